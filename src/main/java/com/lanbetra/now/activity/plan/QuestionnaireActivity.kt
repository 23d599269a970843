/*
 * Walks the user through a questionnaire in a ViewPager2 that cannot be swiped or left with the
 * back button, then sends the user on to the next screen. QuestionnaireModel loads the
 * questionnaire into the adapter. Reaching the last page submits the adapter's selected ids
 * through StartUpQuestionnaireViewModel and records the submission time. When messageLive answers
 * with a url, navigation waits until at least minDisplayMillis have passed since submission. It
 * then opens the url, or MainActivity if the url is empty, posts an event and finishes. The
 * adapter's onAction gives a second way out with RESULT_OK.
 */
package com.lanbetra.now.activity.plan

import android.content.Intent
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.OnQuestionnaireListener
import com.lanbetra.now.adapter.QuestionnaireAdapter
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.databinding.ActivityQuestionnaireBinding
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.BannerRouter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class QuestionnaireActivity : BaseVMActivity<QuestionnaireModel>() {
    private lateinit var mBind: ActivityQuestionnaireBinding
    /**
     * The adapter is built with the ViewPager2, so it must not be touched before initView assigns
     * mBind.
     */
    private val questionnaireAdapter by lazy { QuestionnaireAdapter(mBind.viewPager) }
    private val startUpViewModel by viewModels<StartUpQuestionnaireViewModel>()

    //提交答案的时间
    private var startTime = 0L
    /**
     * This is the minimum time between submission and leaving the screen. For example, if the
     * result arrives 1200 ms after submission, navigation waits another 2300 ms.
     */
    private var minDisplayMillis = 3500
    /**
     * This flag is read from an Intent extra and handed to the adapter together with the
     * questionnaire data.
     */
    private var changeNowRecommend = false
    private var showPager1Back: Boolean = false

    /**
     * A null answer is sent as an empty string. startTime set here is the reference point for the
     * delay computed in the messageLive observer.
     */
    private fun submitAnswer(answer: String?) {
        startTime = System.currentTimeMillis()
        startUpViewModel.submitSelectedIds(answer ?: "")
    }

    override fun initData() {
        viewModel.requestQuestionnaire()
    }

    override fun setupStatusBar() {
        ImmersionBar.with(this).transparentBar().navigationBarColor(R.color.black)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(true).init()
    }

    override fun observeViewModel() {
        viewModel.questionnaireLiveData.observe(this) {
            if (it.isSuccess()) {
                // A failed load is ignored, so the pager stays without questionnaire data.
                questionnaireAdapter.setQuestionnaire(it.data, changeNowRecommend)
            }
        }
        startUpViewModel.messageLive.observe(this) {
            // If messageLive emits before any submission, startTime is still 0, so costTime
            // exceeds the threshold and navigation happens at once.
            val costTime = System.currentTimeMillis() - startTime
            //3.5秒之内 等放开页展示完一次的时间
            if (costTime > minDisplayMillis) {
                //立刻跳出去
                navigateAfterQuestionnaire(it)
            } else {
                //延时一下
                lifecycleScope.launch {
                    // The delay runs in lifecycleScope, so if the activity is destroyed before it
                    // ends, the coroutine is cancelled and no navigation happens.
                    delay(minDisplayMillis - costTime)
                    navigateAfterQuestionnaire(it)
                }
            }
        }
    }

    private fun navigateAfterQuestionnaire(url: String) {
        // A non-empty url is routed through BannerRouter as a "sign" entity; an empty one opens
        // MainActivity on the configured default tab.
        if (!TextUtils.isEmpty(url)) {
            BannerRouter.goNextBannerOrWebView(this, CommonRouteEntity("sign", url, 0, 0))
        } else {
            MainActivity.launch(this, ConfigManager.getInstance().config.app_default_tab, "")
        }
        // In both branches this event is posted after the next screen starts and before this
        // activity finishes.
        EventBus.getDefault().post(BaseEvent(1048691))
        finish()
    }

    /**
     * Each flag keeps its default when its extra is absent.
     */
    override fun parseIntent(it: Intent?) {
        if (hasExtra("change_now_recommend")) {
            changeNowRecommend =
                intent.getBooleanExtra("change_now_recommend", false)
        }
        if (hasExtra("isShowPager1Back")) {
            showPager1Back = intent.getBooleanExtra("isShowPager1Back", showPager1Back)
        }
    }

    override fun createViewModel(): QuestionnaireModel =
        ViewModelProvider(this)[QuestionnaireModel::class.java]

    override fun initView() {
        mBind = getDataBinding<ActivityQuestionnaireBinding>()
        val viewPager = mBind.viewPager
        //不允许滑动
        viewPager.isUserInputEnabled = false
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = questionnaireAdapter
        //滑动监听
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Arriving on the last page, whether by the adapter or by the event handled below,
                // is what submits the ids chosen so far.
                if (position == questionnaireAdapter.itemCount - 1) {
                    submitAnswer(questionnaireAdapter.selectedIdsText)
                }
            }
        })
        questionnaireAdapter.setListener(object : OnQuestionnaireListener {
            // This exit skips submission, returns RESULT_OK to the caller and posts a different
            // event code than navigateAfterQuestionnaire does.
            override fun onAction() {
                setResult(RESULT_OK)
                EventBus.getDefault().post(BaseEvent(1048690))
                finish()
            }
        })
    }

    override fun onBackPressed() {
        //不允许返回按钮
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // This event jumps straight to the last page; when that changes the page, the callback
        // above submits the answers.
        if (event?.eventCode == 1048582) {
            mBind.viewPager.currentItem = questionnaireAdapter.itemCount - 1
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_questionnaire
}
