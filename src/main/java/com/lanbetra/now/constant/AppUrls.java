package com.lanbetra.now.constant;

import com.lanbetra.now.link.UrlConfig;

/**
 * Web pages of the agreements.
 */
public class AppUrls {
    public static final String PRIVACY_POLICY_URL = UrlConfig.privacyUrl;
    public static final String USER_AGREEMENT_URL = UrlConfig.userServiceUrl;
}
