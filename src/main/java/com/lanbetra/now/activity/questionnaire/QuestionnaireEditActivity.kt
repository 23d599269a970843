/*
 * Shows one free-text question from the start-up questionnaire, lets the user type an answer and
 * plays a transition before sending it. The entity arrives as a parcelable extra through start and
 * parseIntent. A tap on btnNext with non-blank text fades the form out and shows tvNickName built
 * from the typed text; after a further delay it calls submitAnswer on the view model. observeData
 * handles answerResultLive: on success it caches the trimmed answer in IntStringCache and routes
 * onward through QuestionnaireRouter, and on failure it shows the loadingHelper error state, whose
 * retry resubmits. binding and loadingHelper are lateinit, so initView must run before initData or
 * observeData use them.
 */
package com.lanbetra.now.activity.questionnaire

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.databinding.LayoutStartUpQuestionnaireEditBinding
import com.lanbetra.now.ext.animAlphaHide
import com.lanbetra.now.ext.animAlphaShow
import com.lanbetra.now.ext.removeWhitespace
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.CountdownHelper
import com.lanbetra.now.util.IntStringCache
import com.lanbetra.now.util.ToastUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 *  app启动引导文案编辑的页面
 */
class QuestionnaireEditActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var binding: LayoutStartUpQuestionnaireEditBinding
    /**
     * Null when the extra is absent; every use then falls back to question_id 0 and treats
     * isEnableBack as not true.
     */
    private var entity: StartUpQuestionnaireEntity? = null
    /**
     * Created on first use, which is when the delayed submit after the nickname appears gets
     * scheduled.
     */
    private val rxTimer by lazy { CountdownHelper() }
    private lateinit var loadingHelper: LoadingHelper

    companion object Launcher {
        fun start(context: Context, entity: StartUpQuestionnaireEntity) {
            context.startActivity(
                Intent(
                    context,
                    QuestionnaireEditActivity::class.java
                ).apply {
                    // The key must match the one parseIntent checks; the entity travels as a
                    // Parcelable.
                    putExtra("questionnaire_entity", entity)
                })
        }
    }

    override fun parseIntent(intent: Intent?) {
        if (hasIntentExtra("questionnaire_entity")) {
            entity =
                intent?.getParcelableExtra("questionnaire_entity")
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(
            StartUpQuestionnaireViewModel::class.java
        )

    override fun getLayoutId(): Int = R.layout.layout_start_up_questionnaire_edit

    override fun initView() {
        loadingHelper = LoadingHelper(this)
        binding = getBinding() as LayoutStartUpQuestionnaireEditBinding
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // A blank field only restores the content view, so retry never submits an empty answer;
        // otherwise it resends the current trimmed text.
        loadingHelper.setOnRetryListener {
            if (TextUtils.isEmpty(binding.editTxt.text.toString().removeWhitespace())) {
                loadingHelper.showContent()
            } else {
                getViewModel().submitAnswer(
                    entity?.question_id ?: 0,
                    binding.editTxt.text.toString().removeWhitespace()
                )
            }
        }

        binding.setEntity(entity)

        binding.tvTitle.animAlphaHide()

        binding.backButton.setOnClickListener {
            onBackPressed()
        }

        // throttleFirst lets the first tap through and drops further taps for the next 2 seconds,
        // so quick repeated taps cannot start overlapping fades and submissions.
        RxView.clicks(binding.btnNext).throttleFirst(2, TimeUnit.SECONDS).subscribe {
            hideInput(binding.editTxt)
            if (!TextUtils.isEmpty(binding.editTxt.text.toString().removeWhitespace())) {
                startHideAnimation()
            } else {
                ToastUtil.show(getString(R.string.string_self_like_nickname))
            }
        }
    }

    /**
     * Fades the header, title, input, next button and back button from opaque to transparent
     * together over 500 ms. Only alpha changes, so their visibility stays as it was. When the set
     * ends, tvNickName is shown and the answer is submitted from the reveal's callback.
     */
    private fun startHideAnimation() {
        // 创建渐变动画
        val fadeOut1 = ObjectAnimator.ofFloat(
            binding.headerView,
            "alpha",
            1f,
            0f
        )
        val fadeOut2 = ObjectAnimator.ofFloat(
            binding.tvTitle,
            "alpha",
            1f,
            0f
        )
        val fadeOut3 = ObjectAnimator.ofFloat(
            binding.editTxt,
            "alpha",
            1f,
            0f
        )
        val fadeOut4 = ObjectAnimator.ofFloat(
            binding.btnNext,
            "alpha",
            1f,
            0f
        )
        val fadeOut5 = ObjectAnimator.ofFloat(
            binding.backButton,
            "alpha",
            1f,
            0f
        )
        // 创建动画集合
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(fadeOut1, fadeOut2, fadeOut3, fadeOut4, fadeOut5)
        animatorSet.duration = 500 // 设置动画时长（毫秒）
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                // 动画结束后显示昵称文案
                binding.tvNickName.apply {
                    visibility = View.VISIBLE
                    // Built from the same whitespace-stripped input that is later submitted, so
                    // the shown text matches what is sent.
                    text = context.getString(
                        R.string.string_place_nick_name_txt,
                        binding.editTxt.text.toString().removeWhitespace()
                    )
                    animAlphaShow({
                        rxTimer.runDelayedOnMain(1500, object : CountdownHelper.TickListener {
                            override fun onComplete() {
                                // The text is read again at this moment rather than captured
                                // earlier, so whatever the field holds after the delay is what
                                // gets submitted.
                                getViewModel().submitAnswer(
                                    entity?.question_id ?: 0,
                                    binding.editTxt.text.toString().removeWhitespace()
                                )
                                if (entity?.isEnableBack == true) {
                                    binding.backButton.animAlphaHide(duration = 100)
                                }
                            }

                            override fun onTick(l: Long) {}

                        })
                    }, 500)
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animatorSet.start()
    }

    /**
     * Back is ignored unless the entity allows it. A missing entity or a false flag blocks both
     * the system back and backButton, because backButton calls this method.
     */
    override fun onBackPressed() {
        if (entity?.isEnableBack == true) {
            super.onBackPressed()
        }
    }

    override fun observeData() {
        getViewModel().answerResultLive.observe(this) {
            if (it.isSuccess()) {
                // Re-read from the field at result time, with all whitespace removed.
                val isEmpty = TextUtils.isEmpty(binding.editTxt.text.toString().removeWhitespace())
                // Blank answers are not cached, so they are missing from the JSON list that the
                // plan screen builds from IntStringCache.
                if (!isEmpty) {
                    // 缓存答案
                    IntStringCache.getInstance().put(
                        entity?.question_id ?: 0,
                        binding.editTxt.text.toString().removeWhitespace()
                    )
                }
                // With rate 100 the returned data is ignored, and the router receives a fresh
                // entity whose answer_type is -1.
                if (entity?.rate == 100) {
                    val nextQuestionnaireEntity = StartUpQuestionnaireEntity()
                    nextQuestionnaireEntity.answer_type = -1
                    QuestionnaireRouter.openByAnswerType(
                        this@QuestionnaireEditActivity,
                        nextQuestionnaireEntity
                    )
                } else {
                    (it.getData() as StartUpQuestionnaireEntity?)?.let { data ->
                        data.isNotShowBack = entity?.isNotShowBack != true
                        // A null data result on success leads nowhere, and this screen stays as it
                        // is.
                        QuestionnaireRouter.openByAnswerType(this@QuestionnaireEditActivity, data)
                    }
                }
            } else {
                // Its retry listener, set in initData, resubmits the current text.
                loadingHelper.showError()
            }
        }
    }
}
