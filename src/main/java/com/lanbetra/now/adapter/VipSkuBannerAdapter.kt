/*
 * Banner adapter whose pages each show one string as title text. It inflates
 * layout_view_vip_sku_a_banner_item and sets the text through data binding.
 */
package com.lanbetra.now.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewVipSkuABannerItemBinding
import com.youth.banner.adapter.BannerAdapter

class VipSkuBannerAdapter(data: MutableList<String>) : BannerAdapter<String, VipSkuBannerAdapter.ViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.layout_view_vip_sku_a_banner_item,parent,false))
    }

    override fun onBindView(
        holder: ViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        // When the view has no binding, the title text is not set for this page.
        holder.binding?.run {
            titleText.text = data
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound once per created view and then reused whenever the banner rebinds that holder.
         */
        val binding: LayoutViewVipSkuABannerItemBinding? = DataBindingUtil.bind(view)
    }
}
