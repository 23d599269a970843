/*
 * Maps each bottom tab to a click event name string, which value() returns unchanged.
 */
package com.lanbetra.now.enums

enum class ClickName(val value: String) {
    HOME("HomeBottomTabClick"),
    SLEEP("SleepBottomTabClick"),
    MEDITATION("MediationBottomTabClick"),
    EXPLORE("ExploreBottomTabClick"),
    MINE("MineBottomTabClick");

    fun value(): String = value
}
