/*
 * Shows a timer category's teachers in a grid and lets the user pick one. For VIP users it shows
 * the content panel, which plays the chosen course; for other users it shows a subscription panel.
 * readIntent takes the category from the launching intent. bindData restores the teacher last
 * picked for the category's type from preferences and hands the list to the adapter, then
 * bindSubscribe chooses which panel to show. Binding the highlighted row asks the view model for
 * that course's tracks, and certain events re-run bindSubscribe with the stored sku.
 */
package com.lanbetra.now.activity.timer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.member.SubscribeActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.Subscribe
import com.lanbetra.now.bean.TimerCategory
import com.lanbetra.now.databinding.LayoutTimerSoundTeacherItemBinding
import com.lanbetra.now.databinding.ActivityTimerPracticeBinding
import com.lanbetra.now.ext.bindViewBinding
import com.lanbetra.now.manager.UserManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager
import com.jaychang.st.SimpleText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TimerPracticeActivity : BaseVMActivity<TimerPracticeViewModel>(true) {
    /**
     * Category read from the intent in readIntent; while it is null, bindData binds nothing.
     */
    private var timerCategory: TimerCategory? = null
    /**
     * Last sku given to bindSubscribe, kept so an event can redraw the subscription panel without
     * the category.
     */
    private var subscribe: Subscribe? = null
    /**
     * Assigned in initView from the base class's binding; reading it before that throws, as with
     * any unset lateinit.
     */
    private lateinit var mBind: ActivityTimerPracticeBinding
    /**
     * Index of the restored teacher in the category's list; it stays 0 when no saved id matches,
     * so the first teacher is picked by default.
     */
    private var selectedIndex = 0

    /**
     * Grid adapter that highlights one teacher at a time; the highlight is held in
     * selectedPosition and drawn by rebinding every row.
     */
    inner class TimerSoundTeacherAdapter :
        BaseQuickAdapter<TimerCategory.TimerCourseTeacher, BaseViewHolder>(R.layout.layout_timer_sound_teacher_item) {
        /**
         * Position of the highlighted row; bindData sets it through setSelectedPosition before the
         * data arrives.
         */
        private var selectedPosition = 0
        override fun convert(holder: BaseViewHolder, timerCourseTeacher: TimerCategory.TimerCourseTeacher) {
            val binding = holder.bindViewBinding(LayoutTimerSoundTeacherItemBinding::bind)
            binding.stvSound.setText(timerCourseTeacher.title)
            GlideImageHelper.loadUrl(mContext, timerCourseTeacher.avatar, binding.ivTopBg)
            // Only the highlighted row loads tracks, so each time that row is bound the view model
            // is asked for its course's tracks.
            if (selectedPosition == holder.layoutPosition) {
                binding.stvSound.U(mContext.resources.getColor(R.color.color_10_main_color))
                binding.stvSound.V(mContext.resources.getColor(R.color.main_color))
                viewModel.loadSectionTracks(timerCourseTeacher.course_id)
            } else {
                binding.stvSound.U(mContext.resources.getColor(R.color.transparent))
                binding.stvSound.V(mContext.resources.getColor(R.color.gray_ccc))
            }
            // A tap saves the teacher id under the key for the category's type, so bindData can
            // restore it later; types other than 0 and 1 save nothing but still move the
            // highlight.
            binding.stvSound.setOnClickListener {
                val category = timerCategory
                if (category != null) {
                    when (category.type) {
                        0 -> PrefsManager.getInstance().putInt("timer_audio_teacher_id", timerCourseTeacher.id)
                        1 -> PrefsManager.getInstance()
                            .putInt("timer_light_audio_teacher_id", timerCourseTeacher.id)
                    }
                }
                // Rebinding all rows clears the old highlight, draws the new one and so starts the
                // track load for the newly chosen teacher.
                selectedPosition = holder.layoutPosition
                notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        /**
         * Teacher at the highlighted position, or null while the adapter's list is null or empty.
         */
        val selectedTeacher: TimerCategory.TimerCourseTeacher?
            get() {
                if (mData.isNullOrEmpty()) return null
                return mData.get(selectedPosition)
            }

        fun setSelectedPosition(position: Int) {
            selectedPosition = position
        }
    }

    /**
     * Created lazily on first use, so initView and bindData share one instance.
     */
    private val teacherAdapter: TimerSoundTeacherAdapter by lazy { TimerSoundTeacherAdapter() }


    /**
     * Opens the subscription screen for the highlighted teacher's course; it does nothing while no
     * teacher is available.
     */
    private fun subscribeSelectedCourse() {
        val selectedTeacher: TimerCategory.TimerCourseTeacher =
            teacherAdapter.selectedTeacher ?: return
        SubscribeActivity.SubscribeLauncher.launch(
            this@TimerPracticeActivity,
            selectedTeacher.course_id,
            22
        )
    }


    /**
     * VIP users get the content panel and no subscription panel; other users get the subscription
     * panel with content hidden. A null sku leaves the panel's texts and tag image as they were,
     * but the button image is still loaded. Example: a display price of 68 shows as ￥68.
     */
    private fun bindSubscribe(subscribe: Subscribe?) {
        this.subscribe = subscribe
        if (UserManager.getInstance().isVip) {
            mBind.emptyBinding.rootLayout.visibility = View.GONE
            mBind.contentLayout.visibility = View.VISIBLE
        } else {
            mBind.emptyBinding.rootLayout.visibility = View.VISIBLE
            if (subscribe != null) {
                val tagImageUrl = subscribe.getSku_top_tag_img()
                GlideImageHelper.loadUrl(this, tagImageUrl, mBind.emptyBinding.subscribeTipImg)
                val priceText = ("￥" + subscribe.getDisplay_price())
                mBind.emptyBinding.displayPriceTxt.text = priceText
                val subscribeText: String = subscribe.getSubtitle()
                val priceSymbolText = "￥" + subscribe.getPrice()
                // One string holds the subtitle followed by the ￥-prefixed price, and each of the
                // two parts is then styled on its own.
                val subscribeTextBuilder = SimpleText.c(subscribeText + priceSymbolText)
                subscribeTextBuilder.b(subscribeText)
                subscribeTextBuilder.i(R.color.color_vip_start)
                subscribeTextBuilder.g(10)
                subscribeTextBuilder.b(priceSymbolText)
                subscribeTextBuilder.h()
                subscribeTextBuilder.g(10)
                mBind.emptyBinding.subscribePriceTxt.setText(subscribeTextBuilder)
                mBind.emptyBinding.subscribeNextTxt.setText(subscribe.getTitle())
            }
            mBind.contentLayout.visibility = View.GONE
            GlideImageHelper.loadResourceCached(
                this,
                R.mipmap.icon_course_bottom_btn,
                mBind.emptyBinding.subscribePayVip
            )
        }
    }

    override fun bindData() {
        val timerCategory = timerCategory
        if (timerCategory != null) {
            mBind.setCategory(timerCategory)
            // restore the teacher last chosen for this timer type
            var timerTeacherKey: Int = when (timerCategory.type) {
                0 -> PrefsManager.getInstance().getInt("timer_audio_teacher_id", 0)
                1 -> PrefsManager.getInstance().getInt("timer_light_audio_teacher_id", 0)
                else -> 0
            }
            // Every teacher is checked, so if several share the saved id the last one wins; with
            // no match selectedIndex keeps its earlier value.
            var position = 0
            for (teacher in timerCategory.teacher_list) {
                if (teacher.id == timerTeacherKey) {
                    selectedIndex = position
                }
                position++
            }
            // The position is set before setNewData so the first bind already highlights the
            // restored teacher and loads its tracks.
            teacherAdapter.setSelectedPosition(selectedIndex)
            teacherAdapter.setNewData(timerCategory.teacher_list)
            bindSubscribe(timerCategory.sku)
        }
    }

    override fun readIntent(intent: Intent?) {
        // A missing intent or extra leaves the category null.
        timerCategory = intent?.getSerializableExtra("timer_category") as TimerCategory?
    }

    override fun createViewModel(): TimerPracticeViewModel {
        return ViewModelProvider(this).get(
            TimerPracticeViewModel::class.java
        )
    }

    override fun initView() {
        val pageTitle = getString(R.string.string_free_practice)
        ToolbarHelper.createTitleWithFlag(this, pageTitle, NavIconType.BACK, true)

        // Must be assigned before any of the listener code below touches the binding.
        mBind = viewBinding as ActivityTimerPracticeBinding


        // Item spacing in pixels converted from dp: 16 dp for the first two values and 20 dp for
        // the fourth.
        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(16f),
                DisplayUtils.dpToPx(16f),
                0,
                DisplayUtils.dpToPx(20f),
                0,
                0
            )
        )
        mBind.recyclerView.setAdapter(teacherAdapter)

        // Unlike the text views below, this button still opens the subscription screen when no
        // teacher is selected, only without a course id.
        mBind.emptyBinding.subscribePayVip.setOnClickListener { v: View? ->
            val selectedTeacher: TimerCategory.TimerCourseTeacher? =
                teacherAdapter.selectedTeacher
            if (selectedTeacher != null) {
                SubscribeActivity.SubscribeLauncher.launch(
                    this@TimerPracticeActivity,
                    selectedTeacher.course_id,
                    22
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return@setOnClickListener
            }
            SubscribeActivity.SubscribeLauncher.launch(this@TimerPracticeActivity, pageId = 22)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // The price and title texts all go through subscribeSelectedCourse, so they do nothing
        // while no teacher is available.
        mBind.emptyBinding.subscribePriceTxt.setOnClickListener { v: View? ->
            subscribeSelectedCourse()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mBind.emptyBinding.displayPriceTxt.setOnClickListener { v: View? ->
            subscribeSelectedCourse()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        mBind.emptyBinding.subscribeNextTxt.setOnClickListener { v: View? ->
            subscribeSelectedCourse()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // Tapping the content panel plays the highlighted teacher's course; with no teacher the
        // tap is only tracked.
        mBind.contentLayout.setOnClickListener { v: View? ->
            val selectedTeacher: TimerCategory.TimerCourseTeacher? =
                teacherAdapter.selectedTeacher
            if (selectedTeacher != null) {
                TimerVoicePlayActivity.start(
                    this@TimerPracticeActivity,
                    selectedTeacher.course_id
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_timer_practice

    fun releaseResources() {
    }

    /**
     * On the two event codes checked here, the subscription panel is redrawn from the stored sku,
     * which re-checks VIP status without reloading the category.
     */
    override fun onEventMainThread(baseEvent: BaseEvent?) {
        super.onEventMainThread(baseEvent)
        if (baseEvent != null) {
            if (baseEvent.getEventCode() == 1048613 || baseEvent.getEventCode() == 1048582) {
                bindSubscribe(subscribe)
            }
        }
    }

    companion object Launcher {
        /**
         * Stores the category under the same key that readIntent reads, so the screen receives its
         * data.
         */
        fun start(context: Context, category: TimerCategory) {
            val intent = Intent(context, TimerPracticeActivity::class.java)
            intent.putExtra("timer_category", category)
            context.startActivity(intent)
        }
    }
}
