/*
 * Builds one home-screen section as a LinearLayout that holds a title, a "more" link and a
 * RecyclerView, inflated once from XML attributes when the view is constructed. setData picks the
 * adapter, layout manager, title, decoration and visibility from a TYPE and stores that TYPE. The
 * "more" click listener reads the stored TYPE later to decide which screen to open, so it does
 * nothing until setData has run at least once. The item decorations and the snap helper are
 * created lazily and reused, so that repeated setData calls on the same view do not stack
 * duplicates.
 */
package com.lanbetra.now.view.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.activity.course.CourseListActivity
import com.lanbetra.now.activity.found.FoundDataActivity
import com.lanbetra.now.activity.plan.FastQuestionActivity
import com.lanbetra.now.activity.user.LoginCenter
import com.lanbetra.now.adapter.HomeIconAdapter
import com.lanbetra.now.adapter.HomeListingCourseAdapter
import com.lanbetra.now.adapter.HomeTimeCourseAdapter
import com.lanbetra.now.adapter.JoinActiveAdapter
import com.lanbetra.now.adapter.NowAdapter
import com.lanbetra.now.adapter.decoration.CommonItemDecoration
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.FoundCourse
import com.lanbetra.now.bean.HomeIcon
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.model.UserMgr
import com.lanbetra.now.util.CommonUtil
import com.lanbetra.now.util.DisplayUtil
import com.lanbetra.now.util.TimeUtils
import com.lanbetra.now.view.EmptyViewUtils

/**
 * 首页 course 相关
 */
class HomeCourseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The value passed to setData decides the adapter, layout manager, title and the target of the
     * "more" click.
     */
    enum class TYPE {
        ICONS,
        TIME,
        LISTENING,
        JOINING,
        RECOMMEND
    }

    private var mIsShowTitle = true
    private var mTitle: String? = null
    private var mIsShowMore = false
    /**
     * Set only by setData; the click listener checks isInitialized before reading it, so a click
     * before any setData is ignored.
     */
    private lateinit var mType: TYPE
    private lateinit var mContext: Context

    private lateinit var titleView: TextView
    private lateinit var moreView: TextView
    private lateinit var recyclerView: RecyclerView

    private lateinit var root: View


    init {
        initAttributes(context, attrs)
    }

    /**
     * Defaults are title shown, no title text (null) and "more" hidden; the TypedArray is recycled
     * in finally even if a read throws, and child views are built here from init, so they exist
     * before any public setter runs.
     */
    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.HomeCourseView)
        try {
            mIsShowTitle = obtainStyledAttributes.getBoolean(R.styleable.HomeCourseView_is_show_title, true)
            mTitle = obtainStyledAttributes.getString(R.styleable.HomeCourseView_title_txt)
            mIsShowMore = obtainStyledAttributes.getBoolean(R.styleable.HomeCourseView_is_show_more, false)
        } finally {
            obtainStyledAttributes.recycle()
        }

        initView(context)
    }

    private fun initView(context: Context) {
        this.mContext = context
        // Inflating with this as the parent attaches the layout into this LinearLayout and returns
        // this view itself, so the findViewById calls search the inflated children.
        root = LayoutInflater.from(context).inflate(R.layout.layout_home_recycler_view, this)
        titleView = root.findViewById(R.id.title_txt)
        recyclerView = root.findViewById(R.id.recycler)
        moreView = root.findViewById(R.id.more_txt)

        titleView.text = mTitle
        titleView.visibility = if (mIsShowTitle){
            VISIBLE
        }else {
            GONE
        }
        moreView.visibility = if (mIsShowMore) VISIBLE else GONE
        // Clicks are dropped while no network is available, and ICONS and TIME have no target;
        // RECOMMEND casts mContext to Activity, so that path needs the view to be created with an
        // Activity context.
        moreView.setOnClickListener {
            if (!CommonUtil.isNetworkAvailable()) {
                return@setOnClickListener
            }
            if (this::mType.isInitialized) {
                when (mType){
                    TYPE.ICONS -> {
                    }
                    TYPE.TIME -> {
                    }
                    TYPE.LISTENING -> {
                        CourseListActivity.start(mContext, 0, null, 0, 0);
                    }
                    TYPE.JOINING -> {
                        FoundDataActivity.start(mContext, -1, "join_active", "正在参加", 0, 0);
                    }
                    TYPE.RECOMMEND -> {
                        FastQuestionActivity.openFastQuestionActivity(mContext as Activity, ConsRequestCode.SEND_REQUEST_FIRST_NOW_RECOMMEND, false)
                    }
                }

            }
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * 关闭时隐藏推荐
     */
    fun setNowRecommendClose(isClose: Boolean) {
        // Only sets visibility; a later setData can change it again, because isEmpty and the
        // RECOMMEND branch both set visibility.
        visibility = if(isClose) View.GONE else VISIBLE
    }

    /**
     * Created on first read and then reused, so the remove-then-add pair in setData always finds
     * the same instance and keeps a single copy attached.
     */
    private var itemDecoration: CommonItemDecoration? = null

        get() {
            if (field == null) {
                field = CommonItemDecoration(DisplayUtil.dip2px(13f), 0, DisplayUtil.dip2px(13f), 0,DisplayUtil.dip2px(13f), 0)
            }
            return field
        }

    /**
     * Same lazy reuse as itemDecoration, for the vertical LISTENING list.
     */
    private var itemDecorationV: CommonItemDecoration? = null
        get() {
            if (field == null){
                field = CommonItemDecoration(0, DisplayUtil.dip2px(13f))
            }
            return field
        }

    /**
     * One helper is kept for the view's lifetime and attached in the RECOMMEND branch.
     */
    private var pagerSnapHelper: PagerSnapHelper? = null

    get() {
        if(field == null){
            field = PagerSnapHelper()
        }
        return field
    }

    /**
     * mType is stored before any early return, so the "more" target is updated even for an empty
     * list. Each call replaces the adapter and layout manager. The list casts are unchecked, so an
     * element type that does not match the TYPE only fails when the adapter reads an item.
     */
    fun <T> setData(type: TYPE, list: List<T>?) {
        mType = type
        when(type){
            TYPE.ICONS -> {
                // For every type except RECOMMEND, a null or empty list hides the whole view and
                // returns, leaving the previous adapter in place.
                if (isEmpty(list)) return
                titleView.visibility = View.GONE
                val iconAdapter = HomeIconAdapter()
                recyclerView.adapter = iconAdapter
                // One span per icon puts all icons in a single row; for example, 5 icons give 5
                // columns. The !! cannot fail because isEmpty already rejected null.
                val spanCount = list!!.size
                recyclerView.layoutManager = GridLayoutManager(mContext, spanCount)
                @Suppress("UNCHECKED_CAST")
                iconAdapter.setNewData(list as List<HomeIcon?>?)
            }
            TYPE.TIME -> {
                if (isEmpty(list)) return
                setTitle(TimeUtils.getTimeTriple().third)
                val timeAdapter = HomeTimeCourseAdapter()
                recyclerView.adapter = timeAdapter
                // Removing before adding keeps repeated TIME calls from attaching the same
                // decoration more than once.
                recyclerView.removeItemDecoration(itemDecoration!!)
                recyclerView.addItemDecoration(itemDecoration!!)
                recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                @Suppress("UNCHECKED_CAST")
                timeAdapter.setNewData(list as List<Course?>?)
            }
            TYPE.LISTENING -> {
                if (isEmpty(list)) return
                setTitle("最近收听")
                moreView.text = "查看更多"
                val listeningAdapter = HomeListingCourseAdapter()
                recyclerView.adapter = listeningAdapter
                recyclerView.removeItemDecoration(itemDecorationV!!)
                recyclerView.addItemDecoration(itemDecorationV!!)
                // A vertical list of recent items, spaced by itemDecorationV.
                recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                @Suppress("UNCHECKED_CAST")
                listeningAdapter.setNewData(list as List<Course?>?)
            }
            TYPE.JOINING -> {
                if (isEmpty(list)) return
                setTitle("正在参加")
                moreView.text = "查看更多"
                val joinAdapter = JoinActiveAdapter()
                recyclerView.adapter = joinAdapter
                // No item decoration is added for this list.
                recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                @Suppress("UNCHECKED_CAST")
                joinAdapter.setNewData(list as List<FoundCourse?>?)
            }
            TYPE.RECOMMEND -> {
                setTitle("为你定制")
                val nowAdapter = NowAdapter()
                // Unlike the other types, RECOMMEND makes the view visible even when the list is
                // empty.
                visibility = View.VISIBLE
                // SnapHelper.attachToRecyclerView rejects a RecyclerView that already has an
                // OnFlingListener, so the listener is cleared first; the helper then snaps the
                // horizontal list one item per page.
                recyclerView.onFlingListener = null
                pagerSnapHelper!!.attachToRecyclerView(recyclerView)
                recyclerView.adapter = nowAdapter
                recyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                // With no data, "more" is hidden and an empty view is shown instead. Its click
                // opens the login dialog for a logged-out user and FastQuestionActivity otherwise.
                // The return skips setNewData, so the adapter holds no items.
                if (list == null || list.isEmpty()) {
                    moreView.visibility = View.GONE
                    //为空，添加空页面
                    nowAdapter.setEmptyView(EmptyViewUtils.getEmptyNowRecommendView(mContext) {
                        val userMgr = UserMgr.getInstance()
                        if (!userMgr.isLogin) {
                            LoginCenter.getInstance().loginControl(mContext as Activity, LoginCenter.LoginStyleDialog)
                        } else {
                            FastQuestionActivity.openFastQuestionActivity(mContext as Activity, ConsRequestCode.SEND_REQUEST_FIRST_NOW_RECOMMEND,false)
                        }
                    })
                    return
                }
                @Suppress("UNCHECKED_CAST")
                nowAdapter.setNewData(list as List<Course?>?)
                // "More" is shown only when there is data; its click then goes to
                // FastQuestionActivity through the RECOMMEND branch of the listener.
                moreView.visibility = View.VISIBLE
                moreView.text = "更换目标"
            }
        }
    }


    /**
     * Changes visibility as a side effect: null or empty hides the view and returns true,
     * otherwise it shows the view and returns false.
     */
    private fun <T> isEmpty(list: List<T>?): Boolean {
        if (list == null || list.isEmpty()) {
            visibility = View.GONE
            return true
        }
        visibility = View.VISIBLE
        return false
    }
}
