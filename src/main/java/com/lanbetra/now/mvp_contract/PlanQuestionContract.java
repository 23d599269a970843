/*
 * Declares a parameterless request whose result reaches the view as one PlanQuestion object.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.PlanQuestion;

public interface PlanQuestionContract {
    interface IPlanQuestionPresenter {
        void getQuestionData();
    }

    interface IPlanQuestionView extends BaseMvpView {
        void questionData(PlanQuestion planQuestion);

    }

}
