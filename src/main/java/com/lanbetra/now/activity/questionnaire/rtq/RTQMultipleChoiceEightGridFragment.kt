/*
 * Shows one multiple-choice questionnaire question as a grid of answers and submits the choice
 * through the StartUpQuestionnaireViewModel owned by the host activity. newInstance writes the
 * question entity into the fragment arguments through ArgumentDelegate, and initView, initData and
 * onFragmentResume read it back from there. Taps in the grid reach this fragment through the item
 * view binder callback, which restyles the submit button and stores the comma-joined answer ids.
 * Each resume records a save with 1 as the third argument and resets the button gradient.
 */
package com.lanbetra.now.activity.questionnaire.rtq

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
import com.lanbetra.now.ext.applyDefaultGradient
import com.lanbetra.now.ext.applyTopToBottomGradient
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RTQMultipleChoiceEightGridFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    /**
     * Scoping to requireActivity gives every fragment of the host activity the same view model
     * instance, so saveAnswer and nextQuestion act on shared state.
     */
    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    override fun getLayoutId(): Int = R.layout.layout_fm_rtq_multiple_choice_eight_grid


    private lateinit var binding: LayoutFmRtqMultipleChoiceEightGridBinding

    private val adapter: MultiTypeAdapter = MultiTypeAdapter()
    private var items: ArrayList<Any> = ArrayList()
    /**
     * Stored in the arguments Bundle under the key "mEntity", so it must be set through
     * newInstance before the first read.
     */
    private var mEntity: RTQEntity.QuestionListEntity by ArgumentDelegate(this)
    /**
     * Comma-joined answer ids from the item callback, such as "1,3"; empty means nothing is chosen
     * and blocks submission.
     */
    private var answer: String = ""

    companion object Factory {
        fun newInstance(entity: RTQEntity.QuestionListEntity): RTQMultipleChoiceEightGridFragment {
            return RTQMultipleChoiceEightGridFragment().apply {
                this.mEntity = entity
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding = getDataBinding() as LayoutFmRtqMultipleChoiceEightGridBinding

        adapter.register(RTQEntity.QuestionListEntity.AnswerListEntity::class.java,
            RTQMultipleChoiceEightGridItemViewBinder { valid, data ->
                binding.superTextView.applyTopToBottomGradient(valid)
                answer = data
            })
        adapter.items = items
        binding.recyclerView.apply {
            disableItemAnimations()
            adapter = this@RTQMultipleChoiceEightGridFragment.adapter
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
        }

        // A null answer_list leaves the grid empty; otherwise the list is refilled in place
        // because the adapter holds this same items instance.
        mEntity.answer_list?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        binding.superTextView.setSafeClickListener {
            // Nothing is saved and the flow does not advance until at least one answer has been
            // picked.
            if (!TextUtils.isEmpty(answer)) {
                getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 2, answer, mEntity.page_type)
                getViewModel().nextQuestion()
            }
        }
    }

    override fun lazyLoad() {

    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1, pageType = mEntity.page_type)
        binding.superTextView.applyDefaultGradient()
    }

    class ArgumentDelegate(private val owner: Fragment) : ReadWriteProperty<Fragment,
            RTQEntity.QuestionListEntity> {
        /**
         * An empty Bundle is created first because requireArguments throws when arguments are
         * null; if nothing was stored under the property name, casting the null result to the
         * non-null type throws.
         */
        override fun getValue(thisRef: Fragment, property: KProperty<*>):  RTQEntity.QuestionListEntity {
            if (owner.arguments == null) {
                owner.arguments = Bundle()
            }
            return owner.requireArguments().get(property.name) as  RTQEntity.QuestionListEntity
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>,
                              value:  RTQEntity.QuestionListEntity) {
            if (owner.arguments == null) {
                owner.arguments = Bundle()
            }
            // putAll with a one-entry bundle overwrites any earlier value under the same key.
            owner.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
