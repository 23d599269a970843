/*
 * Shows one single-choice question taken from the StartUpQuestionnaireEntity in the intent, and
 * submits the chosen answer id through StartUpQuestionnaireViewModel. The entity's answer list
 * fills items, which a MultiTypeAdapter renders with a delegate that lights the next button once
 * an option is picked. Pressing next finds the selected option, keeps its id in selectedAnswerId
 * and submits it as text, while skip submits the question id alone. The result observer caches the
 * answer and then opens the next question from the response or ends the flow. On failure it shows
 * the error view.
 */
package com.lanbetra.now.activity.questionnaire

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.QuestionnaireSingleChoiceDelegate
import com.lanbetra.now.bean.StartUpQuestionnaireEntity
import com.lanbetra.now.databinding.LayoutStartUpQuestionnaireSingleChoiceBinding
import com.lanbetra.now.ext.applyAltLeftToRightGradient
import com.lanbetra.now.ext.applyDefaultGradient
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.IntStringCache
import com.lanbetra.now.util.ToastUtil

/**
 * 单选题
 */
class QuestionnaireSingleChoiceActivity: BaseVMActivity<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutStartUpQuestionnaireSingleChoiceBinding
    private var questionnaireEntity: StartUpQuestionnaireEntity? = null
    private lateinit var loadingHelper: LoadingHelper
    private val adapter = MultiTypeAdapter()
    /**
     * Shared with the adapter through adapter.items, so options added here show up after
     * notifyDataSetChanged.
     */
    private var items = arrayListOf<Any>()
    /**
     * -1 means no answer chosen; any other value is an answer_id and moves retry, caching and
     * submit onto the answered path.
     */
    var selectedAnswerId = -1

    override fun getLayoutId(): Int {
        return R.layout.layout_start_up_questionnaire_single_choice
    }

    override fun initView() {
        // Built before initData so the reload listener can be attached to it.
        loadingHelper = LoadingHelper(this)
        mBind = binding as LayoutStartUpQuestionnaireSingleChoiceBinding
    }

    override fun readIntent(intent: Intent?) {
        if (hasIntentExtra("questionnaire_entity")) {
            questionnaireEntity = intent?.getParcelableExtra("questionnaire_entity")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        loadingHelper.setOnReloadListener {
            // Retrying resends selectedAnswerId as text, or repeats the skip request if nothing
            // was picked. A missing entity falls back to question id 0.
            if (selectedAnswerId != -1) {
                viewModel.submitAnswer(questionnaireEntity?.question_id ?: 0, selectedAnswerId.toString())
            } else {
                viewModel.submitAnswer(questionnaireEntity?.question_id ?: 0)
            }
        }

        // The delegate callback carries no flag and always applies the enabled gradient. Until
        // then the button has the default gradient set at the end of initData.
        adapter.register(
            StartUpQuestionnaireEntity.AnswerListEntity::class.java,
            QuestionnaireSingleChoiceDelegate {
                mBind.nextButton.applyAltLeftToRightGradient(true)
            }
        )
        adapter.items = items

        mBind.questionnaire = questionnaireEntity
        mBind.option = ClickHandler()

        mBind.optionList.adapter = adapter
        // Spacing values are 0 and 20 dp converted to pixels.
        mBind.optionList.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                DisplayUtils.dpToPx(20f)
            )
        )

        questionnaireEntity?.answer_list?.let {
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        mBind.nextButton.applyDefaultGradient()
    }

    override fun observeViewModel() {
        viewModel.answerResultLive.observe(this) { resource ->
            if (resource.isSuccess()) {
                // Caches the id as text under the question id, or 0 without an entity; answer 5
                // stores "5". A skip with nothing chosen caches nothing.
                if (selectedAnswerId != -1) {
                    IntStringCache.getInstance().put(questionnaireEntity?.question_id?:0, selectedAnswerId.toString())
                }
                // A null rate counts as not 100, so the next question comes from the response
                // data, and nothing opens if that data is null.
                if (questionnaireEntity?.rate != 100) {
                    (resource.data as StartUpQuestionnaireEntity?)?.let {
                        QuestionnaireRouter.openByAnswerType(
                            this,
                            it
                        )
                    }
                } else {
                    // When rate is 100, a logged-in user gets a blank entity with answer_type -1,
                    // and anyone else goes to login with 10052.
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
        // Back is swallowed only when isNotShowBack is true; null or false falls through to the
        // default.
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
                    // If several entries are selected, the last one in list order wins.
                    // selectedAnswerId is not reset here, so with no entry selected it keeps any
                    // earlier value.
                    adapter.items.forEach {
                        if (it is StartUpQuestionnaireEntity.AnswerListEntity) {
                            if (it.isSelected) {
                                selectedAnswerId = it.answer_id
                            }
                        }
                    }
                    // Example: answer_id 12 is sent as "12". At -1 a toast asks for a choice and
                    // nothing is sent.
                    if (selectedAnswerId != -1) {
                        viewModel.submitAnswer(
                            questionnaireEntity?.question_id ?: 0,
                            selectedAnswerId.toString()
                        )
                    } else {
                        ToastUtil.show(getString(R.string.string_please_select_your_own_options))
                    }
                }

                R.id.tvSkip -> {
                    // Skip sends no answer string and leaves selectedAnswerId as it is.
                    viewModel.submitAnswer(
                        questionnaireEntity?.question_id ?: 0
                    )
                }
            }
        }
    }

    companion object Launcher {

        fun start(context: Context, questionnaire: StartUpQuestionnaireEntity) {
            // Stores the entity under the "questionnaire_entity" key that readIntent checks.
            val intent = Intent(context, QuestionnaireSingleChoiceActivity::class.java)
            intent.putExtra(
                "questionnaire_entity",
                questionnaire
            )
            context.startActivity(intent)
        }
    }
}
