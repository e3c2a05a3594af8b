/*
 * Loads the environmental risk assessment card for one company. The constructor stores the company
 * id, user id, buyer id and purchase flag, and getRequestParams sends them. parseData hands the
 * whole reply to Gson.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.RiskCardBean;
import com.google.gson.Gson;

import java.util.LinkedHashMap;

//企业监测>环境风险评估>环境风险评估卡公司评估卡，包括上市公司
public class Industrydetail_huanjingfenxian_pinggukaApi extends BaseApi<RiskCardBean> {


    public Industrydetail_huanjingfenxian_pinggukaApi(String industryid, String  userId, String buyuserid,String isBuy) {
        super("YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZmFIVmhibXBwYm1kbVpXNTRhV0Z1WDNCcGJtZG5kV3Ro");
        this.industryid=industryid;
        this. userId=userId;
        this. buyuserid=buyuserid;
        this. isBuy=isBuy;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();

        params.put("industryid", industryid);
        params.put("userid",userId);
        params.put("buyuserid",buyuserid);
        // isBuy goes out as the lowercase key isbuy, and userId as userid.
        params.put("isbuy",isBuy);



        return params;
    }

    @Override
    public RiskCardBean parseData(String jsonStr) {

        Gson  gson = new Gson();
        // Gson fills RiskCardBean's fields by matching JSON property names. It ignores unknown
        // properties and leaves absent ones at their defaults; malformed JSON throws
        // JsonSyntaxException.
        RiskCardBean riskCardBean = gson.fromJson(jsonStr, RiskCardBean.class);
        return riskCardBean;

    }
    String industryid;
    String userId;
    String  buyuserid;
    String isBuy;

}
