/*
 * Both requests take a string user id, and getListenRecord also takes a day count as an int. Each
 * result arrives as a typed list on its own success callback, and no failure callbacks are
 * declared.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;
import com.lanbetra.now.bean.CurrWeekRecordEntity;
import com.lanbetra.now.bean.UserExperience;

import java.util.List;

public interface PracticeProcessContract {
    interface IPracticeProcessPresenter {
        void getUserExperience(String user_id);
        void getListenRecord(String user_id,int days);
    }

    interface IPracticeProcessView extends BaseMvpView {
        void getPracticeProcessSuccess(List<UserExperience> userExperiences);
        void getListenRecordSuccess(List<CurrWeekRecordEntity> datas);
    }

}
