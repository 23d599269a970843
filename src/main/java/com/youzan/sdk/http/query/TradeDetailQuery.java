/*
 * Names the trade lookup method and builds TradeDetailModel from the nested "trade" object;
 * without that key, null is passed.
 */
package com.youzan.sdk.http.query;

import com.youzan.sdk.http.engine.ApiEngine;
import com.youzan.sdk.model.trade.TradeDetailModel;

import org.json.JSONObject;

public class TradeDetailQuery extends ApiEngine {
    @Override
    protected String api() {
        return "kdt.trade.get";
    }

    @Override
    protected TradeDetailModel parse(JSONObject jsonObject) {
        return new TradeDetailModel(jsonObject.optJSONObject("trade"));
    }
}
