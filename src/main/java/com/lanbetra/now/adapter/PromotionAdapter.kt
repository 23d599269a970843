/*
 * Lists promotion codes, marks the one whose code equals selectedCode, and reports taps through an
 * ItemClickListener. setSelectedCode and setMinimumAmount both redraw every row.
 */
package com.lanbetra.now.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.MyApplication
import com.lanbetra.now.R
import com.lanbetra.now.bean.PromotionCode
import com.lanbetra.now.util.ToastUtil

class PromotionAdapter :
    BaseQuickAdapter<PromotionCode, BaseViewHolder>(R.layout.item_promotion) {

    private var selectListener : ItemClickListener? = null

    private var selectedCode: String? = null

    private var minimumAmount: Float = 0f

    override fun convert(helper: BaseViewHolder, promotion: PromotionCode) {
        // A null or empty selectedCode marks no row.
        if (!TextUtils.isEmpty(selectedCode) && selectedCode == promotion.code){
            helper.setVisible(R.id.select_code_img,true)
        }else {
            helper.setVisible(R.id.select_code_img,false)
        }
        helper.setText(R.id.discount_amount_tv,"¥" +promotion.discount_amount)
        helper.setText(R.id.promotion_title,promotion.title)
        // Both dates keep their first ten characters, so a string shorter than ten throws.
        val start = promotion.start_date.substring(0,10)
        val end = promotion.displayExpireData.substring(0,10)
        helper.setText(R.id.promotion_time,start +"-"+ end)
        helper.itemView.setOnClickListener {
            // A minimumAmount of 0 turns the check off. Otherwise, a promotion whose amount is
            // above it only shows a toast: minimumAmount 50 with amount 80 blocks the tap.
            if (minimumAmount!=0f && minimumAmount<promotion.amount){
                ToastUtil.show(MyApplication.instance.getString(R.string.no_promotion_use))
                return@setOnClickListener
            }
            // A non-null listener must be set through setSelectListener before any tap reaches
            // this line.
            selectListener!!.onItemClick(helper.adapterPosition,promotion)
        }
    }

    fun setSelectListener(selectListener: ItemClickListener?) {
        this.selectListener = selectListener
    }

    fun setMinimumAmount(minimumAmount: Float) {
        this.minimumAmount = minimumAmount
        notifyDataSetChanged()
    }

    fun setSelectedCode(selectedCode: String?) {
        this.selectedCode = selectedCode
        notifyDataSetChanged()
    }

}
