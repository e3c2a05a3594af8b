/*
 * Fetches one page of a user's messages. The user id, page size and page index are added to the
 * base parameters, and each row of the reply's list becomes a MessageBean by column position.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.MessageBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class User_Message_ListApi extends BaseApi<List<MessageBean>> {

    String userid;

    String pageSize;

    int pageIndex;

    /**
     * pageSize is taken as a string, while pageIndex is an int that is converted with
     * String.valueOf when parameters are built.
     */
    public User_Message_ListApi(String userid, String pageSize, int pageIndex) {
        super(StaticField.User_Message_List);
        this.userid = userid;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String>  requestParams = super.getRequestParams();

        requestParams.put("userid", userid);
        requestParams.put("PageSize", pageSize);
        requestParams.put("PageIndex", String.valueOf(pageIndex));

        return requestParams;
    }

    @Override
    public List<MessageBean> parseData(String data) {

        Map<String, Object> map = jsonToMap(data);

        // Each row is a positional list of strings. A missing list key makes the loop throw
        // NullPointerException, and an empty list yields an empty result.
        List<List<String>> list = (List<List<String>>) map.get("list");
        List<MessageBean> beans = new ArrayList<>();
        for (List<String> current : list) {
            MessageBean bean = new MessageBean();
            // The column order is fixed: id, title, time, content, read flag, type, then four id
            // and type fields. A row shorter than ten entries throws IndexOutOfBoundsException.
            bean.setId(current.get(0));
            bean.setTitle(current.get(1));
            bean.setTime(current.get(2));
            bean.setContent(current.get(3));
            // The read flag is true only for the exact string "1". Values such as "0", "true" or
            // null give false.
            bean.setRead(TextUtils.equals("1", current.get(4)));
            bean.setType(current.get(5));
            bean.setWaiId(current.get(6));
            bean.setZhuId(current.get(7));
            bean.setDataId(current.get(8));
            bean.setFtype(current.get(9));
            beans.add(bean);
        }

        return beans;
    }
}
