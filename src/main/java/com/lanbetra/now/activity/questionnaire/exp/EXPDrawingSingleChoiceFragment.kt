/*
 * Shows one single-choice question as a grid of answers and records the pick. newInstance puts the
 * question into the arguments, and initView fills the list from its answer_list. A tap stores the
 * answer's level in prefs for two result_association_type values, waits 200 ms, saves the answer
 * with type 2 and then advances the shared view model. The view model is taken from the activity,
 * so all question fragments share one question index.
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
import com.lanbetra.now.databinding.LayoutFmExpDrawingSingleChoiceBinding
import com.lanbetra.now.ext.RecyclerViewFloatExt
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.PrefsManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EXPDrawingSingleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var binding: LayoutFmExpDrawingSingleChoiceBinding
    // Kept in the fragment arguments under the key "mEntity"
    private var mEntity: RTQEntity.QuestionListEntity by ArgumentDelegate(this)
    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding = obtainBinding() as LayoutFmExpDrawingSingleChoiceBinding
        adapter.register(
            RTQEntity.QuestionListEntity.AnswerListEntity::class.java,
            DrawingSingleChoiceBinder { selectedInfo ->
                lifecycleScope.launch {
                    // Type 1 stores the level as the meditation level and type 2 as sleep quality,
                    // while any other type writes nothing.
                    when (mEntity.result_association_type) {
                        1 -> {
                            PrefsManager.getInstance().putNonEmptyString("exp_questionnaire_meditation_level", selectedInfo.second)
                        }

                        2 -> {
                            PrefsManager.getInstance().putNonEmptyString("exp_questionnaire_sleep_quality", selectedInfo.second)
                        }
                    }
                    // The pause runs in lifecycleScope, so if the fragment is destroyed first the
                    // coroutine is cancelled and nothing is saved.
                    delay(200)
                    // selectedInfo.first is the tapped answer's id as a string.
                    obtainViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 2, selectedInfo.first, mEntity.page_type)
                    obtainViewModel().nextQuestion()

                }
            })
        adapter.items = items
        with(binding.list) {
            RecyclerViewFloatExt.disableItemAnimations(this)
            adapter = this@EXPDrawingSingleChoiceFragment.adapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_24).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_38).toInt(),
                    resources.getDimension(R.dimen.qb_px_20).toInt(),
                    resources.getDimension(R.dimen.qb_px_14).toInt()
                )
            )
        }
        // A null answer_list leaves the grid empty.
        mEntity.answer_list?.let { v ->
            items.clear()
            items.addAll(v)
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadQuestion() {
        super.loadQuestion()
        // Each load saves type 1 with the default empty answer id, while a pick later saves type 2
        // with the chosen id.
        obtainViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1, pageType = mEntity.page_type)
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_exp_drawing_single_choice
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    companion object {
        fun newInstance(entity: RTQEntity.QuestionListEntity): EXPDrawingSingleChoiceFragment {
            val fragment = EXPDrawingSingleChoiceFragment()
            // The entity is set before the fragment is attached, and because it lives in the
            // arguments it is read back after recreation.
            fragment.mEntity = entity
            return fragment
        }
    }
}
