/*
 * Shows one question as a swipeable image banner of its answers and submits the answer on the
 * current page. The question entity lives in the fragment's arguments Bundle through a delegate,
 * so each read of mEntity goes back to the Bundle. loadData reports the question with code 1.
 * initData picks the first answer and follows page changes. The action button saves the pick with
 * code 2 and then asks the shared view model for the next question.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.activity.questionnaire.rtq.RTQImageBannerAdapter
import com.lanbetra.now.bean.RTQEntity.QuestionListEntity
import com.lanbetra.now.databinding.LayoutFmExpRecentStatusBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.PrefsManager
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EXPRecentStatusFragment: BaseMvvmFragment<StartUpQuestionnaireViewModel>() {

    companion object EntryFactory {
        /**
         * Writing mEntity here goes through the delegate, which puts the entity into the arguments
         * Bundle under the key mEntity, the property's name.
         */
        fun newInstance(entity: QuestionListEntity): EXPRecentStatusFragment {
            return EXPRecentStatusFragment().apply {
                this.mEntity = entity
            }
        }
    }

    /**
     * Set by initData and onPageSelected; the action click does nothing while it is empty.
     */
    private var selectedAnswerId = ""
    private var selectedLevel = ""
    private val entityDelegate = RecentStatusEntityDelegate(this)
    private var mEntity by entityDelegate
    private lateinit var binding: LayoutFmExpRecentStatusBinding
    private lateinit var topBanner: Banner<QuestionListEntity.AnswerListEntity, RTQImageBannerAdapter>

    override fun initView() {
        binding = getBinding() as LayoutFmExpRecentStatusBinding
    }

    override fun loadData() {
        super.loadData()
        // Reports the question as shown with code 1 and no answer id; the click handler later
        // sends code 2 with the chosen id.
        getViewModel().saveAnswer(mEntity.sequence, mEntity.question_id, 1, pageType = mEntity.page_type)
    }

    override fun initData() {
        selectedLevel = getString(R.string.string_sleep_quality_good_txt)
        // Defaults to the first answer, so submitting without swiping sends it; an empty
        // answer_list makes get(0) throw.
        selectedAnswerId = mEntity.answer_list.get(0).answer_id.toString()
        topBanner = getRootView().findViewById(R.id.banner)
        // The adapter starts empty and setDatas fills it with answer_list, so banner positions
        // match answer_list indices, which onPageSelected relies on.
        topBanner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setAdapter(RTQImageBannerAdapter(arrayListOf()))
            .setIndicator(binding.indicator, false)
            .setBannerGalleryEffect(50, 10)
            .setDatas(mEntity.answer_list)
            .addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    selectedAnswerId = mEntity.answer_list[position].answer_id.toString()
                    // Level is tracked only for association type 2; otherwise it keeps the string
                    // resource default set in initData.
                    if (mEntity.result_association_type == 2) {
                        selectedLevel = mEntity.answer_list[position].level;
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        binding.actionText.setSafeClickListener {
            if (!TextUtils.isEmpty(selectedAnswerId)) {
                if (mEntity.result_association_type == 2) {
                    // Stored before saveAnswer and nextQuestion run, so the level is in
                    // preferences before the questionnaire moves on.
                    PrefsManager.getInstance().putNonEmptyString("exp_questionnaire_sleep_quality", selectedLevel)
                }
                getViewModel().apply {
                    saveAnswer(mEntity.sequence, mEntity.question_id, 2, selectedAnswerId, mEntity.page_type)
                    nextQuestion()
                }
            }
        }
    }

    override fun setupListeners() {

    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        // Scoped to the activity, so fragments that request it this way share one view model
        // instance.
        return ViewModelProvider(requireActivity())[StartUpQuestionnaireViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_fm_exp_recent_status
    }

    /**
     * Keeps the entity in the arguments Bundle instead of a field, so it comes back with the
     * arguments when the fragment is recreated.
     */
    private class RecentStatusEntityDelegate(val fragment: Fragment): ReadWriteProperty<Fragment, QuestionListEntity> {

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: QuestionListEntity) {
            // 可以把值提前线程，保存到私有变量，下次直接取了，不用每次都取bundle？？？
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.requireArguments().apply {
                // putAll merges one entry keyed by the property name and leaves any other
                // arguments in place.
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
}
