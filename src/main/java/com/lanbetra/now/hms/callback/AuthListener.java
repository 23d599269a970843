package com.lanbetra.now.hms.callback;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

/**
 * Outcome of a HUAWEI ID sign-in started through HmsManager.startAuth.
 */
public interface AuthListener {
    void onSuccess(AuthHuaweiId huaweiId);

    void onFailure(String message);

    void onCancel();
}
