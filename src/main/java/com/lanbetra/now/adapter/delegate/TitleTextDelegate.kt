/*
 * Shows a TitleEntity's content as a black secondary-title text row, inset on the left and spaced
 * above and below; binding only swaps the text, so style and margins stay as they were set at
 * creation.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.R
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.util.DisplayUtils

class TitleTextDelegate : ViewDelegate<TitleEntity, AppCompatTextView>() {
    override fun onCreateView(context: Context): AppCompatTextView {
        return AppCompatTextView(context).apply {
            setTextAppearance(R.style.Widget_App_Text_Black_SecondaryTitle)
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                // 20 dp on the left, none on the right and 10 dp above and below; list margins
                // add, so two title rows placed one after another sit 20 dp apart.
                it.setMargins(
                    DisplayUtils.dpToPxWithContext(context,20f),
                    DisplayUtils.dpToPxWithContext(context,10f),
                    0,
                    DisplayUtils.dpToPxWithContext(context,10f)
                )
            }
        }
    }

    override fun onBindView(view: AppCompatTextView, item: TitleEntity) {
        view.text = item.content
    }
}
