/*
 * A home-screen card for the daily poster: it inflates its layout, caches three child views and
 * fills in the date once during construction. setPosterData shows either a tap prompt or the
 * poster's text, depending on a boolean persisted in SpUtil under "first_click_poster". Tapping
 * the title logs analytics events, opens the poster screen and clears that flag.
 * setUserListingData shows or hides a practice-day count that opens the practice progress screen
 * when tapped.
 */
package com.lanbetra.now.view.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.coorchice.library.SuperTextView
import com.lanbetra.now.R
import com.lanbetra.now.activity.PracticeProcessActivity
import com.lanbetra.now.activity.poster.PosterTodayActivity
import com.lanbetra.now.bean.PosterBean
import com.lanbetra.now.bean.User
import com.lanbetra.now.util.BaiduStatistics
import com.lanbetra.now.util.HmsAnalysisUtils
import com.lanbetra.now.util.SpUtil
import com.lanbetra.now.util.TimeUtils
import com.sflin.csstextview.CSSTextView

/**
 * 首页-日签
 */
class HomePosterView : LinearLayout {

    private lateinit var root: View
    /**
     * Kept for the analytics call and for starting the practice screen, since both run later
     * inside click listeners.
     */
    private lateinit var mContext: Context
    private lateinit var posterDateTxt: TextView
    private lateinit var posterTitleTxt: SuperTextView
    private lateinit var userListingTxt: CSSTextView

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        mContext = context
        root = LayoutInflater.from(context).inflate(R.layout.layout_home_poster_view, this)
        posterDateTxt = root.findViewById(R.id.poster_data_txt)
        userListingTxt = root.findViewById(R.id.user_listen_data_txt)
        posterTitleTxt = root.findViewById(R.id.poster_soul_txt)
        // The date is set only here, from the second element of the TimeUtils triple, so it stays
        // fixed for the life of this view.
        posterDateTxt.text = TimeUtils.getTimeTriple().second

    }

    /**
     * Null data returns early, leaving the title text as laid out and no click listener attached.
     */
    fun setPosterData(posterData: PosterBean?) {
        if (posterData == null) return
        //判断是否是第一次点击
        val isFirstClickDay =
            SpUtil.getInstance().getBoolenValue(
                "first_click_poster",
                true
            )
        // The flag defaults to true, so the prompt shows until a first tap has saved false.
        if (isFirstClickDay) {
            posterTitleTxt.text = "点击进入日签>"
        } else {
            posterTitleTxt.text = posterData.celebrated
        }
        // Each call replaces the previous listener, and the listener captures isFirstClickDay as
        // it was read during this call.
        posterTitleTxt.setOnClickListener(OnClickListener {
            val bundle = Bundle()
            bundle.putInt("poster_id", posterData.id)
            bundle.putString("poster_created_at", posterData.created_at)
            HmsAnalysisUtils.hmsEvent("ClickHomePoster", bundle)
            BaiduStatistics.addEvent(mContext, "home_click_poster", "首页点击海报")
            // The view's context must be an Activity, otherwise this cast throws
            // ClassCastException.
            PosterTodayActivity.startWithPoster(
                it.context as Activity,
                posterData
            )
            //第一次点击,保存标签
            if (isFirstClickDay) {
                // Because the captured value is not updated, every tap during this binding repeats
                // the save and the text swap. Only a later setPosterData call reads the stored
                // false.
                SpUtil.getInstance().saveBooleanToSp(
                    "first_click_poster", false
                )
                //替换
                val posterTxt = root.findViewById<SuperTextView>(R.id.poster_soul_txt)
                posterTxt.text = posterData.celebrated
            }
        })
    }

    fun setUserListingData(isLogin: Boolean, user: User?) {

        // When logged in with a null user, the method returns without changing the view's
        // visibility or listener.
        if (isLogin) {
            if (user == null) return
            userListingTxt.setVisibility(VISIBLE)
            // For example, a count of 12 produces the label 累计练习12天, and the string "12" is passed
            // with size 18 on the next line.
            userListingTxt.text = "累计练习" + user.user_practice_num + "天"
            userListingTxt.setTextArrSize(user.user_practice_num.toString(), 18)
            userListingTxt.setOnClickListener {
                HmsAnalysisUtils.hmsEvent("ClickHomePracticeData")
                mContext.startActivity(Intent(mContext, PracticeProcessActivity::class.java))
            }
        } else {
            userListingTxt.setVisibility(GONE)
        }
    }
}
