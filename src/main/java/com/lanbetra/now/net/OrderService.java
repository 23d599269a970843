package com.lanbetra.now.net;

import androidx.annotation.NonNull;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.OrderCoin;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.bean.TestingCategory;
import com.lanbetra.now.bean.TestingSales;

import java.util.List;

import io.reactivex.m;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {

    @GET("get/testing/category")
    m<BaseResult<List<TestingCategory>>> getTestingCategories();

    /**
     * The list is requested for one categoryId.
     */
    @GET("get/testing/list")
    m<BaseResult<List<Testing>>> getTestingList(@Query("categoryId") int categoryId);

    @GET("get/testing/measure")
    m<BaseResult<List<Testing>>> getTestingMeasure();

    @GET("get/testing/detail")
    m<BaseResult<Testing>> getTestingDetail(@Query("id") int id);

    @GET("get/testing/sales")
    m<BaseResult<TestingSales>> getTestingSales();

    @GET("get/testing/banner")
    m<BaseResult<List<Testing>>> getTestingBanners();

    @GET("get/testing/report")
    m<BaseResult<List<Testing>>> getTestingReport();

    /**
     * Posts the testing id as the form field id and returns an OrderCoin.
     */
    @FormUrlEncoded
    @POST("post/testing/order")
    m<BaseResult<OrderCoin>> orderTesting(@Field("id") @NonNull int id);

}
