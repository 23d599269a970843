/*
 * Declares the member centre operations, each reporting through a BaseCallBack. They cover listing
 * coin products, reading the user's coin balance, buying a course with coins, creating coin,
 * course and testing orders, settling an order's price and reading purchase logs.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.net.BaseCallBack;

/**
 * @description: 会员中心的实现规约
 */
public interface MemberCenterIml {

    void getCoinList(BaseCallBack callback);

    void getUserCoin(BaseCallBack callback);

    void doBuyCourseByCoin(int courseId, String pay_type, String stuff, BaseCallBack callback);

    void doCreateOrderByCoin(int coinProductId, String payType, String stuff, BaseCallBack callback);

    void doCreateOrderByCourse(int product_id, String channel, BaseCallBack callBack);

    void doCreateOrderByTesting(int testingId, BaseCallBack callBack);

    void doSettlementCoinPayMoney(String couponId, String payType,String channel, String productId, String orderCode, BaseCallBack callBack);

    void getPayCourseLog(boolean isRefresh, BaseCallBack back);
}
