/*
 * Shows one image question with two answer buttons, both filled from the question entity held in
 * the fragment arguments. When the fragment lazily loads, it records the question as shown (answer
 * type 1) in the activity-scoped view model. Tapping either button records answer type 2 with that
 * button's answer id, then asks the view model for the next question. The entity must be set
 * through newInstance before any lifecycle callback reads it.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmExpImgBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EXPImgFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutFmExpImgBinding

    @Suppress("SetTextI18n")
    override fun initData() {
        mBind.question = mEntity
        // answer_list must hold at least two entries: index 0 feeds actionView and index 1 feeds
        // titleView.
        mBind.actionView.text = mEntity.answer_list[0].title
        mBind.actionView.setSafeClickListener {
            viewModel.saveAnswer(
                sequence = mEntity.sequence,
                questionId = mEntity.question_id,
                answerType = 2,
                answer_id = mEntity.answer_list[0].answer_id.toString(),
                pageType = mEntity.page_type
            )
            viewModel.nextQuestion()
        }
        mBind.titleView.text = mEntity.answer_list[1].title
        mBind.titleView.setSafeClickListener {
            viewModel.saveAnswer(
                sequence = mEntity.sequence,
                questionId = mEntity.question_id,
                answerType = 2,
                answer_id = mEntity.answer_list[1].answer_id.toString(),
                pageType = mEntity.page_type
            )
            viewModel.nextQuestion()
        }
    }

    override fun initBinding() {
        mBind = inflateBinding() as LayoutFmExpImgBinding
    }

    override fun initListener() {

    }

    override fun getLayoutId(): Int = R.layout.layout_fm_exp_img

    override fun lazyLoad() {
        super.lazyLoad()
        viewModel.saveAnswer(
            sequence = mEntity.sequence,
            questionId = mEntity.question_id,
            answerType = 1,
            pageType = mEntity.page_type
        )
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to the host activity, so the activity and every question fragment share one view
        // model instance and its state.
        return ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]
    }

    /**
     * Backed by the arguments bundle rather than a plain field, so the entity is restored with the
     * arguments when the system recreates the fragment.
     */
    private var mEntity: RTQEntity.QuestionListEntity by EntityDelegate(this)

    // Keeps the value in the fragment arguments, keyed by the property name.
    private class EntityDelegate(
        private val fragment: Fragment,
    ) : ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>,
        ): RTQEntity.QuestionListEntity {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            // Reads the key named after the property, which is "mEntity"; if newInstance never
            // stored it, casting the missing value to the non-null type throws.
            return fragment.requireArguments()[property.name] as RTQEntity.QuestionListEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: RTQEntity.QuestionListEntity,
        ) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            // putAll adds or replaces only this key and leaves any other arguments in place.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    companion object {
        /**
         * Writes the entity through the delegate before the fragment is attached, while its
         * arguments can still be set.
         */
        fun newInstance(entity: RTQEntity.QuestionListEntity): EXPImgFragment =
            EXPImgFragment().let {
                it.mEntity = entity
                it
            }
    }

}
