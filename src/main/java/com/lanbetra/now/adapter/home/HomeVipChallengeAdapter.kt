/*
 * Renders one member-challenge card. When status is 1, the card shows the first list entry in a
 * header with progress details, and the remaining entries go to an inner list. For any other
 * status, the header is hidden and every entry goes to the inner list. Each bind builds a new
 * HomeVipChallengeItemAdapter with the item's sku and the currently stored item and subscribe
 * listeners.
 */
package com.lanbetra.now.adapter.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.memberchallenge.HomeVipChallengeItemAdapter
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.MemberChallengeEntity
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.databinding.LayoutItemHomeVipChallengeBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.toPx

/**
 * pageId and categoryId are used only to open the full challenge screen from the "view all"
 * button.
 */
class HomeVipChallengeAdapter(
    private val pageId: Int,
    private val categoryId: Int
)
    : BaseQuickAdapter<MemberChallengeEntity, BaseViewHolder>(R.layout.layout_item_home_vip_challenge) {

    private var subscribeListener: ((subscribe: Subscribe) -> Unit)? = null

    private var challengeItemListener: ((position: Int, item: MemberChallengeEntity.ListEntity) -> Unit)? = null

    /**
     * Created once per adapter, so the same instance can be removed and added again on each bind.
     */
    private val mDecoration by lazy {
        GridSpacingItemDecoration(20.toPx(), 20.toPx(), 20.toPx(), 20.toPx(), 20.toPx(), 30.toPx())
    }

    /**
     * The view binding comes from the holder through bindViewBinding on every bind.
     */
    override fun convert(holder: BaseViewHolder, item: MemberChallengeEntity) {
        val binding = holder.bindViewBinding(LayoutItemHomeVipChallengeBinding::bind)
        val data = item.list
        val meditationLayout = binding.meditationLayout
        // Only status 1 counts as a running challenge. With an empty list, the header stays
        // visible but its text fields keep their previous values.
        if (item.status == 1) {
            data.firstOrNull()?.let { entity ->
                binding.meditationTitleText.text = entity.title
                binding.meditationSubTitleText.text = entity.profile
                binding.progressView.p(entity.rate)
                binding.progressView.s()
                binding.meditationPercentageText.text = mContext.getString(R.string.string_actice_rate, entity.rate)
            }
            binding.nextGoalText.text = mContext.getString(R.string.string_next_goal)
            meditationLayout.visibility = View.VISIBLE
        } else {
            binding.nextGoalText.text = mContext.getString(R.string.string_choose_your_goals)
            meditationLayout.visibility = View.GONE
        }
        // The last string argument is a fixed page label from resources, not item data.
        binding.viewAll.setOnClickListener {
            MemberChallengeActivity.start(mContext, pageId, categoryId, mContext.getString(R.string.string_homepage_member))
        }
        // The first entry is already shown above while a challenge is running
        val list = arrayListOf<MemberChallengeEntity.ListEntity>().also { data ->
            data.addAll(item.list)
            // For example, status 1 with entries A, B and C shows A in the header and gives B and
            // C to the inner list. Any other status gives A, B and C to the inner list.
            if (item.status == 1 && data.isNotEmpty()) {
                data.removeAt(0)
            }
        }
        binding.recyclerView.run {
            // The listeners are copied into the item adapter at this point, so later setter calls
            // only affect cards bound afterwards.
            val adapter = HomeVipChallengeItemAdapter(item.sku)
            adapter.itemClickListener = challengeItemListener
            adapter.subscribeClickListener = subscribeListener
            // Removing before adding keeps exactly one copy of the decoration when the holder is
            // bound again.
            removeItemDecoration(mDecoration)
            addItemDecoration(mDecoration)
            this.adapter = adapter
            adapter.setNewData(list)
        }
    }

    fun setOnChallengeItemClickListener(listener: ((position: Int, item: MemberChallengeEntity.ListEntity) -> Unit)?) {
        challengeItemListener = listener
    }

    fun setOnSubscribeClickListener(listener: ((subscribe: Subscribe) -> Unit)?) {
        this.subscribeListener = listener
    }
}
