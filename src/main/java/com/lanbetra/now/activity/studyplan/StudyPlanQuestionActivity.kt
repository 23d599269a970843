/*
 * Walks the user through a questionnaire held in a ViewPager2 with swiping turned off, so only the
 * adapter moves between pages. Intent extras set flags: changeNowRecommend goes to the adapter
 * along with the loaded questionnaire, and addForFirstTime turns on the adapter's tracking. When
 * the adapter reports two chosen options, they are saved through the view model. Its
 * optionsResultData answer then decides whether the study plan selection screen opens before this
 * one finishes. The adapter's back callback finishes with RESULT_OK, and an event with a given
 * code jumps the pager to its last page.
 */
package com.lanbetra.now.activity.studyplan

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.DoneCallback
import com.lanbetra.now.adapter.PairCallback
import com.lanbetra.now.adapter.StudyQuestionnaireAdapter
import com.lanbetra.now.bean.Questionnaire
import com.lanbetra.now.databinding.ActivityQuestionnaireBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource

class StudyPlanQuestionActivity : BaseVMActivity<StudyPlanViewModel>() {

    /**
     * Set only from the intent extra and passed to the adapter together with the questionnaire.
     */
    private var changeNowRecommend = false

    private var showPager1Back = false

    /**
     * Read from the intent and used to turn on the adapter's tracking.
     */
    private var addForFirstTime = false

    private lateinit var binding: ActivityQuestionnaireBinding

    /**
     * This is lazy because binding is assigned only in initView, and initView reads this adapter
     * only after inflating the binding.
     */
    private val questionnaireAdapter: StudyQuestionnaireAdapter by lazy {
        StudyQuestionnaireAdapter(
            binding.viewPager
        )
    }


    /**
     * Makes the bars transparent, hides the navigation bar and uses dark status bar icons.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarColor(R.color.black)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
    }

    override fun observeData() {
        viewModel.questionnaireData.observe(this, this::handleQuestionnaire)
        viewModel.optionsResultData.observe(this, this::handleNavigation)
    }

    override fun createViewModel()
            = ViewModelProvider(this)[StudyPlanViewModel::class.java]

    /**
     * Both branches finish this screen, and a true value first opens the study plan selection
     * screen.
     */
    private fun finishOrSelect(isInPlan: Boolean) {
        if (isInPlan) {
            StudyPlanSelectActivity.launch(this)
            finish()
        } else {
            finish()
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            // Each flag keeps its default unless its key is present, and launch always puts all
            // three keys.
            if (hasIntentExtra("change_now_recommend")) {
                changeNowRecommend = it.getBooleanExtra("change_now_recommend", false)
            }
            if (hasIntentExtra("isShowPager1Back")) {
                showPager1Back = it.getBooleanExtra("isShowPager1Back", showPager1Back)
            }
            if (hasIntentExtra("bundle_add_for_the_first_time")) {
                addForFirstTime =
                    it.getBooleanExtra("bundle_add_for_the_first_time", addForFirstTime)
            }
        }
    }

    override fun initView() {
        binding = inflateBinding() as ActivityQuestionnaireBinding
        binding.viewPager.apply {
            // Swiping is disabled so that pages change only through the adapter or the event
            // handler below.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = questionnaireAdapter
        }

        questionnaireAdapter.setTrackEnabled(addForFirstTime)

        questionnaireAdapter.setBackListener(object : DoneCallback {
            override fun onDone() {
                // The result is set before finishing, so a caller that started this screen for a
                // result receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        })

        questionnaireAdapter.setSubmitListener(object : PairCallback {
            override fun onPair(option1: String, option2: String) {
                submitAnswers(
                    option1,
                    option2
                )
            }
        })

    }

    override fun initData() {
        viewModel.loadQuestionnaire()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_questionnaire
    }

    override fun onEventMainThread(baseEvent: BaseEvent?) {
        super.onEventMainThread(baseEvent)
        baseEvent?.let {
            // Jumps to the last page, for example index 2 when the adapter has three pages.
            if (1048582 == it.eventCode) {
                binding.viewPager.setCurrentItem(questionnaireAdapter.itemCount - 1)
            }
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {

    }

    private fun submitAnswers(question1: String, question2: String) {
        System.currentTimeMillis()
        // The answer comes back through optionsResultData, which handleNavigation observes.
        viewModel.saveOptions(question1, question2)
    }

    private fun handleQuestionnaire(resource: Resource<Questionnaire>) {
        // Results that are not a success are ignored here, so the pager keeps whatever the adapter
        // already shows.
        if (resource.isSuccess()) {
            questionnaireAdapter.setQuestionnaire(resource.data(), changeNowRecommend)
        }
    }

    private fun handleNavigation(isInPlan: Boolean) {
        finishOrSelect(isInPlan)
    }

    companion object {
        /**
         * The getter returns the companion object itself.
         */
        val launcher get() = this
        @JvmStatic
        fun launch(
            activity: Context,
            changeNowRecommend: Boolean = false,
            showPager1Back: Boolean = false,
            addForFirstTime: Boolean = false
        ) {
            val intent = Intent(activity, StudyPlanQuestionActivity::class.java)
            // All three extras are always written, with false used for any argument that is left
            // out.
            intent.putExtra("change_now_recommend", changeNowRecommend)
            intent.putExtra("isShowPager1Back", showPager1Back)
            intent.putExtra("bundle_add_for_the_first_time", addForFirstTime)
            activity.startActivity(intent)
        }
    }
}
