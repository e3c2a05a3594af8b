/*
 * Holds one monitored index at one point: its name, unit and a numeric standard, plus a list of
 * time-stamped double readings in PointValue. All fields are public and there is no logic.
 */
package com.galbenia.company.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyOnlineDataBean implements Serializable
{
	public String indexId;
	
	public String indexName;
	
	public double standard;
	
	public String pointId;
	
	public String pointName;
	
	public String indexUnit;
	
	public List<PointValue> valueList;
	
	public static class PointValue implements Serializable
	{
		public String time;
		
		public double value;
	}
}
