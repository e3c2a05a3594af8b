/*
 * Holds one page of a company list: a few summary strings (C, HC, des, isvip) and a List of
 * CompanyItem rows. The outer bean only stores and returns the list reference, so changes made
 * through getList are seen by every holder of this bean. Each CompanyItem is a flat row of strings
 * and flags with its own accessors, and its two int fields default to 0.
 */
package com.galbenia.company.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyListBean implements Serializable
{
	
	private static final long serialVersionUID = 1L;
	private String C;
	private String HC;
	private String des;
	private String isvip;
	/**
	 * Null until setList is called. After that, getList returns that same list object, not a copy.
	 */
	private List<CompanyItem> list;
	
	public String getC()
	{
		return C;
	}
	
	public String getDes()
	{
		return des;
	}
	
	public String getHC()
	{
		return HC;
	}
	
	public String getIsvip()
	{
		return isvip;
	}
	
	public List<CompanyItem> getList()
	{
		return list;
	}
	
	public void setC(String c)
	{
		this.C = c;
	}
	
	public void setDes(String des)
	{
		this.des = des;
	}
	
	public void setHC(String hc)
	{
		this.HC = hc;
	}
	
	public void setIsvip(String isvip)
	{
		this.isvip = isvip;
	}
	
	public void setList(List<CompanyItem> list)
	{
		this.list = list;
	}
	
	/**
	 * Static nested, so a row can be created without an outer CompanyListBean. It implements
	 * Serializable itself, which the outer bean needs for its list to serialize.
	 */
	public static class CompanyItem implements Serializable
	{
		/**
		 * Fields with underscores (add_time, db_id, new_time, record_num, serial_number) are
		 * reached through camel-case accessors such as getAddTime and setRecordNum.
		 */
		private String add_time;
		private String city;
		/**
		 * colorLevel and creditLevelColor are separate fields with separate setters; writing one
		 * leaves the other as it was.
		 */
		private String colorLevel;
		private String creditLevelColor;
		private String db_id;
		private String id;
		private String industry;
		/**
		 * isFeedBack is a String here, while isFocus, isMessage and isShangshi are booleans.
		 * CompanyDetailBean keeps its isFeedBack as a boolean, so the value cannot be copied
		 * between the two without converting it.
		 */
		private String isFeedBack;
		private boolean isFocus;
		private boolean isMessage;
		private boolean isShangshi;
		private String lat;
		private String levelId;
		private String lng;
		private String message;
		private String name;
		private String new_time;
		private String province;
		private String recordYear;
		private String record_num;
		private String rishLevel;
		private String score;
		private String year;
		/**
		 * type and serial_number are the only int fields. Both start at 0, so getType and
		 * getSerialNumber return 0 until they are set.
		 */
		private int type = 0;
		private int serial_number = 0;// 序列号
		
		public String getAddTime()
		{
			return add_time;
		}
		
		public String getCity()
		{
			return city;
		}
		
		public String getColorLevel()
		{
			return colorLevel;
		}
		
		public String getCreditLevelColor()
		{
			return creditLevelColor;
		}
		
		public void setDbId(String db_id)
		{
			this.db_id = db_id;
		}
		
		public String getId()
		{
			return id;
		}
		
		public String getIndustry()
		{
			return industry;
		}
		
		public String getLevelId()
		{
			return levelId;
		}
		
		public String getMessage()
		{
			return message;
		}
		
		public String getName()
		{
			return name;
		}
		
		public String getNewTime()
		{
			return new_time;
		}
		
		public String getProvince()
		{
			return province;
		}
		
		public String getRecordYear()
		{
			return recordYear;
		}
		
		public String getRecordNum()
		{
			return record_num;
		}
		
		public String getRishLevel()
		{
			return rishLevel;
		}
		
		public String getScore()
		{
			return score;
		}
		
		public int getSerialNumber()
		{
			return serial_number;
		}
		
		public int getType()
		{
			return type;
		}
		
		public String getYear()
		{
			return year;
		}
		
		public boolean isFocus()
		{
			return isFocus;
		}
		
		public boolean isMessage()
		{
			return isMessage;
		}
		
		public boolean isShangshi()
		{
			return isShangshi;
		}
		
		public void setAddTime(String add_time)
		{
			this.add_time = add_time;
		}
		
		public void setCity(String city)
		{
			this.city = city;
		}
		
		public void setColorLevel(String colorLevel)
		{
			this.colorLevel = colorLevel;
		}
		
		public void setCreditLevelColor(String creditLevelColor)
		{
			this.creditLevelColor = creditLevelColor;
		}
		
		public void setId(String id)
		{
			this.id = id;
		}
		
		public void setIndustry(String industry)
		{
			this.industry = industry;
		}
		
		public void setIsFeedBack(String isFeedBack)
		{
			this.isFeedBack = isFeedBack;
		}
		
		public void setIsFocus(boolean isFocus)
		{
			this.isFocus = isFocus;
		}
		
		public void setLat(String lat)
		{
			this.lat = lat;
		}
		
		public void setLevelId(String levelId)
		{
			this.levelId = levelId;
		}
		public void setLng(String lng)
		{
			this.lng = lng;
		}
		public void setMessage(String message)
		{
			this.message = message;
		}
		
		public void setIsMessage(boolean isMessage)
		{
			this.isMessage = isMessage;
		}
		
		public void setName(String name)
		{
			this.name = name;
		}
		
		public void setNewTime(String new_time)
		{
			this.new_time = new_time;
		}
		
		public void setProvince(String province)
		{
			this.province = province;
		}
		
		public void setRecordYear(String recordYear)
		{
			this.recordYear = recordYear;
		}
		
		public void setRecordNum(String record_num)
		{
			this.record_num = record_num;
		}
		
		public void setRishLevel(String rishLevel)
		{
			this.rishLevel = rishLevel;
		}
		
		public void setScore(String score)
		{
			this.score = score;
		}
		
		/**
		 * Stores the value as given. Nothing assigns serial numbers automatically or checks them
		 * for duplicates across rows.
		 */
		public void setSerialNumber(int serial_number)
		{
			this.serial_number = serial_number;
		}
		
		public void setIsShangshi(boolean isShangshi)
		{
			this.isShangshi = isShangshi;
		}
		
		public void setType(int type)
		{
			this.type = type;
		}
		
		/**
		 * year and recordYear are separate strings; setting one leaves the other unchanged.
		 */
		public void setYear(String year)
		{
			this.year = year;
		}
		
	}
}
