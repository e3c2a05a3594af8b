package com.galbenia.company.http;

import app.api.MemberIdApi;

/**
 * The water point's info window: the request of MemberIdApi (the point id sent as "Mid"), whose
 * raw reply body the window reads.
 */
public class GetWaterInfoWindowApi extends MemberIdApi {

    public GetWaterInfoWindowApi(String pointId) {
        super(pointId);
    }
}
