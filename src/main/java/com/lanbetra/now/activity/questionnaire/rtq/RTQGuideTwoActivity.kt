/*
 * Shows the second guide page and logs when it is shown and when it is left through this
 * activity's own StartUpQuestionnaireViewModel. Its next button always continues to
 * RTQTransformationActivity. The companion start method is the entry point from the first guide.
 * It reads the shared ConfigManager config and either opens this page with a fade or goes straight
 * to RTQTransformationActivity with a slide, so callers should go through it rather than build
 * their own Intent.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.databinding.LayoutAcRtqGuideTwoBinding
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import kotlin.jvm.JvmStatic

class RTQGuideTwoActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutAcRtqGuideTwoBinding

    override fun initData() {
        // The third value 1 marks entry. The next button sends 2 with the same first two numbers.
        getViewModel().saveAnswer(2, 2, 1, pageType = 0)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_rtq_guide_two
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initView() {
        mBind = getBinding() as LayoutAcRtqGuideTwoBinding
        mBind.setGuide(NextButtonClickListener())
    }

    override fun onViewReady() {
    }

    override fun handleIntent(intent: Intent?) {
    }

    /**
     * Left empty without calling super, so back presses are ignored on this page as well.
     */
    override fun onBackPressed() {

    }

    inner class NextButtonClickListener {
        fun onClick(view: View) {
            when (view.id) {
                R.id.stvBtnNext -> {
                    // 看完折页，直接显示软转化页
                    getViewModel().saveAnswer(2, 2, 2, pageType = 0)

                    RTQTransformationActivity.start(this@RTQGuideTwoActivity)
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

    companion object Launcher {
        @JvmStatic
        fun start(context: Activity) {
            // Skips this page only when isStart_login is true and question_type is 1, 5 or 6. For
            // example, question_type 5 with isStart_login true opens the transformation page
            // directly, while question_type 2, or isStart_login false, shows this page.
            if (ConfigManager.getInstance().config.isStart_login && (
                    ConfigManager.getInstance().config.get_start.question_type == 1
                            || ConfigManager.getInstance().config.get_start.question_type == 5
                            || ConfigManager.getInstance().config.get_start.question_type == 6
                    )
            ) {
                RTQTransformationActivity.start(context)
                context.overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
            } else {
                val intent = Intent(context, RTQGuideTwoActivity::class.java)
                context.startActivity(intent)
                // Uses the platform fade pair, whereas the skip route uses the slide pair, so the
                // two routes animate differently.
                context.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }
}
