package com.lanbetra.now.enums

/**
 * Each constant carries an integer code; value() returns the same number.
 */
enum class PayTypeEnum(val value: Int) {
    /**
     * 支付方式
     * 1、支付宝 ZFB
     * 2、微信 WX
     */
    ZFB(1),
    WX(2),
    HW(3),
    MI(4)
    ;

    fun value(): Int {
        return value
    }
}
