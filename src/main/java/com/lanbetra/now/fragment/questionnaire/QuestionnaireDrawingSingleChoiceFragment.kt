/*
 * Shows a questionnaire step whose answers appear as a grid of single-choice items in a
 * RecyclerView. The QuestionnaireTransformationEntity is kept in the fragment arguments by
 * QuestionnaireDrawingEntityDelegate and read back as mEntity. initView registers a
 * MultiTypeAdapter delegate for AnswerEntity items, binds the entity, attaches the adapter to the
 * grid, and fills the answers list from answer_list. loadData saves the step with status 1.
 * Tapping an answer verifies that answer and then saves it with status 2.
 */
package com.lanbetra.now.fragment.questionnaire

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
import com.lanbetra.now.adapter.delegate.QuestionnaireTransformationDrawingSingleChoiceDelegate
import com.lanbetra.now.bean.QuestionnaireTransformationEntity
import com.lanbetra.now.databinding.FragmentQuestionnaireDrawingSingleChoiceBinding
import com.lanbetra.now.ext.disableItemAnimations
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionnaireDrawingSingleChoiceFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    /**
     * Each access reads or writes the fragment arguments under "mEntity", so newInstance must set
     * it before any lifecycle method uses it.
     */
    private var mEntity: QuestionnaireTransformationEntity by QuestionnaireDrawingEntityDelegate(
        this
    )
    private lateinit var mBind: FragmentQuestionnaireDrawingSingleChoiceBinding

    private val adapter = MultiTypeAdapter()

    /**
     * This is the list given to adapter.items in initView before it is filled, so the later clear
     * and addAll change what the grid shows once notifyDataSetChanged runs.
     */
    private var answers = ArrayList<Any>()


    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Activity-scoped, so answers saved here land in the same StartUpQuestionnaireViewModel
        // the activity and other step fragments use.
        return ViewModelProvider(requireActivity()).get(
            StartUpQuestionnaireViewModel::class.java
        )
    }

    override fun initObserver() {
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_questionnaire_drawing_single_choice

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = dataBinding as FragmentQuestionnaireDrawingSingleChoiceBinding
        adapter.register(
            QuestionnaireTransformationEntity.AnswerEntity::class.java,
            QuestionnaireTransformationDrawingSingleChoiceDelegate {
                // The delegate hands the tapped answer in as it. In lifecycleScope, the 200 ms
                // delay and both calls are dropped if the fragment is destroyed first.
                lifecycleScope.launch {
                    delay(200)
                    viewModel().verifyAnswer(mEntity.question_id, it)
                    viewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 2, it)
                }
            }
        )
        adapter.items = answers
        mBind.setTransformation(mEntity)

        mBind.recyclerView.apply {
            disableItemAnimations()

            // Inside apply, a bare adapter means RecyclerView.adapter, so the qualified this is
            // needed to reach the fragment's MultiTypeAdapter.
            adapter = this@QuestionnaireDrawingSingleChoiceFragment.adapter
            // Spacing values are given as dp integers and converted with toPx before they reach
            // the decoration.
            addItemDecoration(GridSpacingItemDecoration(0, 20.toPx(), 20.toPx(),
                16.toPx(),20.toPx(), 16.toPx()))
        }

        // When answer_list is null the grid stays empty and no refresh is posted. Clearing first
        // keeps answers from doubling if initView runs again on the same fragment instance.
        mEntity.answer_list?.let {
            answers.clear()
            answers.addAll(it)

            adapter.notifyDataSetChanged()
        }

    }

    override fun initListener() {
    }

    override fun loadData() {
        super.loadData()

        // Status 1 is saved when loading runs, before any answer is tapped.
        viewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1)
    }

    companion object {
        fun newInstance(entity: QuestionnaireTransformationEntity) =
            QuestionnaireDrawingSingleChoiceFragment().also {
                it.mEntity = entity
            }
    }

    /**
     * Stores and reads the entity in host.arguments under the property name. It ignores thisRef
     * and always uses the constructor's fragment.
     */
    class QuestionnaireDrawingEntityDelegate(private val host: Fragment) :
        ReadWriteProperty<Fragment, QuestionnaireTransformationEntity> {

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): QuestionnaireTransformationEntity {
            if (host.arguments == null) {
                host.arguments = Bundle()
            }

            // An empty Bundle is created only so requireArguments does not throw. A missing key
            // still gives null, and the cast then throws.
            return host.requireArguments()[property.name] as QuestionnaireTransformationEntity
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionnaireTransformationEntity
        ) {
            if (host.arguments == null) {
                host.arguments = Bundle()
            }

            host.requireArguments().apply {
                // Merging keeps any other argument keys and overwrites only this property's entry.
                putAll(bundleOf(property.name to value))
            }
        }
    }
}
