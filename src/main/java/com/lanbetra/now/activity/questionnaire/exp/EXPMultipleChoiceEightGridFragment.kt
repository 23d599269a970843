/*
 * Shows one questionnaire question as a grid of selectable answers and submits the chosen ones
 * through the activity-scoped view model. The question entity is kept in the fragment arguments
 * through ArgumentDelegate, and newInstance sets it before initView and initData read it. The item
 * delegate's callback keeps answerIds and the confirm button's gradient up to date on each tap. A
 * confirm click saves the answer and then moves to the next question or a stage page, and every
 * resume records the question as shown.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmRtqMultipleChoiceEightGridBinding
import com.lanbetra.now.ext.applyTopToBottomGradient
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.PrefsManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 针对新开屏题库
 * 流程：8 宫格多选题
 */
class EXPMultipleChoiceEightGridFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    // 传递进来的Entity
    private var mEntity by ArgumentDelegate(this)

    private lateinit var mBind: LayoutFmRtqMultipleChoiceEightGridBinding
    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()
    /**
     * Holds the comma-joined ids of the selected answers as reported by the item callback; while
     * it is empty, the confirm click does nothing.
     */
    private var answerIds = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_rtq_multiple_choice_eight_grid
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = getBinding<LayoutFmRtqMultipleChoiceEightGridBinding>()
        // The callback fires on every tap with whether any answer is still selected and the
        // current id string, for example (true, "5,9") after ids 5 and 9 are picked.
        adapter.register(RTQEntity.QuestionListEntity.AnswerListEntity::class.java,
            EXPMultipleChoiceEightGridDelegate { hasSelected, answerIds ->
                mBind.superTextView.applyTopToBottomGradient(hasSelected)
                this.answerIds = answerIds
            })
        adapter.items = items
        mBind.recyclerView.run {
            disableItemAnimations()
            adapter = this@EXPMultipleChoiceEightGridFragment.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimension(R.dimen.qb_px_24).toInt(), resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_30).toInt(), resources.getDimension(R.dimen.qb_px_38).toInt(),
                    resources.getDimension(R.dimen.qb_px_38).toInt(), resources.getDimension(R.dimen.qb_px_30).toInt()
                )
            )
        }
        // A null answer_list leaves the grid empty; otherwise the answers replace the contents of
        // items, which the adapter holds by reference, so a full refresh is needed.
        mEntity.answer_list?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mBind.superTextView.setSafeClickListener {
            if (!TextUtils.isEmpty(answerIds)) {
                val resultAssociationType = mEntity.result_association_type
                if (resultAssociationType == 3) {
                    // Only the first id of the joined string is stored, so "5,9" stores "5".
                    PrefsManager.getInstance().putNonEmptyString("exp_questionnaire_generate_plan_element_first",answerIds.split(",")[0])
                }
                // Status 2 together with the ids records the final answer before any navigation
                // happens.
                vm.saveAnswer(mEntity.sequence, mEntity.question_id, 2, answerIds, mEntity.page_type)
                // The index is only available when the host is an EXPTransformationStageActivity;
                // any other host yields null and falls through to nextQuestion.
                if (ConfigManager.getInstance().getConfig().get_start.question_type == 9) {
                    // Stages 0 and 7 open the stage page, any other stage moves on to the next question
                    when ((activity as? EXPTransformationStageActivity)?.getCurrentIndex()) {
                        0 -> EXPStageActivity.start(requireContext(), 0)
                        7 -> EXPStageActivity.start(requireContext(), 2)
                        else -> vm.nextQuestion()
                    }
                } else {
                    vm.nextQuestion()
                }
            }
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        // Status 1 is saved without ids, marking the question as shown every time the page
        // resumes.
        vm.saveAnswer(mEntity.sequence, mEntity.question_id, 1, pageType = mEntity.page_type)
        mBind.superTextView.applyTopToBottomGradient()
    }

    override fun clearData() {

    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Because the view model is scoped to the activity, every question page shares the same
        // instance.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    /**
     * Stores the value in the fragment arguments under the property name, creating the Bundle if
     * it is missing. A read before any write finds nothing under that key, and the cast to the
     * non-null type then throws.
     */
    private class ArgumentDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
            if(fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments().get(property.name) as RTQEntity.QuestionListEntity
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RTQEntity.QuestionListEntity) {
            if(fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    companion object Factory {
        /**
         * mEntity is private, so callers supply the question through this factory, which stores it
         * in the arguments before the fragment is shown.
         */
        fun newInstance(entity: RTQEntity.QuestionListEntity): EXPMultipleChoiceEightGridFragment {
            return EXPMultipleChoiceEightGridFragment().apply {
                mEntity = entity
            }
        }
    }
}
