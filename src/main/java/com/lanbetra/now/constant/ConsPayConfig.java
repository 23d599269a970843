/*
 * Holds the Alipay notify address, read once from ConsUrl when the class loads.
 */
package com.lanbetra.now.constant;

/**
 * Alipay order settings.
 */
public class ConsPayConfig {
    public static final String ORDER_INFO_NOTIFY_URL = ConsUrl.getAliNotifyUrl();
}
