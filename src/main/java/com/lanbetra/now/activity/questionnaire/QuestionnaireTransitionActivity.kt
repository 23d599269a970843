/*
 * Shows the intro screen before the startup questionnaire, or skips it. TransitionLauncher.start
 * opens QuestionnaireTransformationActivity directly with a slide animation when start login is
 * set and question_type is at most 1. Otherwise it opens this screen with a fade. Opening this
 * screen records saveAnswer(0, 0, 1), and pressing its button records saveAnswer(0, 0, 2) before
 * moving on to the questionnaire. initView fills the title and background from the start config.
 */
package com.lanbetra.now.activity.questionnaire

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutAcQuestionnaireTransitionBinding
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity

/**
 * 过渡起航页
 */
class QuestionnaireTransitionActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var binding: LayoutAcQuestionnaireTransitionBinding

    inner class TransitionClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.stvBtn -> {
                    // This screen is not finished here, and its back button is disabled, so it
                    // remains beneath the questionnaire.
                    viewModel.saveAnswer(0, 0, 2)
                    QuestionnaireTransformationActivity.start(this@QuestionnaireTransitionActivity)
                    this@QuestionnaireTransitionActivity.overridePendingTransition(
                        R.anim.enter_anim_slide, R.anim.exit_anim_slide
                    )
                }
            }
        }
    }

    companion object TransitionLauncher {
        @JvmStatic
        fun start(context: Activity) {
            // When start login is set, any question_type of 1 or less, including 0 and negatives,
            // skips this screen.
            if (ConfigManager.getInstance().config.isStart_login
                && ConfigManager.getInstance().config.get_start.question_type <= 1
            ) {
                QuestionnaireTransformationActivity.start(context)
                // The transition is overridden right after the launch so that it applies to that
                // activity start.
                context.overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
            } else {
                context.startActivity(Intent(context, QuestionnaireTransitionActivity::class.java))
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }

    }

    override fun initData() {
        // Recorded every time initData runs, independently of the button press.
        viewModel.saveAnswer(0, 0, 1)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
    }

    override fun observeViewModel() {
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)

    override fun initView() {
        binding = dataBinding() as LayoutAcQuestionnaireTransitionBinding
        binding.handler = TransitionClickHandler()
        val get_start = ConfigManager.getInstance().config.get_start
        // An empty or null practice_title hides the first title line.
        if (TextUtils.isEmpty(get_start.practice_title)) binding.tvTitle1.visibility = View.GONE
        else binding.tvTitle1.visibility = View.VISIBLE
        binding.getStart = get_start
        //设置背景图片
        when (ConfigManager.getInstance().config.get_start.question_type) {
            1,
            2 -> binding.transitionImg.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.mipmap.icon_question_start_bg_1
                )
            )
            3 -> binding.transitionImg.setImageDrawable(
                ContextCompat.getDrawable(this, R.mipmap.icon_question_start_bg_3)
            )
            4 -> binding.transitionImg.setImageDrawable(
                ContextCompat.getDrawable(this, R.mipmap.icon_question_start_bg_4)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.layout_ac_questionnaire_transition

    override fun parseIntent(intent: Intent?) {
    }

    /**
     * Left empty, so the user can leave this screen only through its button.
     */
    override fun onBackPressed() {
    }
}
