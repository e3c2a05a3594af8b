/*
 * Loads a user's profile by uid. checkResponse decides success from an IsSuccess field when one is
 * present. parseResponse copies the named JSON fields one by one into a UserCenterBean, taking
 * userId from the request rather than the response.
 */
package app.api;

import com.galbenia.company.bean.UserCenterBean;
import com.galbenia.company.http.BaseApi;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取用户信息接口
 */
public class UserCenterApi extends BaseApi<UserCenterBean> {
    public String userUid;

    public UserCenterApi(String userUid) {
        super("VlhObGNWWE5sY2w5RFpXNTBaWEkK");
        this.userUid = userUid;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> map = super.getHeaders();
        map.put("Uid", userUid);
        return map;
    }

    /**
     * An IsSuccess of 0 means failure and any other value means success, and optInt reads a
     * non-numeric value as 0; without the field the base check decides, and a body that does not
     * parse as a JSON object counts as failure.
     */
    @Override
    public boolean checkResponse(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("IsSuccess")) {
                if (jsonObject.optInt("IsSuccess") == 0) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return super.checkResponse(result);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public UserCenterBean parseResponse(String s) {
        UserCenterBean b = new UserCenterBean();
        try {
            // Fields are read in order with get methods that throw on a missing key or wrong type,
            // so a failure keeps every field read before it and leaves the rest at their defaults.
            JSONObject jsonObject = new JSONObject(s);
            b.userId = userUid;
            b.UserName = jsonObject.getString("UserName");
            b.Sex = jsonObject.getString("Sex");
            b.CityId = jsonObject.getString("CityId");
            b.CityName = jsonObject.getString("CityName");
            b.Url = jsonObject.getString("Url");
            b.count = jsonObject.getString("count");
            b.email = jsonObject.getString("email");
            b.name = jsonObject.getString("name");
            b.phone = jsonObject.getString("phone");
            // usertype, ispwd, type and qx_tz are read as ints, so a non-numeric value there ends
            // the copy at that field.
            b.usertype = jsonObject.getInt("usertype");
            b.company = jsonObject.getString("company");
            b.incount = jsonObject.getString("incount");

            b.ispwd = jsonObject.getInt("ispwd");
            b.profession = jsonObject.getString("profession");
            b.address = jsonObject.getString("address");
            b.in_id = jsonObject.getString("in_id");
            b.in_name = jsonObject.getString("in_name");
            b.companySpaceId = jsonObject.getString("companySpaceId");
            b.companySpace = jsonObject.getString("companySpace");
            b.industrycode = jsonObject.getString("industrycode");
            b.YingYeZhiZhao = jsonObject.getString("YingYeZhiZhao");
            b.weixinname = jsonObject.getString("weixinname");
            b.type = jsonObject.getInt("type");
            b.qx_tz = jsonObject.getInt("qx_tz");
            // The buyUserType key fills userTypeName, so the field and key names differ here.
            b.userTypeName = jsonObject.getString("buyUserType");
            b.renzhengtype = jsonObject.getString("renzhengtype");
            b.buyuserid = jsonObject.getString("buyuserid");
            b.isbuy = jsonObject.getString("isbuy");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return b;
    }
}
