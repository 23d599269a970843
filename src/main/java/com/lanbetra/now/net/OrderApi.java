/*
 * Declares the Retrofit endpoints for payments and membership: subscription sync checks, error-log
 * upload, the VIP center, SKU lists for the 429 pages, pre-payment and the order-status check.
 * Each method returns an RxJava Observable of BaseResult. The POST methods send form-encoded
 * fields, and every request also picks up the common query parameters that the client's
 * interceptors append.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.MemberBean;
import com.lanbetra.now.bean.OrderStatus;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.bean.SubSkuInfo;
import com.lanbetra.now.bean.Subscribe;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Order
 */

public interface OrderApi {
    /**
     * 检测订阅未同步状态
     *
     * @param isSub
     * @param productId
     * @param purchaseToken
     * @param subscriptionId
     */
    @POST("hw_automatic_sync_check_order")
    @FormUrlEncoded
    Observable<BaseResult<Boolean>> checkSubscription(@Field("is_sub") Boolean isSub,
                                          @Field("productId") String productId,
                                          @Field("purchaseToken") String purchaseToken,
                                          @Field("subscriptionId") String subscriptionId);

    /**
     * App error logs
     *
     * @param logUrl
     * @param errorContent
     */
    @FormUrlEncoded
    @POST("upload/error/logs")
    Observable<BaseResult<Boolean>> uploadErrorLogs(@Field("upload_logs_title") String logUrl,
                                          @Field("error_content") String errorContent);


    /**
     * Vip center
     *
     * @param origin
     */
    @GET("my_vip")
    Observable<BaseResult<MemberBean>> getMyVip(@Query("source_id") int pageId, @Query("page_origin_id") int origin);


    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment in the base URL, unlike the relative paths above. countdown is a Long, so passing
     * null leaves the parameter out.
     */
    @GET("/h2/order/get429AdSkuList")
    Observable<BaseResult<SubSkuInfo>> get429AdSkuList(
            @Query("source_type") int source_type,
            @Query("source_id") int source_id,
            @Query("template_id_429") int template_id_429,
            @Query("countdown") Long countdown);//剩余时间(倒计时)


    /**
     * Also resolved from the host root. The close_retain_page parameter takes its value from the
     * type argument.
     */
    @GET("/h2/order/get429PayCancelAlertSkuList")
    Observable<BaseResult<SubSkuInfo>> get429PayCancelAlertSkuList(@Query("source_type") int source_type, @Query("source_id") int source_id, @Query("close_retain_page") int type);

    /**
     * 获取木鱼sku
     */
    @GET("h2/order/getWoodenFishSku")
    Observable<BaseResult<Subscribe>> getWoodenFishSku();

    /**
    *获取ABTest模板429页
    *
    *@param template_id_429 模板id
    */
    @GET("h2/order/get429AbtestSkuPage")
    Observable<BaseResult<SubSkuInfo>> get429AbtestSkuPage(@Query("template_id_429") int template_id_429);



    /**
     * 预支付
     *
     * @param subscription_id
     * @param pay_type
     * @param source
     * @param params
     * @param subscriptionType
     */
    @FormUrlEncoded
    @POST("h2/order/prePayment")
    Observable<BaseResult<PayOrder>> prePayment(@Field("subscription_id") int subscription_id,
                                      @Field("pay_type") int pay_type,
                                      @Field("product_type") int source,
                                      @Field("params") String params,
                                      @Field("extra") String subscriptionType,
                                      @Field("page_origin_id") int pageId);

    /**
     * 检查支付状态
     *
     * @param orderId
     */
    @FormUrlEncoded
    @POST("h2/order/orderStatus")
    Observable<BaseResult<OrderStatus>> getOrderStatus(@Field("order_id") String orderId);
}
