package com.lanbetra.now.enums

/**
 * No value() helper here; callers read the value property directly.
 */
enum class LoginStateType(val value: Int) {
    /*正常环境*/
    NORMAL(0),

    /*订阅环境*/
    ORDER(1),

    /*强制登录*/
    FORCED(2),
}
