package com.lanbetra.now.enums

/**
 * Codes 0 to 5 match declaration order; NONE means never edited.
 */
enum class TimerStatus(val value: Int) {
    NONE(0), //从未进入过定时器修改
    WAIT(1),
    PAUSE(2), //暂停
    RESUME(3), //从暂停之后恢复
    TIMING(4), //计时中
    STOP(5);

    fun value(): Int = value
}
