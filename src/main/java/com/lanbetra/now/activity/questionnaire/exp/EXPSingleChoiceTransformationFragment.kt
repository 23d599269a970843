/*
 * Shows one single-choice question. The question entity travels in the fragment arguments, and its
 * answer list fills a spaced grid of answer rows. The view model is scoped to the activity and
 * records the question twice. loadData saves it with 1 and no answer. A chosen answer is saved
 * with 2 and its id after a short delay, and then nextQuestion is called. newInstance must set the
 * entity before the fragment starts, because initView and loadData both read it.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutFmExpSingleChoiceTransformationBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 单选题型
 */
class EXPSingleChoiceTransformationFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    /**
     * Assigned in initView, so it must not be touched before that.
     */
    private lateinit var mBind: LayoutFmExpSingleChoiceTransformationBinding

    // Kept in the fragment arguments under the property name
    private var mEntity: RTQEntity.QuestionListEntity by object :
        ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
        // Arguments are created on first use. If nothing was stored under the name, the cast to a
        // non-null type throws.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
            if (arguments == null) {
                arguments = Bundle()
            }
            return requireArguments().get(property.name) as RTQEntity.QuestionListEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: RTQEntity.QuestionListEntity
        ) {
            if (arguments == null) {
                arguments = Bundle()
            }
            // bundleOf accepts only types a Bundle can hold. Storing the entity in the arguments
            // lets it survive fragment recreation.
            requireArguments().putAll(bundleOf(property.name to value))
        }
    }
    private val adapter = MultiTypeAdapter()
    /**
     * This is the adapter's backing list. clear and addAll on this same instance change what the
     * grid shows.
     */
    private val answers = arrayListOf<Any>()

    override fun initListener() {
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = getBinding() as LayoutFmExpSingleChoiceTransformationBinding


        adapter.register(
            RTQEntity.QuestionListEntity.AnswerListEntity::class.java,
            SingleChoiceLeftBinder { answer ->
                lifecycleScope.launch {
                    // Keeps the new selection visible for 200 ms before the answer is saved and
                    // the next question is requested.
                    delay(200)
                    getViewModel().saveAnswer(
                        mEntity.sequence,
                        mEntity.question_id,
                        2,
                        answer,
                        mEntity.page_type
                    )
                    // Runs only after saveAnswer returns, so the answer is recorded before the
                    // questionnaire advances.
                    getViewModel().nextQuestion()
                }
            })
        adapter.items = answers

        mBind.question = mEntity
        mBind.recyclerView.apply {
            // The dimension is truncated to whole pixels. The last spacing argument uses a
            // separate, larger dimension.
            val offset = resources.getDimension(R.dimen.qb_px_20).toInt()
            addItemDecoration(
                GridSpacingItemDecoration(
                    offset, offset, offset, 0, offset, resources.getDimension(R.dimen.qb_px_58).toInt()
                )
            )
        }
        mBind.recyclerView.adapter = adapter
        // A null answer list leaves the grid empty.
        mEntity.answer_list?.apply {
            answers.clear()
            answers.addAll(this)
            adapter.notifyDataSetChanged()
        }
    }


    override fun loadData() {
        super.loadData()
        // Records the question as reached, with 1 and no answer, before the user picks anything.
        getViewModel().saveAnswer(
            mEntity.sequence,
            mEntity.question_id,
            1,
            null,
            mEntity.page_type
        )
    }

    override fun initObserver() {
    }

    /**
     * Built from the activity, so every fragment using it shares one instance with the host.
     */
    override fun createViewModel() =
        ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutId() = R.layout.layout_fm_exp_single_choice_transformation

    companion object {

        fun newInstance(entity: RTQEntity.QuestionListEntity): EXPSingleChoiceTransformationFragment {
            return EXPSingleChoiceTransformationFragment().apply {
                mEntity = entity
            }
        }
    }
}
