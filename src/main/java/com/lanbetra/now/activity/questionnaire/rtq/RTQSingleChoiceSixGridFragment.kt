/*
 * Fragment that shows the answers of one questionnaire question in a grid and submits the chosen
 * ones. newInstance stores the question entity in the fragment's arguments through
 * FragmentArgumentDelegate. The view model is fetched from the host activity. The binder callback
 * tints the action button and keeps the comma-joined answer ids in answerString. loadData saves
 * the question with 1 and no answer. A click on the action button saves it with 2 and that string,
 * then moves to the next question.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmRtqSingleChoiceSixGridBinding
import com.lanbetra.now.ext.applyAltTopToBottomGradient
import com.lanbetra.now.ext.applyTopToBottomGradient
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment

class RTQSingleChoiceSixGridFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    companion object FragmentFactory {
        /**
         * The entity goes into the arguments Bundle here, which is where getValue reads it later
         * in initView and loadData.
         */
        fun newInstance(entity: RTQEntity.QuestionListEntity) =
            RTQSingleChoiceSixGridFragment().also { fragment -> fragment.mEntity = entity }
    }

    private lateinit var mBind: LayoutFmRtqSingleChoiceSixGridBinding
    private var mEntity: RTQEntity.QuestionListEntity by FragmentArgumentDelegate()
    private val adapter = MultiTypeAdapter()

    /**
     * Given to the adapter as its items, then filled in place, so the adapter keeps the same list.
     */
    private val answerList = arrayListOf<Any>()
    /**
     * Stays empty until an answer is selected, and the action button ignores clicks while it is
     * empty.
     */
    private var answerString = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The cast only holds because getLayoutId returns this fragment's own layout.
        mBind = binding as LayoutFmRtqSingleChoiceSixGridBinding
        adapter.apply {
            // The binder callback gets a selected flag, which sets the button gradient, and the
            // joined answer ids, which replace answerString.
            register(RTQEntity.QuestionListEntity.AnswerListEntity::class.java, RTQSingleChoiceSixGridBinder { selected, answers ->
                mBind.actionButton.applyTopToBottomGradient(selected)
                answerString = answers
            })
            items = answerList
        }
        mBind.list.apply {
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
            adapter = this@RTQSingleChoiceSixGridFragment.adapter
        }
        // When answer_list is null the grid stays empty, and the button can never submit.
        mEntity.answer_list?.let { list ->
            answerList.clear()
            answerList.addAll(list)
            adapter.notifyDataSetChanged()
        }

        mBind.actionButton.setSafeClickListener {
            if (!TextUtils.isEmpty(answerString)) {
                vModel.saveAnswer(
                    mEntity.sequence, mEntity.question_id,
                    2,
                    this.answerString, mEntity.page_type
                )
                vModel.nextQuestion()
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Saves this question with 1 and a null answer as soon as data loads; submitting later
        // saves it again with 2 and the selected ids.
        vModel.saveAnswer(
            mEntity.sequence,
            mEntity.question_id,
            1,
            null,
            mEntity.page_type
        )
        // The button keeps the other gradient until the binder callback applies
        // applyTopToBottomGradient.
        mBind.actionButton.applyAltTopToBottomGradient()
    }

    /**
     * Scoped to the activity, so every fragment created with that activity shares one
     * StartUpQuestionnaireViewModel.
     */
    override fun createViewModel() =
        ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.layout_fm_rtq_single_choice_six_grid // 你的布局id

    override fun onDestroyHook() {

    }

    override fun initListeners() {
    }
}
