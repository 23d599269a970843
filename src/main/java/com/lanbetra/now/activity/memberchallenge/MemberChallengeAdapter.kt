/*
 * Binds each challenge entry into a two-sided card inside a Rotate3DFlipView, filling the front
 * and back from the same status code and from the entry's title, subtitle and profile. Which side
 * is showing is kept in item.isFlipped, so convert re-syncs a recycled view without animation, and
 * flipCard toggles the flag before animating. Taps on either side pass a login check and then a
 * VIP check before reaching the host: the join listener for joinable entries, a toast for locked
 * ones, or the not-member listener.
 */
package com.lanbetra.now.activity.memberchallenge

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.SessionHelper
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.databinding.LayoutItemMemberChallengeBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.custom.Rotate3DFlipView

class MemberChallengeAdapter :
    BaseQuickAdapter<MemberChallengeEntity.ListEntity, BaseViewHolder>(R.layout.layout_item_member_challenge) {

    /**
     * Set by the host; called with the holder's layout position at tap time, and only for a
     * logged-in VIP tapping a status 1 or 3 entry.
     */
    private var onJoinListener: ((Int, MemberChallengeEntity.ListEntity) -> Unit)? = null
    fun setOnJoinListener(block: (Int, MemberChallengeEntity.ListEntity) -> Unit) {
        onJoinListener = block
    }

    /**
     * Called from both tap paths when the user is logged in but not VIP; does nothing if never
     * set.
     */
    private var onNotMemberListener: (() -> Unit)? = null
    fun setOnNotMemberListener(block: () -> Unit) {
        onNotMemberListener = block
    }

    @SuppressLint("ResourceType")
    override fun convert(holder: BaseViewHolder, item: MemberChallengeEntity.ListEntity) {
        val binding = holder.bindViewBinding(LayoutItemMemberChallengeBinding::bind)
        val rt3DFlip = binding.rt3DFlip

        // 复用时按 isFlipped 无动画同步卡片朝向
        when (rt3DFlip.currentFlipState) {
            Rotate3DFlipView.FlipState.FRONT_SIDE -> {
                if (item.isFlipped) {
                    // Zero duration makes the correction instant; it stays at zero until flipCard
                    // sets it back to 1000.
                    rt3DFlip.setFlipDuration(0)
                    rt3DFlip.flipTheView()
                }
            }
            Rotate3DFlipView.FlipState.BACK_SIDE -> {
                if (!item.isFlipped) {
                    rt3DFlip.setFlipDuration(0)
                    rt3DFlip.flipTheView()
                }
            }
            else -> {}
        }

        /**
         * 正面
         */
        val layoutFront = binding.includeFront
        // Status picks the front's title, colour and icon: 0 uses the to-be-unlocked text and lock
        // icon, 1 the join text, 2 the in-activity text, and 3 the join-again text. Any other
        // value sets none of these, so a recycled view keeps what its previous entry showed.
        when (item.status) {
            0 -> {
                layoutFront.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C))
                layoutFront.tvTitle.text = mContext.getString(R.string.string_to_be_unlocked)
                layoutFront.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_lock))
                layoutFront.tvCompleteCount.visibility = View.GONE
                layoutFront.jpvProgress.visibility = View.GONE
            }
            1 -> {
                layoutFront.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_16C1D6))
                layoutFront.tvTitle.text = mContext.getString(R.string.string_join_txt)
                layoutFront.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_add))
                layoutFront.tvCompleteCount.visibility = View.GONE
                layoutFront.jpvProgress.visibility = View.GONE
            }
            2 -> {
                layoutFront.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_16C1D6))
                layoutFront.tvTitle.text = mContext.getString(R.string.string_in_activity)
                layoutFront.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_complete))

                layoutFront.tvCompleteCount.visibility = View.GONE
                // Only status 2 shows the progress view, fed from item.rate.
                layoutFront.jpvProgress.visibility = View.VISIBLE

                layoutFront.jpvProgress.p(item.rate)
                layoutFront.jpvProgress.s()
            }
            3 -> {
                layoutFront.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_16C1D6))
                layoutFront.tvTitle.text = mContext.getString(R.string.string_join_again_txt)
                layoutFront.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_add))

                layoutFront.jpvProgress.visibility = View.GONE
                // Only status 3 shows the completion count, taken from item.subtitle.
                layoutFront.tvCompleteCount.visibility = View.VISIBLE
                layoutFront.tvCompleteCount.text = item.subtitle
            }
            else -> {}
        }

        layoutFront.apply {
            tvLongContent.visibility = View.GONE
            tvContent.text = item.title

            // Listeners are reassigned on every bind, so each lambda captures the current item
            // rather than one from an earlier binding of this view.
            imgSwitch.setOnClickListener { flipCard(rt3DFlip, item) }
            // Taps on the card outside llContainer go to the locked-state handler; taps inside
            // llContainer go to the join handler.
            rootView.setOnClickListener { handleLockedClick(item) }
            // layoutPosition is read when the tap happens, so it reflects any moves since the
            // bind.
            llContainer.setOnClickListener { handleJoin(item, holder.layoutPosition) }
        }

        /**
         * 背面
         */
        val layoutBack = binding.includeBack
        // Same status mapping as the front, without progress or completion count.
        when (item.status) {
            0 -> {
                layoutBack.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_3C3C3C))
                layoutBack.tvTitle.text = mContext.getString(R.string.string_to_be_unlocked)
                layoutBack.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_lock))
            }
            1 -> {
                layoutBack.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_16C1D6))
                layoutBack.tvTitle.text = mContext.getString(R.string.string_join_txt)
                layoutBack.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_add))
            }
            2 -> {
                layoutBack.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_16C1D6))
                layoutBack.tvTitle.text = mContext.getString(R.string.string_in_activity)
                layoutBack.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_complete))
            }
            3 -> {
                layoutBack.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_16C1D6))
                layoutBack.tvTitle.text = mContext.getString(R.string.string_join_again_txt)
                layoutBack.img.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.src_member_challenge_add))
            }
            else -> {}
        }

        layoutBack.apply {
            // The back always hides the count, the progress and the short title, and shows the
            // long profile text instead.
            tvCompleteCount.visibility = View.GONE
            jpvProgress.visibility = View.GONE
            tvContent.visibility = View.GONE
            tvLongContent.visibility = View.VISIBLE

            tvLongContent.text = item.profile

            imgSwitch.setOnClickListener { flipCard(rt3DFlip, item) }
            rootView.setOnClickListener { handleLockedClick(item) }
            llContainer.setOnClickListener { handleJoin(item, holder.layoutPosition) }
        }
    }

    private fun flipCard(
        rt3DFlip: Rotate3DFlipView,
        item: MemberChallengeEntity.ListEntity,
    ) {
        // The flag flips first, so a rebind during or after the animation lands on the new side;
        // the 1000 ms duration undoes the zero set by convert's sync.
        item.isFlipped = !item.isFlipped
        rt3DFlip.setFlipDuration(1000)
        rt3DFlip.flipTheView()
    }

    // 处理加入点击事件
    private fun handleJoin(
        item: MemberChallengeEntity.ListEntity,
        adapterPosition: Int,
    ) {
        // Order matters: a logged-out user is sent to login before VIP status is checked.
        if (!UserManager.getInstance().isLogin()) {
            SessionHelper.getInstance().startLogin(mContext)
            return
        }

        // 非会员时交由外部回调处理
        if (!UserManager.getInstance().isVip()) {
            onNotMemberListener?.invoke()
            return
        }

        // Status 0 and 2 entries fall through with no action here.
        if (item.status == 1 || item.status == 3) {
            onJoinListener?.invoke(adapterPosition, item)
        }
    }

    // 处理锁定状态点击事件
    private fun handleLockedClick(item: MemberChallengeEntity.ListEntity) {
        if (!UserManager.getInstance().isLogin()) {
            SessionHelper.getInstance().startLogin(mContext)
            return
        }

        if (!UserManager.getInstance().isVip()) {
            onNotMemberListener?.invoke()
            return
        }

        // Only locked entries get feedback; other statuses do nothing on a root tap.
        if (item.status == 0) {
            ToastUtil.show(mContext.getString(R.string.string_unlock_challenge))
        }
    }
}
