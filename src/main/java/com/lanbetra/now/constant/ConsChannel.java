package com.lanbetra.now.constant;

/**
 * Channel names, the same as ChannelUtil's brands.
 */
public class ConsChannel {
    public static final String HUAWEI_CHANNEL = "huawei";
    public static final String XIAOMI_CHANNEL = "xiaomi";
    public static final String OPPO_CHANNEL = "oppo";
}
