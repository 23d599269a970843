package com.lanbetra.now.share;

import com.lanbetra.now.MyApplication;
import com.mob.MobSDK;

/**
 * Readies the share SDK before a screen shares or signs in through it.
 */
public class ShareManager {

    public static void init() {
        MobSDK.init(MyApplication.getInstance());
        ShareHelper.submitPrivacyPolicyGrant();
    }
}
