/*
 * Requests all plan certificates without parameters and hands the view a PlanCertificate list.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.PlanCertificate;

import java.util.List;

public interface PlanCertContract {
    interface IPlanCertPresenter {
        void getPlanCertList();
    }

    interface IPlanCertView extends BaseMvpView {
        void planCertData(List<PlanCertificate> planCertificates);
    }

}
