/*
 * Tracks which notices have already been shown, keeping their ids in a lazily loaded in-memory
 * list backed by the "notice_ids" preference. shouldShowNotice and updateNoticeViews read the
 * list, while recordNoticeShown adds to it and writes it back, so cache and stored list stay
 * equal.
 */
package com.lanbetra.now.repository

import android.view.View
import android.widget.ImageView
import com.lanbetra.now.bean.NoticeTip
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.PrefsManager
import de.hdodenhof.circleimageview.CircleImageView

object NoticeRepository {
    /**
     * Null until first read; afterwards every read and mutation goes through this same list
     * instance.
     */
    private var noticeIdCache : List<String>? = null

    private fun loadNoticeIds() : List<String> {
        return PrefsManager.getInstance().getStringList("notice_ids")
    }

    private fun getNoticeIds() : MutableList<String> {
        if(noticeIdCache == null) {
            noticeIdCache = loadNoticeIds()
        }
        // The cast relies on PrefsManager returning a mutable list, since addNoticeId changes it
        // in place.
        return noticeIdCache as MutableList<String>
    }

    private fun isNewNotice(noticeId : String) : Boolean {
        return !getNoticeIds().contains(noticeId)
    }

    private fun saveNoticeIds(list : List<String>) {
        PrefsManager.getInstance().putStringList("notice_ids",list)
    }

    /**
     * Keeps at most 100 ids by dropping the oldest: with 100 stored, a new id makes 101 and index
     * 0 is removed. The list is saved even for a duplicate id.
     */
    private fun addNoticeId(noticeId : String) {
        getNoticeIds().apply {
            if (contains(noticeId).not()) {
                add(noticeId)
            }

            if (size > 100) {
                removeAt(0)
            }
            saveNoticeIds(this)
        }
    }

    fun shouldShowNotice(noticeTip: NoticeTip): Boolean {
        return noticeTip.isShowNotice && isNewNotice(noticeTip.notice_id)
    }

    fun recordNoticeShown(item: NoticeTip) {
        item.apply {
            // Only notices with frequency 0 are remembered; other notices stay new and keep
            // showing.
            if (isShowNotice && notice_frequency == 0) {
                addNoticeId(notice_id)
            }
        }
    }

    fun updateNoticeViews(item: NoticeTip, readPointView: CircleImageView, popTip: ImageView) {
        // A notice with frequency 1 shows every time while isShowNotice holds, even if its id was
        // recorded.
        if (item.isShowNotice &&
            (isNewNotice(item.notice_id) || item.notice_frequency == 1)) {
            if (item.notice_type == 1) { // 红点
                readPointView.visibility = View.VISIBLE
            } else { // 气泡
                popTip.visibility = View.VISIBLE
                GlideImageHelper.loadUrl(popTip.context,item.notice_bubble ,popTip)
            }
        } else {
            readPointView.visibility = View.GONE
            popTip.visibility = View.GONE
        }
    }

}
