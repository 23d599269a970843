/*
 * Shows a month-by-month mood history: per-day moods in tabList, a list of mood logs, and a
 * total-days count. initData asks the view model to select the current month and load the
 * completion count. observeData reacts to its LiveData by updating the month title, the next-month
 * arrow, the day adapter, the log list and the empty-state text. The last observed year and month
 * are cached so that refreshData, run on an event code or a returned result, reloads that same
 * month.
 */
package com.lanbetra.now.activity.mood

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.MoodDayAdapter
import com.lanbetra.now.bean.MoodLog
import com.lanbetra.now.adapter.MoodLogAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.MoodBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.CalendarUtil
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class MoodHistoryActivity : BaseVMActivity<MoodModel>() {
    private lateinit var mBind: MoodBinding

    /**
     * Filled from the month LiveData, and both stay null until its first emission. refreshData
     * uses them only when both are set and otherwise falls back to the current month.
     */
    private var selectedYear: Int? = null
    private var selectedMonth: Int? = null

    private val moodDayAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MoodDayAdapter()
    }

    private val mMoodLogAdapter by lazy(LazyThreadSafetyMode.NONE) {
        MoodLogAdapter()
    }

    /**
     * Created lazily and added once in initView. LazyThreadSafetyMode.NONE is valid only because
     * it is read on the main thread.
     */
    private val mItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(16.toPx(), 16.toPx(), 0, 0,0,20.toPx())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mood_history
    }

    override fun initView() {
        // Every other method reads mBind, so it must run after this assignment.
        mBind = getDataBinding() as MoodBinding
        mBind.tabBinding.posterImage.setOnClickListener { this.onBackPressed() }
        mBind.tabBinding.titleText.text = getString(R.string.string_mood_history_txt)
        mBind.tabList.adapter = moodDayAdapter
        mBind.listView.addItemDecoration(mItemDecoration)
        mBind.listView.adapter = mMoodLogAdapter
    }

    override fun handleIntent(intent: Intent?) {
    }

    override fun initData() {
        with(getViewModel()) {
            mBind.model = this
            // Selecting the month is what feeds the month, day and log observers registered in
            // observeData.
            setCurrentMonthToNow()
            loadCompletionCount()
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun observeData() {
        with(getViewModel()) {
            getCurrentMonthData().observe(this@MoodHistoryActivity) { pair ->
            	this@MoodHistoryActivity.selectedYear = pair.first
            	this@MoodHistoryActivity.selectedMonth = pair.second
            	// For year y and month m the title reads "y年m月".
            	mBind.setKeyword("${pair.first}年${pair.second}月")
            	// In the current month the arrow is disabled and shows its greyed icon; any other
            	// month re-enables it with the normal icon.
            	if (CalendarUtil.isCurrentMonth(pair.first, pair.second)) {
            		mBind.arrowIcon.run {
            			isEnabled = false
            			setImageDrawable(
            				ContextCompat.getDrawable(
            					this@MoodHistoryActivity,
            					R.mipmap.icon_next_month_right_no_enable
            				)
            			)
            		}
            	} else {
            		mBind.arrowIcon.run {
            			isEnabled = true
            			setImageDrawable(
            				ContextCompat.getDrawable(
            					this@MoodHistoryActivity,
            					R.mipmap.icon_next_month_right
            				)
            			)
            		}
            	}
            }
            getMonthMoodsData().observe(this@MoodHistoryActivity){ resource ->
            	if (resource.isSuccess()){
            		// A failed or null result leaves the previous day list on screen.
            		resource.data?.let{
            			moodDayAdapter.setNewData(it)
            		}
            	}
            }
            getMoodLogsData().observe(this@MoodHistoryActivity){ resource ->
            	updateRecordList(resource)
            }
            getCompletionCountData().observe(this@MoodHistoryActivity){ resource ->
            	mBind.emptyView.run {
            		if (resource.isSuccess()){
            			val count = resource.data
            			// A null count shows the recording prompt with an edit icon on the right.
            			// A number is formatted into the total-days string with all drawables
            			// cleared. A failed load shows the same prompt as null.
            			when(count){
            				null -> {
            					text = getString(R.string.string_record_your_mood_at_the_moment)
            					setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this@MoodHistoryActivity,R.mipmap.img_mood_history_edit_tv),null)
            				}
            				else -> {
            					text = getString(R.string.string_total_days_of_mood_recording,count)
            					setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            				}
            			}
            		} else {
            			text = getString(R.string.string_record_your_mood_at_the_moment)
            			setCompoundDrawablesWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this@MoodHistoryActivity,R.mipmap.img_mood_history_edit_tv),null)
            		}
            	}
            	
            }
        }
    }

    override fun createViewModel(): MoodModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(MoodModel::class.java)

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        event?.let{
        	// Only this event code triggers a reload; other events are passed to the base class
        	// and ignored here.
        	if (it.getEventCode()==1048709){
        		refreshData()
        	}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the mood detail request reloads; a cancelled return keeps the
        // current data.
        if (requestCode == ConsRequestCode.SEND_REQUEST_MOOD_DETAIL && resultCode == RESULT_OK) {
            refreshData()
        }
    }

    // Reloads the selected month (or the current one) and the completion count
    private fun refreshData(){
        getViewModel().run {
            when {
                // The !! holds because both fields are checked just above and are always assigned
                // together in the month observer.
                selectedYear != null && selectedMonth != null -> setCurrentMonth(Pair(selectedYear!!, selectedMonth!!))
                else -> setCurrentMonthToNow()
            }
            loadCompletionCount()
        }
    }

    private fun updateRecordList(resource: Resource<List<MoodLog>>) {
        // Only a successful resource changes the views. On failure, the list and empty layout keep
        // whatever they last showed.
        if (resource.isSuccess()){
            val list = resource.data
            // A null or empty list hides the log list and shows contentLayout. Its click listener
            // is set again on each empty result, replacing the previous one.
            if (list.isNullOrEmpty()) {
                mBind.listView.visibility = View.GONE
                mBind.contentLayout.visibility = View.VISIBLE
                mBind.contentLayout.setOnClickListener { this.onEmptyAddClick() }
            } else {
                mBind.listView.visibility = View.VISIBLE
                mBind.contentLayout.visibility = View.GONE
                mMoodLogAdapter.setNewData(list)
            }
        }
    }

    private fun onEmptyAddClick(){
        // This screen is finished first, then MoodActivity is started with this activity as its
        // context.
        finish()
        MoodActivity.start(this)
    }

    companion object{
        @JvmStatic
        fun start(context: Context, bundle: Bundle? = null){
            context.run {
                startActivity(
                    Intent(context, MoodHistoryActivity::class.java),
                    bundle
                )
            }
        }
    }
}
