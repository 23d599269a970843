/*
 * Sends an int task id through addQuestionGetCurrentPlan, and the view gets one PlanContent.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.PlanContent;

public interface PlanContentContract {
    interface IPlanContentPresenter {
        void addQuestionGetCurrentPlan(int taskId);

    }

    interface IPlanContentView extends BaseMvpView {
        void planContentData(PlanContent planContent);

    }
}
