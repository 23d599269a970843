/*
 * MVP contract whose view receives CollegeType items; the presenter interface is empty, so
 * CollegeTypePresenter declares its loader itself.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.CollegeType;

import java.util.List;

public interface CollegeTypeContract {

    interface IFoundTypeView extends BaseMvpView {
        void showCollegeTypes(List<CollegeType> collegeTypeList);
    }

    interface IFoundPresenter {
    }

}
