/*
 * Shows one multiple-choice question taken from the StartUpQuestionnaireEntity in the intent, and
 * submits the picked answers through StartUpQuestionnaireViewModel. The entity's answer list fills
 * items, which a MultiTypeAdapter renders with a delegate that also turns the next button's
 * gradient on or off. Pressing next gathers the selected answer ids into selectedIds and submits
 * them, while skip submits the question id alone. On success the result observer caches the
 * answer, then opens the next question from the response or ends the flow. On failure it shows the
 * error view, whose retry resubmits selectedIds.
 */
package com.lanbetra.now.activity.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.QuestionnaireMultipleChoiceDelegate
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.databinding.LayoutStartUpQuestionnaireMultipleChoiceBinding
import com.lanbetra.now.ext.applyAltLeftToRightGradient
import com.lanbetra.now.ext.applyDefaultGradient
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.IntStringCache
import com.lanbetra.now.util.ToastUtil

/**
 * 问卷：多选题
 */
class QuestionnaireMultipleChoiceActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutStartUpQuestionnaireMultipleChoiceBinding
    /**
     * Read from the "questionnaire_entity" extra and stays null if that extra is absent, in which
     * case question id 0 is sent and no options are listed.
     */
    private var questionnaireEntity: StartUpQuestionnaireEntity? = null
    private lateinit var loadingHelper: LoadingHelper
    private val adapter = MultiTypeAdapter()
    /**
     * The same list instance is handed to the adapter in initData, so options appear by adding to
     * it and then calling notifyDataSetChanged.
     */
    private var items = arrayListOf<Any>()
    /**
     * Comma-joined answer ids from the last submit, e.g. "3,7"; empty until next is pressed with
     * at least one selection.
     */
    var selectedIds = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_start_up_questionnaire_multiple_choice
    }

    override fun initView() {
        // Created here because initData attaches its reload listener to it.
        loadingHelper = LoadingHelper(this)
        mBind = binding as LayoutStartUpQuestionnaireMultipleChoiceBinding
    }

    override fun readIntent(intent: Intent?) {
        if (hasIntentExtra("questionnaire_entity")) {
            questionnaireEntity = intent?.getParcelableExtra("questionnaire_entity")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        loadingHelper.setOnReloadListener {
            // Retry resends whatever selectedIds holds; after a skip with no earlier selection
            // that is the empty string.
            viewModel.submitAnswer(questionnaireEntity?.question_id ?: 0, selectedIds)
        }

        // Each AnswerListEntity is drawn by the multiple-choice delegate, which reports whether
        // the next button should look enabled.
        adapter.register(
            StartUpQuestionnaireEntity.AnswerListEntity::class.java,
            QuestionnaireMultipleChoiceDelegate { enabled ->
                mBind.stvBtnNext.applyAltLeftToRightGradient(enabled)
            }
        )
        adapter.items = items

        mBind.entity = questionnaireEntity
        mBind.clickHandler = ClickHandler()

        mBind.recyclerView.adapter = adapter
        // Six dp spacing values are converted to pixels before they go to the grid decoration.
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(15f),
                DisplayUtils.dpToPx(15f),
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(30f),
                DisplayUtils.dpToPx(20f),
                DisplayUtils.dpToPx(30f)
            )
        )
        questionnaireEntity?.answer_list?.let {
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mBind.stvBtnNext.applyDefaultGradient()
    }

    override fun observeViewModel() {
        viewModel.answerResultLive.observe(this) { resource ->
            if (resource.isSuccess()) {
                // Stored under the question id, or 0 without an entity; an empty selectedIds is
                // not cached.
                if (!TextUtils.isEmpty(selectedIds)) {
                    IntStringCache.getInstance()
                        .put(questionnaireEntity?.question_id ?: 0, selectedIds)
                }
                // A null rate also differs from 100, so the flow goes on with the response's
                // entity, and nothing opens if that data is null. Only a rate of exactly 100 ends
                // the flow.
                if (questionnaireEntity?.rate != 100) {
                    (resource.data as StartUpQuestionnaireEntity?)?.let {
                        QuestionnaireRouter.openByAnswerType(this, it)
                    }
                } else {
                    // At the end, a logged-in user is routed with a blank entity whose answer_type
                    // is -1; anyone else is sent to login with 10052.
                    if (UserManager.getInstance().isLoggedIn) {
                        val entity = StartUpQuestionnaireEntity()
                        entity.answer_type = -1
                        QuestionnaireRouter.openByAnswerType(this, entity)
                    } else {
                        LoginHelper.getInstance()
                            .startLoginWithOptions(
                                this,
                                LoginHelper.TYPE_ACTIVITY,
                                10052
                            )
                    }
                }
            } else {
                loadingHelper.showErrorView()
            }
        }
    }

    override fun onBackPressed() {
        // Back is ignored only when isNotShowBack is true; a null entity or false keeps the
        // default behaviour.
        if (questionnaireEntity?.isNotShowBack != true) {
            super.onBackPressed()
        }
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this)[StartUpQuestionnaireViewModel::class.java]
    }

    inner class ClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgBack -> finish()
                R.id.stvBtnNext -> {
                    // Selection lives on each AnswerListEntity's isSelected, so ids are gathered
                    // in list order; options 3 and 7 selected give "3,7".
                    val answerIds = arrayListOf<Int>()
                    adapter.items.forEach {
                        if (it is StartUpQuestionnaireEntity.AnswerListEntity) {
                            if (it.isSelected) {
                                answerIds.add(it.answer_id)
                            }
                        }
                    }
                    if (answerIds.size > 0) {
                        selectedIds = answerIds.joinToString(",")
                        viewModel.submitAnswer(
                            questionnaireEntity?.question_id ?: 0,
                            selectedIds
                        )
                    } else {
                        // With nothing selected no request is sent and selectedIds keeps its
                        // previous value.
                        ToastUtil.show(
                            getString(R.string.string_please_select_your_own_options)
                        )
                    }
                }

                R.id.tvSkip -> {
                    // Skip sends only the question id, with no answer string.
                    viewModel.submitAnswer(
                        questionnaireEntity?.question_id ?: 0
                    )
                }
            }
        }
    }

    companion object Launcher {
        /**
         * Puts the entity under the "questionnaire_entity" key that readIntent checks.
         */
        fun start(context: Context, entity: StartUpQuestionnaireEntity) {
            val intent = Intent(context, QuestionnaireMultipleChoiceActivity::class.java)
            intent.putExtra("questionnaire_entity", entity)
            context.startActivity(intent)
        }
    }
}
