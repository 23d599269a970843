/*
 * Shows a list of subscriptions where at most one row is checked. A tap reports the item to the
 * listener, remembers its position and refreshes every row, so convert unchecks the old row and
 * checks the new one.
 */
package com.lanbetra.now.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.view.custom.SubscribeCancelView

class SubscribeCancelAdapter : BaseQuickAdapter<Subscribe, BaseViewHolder>(R.layout.layout_subscribe_item_cancel) {
    var listener: OnItemSelectListener<*>? = null
    /**
     * -1 means no row is checked yet, and it matches no layout position.
     */
    private var selectedPosition: Int = -1

    override fun convert(helper: BaseViewHolder, item: Subscribe) {
        val subscribeView: SubscribeCancelView = helper.getView(R.id.subscribe_view)
        // Captured at bind time; the click lambda uses this value, not the holder's position at
        // tap time.
        val position = helper.layoutPosition

        item.run {
            subscribeView.setOnClickListener { v -> onItemClick(this, position, v) }
            subscribeView.setSubscribeData(this)
            // Both branches set the check state, so a recycled view never keeps the previous row's
            // mark.
            if (selectedPosition == position) {
                subscribeView.setCheck(true)
            } else {
                subscribeView.setCheck(false)
            }
        }
    }

    private fun onItemClick(item: Subscribe, position: Int, v: View) {
        listener?.onItemSelected(item)
        selectedPosition = position
        // A full refresh is needed because the previously checked row must also be rebound to
        // clear its mark.
        notifyDataSetChanged()
    }

    interface OnItemSelectListener<T> {
        fun onItemSelected(subscribe: Subscribe)
    }
}
