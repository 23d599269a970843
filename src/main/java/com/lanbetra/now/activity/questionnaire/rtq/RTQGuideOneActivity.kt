/*
 * Shows the first guide page of the questionnaire flow with a pulsing image. It records when the
 * page is shown and when it is left through this activity's own StartUpQuestionnaireViewModel,
 * then hands off to RTQGuideTwoActivity.start. initView must run before any click, because it
 * installs the handler the layout calls.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.databinding.LayoutAcRtqGuideOneBinding
import com.lanbetra.now.ext.bgPulseAnimator
import com.lanbetra.now.mvvm.BaseVMActivity

class RTQGuideOneActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutAcRtqGuideOneBinding

    override fun initData() {
        // Records arrival on this page. The next button later sends the same first two numbers
        // with 2 as the third value.
        getViewModel().saveAnswer(1, 1, 1, pageType = 0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_rtq_guide_one
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initView() {
        mBind = getBinding() as LayoutAcRtqGuideOneBinding
        // The layout calls this object's onClick with the tapped view, so a single handler serves
        // every bound button and picks the action by view id.
        mBind.setGuideInfo(NextButtonClickListener())

        mBind.pageImage.bgPulseAnimator()
    }

    override fun onViewReady() {
    }

    override fun handleIntent(intent: Intent?) {

    }

    /**
     * The body is empty and super is not called, so the back key does nothing and the user cannot
     * leave the guide that way.
     */
    override fun onBackPressed() {

    }

    inner class NextButtonClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.stvBtnNext -> {
                    // Saved before navigating, so leaving the page is logged even when the
                    // launcher sends the user past the second guide.
                    getViewModel().saveAnswer(1, 1, 2, pageType = 0)

                    RTQGuideTwoActivity.start(this@RTQGuideOneActivity)
                    overridePendingTransition(
                        R.anim.enter_anim_slide,
                        R.anim.exit_anim_slide
                    )
                }

                else -> {
                }
            }
        }
    }
}
