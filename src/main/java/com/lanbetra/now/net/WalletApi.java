/*
 * Retrofit GET calls for the wallet: the wallet itself, a record for an amount, the deal flow, a
 * typed page, and the bound accounts. Three methods share api/wallet/bindings and differ only in
 * which query values they send.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.DealFow;
import com.lanbetra.now.bean.UserBinding;
import com.lanbetra.now.bean.WalletBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Wallet: balance, deal flow and the accounts bound for it.
 */
public interface WalletApi {

    @GET("api/wallet/page")
    Observable<BaseResult<Object>> requestWithType(@Query("page") int page, @Query("type") String type);

    @GET("api/wallet/bindings")
    Observable<BaseResult<List<UserBinding>>> getBindingsWithParams(@Query("type") String type, @Query("date") String date,
                                                                    @Query("time") String time);

    @GET("api/wallet/bindings")
    Observable<BaseResult<List<UserBinding>>> getBindingsByType(@Query("type") String type);

    @GET("api/wallet/bindings")
    Observable<BaseResult<List<UserBinding>>> getBindings();

    @GET("api/wallet/record")
    Observable<BaseResult<WalletBean>> getWalletByAmount(@Query("amount") double amount, @Query("type") String type);

    @GET("api/wallet/deal_flow")
    Observable<BaseResult<List<DealFow>>> getDealFlow();

    @GET("api/wallet")
    Observable<BaseResult<WalletBean>> getWallet();
}
