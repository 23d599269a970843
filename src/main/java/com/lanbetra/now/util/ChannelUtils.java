/*
 * Picks a channel constant from ROM checks in a fixed order (isEmui, then isMiui, then isOppo),
 * otherwise falls back to RomUtils.getPhoneProducer().
 */
package com.lanbetra.now.util;

import com.lanbetra.now.constant.ConsChannel;

public class ChannelUtils {

    public static String getChannel() {
        if (RomUtils.isEmui()) {
            return ConsChannel.HUAWEI_CHANNEL;
        } else if (RomUtils.isMiui()) {
            return ConsChannel.XIAOMI_CHANNEL;
        } else if (RomUtils.isOppo()) {
            return ConsChannel.OPPO_CHANNEL;
        } else {
            return RomUtils.getPhoneProducer();
        }
    }

}
