/*
 * Drives the com.app.hubert.guide builder to set up guide overlays, each tied to an Activity, a
 * fixed string key and a layout resource. Every public method runs the same call order:
 * a.a(context) for a builder, d with the key, model.a.l() for a page, m with a layout, a to add
 * the page, and f last. The two like-guides and the sleep-monitor guide also call b(false), and
 * only the sleep-monitor guide registers a View and a listener.
 */
package com.lanbetra.now.util

import android.app.Activity
import android.view.View
import com.app.hubert.guide.c.b
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.lanbetra.now.R
import com.lanbetra.now.enums.GuideType
import com.lanbetra.now.repository.FeedbackRepository
import kotlin.jvm.JvmStatic

object GuideHelper {

    /**
     * 课程页点赞引导
     */
    @JvmStatic
    fun showCoursePageLikeGuide(context: Activity) {
        var builder = com.app.hubert.guide.a.a(context)
        builder.d("course_page_like")
        builder.b(false)
        val component = com.app.hubert.guide.model.a.l()
        component.m(R.layout.layout_guide_like_course)
        builder.a(component)
        builder.f()
    }

    /**
     * 播放页点赞引导
     */
    @JvmStatic
    fun showPlayPageLikeGuide(context: Activity) {
        var builder = com.app.hubert.guide.a.a(context)
        builder.d("play_page_like")
        val component = com.app.hubert.guide.model.a.l()
        component.m(R.layout.layout_guide_like_play)
        builder.a(component)
        builder.b(false)
        builder.f()
    }

    fun showIconChangeGuide(context: Activity){
        var builder = com.app.hubert.guide.a.a(context)
        builder.d("icon_change")
        val component = com.app.hubert.guide.model.a.l()
        component.m(R.layout.layout_icon_change_tip)
        builder.a(component)
        builder.f()
    }

    fun showPracticeShareGuide(context: Activity) {
        var builder = com.app.hubert.guide.a.a(context)
        builder.d("practice_share")
        val component = com.app.hubert.guide.model.a.l()
        component.m(R.layout.layout_practice_share_guide)
        builder.a(component)
        builder.f()
    }

    fun showSleepMonitorGuide(context: Activity, view: View) {
        var builder = com.app.hubert.guide.a.a(context)
        builder.d("sleep_monitor")
        val component = com.app.hubert.guide.model.a.l()
        // The passed View is registered with a CIRCLE highlight and a RelativeGuide over
        // layout_guide_sleep_monitor with the arguments 80 and 10.
        component.b(view,  HighLight.Shape.CIRCLE, RelativeGuide(R.layout.layout_guide_sleep_monitor, 80, 10))
        component.m(R.layout.layout_guide_sleep_monitor)
        builder.a(component)
        builder.b(false)
        builder.e(object : b {

            // Each call builds a fresh FeedbackRepository and sends GuideType.SLEEP_MASK.value to
            // submitRating; neither the controller nor the repository is kept.
            override fun a(controller: com.app.hubert.guide.core.b?) {
                val feedbackRepository = FeedbackRepository()
                feedbackRepository.submitRating(GuideType.SLEEP_MASK.value)
            }

            override fun b(controller: com.app.hubert.guide.core.b?) {

            }

        })
        builder.f()
    }
}
