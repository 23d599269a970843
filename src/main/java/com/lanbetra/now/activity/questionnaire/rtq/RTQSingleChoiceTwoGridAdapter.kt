/*
 * Shows the answer options of one questionnaire question as grid cells in one of two layouts and
 * toggles their selection on tap. convert picks the vertical binder for item type 1 and the
 * horizontal one for type 2. Both binders show the image and title, color the foreground view from
 * isSelected and set a click handler. The handler flips isSelected on the tapped entity, builds a
 * comma-separated list of all selected answer_ids, refreshes every row and reports to
 * onChoiceChanged. Selection state lives on the entities in the shared data list, so more than one
 * option can be selected at once.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutViewRtqSingleChoiceTwoGridHrBinding
import com.lanbetra.now.databinding.LayoutViewRtqSingleChoiceTwoGridVtBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.ext.loadImage

/**
 * onChoiceChanged receives whether any answer is now selected and the comma-joined selected ids.
 * It may be null, in which case a tap only changes state and colors.
 */
class RTQSingleChoiceTwoGridAdapter(
    private val onChoiceChanged: ((Boolean, String) -> Unit)?,
    data: List<RTQEntity.QuestionListEntity.AnswerListEntity>
) :
    BaseMultiItemQuickAdapter<RTQEntity.QuestionListEntity.AnswerListEntity, BaseViewHolder>(data) {
    /**
     * Maps each entity's item type to a layout. convert binds nothing for any other type.
     */
    init {
        addItemType(1, R.layout.layout_view_rtq_single_choice_two_grid_vt)
        addItemType(2, R.layout.layout_view_rtq_single_choice_two_grid_hr)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindHrView(holder: BaseViewHolder, entity: RTQEntity.QuestionListEntity.AnswerListEntity) {
        // Colors are recomputed from isSelected on every bind, so a recycled holder shows this
        // item's state and not the previous item's.
        val binding = holder.bindViewBinding(LayoutViewRtqSingleChoiceTwoGridHrBinding::bind)
        binding.circleImageView.loadImage(entity.img_name)
        binding.tvContent.text = entity.title
        binding.stvFg.U(ContextCompat.getColor(mContext, if (entity.isSelected) R.color.color_10_28BDCF else R.color.transparent))
        binding.stvFg.V(ContextCompat.getColor(mContext, if (entity.isSelected) R.color.main_color else R.color.transparent))
        // The listener is replaced on every bind, so it acts on the entity and binding of the
        // position currently bound.
        binding.root.setOnClickListener {
            val selectedIds = mutableListOf<Int>()
            //获取已经选中的数据
            for (data in data) {
                data?.let {
                    if (it.isSelected) {
                        selectedIds.add(it.answer_id)
                    }
                }
            }
            //修改状态
            for (data in data) {
                data?.let {
                    if (entity.answer_id == it.answer_id) {
                        //如果已经选中，则取消选中
                        if (it.isSelected) {
                            selectedIds.remove(it.answer_id)
                        } else {
                            //如果没有选中，则选中
                            selectedIds.add(it.answer_id)
                        }
                    }
                }
            }

            // Ids come in data-list order, with a newly added id at the end, for example "3,5,7".
            // The string is empty when nothing remains selected.
            val selectedResult =
                if (selectedIds.size > 0) selectedIds.joinToString(",") else ""
            // The model is flipped only after the snapshot, so both loops above saw the old state.
            entity.isSelected = !entity.isSelected
            //更新UI
            if (entity.isSelected) {
                binding.stvFg.U(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_10_28BDCF
                    )
                )
                binding.stvFg.V(ContextCompat.getColor(mContext, R.color.main_color))
            } else {
                binding.stvFg.U(
                    ContextCompat.getColor(
                        mContext,
                        R.color.transparent
                    )
                )
                binding.stvFg.V(ContextCompat.getColor(mContext, R.color.transparent))
            }
            // Rebinds all rows from the updated isSelected flags, which repaints this cell once
            // more.
            notifyDataSetChanged()
            // The first argument is true exactly when selectedIds is non-empty. A newly selected
            // entity's id is already in the list, so it is false only after the last selection was
            // removed.
            onChoiceChanged?.invoke(!(!entity.isSelected && selectedIds.size <= 0), selectedResult)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindVtView(holder: BaseViewHolder, entity: RTQEntity.QuestionListEntity.AnswerListEntity) {
        // Same behavior as bindHrView, using the vertical layout's view names.
        val binding = holder.bindViewBinding(LayoutViewRtqSingleChoiceTwoGridVtBinding::bind)
        binding.circleImageView.loadImage(entity.img_name)
        binding.contentText.text = entity.title
        binding.foregroundText.U(ContextCompat.getColor(mContext, if (entity.isSelected) R.color.color_10_28BDCF else R.color.transparent))
        binding.foregroundText.V(ContextCompat.getColor(mContext, if (entity.isSelected) R.color.main_color else R.color.transparent))
        binding.root.setOnClickListener {
            val selectedIds = mutableListOf<Int>()
            //获取已经选中的数据
            for (data in data) {
                data?.let {
                    if (it.isSelected) {
                        selectedIds.add(it.answer_id)
                    }
                }
            }
            //修改状态
            for (data in data) {
                data?.let {
                    if (entity.answer_id == it.answer_id) {
                        //如果已经选中，则取消选中
                        if (it.isSelected) {
                            selectedIds.remove(it.answer_id)
                        } else {
                            //如果没有选中，则选中
                            selectedIds.add(it.answer_id)
                        }
                    }
                }
            }

            val selectedResult =
                if (selectedIds.size > 0) selectedIds.joinToString(",") else ""
            entity.isSelected = !entity.isSelected
            //更新UI
            if (entity.isSelected) {
                binding.foregroundText.U(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_10_28BDCF
                    )
                )
                binding.foregroundText.V(ContextCompat.getColor(mContext, R.color.main_color))
            } else {
                binding.foregroundText.U(
                    ContextCompat.getColor(
                        mContext,
                        R.color.transparent
                    )
                )
                binding.foregroundText.V(ContextCompat.getColor(mContext, R.color.transparent))
            }
            notifyDataSetChanged()
            onChoiceChanged?.invoke(!(!entity.isSelected && selectedIds.size <= 0), selectedResult)
        }
    }

    /**
     * Dispatches on the view types registered in init. Any other type leaves the holder unbound.
     */
    override fun convert(holder: BaseViewHolder, item: RTQEntity.QuestionListEntity.AnswerListEntity) {
        when (holder.itemViewType) {
            1 -> {
                bindVtView(holder, item)
            }
            2 -> {
                bindHrView(holder, item)
            }
        }
    }
}
