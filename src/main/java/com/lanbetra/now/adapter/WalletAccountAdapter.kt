/*
 * Lists accounts in one of two modes chosen by page. In mode 1, a bound account can be picked as
 * the single selection, which is tracked by row index in selectedPosition and drawn with a select
 * image. An unbound account in mode 1 offers adding instead. In mode 2, each row offers binding or
 * unbinding. Adding and unbinding go through WalletViewModel's authorize and unbindAccount with
 * the item's type. setNewData seeds the selection, and getSelectedType reads the selected row's
 * type back for the caller.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.UserBinding
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.viewmodel.WalletViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class WalletAccountAdapter(
    private val page: Int,
    private var mViewModel: WalletViewModel
) : BaseQuickAdapter<UserBinding, BaseViewHolder>(R.layout.layout_account_binding_item) {

    /**
     * -1 means nothing is selected. Any other value is an index into mData, set by setNewData or
     * by a tap in mode 1.
     */
    private var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: UserBinding?) {

        if (item == null) return

        val iconImg = helper.getView<ImageView>(R.id.account_binding_icon)
        val titleTxt = helper.getView<TextView>(R.id.account_binding_title)
        val statusTxt = helper.getView<SuperTextView>(R.id.account_binding_status)
        val selectImg = helper.getView<ImageView>(R.id.account_withdrawal_select)

        GlideImageHelper.loadUrl(mContext, item.icon, iconImg)
        titleTxt.text = item.name

        // page 1: pick a bound account, page 2: bind or unbind accounts
        when (page) {
            1 -> {
                if (item.isIs_binding) {
                    statusTxt.visibility = View.GONE
                    // Only the row whose position equals selectedPosition shows its select image.
                    selectImg.visibility = if (selectedPosition == helper.layoutPosition) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    selectImg.visibility = View.GONE
                    statusTxt.visibility = View.VISIBLE
                    statusTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_8d8d8d8))
                    // These padding values are raw pixels, not dp.
                    statusTxt.setPadding(12, 6, 12, 6)
                    statusTxt.text = "+添加"
                }
            }
            2 -> {
                selectImg.visibility = View.GONE
                if (item.isIs_binding) {
                    statusTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_8d8d8d8))
                } else {
                    statusTxt.setTextColor(ContextCompat.getColor(mContext, R.color.color_8d8d8d8))
                    statusTxt.setPadding(12, 6, 12, 6)
                }
                // The label depends on binding state. For a page other than 1 or 2, the status
                // text keeps whatever the layout or a recycled row left in it.
                statusTxt.text = if (item.isIs_binding) "解绑" else "+添加"
            }
        }

        helper.itemView.setOnClickListener { v ->
            when (page) {
                1 -> {
                    if (item.isIs_binding) {
                        if (selectedPosition != helper.layoutPosition) {
                            selectedPosition = helper.layoutPosition
                            // All rows are rebound so that the previously selected row hides its
                            // select image. Tapping the already selected row skips the refresh.
                            notifyDataSetChanged()
                        }
                    } else {
                        mViewModel.authorize(item.type)
                    }
                }
                2 -> {
                    if (item.isIs_binding) {
                        DialogUtils.showDefaultLoading()
                        mViewModel.unbindAccount(item.type)
                    } else {
                        mViewModel.authorize(item.type)
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * Returns null when the list is empty or nothing is selected. Any exception from the lookup,
     * such as an index past the end of a shorter list, also yields null.
     */
    fun getSelectedType(): String? {
        return try {
            if (!mData.isNullOrEmpty() && selectedPosition != -1) {
                mData[selectedPosition].type
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    override fun setNewData(data: MutableList<UserBinding>?) {
        super.setNewData(data)
        if (page == 1 && data != null) {
            // The loop keeps going after a match, so the last bound entry in the list becomes the
            // selection. If none are bound, nothing is selected.
            selectedPosition = -1
            for ((i, e) in data.withIndex()) {
                if (e.isIs_binding) {
                    selectedPosition = i
                }
            }
        }
    }
}
