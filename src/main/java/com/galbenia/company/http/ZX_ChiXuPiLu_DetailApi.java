/*
 * Loads one saved disclosure record by its history id and maps the server's positional "DD" array
 * into a BatchDetailBean. getRequestParams sends only the id. parseData reads thirteen fixed
 * positions and turns the quarter code and the violation flag into display text.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.BatchDetailBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//	企业版-数据完善-持续披露（保存按钮进来的详情页）
public class ZX_ChiXuPiLu_DetailApi extends BaseApi<BatchDetailBean> {
    String id;//历史数据id

    public ZX_ChiXuPiLu_DetailApi(String id) {
        super("V2xoZlFXbGhmUTJocFdIVlFhVXgxWDBSbGRHRnBiQQo");
        this.id = id;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("id",id);
        return param;
    }

    @Override
    public BatchDetailBean parseData(String result) {
        Map<String, Object> map = jsonToMap(result);
        // "DD" is a flat list in which the index decides the meaning, so server and client must
        // agree on the order of all thirteen entries, 0 to 12.
        List<String> newlist = (List<String>) map.get("DD");
        BatchDetailBean batchDetailBean = new BatchDetailBean();
        batchDetailBean.setId(newlist.get(0));
        batchDetailBean.setYear(newlist.get(1));
        // Quarter codes "1" to "3" map to the first three quarters. Any other value, including
        // null or empty, falls through to the fourth quarter.
        if(TextUtils.equals(newlist.get(2),"1")){
            batchDetailBean.setJidu("第一季度");
        }else if(TextUtils.equals(newlist.get(2),"2")){
            batchDetailBean.setJidu("第二季度");
        }else if(TextUtils.equals(newlist.get(2),"3")){
            batchDetailBean.setJidu("第三季度");
        }else{
            batchDetailBean.setJidu("第四季度");
        }
        // Only "1" reads as 是. Every other value, null included, shows 否.
        if(TextUtils.equals(newlist.get(3),"1")){
            batchDetailBean.setWei("是");
        }else{
            batchDetailBean.setWei("否");
        }
        // Positions 4 to 12 are copied unchanged, so a list shorter than thirteen entries throws
        // IndexOutOfBoundsException here or below.
        batchDetailBean.setWei_content(newlist.get(4));
        batchDetailBean.setWei_yuan(newlist.get(5));
        batchDetailBean.setWei_cuoshi(newlist.get(6));
        batchDetailBean.setNew_water(newlist.get(7));
        batchDetailBean.setFei_shui(newlist.get(8));
        batchDetailBean.setDian(newlist.get(9));
        batchDetailBean.setMei(newlist.get(10));
        batchDetailBean.setTan(newlist.get(11));
        batchDetailBean.setYuan(newlist.get(12));

        return batchDetailBean;
    }
}
