/*
 * Declares the Retrofit endpoints for tests: categories, lists by category, measures, detail,
 * sales, banners, reports, and an order for one test by id. Reads are GETs with at most one query
 * value. The order is a form POST whose OrderCoin answer comes inside BaseResult.
 */
package com.lanbetra.now.net;

import androidx.annotation.NonNull;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.OrderCoin;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.bean.TestingCategory;
import com.lanbetra.now.bean.TestingSales;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {

    @GET("get/testing/category")
    Observable<BaseResult<List<TestingCategory>>> getTestingCategories();

    @GET("get/testing/list")
    Observable<BaseResult<List<Testing>>> getTestingList(@Query("categoryId") int categoryId);

    @GET("get/testing/measure")
    Observable<BaseResult<List<Testing>>> getTestingMeasure();

    @GET("get/testing/detail")
    Observable<BaseResult<Testing>> getTestingDetail(@Query("id") int id);

    @GET("get/testing/sales")
    Observable<BaseResult<TestingSales>> getTestingSales();

    @GET("get/testing/banner")
    Observable<BaseResult<List<Testing>>> getTestingBanners();

    @GET("get/testing/report")
    Observable<BaseResult<List<Testing>>> getTestingReport();

    /**
     * The test id goes in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("post/testing/order")
    Observable<BaseResult<OrderCoin>> orderTesting(@Field("id") @NonNull int id);

}
