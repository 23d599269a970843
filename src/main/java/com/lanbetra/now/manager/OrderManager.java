/*
 * Mirrors the user's purchased products from the server into a local table and answers isPurchased
 * from it through an in-memory map. fetchOrderProducts replaces the whole table and then empties
 * the map, so later checks read the new rows. Purchase answers, true or false, stay cached until
 * the next clearCache.
 */
package com.lanbetra.now.manager;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.bean.OrderProduct;
import com.lanbetra.now.db.NowDatabase;
import com.lanbetra.now.db.OrderProductDao;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderManager {
    private OrderProductDao productDao;
    /**
     * Maps product id to a purchased flag; it is filled lazily by isPurchased and emptied by
     * clearCache.
     */
    private HashMap<Integer, Boolean> purchasedMap = new HashMap<>();

    public static OrderManager getInstance() {
        return OrderManagerHolder.instance;
    }

    public void clearCache() {
        if (purchasedMap != null) {
            purchasedMap.clear();
        }
    }

    public void deleteAllProducts(){
        productDao.deleteAll();
    }

    public void fetchOrderProducts(boolean notify, HttpCallback callback) {
        RetrofitClient.getInstance()
                .createService(NowApiService.class)
                .getOrderProducts(1)
                .enqueue(new Callback<List<OrderProduct>>() {
                    @Override
                    public void onResponse(Call<List<OrderProduct>> call, Response<List<OrderProduct>> response) {
                        if (response.isSuccessful()) {

                            List<OrderProduct> orderProducts = response.body();

                            // Delete, save, then clear the cache: clearing last drops answers
                            // cached from the old rows, including false for products bought since.
                            deleteAllProducts();
                            saveProducts(orderProducts);
                            clearCache();

                            // Event 1048613 is posted only when notify is set, after the table
                            // holds the new list.
                            if (notify) {
                                EventBus.getDefault().post(new BaseEvent(1048613));
                            }

                            if (callback != null) {
                                callback.onSuccess(orderProducts);
                            }
                        } else if (callback != null){
                            ApiResult.ErrorMsg errorMsg = ApiResult.getErrorMsg(response.errorBody());
                            if (errorMsg != null) {
                                callback.onError(errorMsg.getMessage());
                            } else {
                                callback.onError(response.message());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<OrderProduct>> call, Throwable t) {
                        if (callback != null) {
                            callback.onError(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Does not clear the cache, so an isPurchased answer already cached for these products stays
     * until clearCache.
     */
    public void saveProducts(List<OrderProduct> orderProducts) {
        productDao.insertOrderProducts(orderProducts);
    }

    public boolean isPurchased(int productId) {
        if (purchasedMap == null){
            purchasedMap = new HashMap<>();
        }

        // 如果在map中，缓存有，直接从map中取
        if (purchasedMap.containsKey(productId)) {
            return purchasedMap.get(productId);
        }
        OrderProduct orderProduct = productDao.getByProductId(productId);

        // Any row for the id counts as purchased. For example, product 7 with no row gives false,
        // which is cached and returned on later calls without a database read.
        boolean result = true;
        if (orderProduct == null) {
            result = false;
        }
        purchasedMap.put(productId, result);
        return result;
    }

    /**
     * The holder class builds the instance and opens the product table on the first getInstance
     * call.
     */
    private static class OrderManagerHolder {
        static OrderManager instance = new OrderManager();
    }

    private OrderManager() {
        if (productDao == null) {
            productDao = NowDatabase.getInstance().getOrderProductDao();
        }
    }
}
