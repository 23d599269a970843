package com.lanbetra.now.manager;

import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.net.BaseObserver;

/**
 * Passes the course detail of the local fallback result to the owning observer's callback, as a
 * successful request does.
 */
class CourseDetailForwardObserver extends BaseObserver {
    final CourseDetailObserver detailObserver;

    CourseDetailForwardObserver(CourseDetailObserver detailObserver) {
        this.detailObserver = detailObserver;
    }

    @Override
    public void onSuccess(Object result) {
        if (detailObserver.callback != null) {
            detailObserver.callback.onSuccess(((BaseResult) result).getResult());
        }
    }
}
