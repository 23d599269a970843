/*
 * Feeds a banner widget from a list of Testing items, inflating banner_image for each page and
 * loading each item's cover_img into the page's rounded image through GlideImageHelper. The holder
 * keeps the page's BannerImageBinding, and a page whose binding is null gets no image.
 */
package com.lanbetra.now.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lanbetra.now.R
import com.lanbetra.now.bean.Testing
import com.lanbetra.now.databinding.BannerImageBinding
import com.lanbetra.now.util.GlideImageHelper
import com.youth.banner.adapter.BannerAdapter

class TestingBannerAdapter(data: List<Testing>) :
    BannerAdapter<Testing, TestingBannerAdapter.BannerImageHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerImageHolder {
        // parent is nullable in this override's signature, and the !! makes a null parent throw
        // NullPointerException here.
        val inflate = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.banner_image, parent, false)
        return BannerImageHolder(inflate)
    }

    override fun onBindView(
        holder: BannerImageHolder,
        data: Testing,
        position: Int,
        size: Int
    ) {
        val bannerImage = holder.binding
        if (bannerImage != null) {
            val context = bannerImage.root.context
            GlideImageHelper.loadUrl(context, data.cover_img, bannerImage.roundedImage)
        }
    }

    class BannerImageHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        /**
         * Created once per holder, so every later onBindView reuses the same binding.
         */
        val binding = DataBindingUtil.bind(view) as BannerImageBinding?
    }
}
