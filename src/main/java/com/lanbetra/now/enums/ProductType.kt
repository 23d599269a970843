package com.lanbetra.now.enums

/**
 * Codes run 1 to 8, one above each ordinal, with no gaps.
 */
enum class ProductType(val value: Int) {

    /*1:会员
2：活动
3：Now币
4：课程*/
    VIP(1),
    ACTIVE(2),
    COIN(3),
    COURSE(4),

    /*6:  内测
7: 对外*/
    COUPONS(5),
    TESTING(6),
    EXTERNAL(7),
    TEAM(8);

    fun value(): Int = value
}
