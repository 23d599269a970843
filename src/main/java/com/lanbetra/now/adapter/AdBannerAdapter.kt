/*
 * Binds ad resources to banner pages. Each page inflates banner_image, binds it through data
 * binding, and loads the ad's imgURL into its rounded image with GlideImageHelper. The padded flag
 * is fixed at construction and applies to every page.
 */
package com.lanbetra.now.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.databinding.BannerImageBinding
import com.lanbetra.now.util.GlideImageHelper
import com.youth.banner.adapter.BannerAdapter

class AdBannerAdapter(data: List<AdResourceBean>, private val padded: Boolean) : BannerAdapter<AdResourceBean, AdBannerAdapter.ViewHolder>(data) {

    override fun onBindView(holder: ViewHolder, model: AdResourceBean, position: Int, size: Int) {
        holder.binding?.run {
            // When padded is true, the root's layout padding is cleared to zero on every bind;
            // otherwise the padding set in the layout stays.
            if (padded) {
                root.setPadding(0, 0, 0, 0)
            }
            GlideImageHelper.loadUrl(root.context, model.imgURL,roundedImage)
        }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.banner_image, parent, false))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BannerImageBinding? = DataBindingUtil.bind(view)
    }
}
