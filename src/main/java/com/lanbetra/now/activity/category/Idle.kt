/*
 * Singleton state, reported for every offset between zero and the full range.
 */
package com.lanbetra.now.activity.category

object Idle : AppBarState()
