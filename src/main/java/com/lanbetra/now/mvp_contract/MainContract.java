/*
 * Declares four presenter requests and three view callbacks: tab definitions, read-point records
 * for a start, end and status query, and a boolean outcome for loadQueryFixHot.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.ReadPoint;
import com.lanbetra.now.bean.TabHostBean;

import java.util.List;

public interface MainContract {

    interface IMainPresenter {
        void getReadPoint(String start, String end, String status);
        void getTabHost();
        void loadQueryFixHot();
        /**
         * No view callback in this contract takes the outcome of addReadPointRecord.
         */
        void addReadPointRecord(int id);

    }

    interface IMainView extends BaseMvpView {
        void tabHostView(List<TabHostBean> data);

        void tabReadPointView(List<ReadPoint> data);

        void loadFixHot(boolean success);

    }
}
