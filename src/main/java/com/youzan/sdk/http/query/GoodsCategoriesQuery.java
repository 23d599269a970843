/*
 * Names the unpaged category-tag method; the whole JSON result still goes to GoodsTagListModel.
 */
package com.youzan.sdk.http.query;

import com.youzan.sdk.http.engine.ApiEngine;
import com.youzan.sdk.model.goods.GoodsTagListModel;

import org.json.JSONObject;

/**
 * 获取类目列表（不分页）
 */
public class GoodsCategoriesQuery extends ApiEngine {
    @Override
    protected String api() {
        return "kdt.itemcategories.tags.get";
    }

    @Override
    protected GoodsTagListModel parse(JSONObject jsonObject) {
        return new GoodsTagListModel(jsonObject);
    }
}
