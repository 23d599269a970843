/*
 * Builds a page of goods from a JSON object. Each element of "items" becomes a GoodsDetailModel,
 * and "total_results" gives the overall count.
 */
package com.youzan.sdk.model.goods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsListModel {

    private List items;
    private int totalResults;

    public GoodsListModel(JSONObject jsonObject) {
        if (null != jsonObject) {
            JSONArray jsonArray = jsonObject.optJSONArray("items");
            // A missing or empty array leaves items null rather than an empty list.
            if (null != jsonArray && jsonArray.length() > 0) {
                this.items = new ArrayList(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    // An element that is not an object yields null, which is passed to the
                    // GoodsDetailModel constructor.
                    this.items.add(new GoodsDetailModel(jsonArray.optJSONObject(i)));
                }
            }
            // Falls back to 0 when the key is absent.
            this.totalResults = jsonObject.optInt("total_results");
        }
    }

    public List getItems() {
        return items;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }
}
