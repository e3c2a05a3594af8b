/*
 * Loads the detail record of one company and maps it into a CompanyDetailBean. The five
 * constructor arguments are final and sent as the headers userid, industryid, ise, hc and
 * ismessage after the inherited ones. The reply's "L" entry is a flat list of strings read by
 * fixed position, so the server's column order is the contract: shifting any position silently
 * moves data between bean fields. Flags become booleans that are true only for the exact string
 * "1", while the matching counts stay strings.
 */
package app.api;

import android.text.TextUtils;

import com.galbenia.company.bean.CompanyDetailBean;
import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompanyDetailApi extends BaseApi<CompanyDetailBean> {

    public final String userId;

    public final String industryId;

    public final String isEnterprise;

    public final String isMessage;
    public final String hcFlag;

    /**
     * The parameter order differs from the header order; callers pass hcFlag last.
     */
    public CompanyDetailApi(String userId, String industryId, String isEnterprise, String isMessage, String hcFlag) {
        super(ApiUrls.endpointH);
        this.userId = userId;
        this.industryId = industryId;
        this.isEnterprise = isEnterprise;
        this.isMessage = isMessage;
        this.hcFlag = hcFlag;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("userid", this.userId);
        map.put("industryid", this.industryId);
        map.put("ise", this.isEnterprise);
        map.put("hc", this.hcFlag);
        map.put("ismessage", this.isMessage);
        return map;
    }

    @Override
    public CompanyDetailBean parseResponse(String response) {
        Map<String,Object> map = parseMap(response);
        CompanyDetailBean bean = new CompanyDetailBean();
        // The list must hold at least 82 entries, since the highest index read is 81; a shorter
        // list throws IndexOutOfBoundsException.
        List<String> list = (List<String>) map.get("L");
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
        // TextUtils.equals tolerates null on either side, so a missing or null flag reads as false
        // rather than throwing; "0", "" and "true" also give false.
        bean.setIsMonitor(TextUtils.equals(list.get(16),"1"));
        bean.setIsFeedBack(TextUtils.equals(list.get(17),"1"));
        bean.setDbId(list.get(18));
        // The argument order does not matter here; the result is the same as for the other flag
        // checks.
        bean.setIsFocus(TextUtils.equals("1",list.get(19)));
        bean.setMoniterType(list.get(20));
        bean.setScore(list.get(21));
        bean.setColorLevel(list.get(22));
        bean.setRecordNum(list.get(23));
        bean.setSuperviseTime(list.get(24));
        bean.setYear(list.get(25));
        bean.setIsHaveSecurity(TextUtils.equals(list.get(26),"1"));
        // From index 26 on, flags and counts are not adjacent: the flags sit in a block from 26 to
        // 35 and their counts in a later block from 36. For example, the security flag at 26 pairs
        // with the count at 37, and the accident flag at 29 pairs with the count at 40.
        bean.setSecurityControlNum(list.get(37));
        bean.setIsHaveSupervision(TextUtils.equals(list.get(27),"1"));
        // The stop and online states stay raw strings rather than being reduced to booleans.
        bean.setIsHaveStop(list.get(28));
        bean.setLimitedProductionNum(list.get(39));
        bean.setIsHaveAccident(TextUtils.equals(list.get(29),"1"));
        bean.setAccidentNum(list.get(40));
        bean.setIsOnline(list.get(30));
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
        // From index 49 onward each flag is followed directly by its count, e.g. rectify at 49 and
        // 50, other law at 78 and 79, and weight control at 80 and 81.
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
        bean.setWeightControlNum(list.get(81));
        return bean;
    }
}
