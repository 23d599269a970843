/*
 * Binds a list of PageRouteData to RecyclerView rows, each with two optional text lines and an
 * image loaded from the route's imgURL. onCreateViewHolder inflates the data-bound row once per
 * holder, and onBindViewHolder refills it for whatever position the holder is reused at. A tap
 * passes the row's route fields to BannerRouter through openRoute, which also reports the click to
 * Sensors analytics.
 */
package com.lanbetra.now.adapter.home

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.PageRouteData
import com.lanbetra.now.databinding.LayoutHomeRecommendCustomBinding
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HomeRecommendCustomAdapter(private val pageRoutes: List<PageRouteData>) : RecyclerView.Adapter<HomeRecommendCustomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecommendCustomViewHolder {
        return HomeRecommendCustomViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_home_recommend_custom, parent, false) as LayoutHomeRecommendCustomBinding)
    }

    override fun onBindViewHolder(holder: HomeRecommendCustomViewHolder, position: Int) {
        val routeData = pageRoutes[position]

        if (routeData!=null){

            // The route's title fills subtitleView and its sub_title fills titleView. Each view is
            // hidden when its text is null or empty and made visible again otherwise, so a
            // recycled row never keeps the previous row's visibility.
            if (TextUtils.isEmpty(routeData.title)) {
                holder.binding.subtitleView.visibility = View.GONE
            } else {
                holder.binding.subtitleView.visibility = View.VISIBLE
                holder.binding.subtitleView.text=routeData.title
            }

            if (TextUtils.isEmpty(routeData.sub_title)) {
                holder.binding.titleView.visibility = View.GONE
            } else {
                holder.binding.titleView.visibility = View.VISIBLE
                holder.binding.titleView.text=routeData.sub_title
            }
            GlideImageHelper.loadUrl(holder.binding.avatarView.context,routeData.imgURL,holder.binding.avatarView)

            // The listener is replaced on every bind so that a recycled row opens the route for
            // its current position rather than an earlier one.
            holder.itemView.setOnClickListener{
                openRoute(holder,routeData,it)
            }
        }

    }

    companion object {
        @SensorsDataInstrumented
        private fun openRoute(vh: HomeRecommendCustomViewHolder, item: PageRouteData, view: View?) {
            // Any Throwable from routing is printed and swallowed, so the click is still tracked
            // below even when navigation fails.
            try {
                BannerRouter.goNextBannerOrWebView(vh.binding.avatarView.context, CommonRouteEntity(item.tag, item.lessionsID, item.page_id, item.category_id))
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun getItemCount(): Int {
        return pageRoutes.size
    }
}
