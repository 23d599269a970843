/*
 * Supplies String title rows for a MultiType adapter, creating a styled AppCompatTextView once per
 * row view and writing the string into it on every bind.
 */
package com.lanbetra.now.activity.monitor.history

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.R
import com.lanbetra.now.ext.toPx

class SleepHistoryTitleBinder :  ViewDelegate<String,AppCompatTextView>() {

    override fun onBindView(view: AppCompatTextView, item: String) {
        view.text = item
    }

    override fun onCreateView(context: Context): AppCompatTextView {
        val view = AppCompatTextView(context)
        view.setTextAppearance(R.style.Widget_App_Text_White_FirstTitle)
        val params = LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        // A left margin of 20, top and bottom margins of 14 and no right margin, each converted
        // with toPx, indent the title and space it from the rows around it.
        params.setMargins(20.toPx(), 14.toPx(), 0, 14.toPx())
        view.layoutParams = params
        return view
    }
}
