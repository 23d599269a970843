/*
 * Shows a single-choice question as a grid of answers and submits the answer the user taps.
 * newInstance stores the question entity and a subtitle flag in the arguments Bundle through two
 * delegates. initView uses those values to set up the adapter, the subtitle layout and the item
 * spacing. loadData reports the question with code 1. A tap saves it with code 2 after a short
 * delay, then either advances the view model or, in one configured case, opens the stage screen.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity
import com.lanbetra.now.databinding.LayoutFmExpAgeSingleChoiceBinding
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EXPSingleChoiceAgeFragment: BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    companion object EntryFactory {
        /**
         * showSubTitle defaults to false; both values go into the arguments under the keys mEntity
         * and mShowSubTitle.
         */
        fun newInstance(entity: QuestionListEntity, showSubTitle: Boolean = false): EXPSingleChoiceAgeFragment {
            return EXPSingleChoiceAgeFragment().apply {
                this.mEntity = entity
                this.mShowSubTitle = showSubTitle
            }
        }
    }

    private val entityDelegate = AgeEntityDelegate(this)
    private var mEntity by entityDelegate
    private val showSubTitleDelegate = AgeShowSubTitleDelegate(this)
    private var mShowSubTitle by showSubTitleDelegate
    private val answerAdapter = MultiTypeAdapter()
    /**
     * Handed to the adapter by reference in initView, so later clear and addAll calls change what
     * the adapter shows.
     */
    private val answerItems = arrayListOf<Any>()
    private lateinit var binding: LayoutFmExpAgeSingleChoiceBinding

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        binding = getBinding() as LayoutFmExpAgeSingleChoiceBinding
        answerAdapter.register(
            QuestionListEntity.AnswerListEntity::class.java,
            SingleChoiceAgeBinder{
                // Runs on the fragment's lifecycleScope, so if the fragment is destroyed during
                // the 200 ms delay the coroutine is cancelled and nothing is saved.
                lifecycleScope.launch {
                    delay(200)
                    getViewModel().apply {
                        // it is the value the binder hands back for the tapped item, passed in the
                        // answer id position with code 2.
                        saveAnswer(mEntity.sequence, mEntity.question_id, 2, it, mEntity.page_type)
                        // With question_type 9, a host EXPTransformationStageActivity at index 3
                        // opens EXPStageActivity with 1 instead of calling nextQuestion. At index
                        // 2, or with any other host (the safe cast gives null, so false),
                        // nextQuestion runs.
                        if (ConfigManager.getInstance().config.get_start.question_type == 9) {
                            // 打开第2个界面
                            val showStage = (activity as? EXPTransformationStageActivity)?.let { vg ->
                                vg.getCurrentIndex() == 3
                            } ?: false
                            if (showStage) {
                                EXPStageActivity.start(requireContext(), 1)
                            } else {
                                nextQuestion()
                            }
                        } else {
                            nextQuestion()
                        }
                    }
                }
            }
        )
        // The same instance as answerItems, not a copy, so refilling answerItems and calling
        // notifyDataSetChanged below is enough.
        answerAdapter.items = answerItems
        binding.questionList = mEntity
        // The same question_type 9 check as the tap handler; here it only centers the subtitle,
        // otherwise the subtitle aligns to the start.
        if (ConfigManager.getInstance().config.get_start.question_type == 9) {
            binding.tvSubTitle.gravity = Gravity.CENTER
        } else {
            binding.tvSubTitle.gravity = Gravity.START
        }
        // Text and icon are shown or hidden together, based on the flag passed to newInstance.
        if (mShowSubTitle) {
            binding.tvSubTitle.visibility = View.VISIBLE
            binding.subTitleIcon.visibility = View.VISIBLE
        } else {
            binding.tvSubTitle.visibility = View.GONE
            binding.subTitleIcon.visibility = View.GONE
        }

        binding.recyclerView.apply {
            adapter = answerAdapter
            val letterSpacing = resources.getDimension(R.dimen.qb_px_14)
            val rowSpacing = resources.getDimension(R.dimen.qb_px_14)
            val topMargin = resources.getDimension(R.dimen.qb_px_20)
            val bottomMargin = resources.getDimension(R.dimen.qb_px_38)
            val horizontalPadding = resources.getDimension(R.dimen.qb_px_20)
            // Item space reuses the qb_px_14 value of letterSpacing; toInt truncates every
            // dimension to whole pixels.
            val itemSpace = letterSpacing
            addItemDecoration(
                GridSpacingItemDecoration(
                letterSpacing.toInt(),
                    rowSpacing.toInt(),
                    topMargin.toInt(),
                    bottomMargin.toInt(),
                    horizontalPadding.toInt(),
                    itemSpace.toInt()))
        }
        // A null answer_list leaves the grid empty; otherwise the items are replaced, not appended
        // to.
        mEntity.answer_list?.let {
            answerItems.clear()
            answerItems.addAll(it)
            answerAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
    }

    override fun setupListeners() {
    }

    override fun loadData() {
        super.loadData()
        getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1, pageType = mEntity.page_type)
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to the activity, so this fragment shares the view model instance with any
        // fragment there that requests it the same way.
        return ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_exp_age_single_choice
    }

    /**
     * Keeps mEntity in the arguments Bundle under the property's name, so it comes back with the
     * arguments if the fragment is recreated.
     */
    private class AgeEntityDelegate(val fragment: Fragment): ReadWriteProperty<Fragment, QuestionListEntity> {

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: QuestionListEntity) {
            // 可以把值提前线程，保存到私有变量，下次直接取了，不用每次都取bundle？？？
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.requireArguments().apply {
                // Merging keeps the other delegate's entry, since both properties share one
                // Bundle.
                putAll(bundleOf(
                    property.name to value
                ))
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): QuestionListEntity {
            return if (fragment.arguments != null) {
                fragment.requireArguments().get(property.name) as QuestionListEntity
            } else {
                if (fragment.arguments == null) {
                    fragment.arguments = Bundle()
                }
                fragment.requireArguments().get(property.name) as QuestionListEntity
            }
        }
    }

    /**
     * Same Bundle-backed scheme for the Boolean flag, keyed mShowSubTitle.
     */
    private class AgeShowSubTitleDelegate(val fragment: Fragment): ReadWriteProperty<Fragment, Boolean> {

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            // 可以把值提前线程，保存到私有变量，下次直接取了，不用每次都取bundle？？？
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.requireArguments().apply {
                putAll(bundleOf(
                    property.name to value
                ))
            }
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            // Reads by property name and casts to Boolean; newInstance always writes this value,
            // including the false default.
            return if (fragment.arguments != null) {
                fragment.requireArguments().get(property.name) as Boolean
            } else {
                if (fragment.arguments == null) {
                    fragment.arguments = Bundle()
                }
                fragment.requireArguments().get(property.name) as Boolean
            }
        }
    }
}
