/*
 * Carries the detail record for one company: identity, location, credit and rating text, and for
 * many compliance topics a boolean flag beside a String count. It has no logic beyond field
 * access. The no-argument constructor leaves every boolean false and every String null, and
 * callers fill it through the setters and read it back through the getters, in any order. Counts,
 * scores, coordinates and years are all held as String, so any arithmetic or comparison needs the
 * caller to parse them and to handle null.
 */
package com.galbenia.company.bean;

import java.io.Serializable;

public class CompanyDetailBean implements Serializable
{
	/**
	 * Fixed at 1 so serialized copies stay readable after compatible changes to the fields.
	 */
	private static final long serialVersionUID = 1L;
	public CompanyDetailBean()
	{
	}
	
	/**
	 * Read and written through getDbId and setDbId. The accessor names drop the underscore, as
	 * getNameBefore, getMoniterType and getColorLevel also do for name_before, moniter_type and
	 * color_level.
	 */
	private String db_id;
	private String name_before;
	private String range;
	private String time;
	/**
	 * id and db_id are two separate identifiers with their own setters; setting one never fills
	 * the other.
	 */
	private String id;
	private String name;
	private String type;
	/**
	 * moniter_type is separate from type: getType and getMoniterType read different fields, and
	 * each setter writes only its own.
	 */
	private String moniter_type;
	private String legal;
	private String adress;
	private String securityControlNum;
	private boolean isData;
	private String superviseTime;
	private String rectifyNum;
	/**
	 * Each count below is independent of its matching flag. Calling setIsClassification(false)
	 * leaves classificationNum as it was, and nothing in this class checks that a flag and its
	 * count agree. The same holds for every flag and count pair, such as isEia with eiaNum or
	 * isFire with fireNum.
	 */
	private boolean isClassification;
	private String classificationNum;
	private boolean isClean;
	private String cleanNum;
	/**
	 * creditLevelColor, color_level, xinyongLevel and level are four distinct fields. Each has its
	 * own setter, and none is derived from another, so writing one leaves the others unchanged.
	 */
	private String creditLevelColor;
	private String creditCode;
	private String color_level;
	private String xinyongLevel;
	private boolean isHaveAccident;
	private String accidentNum;
	private boolean isHaveSecurity;
	private String level;
	private String score;
	private String state;
	private boolean isHaveSupervision;
	/**
	 * Although it is named like a flag, isHaveStop is a String read through getIsHaveStop, so a
	 * test on it compares text rather than a boolean. isOnline below works the same way.
	 */
	private String isHaveStop;
	private String detailedListNum;
	private String eiaNum;
	private String feedbackNum;
	private String greenNum;
	private String flagNum;
	private String taxactionNum;
	private String isOnline;
	private String onlineNum;
	private String supervisionMonitorNum;
	private String recordNum;
	private String dataNum;
	private String safetyStandarNum;
	private String year;
	private String emergencyRiskNum;
	private String laborNum;
	private String emissionDataNum;
	private String limitedProductionNum;
	/**
	 * lat and lng are text. Code that places the company on a map must parse them and deal with
	 * null or malformed values itself.
	 */
	private String lat;
	private String lng;
	private String area;
	private String superviseNum;
	private String otherLawNum;
	private String office;
	private String weightControlNum;
	/**
	 * Boolean accessors follow the pattern isX() and setIsX(boolean). Under JavaBeans naming,
	 * isEia() describes a property called eia while setIsEia describes one called isEia, so tools
	 * that pair getters and setters by property name see them as two different properties.
	 */
	private boolean isDetailedList;
	private boolean isEia;
	private boolean isFeedBack;
	private boolean isGreen;
	private boolean isFlag;
	private boolean isLabor;
	private boolean isEmergencyRisk;
	private boolean isEmissionsData;
	private boolean isTaxaction;
	private boolean isOtherLaw;
	private boolean isWeightControl;
	private boolean isFire;
	private boolean isLaw;
	private String lawNum;
	private boolean isRectify;
	private boolean isMonitor;
	private boolean isSupervisionMonitor;
	private boolean isAnnualReport;
	private String annualReportNum;
	private String tracfficNum;
	private boolean isTraffic;
	private boolean isSafetyStandard;
	private String sanitationNum;
	private boolean isSanitation;
	private boolean isFocus;
	
	private String fireNum;
	
	/**
	 * Getters return the stored field directly. A field that was never set comes back as null, or
	 * as false for the booleans.
	 */
	public String getLimitedProductionNum()
	{
		return limitedProductionNum;
	}
	
	/**
	 * Every setter stores its argument as given, with no trimming, validation or null check, so an
	 * empty string and null stay distinct values.
	 */
	public void setAnnualReportNum(String annualReportNum)
	{
		this.annualReportNum = annualReportNum;
	}
	
	public void setRange(String range)
	{
		this.range = range;
	}
	
	public String getLng()
	{
		return lng;
	}
	
	public void setArea(String area)
	{
		this.area = area;
	}

	public void setRecordNum(String recordNum)
	{
		this.recordNum = recordNum;
	}
	
	public String getMoniterType()
	{
		return moniter_type;
	}

	public void setIsClassification(boolean isClassification)
	{
		this.isClassification = isClassification;
	}
	
	public void setIsRectify(boolean isRectify)
	{
		this.isRectify = isRectify;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setClassificationNum(String classificationNum)
	{
		this.classificationNum = classificationNum;
	}
	
	public void setRectifyNum(String rectifyNum)
	{
		this.rectifyNum = rectifyNum;
	}
	
	public String getNameBefore()
	{
		return name_before;
	}
	
	public void setIsClean(boolean isClean)
	{
		this.isClean = isClean;
	}
	
	public void setSafetyStandarNum(String safetyStandarNum)
	{
		this.safetyStandarNum = safetyStandarNum;
	}
	
	public String getOffice()
	{
		return office;
	}
	
	public void setCleanNum(String cleanNum)
	{
		this.cleanNum = cleanNum;
	}
	
	public void setIsSafetyStandard(boolean isSafetyStandard)
	{
		this.isSafetyStandard = isSafetyStandard;
	}
	
	public String getOnlineNum()
	{
		return onlineNum;
	}
	
	public void setColorLevel(String color_level)
	{
		this.color_level = color_level;
	}
	
	public void setIsSanitation(boolean isSanitation)
	{
		this.isSanitation = isSanitation;
	}
	
	public String getOtherLawNum()
	{
		return otherLawNum;
	}
	
	public void setCreditCode(String creditCode)
	{
		this.creditCode = creditCode;
	}
	
	public void setSanitationNum(String sanitationNum)
	{
		this.sanitationNum = sanitationNum;
	}
	
	public String getRange()
	{
		return range;
	}
	
	public void setCreditLevelColor(String creditLevelColor)
	{
		this.creditLevelColor = creditLevelColor;
	}
	
	/**
	 * score is text. A caller that sorts or compares companies by it must parse it first and treat
	 * null as never set.
	 */
	public void setScore(String score)
	{
		this.score = score;
	}
	
	public String getRectifyNum()
	{
		return rectifyNum;
	}
	
	public void setIsData(boolean isData)
	{
		this.isData = isData;
	}
	
	public void setSecurityControlNum(String securityControlNum)
	{
		this.securityControlNum = securityControlNum;
	}
	
	public String getSafetyStandarNum()
	{
		return safetyStandarNum;
	}
	
	public void setDataNum(String dataNum)
	{
		this.dataNum = dataNum;
	}
	
	public void setState(String state)
	{
		this.state = state;
	}
	
	public String getSanitationNum()
	{
		return sanitationNum;
	}
	
	/**
	 * Stores the identifier that getDbId returns. It does not affect id, which getId reads.
	 */
	public void setDbId(String db_id)
	{
		this.db_id = db_id;
	}
	
	public void setSuperviseNum(String superviseNum)
	{
		this.superviseNum = superviseNum;
	}
	
	public String getScore()
	{
		return score;
	}
	
	public void setIsDetailedList(boolean isDetailedList)
	{
		this.isDetailedList = isDetailedList;
	}
	
	public void setSuperviseTime(String superviseTime)
	{
		this.superviseTime = superviseTime;
	}
	
	public String getSecurityControlNum()
	{
		return securityControlNum;
	}
	
	public void setDetailedListNum(String detailedListNum)
	{
		this.detailedListNum = detailedListNum;
	}
	
	public void setIsSupervisionMonitor(boolean isSupervisionMonitor)
	{
		this.isSupervisionMonitor = isSupervisionMonitor;
	}
	
	public String getState()
	{
		return state;
	}
	
	public void setIsEia(boolean isEia)
	{
		this.isEia = isEia;
	}
	
	public void setSupervisionMonitorNum(String supervisionMonitorNum)
	{
		this.supervisionMonitorNum = supervisionMonitorNum;
	}
	
	public String getSuperviseNum()
	{
		return superviseNum;
	}
	
	public void setEiaNum(String eiaNum)
	{
		this.eiaNum = eiaNum;
	}
	
	public void setIsTaxaction(boolean isTaxaction)
	{
		this.isTaxaction = isTaxaction;
	}
	
	public String getSupervisionMonitorNum()
	{
		return supervisionMonitorNum;
	}
	
	public void setIsEmergencyRisk(boolean isEmergencyRisk)
	{
		this.isEmergencyRisk = isEmergencyRisk;
	}
	
	public void setTaxactionNum(String taxactionNum)
	{
		this.taxactionNum = taxactionNum;
	}
	
	public String getTaxactionNum()
	{
		return taxactionNum;
	}
	
	public void setEmergencyRiskNum(String emergencyRiskNum)
	{
		this.emergencyRiskNum = emergencyRiskNum;
	}
	
	public void setTime(String time)
	{
		this.time = time;
	}
	
	public String getTime()
	{
		return time;
	}
	
	public void setEmissionDataNum(String emissionDataNum)
	{
		this.emissionDataNum = emissionDataNum;
	}
	
	public void setTracfficNum(String tracfficNum)
	{
		this.tracfficNum = tracfficNum;
	}
	
	public String getTracfficNum()
	{
		return tracfficNum;
	}
	
	public void setIsEmissionsData(boolean isEmissionsData)
	{
		this.isEmissionsData = isEmissionsData;
	}
	
	public void setIsTraffic(boolean isTraffic)
	{
		this.isTraffic = isTraffic;
	}
	
	public String getType()
	{
		return type;
	}
	
	public void setIsFeedBack(boolean isFeedBack)
	{
		this.isFeedBack = isFeedBack;
	}
	
	public void setType(String type)
	{
		this.type = type;
	}
	
	public String getWeightControlNum()
	{
		return weightControlNum;
	}
	
	public void setFeedbackNum(String feedbackNum)
	{
		this.feedbackNum = feedbackNum;
	}
	
	public void setIsWeightControl(boolean isWeightControl)
	{
		this.isWeightControl = isWeightControl;
	}
	
	public String getXinyongLevel()
	{
		return xinyongLevel;
	}
	
	public void setIsFire(boolean isFire)
	{
		this.isFire = isFire;
	}
	
	public void setWeightControlNum(String weightControlNum)
	{
		this.weightControlNum = weightControlNum;
	}
	
	public boolean isAnnualReport()
	{
		return isAnnualReport;
	}
	
	public void setFireNum(String fireNum)
	{
		this.fireNum = fireNum;
	}
	
	public void setXinyongLevel(String xinyongLevel)
	{
		this.xinyongLevel = xinyongLevel;
	}
	
	public boolean isClassification()
	{
		return isClassification;
	}
	
	public void setIsFlag(boolean isFlag)
	{
		this.isFlag = isFlag;
	}
	
	/**
	 * year, time and superviseTime are all free text; none of them is parsed or checked here.
	 */
	public void setYear(String year)
	{
		this.year = year;
	}
	
	public boolean isClean()
	{
		return isClean;
	}
	
	public void setFlagNum(String flagNum)
	{
		this.flagNum = flagNum;
	}
	
	public String getAccidentNum()
	{
		return accidentNum;
	}
	
	public boolean isData()
	{
		return isData;
	}
	
	/**
	 * Only assigns the field. Nothing is notified, so a view showing the focus state must refresh
	 * itself after this call.
	 */
	public void setIsFocus(boolean isFocus)
	{
		this.isFocus = isFocus;
	}
	
	public String getAdress()
	{
		return adress;
	}
	
	public boolean isDetailedList()
	{
		return isDetailedList;
	}
	
	public void setIsGreen(boolean isGreen)
	{
		this.isGreen = isGreen;
	}
	
	public String getAnnualReportNum()
	{
		return annualReportNum;
	}
	
	public boolean isEia()
	{
		return isEia;
	}
	
	public void setGreenNum(String greenNum)
	{
		this.greenNum = greenNum;
	}
	
	public String getArea()
	{
		return area;
	}
	
	public boolean isEmergencyRisk()
	{
		return isEmergencyRisk;
	}
	
	public void setIsHaveAccident(boolean isHaveAccident)
	{
		this.isHaveAccident = isHaveAccident;
	}
	
	public String getClassificationNum()
	{
		return classificationNum;
	}
	
	public boolean isEmissionsData()
	{
		return isEmissionsData;
	}

	public void setIsHaveSecurity(boolean isHaveSecurity)
	{
		this.isHaveSecurity = isHaveSecurity;
	}
	
	public String getCleanNum()
	{
		return cleanNum;
	}
	
	public boolean isFeedBack()
	{
		return isFeedBack;
	}
	
	public void setIsHaveSupervision(boolean isHaveSupervision)
	{
		this.isHaveSupervision = isHaveSupervision;
	}
	
	public String getColorLevel()
	{
		return color_level;
	}
	
	public boolean isFire()
	{
		return isFire;
	}
	
	/**
	 * Takes a String, unlike the int Id in AirBean, so ids from the two beans need converting
	 * before they can be compared.
	 */
	public void setId(String id)
	{
		this.id = id;
	}
	
	public String getCreditCode()
	{
		return creditCode;
	}

	public boolean isFlag()
	{
		return isFlag;
	}
	
	/**
	 * Takes a String rather than a boolean, unlike the setIsX methods for the real flags, so it
	 * accepts any text, including null. setIsOnline follows the same rule.
	 */
	public void setIsHaveStop(String isHaveStop)
	{
		this.isHaveStop = isHaveStop;
	}
	
	public String getCreditLevelColor()
	{
		return creditLevelColor;
	}
	
	public boolean isFocus()
	{
		return isFocus;
	}

	public void setIsOnline(String isOnline)
	{
		this.isOnline = isOnline;
	}
	
	public String getDataNum()
	{
		return dataNum;
	}
	
	public boolean isGreen()
	{
		return isGreen;
	}
	
	public void setIsLabor(boolean isLabor)
	{
		this.isLabor = isLabor;
	}
	
	public String getDbId()
	{
		return db_id;
	}
	
	public boolean isHaveAccident()
	{
		return isHaveAccident;
	}
	
	public void setLaborNum(String laborNum)
	{
		this.laborNum = laborNum;
	}
	
	public String getDetailedListNum()
	{
		return detailedListNum;
	}
	
	public boolean isHaveSecurity()
	{
		return isHaveSecurity;
	}
	
	public void setLat(String lat)
	{
		this.lat = lat;
	}
	
	public String getEiaNum()
	{
		return eiaNum;
	}
	
	public boolean isHaveSupervision()
	{
		return isHaveSupervision;
	}

	public void setIsLaw(boolean isLaw)
	{
		this.isLaw = isLaw;
	}
	
	public String getEmergencyRiskNum()
	{
		return emergencyRiskNum;
	}
	
	public boolean isLabor()
	{
		return isLabor;
	}
	
	public void setLawNum(String lawNum)
	{
		this.lawNum = lawNum;
	}
	
	public String getEmissionDataNum()
	{
		return emissionDataNum;
	}
	
	public boolean isMonitor()
	{
		return isMonitor;
	}
	
	public void setLegal(String legal)
	{
		this.legal = legal;
	}
	
	public String getFeedbackNum()
	{
		return feedbackNum;
	}
	
	public boolean isOtherLaw()
	{
		return isOtherLaw;
	}
	
	/**
	 * Writes only level. xinyongLevel, color_level and creditLevelColor keep their values.
	 */
	public void setLevel(String level)
	{
		this.level = level;
	}
	
	public String getFireNum()
	{
		return fireNum;
	}
	
	public boolean isRectify()
	{
		return isRectify;
	}

	public void setLimitedProductionNum(String limitedProductionNum)
	{
		this.limitedProductionNum = limitedProductionNum;
	}
	
	public String getFlagNum()
	{
		return flagNum;
	}
	
	public boolean isSafetyStandard()
	{
		return isSafetyStandard;
	}
	
	public void setLng(String lng)
	{
		this.lng = lng;
	}
	
	public String getGreenNum()
	{
		return greenNum;
	}
	
	public boolean isSanitation()
	{
		return isSanitation;
	}
	
	public void setMoniterType(String moniter_type)
	{
		this.moniter_type = moniter_type;
	}
	
	public String getId()
	{
		return id;
	}
	
	public boolean isSupervisionMonitor()
	{
		return isSupervisionMonitor;
	}
	
	public void setIsMonitor(boolean isMonitor)
	{
		this.isMonitor = isMonitor;
	}
	
	public String getIsHaveStop()
	{
		return isHaveStop;
	}
	
	public boolean isTaxaction()
	{
		return isTaxaction;
	}
	
	/**
	 * name and name_before are independent. Renaming through setName does not move the old value
	 * into name_before; use setNameBefore for that.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String getIsOnline()
	{
		return isOnline;
	}
	
	public boolean isTraffic()
	{
		return isTraffic;
	}

	public void setNameBefore(String name_before)
	{
		this.name_before = name_before;
	}

	public String getLaborNum()
	{
		return laborNum;
	}

	public boolean isWeightControl()
	{
		return isWeightControl;
	}
	
	public void setOffice(String office)
	{
		this.office = office;
	}
	
	public String getLat()
	{
		return lat;
	}

	public void setAccidentNum(String accidentNum)
	{
		this.accidentNum = accidentNum;
	}
	
	public void setOnlineNum(String onlineNum)
	{
		this.onlineNum = onlineNum;
	}
	
	public String getLegal()
	{
		return legal;
	}
	
	public void setAdress(String adress)
	{
		this.adress = adress;
	}
	
	public void setIsOtherLaw(boolean isOtherLaw)
	{
		this.isOtherLaw = isOtherLaw;
	}
	
	public String getLevel()
	{
		return level;
	}

	public void setIsAnnualReport(boolean isAnnualReport)
	{
		this.isAnnualReport = isAnnualReport;
	}

	/**
	 * Like the other count setters, this leaves isOtherLaw untouched; set that flag separately
	 * with setIsOtherLaw.
	 */
	public void setOtherLawNum(String otherLawNum)
	{
		this.otherLawNum = otherLawNum;
	}
}
