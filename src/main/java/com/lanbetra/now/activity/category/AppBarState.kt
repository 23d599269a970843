/*
 * Sealed base for the app bar states that the offset listener reports.
 */
package com.lanbetra.now.activity.category

sealed class AppBarState
