/*
 * Shows a bottom sheet where the user picks a background nature sound for the timer, sets playback
 * volume with a seek bar and toggles play/pause. showSounds restores the last chosen sound from
 * the "timer_nature_id" preference, hands the list to the inner grid adapter and shows the dialog.
 * show then stretches the window across the bottom and subscribes to player state under the
 * "timer" tag, which onDismiss removes. The adapter shares selectedPosition with the dialog:
 * binding the selected tile starts its intro with false. Tapping a tile saves its id, rebinds
 * every tile and then opens login, the subscription screen or playback, depending on login state
 * and TrackPermission.
 */
package com.lanbetra.now.view.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.adapter.GridSpacingItemDecoration
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutNatureItemViewBinding
import com.lanbetra.now.databinding.LayoutBottomTimerSoundBinding
import com.lanbetra.now.ext.getBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.player.TrackPermission
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager
import com.now.audioplayer.PlayerListener
import com.now.audioplayer.state.PlayerState

class BottomTimerSoundSelectDialog(mContext: Context) :
    Dialog(mContext, R.style.DialogBottom) {

    var mContext: Context = mContext
        private set

    /**
     * Index last applied to the adapter; showSounds overwrites it only on an id match, so with no
     * match the previous value (0 at first) is reused.
     */
    private var selectedIndex = 0

    private val natureAdapter: TimerSoundNatureAdapter by lazy { TimerSoundNatureAdapter(mContext) }

    /**
     * Inflated without a parent so init can hand its root to setContentView.
     */
    private var binding: LayoutBottomTimerSoundBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_bottom_timer_sound,
        null,
        false
    )

    /**
     * The same tag adds the state listener in show and removes it in onDismiss, so the two must
     * stay equal.
     */
    private val playerTag = "timer"

    init {
        setContentView(binding.root)

        setOnDismissListener { onDismiss(it) }

        initViews()

    }

    private fun initViews() {
        // Progress 0..100 maps to volume 0.0..1.0; starting at 50 matches the 0.5 volume set next,
        // so the bar and player agree on open.
        binding.seekBar.max = 100
        binding.seekBar.progress = 50
        PlayerManager.getInstance().playerControl?.setVolume(0.5f)
        binding.container.isClickable = true
        binding.timeText.setOnClickListener { onConfirmClick(it) }
        binding.list.apply {
            addItemDecoration(
                GridSpacingItemDecoration(
                    DisplayUtils.dpToPx(24f),
                    DisplayUtils.dpToPx(24f),
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(10f),
                    DisplayUtils.dpToPx(20f),
                    DisplayUtils.dpToPx(100f)
                )
            )
            // Three columns, with the spacing of the decoration above given in dp and converted to
            // pixels.
            layoutManager = GridLayoutManager(context, 3)
            adapter = natureAdapter
        }
        binding.prevButton.setOnClickListener { onPlayClick(it) }
        binding.nextButton.setOnClickListener { onCloseClick(it) }
        binding.seekBar.setOnSeekBarChangeListener(VolumeChangeListener())

    }

    class VolumeChangeListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
            // Progress is divided by 100, so 75 sets volume 0.75; the initial 50 is set before
            // this listener is attached, which is why initViews sets the matching volume itself.
            PlayerManager.getInstance().setVolume(progress.toFloat() / 100f)
        }

        override fun onStartTrackingTouch(p0: SeekBar?) {
        }

        override fun onStopTrackingTouch(p0: SeekBar?) {
        }

    }

    private fun onConfirmClick(view: View) {
        // Copies the adapter's pick back, so a later showSounds without a preference match starts
        // from it.
        selectedIndex = natureAdapter.selectedPosition
        dismiss()
    }

    private fun onPlayClick(view: View) {
        PlayerManager.getInstance().togglePlayPause()
    }

    private fun onCloseClick(view: View) {
    }

    fun showSounds(data: List<Course>) {
        // Defaults to 0 when nothing has been saved; if several courses share the saved id, the
        // last one in the loop wins.
        val natureId = PrefsManager.getInstance().getInt("timer_nature_id", 0)
        data.forEachIndexed { index, course ->
            if (natureId == course.id) {
                selectedIndex = index
            }
        }
        // The selection is set before setNewData so the first binding already highlights and plays
        // the right tile.
        natureAdapter.selectedPosition = selectedIndex
        natureAdapter.setNewData(data)
        show()
    }

    override fun show() {
        super.show()

        // Window attributes are changed after super.show so they apply to the created window;
        // width fills the screen and the sheet sits at the bottom.
        val layoutParams = window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = layoutParams

        val playerCallback = object : PlayerListener {
            override fun onStateChanged(stage: PlayerState) {
                // Matches on the state's name string; any state not listed leaves the button icon
                // unchanged.
                when (stage.name) {
                    "PLAYING" -> binding.prevButton.setImageResource(R.mipmap.icon_timer_sound_play)
                    "PAUSE", "IDEA", "ERROR", "ENDED" -> {
                        binding.prevButton.setImageResource(R.mipmap.icon_timer_sound_pause)
                    }
                }
            }
        }
        PlayerManager.getInstance().playerControl.addListener(playerCallback, playerTag)


    }

    private fun onDismiss(di: DialogInterface?) {
        // Removes by tag, pairing with the registration in show.
        PlayerManager.getInstance().playerControl?.removeListener(playerTag)
    }

    private inner class TimerSoundNatureAdapter(private val tContext: Context) :
        BaseQuickAdapter<Course, BaseViewHolder>(R.layout.layout_nature_item_view) {

        /**
         * Binds one tile; the tile at selectedPosition shows the check icon and calls
         * playCourseIntro with false on every binding, so the notifyDataSetChanged after a tap
         * triggers it again for the newly selected tile.
         */
        @SuppressLint("NotifyDataSetChanged")
        override fun convert(helper: BaseViewHolder, item: Course) {
            val binding = helper.getBinding(LayoutNatureItemViewBinding::bind)
            // Writes into the shared Course object itself, before it is handed to the player.
            item.type = "sound_background"
            GlideImageHelper.loadUrl(tContext, item.thumb_img, binding.thumbImage)
            binding.titleText.text = item.title
            binding.titleText.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            // The badge appears only when the course is VIP and the current user is not.
            if (item.isVip && !UserManager.getInstance().isVip) {
                binding.vipIcon.visibility = View.VISIBLE
            } else {
                binding.vipIcon.visibility = View.GONE
            }

            if (selectedPosition == helper.layoutPosition) {
                binding.selectedIcon.visibility = View.VISIBLE
                PlayerManager.getInstance().playCourseIntro(item, false)
            } else {
                binding.selectedIcon.visibility = View.GONE
            }
            binding.thumbImage.setOnClickListener {
                // layoutPosition is read when tapped, so it reflects the holder's current place;
                // the saved id makes the next showSounds start here.
                selectedPosition = helper.layoutPosition
                PrefsManager.getInstance().putInt("timer_nature_id", item.id)
                notifyDataSetChanged()
                // Selection and saved id change before the access checks, so a user sent to login
                // or subscription still has this tile marked.
                if (!UserManager.getInstance().isLoggedIn) {
                    LoginHelper.getInstance().startLogin(mContext)
                } else {
                    if (!TrackPermission.canPlayCourse(item)) {
                        SubscribeActivity.startWithCourse(mContext, item.id)
                    } else {
                        PlayerManager.getInstance().playCourseIntro(item, true)
                    }
                }

            }
        }


        /**
         * Shared between convert and the dialog; the default 0 marks the first tile.
         */
        var selectedPosition = 0
    }

}
