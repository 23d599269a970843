/*
 * Plays a nature-sound course and controls it through a play/pause button, a sleep-timer dialog,
 * sharing and a favorite toggle. The screen starts either with a full Course in the intent or with
 * only a course id. In both cases initData asks SleepViewModel for the course, and its
 * courseAction observer either starts playback or binds the course and opens the timer dialog.
 * PlayerStateViewModel owns the playback and timed-off state that the observers draw, while
 * CollectViewModel reports favorite changes back to the heart icon. parseIntent has to fill the
 * fields before initData reads them.
 */
package com.lanbetra.now.activity.play

import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.activity.collect.CollectViewModel
import com.lanbetra.now.activity.monitor.sleep.SleepAssistActivity
import com.lanbetra.now.activity.user.LoginHelper
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.NatureTimer
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityNaturePlayBinding
import com.lanbetra.now.fragment.sleep.SleepViewModel
import com.lanbetra.now.link.UidUrlHelper
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.player.PlayerManager
import com.lanbetra.now.player.openPlayerOrMain
import com.lanbetra.now.util.AnimUtils
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.NatureTimerDialog

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

class NaturePlayActivity : BaseVMActivity<PlayerStateViewModel>() {

  /**
   * Lateinit and set only in initView, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var binding: ActivityNaturePlayBinding

  private val sleepViewModel: SleepViewModel by viewModels()
  private val collectViewModel: CollectViewModel by viewModels()

  /**
   * 可能出现的参数
   */
  private var course: Course? = null
  /**
   * These stay 0 when the matching intent extra is absent, and 0 is then passed on to
   * requestCourseAction as is.
   */
  private var courseId: Int = 0
  private var coursePageId: Int = 0
  private var courseCategoryId: Int = 0

  /**
   * Stores the course for the click handler and observers, shows its favorite state, then opens
   * the timer dialog with dismiss set to true.
   */
  private fun bindCourse(course: Course) {
    binding.course = course
    this.course = course
    val collect = course.isIs_collect
    binding.backButton.setImageResource(if (collect) R.mipmap.icon_track_fav_selected else R.mipmap.icon_track_fav_default)
    showNatureTimerDialog(true)
  }

  /**
   * dismiss is true when called from bindCourse and false from the timer button. When it is true
   * and the course's track is already playing, the dialog is skipped. playCourseNow still runs
   * first in every case.
   */
  private fun showNatureTimerDialog(dismiss: Boolean) {
    val courseShare = course
    courseShare?.let {
      viewModel.playCourseNow(it)
      if (PlayerManager.getInstance().isTrackPlaying(it.id) && dismiss) {
        return
      }
      val dialog = NatureTimerDialog()
      dialog.setCallbackOnDismiss(dismiss)
      dialog.setNatureTimerClick(object : NatureTimerDialog.NatureTimerClick {
        override fun onTimerPicked(isPlay: Boolean, nature: NatureTimer) {
          course?.let {
            // Re-posts the course's current favorite flag as a sticky event each time a timer is
            // picked.
            EventBus.getDefault().postSticky(BaseEvent(1048707, it.isIs_collect))
          }
          if (isPlay) {
            course?.let {
              viewModel.playCourse(it)
            }
          }
          // The timer is applied even when isPlay is false, so picking a timer without playing
          // still sets the timed-off state.
          viewModel.setTimedOff(nature)
        }
      })
      dialog.showDialog(supportFragmentManager)
    }
  }

  override fun initData() {
    val set = AnimatorSet()
    AnimUtils.playScalePulse(set, binding.moreImage)
    // A course passed in the intent is bound at once, and the request goes out with the flag set
    // to true. With only an id, a loading dialog is shown until the request answers.
    if (course != null) {
      bindCourse(course!!)
      sleepViewModel.requestCourseAction(course!!.id, true, coursePageId, courseCategoryId)
    } else {
      DialogUtils.showDefaultLoading()
      sleepViewModel.requestCourseAction(courseId, false, coursePageId, courseCategoryId)
    }
  }

  override fun initStatusBar() {
    ImmersionBar.with(this).transparentStatusBar().init()
  }

  override fun getLayoutId(): Int = R.layout.activity_nature_play

  override fun createViewModel(): PlayerStateViewModel {
    return ViewModelProvider(this).get(PlayerStateViewModel::class.java)
  }

  override fun initView() {
    binding = inflateBinding() as ActivityNaturePlayBinding
    binding.setPlayState(ClickHandler())
  }

  override fun bindObservers() {
    viewModel.playingLiveData.observe(this) {
      // The icon follows the player state, showing pause while playing and play otherwise.
      binding.playImage.setImageResource(if(it) R.mipmap.icon_nature_pause else R.mipmap.icon_nature_play)
    }
    viewModel.timedOffLiveData.observe(this) {
      // The pair's first value decides whether the timer label is shown, and the second value is
      // its text.
      binding.titleText.visibility = (if(it.first) View.VISIBLE else View.GONE)
      binding.titleText.text = it.second
    }
    sleepViewModel.courseAction.observe(this, {
      DialogUtils.dismissTipDialog()
      if(it.isSuccess()) {
        // The loading dialog is already dismissed above, so data that is not a Pair is dropped
        // without further effect.
        val pair = it.data as? Pair<Boolean, Course> ?: return@observe
        // A true first value only starts playback. A false one binds the course, which opens the
        // timer dialog.
        if(pair.first) {
          viewModel.playCourseNow(pair.second)
        } else {
          bindCourse(pair.second)
        }
      } else {
        // A failed course request closes the screen.
        finish()
      }
    })
    collectViewModel.trackLikeResult.observe(this) {
      if (it.isSuccess()) {
        val isSave = (it.data as? Boolean) ?: return@observe
        EventBus.getDefault().post(BaseEvent(1048705))
        EventBus.getDefault().postSticky(BaseEvent(1048707, isSave))
        // Keeps the local course flag in step, so that later timer picks in showNatureTimerDialog
        // post the new favorite value.
        course?.isIs_collect = isSave

        if (isSave) {
          ToastUtil.show(getString(R.string.string_has_add_favorite))
          binding.backButton.setImageResource(R.mipmap.icon_track_fav_selected)
          course?.apply {
            BuriedPointTracker.trackCollection(id, title, sections_id, "", getString(R.string.string_small_course_txt), true,
              getString(R.string.string_nature_playing_interface))
          }
        } else {
          ToastUtil.show(getString(R.string.string_has_cancel_favorite))
          binding.backButton.setImageResource(R.mipmap.icon_track_fav_default)
          course?.apply {
            BuriedPointTracker.trackCollection(
              id, title, sections_id, "", getString(R.string.string_small_course_txt), false,
              getString(R.string.string_nature_playing_interface)
            )
          }
        }
      }
    }
  }

  override fun parseIntent(intent: Intent?) {
    // Each extra is read only when present, so a missing one keeps its field's default.
    if (hasExtra(intent, "course_id")) {
      courseId = getIntent().getIntExtra("course_id", 0)
    }
    if (hasExtra(intent, "course")) {
      course = getIntent().getSerializableExtra("course") as Course
    }
    intent?.let {
      if (hasExtra("course_page_id")) {
        coursePageId = it.getIntExtra("course_page_id", 0)
      }
      if (hasExtra("course_category_id")) {
        courseCategoryId = it.getIntExtra("course_category_id", 0)
      }
    }
  }

  companion object {
    @JvmStatic
    fun startWithIds(context: Context, courseId: Int, coursePageId: Int, courseCategoryId: Int) {
      val intent = Intent(context, NaturePlayActivity::class.java)
      intent.putExtra("course_id", courseId)
      intent.putExtra("course_page_id", coursePageId)
      intent.putExtra("course_category_id", courseCategoryId)
      context.startActivity(intent)
    }

    /**
     * Passes the whole Course plus its page and category ids, so initData can bind it without
     * waiting for the request.
     */
    fun startWithCourse(context: Context, course: Course) {
      val intent = Intent(context, NaturePlayActivity::class.java)
      intent.putExtra("course", course)
      intent.putExtra("course_page_id", course.page_id)
      intent.putExtra("course_category_id", course.category_id)
      context.startActivity(intent)
    }
  }

  inner class ClickHandler {
    fun onClick(view: View) {
      when (view.id) {
        R.id.nature_play_img -> {
          // Actions that need a course do nothing until one is bound.
          course?.let { viewModel.togglePlayCourse(it) }
        }
        R.id.nature_timer_img -> {
          showNatureTimerDialog(false)
        }
        R.id.nature_share_img -> {
          course?.let {
            ShareActivity.startWithText(
              this@NaturePlayActivity,
              UidUrlHelper.appendUid(it.share_button_url),
              it.share_title,
              it.share_description,
              it.thumb_img
            )
          }
        }
        R.id.nature_close_img -> {
          onBackPressed()
        }
        R.id.imgIconTrackFav -> {
          // A user who is not logged in is sent to login with the favorites request code, and no
          // favorite change is made.
          if (!UserManager.getInstance().isLoggedIn()) {
            LoginHelper.getInstance().startLoginWithType(this@NaturePlayActivity, ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN)
          } else {
            AnimUtils.pulseScale(binding.backButton, 200)
            // The result arrives in the trackLikeResult observer, which updates the icon, the
            // toast and the tracking.
            course?.let { collectViewModel.removeTrack(it.id, it.sections_id) }
          }
        }
      }
    }
  }

  override fun onBackPressed() {
    // When notifications are enabled, any open SleepAssistActivity is closed along with this
    // screen. Otherwise openPlayerOrMain decides where to go, and this activity is not finished
    // here.
    if(ConfigManager.getInstance().isNotifyEnabled()) {
      ActivityStack.getInstance().finishActivitiesOfClass(SleepAssistActivity::class.java)
      finish()
    } else {
      openPlayerOrMain(this, supportFragmentManager)
    }
  }
}
