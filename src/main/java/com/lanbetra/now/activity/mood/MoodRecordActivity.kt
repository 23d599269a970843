/*
 * Shows a mood record screen for the mood id passed in the launch Intent. The screen has a
 * seven-column grid of day moods, a two-column grid of courses, a month title and a completion
 * subtitle. observeData subscribes to four LiveData in MoodModel, and initData triggers the loads
 * that fill them. The moodId read in parseIntent is the one loadCourses receives, so it is 0 when
 * the extra is absent. A successful return from the detail screen reloads the day moods and
 * completion count but not the courses. The intro animation starts 600 ms after the screen is
 * resumed.
 */
package com.lanbetra.now.activity.mood

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.adapter.MoodCourseAdapter
import com.lanbetra.now.adapter.MoodDayAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.WeekDayMood
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityMoodRecordBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.PrefsManager
import kotlinx.coroutines.delay

class MoodRecordActivity : BaseVMActivity<MoodModel>() {

    private lateinit var mBind : ActivityMoodRecordBinding

    private lateinit var moodDayAdapter: MoodDayAdapter

    private lateinit var moodCourseAdapter: MoodCourseAdapter

    /**
     * Stays 0 when the Intent has no mood_id extra; it is used only as the argument to
     * loadCourses.
     */
    private var moodId: Int = 0

    /**
     * Used as the subtitle only when the completion count arrives as a success with null data.
     */
    private var moodTitle: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_mood_record
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init()
    }

    override fun observeData() {
        getViewModel().run {
            getMonthNumberData().observe(this@MoodRecordActivity) { onMonthTitleChanged(it) }
            getWeekMoodsData().observe(this@MoodRecordActivity) { onDayMoodsChanged(it) }
            getCoursesData().observe(this@MoodRecordActivity) { onCourseMoodsChanged(it) }
            getCompletionCountData().observe(this@MoodRecordActivity) { onCompletionCountChanged(it) }
        }
    }

    override fun parseIntent(intent: Intent?) {
        if (hasExtra(intent, "mood_id")) {
            // The default of 0 matches the field's initial value, so a missing extra and a default
            // read give the same result.
            moodId = intent!!.getIntExtra("mood_id", 0)
        }

        if (hasExtra(intent, "mood_title")) {
            moodTitle = intent?.getStringExtra("mood_title")
        }
    }

    override fun createViewModel(): MoodModel {
        // NewInstanceFactory builds MoodModel through its no-argument constructor, and the
        // provider keeps one instance per activity across configuration changes.
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[MoodModel::class.java]
    }

    override fun initView() {
        mBind = inflateBinding()

        // Both colors come from preferences with hex fallbacks; Color.parseColor throws
        // IllegalArgumentException if a stored string is not a valid color.
        mBind.closeButton.S(Color.parseColor(PrefsManager.getInstance().getStringOrDefault("sp_key_mood_gradient_start_color", "#D4949E")))
        mBind.closeButton.Q(Color.parseColor(PrefsManager.getInstance().getStringOrDefault("sp_key_mood_gradient_end_color", "#BF8CAB")))
        mBind.backIcon.setOnClickListener { onBackClicked() }
        // The share icon and the submit button both open MoodHistoryActivity with null, so they
        // behave identically.
        mBind.shareIcon.setOnClickListener { onRecordHistoryClicked() }
        mBind.submitButton.setOnClickListener { onHistoryButtonClicked() }

        moodDayAdapter = MoodDayAdapter()
        mBind.listView.adapter = moodDayAdapter

        mBind.listView.isNestedScrollingEnabled = false
        // Seven columns, so each row of the grid holds seven day entries.
        val gridLayoutManager = GridLayoutManager(this, 7)
        mBind.listView.layoutManager = gridLayoutManager

        val courseTitle = getString(R.string.string_mood_record)
        moodCourseAdapter = MoodCourseAdapter(courseTitle)

        mBind.secondList.layoutManager = GridLayoutManager(this, 2)
        mBind.secondList.isNestedScrollingEnabled = false
        mBind.secondList.adapter = moodCourseAdapter
        mBind.secondList.addItemDecoration(
            GridSpacingItemDecoration(
                DisplayUtils.dpToPx(15f),
                0,
                DisplayUtils.dpToPx(15f),
                0,
                DisplayUtils.dpToPx(15f),
                0
            )
        )
    }

    override fun initData() {
        getViewModel().run {
            // Sets only the title month; this screen never sets currentMonth, so MoodModel's month
            // observer does not fire here.
            setMonthNumberToNow()
            loadWeekMoods()
            loadCourses(moodId)
            loadCompletionCount()
        }

        // launchWhenResumed suspends while the activity is not resumed, so the 600 ms delay and
        // the start-to-end transition run only on a visible screen.
        lifecycleScope.launchWhenResumed {
            delay(600)
            mBind.motionLayout.run {
                setTransition(R.id.start, R.id.end)
                transitionToEnd()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK return from the detail request refreshes; the course grid and month
        // title keep their current data.
        if (requestCode == ConsRequestCode.SEND_REQUEST_MOOD_DETAIL && resultCode == RESULT_OK) {
            with(getViewModel()) {
                loadWeekMoods()
                loadCompletionCount()
            }
        }
    }

    private fun onBackClicked() {
        // Asks ActivityStack to finish MoodActivity instances, then performs the normal back
        // action.
        ActivityStack.getInstance().finishActivitiesOfClass(MoodActivity::class.java)
        onBackPressed()
    }

    private fun onRecordHistoryClicked() {
        MoodHistoryActivity.start(this, null)
    }

    private fun onHistoryButtonClicked() {
        MoodHistoryActivity.start(this, null)
    }

    private fun onDayMoodsChanged(days: Resource<List<WeekDayMood>>) {
        // Passes days.data whatever the resource state, so a resource whose data is null also
        // reaches the adapter.
        moodDayAdapter.setNewData(days.data)
    }

    private fun onMonthTitleChanged(monthNumber: Int?) {
        // monthNumber may be null, and it is formatted into the title string as given.
        mBind.titleView.text = getString(R.string.string_a_certain_month, monthNumber)
    }

    private fun onCourseMoodsChanged(coursesResource: Resource<List<Course>>) {
        moodCourseAdapter.setNewData(coursesResource.data)
    }

    private fun onCompletionCountChanged(it: Resource<Int>) {
        // A resource that is not a success leaves the subtitle unchanged.
        if (!it.isSuccess) return

        if (it.data != null) {
            // A count of 5, for example, is formatted into string_mood_record_completion_count.
            mBind.subtitleView.text = getString(R.string.string_mood_record_completion_count, it.data)
        } else {
            mBind.subtitleView.text = moodTitle
        }
    }

    companion object Launcher {

        @JvmStatic
        fun start(context: Context, moodId: Int, title: String, options: Bundle?) {
            val intent = Intent(context, MoodRecordActivity::class.java)
            intent.putExtra("mood_id", moodId)
            intent.putExtra("mood_title", title)
            context.startActivity(intent, options)
        }
    }
}
