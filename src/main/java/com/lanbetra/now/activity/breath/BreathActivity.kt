/*
 * Runs a timed breathing exercise screen where the user picks a length in minutes on a wheel, a
 * breathing mode and a background. Pressing start shows a three-second countdown. When it ends,
 * the ready animation and the main countdown start together. Each phase animation's end listener
 * starts the next phase, so the circle keeps cycling until the main timer finishes or the user
 * stops. Stopping or finishing goes through resetPractice, which tears down animations, timers and
 * audio and logs the seconds practised. Modes and backgrounds arrive from the presenter and are
 * marked selected by matching their ids against per-user preference keys.
 */
package com.lanbetra.now.activity.breath

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.mvp.CreatePresenter
import com.lanbetra.now.R
import com.lanbetra.now.activity.base.MvpBaseActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.ListWheelAdapter
import com.lanbetra.now.bean.BreathBgEntity
import com.lanbetra.now.bean.BreathModeEntity
import com.lanbetra.now.bean.BreathUploadBean
import com.lanbetra.now.databinding.ActivityBreathBinding
import com.lanbetra.now.enums.PlayType
import com.lanbetra.now.enums.UserAction
import com.lanbetra.now.manager.PlayLogRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvp_contract.BreathUploadContract
import com.lanbetra.now.mvp_presenter.BreathUploadPresenter
import com.lanbetra.now.player.BGPlayerUtils
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.breath.BreathAnimationUtils
import com.lanbetra.now.util.breath.breathMinutes
import com.lanbetra.now.util.countdowntimer.CountDownTimerListener
import com.lanbetra.now.util.countdowntimer.CountDownTimerSupport
import com.now.audioplayer.SongInfo
import jp.wasabeef.glide.transformations.BlurTransformation

@CreatePresenter(presenter = [BreathUploadPresenter::class])
class BreathActivity : MvpBaseActivity<BreathUploadPresenter>(),
    BreathUploadContract.IBreathUploadView, View.OnClickListener {
    /**
     * Assigned in initBinding; every view access below goes through it, so nothing may touch it
     * before that call.
     */
    private lateinit var binding: ActivityBreathBinding
    /**
     * The five phase animations are null until initAnimations builds them and null again after
     * clearAnimations, which is why startAnimation takes a nullable value.
     */
    private var readyAnimation: ScaleAnimation? = null
    private var breathInAnimation: ScaleAnimation? = null
    private var breathlessAnimation: ScaleAnimation? = null
    private var breathlessSecondAnimation: ScaleAnimation? = null
    private var breathOutAnimation: ScaleAnimation? = null
    /**
     * True from the moment startPlayback runs until resetPractice, so togglePractice and
     * onBackExit use it to choose between starting and stopping.
     */
    private var breathing = false
    /**
     * Chosen minutes times 60; the main timer's ticks subtract the remaining seconds from it to
     * get elapsedSeconds.
     */
    private var totalSeconds = 0L
    /**
     * Drives the three-second lead-in before breathing starts. LazyThreadSafetyMode.NONE skips
     * locking, so it must only be reached from one thread.
     */
    private val startCountDownTimer by lazy(LazyThreadSafetyMode.NONE) {
        CountDownTimerSupport()
    }
    /**
     * Counts down the whole practice; its ticks write progress logs and its finish ends the
     * session as complete.
     */
    private val countDownTimer by lazy(LazyThreadSafetyMode.NONE) {
        CountDownTimerSupport()
    }
    /**
     * Built on each start; while it is still null, playPracticeAudio logs nothing.
     */
    private var songInfo: SongInfo? = null


    /**
     * Seconds practised in the current session. It is zeroed only after a complete run, so a
     * stopped session keeps its value for the toast check.
     */
    private var elapsedSeconds = 0


    /**
     * After the lead-in shrink to half size, hands over to the first inhale.
     */
    private val readyListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            BreathAnimationUtils.onPhaseEnd(this@BreathActivity)
            playBreathIn()
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {}
    }

    /**
     * Every inhale restarts the mode's audio from the beginning. At the end, type 1 goes straight
     * to exhale and any other type holds at full size first.
     */
    private val breathInListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            BreathAnimationUtils.onPhaseEnd(this@BreathActivity)
            if (breathType == 1) {
                startAnimation(breathOutAnimation)
            } else {
                startAnimation(breathlessAnimation)
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {
            setTipText(R.string.breath_in)
            BGPlayerUtils.instance.playUrl(audioUrl, restart = true)
        }
    }

    /**
     * The hold keeps the circle at full size, then always leads to exhale.
     */
    private val breathlessListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            BreathAnimationUtils.onPhaseEnd(this@BreathActivity)
            startAnimation(breathOutAnimation)
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {
            setTipText(R.string.breathless)
        }
    }

    /**
     * At the end of the exhale, type 2 adds a hold at half size; every other type goes back to
     * inhale. The cycle is therefore in/out for type 1, in/hold/out/hold for type 2, and
     * in/hold/out otherwise.
     */
    private val breathOutListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            BreathAnimationUtils.onPhaseEnd(this@BreathActivity)
            if (breathType == 2) {
                startAnimation(breathlessSecondAnimation)
            } else {
                startAnimation(breathInAnimation)
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {
            setTipText(R.string.breath_out)
        }
    }

    /**
     * Closes the type 2 loop by returning to inhale.
     */
    private val breathlessSecondListener = object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation?) {
            BreathAnimationUtils.onPhaseEnd(this@BreathActivity)
            startAnimation(breathInAnimation)
        }

        override fun onAnimationRepeat(animation: Animation?) {}

        override fun onAnimationStart(animation: Animation?) {
            setTipText(R.string.breathless)
        }
    }

    /**
     * Durations are in milliseconds. For example, a mode with 4, 7 and 8 seconds gives 4000, 7000
     * and 8000. Each animation starts at the scale where the previous one ends, and
     * fillBefore/fillAfter hold that scale between phases, so the circle never jumps. All pivots
     * sit at the view's centre. readyDuration keeps its 3000 default, because togglePractice never
     * passes it.
     */
    private fun initAnimations(
        inhaleDuration: Long,
        holdDuration: Long,
        exhaleDuration: Long,
        repeatedHoldDuration: Long,
        readyDuration: Long = 3000L
    ) {
        readyAnimation = ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f).apply {
            duration = readyDuration
            fillAfter = true
            fillBefore = true
            setAnimationListener(readyListener)
        }

        breathInAnimation = ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f).apply {
            duration = inhaleDuration
            fillAfter = true
            fillBefore = true
            setAnimationListener(breathInListener)
        }

        breathlessAnimation = ScaleAnimation(1.0F, 1.0F, 1.0F, 1.0F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f).apply {
            duration = holdDuration
            fillAfter = true
            fillBefore = true
            setAnimationListener(breathlessListener)
        }

        breathOutAnimation = ScaleAnimation(1.0F, 0.5F, 1.0F, 0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f).apply {
            duration = exhaleDuration
            fillAfter = true
            fillBefore = true
            setAnimationListener(breathOutListener)
        }

        breathlessSecondAnimation = ScaleAnimation(0.5F, 0.5F, 0.5F, 0.5F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f).apply {
            duration = repeatedHoldDuration
            fillAfter = true
            fillBefore = true
            setAnimationListener(breathlessSecondListener)
        }
    }

    /**
     * Listeners are detached before cancel so that an end callback from the cancel cannot start
     * the next phase. The fields are nulled so the next start builds fresh animations.
     */
    private fun clearAnimations() {
        readyAnimation?.setAnimationListener(null)
        readyAnimation?.cancel()
        readyAnimation = null
        breathInAnimation?.setAnimationListener(null)
        breathInAnimation?.cancel()
        breathInAnimation = null
        breathlessAnimation?.setAnimationListener(null)
        breathlessAnimation?.cancel()
        breathlessAnimation = null
        breathOutAnimation?.setAnimationListener(null)
        breathOutAnimation?.cancel()
        breathOutAnimation = null
        breathlessSecondAnimation?.setAnimationListener(null)
        breathlessSecondAnimation?.cancel()
        breathlessSecondAnimation = null
        binding.breathCircle.clearAnimation()
        binding.breathCircle.invalidate()
    }

    /**
     * A null animation is ignored. That happens when no mode was selected or after
     * clearAnimations.
     */
    private fun startAnimation(animation: Animation?) {
        animation?.let { binding.breathCircle.startAnimation(it) }
    }

    private fun setTipText(@StringRes messageId: Int) {
        binding.timeText.text = getString(messageId)
    }

    /**
     * Shown only for sessions shorter than a minute, as a full-width layout at the top of the
     * screen. Both stop paths call it, one before resetPractice and one after, and elapsedSeconds
     * is unchanged by a non-complete reset, so they see the same value.
     */
    @SuppressLint("InflateParams")
    private fun showBreathToast() {
        if (elapsedSeconds < 60) {
            val view = LayoutInflater.from(this).inflate(R.layout.layout_breath_toast, null)
            val toast = Toast(this)
            with(toast) {
                duration = Toast.LENGTH_LONG
                setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
                setView(view)
            }
            toast.show()
        }
    }

    /**
     * Hides the wheel and setup controls and shows the end button.
     */
    private fun showBreathingState() {
        System.currentTimeMillis()
        binding.breathGroup.visibility = View.GONE
        binding.wheelGroup.visibility = View.GONE
        binding.actionButton.visibility = View.VISIBLE
        breathing = true
    }

    companion object {
        @JvmStatic
        fun start(mContext: Context) {
            val starter = Intent(mContext, BreathActivity::class.java)
            mContext.startActivity(starter)
        }
    }

    /**
     * Logs the start action, then reads the wheel entry as minutes. For example, an entry of "5"
     * gives 300 seconds and a 300000 ms timer.
     */
    private fun startPractice() {
        playPracticeAudio(UserAction.StartPlay.value)
        val seconds = breathMinutes()[binding.wheelView.currentItem].toInt()
        totalSeconds = seconds * 60L
        countDownTimer.setDuration(totalSeconds * 1000L)
        countDownTimer.start()
    }

    /**
     * Starting uses the first mode with isSelect set. If none is selected, no animations are
     * built, and the timers run with the circle left unanimated. breathType and audioUrl then keep
     * their previous values. startPlayback runs before the animations exist; they are only needed
     * when the three-second lead-in ends.
     */
    private fun togglePractice() {
        if (!breathing) {
            binding.breathCircle.setBezierCirclePaintShader(true)
            binding.toolbar.visibility = View.GONE
            loadBackground(false)
            startPlayback()
            for (item in modeList) {
                if (item.isSelect) {
                    initAnimations(
                        item.inhale_seconds * 1000L,
                        item.hold_breath_seconds * 1000L,
                        item.breathe_seconds * 1000L,
                        item.repeat_hold_breath_seconds * 1000L
                    )
                    audioUrl = item.audio_url
                    breathType = item.breath_type
                    break
                }
            }
        } else {
            resetPractice("no")
            showBreathToast()
        }
    }

    private fun playBreathIn() {
        startAnimation(breathInAnimation)
    }

    private fun playReady() {
        startAnimation(readyAnimation)
    }

    /**
     * songInfo is rebuilt from the device code and the saved timing-mode id, which defaults to 1.
     * Every later log entry of the session uses that object.
     */
    private fun startPlayback(readyDuration: Long = 3000L) {
        showBreathingState()
        startCountDownTimer.setDuration(readyDuration)
        startCountDownTimer.start()
        val breathTiming = PrefsManager.getInstance()
            .getInt(
                (UserManager.getInstance().getUserId() + "breath_timing_mode_select_status"),
                1
            ).toString()
        songInfo = SongInfo(
            id = DeviceInfo.getCurrentOnlyCode(),
            author = "0",
            feedId = "song_type_breathing_practice",
            type = "breath",
            copywriter_count = breathTiming
        )

    }

    /**
     * An empty bgImageUrl falls back to the bundled image. startImage always gets the unblurred
     * picture. backgroundImage gets a blurred copy (radius 20) on the setup screen and the plain
     * picture during practice. The blurred result goes through a custom target because it is set
     * on the view by hand.
     */
    private fun loadBackground(showBlur: Boolean) {
        val imgUrl: Any = if (bgImageUrl.isEmpty()) R.mipmap.breath_bg else bgImageUrl
        Glide.with(this).asBitmap()
            .load(imgUrl)
            .error(R.mipmap.breath_bg)
            .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
            .into(binding.startImage)
        if (showBlur) {
            Glide.with(this).asBitmap()
                .load(imgUrl)
                .error(R.mipmap.breath_bg)
                .transform(BlurTransformation(20))
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        binding.backgroundImage.setImageBitmap(resource)
                    }
                })
        } else {
            Glide.with(this).asBitmap()
                .load(bgImageUrl)
                .error(R.mipmap.breath_bg)
                .set(WebpFrameLoader.FRAME_CACHE_STRATEGY, WebpFrameCacheStrategy.AUTO)
                .into(binding.backgroundImage)
        }
    }

    /**
     * A Practice entry with zero seconds is dropped, so stopping before any progress writes no
     * log. isComplete is passed for both completion flags.
     */
    private fun playPracticeAudio(actionType: String, second: Int = 0, isComplete: Boolean = false) {
        if (second == 0 && UserAction.Practice.value == actionType) {
            return
        }
        songInfo?.also {
            PlayLogRepository.getInstance()
                .finishPlayback(PlayType.BREATH.name, actionType, it, second, isComplete, isComplete)
        }
    }

    /**
     * During a session, back only stops it. A second back press on the setup screen finishes the
     * activity.
     */
    private fun onBackExit() {
        if (breathing) {
            showBreathToast()
            resetPractice("no")
        } else {
            finish()
        }

    }

    /**
     * Only "yes" marks the session complete and zeroes elapsedSeconds; any other value logs an
     * incomplete session with the seconds so far. Both timers are stopped, so stopping during the
     * lead-in cannot later start the breathing chain.
     */
    private fun resetPractice(status: String) {
        binding.breathCircle.resetBezier()
        binding.toolbar.visibility = View.VISIBLE
        breathing = false
        System.currentTimeMillis()
        binding.timeText.visibility = View.GONE
        binding.hintText.visibility = View.GONE
        binding.breathGroup.visibility = View.VISIBLE
        binding.actionButton.visibility = View.GONE
        binding.wheelGroup.visibility = View.VISIBLE
        setTipText(R.string.breath_ready)
        clearAnimations()
        countDownTimer.stop()
        startCountDownTimer.stop()
        loadBackground(true)
        BGPlayerUtils.instance.pause()
        status.takeIf { it == "yes" }?.run {
            playPracticeAudio(UserAction.Practice.value, elapsedSeconds, true)
            elapsedSeconds = 0
        } ?: run {
            playPracticeAudio(UserAction.Practice.value, elapsedSeconds)
        }
    }

    /**
     * A null or empty result leaves the current list untouched. Otherwise, the mode whose id
     * equals the saved choice (default 1) is selected; if no id matches, no mode is.
     */
    override fun showBreathModes(breathLists: List<BreathModeEntity>?) {
        if (breathLists.isNullOrEmpty()) return
        modeList.clear()
        val breathTiming = PrefsManager.getInstance()
            .getInt(
                (UserManager.getInstance().getUserId() + "breath_timing_mode_select_status"),
                1
            )
        for (item in breathLists) {
            item.isSelect = (item.id == breathTiming)
        }
        modeList.addAll(breathLists)
    }

    /**
     * Modes and backgrounds are requested only for a logged-in user, so logged-out users have
     * empty lists.
     */
    override fun initData() {
        if (UserManager.getInstance().isLogin()) {
            getPresenter().loadTimingModes()
            getPresenter().loadTimingBackgrounds()
        }

        with(binding.wheelView) {
            setAdapter(ListWheelAdapter(breathMinutes()))
            setCurrentItem(0)
        }

        // Both timers are registered as observers of this activity's lifecycle.
        lifecycle.addObserver(startCountDownTimer)
        lifecycle.addObserver(countDownTimer)

        startCountDownTimer.setCountDownListener(object : CountDownTimerListener {
            // Shows whole seconds left. Integer division means 2999 ms shows as 2.
            override fun onTick(millisUntilFinished: Long) {
                binding.hintText.visibility = View.VISIBLE
                binding.hintText.text = (millisUntilFinished / 1000).toString()
            }

            // The ready animation and the main timer start in the same step, so the ready phase
            // counts toward the practice time.
            override fun onFinish() {
                binding.hintText.visibility = View.GONE
                binding.timeText.visibility = View.VISIBLE
                playReady()
                startPractice()
            }

            override fun onCancel() {}
        })

        countDownTimer.setCountDownListener(object : CountDownTimerListener {
            // For example, with 300 total seconds and 269000 ms left: seconds is 269 and elapsed
            // is 31. At 270 seconds left, 270 % 30 is 0, so a log with 30 elapsed seconds is
            // saved.
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000L
                elapsedSeconds = (totalSeconds - seconds).toInt()
                // Save the play log every 30 seconds
                if (seconds.toInt() % 30 == 0) {
                    PlayLogRepository.getInstance()
                        .savePlayLogAsync(UserAction.Practice.value, songInfo, elapsedSeconds)
                }
            }

            override fun onFinish() {
                elapsedSeconds = totalSeconds.toInt() // the last tick leaves it a second short of the full run
                // resetPractice("yes") logs the full duration before elapsedSeconds is zeroed, and
                // only then is the user's finish recorded.
                resetPractice("yes")
                UserManager.getInstance().onBreathFinished()
            }

            override fun onCancel() {}
        })
    }

    override fun initBinding() {
        // Content comes from the data-binding layout, and the binding is tied to this activity's
        // lifecycle.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_breath)
        binding.lifecycleOwner = this
    }

    override fun getLayoutId(): Int = 0

    override fun initImmersionBar() {
        // Tells the immersion bar which toolbar to treat as the title bar.
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .init()
    }

    /**
     * Both lists are handed to the bottom dialogs and are only refilled by the presenter
     * callbacks.
     */
    private val bgList: MutableList<BreathBgEntity> = mutableListOf()
    private val modeList: MutableList<BreathModeEntity> = mutableListOf()
    /**
     * Same selection rule as for modes, but keyed on the saved background id.
     */
    override fun showBreathBackgrounds(breathBgLists: List<BreathBgEntity>?) {
        if (breathBgLists.isNullOrEmpty()) return
        bgList.clear()
        val breathBgStatus = PrefsManager.getInstance()
            .getInt(
                (UserManager.getInstance().getUserId() + "breath_timing_bg_select_status"),
                1
            )
        for (item in breathBgLists) {
            item.isSelect = (item.id == breathBgStatus)
        }
        bgList.addAll(breathBgLists)
    }

    /**
     * Starts the circle's idle animation and moves the wheel to the "1" entry.
     */
    override fun initView() {
        binding.breathCircle.startAnimation()
        binding.toolbar.title = ""
        binding.titleText.text = getString(R.string.breath_title)
        with(binding.wheelView) {
            setTextSize(30F)
            setLineSpacingMultiplier(1.5f)
            setDividerColor(Color.TRANSPARENT)
            setTextColorOut(Color.WHITE)
            setTextColorCenter(Color.WHITE)
            setCurrentItem(breathMinutes().indexOf("1"))
        }
        // The saved image defaults to empty, which makes loadBackground use the bundled picture.
        bgImageUrl = PrefsManager.getInstance().getStringOrDefault(
            (UserManager.getInstance().getUserId() + "breath_timing_bg_select_img"),
            ""
        )
        loadBackground(true)

        binding.startImage.setOnClickListener(this)
        binding.container.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
    }

    /**
     * The share screen opens only for a non-null result with a positive all_number, and it fades
     * in.
     */
    override fun showUploadResult(data: BreathUploadBean?) {
        if (data != null && data.all_number > 0) {
            val intent = Intent(this, ShareBreathActivity::class.java)
            intent.putExtra("all_number", data.all_number)
            startActivity(intent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onBackPressed() {
        onBackExit()
    }

    /**
     * Default type 1 (inhale/exhale only) until a selected mode replaces it; audioUrl and
     * bgImageUrl are likewise overwritten by selections.
     */
    private var breathType = 1
    private var audioUrl = ""
    private var bgImageUrl = ""
    /**
     * Starting, mode choice and background choice all require login; otherwise they open the phone
     * login dialog.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                onBackExit()
            }

            R.id.flStartBreath -> {
                if (UserManager.getInstance().isLogin()) {
                    togglePractice()
                } else {
                    LoginHelper.getInstance().startLoginWithPhone(this, LoginHelper.TYPE_DIALOG)
                }
            }

            R.id.tvBreathMode -> {
                if (UserManager.getInstance().isLogin()) {
                    BottomBreathPatternDialog(this, modeList).show()
                } else {
                    LoginHelper.getInstance().startLoginWithPhone(this, LoginHelper.TYPE_DIALOG)
                }
            }

            R.id.tvBreathBgSelect -> {
                if (UserManager.getInstance().isLogin()) {
                    BottomBreathBgSelectDialog(this, bgList) { url ->
                        bgImageUrl = url
                        PrefsManager.getInstance().putNonEmptyString(
                            (UserManager.getInstance().getUserId() + "breath_timing_bg_select_img"),
                            bgImageUrl
                        )
                        loadBackground(true)
                    }.show()
                } else {
                    LoginHelper.getInstance().startLoginWithPhone(this, LoginHelper.TYPE_DIALOG)
                }
            }

            // Because breathing is true while this button shows, toggling here stops the session.
            R.id.tvEndBtn -> {
                togglePractice()
            }
        }
    }

    override fun onDestroy() {
        // Releases the shared background player before the activity is torn down.
        BGPlayerUtils.instance.release()
        super.onDestroy()
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        event?.run {
            // Either of these two event codes reloads both modes and backgrounds, which reapplies
            // the saved selections.
            if (eventCode == 1048582
                || eventCode == 1048613
            ) {
                getPresenter().loadTimingModes()
                getPresenter().loadTimingBackgrounds()
            }
        }
    }
}
