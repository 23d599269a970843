/*
 * Shows a guide screen in the questionnaire flow and reports it to the activity-scoped
 * questionnaire view model as question 145. It sends answer type 1 when data is initialised and
 * answer type 2 when the action button is tapped. The tap then opens one of two transformation
 * screens, chosen from the configured start question type, with a slide animation.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.databinding.LayoutAcExpGuideBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity

class EXPGuideActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutAcExpGuideBinding

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this)[StartUpQuestionnaireViewModel::class.java]
    }

    override fun initData() {
        viewModel.saveAnswer(
            sequence = 1,
            questionId = 145,
            answerType = 1, pageType = 0
        )
    }

    override fun initObserver() {

    }

    override fun initView() {
        mBind = inflateBinding() as LayoutAcExpGuideBinding
        mBind.actionButton.setSafeClickListener {
            viewModel.saveAnswer(
                sequence = 1,
                questionId = 145,
                answerType = 2, pageType = 0
            )

            // A question_type of 9 opens the stage screen, and any other value opens the plain
            // transformation screen.
            if (ConfigManager.getInstance().config.`get_start`.question_type == 9) {
                EXPTransformationStageActivity.start(this)
            }else {
                EXPTransformationActivity.start(this)
            }
            // Called right after the next activity is started, so the slide applies to that
            // transition.
            overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
        }
    }

    override fun initIntent(intent: Intent?) {  }

    override fun getLayoutId(): Int = R.layout.layout_ac_exp_guide

    /**
     * Empty and without super, so the back key does nothing here and the action button is the only
     * way forward.
     */
    override fun onBackPressed() {

    }
}
