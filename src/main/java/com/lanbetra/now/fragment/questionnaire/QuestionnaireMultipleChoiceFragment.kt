/*
 * Shows a question's answers in a RecyclerView grid and submits the most recently selected answer
 * through the StartUpQuestionnaireViewModel scoped to the activity. newInstance sets the entity
 * once in the fragment arguments through ArgumentDelegate, and initView copies its answer_list
 * into the list the adapter holds. Each selection callback from the row delegate restyles the
 * submit button and overwrites selectedAnswerId. The next button sends verifyAnswer and then
 * saveAnswer with the value 2 only after an id has been chosen. loadData reports the question with
 * the value 1 beforehand.
 */
package com.lanbetra.now.fragment.questionnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.QuestionnaireTransformationMultipleChoiceDelegate
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.databinding.FragmentQuestionnaireMultipleChoiceBinding
import com.lanbetra.now.ext.applyLeftToRightGradient
import com.lanbetra.now.ext.applyNextButtonState
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class QuestionnaireMultipleChoiceFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var binding: FragmentQuestionnaireMultipleChoiceBinding
    private val adapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list object, so initView fills it in place rather than
     * replacing it.
     */
    private var items = arrayListOf<Any>()
    /**
     * Holds a single id. Each selection callback overwrites it, and it stays empty until the first
     * selection, which keeps the next button inert.
     */
    private var selectedAnswerId = ""
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding = getBinding() as FragmentQuestionnaireMultipleChoiceBinding
        // Each row's callback passes a flag that goes to the submit button's gradient, and the
        // answer id, which replaces any earlier pick.
        adapter.register(QuestionnaireTransformationEntity.AnswerEntity::class.java,
            QuestionnaireTransformationMultipleChoiceDelegate{ preformed,answerId->
                binding.submitButton.applyLeftToRightGradient(preformed)
                selectedAnswerId = answerId
            })
        adapter.items = items
        binding.setPresenter(ClickProxy())
        binding.setEntity(mEntity)
        with(binding.recyclerView) {
            disableItemAnimations()
            adapter = this@QuestionnaireMultipleChoiceFragment.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    13.toPx(),
                    20.toPx(),
                    16.toPx(),
                    20.toPx(),
                    16.toPx(),
                )
            )
        }
        // If answer_list is null, the list stays empty and no rows are shown.
        mEntity.answer_list?.let {
            items.clear()
            items.addAll(it)
            // A full refresh is used because the whole list is cleared and refilled at once.
            adapter.notifyDataSetChanged()
        }
        // This runs after the rows are bound, and it does not wait for a selection.
        binding.submitButton.applyNextButtonState()

    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // This fragment and the image single choice fragment get the same view model instance from
        // the activity.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun observeData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_questionnaire_multiple_choice
    }

    override fun initListeners() {


    }


    override fun loadData() {
        super.loadData()
        // This call passes no answer id, unlike the next button handler, which passes 2 and the
        // selected id.
        getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1)
    }


    inner class ClickProxy {
        fun onViewClicked(view: View) {
            when (view.id) {
                R.id.stvBtnNext -> {
                    // An empty id means no answer has been selected yet, so the click does
                    // nothing.
                    if (!TextUtils.isEmpty(selectedAnswerId)) {
                        getViewModel().apply {
                            // verifyAnswer always runs before saveAnswer for the same id.
                            verifyAnswer(mEntity.question_id,selectedAnswerId)
                            saveAnswer(mEntity.sequence, mEntity.question_id, 2, selectedAnswerId)
                        }
                    }
                }
            }
        }
    }


    /**
     * 用代理保存数据
     */
    companion object {
        fun newInstance(entity: QuestionnaireTransformationEntity): QuestionnaireMultipleChoiceFragment {
            val fragment = QuestionnaireMultipleChoiceFragment()
            // Assigning through the delegate stores the entity in the arguments Bundle under the
            // key "mEntity", which the fragment manager keeps when it recreates the fragment.
            fragment.mEntity = entity
            return fragment
        }
    }

    class ArgumentDelegate(private val fragment: Fragment) :
        ReadWriteProperty<Fragment, QuestionnaireTransformationEntity> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): QuestionnaireTransformationEntity {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            val arguments = fragment.requireArguments()
            // If no entity was stored under the property name, casting null to the non-null type
            // throws. So mEntity must be set through newInstance first.
            return arguments[property.name] as QuestionnaireTransformationEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionnaireTransformationEntity,
        ) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            val arguments = fragment.requireArguments()
            // bundleOf picks the put method from the value's runtime type, so the entity must be a
            // type a Bundle accepts.
            arguments.putAll(bundleOf(property.name to value))
        }
    }

    private val entityDelegate = ArgumentDelegate(this)
    private var mEntity by entityDelegate

}
