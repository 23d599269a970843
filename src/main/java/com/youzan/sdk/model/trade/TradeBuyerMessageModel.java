package com.youzan.sdk.model.trade;

import org.json.JSONObject;

/**
 * One title/content pair from an order's buyer_messages array. The examples below show the same
 * shape also carrying seller notes, so the title says which kind an entry is.
 */
public class TradeBuyerMessageModel {

    private String title;
    private String content;

    /**
     * 订单留言
     * <p/>
     * api 参数
     * <pre>
     *      "buyer_messages":[{}]
     * </pre>
     * <p/>
     * "buyer_messages":[{
     * "title" : "订单留言",
     * "content" : "请于12月15号后发货"
     * }]
     *
     * @param object JsonObject
     */
    public TradeBuyerMessageModel(JSONObject object) {
        // A null object leaves both fields null. A present object with a missing key gives an
        // empty string instead, so callers see two different forms of "no value".
        if (null != object) {
            this.title = object.optString("title");
            this.content = object.optString("content");
        }
    }

    /**
     * 获取订单留言的内容
     * <pre>
     *  "order":{
     *      "buyer_messages":[
     *          {
     *              "content":"订单留言- 1",
     *              "title":"买家留言"
     *          },
     *          {
     *              "content":"订单备注-2",
     *              "title":"卖家备注"
     *          }
     *      ]
     * </pre>
     *
     * @return content
     */
    public String getContent() {
        return content;
    }

    /**
     * 获取订单留言的标题
     * <pre>
     *  "order":{
     *      "buyer_messages":[
     *          {
     *              "content":"订单留言- 1",
     *              "title":"买家留言"
     *          },
     *          {
     *              "content":"订单备注-2",
     *              "title":"卖家备注"
     *          }
     *      ]
     * </pre>
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * set content
     *
     * @param content content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * set title
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
