/*
 * Runs the launch splash screen: it gates startup on privacy consent, then shows an optional ad or
 * poster with a countdown before moving on to the main flow. initView either starts initWelcome at
 * once or, on a first run, loops through the privacy and retain dialogs until the user accepts or
 * every activity is finished. initWelcome starts a 7000 ms fallback job and asks the view model
 * for ad and config data, and the observers feed the ad into showAd. The fallback timer, the
 * countdown's end, a config or ad result, and the skip click all call gotoMain, which the
 * canGoMain flag lets run only once. Clicking the ad or poster cancels both timers and leaves
 * through its own route instead.
 */
package com.lanbetra.now.activity.welcome

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.utils.RxHelper
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.poster.PosterTodayActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.bean.CommonRouteEntity
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.databinding.ActivityWelcomeBinding
import com.lanbetra.now.ext.navigateByQuestion
import com.lanbetra.now.ext.pulseAnimator
import com.lanbetra.now.initiatingtask.StartTaskData
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.push.PushManager
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.BannerRouter
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.view.dialog.PrivacyDialog
import com.lanbetra.now.view.dialog.PrivacyPolicyRetainDialog
import com.jaychang.st.f_2
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity:BaseVMActivity<WelcomeViewModel>() {
    private lateinit var binding:ActivityWelcomeBinding

    /**
     * Read from "wizard_flag" with a default of true, so it is true until initWelcome stores
     * false; the in-memory value stays true for that session and drives auto-play and auto-login.
     */
    private var wizardFlag = false
    /**
     * Set in memory when the dialog's accept callback runs; onRestart uses it to decide whether to
     * navigate.
     */
    private var agreedPrivacyPolicy = false
    /**
     * Countdown subscription, kept so cancelTasks can stop it on click or destroy.
     */
    private var disposable : Disposable? = null
    /**
     * Fallback job from initWelcome that navigates after 7000 ms if nothing else has.
     */
    private var initJob: Job? = null

    /**
     * One-shot navigation guard: whichever trigger reaches gotoMain first clears it, and later
     * calls do nothing until onRestart sets it again.
     */
    @Volatile
    private var canGoMain = true

    /**
     * Lazy single instances, so repeated shows in the accept/decline loop reuse the same dialogs.
     */
    private val privacyPolicyDialog by lazy {
        PrivacyDialog()
    }
    private val privacyPolicyRetainDialog by lazy {
        PrivacyPolicyRetainDialog()
    }
    /**
     * Intent action captured in handleIntent and acted on by handleShortcut once gotoMain runs.
     */
    private var shortcutAction : String? = null

    override fun initListener() {
    }
    /**
     * Left empty without calling super, so Back cannot close the splash screen.
     */
    override fun onBackPressed() {
    }
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
    }

    /**
     * A failed ad request navigates at once, while a successful one assumes non-null data. Config
     * only forces navigation when is_question is 1; any other value or a failure leaves the timers
     * to navigate.
     */
    override fun observeViewModel() {
        viewModel.adLiveData.observe(this) {
            if (it.isSuccess){
                showAd(it.data!!)
            }else{
                gotoMain()
            }
        }
        viewModel.configLiveData.observe(this){
            if (it.isSuccess){
                it.data?.let { config->
                    if (config.is_question == 1){
                        gotoMain()
                    }
                }
            }
        }
    }

    override fun handleIntent(intent: Intent?) {
        intent?.let {
            // The action is stored before push handling so a shortcut launch can be routed later.
            shortcutAction = it.action
            PushManager.getInstance().ackNotificationClick(it)
            val bundle = it.extras
            bundle?.let { bundle ->
                PushManager.getInstance().handlePushData(bundle)
            }
        }
    }

    override fun initView() {
        binding = getViewBinding()
        binding.presenter = ClickListener()
        // Both flags are read before initWelcome can overwrite "wizard_flag", so a first run keeps
        // wizardFlag true here.
        wizardFlag = PrefsManager.getInstance().getBoolean("wizard_flag", true)
        ConfigManager.getInstance().isAutoPlay = wizardFlag
        agreedPrivacyPolicy = PrefsManager.getInstance().getBoolean("agree_privacy_policy", false)
        if (agreedPrivacyPolicy) {
            initWelcome()
        } else {
            // The 500 ms delay runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed first.
            lifecycleScope.launch {
                delay(500)
                showPrivacyPolicyDialog()
            }
        }
        binding.startButton.pulseAnimator()
    }

    /**
     * Shows the ad content and subscribes to RxHelper.countdown(counter). Completion and error
     * both hide the content and call gotoMain, so a broken countdown still moves on.
     */
    private fun startCountdown(counter: Int) {
        binding.contentGroup.visibility = View.VISIBLE
        RxHelper.countdown(counter)
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    this@WelcomeActivity.disposable = d
                }
                override fun onError(e: Throwable) {
                    binding.contentGroup.visibility = View.GONE
                    gotoMain()
                }
                override fun onComplete() {
                    binding.contentGroup.visibility = View.GONE
                    gotoMain()
                }
                override fun onNext(t: Any) {
                    val i = (t as Number).toInt()
                    // The progress view is set up only on the emission equal to counter; for
                    // counter 5 it receives 5, 5 and 5000.
                    if (i == counter) {
                        binding.progressView.p(i)
                        binding.progressView.o(counter)
                        binding.progressView.n(counter * 1000L)
                        binding.progressView.s()
                    }
                    // The skip label is rebuilt on every tick with the current value i.
                    binding.versionText.text = f_2.c(getString(R.string.string_welcome_skip_txt,i)).b(getString(R.string.string_skip_txt)).g(0x9)
                }
    
            })
    }

    override fun createViewModel(): WelcomeViewModel {
        return ViewModelProvider(this).get(WelcomeViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the fallback job and the countdown from calling gotoMain after
        // destruction.
        cancelTasks()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    /**
     * On return from the stopped state, the guard is re-armed and a consented user is navigated
     * again.
     */
    override fun onRestart() {
        super.onRestart()
        canGoMain = true
        if (agreedPrivacyPolicy) {
            gotoMain()
        }

    }

    /**
     * Null fields are skipped, and an already-disposed subscription is left alone.
     */
    private fun cancelTasks() {
        initJob?.cancel()
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    // 快捷方式点击
    private fun handleShortcut() {
        // A null action becomes "" and matches no branch, so no shortcut route is opened.
        val shortcutAction = shortcutAction ?: ""
        when (shortcutAction) {
            "com.yunyang.shortcut.MOOD_RECORD" -> {// 今日心情
                // Each known shortcut action maps to one route type string, passed with empty
                // remaining fields.
                BannerRouter.goNextBannerOrWebView(this,CommonRouteEntity("essay","",""))
            }
            "com.yunyang.shortcut.MESSAGE_TODAY" -> {// 今日诗文
                BannerRouter.goNextBannerOrWebView(this,CommonRouteEntity("daily","",""))
            }
            "com.yunyang.shortcut.BREATH_PRACTICE" -> {// 呼吸练习
                BannerRouter.goNextBannerOrWebView(this,CommonRouteEntity("breathing","",""))
            }
            "com.yunyang.shortcut.SLEEPING" -> {// 睡眠监测
                BannerRouter.goNextBannerOrWebView(this,CommonRouteEntity("sleep_monitor","",""))
            }
        }
    }

    // 跳转至首页
    private fun gotoMain() {
        if (canGoMain)  {
            canGoMain = false
            // handleShortcut is handed to navigateByQuestion as its callback.
            navigateByQuestion {
                handleShortcut()
            }
            // 是否自动登录
            if (wizardFlag && ConfigManager.getInstance().config.isStart_login){
                LoginHelper.getInstance().startLogin(this)
            }
        }
    }

    private fun initWelcome() {
        if (wizardFlag) {
            PrefsManager.getInstance().putBoolean("wizard_flag", false)
        }
        // Startup tasks and start tracking run only after consent, because both consent paths
        // reach this point through initWelcome.
        StartTaskData().startFromAppOnConsentPrivacyPolicyCategoryByDsl()
        BuriedPointTracker.appStartNow()
        viewModel.loadWelcomeData()
        initJob = lifecycleScope.launch {
            delay(7000)
            gotoMain()
        }
    }

    /**
     * 显示广告
     */
    private fun showAd(adResourceBean: AdResourceBean){
        // An empty image URL skips the ad and navigates at once.
        if (TextUtils.isEmpty(adResourceBean.imgURL)){
            gotoMain()
            return
        }
        // 通用广告和海报
        if(adResourceBean.ad_type == 0){
            binding.data = adResourceBean
        }else {
            val bean = PosterBean()
            bean.poster_image = adResourceBean.imgURL
            bean.thumb_image = adResourceBean.thumb_img
            bean.title = adResourceBean.title
            binding.data = bean
        }
        when(adResourceBean.ad_type){
            // Only types 0 and 2 load an image; any other type has its data bound and then
            // navigates right away.
            0,2->{
                // Everything after this point runs only when the bitmap arrives. No failure
                // callback is overridden, so the 7000 ms job remains the way out if the bitmap
                // never arrives.
                Glide.with(this).asBitmap().load(adResourceBean.imgURL).override(640).set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO).into(object: SimpleTarget<Bitmap>(){
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.logoImage.setImageBitmap(resource)
                        AdResourceUtils.reportAdShow(adResourceBean)
                        // Type 2 shows the title, plus the subtitle prefixed with "-" (for example
                        // "Spring" becomes "-Spring"). The ad-label check that follows still
                        // decides the final skip button visibility.
                        if (adResourceBean.ad_type == 2){
                            binding.skipButton.visibility = View.GONE
                            binding.descriptionText.text = adResourceBean.title
                            if (TextUtils.isEmpty(adResourceBean.sub_title)){
                                binding.titleText.visibility = View.GONE
                            }else{
                                binding.titleText.visibility = View.VISIBLE;
                                binding.titleText.text = String.format("-%s",adResourceBean.sub_title)
                            }
                        }
                        // 是否显示广告标签
                        if (adResourceBean.isIs_show_ad_label){
                            binding.skipButton.visibility = View.VISIBLE
                        }else{
                            binding.skipButton.visibility = View.GONE
                        }
                        // 设置跳转按钮文字
                        if (!TextUtils.isEmpty(adResourceBean.link_title)){
                            binding.startButton.text = adResourceBean.link_title
                        }
                        binding.startButton.visibility = View.VISIBLE
                        // The countdown starts only after the image is shown, using ad_timer_time
                        // as its counter.
                        startCountdown(adResourceBean.ad_timer_time)
                    }
                })
            }
            else->{
                gotoMain()
            }
        }
    }

    private fun showPrivacyPolicyDialog() {
        // The first callback opens the retain dialog. The second records consent and, after 500
        // ms, runs initWelcome.
        privacyPolicyDialog.show(this, {
            showPrivacyRetainDialog()
        }, {
            agreedPrivacyPolicy = true
            lifecycleScope.launch {
                delay(500)
                initWelcome()
            }
        })
    }

    private fun showPrivacyRetainDialog() {
        // The first callback finishes every activity in ActivityStack; the second reopens the
        // policy dialog, so the user loops until accepting or exiting.
        privacyPolicyRetainDialog.show(this, {
            ActivityStack.getInstance().finishAll()
        }, {
            showPrivacyPolicyDialog()
        })
    }

    /**
     * Set as binding.presenter; the layout passes the clicked view and its bound data.
     */
    inner class ClickListener{
        fun onClick(view: View,data:Any?){
            when(view.id){
                R.id.click_enter_txt->{
                    when(data){
                        is AdResourceBean->{
                            // Timers are cancelled before leaving so they cannot also navigate to
                            // main; the activity then finishes.
                            cancelTasks()
                            AdResourceUtils.openAd(this@WelcomeActivity,data)
                            finish()
                        }
                        is PosterBean->{
                            cancelTasks()
                            PosterTodayActivity.startWithPoster(this@WelcomeActivity,data)
                            finish()
                        }
                    }
                }
                // Skip goes through the gotoMain guard without cancelling the countdown, whose
                // later completion then does nothing. A close is reported only for AdResourceBean
                // data, that is, ad_type 0.
                R.id.jpvProgress->{
                    // 关闭广告
                    gotoMain()
                    if (data is AdResourceBean) {
                        AdResourceUtils.reportAdClose(data)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, WelcomeActivity::class.java)
            context.startActivity(starter)
        }
    }
}
