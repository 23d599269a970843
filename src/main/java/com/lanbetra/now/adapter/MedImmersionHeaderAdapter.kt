/*
 * Binds the immersion header for a MedTypeData in one of two modes. When isAddAvatarData is set,
 * only the first online user's avatar is added to the avatar strip and nothing else changes.
 * Otherwise the description, the listener count line and the background image are set, and up to
 * three avatars replace the strip.
 */
package com.lanbetra.now.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.MedTypeData
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.view.custom.avatarimageoverview.AvatarImageOverView

class MedImmersionHeaderAdapter :
    BaseQuickAdapter<MedTypeData, BaseViewHolder>(R.layout.layout_view_med_immersion_header) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MedTypeData?) {
        item?.let {
            if (it.isAddAvatarData) {
                if (it.online_users.isNullOrEmpty()) return@let
                holder.getView<AvatarImageOverView>(R.id.roundImgList)
                        .addAvatar(it.online_users!!.elementAt(0).avatar)
            }else{
                val avatars = arrayListOf<String>()
                if (!it.online_users.isNullOrEmpty()) {
                    for (index in it.online_users!!) {
                        // Once three avatars are collected the loop keeps running but adds
                        // nothing, so five online users yield the first three avatars.
                        if (avatars.size == 3) {
                            continue
                        }
                        avatars.add(index.avatar)
                    }
                }
                holder.getView<AppCompatTextView>(R.id.tvDesc).text = it.category_description
                holder.getView<AppCompatTextView>(R.id.tvTheNumberOfPractice)
                    .text = "${it.listerCount}人 · ${it.lets_go}"
                GlideImageHelper.loadUrl(mContext, it.bg_img, holder.getView(R.id.imgBg))
                // With no avatars the strip is left as it was.
                if (avatars.isEmpty()) return@let
                holder.getView<AvatarImageOverView>(R.id.roundImgList).setAvatars(avatars)
            }

        }
    }

}
