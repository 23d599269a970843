/*
 * Singleton state, reported once the offset reaches the full scroll range.
 */
package com.lanbetra.now.activity.category

object Expanded : AppBarState()
