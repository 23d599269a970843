/* Stand-in for Huawei HMS (com.huawei): only the members this app calls. */
package com.huawei.hms.support.hwid.service;

import android.content.Intent;

public class HuaweiIdAuthService {
    /** No sign-in screen exists here; the result the caller waits for never arrives on its own. */
    public Intent getSignInIntent() {
        return new Intent("com.huawei.hms.account.signIn");
    }
}
