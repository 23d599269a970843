/*
 * Binds the member challenge card in one of two states. A challenge entity shows the joined view
 * with its profile text and a percent progress bar, while a null item shows a fixed title and
 * content. Either way, a tap opens MemberChallengeActivity from the exercise page.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity
import com.lanbetra.now.bean.HomePracticeMeditationChallengeEntity
import com.lanbetra.now.databinding.LayoutViewHomePracticeMemberChallengeBinding
import com.lanbetra.now.ext.bindViewBinding

/**
 * 会员挑战模块
 */
class HomePracticeMemberChallengeAdapter :
    BaseQuickAdapter<HomePracticeMeditationChallengeEntity, BaseViewHolder>(R.layout.layout_view_home_practice_member_challenge) {

    override fun convert(holder: BaseViewHolder, item: HomePracticeMeditationChallengeEntity?) {
        holder.let {
            var binding = it.bindViewBinding(LayoutViewHomePracticeMemberChallengeBinding::bind)
            // Each branch sets the visibility of both groups, since a recycled holder may still
            // show the other state. INVISIBLE keeps the hidden group's space in the layout.
            item?.let {
                binding.groupState.visibility = View.INVISIBLE
                binding.groupJoinState.visibility = View.VISIBLE
                binding.tvJoinTitle.text =
                    mContext?.getString(R.string.string_meditation_challenge_txt)
                binding.tvJoinContent.text =
                    mContext?.getString(R.string.string_challenge_objectives_txt)
                binding.tvJoinSmallContent.text = it.profile
                // percent is passed to the progress view as a float together with 100, and the
                // same value fills tvProgress.
                binding.jpvProgress.p(it.percent.toFloat())
                binding.jpvProgress.o(100)
                binding.jpvProgress.s()
                binding.tvProgress.text =
                    mContext?.getString(R.string.string_challenge_progress_rate, it.percent)
            } ?: run {
                binding.groupState.visibility = View.VISIBLE
                binding.groupJoinState.visibility = View.INVISIBLE
                binding.tvTitle.text = mContext?.getString(R.string.string_meditation_challenge_txt)
                binding.tvContent.text =
                    mContext?.getString(R.string.string_challenge_the_unknown_self)
            }
            // The click never reads item, so both states open the same screen with two zeros and
            // the exercise page label.
            binding.root.setOnClickListener {
                MemberChallengeActivity.start(
                    mContext,
                    0,
                    0,
                    mContext.getString(R.string.string_home_page_exercise_page_txt)
                )
            }
        }

    }

}
