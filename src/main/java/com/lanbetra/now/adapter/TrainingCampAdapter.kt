/*
 * Hands each training camp to a TrainingItemView, which does all of the row's binding. The row's
 * position and the page string fixed at construction are passed along with the camp.
 */
package com.lanbetra.now.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.itemview.TrainingItemView
import com.lanbetra.now.bean.TrainingCamp

class TrainingCampAdapter(private val page: String) : BaseQuickAdapter<TrainingCamp, BaseViewHolder>(R.layout.layout_train_item) {

    override fun convert(helper: BaseViewHolder, trainingCamp: TrainingCamp) {
        val trainingItemView: TrainingItemView = helper.getView(R.id.training_item_view)
        trainingItemView.bindCamp(trainingCamp, helper.layoutPosition, page)
    }
}
