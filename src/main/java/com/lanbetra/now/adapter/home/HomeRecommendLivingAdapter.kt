/*
 * Adapter for a RecyclerView of Live items, each bound through a LiveItemBinding. Tapping a row
 * opens it via BannerRouter and reports the tap to Sensors analytics.
 */
package com.lanbetra.now.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.Live
import com.lanbetra.now.util.BannerRouter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeRecommendLivingAdapter(val data: List<Live>) : RecyclerView.Adapter<HomeRecommendLivingViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and read by openLive for routing. It is set
     * before any click can happen, because clicks only come from holders that have been created.
     */
    private lateinit var mContext:Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecommendLivingViewHolder {
        mContext=parent.context
        val root = LayoutInflater.from(parent.context).inflate(R.layout.layout_home_recommend_living, parent, false)
        return HomeRecommendLivingViewHolder(root)
    }

    override fun onBindViewHolder(holder: HomeRecommendLivingViewHolder, position: Int) {
        // If the row view has no binding, the row is left unbound and gets no click listener.
        holder.binding?.run {
            data[position].let { live ->
                setLive(live)
                holder.itemView.setOnClickListener {
                    openLive(this@HomeRecommendLivingAdapter,live,it)
            }
                // Applies the new live item at once rather than on the next frame, so a recycled
                // row does not briefly show the previous item.
                executePendingBindings()
            }
        }
    }

    companion object {
        @SensorsDataInstrumented
        private fun openLive(living: HomeRecommendLivingAdapter, item: Live, view: View?) {
            BannerRouter.goNextBannerOrWebView(living.mContext, CommonRouteEntity(item.tag, item.getUrl(), item.page_id, item.category_id))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
