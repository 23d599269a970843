/*
 * Stateless singleton HomeRecommendType case that carries no data.
 */
package com.lanbetra.now.adapter.home

object HomeRecommendNone : HomeRecommendType()
