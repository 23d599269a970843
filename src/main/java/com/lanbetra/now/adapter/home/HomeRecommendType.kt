/*
 * Empty sealed base whose subclasses, like HomeRecommendNone, must share its package and module.
 */
package com.lanbetra.now.adapter.home

sealed class HomeRecommendType {}
