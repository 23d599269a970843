/*
 * Names the paged category-tag API method and turns the whole JSON result into a
 * GoodsTagListModel.
 */
package com.youzan.sdk.http.query;

import com.youzan.sdk.http.engine.ApiEngine;
import com.youzan.sdk.model.goods.GoodsTagListModel;

import org.json.JSONObject;

/**
 * 获取类目列表（分页）
 */
public class GoodsCategoriesPageQuery extends ApiEngine {
    @Override
    protected String api() {
        return "kdt.itemcategories.tags.getpage";
    }

    @Override
    protected GoodsTagListModel parse(JSONObject jsonObject) {
        return new GoodsTagListModel(jsonObject);
    }
}
