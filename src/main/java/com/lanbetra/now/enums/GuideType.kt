/*
 * Holds integer codes 1 through 6, in declaration order, for each guide or mask.
 */
package com.lanbetra.now.enums

enum class GuideType(val value: Int) {
    SLEEP_MASK(1),
    SLEEP_GUIDE(2),
    SILENT_GUIDE(3),
    BREATH_GUIDE(4),
    HOME_TAB_LIKE_GUIDE(5),
    HOME_TAB_LISTEN_GUIDE(6);

    fun value(): Int = value
}
