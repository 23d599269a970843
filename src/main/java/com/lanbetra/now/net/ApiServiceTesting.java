/*
 * Declares the Retrofit endpoints for psychological tests: banner, measure and report lists, sales
 * data, categories, lists by category, single-test detail, and placing an order for a test.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.OrderCoin;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.bean.TestingCategory;
import com.lanbetra.now.bean.TestingSales;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiServiceTesting {
    /**
     * 心理测试 banner
     */
    @GET("get/testing/banner")
    Observable<BaseResult<List<Testing>>> getBannerTestings();

    /**
     * Unlike the list endpoints, this one's result data is a single TestingSales object.
     */
    @GET("get/testing/sales")
    Observable<BaseResult<TestingSales>> getTestingSales();


    /**
     * 心理测量页面 测量列表数据
     */
    @GET("get/testing/measure")
    Observable<BaseResult<List<Testing>>> getTestingMeasure();


    /**
     * Looks up one test, sending its id in the query string as id.
     */
    @GET("get/testing/detail")
    Observable<BaseResult<Testing>> getTestingDetail(@Query("id") int id);

    /**
     * @desc function:心理测试 查看列表
     * @param: [categoryId]
     */
    @GET("get/testing/list")
    Observable<BaseResult<List<Testing>>> getTestingList(@Query("categoryId") int categoryId);

    @GET("get/testing/category")
    Observable<BaseResult<List<TestingCategory>>> getTestingCategory();

    @GET("get/testing/report")
    Observable<BaseResult<List<Testing>>> getTestingReport();


    /**
     * Sends the test id as a URL-encoded form field and gets back an OrderCoin inside the result
     * wrapper.
     */
    @FormUrlEncoded
    @POST("post/testing/order")
    Observable<BaseResult<OrderCoin>> createTestingOrder(@Field("id") int id);


}
