/*
 * Keeps a local table of purchased products in step with the server and answers whether a product
 * was bought. getAllOrderProductService fetches the purchase log, replaces every stored row
 * through the DAO, and then empties the in-memory answer cache so isBuyProduct reads the database
 * again. isBuyProduct memoizes one answer per product id. Callers that change rows through the
 * single-row insert or delete methods must call clearOrderCache before isBuyProduct will see the
 * change.
 */
package com.lanbetra.now.model;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.bean.OrderProduct;
import com.lanbetra.now.db.dao.OrderProductDao;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseCallBack;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderProductMgr implements OrderProductIml {

    /**
     * Eager singleton created at class load; the constructor builds the one DAO that every method
     * here uses.
     */
    private static final OrderProductMgr ourInstance = new OrderProductMgr();


    private OrderProductDao orderProductDao;


    // 缓存是否购买过的课程
    private HashMap<Integer, Boolean> cacheBuyOrder = new HashMap<>();

    public static OrderProductMgr getInstance() {
        return ourInstance;
    }

    private OrderProductMgr() {
        orderProductDao = new OrderProductDao();
    }


    @Override
    public void getAllOrderProductService(final boolean andShowDialog, final BaseCallBack callBack) {
        // Retrofit enqueues the request and returns at once. The callbacks below run when it
        // finishes, so nothing is stored yet when this method returns.
        ApiClient.getInstance().createService(ApiService.class).getPayProductLog(1).enqueue(new Callback<List<OrderProduct>>() {
            @Override
            public void onResponse(Call<List<OrderProduct>> call, Response<List<OrderProduct>> response) {
                if (response.isSuccessful()) {
                    List<OrderProduct> body = response.body();
                    // Deleting before inserting leaves the table holding only the returned list.
                    // The cache is cleared after both steps so no answer from before the
                    // replacement survives.
                    OrderProductMgr.getInstance().deleteAllOrderProduct();
                    OrderProductMgr.getInstance().insertOrderAllProduct(body);
                    OrderProductMgr.getInstance().clearOrderCache();
                    // The event is posted only when the caller asks for it, and only after the new
                    // rows are stored.
                    if (andShowDialog) {
                        EventBus.getDefault().post(new BaseEvent(1048613));
                    }
                    // The callback is optional; a null callback skips notification but the rows
                    // are still replaced.
                    if (callBack != null) {
                        callBack.onSuc(body);
                    }
                } else {
                    if (callBack != null) {
                        ApiResult.ErrorResult errorMsg = ApiResult.getErrorMsg(response.errorBody());
                        // An error body that parses to null reports the response message.
                        if(errorMsg!=null){
                            callBack.onFail(errorMsg.getMessage());
                        }else{
                            callBack.onFail(response.message());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<OrderProduct>> call, Throwable t) {
                // A network failure leaves the stored rows and the cache untouched and reports
                // only the throwable's message.
                if (callBack != null) {
                    callBack.onFail(t.getMessage());
                }
            }
        });
    }

    @Override
    public boolean isBuyProduct(int product_id) {
        if (cacheBuyOrder == null) {
            cacheBuyOrder = new HashMap<>();
        }
        // Cached false answers are returned too, so a product found unbought stays unbought here
        // until clearOrderCache runs.
        if (cacheBuyOrder.containsKey(product_id)) {
            return cacheBuyOrder.get(product_id);
        }
        OrderProduct product = orderProductDao.queryById(product_id);
        // Example: queryById(42) finds a row, so true is stored under 42 and later calls for 42
        // skip the database; no row stores false.
        boolean isBuySub = product == null ? false : true;
        cacheBuyOrder.put(product_id, isBuySub);
        return isBuySub;
    }

    /**
     * Called after a full refresh so that isBuyProduct queries the DAO again for every id.
     */
    public void clearOrderCache(){
        if(cacheBuyOrder!=null){
            cacheBuyOrder.clear();
        }
    }

    @Override
    public boolean insertOrderProduct(OrderProduct product) {
        return orderProductDao.insert(product);
    }

    @Override
    public boolean insertOrderAllProduct(List<OrderProduct> productList) {
        return orderProductDao.insert(productList);
    }

    @Override
    public boolean deleteOrderProductById(int p_id) {
        return orderProductDao.deleteById(p_id);
    }

    @Override
    public boolean deleteAllOrderProduct() {
        return orderProductDao.deleteAll();
    }

    @Override
    public List<OrderProduct> getAllOrderProduct() {
        return orderProductDao.queryList();
    }

}
