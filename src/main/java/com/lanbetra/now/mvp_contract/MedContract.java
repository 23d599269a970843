/*
 * Declares a single parameterless request for MedType values, which reach the view as a list
 * through medTypeData.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.MedType;

import java.util.List;

public interface MedContract {
    interface IMedPresenter {
        /**
         * 冥想类型
         */
        void getMeditationType();
    }

    interface IMedView extends BaseMvpView {

        /**
         * 冥想类型
         */
        void medTypeData(List<MedType> datas);
    }
}
