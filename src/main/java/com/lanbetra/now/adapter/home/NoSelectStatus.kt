/*
 * Singleton HomeRecommendType value that TimeLineItemDecoration draws with the no-select status
 * icon.
 */
package com.lanbetra.now.adapter.home

object NoSelectStatus : HomeRecommendType()
