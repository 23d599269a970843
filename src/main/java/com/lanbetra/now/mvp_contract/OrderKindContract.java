/*
 * Fetches by a string order id, and the view gets a list of Course objects, with no failure
 * callback declared.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Course;

import java.util.List;

public interface OrderKindContract {

    interface IOrderPresenter {
        void getOrder(String order_id);
    }

    interface IOrderView extends BaseMvpView {
        void getOrderSuccess(List<Course> data);
    }

}
