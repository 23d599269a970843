/*
 * Singleton HomeRecommendType value that TimeLineItemDecoration draws with the selected status
 * icon.
 */
package com.lanbetra.now.adapter.home

object SelectStatus : HomeRecommendType()
