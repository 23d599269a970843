package com.youzan.sdk.model.trade;

import org.json.JSONObject;

/**
 * One promotion applied to a sub-order, with all four values held as text.
 */
public class TradeOrderPromotionModel {

    private String applyAt;
    private String discountFee;
    private String promotionName;
    private String promotionType;

    /**
     * 优惠信息
     *
     * @param object JSONObject
     */
    public TradeOrderPromotionModel(JSONObject object) {
        // A null object leaves all fields null; a missing key gives an empty string.
        if (null != object) {

            this.promotionName = object.optString("promotion_name");
            this.promotionType = object.optString("promotion_type");
            this.applyAt = object.optString("apply_at");
            // discount_fee stays a string here, while the trade and sub-order models read the same
            // key as int. A numeric value such as 5.5 arrives as "5.5" and must be converted
            // before any arithmetic.
            this.discountFee = object.optString("discount_fee");

        }
    }

    /**
     * 获取优惠生效的日期
     *
     * @return applyAt
     */
    public String getApplyAt() {
        return applyAt;
    }

    /**
     * 获取优惠的金额
     *
     * @return discountFee
     */
    public String getDiscountFee() {
        return discountFee;
    }

    /**
     * 获取优惠名称
     *
     * @return promotionName
     */
    public String getPromotionName() {
        return promotionName;
    }

    /**
     * 获取优惠类型
     *
     * @return promotionType
     */
    public String getPromotionType() {
        return promotionType;
    }

    /**
     * set applyAt
     *
     * @param applyAt applyAt
     */

    public void setApplyAt(String applyAt) {
        this.applyAt = applyAt;
    }

    /**
     * set discountFee
     *
     * @param discountFee discountFee
     */
    public void setDiscountFee(String discountFee) {
        this.discountFee = discountFee;
    }

    /**
     * set promotionName
     *
     * @param promotionName promotionName
     */
    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    /**
     * set promotionType
     *
     * @param promotionType promotionType
     */
    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }
}
