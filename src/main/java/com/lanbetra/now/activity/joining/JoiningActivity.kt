/*
 * Shows the user's joined courses followed by recommended courses in one RecyclerView, with an
 * empty-state row when nothing is joined. Ids read from the intent are passed to JoinViewModel on
 * start, on pull-to-refresh and on two event codes. observeData then copies the result into the
 * backing lists of the two CourseAdapters and notifies them. The four adapters are chained in a
 * ConcatAdapter, so their order sets the order on screen.
 */
package com.lanbetra.now.activity.joining

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.JoiningEmptyAdapter
import com.lanbetra.now.adapter.JoiningTitleAdapter
import com.lanbetra.now.adapter.CourseAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.databinding.ActivityJoiningBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils

class JoiningActivity : BaseVMActivity<JoinViewModel>() {
    private lateinit var binding: ActivityJoiningBinding
    /**
     * Both ids stay 0 unless the starting intent carries the matching extra, and they are reused
     * for every reload.
     */
    private var coursePageId = 0
    private var courseCategoryId = 0

    override fun getLayoutId(): Int = R.layout.activity_joining

    override fun createViewModel(): JoinViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[JoinViewModel::class.java]
    }

    override fun initView() {
        binding = myViewBinding as ActivityJoiningBinding
        ToolbarHelper.createTitleWithFlag(
            this,
            getString(R.string.taking_part_in),
            NavIconType.BACK,
            false
        )
        // Pull to refresh reloads the list
        binding.refreshLayout.setOnRefreshListener {
            viewModel.requestJoining(coursePageId, courseCategoryId)
        }
        binding.recyclerView.run {
            adapter = concatAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    DisplayUtils.dpToPx(13f),
                    DisplayUtils.dpToPx(13f),
                    DisplayUtils.dpToPx(13f),
                    DisplayUtils.dpToPx(13f),
                    DisplayUtils.dpToPx(13f)
                )
            )
        }
    }

    override fun readIntentExtras(intent: Intent?) {
        intent ?: return
        // Each extra is read only when present, so a missing one keeps the current value instead
        // of overwriting it.
        if (hasIntentExtra("course_page_id")) {
            coursePageId = intent.getIntExtra("course_page_id", 0)
        }
        if (hasIntentExtra("course_category_id")) {
            courseCategoryId = intent.getIntExtra("course_category_id", 0)
        }
    }

    override fun initData() {
        viewModel.requestJoining(
            coursePageId,
            courseCategoryId
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        viewModel.result.observe(this) { resource ->
            // Stop the refresh indicator
            binding.refreshLayout.finishRefresh()
            // A failed result only stops the refresh; both lists keep what they already showed.
            if (resource.isSuccess) {
                resource.data?.run {
                    if (my.isNullOrEmpty()) {
                        myCourses.clear()
                        myAdapter.notifyDataSetChanged()
                        // One placeholder item makes the empty adapter show a single row; the
                        // empty list in the other branch hides that row again.
                        joiningEmptyAdapter.setNewData(mutableListOf("null"))
                    } else {
                        myCourses.run {
                            clear()
                            addAll(my)
                        }
                        myAdapter.notifyDataSetChanged()
                        joiningEmptyAdapter.setNewData(arrayListOf())
                    }
                    // A null recommend leaves the previous recommended courses on screen.
                    if (recommend != null) {
                        recommendCourses.run {
                            clear()
                            addAll(recommend)
                        }
                        recommendAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * These lists are handed to the CourseAdapters by reference, so observeData edits them in
     * place and then notifies. They must stay declared above myAdapter and recommendAdapter,
     * because properties are initialised in declaration order.
     */
    private val myCourses = arrayListOf<FoundCourse>()
    private val recommendCourses = arrayListOf<FoundCourse>()
    private val joiningEmptyAdapter by lazy { JoiningEmptyAdapter() }
    /**
     * Lazy so that getString runs only on first use in initView, after the activity has its
     * resources.
     */
    private val titleAdapter by lazy {
        JoiningTitleAdapter(
            mutableListOf(
                getString(R.string.string_all_join_txt)
            )
        )
    }

    private val myAdapter = CourseAdapter(myCourses, "Joining")
    private val recommendAdapter = CourseAdapter(recommendCourses, "Recommend")
    /**
     * The order here is the order on screen: the empty-state row, joined courses, the title row,
     * then recommended courses.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(
            joiningEmptyAdapter,
            myAdapter,
            titleAdapter,
            recommendAdapter
        )
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if (event == null) return
        when (event.eventCode) {
            // These two codes reload the list with the stored ids; other events need nothing here
            // beyond the base handling.
            1048582, 1048613 -> {
                viewModel.requestJoining(coursePageId, courseCategoryId)
            }
            else -> {}
        }
    }
}
