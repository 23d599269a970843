/*
 * Serializable value object for one item to buy: store product id, AUTO or PURCHASE type, order
 * id, title and price. HmsManager.startPay stores it as an Intent extra and HmsPayActivity reads
 * it back, which is why it must be Serializable.
 */
package com.lanbetra.now.hms;

import java.io.Serializable;

/**
 * 订单实体对象
 */
public class CustomProduct implements Serializable {
    /**
     * 商品id
     */
    String inAppId;
    /**
     * 商品类型
     * AUTO: 自动扣费
     * PURCHASE: 可重复购买
     */
    ProductType productType;
    String orderId;
    String orderTitle;
    /**
     * Kept as a float; HmsPayActivity formats it with two decimals in Locale.US, so 9.9f becomes
     * "9.90".
     */
    float orderPrice;

    public String getInAppId() {
        return inAppId;
    }

    public String getOrderId() {
        return orderId;
    }

    public float getOrderPrice() {
        return orderPrice;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setInAppId(String inAppId) {
        this.inAppId = inAppId;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(float orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public CustomProduct(ProductType productType, String inAppId, String orderId, String orderTitle, float orderPrice) {
        this.productType = productType;
        this.inAppId = inAppId;
        this.orderId = orderId;
        this.orderTitle = orderTitle;
        this.orderPrice = orderPrice;
    }

    public enum ProductType {
        AUTO, // 自动续费
        PURCHASE // 可重复购买
    }
}
