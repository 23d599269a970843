package com.lanbetra.now.enums

/**
 * Codes run 0 to 7 and match declaration order.
 */
enum class PayWay(val value: Int) {
    /*中信*/
    ZX(0),

    /*支付宝*/
    ZFB(1),

    /*微信*/
    WX(2),

    /*华为*/
    HW(3),

    /*小米*/
    MI(4),

    /*苹果*/
    APPLE(5),

    /*Now币*/
    COIN(6),

    /*余额*/
    BALANCE(7);

    fun value(): Int = value
}
