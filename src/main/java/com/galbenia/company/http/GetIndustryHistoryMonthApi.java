/*
 * Requests a monitoring point's history for one index. The raw reply text is returned unparsed, so
 * decoding is left to the caller.
 */
package com.galbenia.company.http;

import java.util.LinkedHashMap;

/**
 * 单个监测点的历史数据（一个月）
 */
public class GetIndustryHistoryMonthApi extends BaseApi<String> {

    String pointId;

    String indexName;

    public GetIndustryHistoryMonthApi(String MonitoringpointId, String indexName) {
        super("U1c1a2RTVzVrZFhOMGNubGZTVzVrWlhoamIyNW1hV2RmU0dsemRHOXllUQo");
        this.pointId = MonitoringpointId;
        this.indexName = indexName;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {
        LinkedHashMap<String, String> params = super.getRequestParams();
        params.put("MonitoringpointId", pointId);
        // The index name is sent under the key "IndexId".
        params.put("IndexId", indexName);
        return params;
    }

    @Override
    public String parseData(String json) {

        return json;

    }


}
