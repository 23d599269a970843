package com.youzan.sdk.model.trade;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Trade detail built from one trade JSON object. Every field is copied once in the constructor;
 * the model keeps no reference to the JSON afterwards, and the setters change only this object.
 */
public class TradeDetailModel {

    private String tid;
    private int num;
    private int numIid;
    private double price;
    private String picPath;
    private String picThumbPath;
    private String title;
    private String type;
    private int weixinUserId;
    private int buyerType;
    private int buyerId;
    private String buyerNick;
    private String buyerMessage;
    private String sellerFlag;
    private String tradeMemo;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverName;
    private String receiverState;
    private String receiverAddress;
    private String receiverZip;
    private String receiverMobile;
    private String feedback;
    private String refundState;
    private String outerTid;
    private String status;
    private String shippingType;
    private double postFee;
    private double totalFee;
    private double refundedFee;
    private double discountFee;
    private double payment;
    private String created;
    private String updateTime;
    private String payTime;
    private String payType;
    private String consignTime;
    private String signTime;
    private String buyerArea;
    private double adjustFee;
    private String subTrades;
    private double profit;
    private int handled;
    private TradeFetchModel fetchDetail;
    private List orders;
    private List couponDetails;
    private List promotionDetails;

    /**
     * 交易的详细信息
     *
     * @param object JsonObject
     */
    public TradeDetailModel(JSONObject object) {
        // A null object leaves every field at its Java default: strings and lists null, numbers 0
        // and 0.0. A parsed object instead gets empty strings for missing text keys, so a null
        // check alone does not detect absence.
        if (null != object) {
            this.tid = object.optString("tid");
            // Counts and ids are read as int. A missing or non-numeric value gives 0, which cannot
            // be told apart from a real 0.
            this.num = object.optInt("num");
            this.numIid = object.optInt("num_iid");
            // optDouble without a default gives NaN when the key is missing or not numeric. So
            // price, payment and adjustFee can be NaN, while postFee, totalFee and profit fall
            // back to 0. Every comparison with NaN is false, and NaN carries through any sum.
            this.price = object.optDouble("price");
            this.picPath = object.optString("pic_path");
            this.picThumbPath = object.optString("pic_thumb_path");
            this.title = object.optString("title");
            this.type = object.optString("type");
            this.weixinUserId = object.optInt("weixin_user_id");
            this.buyerType = object.optInt("buyer_type");
            this.buyerId = object.optInt("buyer_id");
            this.buyerNick = object.optString("buyer_nick");
            this.buyerMessage = object.optString("buyer_message");
            this.sellerFlag = object.optString("seller_flag");
            this.tradeMemo = object.optString("trade_memo");
            this.receiverCity = object.optString("receiver_city");
            this.receiverDistrict = object.optString("receiver_district");
            this.receiverName = object.optString("receiver_name");
            this.receiverState = object.optString("receiver_state");
            this.receiverAddress = object.optString("receiver_address");
            this.receiverZip = object.optString("receiver_zip");
            this.receiverMobile = object.optString("receiver_mobile");
            this.feedback = object.optString("feedback");
            this.refundState = object.optString("refund_state");
            this.outerTid = object.optString("outer_tid");
            this.status = object.optString("status");
            this.shippingType = object.optString("shipping_type");
            // The long literal 0L widens to 0.0, the same as passing 0.
            this.postFee = object.optDouble("post_fee", 0L);
            this.totalFee = object.optDouble("total_fee", 0L);
            this.refundedFee = object.optDouble("refunded_fee", 0L);
            this.discountFee = object.optDouble("discount_fee", 0L);
            this.payment = object.optDouble("payment");
            this.created = object.optString("created");
            this.updateTime = object.optString("update_time");
            this.payTime = object.optString("pay_time");
            this.payType = object.optString("pay_type");
            this.consignTime = object.optString("consign_time");
            this.signTime = object.optString("sign_time");
            this.buyerArea = object.optString("buyer_area");
            this.adjustFee = object.optDouble("adjust_fee");
            // Kept as text. If sub_trades holds an array or object, optString returns its JSON
            // text rather than parsed models.
            this.subTrades = object.optString("sub_trades");
            this.profit = object.optDouble("profit", 0L);
            this.handled = object.optInt("handled");

            // The three arrays are mapped the same way, one model per element in source order. A
            // missing, non-array or empty array leaves the list null, never empty, so callers must
            // null-check before iterating.
            JSONArray array = object.optJSONArray("orders");
            if (null != array && array.length() > 0) {
                // Capacity equals the array length, because each element adds exactly one entry.
                this.orders = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject returns null for an element that is not an object. The
                    // sub-order constructor accepts null, so an entry is still added and list
                    // positions stay aligned with the JSON array.
                    this.orders.add(new TradeOrderModel(array.optJSONObject(i)));
                }
            }

            // Same rule as orders: the list is null unless coupon_details has at least one
            // element.
            array = object.optJSONArray("coupon_details");
            if (null != array && array.length() > 0) {
                this.couponDetails = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    this.couponDetails.add(new UmpTradeCouponModel(array.optJSONObject(i)));
                }
            }

            // Same rule again for promotion_details.
            array = object.optJSONArray("promotion_details");
            if (null != array && array.length() > 0) {
                this.promotionDetails = new ArrayList(array.length());
                for (int i = 0; i < array.length(); i++) {
                    this.promotionDetails.add(new TradePromotionModel(array.optJSONObject(i)));
                }
            }


        }
    }

    /**
     * 获取改单金额调整（订单改价之后不关心payment的情况下使用）
     *
     * @return adjustFee
     */
    public double getAdjustFee() {
        // NaN when adjust_fee is absent or not numeric, since it is read without a default.
        return adjustFee;
    }

    /**
     * 获取买家付款的地区
     *
     * @return buyerArea
     */
    public String getBuyerArea() {
        return buyerArea;
    }

    /**
     * 获取买家用户ID
     *
     * @return buyerId
     */
    public int getBuyerId() {
        return buyerId;
    }

    /**
     * 获取买家留言信息
     *
     * @return buyerMessage
     */
    public String getBuyerMessage() {
        return buyerMessage;
    }

    /**
     * 获取买家昵称
     *
     * @return buyerNick
     */
    public String getBuyerNick() {
        return buyerNick;
    }

    /**
     * 获取可"(0,1): 普通用户, (1,1):微信会员"
     *
     * @return buyerType
     */
    public int getBuyerType() {
        return buyerType;
    }

    /**
     * 获取发货时间
     *
     * @return consignTime
     */
    public String getConsignTime() {
        return consignTime;
    }

    /**
     * 获取买家使用的优惠券信息
     *
     * @return couponDetails
     */
    public List getCouponDetails() {
        // Raw list whose elements are UmpTradeCouponModel. It is null, not empty, when no coupons
        // came.
        return couponDetails;
    }

    /**
     * 获取交易创建时间
     *
     * @return created
     */
    public String getCreated() {
        return created;
    }

    /**
     * 获取订单优惠金额
     *
     * @return discountFee
     */
    public double getDiscountFee() {
        return discountFee;
    }

    /**
     * 获取交易备注/评价
     *
     * @return feedback
     */
    public String getFeedback() {
        return feedback;
    }

    /**
     * 获取现货/自提/外卖订单额外信息, 非自提和外卖时不返回该数据
     *
     * @return fetchDetail
     */
    public TradeFetchModel getFetchDetail() {
        // The constructor does not read any fetch block, so this stays null until setFetchDetail
        // is called.
        return fetchDetail;
    }

    /**
     * 获取订单处理状态
     *
     * @return handled
     */
    public int getHandled() {
        return handled;
    }

    /**
     * 获取交易商品数量
     *
     * @return num
     */
    public int getNum() {
        return num;
    }

    /**
     * 获取商品数字ID
     *
     * @return numIid
     */
    public int getNumIid() {
        return numIid;
    }

    /**
     * 获取子订单
     *
     * @return orders
     */
    public List getOrders() {
        // Raw list whose elements are TradeOrderModel. It is null, not empty, when the orders
        // array was missing or empty.
        return orders;
    }

    /**
     * 获取用户自定义交易编号
     *
     * @return outerTid
     */
    public String getOuterTid() {
        return outerTid;
    }

    /**
     * 获取付款时间
     *
     * @return payTime
     */
    public String getPayTime() {
        return payTime;
    }

    /**
     * 获取支付方式
     *
     * @return payType
     */
    public String getPayType() {
        return payType;
    }

    /**
     * 获取实付金额
     *
     * @return payment
     */
    public double getPayment() {
        // NaN when payment is absent or not numeric, because no default is passed.
        return payment;
    }

    /**
     * 获取商品中等图路径
     *
     * @return picPath
     */
    public String getPicPath() {
        return picPath;
    }

    /**
     * 获取商品缩略图路径
     *
     * @return picThumbPath
     */
    public String getPicThumbPath() {
        return picThumbPath;
    }

    /**
     * 获取邮资
     *
     * @return postFee
     */
    public double getPostFee() {
        return postFee;
    }

    /**
     * 获取价格
     *
     * @return price
     */
    public double getPrice() {
        // NaN when price is absent or not numeric, because no default is passed.
        return price;
    }

    /**
     * 获取利润
     *
     * @return profit
     */
    public double getProfit() {
        return profit;
    }

    /**
     * 获取满减送信息
     *
     * @return promotionDetails
     */
    public List getPromotionDetails() {
        // Raw list whose elements are TradePromotionModel. It is null when no promotions came.
        return promotionDetails;
    }

    /**
     * 获取详细地址
     *
     * @return receiverAddress
     */
    public String getReceiverAddress() {
        return receiverAddress;
    }

    /**
     * 获取城市
     *
     * @return receiverCity
     */
    public String getReceiverCity() {
        return receiverCity;
    }

    /**
     * 获取区域
     *
     * @return receiverDistrict
     */
    public String getReceiverDistrict() {
        return receiverDistrict;
    }

    /**
     * 获取收货人的手机号码
     *
     * @return receiverMobile
     */
    public String getReceiverMobile() {
        return receiverMobile;
    }

    /**
     * 获取收货人的姓名
     *
     * @return receiverName
     */
    public String getReceiverName() {
        return receiverName;
    }

    /**
     * 获取省份
     *
     * @return receiverState
     */
    public String getReceiverState() {
        return receiverState;
    }

    /**
     * 获取邮编
     *
     * @return receiverZip
     */
    public String getReceiverZip() {
        return receiverZip;
    }

    /**
     * 获取退款状态
     *
     * @return refundState
     */
    public String getRefundState() {
        return refundState;
    }

    /**
     * 获取退款金额
     *
     * @return refundedFee
     */
    public double getRefundedFee() {
        return refundedFee;
    }

    /**
     * 获取卖家备注旗帜
     *
     * @return sellerFlag
     */
    public String getSellerFlag() {
        return sellerFlag;
    }

    /**
     * 获取配送方式(free=卖家包邮 post=平邮 express=快递 in_store_fetch=商家自提)
     *
     * @return shippingType
     */
    public String getShippingType() {
        return shippingType;
    }

    /**
     * 获取签收时间
     *
     * @return signTime
     */
    public String getSignTime() {
        return signTime;
    }

    /**
     * 获取交易状态
     *
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 获取子交易编号
     *
     * @return subTrades
     */
    public String getSubTrades() {
        // Text form of sub_trades. An array value arrives here as its JSON text.
        return subTrades;
    }

    /**
     * 获取交易ID
     *
     * @return tid
     */
    public String getTid() {
        return tid;
    }

    /**
     * 获取交易标题，子订单商品标题拼接
     *
     * @return title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 获取总费用
     *
     * @return totalFee
     */
    public double getTotalFee() {
        return totalFee;
    }

    /**
     * 获取卖家自己添加的订单备注
     *
     * @return tradeMemo
     */
    public String getTradeMemo() {
        return tradeMemo;
    }

    /**
     * 获取交易类型
     *
     * @return type
     */
    public String getType() {
        return type;
    }

    /**
     * 获取修改时间
     *
     * @return updateTime
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 获取微商城用户id
     *
     * @return weixinUserId
     */
    public int getWeixinUserId() {
        return weixinUserId;
    }

    /**
     * set adjustFee
     *
     * @param adjustFee adjustFee
     */
    public void setAdjustFee(double adjustFee) {
        this.adjustFee = adjustFee;
    }

    /**
     * set buyerArea
     *
     * @param buyerArea buyerArea
     */
    public void setBuyerArea(String buyerArea) {
        this.buyerArea = buyerArea;
    }

    /**
     * set buyerId
     *
     * @param buyerId buyerId
     */
    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    /**
     * set buyerMessage
     *
     * @param buyerMessage buyerMessage
     */
    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    /**
     * set buyerNick
     *
     * @param buyerNick buyerNick
     */
    public void setBuyerNick(String buyerNick) {
        this.buyerNick = buyerNick;
    }

    /**
     * set buyerType
     *
     * @param buyerType buyerType
     */
    public void setBuyerType(int buyerType) {
        this.buyerType = buyerType;
    }

    /**
     * set consignTime
     *
     * @param consignTime consignTime
     */
    public void setConsignTime(String consignTime) {
        this.consignTime = consignTime;
    }

    /**
     * set couponDetails
     *
     * @param couponDetails couponDetails
     */
    public void setCouponDetails(List couponDetails) {
        // Stores the given list itself without copying, so later changes to that list show through
        // getCouponDetails.
        this.couponDetails = couponDetails;
    }

    /**
     * set created
     *
     * @param created created
     */
    public void setCreated(String created) {
        this.created = created;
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
     * set feedback
     *
     * @param feedback feedback
     */
    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    /**
     * set fetchDetail
     *
     * @param fetchDetail fetchDetail
     */
    public void setFetchDetail(TradeFetchModel fetchDetail) {
        this.fetchDetail = fetchDetail;
    }

    /**
     * set handled
     *
     * @param handled handled
     */
    public void setHandled(int handled) {
        this.handled = handled;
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
     * set orders
     *
     * @param orders orders
     */
    public void setOrders(List orders) {
        // Stores the given list itself. A null list matches what the constructor leaves when there
        // are no orders.
        this.orders = orders;
    }

    /**
     * set outerTid
     *
     * @param outerTid outerTid
     */
    public void setOuterTid(String outerTid) {
        this.outerTid = outerTid;
    }

    /**
     * set payTime
     *
     * @param payTime payTime
     */
    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    /**
     * set payType
     *
     * @param payType payType
     */
    public void setPayType(String payType) {
        this.payType = payType;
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
     * set postFee
     *
     * @param postFee postFee
     */
    public void setPostFee(double postFee) {
        this.postFee = postFee;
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
     * set profit
     *
     * @param profit profit
     */
    public void setProfit(double profit) {
        this.profit = profit;
    }

    /**
     * set promotionDetails
     *
     * @param promotionDetails promotionDetails
     */
    public void setPromotionDetails(List promotionDetails) {
        // Stores the given list itself without copying.
        this.promotionDetails = promotionDetails;
    }

    /**
     * set receiverAddress
     *
     * @param receiverAddress receiverAddress
     */
    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    /**
     * set receiverCity
     *
     * @param receiverCity receiverCity
     */
    public void setReceiverCity(String receiverCity) {
        this.receiverCity = receiverCity;
    }

    /**
     * set receiverDistrict
     *
     * @param receiverDistrict receiverDistrict
     */
    public void setReceiverDistrict(String receiverDistrict) {
        this.receiverDistrict = receiverDistrict;
    }

    /**
     * set receiverMobile
     *
     * @param receiverMobile receiverMobile
     */
    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    /**
     * set receiverName
     *
     * @param receiverName receiverName
     */
    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    /**
     * set receiverState
     *
     * @param receiverState receiverState
     */
    public void setReceiverState(String receiverState) {
        this.receiverState = receiverState;
    }

    /**
     * set receiverZip
     *
     * @param receiverZip receiverZip
     */
    public void setReceiverZip(String receiverZip) {
        this.receiverZip = receiverZip;
    }

    /**
     * set refundState
     *
     * @param refundState refundState
     */
    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    /**
     * set refundedFee
     *
     * @param refundedFee refundedFee
     */
    public void setRefundedFee(double refundedFee) {
        this.refundedFee = refundedFee;
    }

    /**
     * set sellerFlag
     *
     * @param sellerFlag sellerFlag
     */
    public void setSellerFlag(String sellerFlag) {
        this.sellerFlag = sellerFlag;
    }

    /**
     * set shippingType
     *
     * @param shippingType shippingType
     */
    public void setShippingType(String shippingType) {
        this.shippingType = shippingType;
    }

    /**
     * set signTime
     *
     * @param signTime signTime
     */
    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    /**
     * set status
     *
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * set subTrades
     *
     * @param subTrades subTrades
     */
    public void setSubTrades(String subTrades) {
        this.subTrades = subTrades;
    }

    /**
     * set tid
     *
     * @param tid tid
     */
    public void setTid(String tid) {
        this.tid = tid;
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

    /**
     * set tradeMemo
     *
     * @param tradeMemo tradeMemo
     */
    public void setTradeMemo(String tradeMemo) {
        this.tradeMemo = tradeMemo;
    }

    /**
     * set type
     *
     * @param type type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * set updateTime
     *
     * @param updateTime updateTime
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * set weixinUserId
     *
     * @param weixinUserId weixinUserId
     */
    public void setWeixinUserId(int weixinUserId) {
        this.weixinUserId = weixinUserId;
    }
}
