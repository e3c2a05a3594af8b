/*
 * Requests a page of safety-supervision records for an id and converts each "L" row into a
 * SafetyMonitorBean. The endpoint name comes from StaticField rather than a literal string.
 * parseData builds the list only when the status "S" equals "1"; otherwise it returns null.
 */
package com.galbenia.company.http;

import android.util.Base64;

import com.galbenia.company.bean.SafetyMonitorBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 领导批示 ---安全监管 获取安全监督意见显示的信息
 */

public class GetIndustry_AnQuanJiaGuanApi extends BaseApi<List<SafetyMonitorBean>> {
    private final String id;
    private final int pageindex;

    public GetIndustry_AnQuanJiaGuanApi(String id, int pageindex) {
        super(StaticField.GetIndustry_AnQuanJiaGuan);
        this.id=id;
        this.pageindex=pageindex;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("id", id);
        params.put("pageindex", String.valueOf(pageindex));

        return params;
    }

    @Override
    public List<SafetyMonitorBean> parseData(String json) {

        Map<String,Object> map=jsonToMap(json);
        // equals is called on the stored value, so a missing "S" throws NullPointerException. A
        // status parsed as anything other than the String "1", such as a number, leads to null.
        if (map.get("S").equals("1")){

            List<List<String>> list= (List<List<String>>) map.get("L");
            List<SafetyMonitorBean> beanList=new ArrayList<>();
            for (List<String> item:list){
                SafetyMonitorBean bean=new SafetyMonitorBean();
                bean.setId(item.get(0));
                bean.setYear(item.get(1));
                // Column 2 holds Base64 text. It is decoded and turned into a String with the
                // platform default charset; invalid Base64 makes Base64.decode throw
                // IllegalArgumentException.
                String source=new String(Base64.decode(item.get(2),Base64.DEFAULT));
                bean.setSource(source);
                bean.setSymbol(item.get(3));
                bean.setSendTime(item.get(4));
                bean.setMoney(item.get(5));
                bean.setOpinion(item.get(6));
                beanList.add(bean);
            }
            return beanList;
        }else {

            return null;
        }
    }


}
