/*
 * Shows one questionnaire question as a full-screen image with two answer buttons, using the
 * activity-scoped StartUpQuestionnaireViewModel. The question is read from the fragment arguments
 * through FullScreenArgumentDelegate. loadData reports the question with code 1 and no answer, and
 * each button saves its answer with code 2 and then calls nextQuestion. The button listeners in
 * initData use mBind, so initView must run before initData.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmRtqFullScreenImgBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RTQFullScreenImgFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    companion object {
        fun newInstance(entity: RTQEntity.QuestionListEntity) =
            RTQFullScreenImgFragment().apply {
                mEntity = entity
            }
    }
    /**
     * Reading this before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mBind :LayoutFmRtqFullScreenImgBinding
    private var  mEntity: RTQEntity.QuestionListEntity by FullScreenArgumentDelegate()

    override fun initData() {
        mBind.stvBtnUnconvinced.setSafeClickListener {
            val viewModel: StartUpQuestionnaireViewModel = getViewModel()
            // The unconvinced button always maps to the first answer and the believe button to the
            // second. answer_list needs at least two entries, or the click throws.
            viewModel.saveAnswer(mEntity.sequence,mEntity.question_id, 2,mEntity.answer_list[0].answer_id.toString(), mEntity.page_type)
            viewModel.nextQuestion()
        }
        mBind.stvBtnBelieve.setSafeClickListener {
            val viewModel: StartUpQuestionnaireViewModel = getViewModel()
            viewModel.saveAnswer(mEntity.sequence,mEntity.question_id, 2, mEntity.answer_list[1].answer_id.toString(),mEntity.page_type)
            viewModel.nextQuestion()
        }
    }

    override fun initView() {
        mBind = getBinding() as LayoutFmRtqFullScreenImgBinding
    }

    override fun loadData() {
        super.loadData()
        getViewModel().saveAnswer(mEntity.sequence,mEntity.question_id, 1, null,mEntity.page_type)
    }

    override fun createViewModel() =
        ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutId() = R.layout.layout_fm_rtq_full_screen_img

    override fun initListener() {
    }

    // Keeps the entity in the fragment arguments, keyed by the property name.
    private class FullScreenArgumentDelegate : ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // The empty Bundle created above lets requireArguments succeed. If the key is missing,
            // the Bundle returns null and the cast to the non-null type throws.
            return thisRef.requireArguments().get(property.name) as RTQEntity.QuestionListEntity
        }
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RTQEntity.QuestionListEntity) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // Stores the value under the property name, "mEntity", and merges it into the existing
            // arguments.
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
