package com.lanbetra.now.config;

import com.lanbetra.now.constant.ConsUrl;

/**
 * Base of the older client's addresses: the API root.
 */
public class ServerUrls {
    public static String getBaseInterface() {
        return ConsUrl.getRootApi();
    }
}
