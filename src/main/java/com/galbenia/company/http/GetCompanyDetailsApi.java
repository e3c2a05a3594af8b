/*
 * Sends company-detail queries to the server and turns each reply into beans for a callback. Every
 * public method builds an anonymous BaseApi from an endpoint string, overrides getRequestParams to
 * add its own values to the base parameter map, and overrides parseData to read the reply text. It
 * then attaches the caller's callback and calls execute. Most parsers go through jsonToMap, accept
 * only a status entry "S" of "1", and map each positional row of the "L" array onto a bean; a few
 * read the JSON with org.json or pass the text through. The class keeps no state, so each call
 * creates and starts its own BaseApi.
 */
package com.galbenia.company.http;

import android.content.Context;
import android.util.Base64;

import com.galbenia.company.R;
import com.galbenia.company.bean.AnnualReportBean;
import com.galbenia.company.bean.BusinessRiskBean;
import com.galbenia.company.bean.ClassificationBean;
import com.galbenia.company.bean.CleanerProductionBean;
import com.galbenia.company.bean.CompanyScore;
import com.galbenia.company.bean.CreditBean;
import com.galbenia.company.bean.CreditCardBean;
import com.galbenia.company.bean.DetailedListBean;
import com.galbenia.company.bean.EIABean;
import com.galbenia.company.bean.EmergencyRiskBean;
import com.galbenia.company.bean.EmissionsDataBean;
import com.galbenia.company.bean.ExemptBean;
import com.galbenia.company.bean.GreenManufactureBean;
import com.galbenia.company.bean.LawBean;
import com.galbenia.company.bean.RectifyBean;
import com.galbenia.company.bean.RiskChangeBean;
import com.galbenia.company.bean.SafetyProductioBean;
import com.galbenia.company.bean.SupervisionMonitorBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so callers need no instance and concurrent calls share
 * nothing here.
 */
public class GetCompanyDetailsApi {

    /**
     * 企业详情接口 - 整改列表
     */
    public static void requestRectification(final String id, final int pageindex, BaseApi.INetCallback<List<RectifyBean>> callback) {
        // This method and getBusinessRisk pass a literal string to the BaseApi constructor, where
        // the other methods pass a StaticField constant; the string is handed over unchanged.
        BaseApi api = new BaseApi("UjJWMFNSMlYwU1c1a2RYTjBjbmxmV0ZGYVJ3Cg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                // Starting from the base map keeps whatever BaseApi supplies by default. Because
                // it is a LinkedHashMap, the keys added here follow the base entries in put order,
                // and a put on a key already present replaces its value without moving it.
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", id);
                // The page number goes out as text, so for example 3 becomes "3".
                map.put("pageindex", String.valueOf(pageindex));
                return map;
            }

            @Override
            public List<RectifyBean> parseData(String data) {
                // Only a status of "1" yields a list; any other status makes parseData return
                // null. The map must contain an "S" entry, because equals is called on it
                // directly.
                Map<String, Object> maps = jsonToMap(data);
                if (maps.get("S").equals("1")) {
                    List<RectifyBean> beans = new ArrayList<>();
                    // Each element of "L" is one row of strings read by column position, so the
                    // server's column order decides which bean field gets which value. A row with
                    // fewer than five entries throws IndexOutOfBoundsException. The cast is
                    // unchecked, so a different shape shows up only when the elements are used.
                    List<List<String>> datas = (List<List<String>>) maps.get("L");
                    for (List<String> item : datas) {
                        // Example: a row ["12", "A-3", s, e, g] becomes a bean with id "12" and
                        // noteCode "A-3", then start, end and give times taken from s, e and g.
                        RectifyBean bean = new RectifyBean();
                        bean.setId(item.get(0));
                        bean.setNoteCode(item.get(1));
                        bean.setStartTime(item.get(2));
                        bean.setEndTime(item.get(3));
                        bean.setGiveTime(item.get(4));
                        beans.add(bean);
                    }
                    // An empty "L" gives an empty list rather than null, so a caller can tell "no
                    // rows" apart from a rejected status.
                    return beans;
                }
                return null;
            }
        };
        // The callback is attached before execute; every method in this class keeps that order.
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 商业风险
     */
    public static void getBusinessRisk(final String id, final String userid, final String buyuserid, final String isbuy, BaseApi.INetCallback<BusinessRiskBean> callback) {
        BaseApi api = new BaseApi("YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZmFIVmhibXBwYm1kbVpXNTRhV0Z1Cg") {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                // The id parameter is sent under the key industryid here, whereas
                // requestRectification sends its id under id.
                map.put("industryid", id);
                map.put("userid", userid);
                map.put("buyuserid", buyuserid);
                map.put("isbuy", isbuy);
                return map;
            }

            @Override
            public BusinessRiskBean parseData(String data) {
                // The bean is created before parsing, so malformed JSON still returns a bean
                // rather than null. That bean holds only the fields set before the exception.
                BusinessRiskBean bean = new BusinessRiskBean();
                try {
                    JSONObject object = new JSONObject(data);
                    // There is no status gate here: S is copied into the bean for the caller to
                    // check. optString turns any missing key into an empty string instead of
                    // throwing.
                    bean.setStatus(object.optString("S"));
                    bean.setVal1(object.optString("val1"));
                    bean.setVal2(object.optString("val2"));
                    bean.setVal3(object.optString("val3"));
                    bean.setVal4(object.optString("val4"));
                    bean.setVal5(object.optString("val5"));
                    bean.setVal6(object.optString("val6"));
                    bean.setVal7(object.optString("val7"));
                    bean.setValfinal(object.optString("valfinal"));
                    bean.setLevelname(object.optString("levelname"));
                    bean.setDeraconfigid(object.optString("deraconfigid"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return bean;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * Fetches a score history as key/value points. The parameters are captured by the anonymous
     * class, so they must stay effectively final.
     */
    public static void getCreditHistoryScore(String industryid, String score, BaseApi.INetCallback<List<CompanyScore>> callback) {
        BaseApi api = new BaseApi(StaticField.industrydetail_colorhistory) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("industryid", industryid);
                map.put("score", score);
                return map;
            }

            @Override
            public List<CompanyScore> parseData(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    // A status other than "1" skips parsing and ends in the null return below.
                    if (object.optString("S").equals("1")) {
                        // date and values are parallel arrays read with the same index.
                        // getJSONArray throws if either is absent; that exception is caught below
                        // and the method ends in null.
                        JSONArray keyArray = object.getJSONArray("date");
                        JSONArray valueArray = object.getJSONArray("values");
                        List<CompanyScore> scores = new ArrayList<>();
                        // The count comes from date alone, so extra entries in values are ignored.
                        // A shorter values array gives NaN through optDouble: date ["a","b"] with
                        // values [80] yields (a, 80.0) and (b, NaN).
                        for (int i = 0; i < keyArray.length(); i++) {
                            CompanyScore companyScore = new CompanyScore();
                            companyScore.setKey(keyArray.optString(i));
                            // The double is narrowed to float, so a value like 75.5 stays exact
                            // but long fractions lose precision.
                            companyScore.setValue((float) valueArray.optDouble(i));
                            scores.add(companyScore);
                        }
                        return scores;
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed. Control then falls through to return null, as
                    // it does for any status other than "1".
                    e.printStackTrace();
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 信用机制
     */
    public static void getCreditMode(String industryid, String userid, BaseApi.INetCallback<CreditBean> callback) {
        BaseApi api = new BaseApi(StaticField.industrydetail_colorjizhi) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("industryid", industryid);
                map.put("userid", userid);
                return map;
            }

            @Override
            public CreditBean parseData(String data) {
                // The counts are read by a cast to String, and an absent key leaves that field
                // null. Keys are case-sensitive: the count keys are upper-case while isrenzheng is
                // lower-case.
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    CreditBean bean = new CreditBean();
                    bean.setUserCount((String) map.get("UserCount"));
                    bean.setPxCount((String) map.get("PXCount"));
                    bean.setFkCount((String) map.get("FKCount"));
                    bean.setPrtrCount((String) map.get("PRTRCount"));
                    bean.setGcaCount((String) map.get("GCACount"));
                    bean.setIsRenZheng((String) map.get("isrenzheng"));
                    return bean;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 限停产豁免明细
     */
    public static void GetIndustry_XianTingChanHuoMian(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<ExemptBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_XianTingChanHuoMian) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                // The industry id is sent under the key id with userid and pageindex, the same
                // three keys most list queries below use.
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<ExemptBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Each row needs eight columns, in this order: id, start, end, year,
                    // exemption, status, source, add time.
                    List<List<String>> stringList = (List<List<String>>) map.get("L");
                    List<ExemptBean> exemptBeans = new ArrayList<>();
                    for (List<String> list : stringList) {
                        ExemptBean exemptBean = new ExemptBean();
                        exemptBean.setId(list.get(0));
                        exemptBean.setStartTime(list.get(1));
                        exemptBean.setEndTime(list.get(2));
                        exemptBean.setYear(list.get(3));
                        exemptBean.setExempt(list.get(4));
                        exemptBean.setStatus(list.get(5));
                        exemptBean.setSource(list.get(6));
                        exemptBean.setAddTime(list.get(7));
                        exemptBeans.add(exemptBean);
                    }
                    return exemptBeans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 正面清单
     */
    public static void GetIndustry_ZhengMianQingDan(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<DetailedListBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_ZhengMianQingDan) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<DetailedListBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Each row has five columns; year precedes category and type, and source is
                    // last at index 4.
                    List<List<String>> stringList = (List<List<String>>) map.get("L");
                    List<DetailedListBean> dataBeans = new ArrayList<>();
                    for (List<String> list : stringList) {
                        DetailedListBean dataBean = new DetailedListBean();
                        dataBean.setId(list.get(0));
                        dataBean.setYear(list.get(1));
                        dataBean.setCategory(list.get(2));
                        dataBean.setType(list.get(3));
                        dataBean.setSource(list.get(4));
                        dataBeans.add(dataBean);
                    }
                    return dataBeans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 政府绩效分级
     */
    public static void GetIndustry_ZhengFuJiXiaoFenJi(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<ClassificationBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_ZhengFuJiXiaoFenJi) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<ClassificationBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Same positions as the previous list, but index 2 feeds the classification
                    // and index 3 the measure.
                    List<List<String>> stringList = (List<List<String>>) map.get("L");
                    List<ClassificationBean> dataBeans = new ArrayList<>();
                    for (List<String> list : stringList) {
                        ClassificationBean dataBean = new ClassificationBean();
                        dataBean.setId(list.get(0));
                        dataBean.setYear(list.get(1));
                        dataBean.setClassification(list.get(2));
                        dataBean.setMeasure(list.get(3));
                        dataBean.setSource(list.get(4));
                        dataBeans.add(dataBean);
                    }
                    return dataBeans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 清洁生产
     */
    public static void GetIndustry_QingJieShengChan(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<CleanerProductionBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_QingJieShengChan) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<CleanerProductionBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Index 2 holds the audit type and index 3 the audit cause; a row of only four
                    // columns fails at index 4.
                    List<List<String>> stringList = (List<List<String>>) map.get("L");
                    List<CleanerProductionBean> dataBeans = new ArrayList<>();
                    for (List<String> list : stringList) {
                        CleanerProductionBean dataBean = new CleanerProductionBean();
                        dataBean.setId(list.get(0));
                        dataBean.setYear(list.get(1));
                        dataBean.setAuditType(list.get(2));
                        dataBean.setAuditCause(list.get(3));
                        dataBean.setSource(list.get(4));
                        dataBeans.add(dataBean);
                    }
                    return dataBeans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 绿色制造
     */
    public static void GetIndustry_LvSeZhiZao(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<GreenManufactureBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_LvSeZhiZao) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<GreenManufactureBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Only four columns are read, with source at index 3; any further columns in a
                    // row are ignored.
                    List<List<String>> stringList = (List<List<String>>) map.get("L");
                    List<GreenManufactureBean> dataBeans = new ArrayList<>();
                    for (List<String> list : stringList) {
                        GreenManufactureBean dataBean = new GreenManufactureBean();
                        dataBean.setId(list.get(0));
                        dataBean.setYear(list.get(1));
                        dataBean.setCategory(list.get(2));
                        dataBean.setSource(list.get(3));
                        dataBeans.add(dataBean);
                    }
                    return dataBeans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 突发环境风险
     */
    public static void GetIndustry_TuFaHuanJingFengXian(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<EmergencyRiskBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_TuFaHuanJingFengXian) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<EmergencyRiskBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Six columns: type comes after source at index 4, and the send time is last
                    // at index 5.
                    List<List<String>> stringList = (List<List<String>>) map.get("L");
                    List<EmergencyRiskBean> dataBeans = new ArrayList<>();
                    for (List<String> list : stringList) {
                        EmergencyRiskBean dataBean = new EmergencyRiskBean();
                        dataBean.setId(list.get(0));
                        dataBean.setYear(list.get(1));
                        dataBean.setHeadline(list.get(2));
                        dataBean.setSource(list.get(3));
                        dataBean.setType(list.get(4));
                        dataBean.setSendTime(list.get(5));
                        dataBeans.add(dataBean);
                    }
                    return dataBeans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 监督性监测信息
     */
    public static void GetIndustry_JianDuXingJianCe(String standardindustryid, String monitoringpointid, String indexid, String start, String end, String userId, int pageIndex, BaseApi.INetCallback<List<SupervisionMonitorBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_JianDuXingJianCe) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                // Unlike the other list queries there is no id key. The three identifiers and the
                // start and end strings are passed through exactly as given, followed by userid
                // and pageindex.
                map.put("standardindustryid",standardindustryid);
                map.put("monitoringpointid",monitoringpointid);
                map.put("indexid",indexid);
                map.put("start",start);
                map.put("end",end);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<SupervisionMonitorBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    List<SupervisionMonitorBean> items = new ArrayList<>();
                    List<List<String>> lists = (List<List<String>>) map.get("L");
                    // These rows carry no id column: index 0 is the monitor name, and the eight
                    // fields run up to the multiple at index 7.
                    for (List<String> list : lists) {
                        SupervisionMonitorBean item = new SupervisionMonitorBean();
                        item.setMonitorName(list.get(0));
                        item.setMonitorData(list.get(1));
                        item.setMonitorProject(list.get(2));
                        item.setConcentration(list.get(3));
                        item.setLimitingValue(list.get(4));
                        item.setUnit(list.get(5));
                        item.setStandard(list.get(6));
                        item.setMultiple(list.get(7));
                        items.add(item);
                    }
                    return items;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 安全生产标准
     */
    public static void GetIndustry_AnQuanShengChanBiaoZhun(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<SafetyProductioBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_AnQuanShengChanBiaoZhun) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<SafetyProductioBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Four columns per row: id, year, send time, source.
                    List<List<String>> lists = (List<List<String>>) map.get("L");
                    List<SafetyProductioBean> beans = new ArrayList<>();
                    for (List<String> list : lists) {
                        SafetyProductioBean bean = new SafetyProductioBean();
                        bean.setId(list.get(0));
                        bean.setYear(list.get(1));
                        bean.setSendTime(list.get(2));
                        bean.setSource(list.get(3));
                        beans.add(bean);
                    }
                    return beans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * 排放数据
     */
    public static void GetIndustry_PaiFangShuJu(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<EmissionsDataBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_PaiFangShuJu) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<EmissionsDataBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Each row has eight columns; index 6 holds Base64 text and the rest are
                    // stored as received.
                    List<List<String>> stringList = (List<List<String>>) map.get("L");
                    List<EmissionsDataBean> dataBeans = new ArrayList<>();
                    for (List<String> list : stringList) {
                        EmissionsDataBean dataBean = new EmissionsDataBean();
                        dataBean.setId(list.get(0));
                        dataBean.setDataType(list.get(1));
                        dataBean.setYear(list.get(2));
                        dataBean.setIdentifyOne(list.get(3));
                        dataBean.setCompanyId(list.get(4));
                        dataBean.setCompanyName(list.get(5));
                        // Column 6 is decoded with Base64.DEFAULT and turned back into a String
                        // with the platform default charset. Text that is not valid Base64 makes
                        // decode throw IllegalArgumentException, which is not caught in this
                        // method.
                        String deText = new String(Base64.decode(list.get(6).getBytes(), Base64.DEFAULT));
                        dataBean.setSource(deText);
                        dataBean.setIdentifyTwo(list.get(7));
                        dataBeans.add(dataBean);
                    }
                    return dataBeans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * Sends the same id, userid and pageindex keys as the other list queries; parseData maps five
     * columns per row.
     */
    public static void GetIndustry_HuanPing(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<EIABean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_HuanPing) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<EIABean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Index 1 goes to the identify field and index 3 to setData; the column order
                    // must match the server's rows.
                    List<List<String>> lists = (List<List<String>>) map.get("L");
                    List<EIABean> beans = new ArrayList<>();
                    for (List<String> list : lists) {
                        EIABean bean = new EIABean();
                        bean.setId(list.get(0));
                        bean.setIdentify(list.get(1));
                        bean.setProjectName(list.get(2));
                        bean.setData(list.get(3));
                        bean.setOrganization(list.get(4));
                        beans.add(bean);
                    }
                    return beans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * Sends the id, userid and pageindex keys and maps each reply row onto an AnnualReportBean.
     */
    public static void GetIndustry_QiYeNianBao(String industryid, String userId, int pageIndex, BaseApi.INetCallback<List<AnnualReportBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_QiYeNianBao) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<AnnualReportBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    // Four columns per row: id, title, send time, source. An empty "L" yields an
                    // empty list.
                    List<List<String>> lists = (List<List<String>>) map.get("L");
                    List<AnnualReportBean> beans = new ArrayList<>();
                    for (List<String> list : lists) {
                        AnnualReportBean bean = new AnnualReportBean();
                        bean.setId(list.get(0));
                        bean.setTitle(list.get(1));
                        bean.setSendTime(list.get(2));
                        bean.setSource(list.get(3));
                        beans.add(bean);
                    }
                    return beans;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }
    /**
     * 执法记录
     */
    public static void GetIndustry_ZhiFa_V1(Context context, String industryid, String userId,String departmentid, int pageIndex, BaseApi.INetCallback<List<LawBean>> callback) {
        BaseApi api = new BaseApi(StaticField.GetIndustry_ZhiFa_V1) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("id", industryid);
                // departmentid is both sent to the server and used below to choose the title given
                // to each parsed row.
                map.put("departmentid", departmentid);
                map.put("userid", userId);
                map.put("pageindex", String.valueOf(pageIndex));
                return map;
            }

            @Override
            public List<LawBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    List<List<String>> lists = (List<List<String>>) map.get("L");
                    List<LawBean> lawBeanList = new ArrayList<>();
                    for (List<String> list : lists) {
                        LawBean lawBean = new LawBean();
                        lawBean.setId(list.get(0));
                        lawBean.setWritMark(list.get(1));
                        lawBean.setUnit(list.get(2));
                        lawBean.setTime(list.get(3));
                        // Because departmentid is fixed for the whole call, every row gets the
                        // same title, and an id matching none of these branches leaves the title
                        // unset. For example, "1380" titles each row with
                        // R.string.fire_control_record.
                        if ("1472".equals(departmentid)) { //交通DepartmentID
                            lawBean.setTitle(context.getString(R.string.traffic_record));
                        } else if ("1379".equals(departmentid)) { //税务DepartmentID
                            lawBean.setTitle(context.getString(R.string.taxation_record));
                        } else if ("1380".equals(departmentid)) { //消防DepartmentID
                            lawBean.setTitle(context.getString(R.string.fire_control_record));
                        } else if ("1381".equals(departmentid)) { //劳动DepartmentID
                            lawBean.setTitle(context.getString(R.string.labor_record));
                        } else if ("1456".equals(departmentid)) { //卫生DepartmentID
                            lawBean.setTitle(context.getString(R.string.sanitation_record));
                        } else if ("0".equals(departmentid)) { //总计
                            lawBean.setTitle(context.getString(R.string.law_record));
                        }
                        lawBeanList.add(lawBean);
                    }
                    return lawBeanList;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    /**
     * Sends industryid and configid under those same keys and returns the reply without
     * interpreting it.
     */
    public static void industrydetail_colorchange(String industryid, String configid, BaseApi.INetCallback<String> callback) {
        BaseApi api = new BaseApi(StaticField.industrydetail_colorchange) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("industryid", industryid);
                map.put("configid", configid);
                return map;
            }

            @Override
            public String parseData(String data) {
                // The reply text goes back unparsed and no S check is made, so the callback must
                // read the status itself.
                return data;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    public static void industrydetail_riskchange(String industryid, String configid, BaseApi.INetCallback<RiskChangeBean> callback) {
        BaseApi api = new BaseApi(StaticField.industrydetail_riskchange) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                map.put("industryid", industryid);
                map.put("configid", configid);
                return map;
            }

            @Override
            public RiskChangeBean parseData(String data) {
                // The change value is read from the key spelled "channge". Both fields are read by
                // a cast to String and are null when absent.
                Map<String, Object> map = jsonToMap(data);
                if (map.get("S").equals("1")) {
                    RiskChangeBean riskChangeBean = new RiskChangeBean();
                    riskChangeBean.setRiskChange((String) map.get("channge"));
                    riskChangeBean.setTimes((String) map.get("times"));
                    return riskChangeBean;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

    public static void industrydetail_huanjingxinyong_pingguka(String industryid, String userid, String buyuserid, String isbuy, BaseApi.INetCallback<List<CreditCardBean>> callback) {
        BaseApi api = new BaseApi(StaticField.industrydetail_huanjingxinyong_pingguka) {
            @Override
            public LinkedHashMap<String, String> getRequestParams() {
                LinkedHashMap<String, String> map = super.getRequestParams();
                // Sends the same parameter set as getBusinessRisk: industryid, userid, buyuserid
                // and isbuy.
                map.put("industryid", industryid);
                map.put("userid", userid);
                map.put("buyuserid", buyuserid);
                map.put("isbuy", isbuy);
                return map;
            }

            @Override
            public List<CreditCardBean> parseData(String data) {
                Map<String, Object> map = jsonToMap(data);
                // The list is allocated before the status check; when S is not "1" it is discarded
                // and null returned. An empty list therefore means an accepted reply with no rows.
                List<CreditCardBean> creditCardBeanList = new ArrayList<>();
                if (map.get("S").equals("1")) {
                    // Rows here sit under the key "List", not "L", and each needs two columns:
                    // title, then content.
                    List<List<String>> lists = (List<List<String>>) map.get("List");
                    for (List<String> list : lists) {
                        CreditCardBean creditCardBean = new CreditCardBean();
                        creditCardBean.setTitle(list.get(0));
                        creditCardBean.setContent(list.get(1));
                        creditCardBeanList.add(creditCardBean);
                    }
                    return creditCardBeanList;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.execute();
    }

}
