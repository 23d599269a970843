/*
 * Lets the user pick a daily time on a picker, stores it, and submits the current questionnaire
 * answer. initView creates the loading helper and binding. initData then wires the click handler,
 * the retry action and the picker listener, which keeps selectedHour and selectedMinute in step
 * with the picker. Next stores the time and submits only when PermissionChecker passes; otherwise
 * it shows a PermissionRequestDialog. Skip submits without storing anything. observeViewModel
 * routes on the answer result: success opens the next screen through QuestionnaireRouter, and
 * failure shows the loading helper's error state, whose retry submits again.
 */
package com.lanbetra.now.activity.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.LayoutStartUpQuestionnaireTimeSelectorBinding
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.PermissionChecker
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.view.dialog.PermissionRequestDialog
import java.text.SimpleDateFormat

/**
 * 时间选择器
 */
class QuestionnaireTimeSelectorActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var binding: LayoutStartUpQuestionnaireTimeSelectorBinding
    /**
     * Question passed in by start(). When the extra is missing it stays null, so submissions use
     * question id 0 and the back button is not blocked.
     */
    private var entity: StartUpQuestionnaireEntity? = null
    private lateinit var loadingHelper: LoadingHelper
    /**
     * Hold the last time reported by the picker listener. They start at 22:30 and change only when
     * that listener runs.
     */
    private var selectedHour = 22
    private var selectedMinute = 30
    /**
     * Assigned in initData before the picker listener is registered, because the listener formats
     * with it.
     */
    private lateinit var timeFormat: SimpleDateFormat

    companion object TimeSelectorLauncher {
        /**
         * Stores the entity under the same "questionnaire_entity" key that parseIntent checks and
         * reads.
         */
        fun start(context: Context, entity: StartUpQuestionnaireEntity) {
            val starter = Intent(context, QuestionnaireTimeSelectorActivity::class.java)
            starter.putExtra("questionnaire_entity", entity)
            context.startActivity(starter)
        }
    }

    inner class TimeSelectorClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgBack -> finish()
                R.id.stvBtnNext -> {
                    // The time is stored before submitting, so it stays saved even if the
                    // submission fails and the retry path runs.
                    if (PermissionChecker.hasPermission(this@QuestionnaireTimeSelectorActivity)) {//收集数据并记录挑选的时间
                        savedSelectedTime()
                        viewModel.submitAnswer(entity?.question_id ?: 0)
                    } else PermissionRequestDialog().show(this@QuestionnaireTimeSelectorActivity, ConsRequestCode.SEND_REQUEST_SETTING_NOTIFY)
                }
                // Skip submits without touching the saved time or the reminder switch, so any
                // earlier values in prefs remain.
                R.id.tvSkip -> viewModel.submitAnswer(entity?.question_id ?: 0)
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    override fun initData() {
        // Retry resubmits the same question id, falling back to 0 when there is no entity.
        loadingHelper.setRetryAction {
            viewModel.submitAnswer(entity?.question_id ?: 0)
        }
        binding.entity = entity
        binding.handler = TimeSelectorClickHandler()
        timeFormat = SimpleDateFormat("HH:mm")
        binding.pickTimeView.setViewType(2)
        // The reported millis are formatted as HH:mm in the default time zone and split on the
        // colon. For example, a value formatting to 07:05 gives hour 7 and minute 5.
        binding.pickTimeView.setOnSelectedChangeListener { view, millis ->
            if (view == binding.pickTimeView) {
                val time: String = timeFormat.format(millis)
                if (!TextUtils.isEmpty(time) && time.contains(":")) {
                    val split = time.split(":")
                    if (split.size > 1) {
                        selectedHour = split[0].toInt()
                        selectedMinute = split[1].toInt()
                    }
                }
            }
        }
        // Starts the picker at the current time rather than at the 22:30 field defaults.
        binding.pickTimeView.setTime(
            DateUtil.getCurrentHourOfDay(),
            DateUtil.getCurrentMinuteOfHour()
        )//默认的时间
    }

    private fun savedSelectedTime() {
        //保存选择的时间点，并打开提醒开关
        PrefsManager.getInstance().putString("time", "$selectedHour:$selectedMinute")
        PrefsManager.getInstance().putBoolean("buzzer_state_v2", true)
        //已登录用户直接同步提醒时间
        if (UserManager.getInstance().isLogin()) {
            ActionRepository.getInstance().markCourseDone(1)
            UserManager.getInstance().updateRemindTime(1, selectedHour, selectedMinute)
        }
    }

    override fun observeViewModel() {
        viewModel.answerResultLive.observe(this, { answerEntity ->
            if (answerEntity.isSuccess()) {
                // Any rate other than 100, including a null entity, routes by the returned data. A
                // rate of exactly 100 routes with a fresh entity whose answer_type is -1.
                if (entity?.rate != 100) {
                    // A success with null data opens nothing, so the user stays on this screen.
                    answerEntity.data?.let { QuestionnaireRouter.openByAnswerType(this, it) }
                } else {
                    val finishEntity = StartUpQuestionnaireEntity()
                    finishEntity.answer_type = -1
                    QuestionnaireRouter.openByAnswerType(this, finishEntity)
                }
            } else {
                // Failure leaves the user here with the error state, whose retry was set in
                // initData.
                loadingHelper.showError()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.layout_start_up_questionnaire_time_selector

    override fun parseIntent(intent: Intent?) {
        if (hasIntentExtra("questionnaire_entity")) {
            // Only read when the extra exists, so entity stays null otherwise.
            entity = intent?.getParcelableExtra("questionnaire_entity")
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)

    override fun initView() {
        loadingHelper = LoadingHelper(this)
        // Must run before initData, which uses both the lateinit loadingHelper and binding.
        binding = dataBinding() as LayoutStartUpQuestionnaireTimeSelectorBinding
    }

    override fun onBackPressed() {
        // Back is swallowed only when isNotShowBack is true. A null entity or a false flag lets
        // back work normally.
        if (entity?.isNotShowBack != true) super.onBackPressed()
    }

}
