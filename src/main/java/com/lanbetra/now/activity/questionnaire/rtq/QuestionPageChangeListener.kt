package com.lanbetra.now.activity.questionnaire.rtq

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.lanbetra.now.databinding.LayoutAcRtqTransformationBinding
import com.lanbetra.now.manager.ConfigManager

class QuestionPageChangeListener(private val binding: LayoutAcRtqTransformationBinding) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // Hides the back button on the first page for start question types 1, 5 and 6, and shows
        // it on every other page. INVISIBLE keeps its layout space.
        if (position == 0 &&
            (ConfigManager.getInstance().config.get_start.question_type == 1
                    || ConfigManager.getInstance().config.get_start.question_type == 5 ||
                    ConfigManager.getInstance().config.get_start.question_type == 6)) {
            binding.imgBack.visibility = View.INVISIBLE
        } else {
            binding.imgBack.visibility = View.VISIBLE
        }
    }
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
}
