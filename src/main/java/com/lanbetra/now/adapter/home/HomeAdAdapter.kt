/*
 * Shows a list of AdResourceBean entries in AdCenterView rows, using one of two row layouts chosen
 * at construction. Callers push new lists through updateData or setNewData. This replaces the list
 * in place, stores optional dp margins and refreshes the whole adapter. Each later bind reads the
 * stored margins and the close-view flag.
 */
package com.lanbetra.now.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.view.custom.AdCenterView

import kotlin.jvm.JvmOverloads

class HomeAdAdapter(
        private var mData: MutableList<AdResourceBean>,
        private val commonLayout: Boolean = false,
        private val showCloseView: Boolean = false
) : RecyclerView.Adapter<HomeAdAdapter.AdViewHolder>() {

    /**
     * Margin settings saved by updateData and applied in onBindViewHolder. The values are in dp
     * and are converted to pixels at bind time.
     */
    private var hasMargins = false
    private var marginLeft = 0f
    private var marginTop = 0f
    private var marginRight = 0f
    private var marginBottom = 0f

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adView: AdCenterView = itemView.findViewById(R.id.userAdView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = if (commonLayout)
            inflater.inflate(R.layout.layout_common_ad_position, parent, false) else
            inflater.inflate(R.layout.layout_home_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: AdViewHolder, position: Int) {
        val view= holder.adView
        if (hasMargins) {
            // Copies the view's current params into LinearLayout params so only the margins
            // change; for example, marginLeft 16 becomes DisplayUtils.dpToPx(16f) pixels. When
            // hasMargins is false, the params are left untouched.
            val params = LinearLayout.LayoutParams(view.layoutParams)
            params.setMargins(
                DisplayUtils.dpToPx(marginLeft),
                DisplayUtils.dpToPx(marginTop),
                DisplayUtils.dpToPx(marginRight),
                DisplayUtils.dpToPx(marginBottom),
            )
            view.layoutParams = params
        }

        view.setShowCloseView(showCloseView)
        view.setAdBannerData(mData[position])
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    @JvmOverloads
    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(list: List<AdResourceBean>) {
        // Replaces the list with no margins, because updateData's defaults set hasMargins to
        // false.
        updateData(list)
    }

    /**
     * 更新数据
     *
     * @param hasMargins  是否设置边距
     * @param marginLeft  marginLeft dp
     * @param marginTop   marginTop dp
     * @param marginRight marginRight dp
     * @param marginTom   marginTom dp
     */
    @JvmOverloads
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<AdResourceBean>, hasMargins: Boolean = false,
                   marginLeft: Float = 0f, marginTop: Float = 0f, marginRight: Float = 0f, marginTom: Float = 0f) {
        this.hasMargins = hasMargins
        this.marginLeft = marginLeft
        this.marginTop = marginTop
        this.marginRight = marginRight
        this.marginBottom = marginTom
        // The constructor's list is cleared and refilled rather than swapped, so the caller's
        // MutableList changes too. The argument must not be that same list object: clear would
        // empty it before addAll, leaving zero items.
        mData.clear()
        mData.addAll(list)
        notifyDataSetChanged()
    }
}
