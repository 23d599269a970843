package com.lanbetra.now.hms;

import com.huawei.hmf.tasks.OnFailureListener;

/**
 * Huawei Mobile Services
 */
class HmsFailureListener implements OnFailureListener {
    // Failures are ignored.
    @Override
    public void onFailure(Exception e) {
    }
}
