package com.lanbetra.now.manager;

import com.lanbetra.now.net.BaseObserver;

/**
 * Passes the local fallback result to the owning observer's callback as the whole result object,
 * not its inner detail.
 */
class CourseDetailForwardObserver extends BaseObserver {
    final CourseDetailObserver detailObserver;

    CourseDetailForwardObserver(CourseDetailObserver detailObserver) {
        this.detailObserver = detailObserver;
    }

    @Override
    public void onSuccess(Object result) {
        if (detailObserver.callback != null) {
            detailObserver.callback.onSuccess(result);
        }
    }
}
