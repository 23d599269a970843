package com.lanbetra.now.enums

/**
 * Codes start at 1; no login type uses 0.
 */
enum class LoginType(val value: Int) {
    /*手机号一键登录*/
    PHONE(1),

    /*一键登录*/
    ONE_KEY(2),

    /*小米登录*/
    XIAOMI(3),

    /*微信登录*/
    WECHAT(4),

    /*QQ登录*/
    QQ(5),

    /*华为登录*/
    HUAWEI(6),

    /*支付宝登录*/
    ALIPAY(7);

    fun value(): Int = value
}
