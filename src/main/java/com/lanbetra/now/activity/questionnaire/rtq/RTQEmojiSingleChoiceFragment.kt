/*
 * Shows one questionnaire question as a grid of emoji answer items and reports the pick to a
 * StartUpQuestionnaireViewModel that the activity shares. newInstance stores the question in the
 * fragment arguments through EntityArgumentDelegate. initView fills the grid from its answer_list,
 * and loadData reports the question with code 1 and no answer. When the binder's callback reports
 * a pick, the answer id is saved with code 2 and nextQuestion is called.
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
import com.lanbetra.now.databinding.LayoutFmRtqEmojiSingleChoiceBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RTQEmojiSingleChoiceFragment : BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    companion object {
        fun newInstance(entity: RTQEntity.QuestionListEntity) =
            RTQEmojiSingleChoiceFragment().apply {
                // Goes through the delegate, so the entity sits in the arguments Bundle and is
                // read back from there on every access, including after the fragment is recreated.
                mEntity = entity
            }
    }

    private val adapter = MultiTypeAdapter()
    /**
     * Changed in place, not replaced. The adapter is given this same list, so clearing and
     * refilling it changes what the grid shows.
     */
    private var items = arrayListOf<Any>()
    private var  mEntity: RTQEntity.QuestionListEntity by EntityArgumentDelegate()

    private lateinit var mBind: LayoutFmRtqEmojiSingleChoiceBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mBind = getBinding() as LayoutFmRtqEmojiSingleChoiceBinding
        adapter.register(RTQEntity.QuestionListEntity.AnswerListEntity::class.java,RTQEmojiSingleChoiceItemViewBinder{
            // The callback gets the chosen answer id as a string. Because this runs on
            // lifecycleScope, the save is dropped if the fragment is destroyed during the 200 ms
            // wait. The wait comes after the item view has already marked the choice and refreshed
            // the list.
            lifecycleScope.launch {
                delay(200)
                val viewModel: StartUpQuestionnaireViewModel = getViewModel()
                viewModel.saveAnswer(mEntity.sequence,mEntity.question_id, 2, it, mEntity.page_type)
                viewModel.nextQuestion()
            }
        })
        adapter.items = items
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                mBind.recyclerView.resources.getDimension(R.dimen.qb_px_14).toInt(),
                mBind.recyclerView.resources.getDimension(R.dimen.qb_px_14).toInt(),
                mBind.recyclerView.resources.getDimension(R.dimen.qb_px_20).toInt(),
                mBind.recyclerView.resources.getDimension(R.dimen.qb_px_14).toInt(),
                mBind.recyclerView.resources.getDimension(R.dimen.qb_px_20).toInt(),
                mBind.recyclerView.resources.getDimension(R.dimen.qb_px_14).toInt()
            )
        )
        mBind.recyclerView.adapter = adapter

        // With a null answer_list the grid stays empty and the previous items are kept, so no pick
        // can be saved.
        mEntity.answer_list?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    override fun loadData() {
        super.loadData()
        getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1, null, mEntity.page_type)
    }

    override fun initData() {
    }

    override fun createViewModel() =
        ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)

    override fun getLayoutId() = R.layout.layout_fm_rtq_emoji_single_choice

    override fun initListener() {
    }

    // Keeps the entity in the fragment arguments, keyed by the property name.
    private class EntityArgumentDelegate : ReadWriteProperty<Fragment, RTQEntity.QuestionListEntity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): RTQEntity.QuestionListEntity {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // A missing key makes the Bundle return null, and the cast to the non-null type then
            // throws. mEntity must be set through newInstance before it is read.
            return thisRef.requireArguments().get(property.name) as RTQEntity.QuestionListEntity
        }
        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: RTQEntity.QuestionListEntity) {
            if (thisRef.arguments == null) {
                thisRef.arguments = Bundle()
            }
            // putAll merges this single entry and keeps any other argument keys. bundleOf throws
            // for value types a Bundle cannot hold.
            thisRef.requireArguments().putAll(bundleOf(property.name to value))
        }
    }
}
