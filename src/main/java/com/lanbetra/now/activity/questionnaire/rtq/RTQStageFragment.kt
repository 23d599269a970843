/*
 * Shows one questionnaire stage built from a question entity kept in the fragment's arguments. It
 * records answer value 1 for that question when data loads, and value 2 when the action view is
 * tapped, then asks the view model to move to the next question. The view model comes from the
 * activity's scope, so this fragment shares its answers and navigation state with the host
 * activity.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmRtqStageBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RTQStageFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: LayoutFmRtqStageBinding

    /**
     * The value lives in the arguments bundle under the key "mEntity", so it persists with the
     * fragment's saved state; reading it before it is set fails, because the null lookup can't be
     * cast to a non-null type.
     */
    private var mEntity: RTQEntity.QuestionListEntity by FragmentArgumentDelegate(this)


    companion object {

        fun newInstance(entity: RTQEntity.QuestionListEntity): RTQStageFragment {
            return RTQStageFragment().apply {
                // Set right after construction, so the entity is in the arguments before the
                // framework attaches the fragment.
                mEntity = entity
            }
        }
    }


    override fun initViews() {
        mBind = getBinding()
    }

    override fun loadData() {
        super.loadData()
        // Records the question's fixed answer value 1 as soon as the stage loads.
        getViewModel().saveAnswer(
            mEntity.sequence,
            mEntity.question_id,
            1,
            pageType = mEntity.page_type
        )
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to requireActivity(), so every fragment in the same activity gets the same
        // instance.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_rtq_stage
    }

    override fun initData() {

        mBind.question = mEntity
        mBind.actionView.setSafeClickListener {
            val model = getViewModel()
            model.saveAnswer(
                mEntity.sequence,
                mEntity.question_id,
                2,
                pageType = mEntity.page_type
            )
            // Saves value 2 before advancing, so the answer is stored for the current question.
            model.nextQuestion()
        }

    }

    /** Stores the property in the fragment's arguments bundle under the property's name. */
    private class FragmentArgumentDelegate(private val  fragment: Fragment) :
        ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RTQEntity.QuestionListEntity) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            // bundleOf throws if the entity's type isn't one a Bundle can hold.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments().get(property.name) as RTQEntity.QuestionListEntity
        }
    }

}
