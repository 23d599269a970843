/*
 * Renders a TitleEntity's content as a small gray text row across the full list width, with no
 * margins of its own; it binds the same field as TitleTextDelegate and differs only in style and
 * spacing.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.R
import com.lanbetra.now.bean.TitleEntity

class SmallTitleDelegate : ViewDelegate<TitleEntity, AppCompatTextView>() {
    override fun onCreateView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            setTextAppearance(R.style.Widget_App_Text_Gray_SmallContent)
            layoutParams = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onBindView(view: AppCompatTextView, item: TitleEntity) {
        view.text = item.content
    }
}
