/*
 * A screen that receives an optional index, page id and category id, and keeps them in properties
 * that only this class can set. start packs all three values into the intent, and handleIntent
 * reads back each one whose key is present. Without these keys the values stay at -1, 0 and 0. The
 * view and listener hooks are empty; the status bar is made transparent with dark icons.
 */
package com.lanbetra.now.activity.found

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.mvvm.BaseActivity

class TalkAboutActivity : BaseActivity() {

    companion object {

        const val TALK_ABOUT_INDEX = "talk_about_index"

        // 课程ID
        const val COURSE_PAGE_ID = "course_page_id"
        const val COURSE_CATEGORY_ID = "course_category_id"


        @JvmStatic
        @JvmOverloads
        fun start(context: Context, talkAboutIndex: Int = -1, pageId: Int = 0, categoryId: Int = 0) {
            val intent = Intent(context, TalkAboutActivity::class.java)
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            intent.putExtra(TALK_ABOUT_INDEX, talkAboutIndex)
            intent.putExtra(COURSE_PAGE_ID, pageId)
            intent.putExtra(COURSE_CATEGORY_ID, categoryId)
            context.startActivity(intent)
        }
    }

    var pageId:Int = 0
        private set
    var categoryId:Int = 0
        private set
    var talkAboutIndex: Int = -1
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_talk_about
    }

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun handleIntent(intent: Intent?) {
        // start always supplies all three keys, so these defaults matter only for intents built
        // elsewhere.
        if (hasExtra(TALK_ABOUT_INDEX)) {
            talkAboutIndex = intent?.getIntExtra(TALK_ABOUT_INDEX, -1)!!
        }
        if (hasExtra(COURSE_PAGE_ID))
        {
            intent?.let { pageId = it.getIntExtra(COURSE_PAGE_ID, 0) }
        }
        if (hasExtra(COURSE_CATEGORY_ID))
        {
            intent?.let { categoryId = it.getIntExtra(COURSE_CATEGORY_ID, 0) }
        }
    }
}
