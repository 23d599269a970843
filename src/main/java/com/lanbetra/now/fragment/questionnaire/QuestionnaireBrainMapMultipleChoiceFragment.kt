/*
 * Shows a brain-map question with up to four toggleable options and submits the chosen answer ids
 * as one comma-separated string. The question entity is kept in the fragment arguments by
 * BrainMapEntityDelegate, so newInstance must set it before any view code reads it. initView binds
 * the layout and calls updateOptions(true) to fill in the titles. Each tap flips one answer's
 * isSelected, then updateOptions(false) rebuilds the four id fields and highlights, and
 * updateNextButton rebuilds selectedAnswers and the next button's look. The next button sends that
 * list to the activity-scoped ViewModel, which verifies and saves it.
 */
package com.lanbetra.now.fragment.questionnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.databinding.FragmentQuestionnaireBrainMapMultipleChoiceBinding
import com.lanbetra.now.ext.applyLeftToRightGradient
import com.lanbetra.now.ext.applyTextHighlight
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 脑图多选
 */
class QuestionnaireBrainMapMultipleChoiceFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    override fun getLayoutId(): Int = R.layout.fragment_questionnaire_brain_map_multiple_choice

    /**
     * The ViewModel is scoped to the activity, so every fragment of that activity that asks for
     * StartUpQuestionnaireViewModel this way gets the same instance.
     */
    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]

    companion object {
        fun newInstance(entity: QuestionnaireTransformationEntity): QuestionnaireBrainMapMultipleChoiceFragment {
            return QuestionnaireBrainMapMultipleChoiceFragment().apply {
                // Assigning mEntity goes through the delegate, which puts the entity into the
                // arguments Bundle before the fragment is attached.
                mEntity = entity
            }
        }
    }

    private lateinit var mBind: FragmentQuestionnaireBrainMapMultipleChoiceBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = viewBinding as FragmentQuestionnaireBrainMapMultipleChoiceBinding

        mBind.handler = OptionClickListener()
        mBind.setTransformation(mEntity)
        // Passing true also writes the titles; answers already marked isSelected start highlighted
        // and count toward the next button.
        updateOptions(true)
    }

    override fun loadData() {
        super.loadData()
        // Status 1 is sent when data loads, while the next button later sends status 2 together
        // with the answer string.
        viewModel.saveAnswer(mEntity.sequence, mEntity.question_id, 1)
    }

    override fun initListeners() {
    }

    override fun initObservers() {
    }

    /**
     * Only the first four answers get a button; later entries in answer_list are ignored here and
     * never reach selectedAnswers. An unselected option stores an empty id, which updateNextButton
     * skips.
     */
    private fun updateOptions(init: Boolean) {
        mEntity.answer_list.forEachIndexed { index, answerEntity ->
            val checked = answerEntity.isSelected
            when (index) {
                0 -> {
                    mBind.stvBtnOne.applyTextHighlight(checked)
                    answerOneId = if (checked) answerEntity.answer_id.toString() else ""
                    if (init) {
                        mBind.stvBtnOne.text = answerEntity.title
                    }
                }

                1 -> {
                    answerTwoId = if (checked) answerEntity.answer_id.toString() else ""
                    mBind.stvBtnTwo.applyTextHighlight(checked)
                    if (init) {
                        mBind.stvBtnTwo.text = answerEntity.title
                    }
                }

                2 -> {
                    answerThreeId = if (checked) answerEntity.answer_id.toString() else ""
                    mBind.stvBtnThree.applyTextHighlight(checked)
                    if (init) {
                        mBind.stvBtnThree.text = answerEntity.title
                    }
                }

                3 -> {
                    answerFourId = if (checked) answerEntity.answer_id.toString() else ""
                    mBind.stvBtnFour.applyTextHighlight(checked)
                    if (init) {
                        mBind.stvBtnFour.text = answerEntity.title
                    }
                }
            }
        }
        // This runs on every pass, so the next button always reflects the ids just recomputed.
        updateNextButton()
    }


    // Stored in the fragment arguments under the property name
    private var mEntity: QuestionnaireTransformationEntity by BrainMapEntityDelegate(this)

    /**
     * Each field holds its button's answer_id as text while that option is selected, or an empty
     * string when it is not.
     */
    private var answerOneId = ""
    private var answerTwoId = ""
    private var answerThreeId = ""
    private var answerFourId = ""

    private val selectedAnswers = mutableListOf<String>()

    private fun updateNextButton() {
        // The list is rebuilt from scratch in button order, not tap order: with buttons two and
        // four selected and ids 11 and 13, it is [11, 13] whichever was tapped first.
        selectedAnswers.clear()
        if (!TextUtils.isEmpty(answerOneId)) selectedAnswers.add(answerOneId)
        if (!TextUtils.isEmpty(answerTwoId)) selectedAnswers.add(answerTwoId)
        if (!TextUtils.isEmpty(answerThreeId)) selectedAnswers.add(answerThreeId)
        if (!TextUtils.isEmpty(answerFourId)) selectedAnswers.add(answerFourId)
        // The gradient is turned on only while at least one option is selected.
        mBind.stvBtnNext.applyLeftToRightGradient(selectedAnswers.size > 0)
    }

    inner class OptionClickListener {
        // 切换选项
        private fun toggleOption(index: Int) {
            // index is 1-based, and the size check keeps index - 1 inside the list, so with two
            // answers a tap on button three or four does nothing.
            if (mEntity.answer_list.size >= index) {
                val answerEntity = mEntity.answer_list[index - 1]
                answerEntity.isSelected = !answerEntity.isSelected
                updateOptions(false)
            }
        }

        fun onClick(view: View) {
            when (view.id) {
                R.id.stvBtnOne -> {
                    toggleOption(1)
                }
                R.id.stvBtnTwo -> {
                    toggleOption(2)
                }
                R.id.stvBtnThree -> {
                    toggleOption(3)
                }
                R.id.stvBtnFour -> {
                    toggleOption(4)
                }
                R.id.stvBtnNext -> {
                    val answer =
                        if (selectedAnswers.size > 0) selectedAnswers.joinToString(",") else ""
                    viewModel.verifyAnswer(mEntity.question_id, answer)
                    viewModel.saveAnswer(mEntity.sequence, mEntity.question_id, 2, answer)
                }
            }
        }
    }

    /**
     * Keeps the entity in the arguments Bundle under the property name, so it is saved and
     * restored along with the fragment's arguments. It reads and writes the fragment given at
     * construction and ignores thisRef.
     */
    class BrainMapEntityDelegate(private val fragment: Fragment) :
        ReadWriteProperty<Fragment, QuestionnaireTransformationEntity> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): QuestionnaireTransformationEntity {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // An empty Bundle is created if needed but not filled, so reading before newInstance
            // has set the entity casts null to a non-null type and throws.
            return fragment.requireArguments()[property.name] as QuestionnaireTransformationEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionnaireTransformationEntity
        ) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // bundleOf accepts only values a Bundle can hold, so the entity must be one of those
            // types, such as Parcelable or Serializable.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
