/*
 * Plain holder of info-window strings, read and written through getters and setters named after
 * the single-letter fields.
 */
package com.galbenia.company.map.bean;

public class WeaningInfoWindowBean {
	private String T;//时间
	private String L;//等级
	private String I;//信息
	private String S;
	private String Tm;//任期
	private String city;//城市

	public String getT() {
		return T;
	}

	public void setT(String t) {
		T = t;
	}

	public String getL() {
		return L;
	}

	public void setL(String l) {
		L = l;
	}

	public String getI() {
		return I;
	}

	public void setI(String i) {
		I = i;
	}

	public String getTm() {
		return Tm;
	}

	public void setTm(String tm) {
		Tm = tm;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
