/*
 * Shows a vertical list of subscription options where exactly one row at a time is drawn as
 * selected, tracked by selectedPosition. convert fills each row's title, struck-through price,
 * subtitle and label, then picks the border and check icon by comparing the row's layout position
 * with selectedPosition. A tap moves selectedPosition and rebinds every row. setNewData sets the
 * starting selection from the items' isChecked flags, and getSelectedSubscribe reads the item at
 * that index.
 */
package com.lanbetra.now.adapter

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.bean.Subscribe

class SkuStyleVerticalAdapter(layoutResId:Int) :BaseQuickAdapter<Subscribe,BaseViewHolder>(layoutResId){
    /**
     * Index into data of the selected row. It starts at 0 and changes only on a tap or in
     * setNewData.
     */
    private var selectedPosition:Int = 0

    override fun convert(holder:BaseViewHolder,item:Subscribe) {
        val titleTxt:TextView = holder.getView(R.id.sku_title_txt)
        val subTitleTxt:TextView = holder.getView(R.id.sku_subtitle_txt)
        val boradView:ImageView = holder.getView(R.id.border_view)
        val checkBoxView:ImageView = holder.getView(R.id.check_box_view)
        val vipTagView:SuperTextView = holder.getView(R.id.vip_tag_txt)
        val priceTxt:TextView = holder.getView(R.id.sku_price_txt)
        titleTxt.text = item.title
        // The price row appears only for a positive display_price. For example 0f hides it, and
        // 39.9f shows "￥39.9" struck through.
        if (item.display_price >0f){
            priceTxt.visibility = View.VISIBLE
            priceTxt.text ="￥"+ item.display_price.toString()
            // Assigning flags replaces every paint flag with strike-through alone, so
            // anti-aliasing has to be switched back on in the next line.
            priceTxt.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            priceTxt.paint.isAntiAlias = true
        }else{
            priceTxt.visibility = View.GONE
        }
        // TextUtils.isEmpty treats null and "" the same, so either one collapses the subtitle with
        // GONE.
        if (TextUtils.isEmpty(item.subtitle)){
            subTitleTxt.visibility = View.GONE
        }else{
            subTitleTxt.visibility = View.VISIBLE
            subTitleTxt.text = item.subtitle
        }
        // An empty label uses INVISIBLE instead of GONE, so the tag still takes up its space and
        // the row layout does not shift.
        if (TextUtils.isEmpty(item.label)){
            vipTagView.visibility = View.INVISIBLE
        }else{
            vipTagView.visibility = View.VISIBLE
            vipTagView.text = item.label
            // Color.parseColor throws on a string it cannot parse. The catch only prints the stack
            // trace, so the tag keeps whatever colour its recycled view already had.
            try {
                if (!TextUtils.isEmpty(item.label_color)){
                    vipTagView.U(Color.parseColor(item.label_color))
                }
            }catch (t:Throwable){
                t.printStackTrace()
            }
        }
        // Holders are recycled, so both branches must set the border and the icon. Otherwise a row
        // would keep the state from its previous binding.
        if (selectedPosition == holder.layoutPosition){
            //被选中的状态
            boradView.visibility = View.VISIBLE
            checkBoxView.setImageResource(R.mipmap.icon_sku_select_selected)
        }else{
            boradView.visibility = View.GONE
            checkBoxView.setImageResource(R.mipmap.icon_sku_select_default)
        }
        // The position is read when the tap happens, not at bind time. notifyDataSetChanged
        // rebinds all rows, which clears the old row's border.
        holder.itemView.setOnClickListener {
            selectedPosition = holder.layoutPosition
            notifyDataSetChanged()
        }

    }

    /**
     * Returns null when data is null or empty, and otherwise the item at selectedPosition.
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
        // The last checked item wins. For flags [false, true, true] the selection becomes 2, and
        // with no checked item it stays at 0.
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
