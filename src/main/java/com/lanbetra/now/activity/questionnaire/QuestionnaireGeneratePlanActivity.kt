/*
 * Sends every answer collected in IntStringCache to the server as one JSON list and keeps a
 * waiting screen up for at least 3500 ms before moving on. initData records the start time and
 * submits. observeData handles the messageLive reply: it posts an event, clears the cache and,
 * after any remaining wait, calls navigateToNext. That opens MainActivity for an empty reply or
 * WebViewActivity otherwise, trims the stack with finishOthers and finishes this activity. Back
 * presses are swallowed throughout.
 */
package com.lanbetra.now.activity.questionnaire

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.bean.QuestionnaireEntity
import com.lanbetra.now.databinding.LayoutStartUpQuestionnaireGeneratePlanBinding
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.IntStringCache
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 *  app启动问卷生成计划的页面
 */
class QuestionnaireGeneratePlanActivity :
    BaseVMActivity<StartUpQuestionnaireViewModel>() {
    /**
     * Set in initData and compared with the reply time in observeData to work out how much of the
     * 3500 ms minimum wait is left.
     */
    private var startTime = 0L

    companion object Launcher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(context, QuestionnaireGeneratePlanActivity::class.java)
            )
        }
    }

    override fun getLayoutId(): Int =
        R.layout.layout_start_up_questionnaire_generate_plan

    override fun parseIntent(intent: Intent?) {}
    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(
            StartUpQuestionnaireViewModel::class.java
        )

    override fun initView() {
        getBinding() as LayoutStartUpQuestionnaireGeneratePlanBinding
    }

    /**
     * Transparent bars, a hidden navigation bar and dark status-bar icons give a full-screen
     * waiting view.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this@QuestionnaireGeneratePlanActivity)
            .transparentBar()
            .navigationBarColor(R.color.black)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        startTime = System.currentTimeMillis()
        val questionnaireEntities: MutableList<QuestionnaireEntity> =
            mutableListOf()
        if (EmptyUtils.isNotEmpty(IntStringCache.getCache())) {
            // Each cache entry becomes one QuestionnaireEntity of key and value, in the cache's
            // iteration order.
            IntStringCache.getCache()
                .forEach { (key, value) ->
                    questionnaireEntities.add(
                        QuestionnaireEntity(key, value)
                    )
                }
        }

        // 判断结果
        if (EmptyUtils.isNotEmpty(questionnaireEntities)) {
            // Gson turns the list into a JSON array; an empty cache sends an empty string instead
            // of an empty array.
            val questionnaireAnswers = Gson().toJson(questionnaireEntities)
            getViewModel().submitSelectedIds(questionnaireAnswers)
        } else {
            getViewModel().submitSelectedIds("")
        }
    }

    override fun observeData() {
        getViewModel().messageLive.observe(this) {
            EventBus.getDefault().post(BaseEvent(1048595))
            // Cleared as soon as any reply arrives, before the wait, so a later run starts with an
            // empty IntStringCache.
            IntStringCache.getInstance().clear()
            val currentTime = System.currentTimeMillis()
            // Example: a reply after 1200 ms gives elapsedTime 1200, so the coroutine waits 2300
            // ms. A reply at exactly 3500 ms takes the else branch with zero delay.
            val elapsedTime = currentTime - startTime
            // 至少停留3500毫秒后再跳转
            if (elapsedTime > 3500) {
                navigateToNext(it)
            } else {
                // lifecycleScope cancels the pending navigation if the activity is destroyed
                // before the delay ends.
                lifecycleScope.launch {
                    delay(3500 - elapsedTime)
                    navigateToNext(it)
                }
            }
        }
    }

    /**
     * The empty override swallows back presses, so the user cannot leave before navigation
     * happens.
     */
    override fun onBackPressed() {
    }

    private fun navigateToNext(result : String){
        // An empty reply opens MainActivity on the configured default tab. Any other reply is
        // passed unchanged to WebViewActivity.
        if (TextUtils.isEmpty(result)) {
            MainActivity.start(this@QuestionnaireGeneratePlanActivity,
                ConfigManager.getInstance().config.app_default_tab, "")
        } else {
            WebViewActivity.launch(this@QuestionnaireGeneratePlanActivity, result, null)
        }
        ActivityStack.getInstance()
            .finishOthers(MainActivity::class.java)
        EventBus.getDefault()
            .post(BaseEvent(1048691))

        finish()
    }
}
