/*
 * Shows the user's diaries as date groups in a paged, pull-to-refresh list. initData clears the
 * shared save event and loads page 0. Each list response appends its groups and stores the
 * server's daily value as the cursor for the next load-more request. Saves posted on the shared
 * diaryEvent either edit matching entries in place or insert a new entry and reload from the
 * start, while statsData results remove a diary by id. The adapter holds the diaryGroups list
 * itself, so every handler changes that list and then notifies the adapter.
 */
package com.lanbetra.now.activity.diary

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.DiaryListAdapter
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.Diary
import com.lanbetra.now.bean.DiaryGroup
import com.lanbetra.now.bean.DiaryList
import com.lanbetra.now.databinding.ActivityDiaryListBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource
import com.lanbetra.now.util.DateUtil
import com.lanbetra.now.util.PrefsManager
import com.lanbetra.now.util.SpacingUtils
import java.util.concurrent.CopyOnWriteArrayList

class DiaryListActivity : BaseVMActivity<DiaryViewModel>(), View.OnClickListener {

    private lateinit var binding: ActivityDiaryListBinding

    /**
     * CopyOnWriteArrayList iterators walk a snapshot, so the loops below can add or remove entries
     * while iterating without a ConcurrentModificationException.
     */
    private val diaryGroups by lazy { CopyOnWriteArrayList<DiaryGroup>() }
    private val adapter: DiaryListAdapter by lazy { DiaryListAdapter(this, diaryGroups, getViewModel()) }
    /**
     * Paging cursor sent to loadDiaryList: 0 asks for the first page, and after each response it
     * holds that response's daily value.
     */
    private var dailyCursor = 0
    /**
     * Starts false and is replaced by the saved preference in initView.
     */
    private var createHintShown = false

    override fun handleIntent(intent: Intent?) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_diary_list
    }

    /**
     * Starts over from page 0. The cleared groups are not redrawn until the list response arrives
     * and handleDiaryListResult notifies the adapter.
     */
    private fun resetDiaries() {
        dailyCursor = 0
        diaryGroups.clear()
        getViewModel().loadDiaryList(dailyCursor)
    }

    override fun initData() {
        // A save made before this screen opened is already in its first load: drop the shared
        // event so its replay does not load the list a second time.
        getViewModel().diaryEvent.value = null
        resetDiaries()
    }

    override fun observeViewModel() {
        getViewModel().apply {
            diaryEvent.observe(this@DiaryListActivity) { handleDiarySaved(it) }
            diaryListData.observe(this@DiaryListActivity) { handleDiaryListResult(it) }
            statsData.observe(this@DiaryListActivity) { handleDeleteResult(it) }
        }
    }

    /**
     * Removes a deleted diary. The first value of the triple is taken as the diary's id, each cell
     * with that id is dropped, a group left with no cells is dropped too, and the whole list is
     * redrawn. A failed result or null data changes nothing.
     */
    private fun handleDeleteResult(result: Resource<Triple<Int, Int, Int>>) {
        if (result.isSuccess) {
            val (id, _, _) = result.data ?: return
            var gIndex = 0
            for (dg in diaryGroups) {
                var cIndex = 0
                for (diary in dg.cell) {
                    if (diary.id == id) {
                        dg.cell.removeAt(cIndex)
                    }
                    cIndex++
                }
                if (dg.cell.isNullOrEmpty()) {
                    diaryGroups.removeAt(gIndex)
                }
                gIndex++
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Null, which initData and onDestroy write to clear the shared event, is ignored. A non-zero
     * id means an existing diary was edited, so its content is copied into every cell with that
     * id. An id of 0 means a new diary. It goes to the top of each group whose date, formatted by
     * DateUtil.formatChineseDate, matches its create_time, or into a new group at the front when
     * no group matches. Any exception thrown here is caught and dropped.
     */
    private fun handleDiarySaved(newDiary: Diary?) {
        newDiary ?: return
        try {
            if (newDiary.getId() != 0) {
                for (diaryGroup in diaryGroups) {
                    val cellList = diaryGroup?.cell ?: continue
                    for (diary in cellList) {
                        if (diary.id == newDiary.id) {
                            diary.content = newDiary.content
                        }
                    }
                }
                adapter.notifyDataChanged()
                return
            }

            val diaryCreateTime = newDiary.create_time
            var added = false
            for (diaryGroup in diaryGroups) {
                val groupCreateTime = diaryGroup.create_time
                if (DateUtil.formatChineseDate(diaryCreateTime) == DateUtil.formatChineseDate(
                        groupCreateTime
                    )
                ) {
                    diaryGroup.cell.add(0, newDiary)
                    added = true
                }
            }

            if (!added) {
                val group = DiaryGroup().apply {
                    create_time = newDiary.create_time
                    cell = CopyOnWriteArrayList<Diary>().apply {
                        add(newDiary)
                    }
                }
                diaryGroups.add(0, group)
            }

            adapter.notifyDataChanged()
            // Hides the empty-list footer, since the list now holds at least this diary.
            binding.footerText.visibility = View.INVISIBLE

            // The local insert shows at once. This call then clears the groups and requests page
            // 0, so the server's list replaces the insert when that response arrives.
            resetDiaries()
        } catch (
            error: Throwable,
        ) {
        }
    }

    /**
     * Handles both refresh and load-more responses, and the cursor before the update tells which
     * one it was. For example, the first load runs with cursor 0, ends the refresh and stores
     * daily, say 5. Load more then sends 5, and a later response with daily 0 ends paging with no
     * more data.
     */
    private fun handleDiaryListResult(result: Resource<DiaryList>) {
        if (result.isSuccess) {
            val diaryList = result.data
            if (diaryList != null) {
                if (dailyCursor == 0) {
                    binding.refreshLayout.finishRefresh()
                } else if (diaryList.daily == 0) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }

                dailyCursor = diaryList.daily

                // Groups are appended, so a fresh load relies on resetDiaries having cleared the
                // list before the request.
                diaryGroups.addAll(diaryList.list)
                adapter.notifyDataSetChanged()
            }
        }

        // Runs after failed responses too. With no groups, the footer shows and both the refresh
        // and load-more gestures are turned off.
        if (diaryGroups.size > 0) {
            binding.footerText.visibility = View.INVISIBLE
            binding.refreshLayout.setEnableLoadMore(true)
            binding.refreshLayout.setEnableRefresh(true)
        } else {
            binding.footerText.visibility = View.VISIBLE
            binding.refreshLayout.setEnableLoadMore(false)
            binding.refreshLayout.setEnableRefresh(false)
        }
    }

    override fun createViewModel(): DiaryViewModel {
        // Scoped to this activity, so the view model lives as long as the activity's
        // ViewModelStore.
        return ViewModelProvider(this).get(DiaryViewModel::class.java)
    }

    override fun initView() {
        binding = getBinding() as ActivityDiaryListBinding

        ToolbarHelper.createTitleWithFlag(
            this,
            getString(R.string.diary_title),
            NavIconType.BACK,
            false
        )

        binding.ivDiaryCreate.setOnClickListener(this)
        binding.flGoTop.setOnClickListener(this)

        val listView = binding.listView
        listView.layoutManager = LinearLayoutManager(this)
        // Removing first means a second initView call does not add the same spacing twice.
        listView.removeItemDecoration(decoration)
        listView.addItemDecoration(decoration)
        listView.adapter = adapter

        val refreshLayout = binding.refreshLayout
        // Pull-to-refresh goes through initData, so it also clears the shared save event before
        // reloading page 0.
        refreshLayout.setOnRefreshListener {
            initData()
        }
        refreshLayout.setOnLoadMoreListener {
            getViewModel().loadDiaryList(dailyCursor)
        }
        refreshLayout.setEnableLoadMore(true)

        val createKey = "diary_create_hint"
        // The saved flag decides whether the create hint (emptyText) shows. The hint stays visible
        // until the create button has been tapped once.
        createHintShown = PrefsManager.getInstance().getBoolean(createKey, createHintShown)
        if (!createHintShown) {
            binding.emptyText.visibility = View.VISIBLE
        } else {
            binding.emptyText.visibility = View.INVISIBLE
        }

        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.apply {
                    val first = findFirstVisibleItemPosition()
                    // 0 is RecyclerView.SCROLL_STATE_IDLE, so the go-top button is updated only
                    // when scrolling stops. It shows once the first visible item is past position
                    // 10 and the list has groups.
                    if (newState == 0) {
                        if (first > 10 && diaryGroups.size > 0) {
                            binding.flGoTop.visibility = View.VISIBLE
                        } else {
                            binding.flGoTop.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_diary_create -> {
                DiaryCreateActivity.start(this)
                if (!createHintShown) {
                    // Stores the flag so the hint stays hidden the next time initView runs.
                    PrefsManager.getInstance().putBoolean("diary_create_hint", true)
                    binding.emptyText.visibility = View.INVISIBLE
                }
            }

            R.id.fl_go_top -> {

                binding.listView.scrollToPosition(0)
                binding.flGoTop.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // DiaryLiveDataHolder keeps one LiveData for the whole process, so a value left here would
        // be replayed to the next list screen's observer.
        getViewModel().diaryEvent.value = null
    }

    companion object {

        @JvmStatic
        fun startDiaryList(context: Context) {
            context.startActivity(Intent(context, DiaryListActivity::class.java))
        }
    }

    /**
     * Built once, on first use in initView, so the remove and add calls there always deal with the
     * same instance.
     */
    private val decoration by lazy {
        SpacingUtils.createSpacingDecoration(
            this,
            16f,
            16f,
            16f,
            16f
        )
    }
}
