/*
 * Shows the screen that follows a finished playback. It lets the user rate and comment, shows
 * practice stats and a motto, offers collect and share actions, and lists recommended courses.
 * readIntent stores the SongInfo extra. initData marks playback finished, loads the Track on the
 * IO dispatcher, then fills the views from song and track and starts the course and ad loads.
 * Results come back through the LiveData observers set up in startObserve. binding is assigned in
 * initView and is used inside initData's coroutine, so initView must have run before that
 * coroutine resumes. Launcher.start opens the screen from whichever activity is on top of
 * ActivityStack.
 */
package com.lanbetra.now.activity.playcomplete

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.collect.CollectViewModel
import com.lanbetra.now.activity.memberchallenge.MemberChallengeActivity
import com.lanbetra.now.activity.memberchallenge.MemberChallengeSuccessDialog
import com.lanbetra.now.activity.practicetime.PracticeTimeDialogActivity
import com.lanbetra.now.adapter.SleepCourseAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.ChallengeToastEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.Track
import com.lanbetra.now.bean.User
import com.lanbetra.now.databinding.ActivityPlayCompleteBinding
import com.lanbetra.now.databinding.LayoutViewCompleteMemberChallengeShareBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.link.UidUrlHelper
import com.lanbetra.now.link.UrlConfig
import com.lanbetra.now.manager.ActionRepository
import com.lanbetra.now.manager.MindfulnessManager
import com.lanbetra.now.manager.PlayLogRepository
import com.lanbetra.now.manager.TrackRepository
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.repository.TopAlterRepository
import com.lanbetra.now.util.AdResourceUtils
import com.lanbetra.now.util.BitmapUtil
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.DeviceInfo
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.GoodCommentHelper
import com.lanbetra.now.util.RandomUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.util.share.CommonShareManager
import com.lanbetra.now.util.share.CompleteCourseShare
import com.lanbetra.now.view.dialog.MeditationCompleteDialog
import com.lanbetra.now.viewmodel.AdViewModel
import com.jaychang.st.f_2
import com.now.audioplayer.SongInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class PlayCompleteActivity : BaseVMActivity<PlayCompleteViewModel>() {
    /**
     * Cast from mBinding in initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPlayCompleteBinding
    /**
     * Stays null until loadTrack returns, and also when there is no songInfo or the repository
     * finds no track; the track-dependent collect and comment logic is then skipped.
     */
    private var track: Track? = null
    private var songInfo: SongInfo? = null
    /**
     * Set only by showShareCard; until then captureAndShare does nothing.
     */
    private var shareBinding: LayoutViewCompleteMemberChallengeShareBinding? = null
    private var user: User? = null
    /**
     * Empty until songInfo is read in initData; it is reused for the cover image, the prepared
     * share and the text-share fallback.
     */
    private var coverUrl: String = ""
    /**
     * Loaded first thing in initData so the random motto fallback in the share block has data.
     */
    private lateinit var mottoTexts: Array<String>
    /**
     * 0 means "not rated"; together with an empty feelingText it decides whether back exits
     * silently and whether submit only warns.
     */
    private var rating: Int = 0
    /**
     * Stays 0 in this class and is passed unchanged to submitComment.
     */
    private var courseType: Int = 0
    /**
     * Holds the song id as an Int; it is sent with unlike, comment and section-URL calls.
     */
    private var contentType: Int = 0
    /**
     * Taken from the song's courseId; it stays 0 without songInfo, and loadCourses is still called
     * with that 0.
     */
    private var courseId: Int = 0
    /**
     * Kept in step by the TextWatcher; submitComment re-reads the EditText anyway before
     * validating.
     */
    private var feelingText: String = ""
    /**
     * Fixed first argument of every submitComment call from this screen.
     */
    private val pageType = 1
    /**
     * One shared list instance: the courses observer refills it, the span lookup reads it and the
     * adapter is built over it.
     */
    private val courses by lazy {
        ArrayList<Course>()
    }
    /**
     * Lazy, so the adapter is created on first access inside initData, after the Activity has
     * resources for getString.
     */
    private val sleepCourseAdapter by lazy {
        SleepCourseAdapter(
            courses,
            getString(R.string.string_course_playback_completion_page)
        )
    }

    private val adViewModel by viewModels<AdViewModel>()
    private val shareManager by lazy {
        CommonShareManager(this)
    }

    private val collectViewModel by viewModels<CollectViewModel>()

    /**
     * songInfo stays null when the extra is absent, and every songInfo?.let block in initData and
     * the share paths then does nothing.
     */
    override fun readIntent(intent: Intent?) {
        if (hasIntentExtra("currentSong")) {
            songInfo = intent?.getParcelableExtra("currentSong")
        }
    }

    @SuppressLint("CheckResult", "SimpleDateFormat")
    override fun initData() {
        mottoTexts = resources.getStringArray(R.array.share_practice_course_content_txt)
        user = UserManager.getInstance().user
        // Runs before the coroutine, so it does not wait for the track lookup.
        GoodCommentHelper.check(this)
        PlayLogRepository.getInstance().notifyPlayFinished()

        // Launched on Main: loadTrack suspends while the lookup runs on IO and resumes here on the
        // UI thread, so every view update below waits for the track.
        lifecycleScope.launch(Dispatchers.Main) {
            track = loadTrack()

            with(binding) {
                clickHandler = ClickHandler()
                with(editFeelingContent) {
                    // Captured once, before focus changes clear it, so it can be restored when the
                    // field loses focus.
                    val hintText = hint.toString()
                    addTextChangedListener(
                        object : TextWatcher {
                            override fun beforeTextChanged(
                                s: CharSequence?,
                                start: Int,
                                count: Int,
                                after: Int
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence?,
                                start: Int,
                                before: Int,
                                count: Int
                            ) {
                                // Only this callback stores text; the other two callbacks are left
                                // empty because nothing else is needed.
                                feelingText = s.toString()
                            }

                            override fun afterTextChanged(s: Editable?) {
                            }
                        }
                    )
                    // Gaining focus hides hintLabel and clears the hint; losing focus restores
                    // only the EditText hint, so hintLabel stays hidden from then on.
                    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            hintLabel.visibility = View.GONE
                            hint = null
                        } else {
                            hint = hintText
                        }
                    }
                }
                // Truncated to Int: 3.5 stars becomes 3, and 0.5 becomes 0, which counts as not
                // rated.
                ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
                    this@PlayCompleteActivity.rating = rating.toInt()
                }
                recyclerView.let {
                    it.addItemDecoration(
                        GridSpacingItemDecoration(
                            16.toPx(), 16.toPx(),
                            20.toPx(), 24.toPx(), 20.toPx(), 40.toPx()
                        )
                    )
                    // Two spans per row; the lookup below decides how many spans each item takes.
                    val gridLayoutManager =
                        GridLayoutManager(this@PlayCompleteActivity, 2)
                    gridLayoutManager.spanSizeLookup =
                        object : GridLayoutManager.SpanSizeLookup() {
                            // A course's itemType is used directly as its span count (1 = half
                            // row, 2 = full row); any position past the list takes the full row of
                            // 2.
                            override fun getSpanSize(position: Int): Int {
                                return if (courses.size > position) {
                                    val course = courses[position]
                                    course.itemType
                                } else {
                                    2
                                }
                            }
                        }
                    // The adapter is attached over the same courses list, so later setNewData
                    // calls refill the grid.
                    it.adapter = sleepCourseAdapter
                    it.layoutManager = gridLayoutManager
                }

                // clicks on the submit button, throttled to one per two seconds
                com.jakewharton.rxbinding2.view.RxView.clicks(binding.submitButton).throttleFirst(2L, TimeUnit.SECONDS)
                    .subscribe {
                        submitComment()
                    }

                // Applies to a song only; without songInfo the cover, title, stats, motto, collect
                // and comment views keep their layout defaults.
                songInfo?.let { song ->
                    coverUrl = song.songCover
                    // The long ids are narrowed to Int here and later passed to the comment,
                    // unlike and share calls.
                    contentType = song.songId.toInt()
                    courseId = song.courseId.toInt()
                    GlideImageHelper.loadUrlWithPlaceholderAndError(
                        this@PlayCompleteActivity, coverUrl, coverImage,
                        R.mipmap.icon_play_audio_default_bg, R.mipmap.icon_play_audio_default_bg
                    )
                    // Collect-button rule: only these four source types can show it. Within them,
                    // timer songs hide it, nature songs show the default style, and the others
                    // show the track's like state. For example, sourceType "course" with songType
                    // "timer" leads to hidden, and any other sourceType also leads to hidden.
                    if (song.sourceType == "teacher_course" ||
                        song.sourceType == "course" ||
                        song.sourceType == "mindfulness" ||
                        song.sourceType == "nature"
                    ) {
                        if (song.songType == "timer") {
                            // 计时器的课程完成时间不显示收藏
                            collectButton.visibility = View.GONE
                        } else if (song.songType == "nature") {
                            // 自然音，显示默认的收藏样式
                            collectButton.visibility = View.VISIBLE
                        } else {
                            // 其它的根据track里返回的is_like状态显示
                            collectButton.visibility = View.VISIBLE
                            // If the track is null the button is visible but keeps its layout text
                            // and icon.
                            track?.let {
                                updateCollectState(it.isIs_like, false)
                            }
                        }
                    } else {
                        collectButton.visibility = View.GONE
                    }
                    // Single songs show only the song name; album songs combine the album and song
                    // names.
                    songName.text = if (song.isSingle) {
                        getString(R.string.string_title_song_name, song.songName)
                    } else {
                        getString(R.string.string_title_album_name, song.albumName, song.songName)
                    }
                    // Skipped when no user is cached, and the two count texts then keep their
                    // layout values.
                    user?.let {
                        val minute =
                            f_2.c(getString(R.string.string_minute_count, it.practice_minute_count))
                                .b(it.practice_minute_count.toString()).g(28).a().b(getString(R.string.string_n_minute)).g(12)
                        minuteCountText.text = minute
                        val day =
                            f_2.c(getString(R.string.string_day_count, it.continue_day_count))
                                .b(it.continue_day_count.toString()).g(28).a().b(getString(R.string.string_n_day)).g(12)
                        dayCountText.text = day
                    }
                    // sectionQuotes wins over quotes; when both are empty the text is left for the
                    // next block, which falls back to a random motto.
                    if (!TextUtils.isEmpty(song.sectionQuotes)) {
                        mottoText.text = song.sectionQuotes
                    } else if (!TextUtils.isEmpty(song.quotes)) {
                        mottoText.text = song.quotes
                    }
                    // Nature songs depend only on the song's comment flag. Other songs need both
                    // the song flag and the track flag, and a null track leaves the layout
                    // visibility unchanged.
                    if ("nature" == song.sourceType) {
                        if (song.isFinishPageComment) {
                            commentView.visibility = View.VISIBLE
                        } else {
                            commentView.visibility = View.GONE
                        }
                    } else {
                        track?.let {
                            if (song.isFinishPageComment && it.isFinish_page_comment()) {
                                commentView.visibility = View.VISIBLE
                            } else {
                                commentView.visibility = View.GONE
                            }
                        }
                    }

                }
                // Recomputes the title and motto so the share card gets the same values as the
                // screen. This block also writes mottoText last, so its choice is what stays
                // displayed.
                songInfo?.let {
                    // 课程名称 tips 分享文字 分享大图所需的参数
                    val tips = if (!TextUtils.isEmpty(it.sectionQuotes)) {
                        it.sectionQuotes
                    } else if (!TextUtils.isEmpty(it.quotes)) {
                        it.quotes
                    } else {
                        // Math.random is in [0,1), so the index is floor(r × size) and is always
                        // below size; with 5 mottos and r = 0.73 it gives 3.65, which becomes
                        // index 3.
                        val random = Math.random()
                        mottoTexts[(random * mottoTexts.size).toInt()]
                    }
                    binding.mottoText.text = tips
                    val name = if (it.isSingle) {
                        getString(R.string.string_title_song_name, it.songName)
                    } else {
                        getString(R.string.string_title_album_name, it.albumName, it.songName)
                    }
                    val shareUrl = UrlConfig.buildShareUrl(it.shareUrl)
                    // The elvis keeps prepareShare from receiving null when the chosen quote text
                    // is null.
                    shareManager.prepareShare(CompleteCourseShare, shareUrl, coverUrl, tips ?: "", name)
                }
                // The result arrives in the vm.courses observer in startObserve.
                mViewModel.loadCourses(courseId)
                adViewModel.loadSplashAds()
            }
        }
    }

    private suspend fun loadTrack(): Track? {
        // The repository lookup runs on IO; the value is returned to the Main coroutine in
        // initData.
        return withContext(Dispatchers.IO) {
            // Returns null without touching the repository when there is no song.
            return@withContext songInfo?.songId?.let {
                TrackRepository.getInstance()
                    .getTrack(it.toInt())
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_play_complete
    }

    override fun createViewModel(): PlayCompleteViewModel {
        // Scoped to this activity through ViewModelProvider(this), so the same instance is used
        // across configuration changes.
        return ViewModelProvider(this).get(PlayCompleteViewModel::class.java)
    }

    override fun initImmersionBar() {
        // keyboardEnable lets the bar adjust the layout when the soft keyboard opens, so the
        // feeling input is not covered.
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .keyboardEnable(true)
            .init()
    }

    @SuppressLint("CheckResult", "InflateParams")
    override fun initView() {
        binding = mBinding as ActivityPlayCompleteBinding
        // Uses the back-icon type for this screen together with the "congratulations" title.
        ToolbarHelper.initToolbar(this, getString(R.string.congratulations_to_complete), NavIconType.BACK_PLAY_COMPLETE, true)
    }

    /**
     * Uses the watcher-maintained feelingText, not a fresh read of the field, to decide whether
     * anything was entered.
     */
    override fun onBackPressed() {
        //没有输入任何评论 直接退出
        if (TextUtils.isEmpty(feelingText) && rating == 0) {
            finishToPractice()
        } else {
            // The "stay" button only closes the dialog; the "exit" button leaves exactly as the
            // empty-input path does.
            DialogUtils.showCustomDialog(
                this@PlayCompleteActivity,
                getString(R.string.string_alter_tip_title),
                getString(R.string.did_not_score_not_exit),
                getString(R.string.string_stay_page),
                { baseDialog, _ ->
                    baseDialog?.g()
                    false
                },
                getString(R.string.sting_exit_comment),
                { _, _ ->
                    finishToPractice()
                    false
                }
            )
        }
    }

    override fun startObserve() {
        val vm = mViewModel
        // Closes the loading dialog opened by submitComment. On success it clears rating and text,
        // and setText("") also resets feelingText through the watcher. It hides the comment view,
        // so a later back press exits without asking.
        vm.comment.observe(this) {
            DialogUtils.dismissLoading()
            if (it.isSuccess()) {
                rating = 0
                binding.ratingBar.rating = 0f
                binding.editFeelingContent.setText("")
                hideInput(binding.editFeelingContent)
                binding.commentView.visibility = View.GONE
                ToastUtil.showToast(getString(R.string.life_memories))
                // The repository writes run off the main thread, and only for the flags the song
                // carries.
                lifecycleScope.launch(Dispatchers.IO) {
                    songInfo?.let { song ->
                        if (song.isFinishPageStar) {
                            TrackRepository.getInstance()
                                .setCourseLocked(song.songId.toInt(), false)
                        }
                        if (song.isFinishPageComment) {
                            TrackRepository.getInstance()
                                .setCourseAvailable(song.songId.toInt(), false)
                        }
                        if (song.isFinishPageTimer) {
                            TrackRepository.getInstance()
                                .setCourseHidden(song.songId.toInt(), false)
                        }
                    }
                }
            } else {
                ToastUtil.showToast(it.message)
            }
        }
        // Keeps only course, teacher-course and mindfulness items. If none remain, the layout
        // visibility and adapter data are left as they were, and a failure only shows the message.
        vm.courses.observe(this) {
            if (it.isSuccess()) {
                it.getData()?.let { courseList ->
                    courses.clear()
                    courseList.forEach { course ->
                        if (course.isCourse() || course.isTeacherCourse() || course.isMindfulnessCourse()) {
                            courses.add(course)
                        }
                    }
                    if (courses.isNotEmpty()) {
                        binding.courseLayout.visibility = View.VISIBLE
                        sleepCourseAdapter.setNewData(courses)
                    }
                }
            } else {
                ToastUtil.showToast(it.message)
            }
        }
        // Called again on every onResumeFragments, so the challenge views are refreshed each time
        // the screen resumes. Status 1 shows the join button, 2 shows the progress view, and any
        // other status leaves both as they were.
        vm.challengeToast.observe(this) {
            if (it.isSuccess()) {
                it.getData()?.let { data ->
                    if (EmptyUtils.isNotEmpty(data.getChallenge())) {
                        data.getChallenge()?.let { challenge ->
                            binding.challengeLayout.visibility = View.VISIBLE
                            when (challenge.status) {
                                1 -> {
                                    binding.progressView.visibility = View.GONE
                                    binding.joinButton.visibility = View.VISIBLE
                                }

                                2 -> {
                                    binding.joinButton.visibility = View.GONE
                                    binding.progressView.visibility = View.VISIBLE
                                    binding.progressView.p(challenge.rate)
                                    binding.progressView.s()
                                }
                            }
                            binding.challengeTitle.text = challenge.title
                            binding.challengeProfile.text = challenge.profile
                        }
                    }
                    // The share card is built before the dialog so that the dialog's share
                    // callback has a view to capture.
                    if (EmptyUtils.isNotEmpty(data.getToast())) {
                        data.getToast()?.let { toast ->
                            if (EmptyUtils.isNotEmpty(toast.getShare())) {
                                showShareCard(toast.getShare())
                            }
                            MemberChallengeSuccessDialog.show(this, toast, {
                                    MemberChallengeActivity.start(
                                        this,
                                        0,
                                        0,
                                        getString(R.string.string_play_completion_page)
                                    )
                            }, {
                                // Passed as the dialog's second callback; it triggers the
                                // screenshot share of the card built above.
                                shareScreenshotLater()
                            })
                        }
                    }
                }
            }
        }

        // pop_type 1 shows only for an id not shown before, 2 shows once per id per day, 3 shows
        // every time, and other values show nothing.
        adViewModel.topBanner.observe(this) {
            if (it.isSuccess()) {
                it.getData()?.let { data ->
                    if (data.pop_type == 1 && TopAlterRepository.isTopAlterIdNew(data.id.toString())) {
                        AdResourceUtils.showAlertAd(this, data)
                    } else if (data.pop_type == 2) {
                        // 每日只显示一次，受id影响
                        val date = DateUtil.getDateYMD()
                        if (TopAlterRepository.isAdNotShown(data.id, date)) {
                            AdResourceUtils.showAlertAd(this, data)
                        }
                    } else if (data.pop_type == 3) {
                        // 每次必弹
                        AdResourceUtils.showAlertAd(this, data)
                    }
                }
            }
        }

        // Only user-triggered like results reach here, so the toast is shown (showTips = true).
        // courseId 480 posts one event code; every other course posts two.
        collectViewModel.trackLikeResult.observe(this) {
            if (it.isSuccess()) {
                it.getData()?.let { b ->
                    updateCollectState(b, true)
                    if (courseId == 480) {
                        EventBus.getDefault()
                            .post(
                                BaseEvent(
                                    1048660,
                                    courseId
                                )
                            )
                    } else {
                        EventBus.getDefault()
                            .post(BaseEvent(1048641, courseId))
                        EventBus.getDefault()
                            .post(BaseEvent(1048611, courseId))
                    }
                }
            }
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Re-runs the challenge load after each resume, for example when returning from
        // MemberChallengeActivity.
        mViewModel.loadChallengeToast()
    }

    private fun finishToPractice() {
        // finish() only schedules the close, so the activity is still a valid context for
        // launchIfDue.
        finish()
        PracticeTimeDialogActivity.launchIfDue(this)
    }

    /**
     * Bound to the layout through the clickHandler variable set in initData; actions are chosen by
     * view id.
     */
    inner class ClickHandler {
        fun onClick(v: View) {
            when (v.id) {
                R.id.txt_btn_share -> {
                    shareCurrent()
                }

                R.id.stvJoin ->
                    MemberChallengeActivity.start(
                        this@PlayCompleteActivity,
                        0,
                        0,
                        getString(R.string.string_play_completion_page)
                    )

                R.id.stvBtnCollection -> {
                    // The outcome comes back through trackLikeResult, which updates the button and
                    // posts the events.
                    collectViewModel.removeTrack(courseId, contentType)
                }
            }
        }
    }

    /**
     * Calls super first, then handles three event codes; any other code is ignored here.
     */
    override fun onEventMainThread(e: BaseEvent?) {
        super.onEventMainThread(e)
        when (e?.getEventCode()) {
            1048645 -> {
                songInfo?.let {
                    // Reports the completed share for this song's course with the action key
                    // "share_course_complete".
                    ActionRepository.getInstance().submitAnswer(
                        it.courseId, it.songId,
                        "share_course_complete"
                    )
                }
            }

            1048680 -> {
                MeditationCompleteDialog.showDialog(supportFragmentManager)
            }

            1048707 -> {
                // Deferred until the screen is resumed. It only affects nature songs, and the
                // result must be a Boolean because a null or other type makes the cast throw.
                lifecycleScope.launchWhenResumed {
                    songInfo?.let {
                        if (it.songType == "nature") {
                            binding.collectButton.visibility = View.VISIBLE
                            updateCollectState(e?.getResult() as Boolean, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every call posts the nature event for nature songs, redraws text and icon, and sends an
     * analytics record. This includes the silent calls made on first display and from the event
     * handler, and showTips only adds the toast.
     */
    private fun updateCollectState(collected: Boolean, showTips: Boolean = false) {
        if (songInfo?.songType == "nature") {
            EventBus.getDefault().post(BaseEvent(1048705))
        }
        if (collected) {
            if (showTips) ToastUtil.showToast(getString(R.string.string_has_add_favorite))
            binding.collectButton.text = getString(R.string.string_favorite)
            binding.collectButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.img_play_complete_collection_select),
                null, null, null
            )
        } else {
            if (showTips) ToastUtil.showToast(getString(R.string.cancel_collection_txt))
            binding.collectButton.text = getString(R.string.collect)
            binding.collectButton.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.mipmap.img_play_complete_collection_no_select),
                null, null, null
            )
        }
        songInfo?.let {
            BuriedPointTracker.trackCollection(
                it.courseId.toInt(),
                it.albumName,
                it.songId.toInt(),
                it.songName,
                getString(R.string.string_small_course_txt),
                collected,
                getString(R.string.string_play_completion_page)
            )
        }
    }

    private fun submitComment() {
        // Read fresh from the field so text pasted or changed without a watcher callback is still
        // included.
        feelingText = binding.editFeelingContent.text.toString()
        if (TextUtils.isEmpty(feelingText) && rating == 0) {
            ToastUtil.showWarning(getString(R.string.string_record_how_you_feel_now_txt))
        } else if (feelingText.trim().length > 1000) {
            ToastUtil.showWarning(getString(R.string.string_input_beyond))
        } else {
            // Text is sent as "#<song name>#", a newline, then the text. For example, song "Rain"
            // with "calm" becomes "#Rain#\ncalm", and a rating-only submit sends an empty string.
            val builder = StringBuilder()
            if (!TextUtils.isEmpty(feelingText)) {
                builder.append("#").append(songInfo?.songName).append("#")
                    .append("\n").append(feelingText)
            } else {
                builder.clear()
            }
            DialogUtils.showLoading()
            // loginUserId must be numeric; parseInt throws NumberFormatException otherwise. The
            // loading dialog stays up until the comment observer dismisses it.
            mViewModel.submitComment(
                pageType, courseType, courseId, contentType, builder.toString(),
                0, 0, Integer.parseInt(UserManager.getInstance().loginUserId), rating
            )
        }
    }

    private fun shareCurrent() {
        // 分享课程
        val currentSong = songInfo
        currentSong?.let {
            val runnable = Runnable {
                shareSong(currentSong)
            }
            // Posting defers the share until the current click handling has finished on the main
            // thread.
            Handler().post(runnable)
        } ?: if (currentSong != null && "daily" == currentSong.sourceType && MindfulnessManager.getInstance().getMindfulness() != null) {
            // never true: this branch only runs when currentSong is null
            val url = UidUrlHelper.appendUid(MindfulnessManager.getInstance().getMindfulness()!!.share_button_url)
            val title = getString(R.string.string_share_title, RandomUtils.randomInRange(2000, 5000))
            val content = getString(R.string.string_share_content)
            ShareActivity.startWithText(
                this, url, title, content,
                MindfulnessManager.getInstance().getMindfulness()!!.button_background
            )
        }
    }

    private fun shareSong(currentSong: SongInfo) {
        // Uses the share prepared in initData when its bitmap exists; otherwise it falls back to a
        // text share.
        if (shareManager.shareBitmap != null) {
            shareManager.shareToPlatform()
        } else {
            // An empty share title becomes "is listening" plus the song name, and empty share
            // content becomes the song description.
            ShareActivity.startWithText(
                this,
                UidUrlHelper.buildSectionUrl(courseId, contentType),
                if (TextUtils.isEmpty(currentSong.shareTitle)) getString(R.string.string_is_listening) + currentSong.songName else currentSong.shareTitle,
                if (TextUtils.isEmpty(currentSong.shareContent)) currentSong.songDescription else currentSong.shareContent,
                coverUrl
            )
        }

    }

    private fun shareScreenshotLater() {
        // Posted so the capture runs after the dialog callback that requested it has returned.
        val runnable  = Runnable {
            captureAndShare()
        }
        Handler().post(runnable)
    }

    private fun captureAndShare() {
        // Captures the detached share card laid out in showShareCard; if no card or no bitmap
        // exists, nothing is shared.
        val contentView: View? = shareBinding?.root
        contentView?.let {
            val bitmap = BitmapUtil.viewToBitmap(contentView)
            bitmap?.let {
                ShareActivity.startWithBitmapRootBg(
                    this@PlayCompleteActivity,
                    bitmap,
                    false,
                    1
                )
            }
        }
    }

    private fun showShareCard(shareEntity: ChallengeToastEntity.ShareEntity) {
        // Inflated without a parent, then added to shareContainer further down so it can be laid
        // out for capture.
        shareBinding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_view_complete_member_challenge_share, null, false)
        // Nothing is built when no user is cached, and captureAndShare then has no card.
        UserManager.getInstance().user?.let {
            shareBinding?.setUser(it)
            shareBinding?.setShareEntity(shareEntity)
            val article = shareEntity.qr_code_url
            val codeView = shareBinding?.badgeIcon
            codeView?.let {
                val bitmap = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
                // The helper receives qr_code_url, a 300 by 300 size and the launcher icon bitmap;
                // its result is shown in badgeIcon.
                val qrCodeBitmap = com.yzq.zxinglibrary.c.a.a(article, 300, 300, bitmap)
                codeView.setImageBitmap(qrCodeBitmap)
                // Forces the bindings set above into the views now, so the capture does not miss
                // them.
                shareBinding?.executePendingBindings()
                val shareView = shareBinding?.root
                shareView?.let {
                    binding.shareContainer.addView(shareView)
                    // INVISIBLE keeps the card in layout but not drawn, so it can be measured
                    // without being seen.
                    binding.shareContainer.visibility = View.INVISIBLE
                    shareView.post {
                        // Laid out to the full screen size after the current frame so that
                        // viewToBitmap gets a sized view.
                        BitmapUtil.layoutView(shareView, DeviceInfo.getScreenSize(this@PlayCompleteActivity)[0], DeviceInfo.getScreenSize(this@PlayCompleteActivity)[1])
                    }
                }
            }
        }
    }

    /**
     * Starts the screen from the activity on top of ActivityStack. It does nothing if there is no
     * such activity, it is finishing, the user is not logged in, or songInfo is null. Timer songs
     * leave the caller open; every other song finishes it. For example, songType "timer" starts
     * this screen and keeps the player underneath.
     */
    companion object Launcher {

        @JvmStatic
        fun start(songInfo: SongInfo?) {
            val activity = ActivityStack.getInstance().getCurrentActivity()
            activity?.let {

                if (activity.isFinishing || !UserManager.getInstance().isLogin) {
                    return
                }

                val intent = Intent(activity, PlayCompleteActivity::class.java)
                songInfo?.let {
                    intent.putExtra("currentSong", songInfo)
                    activity.startActivity(intent)
                    if (it.songType == "timer") {
                        return
                    }
                    activity.finish()
                }
            }
        }
    }
}
