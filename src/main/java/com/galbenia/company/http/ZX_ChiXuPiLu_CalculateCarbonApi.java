/*
 * Sends a user's industry id, power use and coal use to the carbon calculation endpoint and
 * returns the carbon figure the server computes. All values travel as strings under capitalised
 * keys, and no arithmetic happens on the client.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * --------------持续披露--------------
 */

//    计算碳排放
public class ZX_ChiXuPiLu_CalculateCarbonApi extends BaseApi<String> {
    String userid;//登录用户id
    String cid;//行业id
    String power;//用电量
    String coal;//用煤量

    public ZX_ChiXuPiLu_CalculateCarbonApi(String userid, String cid, String power, String coal) {
        super(StaticField.ZX_ChiXuPiLu_CalculateCarbon);
        this.userid = userid;
        this.cid = cid;
        this.power = power;
        this.coal = coal;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("UserId",userid);
        param.put("IndustryId",cid);
        param.put("Power",power);
        param.put("Coal",coal);
        return param;
    }

    @Override
    public String parseData(String result) {
//      数据为map
        Map<String, Object> map = jsonToMap(result);
        // Only the "carbon" entry of the reply is returned, cast to String. A reply without that
        // key gives null.
        return (String)map.get("carbon");
    }
}
