/*
 * Inflates three poster layouts, binds the same PosterBean into each, and publishes their root
 * views as one list to observers of posterViewsLive. The list holds nothing until buildPosters is
 * called. Each call inflates fresh views and replaces the previous list.
 */
package com.lanbetra.now.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbetra.now.R
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.databinding.PosterItemBinding as LayoutPosterTodayShare1Binding
import com.lanbetra.now.databinding.LayoutPosterTodayShare2Binding as LayoutPosterTodayShare2Binding
import com.lanbetra.now.databinding.LayoutPosterTodayShare3Binding as LayoutPosterTodayShare3Binding
import com.lanbetra.now.mvvm.BaseViewModel

class SharePosterViewModel : BaseViewModel<Any?>() {
    private val posterViews = MutableLiveData<List<View>>()

    val posterViewsLive: LiveData<List<View>>
        get() = posterViews

    fun buildPosters(context: Context, posterBean: PosterBean) {
        val binding1 = DataBindingUtil.inflate<LayoutPosterTodayShare1Binding>(LayoutInflater.from(context), R.layout.layout_poster_today_share_1, null, true)
        // All three bindings get the same PosterBean, so the pages differ only by layout.
        binding1.setPoster(posterBean)
        val page1 = binding1.root

        val binding2 = DataBindingUtil.inflate<LayoutPosterTodayShare2Binding>(LayoutInflater.from(context), R.layout.layout_poster_today_share_2, null, true)
        binding2.setPoster(posterBean)
        val page2 = binding2.root

        val binding3 = DataBindingUtil.inflate<LayoutPosterTodayShare3Binding>(LayoutInflater.from(context), R.layout.layout_poster_today_share_3, null, true)
        binding3.setPoster(posterBean)
        val page3 = binding3.root

        // The second poster is shown first
        posterViews.value = listOf(page2, page1, page3)
    }
}
