/*
 * Shows posters in a RecyclerView through a ListAdapter that diffs each submitted list with
 * PosterDiffCallback and binds rows into PosterBigViewHolder. A full bind sets the poster and the
 * enabled flag, picks the like icon from isCollect_status, and wires a click that asks
 * PosterViewModel to collect the poster or starts login. The payload path refreshes only the like
 * icon and collect count.
 */
package com.lanbetra.now.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter

import com.lanbetra.now.R
import com.lanbetra.now.activity.poster.PosterViewModel
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.poster.PosterDiffCallback
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.manager.UserManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PosterAdapter(private val posterViewModel: PosterViewModel) :
    ListAdapter<PosterBean, PosterBigViewHolder>(
        PosterDiffCallback()
    ) {
    override fun onBindViewHolder(holder: PosterBigViewHolder, position: Int) {
        // A row whose holder has no binding is left unbound.
        val posterBinding = holder.binding ?: return
        val posterBean = getItem(position)
        posterBinding.setPoster(posterBean)
        // setEnabled gets false for a null or empty author, since TextUtils.isEmpty treats both as
        // empty.
        posterBinding.setEnabled(!TextUtils.isEmpty(posterBean.author))
        if (posterBean.isCollect_status) {
            posterBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    posterBinding.titleView.context,
                    R.mipmap.icon_poster_like_selected
                ), null, null, null
            )
        } else {
            posterBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    posterBinding.titleView.context,
                    R.mipmap.icon_poster_like_default
                ), null, null, null
            )
        }
        // The listener captures posterBean and position from this full bind, and a payload bind
        // does not replace it, so the view model receives the values seen at the last full bind.
        posterBinding.titleView.setOnClickListener { v ->
            if (UserManager.getInstance().isLogin) {
                posterViewModel.addPosterCollect(posterBean, position)
            } else {
                LoginHelper.getInstance().startLogin(v.context)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        posterBinding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: PosterBigViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full rebind; any payload takes the narrow path below, and
        // the payload objects themselves are never inspected.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val posterBean = getItem(position)
            val posterBinding = holder.binding
            if (posterBinding != null) {
                if (posterBean.isCollect_status) {
                    posterBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            posterBinding.titleView.context,
                            R.mipmap.icon_poster_like_selected
                        ), null, null, null
                    )
                } else {
                    posterBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            posterBinding.titleView.context,
                            R.mipmap.icon_poster_like_default
                        ), null, null, null
                    )
                }
                // Only this path writes collect_count into titleView's text; the full bind does
                // not set that text directly.
                posterBinding.titleView.text = posterBean.collect_count.toString()
                posterBinding.executePendingBindings()
            }
        }
    }

    /**
     * Inflates layout_poster_big_item without attaching it to parent; the holder then creates the
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterBigViewHolder {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_poster_big_item, parent, false)
        return PosterBigViewHolder(inflate)
    }
}
