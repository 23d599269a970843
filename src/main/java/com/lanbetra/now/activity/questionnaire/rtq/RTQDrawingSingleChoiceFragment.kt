/*
 * Shows one questionnaire question as a grid of answers and records what the user picks.
 * newInstance stores the question in the fragment arguments, and every later step reads it from
 * there. loadData saves an entry of answerType 1 for the question. A tap on an answer saves an
 * entry of answerType 2 with that answer's id, then moves on to the next question. Both steps go
 * through the view model held by the activity.
 */
package com.lanbetra.now.activity.questionnaire.rtq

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
import com.lanbetra.now.databinding.LayoutFmRtqDrawingSingleChoiceBinding
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RTQDrawingSingleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    /**
     * Scoped to the activity, so other fragments that ask the activity's provider for this class
     * get the same instance.
     */
    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutId() = R.layout.layout_fm_rtq_drawing_single_choice

    private lateinit var mBind: LayoutFmRtqDrawingSingleChoiceBinding

    // The entity is kept in the fragment arguments under the property name.
    private var mEntity: RTQEntity.QuestionListEntity by object :
        ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
        // Reading fails on the cast if the value was never set, because the lookup then returns
        // null.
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
            // Writes under the key "mEntity", replacing any earlier value.
            requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    private val adapter = MultiTypeAdapter()

    /**
     * The adapter is given this same list below, so clearing and refilling it changes what the
     * adapter shows.
     */
    private var answers = arrayListOf<Any>()

    override fun initListener() {
    }

    override fun initData() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = getBinding()

        adapter.register(
            RTQEntity.QuestionListEntity.AnswerListEntity::class.java, RTQDrawingSingleChoiceItemViewBinder { answerId ->
                lifecycleScope.launch {
                    // The coroutine belongs to lifecycleScope, so if the lifecycle ends during
                    // this 200 ms pause, the coroutine is cancelled and nothing is saved.
                    delay(200)
                    getViewModel().run {
                        // The answer is saved before nextQuestion runs, so it is recorded before
                        // the view model moves on.
                        saveAnswer(
                            sequence = mEntity.sequence,
                            questionId = mEntity.question_id,
                            answerType = 2,
                            answer_id = answerId,
                            pageType = mEntity.page_type
                        )
                        nextQuestion()
                    }
                }
            })

        adapter.items = answers

        mBind.listView.apply {
            disableItemAnimations()
            adapter = this@RTQDrawingSingleChoiceFragment.adapter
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

        // When answer_list is null, the list is left as it is and the grid stays empty.
        mEntity.answer_list?.run {
            answers.clear()
            answers.addAll(this)
            adapter.notifyDataSetChanged()
        }

    }

    override fun loadData() {
        super.loadData()
        // Saves an entry with no answer_id for the question as soon as it loads.
        getViewModel().saveAnswer(
            sequence = mEntity.sequence,
            questionId = mEntity.question_id,
            answerType = 1,
            pageType = mEntity.page_type
        )
    }

    companion object Factory {
        fun newInstance(
            entity: RTQEntity.QuestionListEntity,
        ): RTQDrawingSingleChoiceFragment {
            val fragment = RTQDrawingSingleChoiceFragment()
            // Must be set before the fragment is used, since every read of mEntity goes through
            // the arguments.
            fragment.mEntity = entity
            return fragment
        }
    }

}
