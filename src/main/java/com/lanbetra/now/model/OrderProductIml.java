/*
 * Contract for loading purchased products from the server and keeping them locally. It covers bulk
 * and single inserts, listing, deleting by course id or deleting all, and checking whether a
 * course id has been bought.
 */
package com.lanbetra.now.model;

import com.lanbetra.now.bean.OrderProduct;
import com.lanbetra.now.net.BaseCallBack;

import java.util.List;

public interface OrderProductIml {
    void getAllOrderProductService(boolean isRefresh, BaseCallBack callBack);

    boolean insertOrderAllProduct(List<OrderProduct> object);

    boolean insertOrderProduct(OrderProduct object);

    List<OrderProduct> getAllOrderProduct();

    boolean deleteOrderProductById(int course_id);

    boolean deleteAllOrderProduct();

    /**
     * 是否购买产品
     *
     * @param course_id
     *
     * @return
     */
    boolean isBuyProduct(int course_id);
}
