/*
 * Shows one questionnaire question as a two-column grid of answer options and passes the chosen
 * answers to the activity-scoped StartUpQuestionnaireViewModel. newInstance stores the question in
 * the fragment arguments through ArgumentDelegate, and each later read of mEntity comes back from
 * that bundle. initData sets up the grid and keeps selectedAnswer in step with the adapter
 * callback. The Next button saves the answer and advances only when something is selected.
 * onVisible issues a save for the question each time the page becomes visible and resets the
 * button style.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmRtqSingleChoiceTwoGridBinding
import com.lanbetra.now.ext.applyGradient
import com.lanbetra.now.ext.applyTopToBottomGradient
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RTQSingleChoiceTwoGridFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    companion object {
        /**
         * Use this instead of the bare constructor, because mEntity can only be read after it has
         * been set.
         */
        fun newInstance(entity: RTQEntity.QuestionListEntity): RTQSingleChoiceTwoGridFragment {
            return RTQSingleChoiceTwoGridFragment().apply {
                this.mEntity = entity
            }
        }
    }

    private lateinit var mBind: LayoutFmRtqSingleChoiceTwoGridBinding

    private val entityDelegate = ArgumentDelegate(this)
    /**
     * Backed by the arguments bundle rather than a field, so the value stays in the arguments that
     * the framework restores when it recreates the fragment.
     */
    private var mEntity: RTQEntity.QuestionListEntity by entityDelegate

    /**
     * Holds the comma-joined answer_ids from the adapter callback. An empty string means nothing
     * is selected and Next is ignored.
     */
    private var selectedAnswer = ""


    override fun initData() {
        mBind.recyclerView.apply {
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimension(R.dimen.qb_px_14).toInt(),
                    resources.getDimension(R.dimen.qb_px_14).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_14).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_14).toInt()
                )
            )
            layoutManager = GridLayoutManager(
                requireContext(), 2
            ).apply {
                // whole-line answers take both columns
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Reads the same list the adapter receives, so positions match. An
                        // isWhole_line answer takes both spans and wraps to a new row if only one
                        // span is left.
                        return if (mEntity.answer_list[position].isWhole_line) 2 else 1
                    }
                }
            }
            // The callback restyles Next from whether any answer remains selected and caches the
            // joined ids for the click handler.
            adapter = RTQSingleChoiceTwoGridAdapter(
                onChoiceChanged = { isSelected, answerString ->
                    mBind.stvBtnNext.applyTopToBottomGradient(isSelected)
                    selectedAnswer = answerString
                },
                data = mEntity.answer_list
            )
        }

        mBind.stvBtnNext.setSafeClickListener {
            // Taps do nothing while no answer is selected, so saveAnswer with 2 is only sent with
            // a non-empty answer string.
            if (!TextUtils.isEmpty(selectedAnswer)) {
                mViewModel.apply {
                    saveAnswer(
                        mEntity.sequence,
                        mEntity.question_id,
                        2,
                        selectedAnswer,
                        mEntity.page_type
                    )

                    // Issued after saveAnswer, so this question's save call precedes the move to
                    // the next question.
                    nextQuestion()
                }
            }
        }
    }

    override fun initView() {}

    override fun initBinding() {
        mBind = mBinding as LayoutFmRtqSingleChoiceTwoGridBinding
    }

    override fun onVisible() {
        super.onVisible()
        // Runs each time the page becomes visible and passes 1 with no answer string, unlike the
        // Next handler.
        mViewModel.saveAnswer(
            mEntity.sequence,
            mEntity.question_id,
            1,
            pageType = mEntity.page_type
        )

        // Resets the Next button style on every visibility, whatever selectedAnswer holds.
        mBind.stvBtnNext.applyGradient()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_rtq_single_choice_two_grid
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to the activity, so all question fragments in that activity share one view model
        // instance.
        return ViewModelProvider(
            requireActivity()
        ).get(StartUpQuestionnaireViewModel::class.java)
    }

    private class ArgumentDelegate(private val owner: Fragment) :
        ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: RTQEntity.QuestionListEntity
        ) {
            // Creates the bundle on first use so that requireArguments below does not throw for
            // missing arguments.
            with(owner) {
                if (arguments == null) {
                    arguments = Bundle()
                }
            }
            // Stores the value under the property name, "mEntity". bundleOf throws
            // IllegalArgumentException if the value's type cannot go into a Bundle.
            owner.requireArguments().putAll(
                bundleOf(
                    property.name to value
                )
            )
        }

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): RTQEntity.QuestionListEntity {
            with(owner) {
                if (arguments == null) {
                    arguments = Bundle()
                }
            }
            // Returns what setValue stored. If nothing was stored, casting null to the non-null
            // type throws.
            return owner.requireArguments().get(property.name) as RTQEntity.QuestionListEntity
        }
    }
}
