/*
 * Fetches the detail record of one industrial company and maps the single positional row under "L"
 * onto a CompanyDetailBean. getRequestParams adds the user, the company id and three control
 * values to the superclass's parameters. parseData reads fixed column positions, turning flag
 * columns into booleans and copying count and text columns as strings. The highest index read is
 * 81, so the row must carry at least 82 entries.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.CompanyDetailBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Get_IndustryDetailApi extends BaseApi<CompanyDetailBean> {

    //工业企业详情接口
    private final String userid;
    private final String industryid;//主题ID
    private final String ise;
    private final String hc;
    private final String ismessage;//是否信息披露

    public Get_IndustryDetailApi(String userid, String industryid,String ise, String ismessage, String hc) {
        super(StaticField.Get_IndustryDetail_V2);

        this.userid = userid;
        this.industryid = industryid;
        this.ise = ise;
        this.ismessage=ismessage;//是否信息披露
        this.hc = hc;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("userid", userid);
        params.put("industryid", industryid);//主题ID
        params.put("ise", ise);
        params.put("hc", hc);//接口控制判断
        params.put("ismessage", ismessage);//根据是否信息披露接口
        return params;
    }

    @Override
    public CompanyDetailBean parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        CompanyDetailBean bean = new CompanyDetailBean();
        // "L" holds one flat list for a single company, not a list of rows.
        List<String> list = (List<String>) map.get("L");
        // Columns 0 to 15 are copied as text in order: id, name, area, credit code, state, legal
        // person, office, address, latitude, longitude, time, type, former name, range, credit
        // level, level.
        bean.setId(list.get(0));
        bean.setName(list.get(1));
        bean.setArea(list.get(2));
        bean.setCreditCode(list.get(3));
        bean.setState(list.get(4));
        bean.setLegal(list.get(5));
        bean.setOffice(list.get(6));
        bean.setAdress(list.get(7));
        bean.setLat(list.get(8));
        bean.setLng(list.get(9));
        bean.setTime(list.get(10));
        bean.setType(list.get(11));
        bean.setNameBefore(list.get(12));
        bean.setRange(list.get(13));
        bean.setXinyongLevel(list.get(14));
        bean.setLevel(list.get(15));
        // A flag is true only for exactly "1". Values such as "0", "true" or " 1" give false, and
        // TextUtils.equals turns null into false instead of throwing.
        bean.setIsMonitor(TextUtils.equals(list.get(16),"1"));
        bean.setIsFeedBack(TextUtils.equals(list.get(17),"1"));

        bean.setDbId(list.get(18));
        bean.setIsFocus(TextUtils.equals("1", list.get(19)));
        bean.setMoniterType(list.get(20)); //监控方式
        bean.setScore(list.get(21)); //分数
        bean.setColorLevel(list.get(22));//色彩梯度
        bean.setRecordNum(list.get(23));         //备案次数
        bean.setSuperviseTime(list.get(24));         //强制监管次数
        bean.setYear(list.get(25));         //经营年数
        bean.setIsHaveSecurity(TextUtils.equals(list.get(26),"1")); //安全监控或异常状态
        // Counts for the flags in columns 26 to 35 sit eleven places later, for example the
        // security flag at 26 with its count at 37 and the stop flag at 28 with its count at 39,
        // so a count is not adjacent to its flag.
        bean.setSecurityControlNum(list.get(37)); //安全监控异常的个数
        bean.setIsHaveSupervision(TextUtils.equals(list.get(27),"1")); //是否有强制监管
        // Column 28 is kept as raw text rather than compared with "1".
        bean.setIsHaveStop(list.get(28)); //是否有停限产
        bean.setLimitedProductionNum(list.get(39));
        bean.setIsHaveAccident(TextUtils.equals(list.get(29),"1"));
        bean.setAccidentNum(list.get(40));

        // Like column 28, online status in column 30 is stored as text, not as a boolean.
        bean.setIsOnline(list.get(30));         //是否联网

        bean.setIsLaw(TextUtils.equals(list.get(31),"1"));
        bean.setIsSupervisionMonitor(TextUtils.equals(list.get(33),"1"));
        bean.setIsEmissionsData(TextUtils.equals(list.get(34),"1"));
        bean.setEmissionDataNum(list.get(45));
        bean.setSupervisionMonitorNum(list.get(44));
        bean.setOnlineNum(list.get(41));
        bean.setIsData(TextUtils.equals(list.get(32),"1"));
        bean.setIsFlag(TextUtils.equals(list.get(35),"1"));
        bean.setFeedbackNum(list.get(36));
        bean.setSuperviseNum(list.get(38));

        bean.setLawNum(list.get(42));
        bean.setDataNum(list.get(43));
        bean.setEmissionDataNum(list.get(45));
        bean.setFlagNum(list.get(46));
        bean.setCreditLevelColor(list.get(47));
        // From column 49 onward, each flag is followed immediately by its count, for example 49
        // then 50 and 51 then 52.
        bean.setIsRectify(TextUtils.equals(list.get(49),"1"));
        bean.setRectifyNum(list.get(50));
        bean.setIsClassification(TextUtils.equals(list.get(51),"1"));
        bean.setClassificationNum(list.get(52));
        bean.setIsDetailedList(TextUtils.equals(list.get(53),"1"));
        bean.setDetailedListNum(list.get(54));
        bean.setIsClean(TextUtils.equals(list.get(55),"1"));
        bean.setCleanNum(list.get(56));
        bean.setIsGreen(TextUtils.equals(list.get(57),"1"));
        bean.setGreenNum(list.get(58));
        bean.setIsEmergencyRisk(TextUtils.equals(list.get(59),"1"));
        bean.setEmergencyRiskNum(list.get(60));
        bean.setIsSafetyStandard(TextUtils.equals(list.get(61),"1"));
        bean.setSafetyStandarNum(list.get(62));
        bean.setIsAnnualReport(TextUtils.equals(list.get(63),"1"));
        bean.setAnnualReportNum(list.get(64));
        bean.setIsEia(TextUtils.equals(list.get(65),"1"));
        bean.setEiaNum(list.get(66));
        bean.setIsTaxaction(TextUtils.equals(list.get(67),"1"));
        bean.setTaxactionNum(list.get(68));
        bean.setIsFire(TextUtils.equals(list.get(69),"1"));
        bean.setFireNum(list.get(70));
        bean.setIsLabor(TextUtils.equals(list.get(71),"1"));
        bean.setLaborNum(list.get(72));
        bean.setIsSanitation(TextUtils.equals(list.get(73),"1"));
        bean.setSanitationNum(list.get(74));
        bean.setIsTraffic(TextUtils.equals(list.get(75),"1"));
        bean.setTracfficNum(list.get(76));
        bean.setIsOtherLaw(TextUtils.equals(list.get(78),"1"));
        bean.setOtherLawNum(list.get(79));
        bean.setIsWeightControl(TextUtils.equals(list.get(80),"1"));
        // A row too short for any index read so far throws IndexOutOfBoundsException partway
        // through, and the partly filled bean is discarded.
        bean.setWeightControlNum(list.get(81));
        return bean;
    }


}
