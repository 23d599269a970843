/*
 * Handles the edit and delete choices in a diary entry's popup menu. Edit opens
 * DiaryCreateActivity with the entry's id and content. Delete passes the group and child positions
 * plus the id to the adapter's view model through loadStats.
 */
package com.lanbetra.now.adapter

import android.view.MenuItem
import android.widget.PopupMenu
import com.lanbetra.now.R
import com.lanbetra.now.activity.diary.DiaryCreateActivity
import com.lanbetra.now.bean.Diary

class DiaryMenuListener(
    private val adapter: DiaryListAdapter
    ,private val groupPosition: Int
    ,private val childPosition: Int
    ,private val diary: Diary): MenuItem.OnMenuItemClickListener
    ,PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        item?.itemId.run {
            when (this) {
                R.id.action_edit -> {
                    DiaryCreateActivity.launchWithParams(
                        adapter.adapterContext,
                        diaryId = diary.id
                        ,diaryContent = diary.content
                    )
                }
                R.id.action_delete -> {
                    adapter.diaryViewModel.loadStats(groupPosition, childPosition, diary.id)
                }
            }
        }
        // Always returns false, including for a null item, whose null id matches no branch.
        return false
    }
}
