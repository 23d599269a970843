/*
 * Shows one questionnaire question whose answers are chosen by dragging a stepped seek bar or
 * swiping an image banner. Both controls, the top texts and the selected answer id are kept on the
 * same answer index. The question comes in through newInstance and lives in the fragment's
 * arguments via EntityArgumentDelegate. The view model is shared with the host activity. loadData
 * logs the question as shown, and the action button saves the chosen answer and asks for the next
 * question.
 */
package com.lanbetra.now.activity.questionnaire.rtq

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity.AnswerListEntity
import com.lanbetra.now.databinding.LayoutFmRtqMultiStatePhasedProgressBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.GlideImageHelper
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RTQMultiStatePhasedProgressFragment :
    BaseMvvmFragment<StartUpQuestionnaireViewModel>() {
    private lateinit var mBind: LayoutFmRtqMultiStatePhasedProgressBinding

    /**
     * Every read and write goes through the arguments Bundle under the key "mEntity", which is the
     * property name.
     */
    private var mEntity by EntityArgumentDelegate()
    private lateinit var mTopBanner: Banner<AnswerListEntity, RTQImageBannerAdapter>
    /**
     * Holds the answer id to submit. initData presets it to the first answer, so pressing the
     * button without moving anything submits that answer.
     */
    private var selectedAnswerId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_rtq_multi_state_phased_progress
    }

    override fun initData() {
        with(mBind) {
            // Assumes answer_list is not empty; with an empty list, index 0 throws here.
            val lastItem = mEntity.answer_list.size - 1
            val firstTitle = mEntity.answer_list[0].title
            val firstSubtitle = mEntity.answer_list[0].subtitle
            // The top texts follow the selection. The bottom texts stay on the first and last
            // answer titles to mark the two ends of the scale.
            tvTopLeft.text = firstTitle
            tvTopDescribe.text = firstSubtitle
            tvBottomLeft.text = firstTitle
            tvBottomRight.text = mEntity.answer_list[lastItem].title // 最后一个选项的title
            selectedAnswerId = mEntity.answer_list[0].answer_id.toString()

            // The tip text and its icon are shown or hidden together, depending on whether
            // bottom_tips has text.
            if (TextUtils.isEmpty(mEntity.bottom_tips)) {
                stvPageTips.visibility = View.GONE
                ivPageTipsIcon.visibility = View.GONE
            } else {
                stvPageTips.visibility = View.VISIBLE
                ivPageTipsIcon.visibility = View.VISIBLE
                GlideImageHelper.loadResource(
                    requireContext(),
                    R.mipmap.src_rtq_guide_multi_state_phased_progress,
                    ivPageTipsIcon
                )
            }


            mTopBanner = getRootView().findViewById(R.id.banner)
            mTopBanner.addBannerLifecycleObserver(viewLifecycleOwner)
            // The adapter starts empty and setDatas fills it with answer_list, so each banner page
            // index equals an answer index.
            mTopBanner.setAdapter(RTQImageBannerAdapter(arrayListOf()))
                .setBannerGalleryEffect(50, 10)
                .setDatas(mEntity.answer_list)
                .addOnPageChangeListener(PageChangeListener(this, this@RTQMultiStatePhasedProgressFragment))

            val size = mEntity.answer_list.size
            iiIntegerIndicator.apply {
                this.setMin(0f)
                // With 5 answers the bar runs from 0 to 4 with 5 ticks, so each tick's integer
                // progress indexes answer_list directly.
                this.setMax((size - 1).toFloat())
                this.setTickCount(size)
                this.setProgress(0f)
                this.setOnSeekChangeListener(object : OnSeekChangeListener {
                    @SuppressLint("NotifyDataSetChanged")
                    override fun onSeeking(seekParams: SeekParams?) {
                        seekParams?.let {
                            mTopBanner.apply {
                                // Dragging the bar turns the banner to that index and refreshes
                                // the texts and the selected id. PageChangeListener does the
                                // reverse for swipes, so either control keeps the other in step.
                                setCurrentItem(it.progress)
                                updateAnswerText(this@with, it.progress)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
                })
            }



            setSafeClickListener(actionText) {
                // Nothing is saved or advanced while no answer id is selected.
                if (!TextUtils.isEmpty(selectedAnswerId)) {
                    getViewModel().apply {
                        saveAnswer(
                            mEntity.sequence,
                            mEntity.question_id,
                            2,
                            selectedAnswerId,
                            mEntity.page_type
                        )
                        // Runs after saveAnswer, so the chosen answer reaches the view model
                        // before it moves on.
                        nextQuestion()
                    }
                }
            }
        }
    }

    override fun initBinding() {
        mBind = getBinding() as LayoutFmRtqMultiStatePhasedProgressBinding
    }

    override fun loadData() {
        super.loadData()
        // Logs the question as shown, with 1 as the third value. The action button later sends 2
        // together with the chosen answer id.
        getViewModel().saveAnswer(
            mEntity.sequence,
            mEntity.question_id,
            1,
            pageType = mEntity.page_type
        )
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to requireActivity(), so this fragment and its host activity work on one shared
        // view model instance.
        return ViewModelProvider(requireActivity()).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun onLazyInit() {}

    /**
     * 根据选中位置更新顶部的答案文案
     */
    private fun updateAnswerText(pageBinding: LayoutFmRtqMultiStatePhasedProgressBinding, position: Int) {
        // 重新设置当前选中的答案ID
        selectedAnswerId = mEntity.answer_list[position].answer_id.toString()
        pageBinding.tvTopLeft.text = mEntity.answer_list[position].title
        pageBinding.tvTopDescribe.text = mEntity.answer_list[position].subtitle
    }

    companion object Factory {
        fun newInstance(entity: QuestionListEntity) =
            RTQMultiStatePhasedProgressFragment().apply {
                // Writes the entity into the new fragment's arguments through the delegate, before
                // the fragment is attached.
                this.mEntity = entity
            }
    }

    private class EntityArgumentDelegate :
        ReadWriteProperty<Fragment, QuestionListEntity> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): QuestionListEntity {
            // Creates an empty Bundle when none exists. Reading before a value was stored then
            // fails at the cast, because the lookup finds nothing.
            if (thisRef.arguments == null) thisRef.arguments = Bundle()
            return thisRef.requireArguments().run {
                get(property.name) as QuestionListEntity
            }
        }

        override fun setValue(
            thisRef: Fragment,
            property: KProperty<*>,
            value: QuestionListEntity
        ) {
            if (thisRef.arguments == null) thisRef.arguments = Bundle()
            thisRef.requireArguments().run {
                // bundleOf accepts the entity only if it is a type a Bundle can hold, such as
                // Parcelable or Serializable; otherwise it throws.
                putAll(bundleOf(property.name to value))
            }
        }
    }

    class PageChangeListener(
        private val pageBinding: LayoutFmRtqMultiStatePhasedProgressBinding,
        private val fragment: RTQMultiStatePhasedProgressFragment
    ) : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            // Moves the seek bar to the banner's selected index, then refreshes the top texts and
            // selected id, so a swipe leaves all three in step.
            pageBinding.iiIntegerIndicator.setProgress(position.toFloat())
            fragment.updateAnswerText(pageBinding, position)
        }
    }
}
