/*
 * Submits one environmental report for an industry and period. The constructor copies eighteen
 * string values into fields, getHeaders writes every one of them onto the inherited header map,
 * and parseResponse returns the inherited response field. Nothing is checked or converted here, so
 * each value goes out exactly as the caller passed it.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

public class EnvironmentReportApi extends BaseApi<BaseApi.Response> {
    public String carbon;
    public String coal;
    public String freshwater;
    public String industryId;
    public String isJs;
    public String isJsYx;
    public String isOpen;
    public String isWg;
    public String jidu;
    public String key;
    public String noPubReason;
    public String power;
    public String userId;
    public String wastewater;
    public String wgCuoshi;
    public String wgReason;
    public String wgContent;
    public String year;

    /**
     * Parameters arrive in a different order from the field list, with key before industryId;
     * every one is a String, so a caller that shifts or swaps arguments still compiles and sends
     * the wrong values under the right header names.
     */
    public EnvironmentReportApi(String userId,
                                String key,
                                String industryId,
                                String year,
                                String jidu,
                                String isWg,
                                String wgContent,
                                String wgReason,
                                String wgCuoshi,
                                String freshwater,
                                String wastewater,
                                String power,
                                String coal,
                                String carbon,
                                String noPubReason,
                                String isJs,
                                String isJsYx,
                                String isOpen) {
        super("V2xoZlFXbGhmUTJocFdIVlFhVXgxWDFWelpYSlRkV0p0YVhSZlZqSQo");
        this.userId = userId;
        this.industryId = industryId;
        this.key = key;
        this.year = year;
        this.jidu = jidu;
        this.isWg = isWg;
        this.wgContent = wgContent;
        this.wgReason = wgReason;
        this.wgCuoshi = wgCuoshi;
        this.freshwater = freshwater;
        this.wastewater = wastewater;
        this.power = power;
        this.coal = coal;
        this.carbon = carbon;
        this.noPubReason = noPubReason;
        this.isJs = isJs;
        this.isJsYx = isJsYx;
        this.isOpen = isOpen;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        // Header names keep their exact mixed spelling and case, such as userid, Year, Iswg and
        // ISJS_YX; map keys are case-sensitive, so userid and UserId would be two separate
        // entries. The LinkedHashMap keeps these eighteen puts after whatever the superclass
        // added, in this order.
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("userid", userId);
        map.put("industryid", industryId);
        map.put("key", key);
        map.put("Year", year);
        map.put("Jidu", jidu);
        map.put("Iswg", isWg);
        map.put("Wg_content", wgContent);
        map.put("Wg_reason", wgReason);
        map.put("Wg_cuoshi", wgCuoshi);
        map.put("Freshwater", freshwater);
        map.put("Wastewater", wastewater);
        map.put("Power", power);
        map.put("Coal", coal);
        map.put("Carbon", carbon);
        map.put("Nopubreason", noPubReason);
        map.put("ISJS", isJs);
        map.put("ISJS_YX", isJsYx);
        map.put("isopen", isOpen);
        return map;
    }

    @Override
    public Response parseResponse(String data) {
        // The reply as checkResponse read it, with the status and message the screens read.
        return response;
    }
}
