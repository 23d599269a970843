/*
 * Shows one questionnaire question whose first two answers fill a left and a right button, and
 * records the user's pick through the StartUpQuestionnaireViewModel scoped to the activity.
 * newInstance writes the question entity once into the fragment arguments through
 * ArgumentDelegate, and every later step reads it back through mEntity. loadData reports the
 * question with the value 1. A click on either choice waits 200 ms, then calls verifyAnswer and
 * saveAnswer with the value 2 and that choice's answer id.
 */
package com.lanbetra.now.fragment.questionnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.databinding.FragmentQuestionnaireImgSingleChoiceBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionnaireImgSingleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var binding: FragmentQuestionnaireImgSingleChoiceBinding
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding = getBinding() as FragmentQuestionnaireImgSingleChoiceBinding
        binding.setClickProxy(ClickProxy())
        binding.setTransformation(mEntity)
        // The counter picks the first two answers by position and ignores the rest. With fewer
        // than two answers, the missing id stays an empty string.
        var i = 0
        for (answerEntity in mEntity.answer_list) {
            when (i++) {
                0 -> {
                    firstAnswerId = answerEntity.answer_id.toString()
                    binding.leftButton.text = answerEntity.title
                }
                1 -> {
                    secondAnswerId = answerEntity.answer_id.toString()
                    binding.rightButton.text = answerEntity.title
                }
                else -> {}
            }
        }
    }



    override fun initListeners() {

    }

    inner class ClickProxy {
        fun onViewClicked(view: View) {
            when (view.id) {
                R.id.stvBtnStart -> { //firstSelect
                    // lifecycleScope cancels this coroutine when the fragment is destroyed, so a
                    // destroy during the 200 ms wait means the answer is neither verified nor
                    // saved.
                    lifecycleScope.launch {
                        delay(200)
                        getViewModel().apply {
                            verifyAnswer(mEntity.question_id, firstAnswerId)
                            saveAnswer(mEntity.sequence, mEntity.question_id, 2, firstAnswerId)
                        }

                    }

                }
                R.id.stvBtnEnd -> { //secondSelect
                    lifecycleScope.launch {
                        delay(200)
                        getViewModel().apply {
                            verifyAnswer(mEntity.question_id, secondAnswerId)
                            saveAnswer(mEntity.sequence, mEntity.question_id, 2, secondAnswerId)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // This call passes no answer id, unlike the click handlers, which pass 2 and the chosen
        // id.
        getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1)
    }

    /**
     * 用代理保存数据
     */
    companion object {
        fun newInstance(entity: QuestionnaireTransformationEntity): QuestionnaireImgSingleChoiceFragment {
            val fragment = QuestionnaireImgSingleChoiceFragment()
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
            // If nothing is stored under the property name, casting null to the non-null type
            // throws. So newInstance must set mEntity before initView or loadData reads it.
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
    private var firstAnswerId: String = "" //第一个答案ID
    private var secondAnswerId: String = "" //第二个答案ID

    override fun observeData() {

    }


    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Both questionnaire fragments here get the same view model instance from the activity.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_questionnaire_img_single_choice
    }
}
