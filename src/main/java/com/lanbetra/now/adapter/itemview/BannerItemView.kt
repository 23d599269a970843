/*
 * Hosts the banner layout and hands its ad list to AdBannerUtils, together with an optional
 * lifecycle owner kept from setLifecycleOwner.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.databinding.LayoutViewBannerBinding
import com.lanbetra.now.util.AdBannerUtils

class BannerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,

                                               defStyleAttr: Int = 0, defStyleRes: Int = 0) :

        ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutViewBannerBinding

    private var lifecycleOwner: LifecycleOwner? = null


    /**
     * The owner is read only here, so setLifecycleOwner must be called first. Otherwise the banner
     * is set up with a null owner, and setting an owner later does not reach a banner that is
     * already set up.
     */
    fun setBannerData(imageUrls: List<AdResourceBean>) {

        AdBannerUtils.setupBanner(binding.banner, imageUrls, context, lifecycleOwner, true, true)

    }


    fun setLifecycleOwner(owner: LifecycleOwner?) {

        lifecycleOwner = owner

    }

    init {

        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(inflater, R.layout.layout_view_banner, this, true) as LayoutViewBannerBinding

    }
}
