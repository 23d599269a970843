/*
 * Binds each ShopBean to one shop row: it loads the item's image into the round icon, shows its
 * title, and makes a tap on the row open YouZanActivity with the item's detail URL.
 */
package com.lanbetra.now.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.YouZanActivity
import com.lanbetra.now.bean.ShopBean
import com.lanbetra.now.util.ImageLoader
import com.lanbetra.now.view.RoundImageView

class ShopAdapter : BaseQuickAdapter<ShopBean, BaseViewHolder>(R.layout.layout_shop_item) {

    override fun convert(helper: BaseViewHolder, item: ShopBean) {

        val shop_icon = helper.getView<RoundImageView>(R.id.outfit_icon_img)
        val shop_title = helper.getView<TextView>(R.id.outfit_name_txt)

        ImageLoader.loadImageUrl(mContext, item.image, shop_icon)
        shop_title.text = item.title


        // The listener is set again on every bind, so a recycled row always opens the URL of the
        // item it shows now.
        helper.getView<View>(R.id.shop_item_rrl).setOnClickListener {

            YouZanActivity.openYouZanActivity(mContext, item.detail_url)
        }
    }
}
