/*
 * Shows a transition page in the startup questionnaire and moves on after one button tap. The
 * question entity is kept in the fragment arguments through ArgumentDelegate, so create must set
 * it before any read. The view model comes from the activity, so saved answers and nextQuestion
 * act on the questionnaire shared by its pages. trackPageView saves code 1 for this question, and
 * the button saves code 2 before advancing.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmExpTransitionBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EXPTransitionFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: LayoutFmExpTransitionBinding

    /**
     * Reading before create has set it fails: the bundle lookup gives null and the cast to a
     * non-null type throws.
     */
    private var mEntity:RTQEntity.QuestionListEntity by ArgumentDelegate()

    companion object Factory {
        fun create(entity: RTQEntity.QuestionListEntity): EXPTransitionFragment {
            val fragment = EXPTransitionFragment()
            fragment.mEntity = entity
            return fragment
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = getBinding()
        mBind.question = mEntity
        mBind.optionButton.setSafeClickListener {
            lifecycleScope.launch {
                // Waits 200 ms before saving and advancing; lifecycleScope cancels this coroutine
                // if the fragment is destroyed first.
                delay(200)
                getViewModel().apply {
                    saveAnswer(mEntity.sequence, mEntity.question_id, 2, pageType = mEntity.page_type)
                    nextQuestion()
                }
            }
        }
    }

    override fun initObserver() {

    }

    override fun loadData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_exp_transition
    }

    override fun trackPageView() {
        super.trackPageView()
        getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1, pageType = mEntity.page_type)
    }

    override fun createViewModel():StartUpQuestionnaireViewModel{
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    // Keeps the value in the fragment's arguments under the property's name.
    private class ArgumentDelegate : ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {

            // Creating an empty bundle first keeps requireArguments from throwing on first access.
            if (thisRef.arguments == null) thisRef.arguments = Bundle()
            val argumentsBundle = thisRef.requireArguments()
            return argumentsBundle[property.name] as RTQEntity.QuestionListEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: RTQEntity.QuestionListEntity
        ) {
            if (thisRef.arguments == null) thisRef.arguments = Bundle()
            val argumentsBundle = thisRef.requireArguments()
            // A one-entry bundle is merged in, so the value replaces any earlier one under the
            // same property name.
            argumentsBundle.putAll(bundleOf(Pair(property.name, value)))
        }

    }

}
