/*
 * Loads one user's profile for the given uid and copies the reply's top-level JSON fields into a
 * UserCenterBean. parseData reads the object with org.json directly instead of using jsonToMap.
 * isSuccess is overridden so that a reply carrying an IsSuccess flag is judged by that flag alone,
 * while any other reply falls back to the superclass's check.
 */
package com.galbenia.company.http;

import com.galbenia.company.bean.UserCenterBean;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GetUserInfoApi extends BaseApi<UserCenterBean> {
    String uid;

    public GetUserInfoApi(String uid) {
        super("VlhObGNWWE5sY2w5RFpXNTBaWEkK");
        this.uid = uid;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        // Sent under the key "Uid". The same value is later copied into the parsed bean rather
        // than read from the reply.
        params.put("Uid", uid);
        return params;
    }

    @Override
    public UserCenterBean parseData(String json) {
        UserCenterBean user = new UserCenterBean();
        // Fields are read in order with getString and getInt, which throw when a key is absent or,
        // for getInt, not numeric. The catch then leaves every later field at its default and
        // still returns the partly filled bean, so a missing "Url" leaves all fields after it
        // unset.
        try {
            JSONObject object = new JSONObject(json);
            user.userId = uid;
            user.UserName = object.getString("UserName");
            user.Sex = object.getString("Sex");
            user.CityId = object.getString("CityId");
            user.CityName = object.getString("CityName");
            user.Url = object.getString("Url");
            //用户个人中心
            user.count = object.getString("count");
            user.email = object.getString("email");
            user.name = object.getString("name");
            user.phone = object.getString("phone");
            user.usertype = object.getInt("usertype");
            user.company = object.getString("company");
            user.incount = object.getString("incount");
            user.ispwd = object.getInt("ispwd");
            user.profession = object.getString("profession");
            user.address = object.getString("address");
            user.in_id = object.getString("in_id");
            user.in_name = object.getString("in_name");
            user.companySpaceId = object.getString("companySpaceId");
            user.companySpace = object.getString("companySpace");
            user.industrycode = object.getString("industrycode");
            user.YingYeZhiZhao = object.getString("YingYeZhiZhao");

            user.weixinname = object.getString("weixinname");
            user.type = object.getInt("type");
            user.qx_tz = object.getInt("qx_tz");
            // userTypeName is filled from the reply key "buyUserType", not from a key of the same
            // name.
            user.userTypeName = object.getString("buyUserType");
            user.renzhengtype  = object.getString("renzhengtype");
            user.buyuserid = object.getString("buyuserid");
            user.isbuy = object.getString("isbuy");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return user;
    }

    @Override
    public boolean isSuccess(String content) {
        try {
            JSONObject object = new JSONObject(content);//将字符串转换为json对象
            if (object.has("IsSuccess")) {
                // optInt yields 0 for a value that is not a number, so {"IsSuccess":"x"} fails
                // just like 0. Any other number, such as 1 or -1, counts as success.
                int status = object.optInt("IsSuccess");
                if (status == 0) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return super.isSuccess(content);
            }
        } catch (JSONException e) {
            // Content that is not a JSON object is reported as failure without consulting the
            // superclass.
            e.printStackTrace();
            return false;
        }
    }
}
