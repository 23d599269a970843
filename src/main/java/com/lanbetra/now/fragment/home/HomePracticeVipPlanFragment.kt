/*
 * Shows one day of a course plan as a card page, filled from a CourseListEntity plus the title,
 * page position and day value passed to newInstance. The factory assigns five properties, and
 * their delegate classes store each one in the fragment's arguments Bundle under the property's
 * name. initData reads them back to fill the bound layout and pick one of three card states:
 * locked, unlocked but not practised, or practised. It also wires the click actions for playing,
 * subscribing, sharing and opening the plan list. onPause stops the shimmer, and onResume starts
 * it again once the main queue is idle.
 */
package com.lanbetra.now.fragment.home

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.VipPlanListActivity
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.PlanCourseEntity.CourseListEntity
import com.lanbetra.now.databinding.LayoutFmHomePracticeVipPlanBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.CourseManager
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.viewmodel.HomeViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.greenrobot.eventbus.EventBus

class HomePracticeVipPlanFragment : BaseMvvmFragment<HomeViewModel>() {

  companion object {

    /**
     * Each assignment below goes through a delegate into the arguments Bundle, so all five values
     * are present before any lifecycle callback reads them.
     */
    fun newInstance(
        title: String,
        position: Int,
        lastPosition: Boolean,
        entity: CourseListEntity,
        dayLocation: Int
    ): HomePracticeVipPlanFragment {
      val instance = HomePracticeVipPlanFragment()
      instance.mTitle = title
      instance.mEntity = entity
      instance.mPosition = position
      instance.mLastPosition = lastPosition
      instance.mLocationDay = dayLocation
      return instance
    }
  }

  /**
   * Stays null until bindViews assigns it; initData, startShimmer and the lifecycle hooks skip
   * their work while it is null.
   */
  private var binding: LayoutFmHomePracticeVipPlanBinding? = null

  // Stored in the fragment arguments, keyed by the property name
  private var mTitle: String by TitleArgDelegate(this)
  private var mPosition: Int by PositionArgDelegate(this)
  private var mLastPosition: Boolean by LastPositionArgDelegate(this)
  /**
   * The entity is stored through bundleOf, which accepts only types a Bundle can hold, such as
   * Parcelable or Serializable ones, and throws on any other type.
   */
  private var mEntity: CourseListEntity by EntityArgDelegate(this)
  private var mLocationDay: Int by LocationDayArgDelegate(this)

  override fun layoutId(): Int = R.layout.layout_fm_home_practice_vip_plan

  override fun initListeners() {}

  /**
   * ViewModelProvider(this) scopes the view model to this fragment, so each page gets its own
   * HomeViewModel instead of sharing the host activity's.
   */
  override fun createViewModel(): HomeViewModel {
    return ViewModelProvider(this).get(HomeViewModel::class.java)
  }

  fun startShimmer() {
    binding?.shimmerLayout?.startShimmer()
  }

  override fun initData() {
    val item = binding ?: return
    GlideImageHelper.loadUrl(requireContext(), mEntity.body_img_new, item.courseImage)
    item.courseTitle.text = mTitle
    item.courseStatus.text = mEntity.title
    item.income.text = mEntity.show_name
    item.word.text = mEntity.main_duration
    item.price.text = getString(R.string.start)
    // These lines set defaults first (start label, shimmer shown, share-down, buy and share
    // hidden), so each branch below only overrides what differs for its state.
    item.shimmerLayout.visibility = View.VISIBLE
    item.shareDown.visibility = View.GONE
    item.buyAction.visibility = View.GONE
    item.share.visibility = View.GONE
    if (mEntity.isUnlock) {
      if (mEntity.isPractice) {
        item.price.text = getString(R.string.string_to_replay_txt)
        item.badgeIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),
                R.drawable.img_vip_plan_day_state_complete))

        // Only the practised card on the last page swaps the shimmer for the buy and share
        // actions; with isUnlock=true, isPractice=true and mLastPosition=false, the shimmer stays
        // visible with the replay label.
        if (mLastPosition) {
          item.shimmerLayout.visibility = View.GONE
          item.shareDown.visibility = View.GONE
          item.buyAction.visibility = View.VISIBLE
          item.share.visibility = View.VISIBLE
        }

      } else {
        item.badgeIcon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(),
                R.drawable.img_vip_plan_day_state_no_start))
      }

    } else {
      item.badgeIcon.setImageDrawable(
          ContextCompat.getDrawable(requireContext(), R.drawable.img_vip_plan_day_state_lock))
      item.shimmerLayout.visibility = View.GONE
      item.shareDown.visibility = View.VISIBLE
    }
    // 设置点击监听
    item.courseImage.setSafeClickListener {
      // On a locked day the tap opens nothing, yet the tracking call below still runs on every
      // tap.
      if (mEntity.isUnlock) {
        // Free courses play for every user; any other course plays only for a VIP user and sends
        // everyone else to SubscribeActivity.
        if (mEntity.isFreeCourse || UserManager.getInstance().isVip) {
          CourseManager.getInstance()
              .playCourse(mEntity.course_id, mEntity.section_id, -1, -1)
        } else {
          // 跳转至 SubscribeActivity
          SubscribeActivity.startWithOrigin(requireActivity(), 0, 11)
        }
      }
      // mPosition is zero-based, so the tracker receives it plus one: the first page, position 0,
      // reports 1.
      BuriedPointTracker.myPlanClick(mEntity.plan_id, mTitle, mPosition + 1,
          mEntity.course_id, mEntity.title, mLocationDay)
    }

    item.share.setSafeClickListener {
      // Only posts the event; any subscriber registered on the default EventBus handles it.
      EventBus.getDefault().post(BaseEvent(1048710))
    }
    item.buyAction.setSafeClickListener {
      VipPlanListActivity.start(requireActivity())
    }

  }

  override fun bindViews() {
    // The nullable cast lets binding stay null when the base class returns no binding.
    binding = getViewBinding() as LayoutFmHomePracticeVipPlanBinding?
  }

  /**
   * Reads and writes one argument keyed by the property name. It creates an empty Bundle first so
   * requireArguments cannot throw. The owner given at construction, not thisRef, decides whose
   * arguments are used.
   */
  class TitleArgDelegate(owner: Fragment) : ReadWriteProperty<Fragment, String> {
    private val owner: Fragment

    init {
      this.owner = owner
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: String) {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      // putAll of a one-entry Bundle replaces any earlier value under the same key, so a second
      // assignment overwrites the first.
      owner.requireArguments().putAll(bundleOf(property.name to value))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): String {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      // For a key that was never set, get returns null and the cast throws, so the property must
      // be assigned, as newInstance does, before it is read.
      return owner.requireArguments().get(property.name) as String
    }
  }

  /**
   * Uses the same scheme as TitleArgDelegate for an Int; reading an unset key throws on the cast
   * to Int.
   */
  class PositionArgDelegate(owner: Fragment) : ReadWriteProperty<Fragment, Int> {
    private val owner: Fragment

    init {
      this.owner = owner
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      owner.requireArguments().putAll(bundleOf(property.name to value))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      return owner.requireArguments().get(property.name) as Int
    }
  }

  /**
   * Uses the same scheme for a Boolean; an unset key throws on the cast.
   */
  class LastPositionArgDelegate(owner: Fragment) : ReadWriteProperty<Fragment, Boolean> {
    private val owner: Fragment

    init {
      this.owner = owner
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      owner.requireArguments().putAll(bundleOf(property.name to value))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      return owner.requireArguments().get(property.name) as Boolean
    }
  }

  /**
   * Uses the same scheme for the course entity, whose type must be one that bundleOf accepts.
   */
  class EntityArgDelegate(owner: Fragment) :
      ReadWriteProperty<Fragment, CourseListEntity> {
    private val owner: Fragment

    init {
      this.owner = owner
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: CourseListEntity) {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      owner.requireArguments().putAll(bundleOf(property.name to value))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): CourseListEntity {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      return owner.requireArguments().get(property.name) as CourseListEntity
    }
  }

  /**
   * Uses the same scheme as PositionArgDelegate, here for the day value that is passed only to the
   * tracker.
   */
  class LocationDayArgDelegate(owner: Fragment) : ReadWriteProperty<Fragment, Int> {
    private val owner: Fragment

    init {
      this.owner = owner
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      owner.requireArguments().putAll(bundleOf(property.name to value))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
      if (owner.arguments == null) {
        owner.arguments = Bundle()
      }
      return owner.requireArguments().get(property.name) as Int
    }
  }

  override fun onPause() {
    // Stops the animation before super.onPause, so it does not keep running while the page is not
    // resumed.
    binding?.shimmerLayout?.stopShimmer()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    // The handler runs once, when the main thread's message queue next has no pending messages.
    // Returning false removes it, so each resume adds exactly one shimmer start.
    Looper.myQueue().addIdleHandler {
      binding?.shimmerLayout?.startShimmer()
      false
    }
  }
}
