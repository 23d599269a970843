package com.youzan.sdk.model.trade;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One sub-order of a trade, built from an element of the trade's orders array. It carries its own
 * buyer messages and promotion entries.
 */
public class TradeOrderModel {

    private int oid;
    private int numIid;
    private int skuId;
    private String skuUniqueCode;
    private int num;
    private String outerSkuId;
    private String outerItemId;
    private String title;
    private String sellerNick;
    private double fenxiaoPrice;
    private double fenxiaoPayment;
    private double price;
    private double totalFee;
    private double discountFee;
    private double payment;
    private String skuPropertiesName;
    private String picPath;
    private String picThumbPath;
    private String itemType;
    private List buyerMessages;
    private List orderPromotionDetails;

    /**
     * 子订单
     *
     * @param object JSONObject
     */
    public TradeOrderModel(JSONObject object) {
        // A null object, which is what a non-object array element yields, leaves strings and lists
        // null and numbers 0.
        if (null != object) {

            // oid, num_iid and sku_id are read as int. A missing or non-numeric value gives 0.
            this.oid = object.optInt("oid");
            this.numIid = object.optInt("num_iid");
            this.skuId = object.optInt("sku_id");
            this.skuUniqueCode = object.optString("sku_unique_code");
            this.num = object.optInt("num");
            this.outerSkuId = object.optString("outer_sku_id");
            this.outerItemId = object.optString("outer_item_id");
            this.title = object.optString("title");
            this.sellerNick = object.optString("seller_nick");
            // Unlike the trade model, every amount here passes 0 as its default. A missing or
            // non-numeric value therefore reads 0.0, never NaN, and cannot be told apart from a
            // real zero.
            this.fenxiaoPrice = object.optDouble("fenxiao_price", 0);
            this.fenxiaoPayment = object.optDouble("fenxiao_payment", 0);
            this.price = object.optDouble("price", 0);
            this.totalFee = object.optDouble("total_fee", 0);
            this.discountFee = object.optDouble("discount_fee", 0);
            this.payment = object.optDouble("payment", 0);
            this.skuPropertiesName = object.optString("sku_properties_name");
            this.picPath = object.optString("pic_path");
            this.picThumbPath = object.optString("pic_thumb_path");
            this.itemType = object.optString("item_type");

            // The list stays null when the array is absent or empty. Each element, whether an
            // object or not, adds one entry, so positions match the JSON.
            JSONArray array = object.optJSONArray("buyer_messages");
            if (null != array && array.length() > 0) {
                this.buyerMessages = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    // A non-object element gives a message model with null title and content.
                    this.buyerMessages.add(new TradeBuyerMessageModel(array.optJSONObject(i)));
                }
            }

            array = object.optJSONArray("order_promotion_details");
            if (null != array && array.length() > 0) {
                this.orderPromotionDetails = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    // These entries keep discount_fee as a string, unlike this model's own double
                    // discountFee.
                    this.orderPromotionDetails.add(new TradeOrderPromotionModel(array.optJSONObject(i)));
                }
            }

        }
    }

    /**
     * 获取订单留言
     *
     * @return buyerMessages
     */
    public List getBuyerMessages() {
        // Raw list whose elements are TradeBuyerMessageModel. It is null rather than empty when no
        // messages came.
        return buyerMessages;
    }

    /**
     * 获取子订单优惠金额, 子订单总金额 没有用满减送等活动的订单，直接_根据子订单的 total_fee 减去 payment 即可_。 PS：（有用满减送活动的订单，该字段会为 0，这类的订单请参考 “fetchTrades查询的 discount_fee说明”里面的描述）
     *
     * @return discountFee
     */
    public double getDiscountFee() {
        return discountFee;
    }

    /**
     * 获取分销总价
     *
     * @return fenxiaoPayment
     */
    public double getFenxiaoPayment() {
        return fenxiaoPayment;
    }

    /**
     * 获取分销单价
     *
     * @return fenxiaoPrice
     */
    public double getFenxiaoPrice() {
        return fenxiaoPrice;
    }

    /**
     * 获取子订单类型，可选值: normal:普通商品；gift：赠品； feedback：赠品；refund_recall:分销体系,退货登记补发商品； person_exchange:分销体系,个人申请换货；dealer_exchange:分销体系,经销商申请换货；
     *
     * @return itemType
     */
    public String getItemType() {
        return itemType;
    }

    /**
     * 获取商品数量
     *
     * @return num
     */
    public int getNum() {
        return num;
    }

    /**
     * 获取仅当item_type为normal时有效，商品数字id
     *
     * @return numIid
     */
    public int getNumIid() {
        return numIid;
    }

    /**
     * 获取子订单oid
     *
     * @return oid
     */
    public int getOid() {
        return oid;
    }

    /**
     * 获取优惠信息
     *
     * @return orderPromotionDetails
     */
    public List getOrderPromotionDetails() {
        // Raw list whose elements are TradeOrderPromotionModel. It is null when no entries came.
        return orderPromotionDetails;
    }

    /**
     * 获取用户自定义商品Id
     *
     * @return outerItemId
     */
    public String getOuterItemId() {
        return outerItemId;
    }

    /**
     * 获取用户自定义skuId
     *
     * @return outerSkuId
     */
    public String getOuterSkuId() {
        return outerSkuId;
    }

    /**
     * 获取子订单实付金额
     *
     * @return payment
     */
    public double getPayment() {
        return payment;
    }

    /**
     * 获取商品图片
     *
     * @return picPath
     */
    public String getPicPath() {
        return picPath;
    }

    /**
     * 获取商品图片缩略图
     *
     * @return picThumbPath
     */
    public String getPicThumbPath() {
        return picThumbPath;
    }

    /**
     * 获取商品价格
     *
     * @return price
     */
    public double getPrice() {
        return price;
    }

    /**
     * 获取卖家昵称
     *
     * @return sellerNick
     */
    public String getSellerNick() {
        return sellerNick;
    }

    /**
     * 获取skuId
     *
     * @return skuId
     */
    public int getSkuId() {
        return skuId;
    }

    /**
     * 获取SKU的名称，商品的销售属性字符串
     *
     * @return skuPropertiesName
     */
    public String getSkuPropertiesName() {
        return skuPropertiesName;
    }

    /**
     * 获取商家编码
     *
     * @return skuUniqueCode
     */
    public String getSkuUniqueCode() {
        return skuUniqueCode;
    }

    /**
     * 获取标题
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取子订单总价
     *
     * @return totalFee
     */
    public double getTotalFee() {
        return totalFee;
    }

    /**
     * set buyerMessages
     *
     * @param buyerMessages buyerMessages
     */
    public void setBuyerMessages(List buyerMessages) {
        // Stores the given list itself without copying.
        this.buyerMessages = buyerMessages;
    }

    /**
     * set discountFee
     *
     * @param discountFee discountFee
     */
    public void setDiscountFee(double discountFee) {
        this.discountFee = discountFee;
    }

    /**
     * set fenxiaoPayment
     *
     * @param fenxiaoPayment fenxiaoPayment
     */
    public void setFenxiaoPayment(double fenxiaoPayment) {
        this.fenxiaoPayment = fenxiaoPayment;
    }

    /**
     * set fenxiaoPrice
     *
     * @param fenxiaoPrice fenxiaoPrice
     */
    public void setFenxiaoPrice(double fenxiaoPrice) {
        this.fenxiaoPrice = fenxiaoPrice;
    }

    /**
     * set itemType
     *
     * @param itemType itemType
     */
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    /**
     * set num
     *
     * @param num num
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * set numIid
     *
     * @param numIid numIid
     */
    public void setNumIid(int numIid) {
        this.numIid = numIid;
    }

    /**
     * set oid
     *
     * @param oid oid
     */
    public void setOid(int oid) {
        this.oid = oid;
    }

    /**
     * set orderPromotionDetails
     *
     * @param orderPromotionDetails orderPromotionDetails
     */
    public void setOrderPromotionDetails(List orderPromotionDetails) {
        this.orderPromotionDetails = orderPromotionDetails;
    }

    /**
     * set outerItemId
     *
     * @param outerItemId outerItemId
     */
    public void setOuterItemId(String outerItemId) {
        this.outerItemId = outerItemId;
    }

    /**
     * set outerSkuId
     *
     * @param outerSkuId outerSkuId
     */
    public void setOuterSkuId(String outerSkuId) {
        this.outerSkuId = outerSkuId;
    }

    /**
     * set payment
     *
     * @param payment payment
     */
    public void setPayment(double payment) {
        this.payment = payment;
    }

    /**
     * set picPath
     *
     * @param picPath picPath
     */
    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    /**
     * set picThumbPath
     *
     * @param picThumbPath picThumbPath
     */
    public void setPicThumbPath(String picThumbPath) {
        this.picThumbPath = picThumbPath;
    }

    /**
     * set price
     *
     * @param price price
     */
    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * set sellerNick
     *
     * @param sellerNick sellerNick
     */
    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    /**
     * set skuId
     *
     * @param skuId skuId
     */
    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    /**
     * set skuPropertiesName
     *
     * @param skuPropertiesName skuPropertiesName
     */
    public void setSkuPropertiesName(String skuPropertiesName) {
        this.skuPropertiesName = skuPropertiesName;
    }

    /**
     * set skuUniqueCode
     *
     * @param skuUniqueCode skuUniqueCode
     */
    public void setSkuUniqueCode(String skuUniqueCode) {
        this.skuUniqueCode = skuUniqueCode;
    }

    /**
     * set title
     *
     * @param title title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * set totalFee
     *
     * @param totalFee totalFee
     */
    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }
}
