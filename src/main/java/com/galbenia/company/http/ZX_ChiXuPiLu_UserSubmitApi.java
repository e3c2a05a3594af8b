/*
 * Submits a full continuous-disclosure entry for one user and industry: year and quarter,
 * violation flag and details, water, power, coal and carbon figures, a reason for not publishing,
 * and send and open flags. The constructor copies eighteen strings into fields, and
 * getRequestParams posts all of them after the base parameters. parseData reads the reply as
 * BaseApi.Response.
 */
package com.galbenia.company.http;

import com.google.gson.Gson;

import java.util.LinkedHashMap;

//    保存持续披露信息
public class ZX_ChiXuPiLu_UserSubmitApi extends BaseApi<BaseApi.Response> {
    String userid;//登录用户id
    String industryid;//行业id
    String Key;//参数
    String Year;//年份
    String Jidu;//季度
    String Iswg;//是否违规
    String Wg_content;//违规内容
    String Wg_reason;//违规原因
    String Wg_cuoshi;//违规措施
    String Freshwater;//淡水
    String Wastewater;//废水
    String Power;//用电量
    String Coal;//用煤量
    String Carbon;//碳排放
    String Nopubreason;//不公开理由
    String ISJS;//是否发送
    String ISJS_YX;
    String is_open;

    /**
     * The argument order puts Key before industryid, unlike the field order, so callers must pass
     * values in this constructor's order to avoid swapping them.
     */
    public ZX_ChiXuPiLu_UserSubmitApi(String userid, String Key, String industryid, String Year, String Jidu, String Iswg, String Wg_content, String Wg_reason, String Wg_cuoshi, String Freshwater, String Wastewater, String Power, String Coal, String Carbon, String Nopubreason, String ISJS, String ISJS_YX,String is_open) {
        super("V2xoZlFXbGhmUTJocFdIVlFhVXgxWDFWelpYSlRkV0p0YVhSZlZqSQo");
        this.userid = userid;
        this.industryid = industryid;
        this.Key = Key;
        this.Year = Year;
        this.Jidu = Jidu;
        this.Iswg = Iswg;
        this.Wg_content = Wg_content;
        this.Wg_reason = Wg_reason;
        this.Wg_cuoshi = Wg_cuoshi;
        this.Freshwater = Freshwater;
        this.Wastewater = Wastewater;
        this.Power = Power;
        this.Coal = Coal;
        this.Carbon = Carbon;
        this.Nopubreason = Nopubreason;
        this.ISJS = ISJS;
        this.ISJS_YX = ISJS_YX;
        this.is_open = is_open;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        // The LinkedHashMap keeps insertion order, so these entries follow the base entries in the
        // order listed.
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("userid",userid);
        param.put("industryid",industryid);
        // The field Key goes out under the lowercase key "key". Most other fields keep their own
        // spelling as the key.
        param.put("key",Key);
        param.put("Year",Year);
        param.put("Jidu",Jidu);
        param.put("Iswg",Iswg);
        param.put("Wg_content",Wg_content);
        param.put("Wg_reason",Wg_reason);
        param.put("Wg_cuoshi",Wg_cuoshi);
        param.put("Freshwater",Freshwater);
        param.put("Wastewater",Wastewater);
        param.put("Power",Power);
        param.put("Coal",Coal);
        param.put("Carbon",Carbon);
        param.put("Nopubreason",Nopubreason);
        param.put("ISJS",ISJS);
        param.put("ISJS_YX",ISJS_YX);
        // is_open is sent under "isopen", without the underscore.
        param.put("isopen",is_open);

        return param;
    }


    @Override
    public BaseApi.Response parseData(String result) {
        // A new Gson instance maps the JSON reply onto BaseApi.Response. Fields absent from the
        // reply keep their Java defaults.
        Gson gson = new Gson();
        return gson.fromJson(result,BaseApi.Response.class);
    }
}
