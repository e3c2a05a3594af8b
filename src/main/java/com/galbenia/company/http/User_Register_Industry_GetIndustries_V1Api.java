/*
 * Asks the server for industry choices for a user, company name, phone verification code and city,
 * and turns the reply into a list of AuthenIndustryBean objects. The four constructor values go
 * out under lowercase keys, added after the base parameters. parseData then reads the "L" array of
 * rows.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.AuthenIndustryBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//--------------------------------用户审核信息  版本1---------------------------------------
//    根据公司名称获取地区及行业类型（V1版本）
public class User_Register_Industry_GetIndustries_V1Api extends BaseApi<List<AuthenIndustryBean>> {
    String userId;//登录用户id
    String comany;//公司名称
    String code;//手机号验证码
    String cityid;//城市id

    public User_Register_Industry_GetIndustries_V1Api(String userId, String comany, String code, String cityid) {
        super("VlhObGNWWE5sY2w5U1pXZHBjM1JsY2w5SmJtUjFjM1J5ZVY5SFpYUkpibVIxYzNSeWFXVnpYMVl4\n                                                                       Cg");
        this.userId = userId;
        this.comany = comany;
        this.code = code;
        this.cityid = cityid;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> param = super.getRequestParams();
        param.put("userid",userId);
        param.put("company",comany);
        param.put("code",code);
        param.put("cityid",cityid);
        return param;
    }

    @Override
    public List<AuthenIndustryBean> parseData(String result) {
//      数据为集合
        Map<String, Object> map = jsonToMap(result);
        // The cast assumes the reply shape: "L" must hold a list of string lists. If the reply has
        // no "L", this is null and the loop below cannot run.
        List<List<String>> newList = (List<List<String>>) map.get("L");
        List<AuthenIndustryBean> qList = new ArrayList<>();
        for (List<String> list : newList) {
            AuthenIndustryBean qustion = new AuthenIndustryBean();
            // Each row is read by fixed position: 0 is the id, 1 the name and 2 the area. A row
            // with fewer than three entries throws IndexOutOfBoundsException.
            qustion.setId(list.get(0));
            qustion.setName(list.get(1));
            qustion.setArea(list.get(2));
            qList.add(qustion);
        }
        return qList;
    }
}
