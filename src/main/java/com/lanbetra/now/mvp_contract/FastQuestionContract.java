/*
 * Fetches a Question list and uploads the user's chosen Integer values with an int id, and the
 * upload result reaches the view as a boolean.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.Question;

import java.util.List;

public interface FastQuestionContract {
    interface IFastQuestionPresenter {

        void getQuestionData();

        void upLoadUserSelect(List<Integer> userSelect,int id);
    }

    interface IFastQuestionView extends BaseMvpView {
        void questionDataView(List<Question> data);

        void upLoadUserSelectDataView(boolean data);
    }

}
