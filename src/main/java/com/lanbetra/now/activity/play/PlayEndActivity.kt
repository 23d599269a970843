/*
 * Shows an end-of-listening feedback screen. It reads the played time and the song from the
 * intent, shows the user's avatar and the song cover, and lists exit reasons loaded through
 * PlayEndModel. Both ticking a reason and typing in the input field call updateSubmitButton, which
 * highlights the submit view only while something is chosen or typed. Clicking that view sends the
 * feedback through submitSuggest, and the uploadSuggestTip observer then closes the screen on
 * success. mBind is assigned in initView, so initData and observeLiveData depend on initView
 * having run first.
 */
package com.lanbetra.now.activity.play

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.adapter.CloseWhyAdapter
import com.lanbetra.now.bean.AudioExit
import com.lanbetra.now.databinding.ActivityPlayEndBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.viewmodel.AdViewModel
import com.now.audioplayer.SongInfo

class PlayEndActivity : BaseVMActivity<PlayEndModel>() {

    private lateinit var mBind: ActivityPlayEndBinding
    /**
     * The adapter holds this same list instance, so refreshes clear and refill it in place instead
     * of replacing it.
     */
    private val audioExitData by lazy { mutableListOf<AudioExit>() }
    private val adViewModel: AdViewModel by viewModels()

    private val problemAdapter by lazy { CloseWhyAdapter(audioExitData) }
    private var currentSong: SongInfo? = null
    /**
     * Records whether the highlight background is applied, so the background is only touched when
     * the state flips; false means the view still has its layout or gray background.
     */
    private var isBgChanged = false

    override fun getLayoutId() = R.layout.activity_play_end

    override fun handleIntent(intent: Intent?) {}

    override fun createViewModel() = ViewModelProvider(this)[PlayEndModel::class.java]

    override fun initView() {
        mBind = getDataBinding() as ActivityPlayEndBinding

        mBind.clearIcon.setOnClickListener { onBackPressed() }

        mBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mBind.recyclerView.adapter = problemAdapter

        // Selection changes re-check the highlight, just as text changes do below.
        problemAdapter.setOnItemChangeListener { updateSubmitButton() }

        mBind.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.iv_close)
            .keyboardEnable(true)
            .init()
    }

    override fun initData() {
        // A missing extra yields 0, and 0 is also what gets submitted later as the played time.
        val totalTimes = intent.getIntExtra("total_times", 0)
        mBind.hintView.text = DateUtil.toMinutesAtLeastOne(totalTimes).toString()

        if (!TextUtils.isEmpty(UserManager.getInstance().avatar)) {
            GlideImageHelper.loadUrl(this, UserManager.getInstance().avatar, mBind.photoView)
        } else {
            GlideImageHelper.loadResource(this, R.mipmap.icon_default_user_img, mBind.photoView)
        }

        // Without the extra, currentSong stays null and the title and cover url below fall back to
        // empty strings.
        if (hasExtra("currentSong")) {
            currentSong = intent.getParcelableExtra("currentSong")
        }

        val title = currentSong?.songName ?: ""
        val url = currentSong?.coverUrl ?: ""

        mBind.saveButton.text = getString(R.string.string_you_are_not_finished, title)

        // With an empty url nothing is loaded, so the cover view keeps what the layout gives it.
        if (!TextUtils.isEmpty(url)) {
            GlideImageHelper.loadUrlWithPlaceholderAndError(
                this, url, mBind.avatarIcon,
                R.mipmap.icon_play_audio_default_bg,
                R.mipmap.icon_play_audio_default_bg
            )
        }

        getViewModel().loadAudioExits()

        mBind.nameView.setOnClickListener {
            // These are the selected AudioExit objects; only the first one's id is sent, even when
            // several are selected.
            val selectedIds = audioExitData.filter { it.isSelect }
            val userInput = mBind.inputField.text.toString()

            // Uses the same check that drives the highlight, so a click with no reason and no text
            // does nothing.
            if (hasInputOrSelection()) {
                val type = currentSong?.type ?: ""
                val courseId = currentSong?.courseId ?: ""
                val trackId = currentSong?.trackId ?: ""
                // 未选择原因时使用默认原因 id
                val exitId = if (selectedIds.isNotEmpty()) selectedIds[0].id else 24

                DialogUtils.showDefaultLoading()
                // The outcome arrives through uploadSuggestTip and is handled in observeLiveData.
                getViewModel().submitSuggest(type, courseId, trackId, totalTimes, exitId, userInput)
            }
        }

        adViewModel.loadSlot(14)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeLiveData() {
        getViewModel().audioExit.observe(this) { resource ->
            resource.data?.let {
                audioExitData.clear()
                // Reasons whose is_input equals 1 are dropped; every other value is kept.
                audioExitData.addAll(it.filter { exit -> exit.is_input != 1 })
                // The whole list is replaced, so a full refresh is used; the lint suppression on
                // this method covers it.
                problemAdapter.notifyDataSetChanged()
            }
        }

        getViewModel().uploadSuggestTip.observe(this) { resource ->
            DialogUtils.dismissTipDialog()
            if (resource.isSuccess) {
                Toast.makeText(this, getString(R.string.string_thank_you_for_your_valuable_comments), Toast.LENGTH_SHORT).show()
                finish()
            } else {
                // On failure resource.data is shown as the message and the screen stays open, so
                // the user can submit again.
                Toast.makeText(this, resource.data, Toast.LENGTH_SHORT).show()
            }
        }

        adViewModel.slot.observe(this) {
            // Failed ad loads leave the banner as it was.
            if (it.isSuccess) {
                mBind.adView.setAdBannerData(it.data)
            }
        }
    }

    private fun hasInputOrSelection(): Boolean {
        val selected = audioExitData.filter { it.isSelect }
        // The text is not trimmed, so input made only of spaces counts as input.
        val hasInput = !TextUtils.isEmpty(mBind.inputField.text.toString())
        return selected.isNotEmpty() || hasInput
    }

    /**
     * Example: typing the first character with nothing selected turns isBgChanged from false to
     * true and sets the drawable once. Later characters skip the branch, and clearing the text
     * sets the gray color and resets the flag.
     */
    private fun updateSubmitButton() {
        val showHighlight = hasInputOrSelection()
        if (showHighlight) {
            if (!isBgChanged) {
                isBgChanged = true
                mBind.nameView.setBackgroundResource(R.drawable.bg_close_why)
            }
        } else {
            if (isBgChanged) {
                isBgChanged = false
                mBind.nameView.setBackgroundColor(Color.parseColor("#dbdbdb"))
            }
        }
    }
}
