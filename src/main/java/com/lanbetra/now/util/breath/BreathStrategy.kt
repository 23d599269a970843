/*
 * Declares a single no-argument action, doBreath, which BreathDealContext stores as its deal.
 */
package com.lanbetra.now.util.breath

interface BreathStrategy {
    fun doBreath();
}
