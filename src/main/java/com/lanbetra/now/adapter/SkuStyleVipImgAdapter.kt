/*
 * Uses the same single-selection model as the vertical option list, but each row is only an image.
 * The selected row loads background_checked and every other row loads background_default through
 * GlideImageHelper. A tap moves selectedPosition and rebinds all rows. setNewData starts the
 * selection at the last item whose isChecked is set, or at 0 if none is.
 */
package com.lanbetra.now.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.util.GlideImageHelper

class SkuStyleVipImgAdapter(layoutResId: Int) : BaseQuickAdapter<Subscribe, BaseViewHolder>(layoutResId) {
    private var selectedPosition:Int = 0

    override fun convert(holder: BaseViewHolder, item: Subscribe?) {
        val vipView = holder.getView<ImageView>(R.id.vip_item_view)

        // A null item leaves the image as the recycled view had it, but the click listener is
        // still installed below.
        if( item!= null) {
            if (selectedPosition == holder.layoutPosition){
                //被选中的状态
                GlideImageHelper.loadUrl(mContext,item.background_checked,vipView)
            }else{
                GlideImageHelper.loadUrl(mContext,item.background_default,vipView)
            }
        }
        holder.itemView.setOnClickListener {
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
        }

    }

    /**
     * Returns null for null or empty data, and otherwise the item at selectedPosition.
     */
    fun getSelectedSubscribe(): Subscribe? {
        if (data.isNullOrEmpty()){
            return null
        }
        return  data[selectedPosition]
    }

    override fun setNewData(data: MutableList<Subscribe>?) {
        super.setNewData(data)
        //处理默认
        selectedPosition = 0
        data?.apply {
            var position = 0
            forEach {
                if (it.isChecked){
                    selectedPosition =position
                }
                position++
            }
        }
    }

}
