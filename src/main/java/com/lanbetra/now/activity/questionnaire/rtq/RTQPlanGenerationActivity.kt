/*
 * Shows a timed progress screen that asks up to two questions along the way and then hands off to
 * RTQPersonalTailorActivity. initData loads the plan entity off the main thread, taking it from
 * the cache or else from a bundled JSON asset. It then fills the background banner and drives the
 * progress bar with a ValueAnimator. The animator's update listener pauses the animator to show a
 * question dialog near 20 and near 80 when the questionnaire type is 0. It records answers through
 * the view model and resumes on dismissal. At 100 it opens the next screen after a short delay and
 * finishes.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutAcRtqPlanGenerationBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.AssetReader
import com.lanbetra.now.util.CacheUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RTQPlanGenerationActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    /**
     * Set in initView; initData's coroutine uses it, so initView must have run before the banner
     * setup.
     */
    private lateinit var mBind: LayoutAcRtqPlanGenerationBinding

    /**
     * Stays 0 unless parseIntent finds the extra; only 0 shows the question dialogs.
     */
    private var questionnaireType: Int = 0

    companion object {
        @JvmStatic
        fun start(context: Activity, questionnaireType: Int = 0) {

            val intent = Intent(context, RTQPlanGenerationActivity::class.java)
            // The key must match the one parseIntent checks.
            intent.putExtra("exp_questionnaire_detail_type", questionnaireType)
            context.startActivity(intent)
        }
    }


    /**
     * Assigned on the IO dispatcher inside initData and read on Main only after withContext
     * returns.
     */
    private lateinit var mEntity: RTQEntity
    override fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // The cached entity takes priority; the bundled asset is parsed with Gson only
                // when the cache returns null.
                val localRTQEntity = CacheUtils.readCache("now_hot_practice") as RTQEntity?
                mEntity = if (localRTQEntity == null){
                    Gson().fromJson(
                        AssetReader.readAssetAsString(
                            this@RTQPlanGenerationActivity,
                            "question_4.4.3.json"
                        ),
                        RTQEntity::class.java
                    )
                } else {
                    localRTQEntity
                }
            }
            // Runs on Main after withContext has finished, so mEntity is set; the banner's image
            // strings come from create_plan.bg_mg.
            mBind.banner.setAdapter(BgImageAdapter(mEntity.create_plan.bg_mg))
            mBind.banner.addBannerLifecycleObserver(this@RTQPlanGenerationActivity)
            // Each animated value from 0 to 100 is used directly as the progress bar value.
            val valueAnimator = ValueAnimator.ofInt(0, 100)
            valueAnimator.duration = 3000
            // Captured by the listener so each question is asked at most once, even though many
            // frames fall in the same range; they are set even when the type is non-zero, which
            // skips the dialogs.
            var firstAsked = false
            var secondAsked = false
            valueAnimator.addUpdateListener {
                val value = it.animatedValue.toString().toInt()
                mBind.progressBar.progress = value
                // The progress pauses once on passing 20 and once on passing 80 for a question dialog
                // and leads on at 100; a frame that lands on 100 leads on, since the animator ends there
                when {
                    // A frame that jumps from below 20 straight into 80..99 matches this branch
                    // first; the second question then waits for the next frame that is still in
                    // 80..99.
                    value in 20..99 && !firstAsked -> {
                        firstAsked = true

                        if (questionnaireType == 0){
                            val question =
                                mEntity.create_plan.question[0] as RTQEntity.QuestionListEntity
                            valueAnimator.pause()
                            val dialog = RTQPlanGenerationOneDialog(this@RTQPlanGenerationActivity, question) {
                                // Records the picked answer with 2 once the dialog's action button
                                // is tapped.
                                viewModel.saveAnswer(question.sequence, question.question_id, 2, it, question.page_type)
                            }
                            dialog.setOnCancelListener {
                                // Cancelling, for example by tapping outside, records 2 with no
                                // answer.
                                viewModel.saveAnswer(question.sequence, question.question_id, 2, pageType = question.page_type)
                            }
                            dialog.setOnDismissListener {
                                // Both answering and cancelling dismiss the dialog, so the
                                // animation resumes either way.
                                valueAnimator.resume()
                            }
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.show()
                            // Records 1 for the question as soon as the dialog is shown, before
                            // any answer.
                            viewModel.saveAnswer(question.sequence, question.question_id, 1, pageType = question.page_type)
                        }

                    }
                    value in 80..99 && !secondAsked -> {
                        secondAsked = true
                        if (questionnaireType == 0){
                            val question =
                                mEntity.create_plan.question[1] as RTQEntity.QuestionListEntity
                            valueAnimator.pause()
                            val dialog = RTQPlanGenerationTwoDialog(this@RTQPlanGenerationActivity){
                                // true maps to the second listed answer and false to the first, so
                                // answer_list needs at least two entries.
                                if (it){
                                    viewModel.saveAnswer(question.sequence, question.question_id, 2,
                                        question.answer_list[1].answer_id.toString(), question.page_type
                                    )
                                } else {
                                    viewModel.saveAnswer(question.sequence, question.question_id,2,
                                        question.answer_list[0].answer_id.toString(), question.page_type)
                                }
                            }
                            dialog.setOnDismissListener {
                                valueAnimator.resume()
                            }
                            dialog.setCanceledOnTouchOutside(true)
                            dialog.setOnCancelListener {
                                viewModel.saveAnswer(question.sequence, question.question_id, 2, pageType = question.page_type)
                            }
                            dialog.show()
                            viewModel.saveAnswer(question.sequence, question.question_id, 1, pageType = question.page_type)
                        }
                    }
                    value == 100 -> {
                        // Waits 500 ms after the bar reaches 100, then opens the next screen and
                        // finishes this one; lifecycleScope drops the job if the activity is
                        // destroyed first.
                        lifecycleScope.launch {
                            delay(500)
                            RTQPersonalTailorActivity.start(this@RTQPlanGenerationActivity)
                            finish()
                        }
                    }
                }
            }
            valueAnimator.start()
            // Cancelling on destroy stops further update callbacks from touching the binding or
            // opening dialogs after the activity is gone.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) valueAnimator.cancel()
            })
        }

    }

    override fun initImmersionBar() {
        // Transparent system bars with dark status bar icons.
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun parseIntent(intent: Intent?) {
        // Without the extra, questionnaireType keeps its default of 0.
        if (intent != null && hasExtra("exp_questionnaire_detail_type")){
            questionnaireType = intent.getIntExtra("exp_questionnaire_detail_type", 0)
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel  =  ViewModelProvider(this).get(
        StartUpQuestionnaireViewModel::class.java)

    override fun initView() {
        mBind = getDataBinding()
    }

    override fun getLayoutId(): Int = R.layout.layout_ac_rtq_plan_generation

    override fun initListeners() {

    }

    /**
     * Left empty so back does nothing; the screen leaves only through the branch at 100.
     */
    override fun onBackPressed() {

    }
}
