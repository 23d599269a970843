package com.lanbetra.now.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.User
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.GlideImageHelper

/**
 * The user header of the VIP page: avatar, nickname and, when there is one, the VIP ad.
 * One row per user in the list, which the page fills and clears.
 */
class UserInfoAdapter(private val users: List<User>) : RecyclerView.Adapter<UserInfoAdapter.ViewHolder>() {

    private var vipAd: AdResourceBean? = null

    fun setVipAd(ad: AdResourceBean?) {
        vipAd = ad
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_home_vip_user_info, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = users[position]
        val context = holder.itemView.context
        GlideImageHelper.loadUrl(context, user.avatar, holder.avatar)
        holder.nickname.text = user.nickname
        val ad = vipAd
        holder.vipAd.visibility = if (ad == null) View.GONE else View.VISIBLE
        if (ad != null) {
            GlideImageHelper.loadUrl(context, ad.imgURL, holder.vipAd)
            holder.vipAd.setOnClickListener { AdResourceUtils.openAd(context, ad) }
        }
    }

    override fun getItemCount() = users.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: ImageView = itemView.findViewById(R.id.avatar_img)
        val nickname: TextView = itemView.findViewById(R.id.nickname_txt)
        val vipAd: ImageView = itemView.findViewById(R.id.vip_ad_img)
    }
}
