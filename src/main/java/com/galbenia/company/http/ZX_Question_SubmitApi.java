/*
 * Posts a user's survey answers and total score for an industry and returns the "Sid" value from
 * the reply. The answers travel as one prebuilt string under "substr".
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;
import java.util.Map;

//调查问卷提交
public class ZX_Question_SubmitApi extends BaseApi<String> {
    String id;//行业id
    String userId;//登录用户id
    String substr;//问题答案
    String totalcount;//问卷总分

    /**
     * userId comes first, then id, which is sent as "IndustryId".
     */
    public ZX_Question_SubmitApi(String userId, String id, String substr, String totalcount) {
        super(StaticField.ZX_Question_Submit);
        this.id = id;
        this.userId = userId;
        this.substr = substr;
        this.totalcount = totalcount;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("UserId",userId);
        param.put("IndustryId",id);
        param.put("substr",substr);
        param.put("totalcount",totalcount);
        return param;
    }

    @Override
    public String parseData(String result) {
        Map<String, Object> map = jsonToMap(result);
        // The result is null when the reply has no "Sid".
        return (String) map.get("Sid");
    }
}
