/*
 * Short-lived activity that runs one Huawei ID sign-in and reports it through HmsManager. onCreate
 * builds parameters asking for the profile and an authorization code, then starts the sign-in
 * screen under request code 1003. onActivityResult turns the returned task into a success, cancel
 * or failure notification and finishes.
 */
package com.lanbetra.now.hms;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class HmsAuthActivity extends BaseAgentActivity {
    private HuaweiIdAuthParams authParams;
    private HuaweiIdAuthService authService;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1003, the one used in onCreate, is parsed; any other result still
        // reaches finish below, so the activity never stays open after a result.
        if (requestCode == 1003) {
            Task<AuthHuaweiId> authHuaweiIdTask = HuaweiIdAuthManager.parseAuthResultFromIntent(data);
            if (authHuaweiIdTask.isSuccessful()) {
                AuthHuaweiId huaweiId = authHuaweiIdTask.getResult();
                HmsManager.getInstance().notifyAuthSuccess(huaweiId);
            } else {
                if (authHuaweiIdTask.isCanceled())
                    HmsManager.getInstance().notifyAuthCancel();
                else
                    HmsManager.getInstance().notifyAuthFailure(authHuaweiIdTask.getException().getMessage());
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setProfile().setAuthorizationCode().createParams();
        authService = HuaweiIdAuthManager.getService(this, authParams);
        // Launching only without saved state keeps a recreated activity, such as after rotation,
        // from opening a second sign-in screen.
        if (savedInstanceState == null)
            startActivityForResult(authService.getSignInIntent(), 1003);
    }
}
