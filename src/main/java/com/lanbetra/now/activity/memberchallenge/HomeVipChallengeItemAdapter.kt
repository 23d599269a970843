/*
 * Binds each member-challenge list entry to a round item view with its icon and title, and routes
 * taps through login and VIP checks. A tap first sends logged-out users to login, then passes the
 * constructor's Subscribe to subscribeClickListener for non-VIP users. Only logged-in VIP users
 * reach the status switch: status 0 shows an unlock toast, 1 and 3 call itemClickListener, and any
 * other status does nothing. Both listeners are nullable, so a tap that reaches an unset one does
 * nothing.
 */
package com.lanbetra.now.activity.memberchallenge

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutViewItemHomeVipChallengeRoundBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.ToastUtil

class HomeVipChallengeItemAdapter(
    private val mSubscribe: Subscribe
) : BaseQuickAdapter<MemberChallengeEntity.ListEntity, BaseViewHolder>(
    R.layout.layout_view_item_home_vip_challenge_round
) {
    //未订阅时点击的回调
    var subscribeClickListener: ((Subscribe) -> Unit)? = null

    /**
     * The index passed here is the holder's layout position at the moment of the tap.
     */
    var itemClickListener: ((index: Int, item: MemberChallengeEntity.ListEntity) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MemberChallengeEntity.ListEntity) {
        val binding = holder.bindViewBinding(LayoutViewItemHomeVipChallengeRoundBinding::bind)
        GlideImageHelper.loadUrl(mContext, item.icon, binding.imageView)
        binding.contentView.text = item.title

        binding.root.setOnClickListener {
            // The layout position is read inside the click, not at bind time, so it follows any
            // later moves of the item.
            handleItemClick(
                item,
                holder.layoutPosition,
                mSubscribe
            )
        }
    }

    private fun handleItemClick(
        entity: MemberChallengeEntity.ListEntity,
        index: Int,
        subscribe: Subscribe
    ) {
        //登录了没，如果没登录就去登录
        if (!UserManager.getInstance().isLogin()) {
            LoginHelper.getInstance().startLogin(mContext)
            return
        }
        //没订阅
        if (!UserManager.getInstance().isVip()) {
            subscribeClickListener?.invoke(subscribe)
            return
        }

        when (entity.status) {
            0 -> {
                ToastUtil.showToast(mContext.getString(R.string.string_unlock_challenge))
            }
            1 -> {
                itemClickListener?.invoke(index, entity)
            }
            2 -> {
            }
            3 -> {
                itemClickListener?.invoke(index, entity)
            }
        }
    }

}
