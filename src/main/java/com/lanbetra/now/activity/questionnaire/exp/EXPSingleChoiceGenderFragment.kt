/*
 * Shows one questionnaire question's answers in a grid and, after a tap, records the choice and
 * advances the shared questionnaire. newInstance stores the question entity, initView fills the
 * adapter from its answer_list, and requestData saves a record with code 1 and no answer. A tap
 * then saves code 2 with the chosen answer id, writes a boolean preference for the choice, and
 * calls nextQuestion on the same ViewModel.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmExpGenderSingleChoiceBinding
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.PrefsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 实验单选
 * 选择性别
 */
class EXPSingleChoiceGenderFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()

    // Stored in the fragment arguments under the property name
    private var mEntity: RTQEntity.QuestionListEntity by ArgumentDelegate(this)
    private lateinit var binding: LayoutFmExpGenderSingleChoiceBinding

    override fun getLayoutId(): Int =
        R.layout.layout_fm_exp_gender_single_choice

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoping to the activity gives every questionnaire page the same ViewModel instance, so
        // answers and page changes go through one shared state.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding = (getBinding() as LayoutFmExpGenderSingleChoiceBinding)
        adapter.register(
            RTQEntity.QuestionListEntity.AnswerListEntity::class.java,
            SingleChoiceGenderBinder {
                // The coroutine is tied to the fragment's lifecycle, so if the fragment is
                // destroyed during the 200 ms delay, nothing is saved and the questionnaire does
                // not advance.
                lifecycleScope.launch {
                    delay(200)
                    viewModel.saveAnswer(
                        mEntity.sequence,
                        mEntity.question_id,
                        2,
                        it,
                        mEntity.page_type
                    )
                    // The preference is true only when the chosen answer sits at index 0 of
                    // answer_list; with ids [11, 12] and a tap on "12", it stores false. If no id
                    // matches, nothing is written, but nextQuestion still runs.
                    mEntity.answer_list.forEachIndexed { index, ansObj ->
                        if (ansObj.answer_id.toString() == it) {
                            PrefsManager.getInstance()
                                .putBoolean(
                                    "sp_key_ob_questionnaire_sex_schoolboy_bool",
                                    index == 0
                                )
                        }
                    }
                    viewModel.nextQuestion()
                }
            }
        )

        // The adapter keeps a reference to this same list, so the later clear and addAll change
        // what it shows without assigning a new list.
        adapter.items = items
        binding.recyclerView.run {
            disableItemAnimations()
            adapter = this@EXPSingleChoiceGenderFragment.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_70).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_14).toInt()
                )
            )
        }
        mEntity.answer_list?.let {
            items.clear()
            items.addAll(it)
            // Clearing first keeps answers from being duplicated if initView runs again; if
            // answer_list is null, the grid stays empty.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
    }

    override fun bindEvents() {
    }

    override fun requestData() {
        super.requestData()
        viewModel.saveAnswer(mEntity.sequence, mEntity.question_id, 1, null, mEntity.page_type)
    }

    companion object Factory {
        fun newInstance(entity: RTQEntity.QuestionListEntity): EXPSingleChoiceGenderFragment {
            val fragment = EXPSingleChoiceGenderFragment()
            fragment.mEntity = entity
            return fragment
        }
    }
}
