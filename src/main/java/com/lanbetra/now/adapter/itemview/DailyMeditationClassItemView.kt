/*
 * Shows a meditation class team from a MeditationClassTeamEntity through data binding and opens a
 * rules web page when the rules text is tapped. setDailyMeditationClassEntity gives the binding
 * the entity and a new RuleClickHandler, then runs the pending bindings at once.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.bean.MeditationClassTeamEntity
import com.lanbetra.now.databinding.LayoutViewDailyMeditationClassBinding
import com.lanbetra.now.link.UrlConfig

class DailyMeditationClassItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding: LayoutViewDailyMeditationClassBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_view_daily_meditation_class, this, true)
    }

    fun setDailyMeditationClassEntity(meditationClassTeamEntity: MeditationClassTeamEntity) {
        binding.setTeam(meditationClassTeamEntity)
        binding.setClickHandler(RuleClickHandler())
        // Running the bindings now puts the new team on screen before the next layout pass instead
        // of a frame later.
        binding.executePendingBindings()
    }

    inner class RuleClickHandler {

        fun onRuleClick(view: View) {
            // Clicks from any view other than tvRule are ignored; the page opens at
            // UrlConfig.ruleUrl.
            if (view.id == R.id.tvRule) {
                WebViewActivity.launch(context, UrlConfig.ruleUrl, "")
            }
        }
    }
}
