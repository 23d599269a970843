/*
 * Holds one promotion applied to a trade, copied from a JSON object whose snake_case keys map
 * one-to-one onto six string fields. All parsing happens in the constructor. The getters and
 * setters only read and overwrite those strings, with no checks or conversion.
 */
package com.youzan.sdk.model.trade;

import org.json.JSONObject;

public class TradePromotionModel {
    private String promotionId;
    private String promotionName;
    private String promotionType;
    private String promotionCondition;
    private String usedAt;
    private String discountFee;

    /**
     * A null argument leaves every field null, while a non-null object with a missing key stores
     * an empty string instead, so callers must handle both. Non-string values are turned into
     * text, e.g. a numeric discount_fee of 5.5 is stored as "5.5".
     */
    public TradePromotionModel(JSONObject json) {
        if (json != null) {
            this.promotionId = json.optString("promotion_id");
            this.promotionName = json.optString("promotion_name");
            this.promotionType = json.optString("promotion_type");
            this.promotionCondition = json.optString("promotion_condition");
            this.usedAt = json.optString("used_at");
            this.discountFee = json.optString("discount_fee");
        }
    }

    public String getDiscountFee() {
        return this.discountFee;
    }

    public String getPromotionCondition() {
        return this.promotionCondition;
    }

    public String getPromotionId() {
        return this.promotionId;
    }

    public String getPromotionName() {
        return this.promotionName;
    }

    public String getPromotionType() {
        return this.promotionType;
    }

    public String getUsedAt() {
        return this.usedAt;
    }

    public void setDiscountFee(String str) {
        this.discountFee = str;
    }

    public void setPromotionCondition(String str) {
        this.promotionCondition = str;
    }

    public void setPromotionId(String str) {
        this.promotionId = str;
    }

    public void setPromotionName(String str) {
        this.promotionName = str;
    }

    public void setPromotionType(String str) {
        this.promotionType = str;
    }

    public void setUsedAt(String str) {
        this.usedAt = str;
    }
}
