package app.api;

import com.galbenia.company.http.BaseApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import model.KeyMonitorItem;

/**
 * 重点监控: one page of a company's key-monitoring entries, the request of
 * GetIndustry_ZhongKongApi (id, pageindex).
 */
public class KeyMonitorApi extends BaseApi<List<KeyMonitorItem>> {

    public final String id;
    public final int pageIndex;

    public KeyMonitorApi(String id, int pageIndex) {
        super(ApiUrls.endpointN);
        this.id = id;
        this.pageIndex = pageIndex;
    }

    @Override
    public LinkedHashMap<String, String> getHeaders() {
        LinkedHashMap<String, String> headers = super.getHeaders();
        headers.put("id", id);
        headers.put("pageindex", String.valueOf(pageIndex));
        return headers;
    }

    @Override
    public List<KeyMonitorItem> parseResponse(String response) {
        // Rows of "L" hold id, year, level and type; the screen shows the type as the title, the
        // year as the text and the level as the source.
        Map<String, Object> map = parseMap(response);
        List<List<String>> list = (List<List<String>>) map.get("L");
        List<KeyMonitorItem> items = new ArrayList<>();
        for (List<String> row : list) {
            KeyMonitorItem item = new KeyMonitorItem();
            item.setContent(row.get(1));
            item.setSource(row.get(2));
            item.setTitle(row.get(3));
            items.add(item);
        }
        return items;
    }
}
