/*
 * Binds each test item to a list row with its cover, title, original price, displayed price and
 * tester count, and routes a tap to the model's detail screen. The prices are compared as strings
 * against "0.00" to pick the free label. Because views are recycled, every branch writes its field
 * and the strikethrough flag is set or cleared explicitly.
 */
package com.lanbetra.now.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.testing.TestingModel
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.util.GlideImageHelper
import com.makeramen.roundedimageview.RoundedImageView

/**
 * Class: 测评列表适配
 */
class TestingAdapter(private val model: TestingModel): BaseQuickAdapter<Testing, BaseViewHolder>(R.layout.layout_testing_item) {

    override fun convert(helper: BaseViewHolder, testing: Testing?) {
        testing?.run {
            val itemImg: RoundedImageView = helper.getView(R.id.itemImg)
            val titleTxt: TextView = helper.getView(R.id.titleTxt)
            val originPriceTxt: TextView = helper.getView(R.id.originPriceTxt)
            val displayPriceTxt: TextView = helper.getView(R.id.displayPriceTxt)
            val itemNumTxt: TextView = helper.getView(R.id.itemNumTxt)

            GlideImageHelper.loadUrl(mContext, this.cover_img_s, itemImg)
            titleTxt.text = this.title
            // A free original price shows the free label struck through; for example, price "0.00"
            // gives struck-through free text, while "9.90" gives the money string with 9.90 and no
            // strike.
            if (this.price == "0.00") {
                originPriceTxt.text = mContext.getString(R.string.free_of_charge)
                originPriceTxt.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG     // 删除线
            } else {
                // Clears only the strikethrough bit and keeps the other paint flags, since this
                // view may have been struck through for a free item before recycling.
                originPriceTxt.paint.flags = originPriceTxt.paint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                originPriceTxt.text = mContext.getString(R.string.string_money_txt, this.price)
            }
            // Exact string match, so a value formatted differently from "0.00" is shown as a money
            // amount.
            if (this.discount_price == "0.00") {
                displayPriceTxt.text = mContext.getString(R.string.free_of_charge)
            } else {
                displayPriceTxt.text = mContext.getString(R.string.string_money_txt, this.discount_price)
            }
            // A count of 0 or less blanks the text so a recycled row doesn't show another item's
            // count.
            if (this.sales_count > 0) {
                itemNumTxt.text = mContext.getString(R.string.string_how_many_people_have_tested, this.sales_count)
            } else {
                itemNumTxt.text = ""
            }
            helper.itemView.setOnClickListener { v -> onItemClick(helper, this, v) }
        }
    }

    private fun onItemClick(helper: BaseViewHolder, testing: Testing, v: View) {
        // The row view is passed along with the item, together with the tapped test.
        model.openDetail(helper.itemView, testing)
    }
}
