/*
 * Shows one text-only single-choice question as a list of answers, reading its entity from the
 * fragment arguments. initView registers the answer binder, adds spacing and fills the list from
 * answer_list. loadData saves the question with the value 1 and a null answer. Picking an answer
 * waits 200 ms, saves it with the value 2, then moves to the next question. The view model is
 * scoped to the activity, so this fragment shares its state with the activity that hosts it.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmRtqTxtSingleChoiceBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 纯文本单选题
 */
class RTQTxtSingleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutFmRtqTxtSingleChoiceBinding
    /**
     * Backed by the arguments bundle, so the entity set in newInstance is still there after the
     * fragment is recreated; reading it before it is set throws.
     */
    private var mEntity by FragmentArgumentProperty(this)
    private val adapter = MultiTypeAdapter()
    /**
     * The adapter is given this same list, so clearing and refilling it changes what the adapter
     * shows once it is notified.
     */
    private val items = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = mBinding as LayoutFmRtqTxtSingleChoiceBinding
        adapter.register(
            RTQEntity.QuestionListEntity.AnswerListEntity::class.java,
            RTQTxtSingleChoiceBinder {
                // lifecycleScope cancels the pending save and navigation if the fragment is
                // destroyed during the 200 ms delay.
                lifecycleScope.launch {
                    delay(200L)
                    //保存答案
                    viewModel.saveAnswer(mEntity.sequence, mEntity.question_id, 2, it, mEntity.page_type)
                    //跳转下一题
                    viewModel.nextQuestion()
                }
            }
        )
        adapter.items = items
        // The decoration is added on every initView call, and each call adds another one to the
        // same RecyclerView.
        mBind.recyclerView.let {
            it.adapter = adapter
            it.addItemDecoration(
                GridSpacingItemDecoration(
                    it.resources.getDimension(R.dimen.qb_px_14).toInt(),
                    it.resources.getDimension(R.dimen.qb_px_14).toInt(),
                    it.resources.getDimension(R.dimen.qb_px_20).toInt(),
                    it.resources.getDimension(R.dimen.qb_px_14).toInt(),
                    it.resources.getDimension(R.dimen.qb_px_20).toInt(),
                    it.resources.getDimension(R.dimen.qb_px_14).toInt(),
                )
            )
        }
        // If answer_list is null, the list is neither cleared nor refreshed and stays as it was.
        mEntity.answer_list?.run {
            items.clear()
            items.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * The base class's loadData runs first, then this question is recorded with the value 1 and no
     * answer.
     */
    override fun loadData() {
        super.loadData()
        //保存答案
        viewModel.saveAnswer(mEntity.sequence, mEntity.question_id, 1, null, mEntity.page_type)
    }

    /**
     * Building the view model from requireActivity gives every question fragment in the same
     * activity the same instance.
     */
    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.layout_fm_rtq_txt_single_choice

    override fun initListeners() {
    }

    override fun observeData() {
    }

    companion object {
        /**
         * Assigning mEntity writes the entity into a new arguments bundle before the fragment is
         * attached.
         */
        fun newInstance(entity: RTQEntity.QuestionListEntity): RTQTxtSingleChoiceFragment {
            val fragment = RTQTxtSingleChoiceFragment()
            fragment.mEntity = entity
            return fragment
        }
    }
}
