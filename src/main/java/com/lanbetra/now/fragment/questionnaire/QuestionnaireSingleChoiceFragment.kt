/*
 * Shows a single-choice question with an optional image and a RecyclerView of answers, and submits
 * as soon as one answer is picked. The entity is kept in the fragment arguments by
 * SingleChoiceEntityDelegate and must be set through newInstance first. initView registers an item
 * delegate whose callback verifies and then saves the picked answer through the activity-scoped
 * ViewModel after a short wait. It then copies answer_list into items and refreshes the adapter.
 */
package com.lanbetra.now.fragment.questionnaire

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.QuestionnaireTransformationSingleChoiceDelegate
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.databinding.FragmentQuestionnaireSingleChoiceBinding
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.ImageLoadHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 问卷单选答案
 */
class QuestionnaireSingleChoiceFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_questionnaire_single_choice

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]

    // Stored in the fragment arguments under the property name
    private var mEntity: QuestionnaireTransformationEntity by SingleChoiceEntityDelegate(this)

    companion object {

        fun newInstance(entity: QuestionnaireTransformationEntity): QuestionnaireSingleChoiceFragment {
            return QuestionnaireSingleChoiceFragment().apply {
                mEntity = entity
            }
        }
    }


    private lateinit var mBind: FragmentQuestionnaireSingleChoiceBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = viewBinding as FragmentQuestionnaireSingleChoiceBinding
        adapter.register(
            QuestionnaireTransformationEntity.AnswerEntity::class.java,
            QuestionnaireTransformationSingleChoiceDelegate {
                // The coroutine is launched in lifecycleScope, so the 200 ms wait and both calls
                // are cancelled if the fragment's lifecycle is destroyed first; verify always runs
                // before save.
                lifecycleScope.launch {
                    delay(200)
                    viewModel.verifyAnswer(mEntity.question_id, it)
                    viewModel.saveAnswer(mEntity.sequence, mEntity.question_id, 2, it)
                }
            }
        )
        // items is handed to the adapter while still empty; the fill below ends with
        // notifyDataSetChanged so that the answers appear.
        adapter.items = items
        mBind.questionnaire = mEntity
        // TextUtils.isEmpty treats null and "" alike, so the image view is hidden in both cases
        // and shown only for a non-empty img.
        if (!TextUtils.isEmpty(mEntity.img)) {
            mBind.imageView.visibility = View.VISIBLE
            ImageLoadHelper.loadUrl(context, mEntity.img, mBind.imageView)
        } else {
            mBind.imageView.visibility = View.GONE
        }
        mBind.recyclerView.disableItemAnimations()
        mBind.recyclerView.adapter = adapter
        // Every spacing value is passed through toPx before it reaches the decoration.
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(0, 20.toPx(), 20.toPx(), 16.toPx(), 20.toPx(), 16.toPx())
        )
        val tempData = mEntity.answer_list
        // When answer_list is null, nothing is added and the list stays empty.
        tempData?.let {
            items.clear()
            items.addAll(tempData)
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        super.loadData()
        // Status 1 is sent on load, and status 2 follows with the picked answer once one is
        // chosen.
        viewModel.saveAnswer(mEntity.sequence, mEntity.question_id, 1)
    }

    override fun initListeners() {
    }

    /**
     * The adapter is initialized at construction, so it already exists when initView runs even
     * though it is declared further down.
     */
    private val adapter = MultiTypeAdapter()
    private var items = arrayListOf<Any>()
    override fun initObservers() {
    }

    /**
     * Follows the same contract as the brain-map delegate: it reads and writes the arguments
     * Bundle under the property name and creates an empty Bundle if none exists. A read before any
     * write throws on the null cast.
     */
    class SingleChoiceEntityDelegate(private val fragment: Fragment) :
        ReadWriteProperty<Fragment, QuestionnaireTransformationEntity> {
        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): QuestionnaireTransformationEntity {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            return fragment.requireArguments()[property.name] as QuestionnaireTransformationEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionnaireTransformationEntity
        ) {
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
