/*
 * Renders the pages of a VIP card banner, each with a background image loaded from its item. The
 * first page also shows a user block: the avatar, nickname and the item's membership text when
 * logged in, or a default avatar and login prompts when not. Login state is read when a page is
 * bound, so pages show the old state until they are rebound; tapping the text checks the state
 * again at tap time.
 */
package com.lanbetra.now.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.VipCardItemEntity
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.adapter.BannerAdapter
import de.hdodenhof.circleimageview.CircleImageView

class VipCardBannerAdapter(imageUrls: List<VipCardItemEntity>) :
    BannerAdapter<VipCardItemEntity, VipCardBannerAdapter.VipCardViewHolder>(imageUrls) {

    override fun onBindView(holder: VipCardViewHolder, item: VipCardItemEntity, position: Int, size: Int) {
        val context = holder.itemView.context
        // Only the first page shows the user block, and it is hidden on every other page.
        holder.userGroup.visibility = if (position == 0) View.VISIBLE else View.GONE

        GlideImageHelper.loadUrl(context, item.card_img, holder.bgImage)

        if (UserManager.getInstance().isLogin()) {
            GlideImageHelper.loadUrl(context, UserManager.getInstance().getUserInfo().avatar, holder.avatarImage)
            holder.contentText.text = UserManager.getInstance().getUserInfo().nickname
            holder.bottomText.text = item.membership_time_profit
        } else {
            holder.avatarImage.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_default_user_img))
            holder.contentText.text = context.getString(R.string.string_just_login_txt)
            holder.bottomText.text = context.getString(R.string.string_not_vip_txt)
        }

        // Starts login only for a user who is not logged in; for a logged-in user the tap is only
        // tracked.
        holder.contentText.setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                LoginHelper.getInstance().startLogin(context)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onCreateHolder(group: ViewGroup?, viewType: Int): VipCardViewHolder {
        // Assumes the banner always supplies a parent, since the !! throws if group is null.
        val view = LayoutInflater.from(group!!.context)
            .inflate(R.layout.layout_view_vip_center_banner_img, group, false)
        return VipCardViewHolder(view)
    }

    /**
     * Looks up each view once by id when the holder is created, so every view id must exist in the
     * banner page layout.
     */
    class VipCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bgImage: AppCompatImageView = view.findViewById(R.id.imgBg)
        val avatarImage: CircleImageView = view.findViewById(R.id.circleImageView)
        val contentText: AppCompatTextView = view.findViewById(R.id.tvContent)
        val bottomText: AppCompatTextView = view.findViewById(R.id.tvContentBottom)
        val userGroup: Group = view.findViewById(R.id.groupUserView)
    }
}
