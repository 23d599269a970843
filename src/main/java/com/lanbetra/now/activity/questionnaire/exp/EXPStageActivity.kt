/*
 * Shows a full-screen stage banner between parts of the questionnaire. start() passes a stage
 * number in the intent, and parseIntent stores it. On the first idle pass of the main message
 * queue, the title and content text for that stage are set and animated in. When the line
 * animation finishes, the activity waits 300 ms, closes with a slide transition and posts a
 * BaseEvent with a fixed code on the default EventBus.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.databinding.LayoutFmExpStageBinding
import com.lanbetra.now.ext.translationXFormEndToStart
import com.lanbetra.now.ext.translationXFormEndToStartToEnd
import com.lanbetra.now.mvvm.BaseVMActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * 阶段提示
 */
class EXPStageActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: LayoutFmExpStageBinding

    /**
     * Defaults to 0 when no extra is given. It becomes null only if the extra exists but the
     * intent passed in is null.
     */
    private var stageType: Int? = 0

    companion object {
        private const val QUESTIONNAIRE_QUESTION_TYPE_EIGHT_STAGE = "questionnaire_question_type_eight_stage"

        fun start(context: Context, stage: Int) {
            val intent = Intent(context, EXPStageActivity::class.java)
            intent.putExtra(QUESTIONNAIRE_QUESTION_TYPE_EIGHT_STAGE, stage)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The idle handler runs once the main queue has no pending messages. Returning false
        // removes it, so the banner is set up and animated only once.
        Looper.myQueue().addIdleHandler {
            // Stage 1, for example, shows the part-three title and the mind-and-body text. Values
            // outside 0 to 2 keep the layout's own text but are still animated.
            when (stageType) {
                0 -> {
                    mBind.tvTitle.text = getString(R.string.string_part_two_txt)
                    mBind.tvContent.text = getString(R.string.string_about_you_txt)
                }
                1 -> {
                    mBind.tvTitle.text = getString(R.string.string_part_three_txt)
                    mBind.tvContent.text = getString(R.string.string_state_of_mind_and_body_txt)
                }
                2 -> {
                    mBind.tvTitle.text = getString(R.string.string_part_four_txt)
                    mBind.tvContent.text = getString(R.string.string_exercise_analysis_txt)
                }
            }
            mBind.tvTitle.translationXFormEndToStart()
            mBind.tvContent.translationXFormEndToStart()
            mBind.viewLine.translationXFormEndToStartToEnd {
                // The delay runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    delay(300)
                    finish()
                    // finish only asks for the activity to close, so this event is still posted
                    // after the call.
                    EventBus.getDefault().post(BaseEvent(1048713))
                }
            }
            return@addIdleHandler false
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
    }

    override fun parseIntent(intent: Intent?) {
        // Without the extra, stageType keeps its default of 0.
        if (hasIntentExtra(QUESTIONNAIRE_QUESTION_TYPE_EIGHT_STAGE)) {
            stageType = intent?.getIntExtra(QUESTIONNAIRE_QUESTION_TYPE_EIGHT_STAGE, 0)
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the slide transition applies to this close, including the
        // one triggered after the animation.
        overridePendingTransition(R.anim.enter_anim_slide, R.anim.exit_anim_slide)
    }

    override fun initView() {
        mBind = getBinding() as LayoutFmExpStageBinding
    }

    override fun initListener() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_exp_stage
    }

}
