/*
 * Supplies a CreateMeditationItemView row for a TitleEntity; binding copies nothing from the
 * entity, so every such row shows what the view builds itself.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.CreateMeditationItemView
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.util.DisplayUtils

class CreateMeditationTitleDelegate: ViewDelegate<TitleEntity, CreateMeditationItemView>() {

    override fun onCreateView(context: Context): CreateMeditationItemView {
        return CreateMeditationItemView(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                // No side margins, 4 dp above and 18 dp below; list margins add rather than
                // overlap, so a following row with its own 10 dp top margin starts 28 dp below
                // this one.
                it.setMargins(0,DisplayUtils.dpToPx(4f),0,DisplayUtils.dpToPx(18f))
            }
        }
    }

    override fun onBindView(view: CreateMeditationItemView, item: TitleEntity) {
    }
}
