/*
 * Lists mood faces, each drawn with a two-color background, an icon and a name taken from its Mood
 * bean. Clicking a face stores its start and end colors in preferences and opens MoodInputActivity
 * with a shared-element transition on the icon.
 */
package com.lanbetra.now.adapter

import android.app.Activity
import android.app.ActivityOptions
import android.graphics.Color
import android.util.Pair
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.mood.MoodInputActivity
import com.lanbetra.now.bean.Mood
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager

class MoodAdapter : BaseQuickAdapter<Mood, BaseViewHolder>(R.layout.layout_mood_face_item) {

    override fun convert(helper: BaseViewHolder, bean: Mood?) {
        bean?.let {
            val moodIcon = helper.getView<ImageView>(R.id.moodIcon) //心情图标
            val moodTitle = helper.getView<TextView>(R.id.moodTitle) //心情name
            helper.getView<SuperTextView>(R.id.stvBg).run {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so both color fields must be valid color strings.
                S(Color.parseColor(bean!!.background_start_color))
                Q(Color.parseColor(bean!!.background_end_color))
            }
            GlideImageHelper.loadUrl(mContext, bean.img, moodIcon) //加载当前的心情表情图标
            moodTitle.text = bean.face_name //设置心情名称

            helper.itemView.setOnClickListener {
                // The colors are saved before the activity starts, under the two keys written
                // here.
                PrefsManager.getInstance().putNonEmptyString("sp_key_mood_gradient_start_color", bean.background_start_color)
                PrefsManager.getInstance().putNonEmptyString("sp_key_mood_gradient_end_color", bean.background_end_color)
                // The icon is shared under its own transitionName. mContext is cast with as, so it
                // must be an Activity or null.
                val optionsCompat = ActivityOptions.makeSceneTransitionAnimation(mContext as Activity?, Pair.create(moodIcon, moodIcon.transitionName))
                MoodInputActivity.start(mContext, bean, optionsCompat.toBundle())
            }
        }
    }

}
