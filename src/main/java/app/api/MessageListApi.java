/*
 * Fetches one page of messages for a user and returns one MessageBean per row of "list". The page
 * size is passed through as the text given, and the page index as decimal text. The endpoint comes
 * from ApiUrls.endpointC.
 */
package app.api;

import com.galbenia.company.bean.MessageBean;
import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息列表
 */
public class MessageListApi extends BaseApi<List<MessageBean>> {

    public String userId;
    public String pageSize;
    public int pageIndex;


    public MessageListApi(String userId, String pageSize, int pageIndex) {
        super(ApiUrls.endpointC);
        this.userId = userId;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("userid", userId);
        headers.put("PageSize", pageSize);
        headers.put("PageIndex", String.valueOf(pageIndex));
        return headers;
    }

    @Override
    public List<MessageBean> parseResponse(String response) {
        Map<String, Object> map = parseMap(response);
        List<List<String>> esl = (List<List<String>>) map.get("list");
        List<MessageBean> items = new ArrayList<>();
        // Each row needs ten positional columns. Columns 5 to 9 are copied as plain strings
        // without interpretation.
        for (List<String> strings : esl) {
            MessageBean item = new MessageBean();
            item.setId(strings.get(0));
            item.setTitle(strings.get(1));
            item.setContent(strings.get(2));
            item.setTime(strings.get(3));
            // Only the exact text "1" marks a message as read. "0", "" and null all give unread.
            item.setRead("1".equals(strings.get(4)));
            item.setType(strings.get(5));
            item.setWaiId(strings.get(6));
            item.setZhuId(strings.get(7));
            item.setDataId(strings.get(8));
            item.setFtype(strings.get(9));
            items.add(item);
        }
        return items;
    }
}
