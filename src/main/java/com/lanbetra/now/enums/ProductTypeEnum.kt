package com.lanbetra.now.enums

/**
 * Each constant carries an integer product type code, returned by value().
 */
enum class ProductTypeEnum(val value: Int) {
    /**
     * 商品类型（1：VIP  2：activity 3:buy coin 4: course 5: buy coupons 6:测试产品 6：外链 TEAM:8）
     *
     */
    VIP(1),
    ACTIVE(2),
    COIN(3),
    COURSE(4),
    COUPONS(5),
    TESTING(6)
    ,EXTERNAL(6)
    ,TEAM(8)
    ;

    fun value(): Int {
        return value
    }
}
