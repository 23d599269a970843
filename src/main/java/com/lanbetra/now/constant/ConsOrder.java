package com.lanbetra.now.constant;

public class ConsOrder {
    /* 支付渠道 */
    public final static int ALIPAY = 0;
    public final static int WECHAT = 1;
    public final static int HUAWEI = 2;
    /* 支付渠道 */
    public static final int NOWCOIN = 3;
    /**
     * Channel codes are compared as ints, so keep each value distinct and unchanged.
     */
    public final static int MIUI = 5;
}
