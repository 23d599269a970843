/*
 * One update call sends text, an image URL, mood, tags, coordinates, a long date and an int flag,
 * and success arrives as an untyped Object.
 */
package com.lanbetra.now.mvp_contract;

import com.lanbetra.commlibrary.mvp.BaseMvpView;

public interface DailyContract {
    interface IDailyPresenter {
        /**
         * Latitude and longitude are strings and are not next to each other, since date sits
         * between them, so callers must match this exact order.
         */
        void updateDaily(String content,String imgUrl,String mood,String custom_tags, String latitude, long date, String longitude,int is_allow_show);

    }

    interface IDailyView extends BaseMvpView {
        void updateDailySuccess(Object data);
    }
}
