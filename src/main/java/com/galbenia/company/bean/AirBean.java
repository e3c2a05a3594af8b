/*
 * Holds one air-quality record as text fields and grades readings into AirLevel values. A caller
 * fills the fields through the setters; getAqiLevel then parses the stored AQI string and passes
 * the number to the static levelOf, which scans the ranges AirIndex supplies for the named
 * pollutant. levelOf keeps no state and can also be called directly with any index name and value.
 */
package com.galbenia.company.bean;

import android.text.TextUtils;

import com.galbenia.company.map.bean.AirIndex;
import com.galbenia.company.map.bean.AirLevel;

import java.io.Serializable;

import index.IndexRange;

public class AirBean implements Serializable
{
	/**
	 * Fixed so that serialized instances still read back after compatible changes to the fields.
	 */
	private static final long serialVersionUID = 1L;
	private String AQI;
	private String co;
	private int Id;
	private String MajorPollutant;
	private String MouthAvgAQI;
	private String Name;
	private String no2;
	private String o3;
	private String overproof;
	private String pm10;
	private String pm2_5;
	private String publishTime;
	private String so2;
	private String YesterdayAQI;
	private String ForecastLevel;
	private String HazeLevel;
	private String Level;
	private String LevelMsg;
	private String LevelName;
	private String Monitoringpointid;
	
	/**
	 * Public, static and not final, so any code can replace its entries; it lists seven grades
	 * from YOU to BAOBIAO. Each branch of levelOf declares a local of the same name, which hides
	 * this field inside that branch.
	 */
	public static AirLevel[] levels = {AirLevel.YOU,AirLevel.LIANG,AirLevel.QING_WURAN,AirLevel.ZHONG_WURAN,AirLevel.ZHONGDU_WURAN,AirLevel.YANZHONG_WURAN,AirLevel.BAOBIAO};
	
	public AirBean()
	{
		// overproof starts as "0", so getOverproof returns "0" on a fresh instance, while every
		// other String field starts null and Id starts at 0.
		overproof = "0";
	}
	
	/**
	 * Returns YOU for a value of exactly 0 and for a null or unrecognised index, and otherwise the
	 * grade of the first range containing the value; a known index whose ranges contain nothing
	 * yields BAOBIAO. Names match case-sensitively: "aqi" is lower case and the rest upper case,
	 * so "AQI" or "co" counts as unknown and gives YOU.
	 */
	public static AirLevel levelOf(String index, double value)
	{
		AirLevel level = AirLevel.YOU;
		if(value == 0)
		{
			return level;
		}
		if("aqi".equals(index))
		{
			IndexRange[] levels = AirIndex.AQI.getRanges();
			for(IndexRange one : levels)
			{
				// Ranges are open below and closed above, so a value equal to one.end falls in
				// this range and one equal to one.start does not. The first match in getRanges order
				// wins, and every branch below follows the same rule.
				if(one.start < value && value <= one.end)
				{
					level = one.level;
					return level;
				}
			}
		}
		else if("CO".equals(index))
		{
			IndexRange[] levels = AirIndex.CO.getRanges();
			for(IndexRange one : levels)
			{
				if(one.start < value && value <= one.end)
				{
					level = one.level;
					return level;
				}
			}
		}
		else if("NO2".equals(index))
		{
			IndexRange[] levels = AirIndex.NO2.getRanges();
			for(IndexRange one : levels)
			{
				if(one.start < value && value <= one.end)
				{
					level = one.level;
					return level;
				}
			}
		}
		else if("O3".equals(index))
		{
			IndexRange[] levels = AirIndex.O3.getRanges();
			for(IndexRange one : levels)
			{
				if(one.start < value && value <= one.end)
				{
					level = one.level;
					return level;
				}
			}
		}
		else if("PM10".equals(index))
		{
			IndexRange[] levels = AirIndex.PM10.getRanges();
			for(IndexRange one : levels)
			{
				if(one.start < value && value <= one.end)
				{
					level = one.level;
					return level;
				}
			}
		}
		else if("PM2_5".equals(index))
		{
			IndexRange[] levels = AirIndex.PM2_5.getRanges();
			for(IndexRange one : levels)
			{
				if(one.start < value && value <= one.end)
				{
					level = one.level;
					return level;
				}
			}
		}
		else if("SO2".equals(index))
		{
			IndexRange[] levels = AirIndex.SO2.getRanges();
			for(IndexRange one : levels)
			{
				if(one.start < value && value <= one.end)
				{
					level = one.level;
					return level;
				}
			}
		}
		else
		{
			// unknown index
			return level;
		}
		// Reached only when a known index's loop finds no range, for example for a value larger
		// than every range's end.
		return AirLevel.BAOBIAO;
	}
	
	public void setName(String name)
	{
		Name = name;
	}
	
	public void setNo2(String no2)
	{
		this.no2 = no2;
	}
	
	public void setO3(String o3)
	{
		this.o3 = o3;
	}
	
	public void setPm10(String pm10)
	{
		this.pm10 = pm10;
	}
	
	public void setPm2_5(String pm2_5)
	{
		this.pm2_5 = pm2_5;
	}
	
	public void setPublishTime(String publishTime)
	{
		this.publishTime = publishTime;
	}
	public void setSo2(String so2)
	{
		this.so2 = so2;
	}
	
	public void setYesterdayAQI(String yesterdayAQI)
	{
		YesterdayAQI = yesterdayAQI;
	}
	
	/**
	 * A null or empty AQI stays 0 and grades YOU. "57" parses directly; "57.8" makes
	 * Integer.parseInt throw, Double.parseDouble then gives 57.8, and the cast truncates it to 57
	 * before grading. Text that neither parser accepts, such as "N/A", throws
	 * NumberFormatException out of this method from the second parse.
	 */
	public AirLevel getAqiLevel()
	{
		int aqi = 0;
		if(!TextUtils.isEmpty(AQI))
		{
			try
			{
				aqi = Integer.parseInt(AQI);
			}
			catch(NumberFormatException e)
			{
				aqi = (int)Double.parseDouble(AQI);
			}
		}
		return AirBean.levelOf("aqi", aqi);
	}
	
	public String getAQI()
	{
		return AQI;
	}
	
	public String getCo()
	{
		return co;
	}
	
	public int getId()
	{
		return Id;
	}
	
	public String getMajorPollutant()
	{
		return MajorPollutant;
	}
	
	public String getMouthAvgAQI()
	{
		return MouthAvgAQI;
	}
	
	public String getName()
	{
		return Name;
	}
	
	public String getNo2()
	{
		return no2;
	}
	
	public String getO3()
	{
		return o3;
	}
	
	public String getOverproof()
	{
		return overproof;
	}
	
	public String getPm10()
	{
		return pm10;
	}
	
	public String getPm2_5()
	{
		return pm2_5;
	}
	
	public String getPublishTime()
	{
		return publishTime;
	}
	
	public String getSo2()
	{
		return so2;
	}
	
	public String getYesterdayAQI()
	{
		return YesterdayAQI;
	}
	
	public void setAQI(String aQI)
	{
		AQI = aQI;
	}
	
	public void setCo(String co)
	{
		this.co = co;
	}
	
	public void setForecastLevel(String forecastLevel)
	{
		ForecastLevel = forecastLevel;
	}
	
	public void setHazeLevel(String hazeLevel)
	{
		HazeLevel = hazeLevel;
	}
	
	public void setId(int id)
	{
		Id = id;
	}
	
	public void setLevel(String level)
	{
		Level = level;
	}
	
	public void setLevelMsg(String levelMsg)
	{
		LevelMsg = levelMsg;
	}
	
	public void setLevelName(String levelName)
	{
		LevelName = levelName;
	}
	
	public void setMajorPollutant(String majorPollutant)
	{
		MajorPollutant = majorPollutant;
	}
	
	public void setMouthAvgAQI(String mouthAvgAQI)
	{
		MouthAvgAQI = mouthAvgAQI;
	}
	
}
