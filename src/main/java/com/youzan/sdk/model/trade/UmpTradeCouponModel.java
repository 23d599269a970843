/*
 * Holds one coupon used on a trade, built from a JSON object whose coupon_*, used_at and
 * discount_fee keys are copied into eight string fields. Parsing happens only in the constructor.
 * The accessors read or replace the stored strings without checks, so a setter can put any value,
 * including null, back in.
 */
package com.youzan.sdk.model.trade;

import org.json.JSONObject;

public class UmpTradeCouponModel {
    private String couponCondition;
    private String couponContent;
    private String couponDescription;
    private String couponId;
    private String couponName;
    private String couponType;
    private String discountFee;
    private String usedAt;

    /**
     * Null input leaves all eight fields null. A non-null object never fails here, because
     * optString yields an empty string for an absent key. Numbers arrive as text, so a
     * discount_fee of 10 is kept as "10" and must be parsed by the caller.
     */
    public UmpTradeCouponModel(JSONObject json) {
        if (json != null) {
            this.couponId = json.optString("coupon_id");
            this.couponName = json.optString("coupon_name");
            this.couponType = json.optString("coupon_type");
            this.couponContent = json.optString("coupon_content");
            this.couponDescription = json.optString("coupon_description");
            this.couponCondition = json.optString("coupon_condition");
            this.usedAt = json.optString("used_at");
            this.discountFee = json.optString("discount_fee");
        }
    }

    public String getCouponCondition() {
        return this.couponCondition;
    }

    public String getCouponContent() {
        return this.couponContent;
    }

    public String getCouponDescription() {
        return this.couponDescription;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public String getCouponType() {
        return this.couponType;
    }

    public String getDiscountFee() {
        return this.discountFee;
    }

    public String getUsedAt() {
        return this.usedAt;
    }

    public void setCouponCondition(String str) {
        this.couponCondition = str;
    }

    public void setCouponContent(String str) {
        this.couponContent = str;
    }

    public void setCouponDescription(String str) {
        this.couponDescription = str;
    }

    public void setCouponId(String str) {
        this.couponId = str;
    }

    public void setCouponName(String str) {
        this.couponName = str;
    }

    public void setCouponType(String str) {
        this.couponType = str;
    }

    public void setDiscountFee(String str) {
        this.discountFee = str;
    }

    public void setUsedAt(String str) {
        this.usedAt = str;
    }
}
