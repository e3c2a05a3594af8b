/*
 * Fetches one page of records for an enterprise and maps them into RecordItem objects, taking the
 * endpoint key from StaticField. getRequestParams adds the enterprise id and page index. parseData
 * builds the list only when the status "S" is "1"; otherwise it returns null.
 */
package com.galbenia.company.http;

import android.util.Base64;

import app.bean.RecordItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 限产停产
 */

public class GetIndustry_XianTingChanApi extends BaseApi<List<RecordItem>> {
    private final String id; //企业id
    private final int pageindex;

    public GetIndustry_XianTingChanApi(String id,int pageindex){
        super(StaticField.GetIndustry_XianTingChan);
        this.id=id;
        this.pageindex=pageindex;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String,String> params = super.getRequestParams();
        params.put("id",id);
        params.put("pageindex",String.valueOf(pageindex));
        return params;
    }

    /**
     * This reuses RecordItem but fills only id, type, source, symbol and time. Its other
     * fields stay unset.
     */
    @Override
    public List<RecordItem> parseData(String json) {
        Map<String, Object> map = jsonToMap(json);
        if (map.get("S").equals("1")){
            List<List<String>> list= (List<List<String>>) map.get("L");
            List<RecordItem> beans=new ArrayList<>();
            // The column order differs from the annual report parser, which also fills RecordItem.
            // Here type is at index 1 and the Base64 source is at index 2. The two parsers cannot
            // share row mapping without remapping the indexes.
            for (List<String> n : list) {
                RecordItem bean=new RecordItem();
                bean.setId(n.get(0));
                bean.setType(n.get(1));
                String source=new String(Base64.decode(n.get(2),Base64.DEFAULT));
                bean.setSource(source);
                bean.setSymbol(n.get(3));
                bean.setTime(n.get(4));
                beans.add(bean);
            }
            return beans;
        }
        return null;
    }
}
