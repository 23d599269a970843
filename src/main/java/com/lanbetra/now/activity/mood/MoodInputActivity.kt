/*
 * Lets the user write a journal entry and pick tags for a mood chosen on an earlier screen, then
 * saves it through MoodModel. The Mood from the intent goes to the view model in parseIntent and
 * comes back through the selected-mood observer into the mood field and the binding. Tags are read
 * from a cache into the adapter, and typed text is kept in journalText. The toolbar buttons and
 * input unlock only after the enter transition and two MotionLayout transitions have run. Saving
 * sends the checked tag ids and the text; on success, MoodActivity instances are closed and
 * MoodRecordActivity is opened.
 */
package com.lanbetra.now.activity.mood

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Transition
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.MoodLogTagItemAdapter
import com.lanbetra.now.bean.Mood
import com.lanbetra.now.bean.MoodTag
import com.lanbetra.now.databinding.MoodEditBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.ToastUtil
import com.kongzue.dialog.v3.TipDialog
import com.lanbetra.now.constant.ConsRequestCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoodInputActivity : BaseVMActivity<MoodModel>() {
    private lateinit var binding: MoodEditBinding

    private var mood: Mood? = null
    private var journalText: String = ""
    /**
     * Lazy with no locking, so it must only be touched on the main thread, as initView, the
     * coroutine's Main continuation and saveMood all are.
     */
    private val moodTagAdapter: MoodLogTagItemAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MoodLogTagItemAdapter(true)
    }

    override fun createViewModel(): MoodModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MoodModel::class.java]

    override fun getLayoutId(): Int = R.layout.activity_mood_input

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .keyboardEnable(true)
            .setOnKeyboardListener { isPopup, keyboardHeight ->
                val motionLayout: MotionLayout = binding.motionLayout
                // setTransition fixes the start and end states, so both branches call
                // transitionToEnd: keyboard shown runs end to hideKeyBoard, and keyboard hidden
                // runs the same pair in reverse.
                if (isPopup) {
                    motionLayout.setTransition(R.id.end, R.id.hideKeyBoard)
                    motionLayout.transitionToEnd()
                } else {
                    motionLayout.setTransition(R.id.hideKeyBoard, R.id.end)
                    motionLayout.transitionToEnd()
                }
            }
            .init()
    }

    override fun initView() {
        binding = inflateBinding()
        // Gradient colours come from preferences, and the hex defaults apply only when nothing is
        // stored. Color.parseColor expects a string in #RRGGBB form.
        binding.submitButton.S(
            Color.parseColor(
                PrefsManager.getInstance().getStringOrDefault("sp_key_mood_gradient_start_color", "#D4949E")
            )
        )
        binding.submitButton.Q(
            Color.parseColor(
                PrefsManager.getInstance().getStringOrDefault("sp_key_mood_gradient_end_color", "#BF8CAB")
            )
        )
        val toolbarIncluded = binding.toolbarIncluded
        toolbarIncluded.titleText.text = getString(R.string.string_edit_journal_txt)
        toolbarIncluded.posterImage.isEnabled = false
        toolbarIncluded.posterImage.setImageResource(R.mipmap.icon_back_white)
        toolbarIncluded.posterImage.setOnClickListener {
            finish()
        }
        toolbarIncluded.subscribeText.apply {
            isEnabled = false
            text = getString(R.string.string_completed)
            setTextColor(ContextCompat.getColor(this@MoodInputActivity, R.color.color_719CD7))
            U(ContextCompat.getColor(this@MoodInputActivity, R.color.white))
            setOnClickListener {
                // Users who are not logged in get a login dialog instead. A successful login
                // returning SEND_REQUEST_LOGIN_SAVE_MOOD re-runs saveMood in onActivityResult.
                if (UserManager.getInstance().isLogin) {
                    saveMood()
                } else {
                    ToastUtil.showToast(context.getString(R.string.string_save_mood_tips))
                    LoginHelper.getInstance().startLoginWithPhone(
                        this@MoodInputActivity,
                        LoginHelper.TYPE_DIALOG
                    )
                }
            }
        }

        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than the changed slice, so journalText always
                // equals the full current text.
                journalText = binding.inputEdit.text.toString()
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })
        // Tags flow left to right and wrap onto new rows when a row is full.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.tagList.layoutManager = layoutManager
        binding.tagList.adapter = moodTagAdapter

        // The cache is read on the IO dispatcher and the adapter is updated back on Main. A null
        // result is passed to setNewData as is.
        lifecycleScope.launch(Dispatchers.Main) {
            val tags: List<MoodTag>? = withContext(Dispatchers.IO) {
                CacheUtils.readCache("mood_diary_tags_json")
            }
            moodTagAdapter.setNewData(tags)
        }

        // Input stays disabled until the shared element enter animation has finished
        var initAnim = true
        // initAnim turns false only when the full chain finishes, so a later end event, for
        // example on a re-entry, does not replay it.
        window?.sharedElementEnterTransition?.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                if (initAnim) {
                    with(binding.motionLayout) {
                        // post defers the chain to a later main-thread pass after the transition
                        // callback returns.
                        post {
                            setTransition(R.id.start, R.id.end)
                            // The completion callbacks nest, so start to end runs first, then end
                            // to emojiRotate, and only then are the controls enabled.
                            transitionToEnd {
                                setTransition(R.id.end, R.id.emojiRotate)
                                transitionToEnd {
                                    binding.inputEdit.isEnabled = true
                                    binding.toolbarIncluded.posterImage.isEnabled = true
                                    binding.toolbarIncluded.subscribeText.isEnabled = true
                                    initAnim = false
                                }
                            }
                        }
                    }
                }

            }

            override fun onTransitionCancel(transition: Transition) {
            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {

            }

        })
    }

    private fun saveMood() {
        com.kongzue.dialog.v3.c.I(this, getString(R.string.loading))
        // Ids are joined with a trailing comma, so checked tags 3 and 7 give "3,7,". With none
        // checked, the string is empty.
        val buffer = StringBuffer()
        moodTagAdapter.data.forEach() { moodTag: MoodTag ->
            if (moodTag.isChecked) {
                buffer.append("${moodTag.id},")
            }
        }
        // The save request goes out only once a mood has arrived from the selected-mood observer.
        mood?.let {
            vm.saveMood(it.id, buffer.toString(), journalText)
        }
    }

    /**
     * Without a super call, the system back key does nothing, and the toolbar back arrow is the
     * way out once it is enabled.
     */
    override fun onBackPressed() {
    }

    companion object Launcher {

        @JvmStatic
        fun start(
            context: Context,
            mood: Mood,
            bundle: Bundle,
        ) {
            // The Mood travels as a Serializable extra, matching getSerializableExtra in
            // parseIntent. The bundle is passed as the start options.
            val intent = Intent(context, MoodInputActivity::class.java)
                .putExtra("mood", mood)
            context.startActivity(intent, bundle)
        }
    }

    override fun observeViewModel() {
        with(vm) {
            // Keeps the field that saveMood and the save-result branch read in step with the
            // binding.
            getSelectedMoodData().observe(this@MoodInputActivity) {
                this@MoodInputActivity.mood = it
                binding.mood = it
            }
            getSaveStatusData().observe(this@MoodInputActivity) {
                TipDialog.z()
                // On failure the screen simply stays open, so the user can try again.
                if (it.isSuccess) {
                    mood?.let { mood ->
                        ActivityStack.getInstance()
                            .finishActivitiesOfClass(MoodActivity::class.java)
                        MoodRecordActivity.start(
                            this@MoodInputActivity,
                            mood.id,
                            binding.hintText.text.toString(),
                            null
                        )
                        finish()
                    }
                }
            }
        }
    }

    override fun initData() {
        vm.loadMoodTags()
    }

    override fun parseIntent(intent: Intent?) {
        if (hasExtra(intent, "mood")) {
            // The cast assumes the extra is a Mood. Any other Serializable under this key throws
            // ClassCastException.
            intent?.getSerializableExtra("mood")?.let {
                vm.setSelectedMood(it as Mood)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both conditions must hold, so a cancelled login or any other request code does not
        // trigger a save.
        if (resultCode == RESULT_OK && requestCode == ConsRequestCode.SEND_REQUEST_LOGIN_SAVE_MOOD) {
            saveMood()
        }
    }

}
