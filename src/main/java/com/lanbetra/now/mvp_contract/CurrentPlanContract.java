/*
 * Couples a plan lookup and a certificate request with view callbacks for a PlanCurrent, which
 * comes with a hasPlan flag, and for a PlanCertificate.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.bean.PlanCurrent;

public interface CurrentPlanContract {
    interface ICurrentPlanPresenter {
        /**
         * Here showLoading is an int, not the boolean used in sibling contracts, so callers pass a
         * number.
         */
        void getCurrentPlan(int planId ,int showLoading);

        void addPlanCertificate(int planId, int day);

    }

    interface ICurrentPlanView extends BaseMvpView {

        void currentPlanData(boolean hasPlan, PlanCurrent planCurrent);

        void currentPlanCertificate(PlanCertificate data);

    }

}
