/*
 * Static helpers that each query one server endpoint and turn its reply into model objects. Each
 * method builds its own anonymous BaseApi subclass. Its getHeaders starts from the base headers
 * and adds the call's parameters, and its parseResponse converts the body. The method then sets
 * the caller's callback and calls send, in that order. Most list helpers expect the same reply
 * shape: an "S" entry equal to "1" marks success, and an "L" entry holds rows of strings that are
 * copied by position into setters. Null is returned for any other status. No state is shared
 * between calls, because each call captures its own arguments in a fresh request object.
 */
package com.galbenia.company.http;

import android.content.Context;
import android.util.Base64;

import com.galbenia.company.R;

import config.ApiUrls;

import model.AnnualReportItem;
import model.BatchItem;
import model.BuyerItem;
import model.CleanerProductionItem;
import model.ClassificationItem;
import model.StopExemptItem;
import model.CompanyScoreInfo;
import model.ConfigChange;
import model.DetailedListItem;
import model.EiaItem;
import model.EmergencyRiskItem;
import model.EmissionsDataItem;
import model.GreenManufactureItem;
import model.RectifyItem;
import model.LawCommonItem;
import com.galbenia.company.bean.CreditBean;
import model.MonitorRecord;
import model.ScoreEntry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataFetcher {
    /**
     * Requests one page of BatchItem rows for an id and a user. The page number is sent as the
     * pageindex header in decimal, so an index of 3 goes out as "3".
     */
    public static void fetchBatchList(final String id, final String userid, final int index, BaseApi.Callback<List<BatchItem>> callback) {
        // The endpoint comes from ApiUrls. The anonymous subclass captures the final parameters,
        // so getHeaders and parseResponse can read them after this method has returned.
        BaseApi<List<BatchItem>> api = new BaseApi<List<BatchItem>>(ApiUrls.endpointBatchList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                // The base headers are fetched first and then extended. LinkedHashMap keeps
                // insertion order, so these keys follow the base ones; if a key already exists,
                // put replaces its value and keeps its place.
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<BatchItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                // Only status "1" yields a list. Any other status returns null, while a successful
                // reply with an empty L returns an empty list, so callers can tell failure from
                // "no rows".
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<BatchItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        BatchItem item = new BatchItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        // The callback is attached before send, which is the last step in each helper here.
        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches one page of EiaItem rows from endpointEiaList. It sends the same id, userid and
     * pageindex headers as the other page helpers.
     */
    public static void fetchRecordList(final String id, final String userid, final int index, BaseApi.Callback<List<EiaItem>> callback) {
        BaseApi<List<EiaItem>> api = new BaseApi<List<EiaItem>>(ApiUrls.endpointEiaList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<EiaItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<EiaItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        EiaItem item = new EiaItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        item.setColumn4(subItem.get(4));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Queries monitor records filtered by industry, monitoring point, index, and a start and end
     * pair, plus user and page. All seven values go out as headers. The start and end values are
     * passed through as given, with no format check in this code.
     */
    public static void fetchMonitorRecords(final String standardIndustryId, final String monitoringPointId,
                                           final String indexId, final String start, final String end,
                                           final String userid, final int index, BaseApi.Callback<List<MonitorRecord>> callback) {
        BaseApi<List<MonitorRecord>> api = new BaseApi<List<MonitorRecord>>(ApiUrls.endpointMonitorRecords) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                // Header keys are the parameter names in lower case, so standardIndustryId is sent
                // as standardindustryid.
                headers.put("standardindustryid", standardIndustryId);
                headers.put("monitoringpointid", monitoringPointId);
                headers.put("indexid", indexId);
                headers.put("start", start);
                headers.put("end", end);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<MonitorRecord> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<MonitorRecord> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        MonitorRecord item = new MonitorRecord();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        item.setColumn4(subItem.get(4));
                        item.setColumn5(subItem.get(5));
                        item.setColumn6(subItem.get(6));
                        item.setColumn7(subItem.get(7));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointGreenManufactureList and returns GreenManufactureItem rows of four cells each.
     * It uses the same id, userid and pageindex headers as the other page helpers.
     */
    public static void fetchDepartmentList(final String id, final String userid, final int index, BaseApi.Callback<List<GreenManufactureItem>> callback) {
        BaseApi<List<GreenManufactureItem>> api = new BaseApi<List<GreenManufactureItem>>(ApiUrls.endpointGreenManufactureList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<GreenManufactureItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                // A status other than "1" gives null. Rows shorter than four cells make get throw.
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<GreenManufactureItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        GreenManufactureItem item = new GreenManufactureItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointEmissionsDataList and returns EmissionsDataItem rows. Each row must have at
     * least eight cells.
     */
    public static void fetchEnterpriseList(final String id, final String userid, final int index, BaseApi.Callback<List<EmissionsDataItem>> callback) {
        BaseApi<List<EmissionsDataItem>> api = new BaseApi<List<EmissionsDataItem>>(ApiUrls.endpointEmissionsDataList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<EmissionsDataItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<EmissionsDataItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        EmissionsDataItem item = new EmissionsDataItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        item.setColumn4(subItem.get(4));
                        item.setColumn5(subItem.get(5));
                        // Cell 6 is Base64-decoded with DEFAULT flags before it is stored, and
                        // every other cell is kept as received. Both getBytes and new String use
                        // the platform default charset. Malformed Base64 makes Base64.decode throw
                        // IllegalArgumentException, which is not caught here.
                        item.setColumn6(new String(Base64.decode(subItem.get(6).getBytes(), Base64.DEFAULT)));
                        item.setColumn7(subItem.get(7));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointAnnualReportList and returns one page of AnnualReportItem rows with four cells
     * each.
     */
    public static void fetchDataItemList(final String id, final String userid, final int index, BaseApi.Callback<List<AnnualReportItem>> callback) {
        BaseApi<List<AnnualReportItem>> api = new BaseApi<List<AnnualReportItem>>(ApiUrls.endpointAnnualReportList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<AnnualReportItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<AnnualReportItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        AnnualReportItem item = new AnnualReportItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointCleanerProductionList. Rows of at least five cells are mapped in order to
     * column0 through column4 of CleanerProductionItem.
     */
    public static void fetchCleanerProductionList(final String id, final String userid, final int index, BaseApi.Callback<List<CleanerProductionItem>> callback) {
        BaseApi<List<CleanerProductionItem>> api = new BaseApi<List<CleanerProductionItem>>(ApiUrls.endpointCleanerProductionList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<CleanerProductionItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<CleanerProductionItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        CleanerProductionItem item = new CleanerProductionItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        item.setColumn4(subItem.get(4));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointEmergencyRiskList and returns EmergencyRiskItem rows. Each row needs six
     * cells, copied in order to column0 through column5.
     */
    public static void fetchItemRList(final String id, final String userid, final int index, BaseApi.Callback<List<EmergencyRiskItem>> callback) {
        BaseApi<List<EmergencyRiskItem>> api = new BaseApi<List<EmergencyRiskItem>>(ApiUrls.endpointEmergencyRiskList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<EmergencyRiskItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<EmergencyRiskItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        EmergencyRiskItem item = new EmergencyRiskItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        item.setColumn4(subItem.get(4));
                        item.setColumn5(subItem.get(5));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointCompanyRecordList but builds StopExemptItem objects with named setters instead
     * of positional columns.
     */
    public static void fetchStopExemptList(final String id, final String userid, final int index, BaseApi.Callback<List<StopExemptItem>> callback) {
        BaseApi<List<StopExemptItem>> api = new BaseApi<List<StopExemptItem>>(ApiUrls.endpointCompanyRecordList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<StopExemptItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<StopExemptItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        StopExemptItem item = new StopExemptItem();
                        // cells: id, start, end, year, exempt, status, source, added
                        item.setId(subItem.get(0));
                        // Only cells 0, 3, 4 and 5 are read, so a row needs at least six cells.
                        // Cell 4 becomes the product, cell 3 the record rank and cell 5 the record
                        // type; cells 1, 2, 6 and 7 are not used.
                        item.setProduct(subItem.get(4));
                        item.setRecordRank(subItem.get(3));
                        item.setRecordType(subItem.get(5));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointClassificationList. Rows of at least five cells become the columns of a
     * ClassificationItem, in order.
     */
    public static void fetchClassificationList(final String id, final String userid, final int index, BaseApi.Callback<List<ClassificationItem>> callback) {
        BaseApi<List<ClassificationItem>> api = new BaseApi<List<ClassificationItem>>(ApiUrls.endpointClassificationList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<ClassificationItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<ClassificationItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        ClassificationItem item = new ClassificationItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        item.setColumn4(subItem.get(4));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Calls endpointDetailedList. Rows of at least five cells become the columns of a
     * DetailedListItem, in order.
     */
    public static void fetchDetailedList(final String id, final String userid, final int index, BaseApi.Callback<List<DetailedListItem>> callback) {
        BaseApi<List<DetailedListItem>> api = new BaseApi<List<DetailedListItem>>(ApiUrls.endpointDetailedList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<DetailedListItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<DetailedListItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        DetailedListItem item = new DetailedListItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        item.setColumn4(subItem.get(4));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches a page from endpointLawCommonList filtered by departmentid and labels each item with
     * a level name chosen from that id. The context is used only to read the label string
     * resources.
     */
    public static void fetchLevelList(final Context context, final String id, final String userid, final String departmentid, final int index, BaseApi.Callback<List<LawCommonItem>> callback) {
        BaseApi<List<LawCommonItem>> api = new BaseApi<List<LawCommonItem>>(ApiUrls.endpointLawCommonList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                // departmentid is sent as its own header and also picks the label in
                // parseResponse.
                headers.put("departmentid", departmentid);
                headers.put("userid", userid);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<LawCommonItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<LawCommonItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        LawCommonItem item = new LawCommonItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        item.setColumn2(subItem.get(2));
                        item.setColumn3(subItem.get(3));
                        // The label depends only on departmentid, not on row contents, so every
                        // item on a page gets the same label. Putting the literal first means a
                        // null departmentid does not throw; it matches nothing and leaves
                        // levelName unset, as does any id outside these six. For example, "1380"
                        // gives every item the guojia string.
                        if ("1472".equals(departmentid)) {
                            item.setLevelName(context.getString(R.string.chengshi));
                        } else if ("1379".equals(departmentid)) {
                            item.setLevelName(context.getString(R.string.shengji));
                        } else if ("1380".equals(departmentid)) {
                            item.setLevelName(context.getString(R.string.guojia));
                        } else if ("1381".equals(departmentid)) {
                            item.setLevelName(context.getString(R.string.guoji));
                        } else if ("1456".equals(departmentid)) {
                            item.setLevelName(context.getString(R.string.qita));
                        } else if ("0".equals(departmentid)) {
                            item.setLevelName(context.getString(R.string.qiye));
                        }
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * Requests a score summary for an industry and a user, with buyuserid and isbuy also sent as
     * headers. It returns a single CompanyScoreInfo rather than a list.
     */
    public static void fetchUserLevel(final String industryid, final String userid,
                                      final String buyuserid, final String isbuy, BaseApi.Callback<CompanyScoreInfo> callback) {
        // Unlike most helpers here, the endpoint is a fixed string literal and not an ApiUrls
        // constant.
        BaseApi<CompanyScoreInfo> api =
                new BaseApi<CompanyScoreInfo>("YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZmFIVmhibXBwYm1kbVpXNTRhV0Z1Cg") {
                    @Override
                    public LinkedHashMap<String, String> getHeaders() {
                        LinkedHashMap<String, String> headers = super.getHeaders();
                        headers.put("industryid", industryid);
                        headers.put("userid", userid);
                        headers.put("buyuserid", buyuserid);
                        headers.put("isbuy", isbuy);
                        return headers;
                    }

                    @Override
                    public CompanyScoreInfo parseResponse(String response) {
                        // The object is created before parsing, and only the JSONObject
                        // constructor can throw inside the try. A body that is not valid JSON
                        // therefore returns an empty CompanyScoreInfo, not null. The status is
                        // stored, not checked, so the caller must read it.
                        CompanyScoreInfo companyScoreInfo = new CompanyScoreInfo();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // optString returns an empty string for a missing key, so any absent
                            // field comes back as "" rather than null.
                            companyScoreInfo.setStatus(jsonObject.optString("S"));
                            companyScoreInfo.setVal1(jsonObject.optString("val1"));
                            companyScoreInfo.setVal2(jsonObject.optString("val2"));
                            companyScoreInfo.setVal3(jsonObject.optString("val3"));
                            companyScoreInfo.setVal4(jsonObject.optString("val4"));
                            companyScoreInfo.setVal5(jsonObject.optString("val5"));
                            companyScoreInfo.setVal6(jsonObject.optString("val6"));
                            companyScoreInfo.setVal7(jsonObject.optString("val7"));
                            companyScoreInfo.setValFinal(jsonObject.optString("valfinal"));
                            companyScoreInfo.setLevelName(jsonObject.optString("levelname"));
                            companyScoreInfo.setDeraConfigId(jsonObject.optString("deraconfigid"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return companyScoreInfo;
                    }
                };
        api.setCallback(callback);
        api.send();
    }

    /**
     * @param score      评分
     * @param callback   回调
     */
    public static void fetchScoreChart(final String industryid,
                                       final String score,
                                       BaseApi.Callback<List<ScoreEntry>> callback) {
        // Requests a score series for an industry and a score. The reply carries parallel date and
        // values arrays, which are paired by index into ScoreEntry objects.
        BaseApi<List<ScoreEntry>> api = new BaseApi<List<ScoreEntry>>(ApiUrls.endpointScoreChart) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("industryid", industryid);
                headers.put("score", score);
                return headers;
            }

            @Override
            public List<ScoreEntry> parseResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String s = jsonObject.optString("S");
                    // Only status "1" is parsed. Any other status returns null. A missing date or
                    // values array makes getJSONArray throw JSONException, which is caught below
                    // and also ends in null.
                    if (s.equals("1")) {
                        // 日期
                        JSONArray date = jsonObject.getJSONArray("date");
                        // 值
                        JSONArray values = jsonObject.getJSONArray("values");
                        // 数据集合
                        List<ScoreEntry> list = new ArrayList<>();
                        // The loop length follows date alone. If values is shorter, optDouble
                        // returns NaN: with two dates and one value, the second entry's value is
                        // NaN. Values beyond the last date are ignored.
                        for (int i = 0; i < date.length(); i++) {
                            ScoreEntry entry = new ScoreEntry();
                            // 日期
                            entry.setDate(date.optString(i));
                            // The double is narrowed to float to fit ScoreEntry's value.
                            entry.setValue((float) values.optDouble(i));
                            list.add(entry);
                        }
                        return list;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    /**
     * @param callback   回调
     */
    public static void fetchUserStats(final String industryid, final String userid, BaseApi.Callback<CreditBean> callback) {
        // Sends industryid and userid. On status "1" it copies six string entries into a
        // CreditBean; any other status gives null.
        BaseApi<CreditBean> api = new BaseApi<CreditBean>(ApiUrls.endpointUserStats) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("industryid", industryid);
                headers.put("userid", userid);
                return headers;
            }

            @Override
            public CreditBean parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    CreditBean mechanismCreditInfo = new CreditBean();
                    // Each entry is cast to String, so a key missing from the map leaves null in
                    // the bean rather than raising an error. Keys are matched exactly, so the case
                    // of PXCount or isrenzheng matters.
                    mechanismCreditInfo.setUserCount((String) map.get("UserCount"));
                    mechanismCreditInfo.setPxCount((String) map.get("PXCount"));
                    mechanismCreditInfo.setFkCount((String) map.get("FKCount"));
                    mechanismCreditInfo.setPrtrCount((String) map.get("PRTRCount"));
                    mechanismCreditInfo.setGcaCount((String) map.get("GCACount"));
                    mechanismCreditInfo.setIsRenZheng((String) map.get("isrenzheng"));
                    return mechanismCreditInfo;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }


    /**
     * @param callback   回调
     */
    public static void fetchConfigValue(final String industryid, final String configid, BaseApi.Callback<String> callback) {
        // Returns the raw response body untouched, with the status still inside it. The caller
        // must parse it, because no success check happens here.
        BaseApi<String> api = new BaseApi<String>(ApiUrls.endpointConfigValue) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("industryid", industryid);
                headers.put("configid", configid);
                return headers;
            }

            @Override
            public String parseResponse(String response) {
                return response;
            }
        };
        api.setCallback(callback);
        api.send();
    }


    /**
     * @param callback   回调
     */
    public static void fetchBuyerList(final String industryid, final String userid, final String buyuserid, final String isbuy, BaseApi.Callback<List<BuyerItem>> callback) {
        // Sends the same four headers as fetchUserLevel. It reads rows from the List entry rather
        // than L and keeps the first two cells of each row.
        BaseApi<List<BuyerItem>> api = new BaseApi<List<BuyerItem>>(ApiUrls.endpointBuyerList) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("industryid", industryid);
                headers.put("userid", userid);
                headers.put("buyuserid", buyuserid);
                headers.put("isbuy", isbuy);
                return headers;
            }

            @Override
            public List<BuyerItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                List<BuyerItem> list = new ArrayList<>();
                // The list is created before the check but is returned only on status "1"; other
                // statuses return null. Each row needs at least two cells.
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> mList = (List<List<String>>) map.get("List");
                    for (List<String> subItem : mList) {
                        BuyerItem item = new BuyerItem();
                        item.setColumn0(subItem.get(0));
                        item.setColumn1(subItem.get(1));
                        list.add(item);
                    }
                    return list;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }

    public static void fetchConfigChange(final String industryid, final String configid,
                                         BaseApi.Callback<ConfigChange> callback) {
        // Returns the change and times entries of a successful reply as a ConfigChange, or null
        // when S is not "1".
        BaseApi<ConfigChange> api = new BaseApi<ConfigChange>(ApiUrls.endpointConfigChange) {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("industryid", industryid);
                headers.put("configid", configid);
                return headers;
            }

            @Override
            public ConfigChange parseResponse(String response) {
                Map<String, Object> map = parseMap(response);

                if (map.get("S").equals("1")) {
                    ConfigChange result = new ConfigChange();
                    //noinspection ConstantConditions
                    result.setChange((String) map.get("channge"));
                    result.setTimes((String) map.get("times"));
                    return result;
                }
                return null;
            }
        };

        api.setCallback(callback);
        api.send();
    }

    /**
     * Fetches a page of RectifyItem rows by id and page only, with no userid header, from a fixed
     * string endpoint.
     */
    public static void fetchIndexList(final String id, final int index, BaseApi.Callback<List<RectifyItem>> callback) {
        BaseApi<List<RectifyItem>> api = new BaseApi<List<RectifyItem>>("UjJWMFNSMlYwU1c1a2RYTjBjbmxmV0ZGYVJ3Cg") {
            @Override
            public LinkedHashMap<String, String> getHeaders() {
                LinkedHashMap<String, String> headers = super.getHeaders();
                headers.put("id", id);
                headers.put("pageindex", String.valueOf(index));
                return headers;
            }

            @Override
            public List<RectifyItem> parseResponse(String response) {
                Map<String, Object> map = parseMap(response);
                if (map.get("S").equals("1")) {
                    @SuppressWarnings("unchecked")
                    List<List<String>> list = (List<List<String>>) map.get("L");
                    List<RectifyItem> data = new ArrayList<>();
                    for (List<String> subItem : list) {
                        RectifyItem item = new RectifyItem();
                        // Rows need five cells, mapped in order to id, verify time, verifier,
                        // verifier unit and check description.
                        item.setId(subItem.get(0));
                        item.setVerifyTime(subItem.get(1));
                        item.setVerifier(subItem.get(2));
                        item.setVerifierUnit(subItem.get(3));
                        item.setCheckDescription(subItem.get(4));
                        data.add(item);
                    }
                    return data;
                }
                return null;
            }
        };
        api.setCallback(callback);
        api.send();
    }
}
