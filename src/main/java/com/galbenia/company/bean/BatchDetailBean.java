/*
 * Carries one record as thirteen string fields with a getter and setter each, and does no checking
 * or conversion. Every field starts null and changes only through its setter, so a caller reading
 * year or any numeric-looking field has to parse the string itself and handle null.
 */
package com.galbenia.company.bean;

public class BatchDetailBean {

    private String id;
    private String year;
    private String jidu;
    /**
     * The four wei-prefixed fields are separate strings; nothing here links wei_content, wei_yuan
     * or wei_cuoshi to wei, so each can be set independently.
     */
    private String wei;
    private String wei_content;
    private String wei_yuan;
    private String wei_cuoshi;
    /**
     * Stored as text, so sorting or comparing these values as strings puts "9" after "10"; convert
     * them before any numeric comparison.
     */
    private String new_water;
    private String fei_shui;
    private String dian;
    private String mei;
    private String tan;
    private String yuan;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getJidu() {
        return jidu;
    }

    public void setJidu(String jidu) {
        this.jidu = jidu;
    }

    public String getWei() {
        return wei;
    }

    public void setWei(String wei) {
        this.wei = wei;
    }

    public String getWei_content() {
        return wei_content;
    }

    public void setWei_content(String wei_content) {
        this.wei_content = wei_content;
    }

    public String getWei_yuan() {
        return wei_yuan;
    }

    public void setWei_yuan(String wei_yuan) {
        this.wei_yuan = wei_yuan;
    }

    public String getWei_cuoshi() {
        return wei_cuoshi;
    }

    public void setWei_cuoshi(String wei_cuoshi) {
        this.wei_cuoshi = wei_cuoshi;
    }

    public String getNew_water() {
        return new_water;
    }

    public void setNew_water(String new_water) {
        this.new_water = new_water;
    }

    public String getFei_shui() {
        return fei_shui;
    }

    public void setFei_shui(String fei_shui) {
        this.fei_shui = fei_shui;
    }

    public String getDian() {
        return dian;
    }

    public void setDian(String dian) {
        this.dian = dian;
    }

    public String getMei() {
        return mei;
    }

    public void setMei(String mei) {
        this.mei = mei;
    }

    public String getTan() {
        return tan;
    }

    public void setTan(String tan) {
        this.tan = tan;
    }

    public String getYuan() {
        return yuan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }
}
