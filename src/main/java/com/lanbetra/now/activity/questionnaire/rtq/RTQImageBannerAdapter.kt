/*
 * Feeds a banner carousel with one page per answer entry, showing the image named by the entry's
 * img_name. onCreateHolder builds a bare ImageView as the whole page, and onBindView loads the
 * image into it.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.ext.loadImage
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class RTQImageBannerAdapter(
    imageUrls: List<RTQEntity.QuestionListEntity.AnswerListEntity>,
) : BannerAdapter<RTQEntity.QuestionListEntity.AnswerListEntity, RTQImageBannerAdapter.ImageHolder>(imageUrls) {

    /**
     * The banner may pass null for either argument; in that case no image is loaded and the page
     * keeps whatever it showed before.
     */
    override fun onBindView(holder: ImageHolder?, entity: RTQEntity.QuestionListEntity.AnswerListEntity?, position: Int, size: Int) {
        if (entity == null || holder == null) {
            return
        }
        holder.imageView?.loadImage(entity.img_name)
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The !! throws a NullPointerException if no parent is supplied, because the parent's
        // context is needed to build the view.
        val imageView = ImageView(parent!!.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // CENTER_CROP fills the whole page and trims any overflow rather than leaving empty bars.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        //5.0 及以上设置圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 20f is the corner radius given to the library's rounding helper; below Lollipop the
            // pages stay square.
            BannerUtils.setBannerRound(imageView, 20f)
        }
        return ImageHolder(imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * This cast holds because onCreateHolder only ever wraps an ImageView.
         */
        var imageView: ImageView = view as ImageView
    }
}
