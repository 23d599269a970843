/*
 * Shows one course in a screen with a collapsing header and three tabbed fragments titled detail,
 * list and comments. initBundle reads the course id and starting page from the intent, and
 * initData asks ProductModel to load the course. startObserve binds the loaded course to the
 * layout and refreshes the options menu. An app bar offset listener swaps the header between a
 * transparent look and a white look and records the choice in isToolbarDark. onPrepareOptionsMenu
 * reads that flag to pick the share and collect icons and the status bar font colour.
 */
package com.lanbetra.now.activity.product

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.mvvm.BaseVMActivity
import com.lanbetra.now.R
import com.lanbetra.now.activity.ShareActivity
import com.lanbetra.now.adapter.ToggleFragmentAdapter
import com.lanbetra.now.bean.Course
import com.lanbetra.now.constant.ConsRequestCode
import com.lanbetra.now.databinding.ActivityProductAlbumBinding
import com.lanbetra.now.fragment.CourseCommentFragment
import com.lanbetra.now.fragment.CourseDetailFragment
import com.lanbetra.now.fragment.CourseTrackFragment
import com.lanbetra.now.mgr.UserMgr
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.LoginDialogHelper
import kotlinx.android.synthetic.main.activity_product_album.*

class ProductAlbumActivity : BaseVMActivity<ProductModel>(false) {

    // Tab titles in fragment order; createTabView indexes this array by tab position, so it must
    // stay as long as fragments.
    private val mTitles by lazy { arrayOf("详情", "列表", "评论") }
    private val fragments: MutableList<Fragment> = arrayListOf()
    private lateinit var courseToggleAdapter: ToggleFragmentAdapter
    private lateinit var mActivityProductAlbumBinding: ActivityProductAlbumBinding
    private var course: Course? = null

    // True while the offset sits in the middle band; the edge branches restyle only when it is
    // true, so each restyle runs once per exit from the band rather than on every offset callback.
    private var isCollapsed = false
    private var isToolbarDark = false

    // Both keep these defaults when the intent lacks the extras; initialPage 1 opens the second
    // tab.
    private var courseId: Int = 0
    private var initialPage: Int = 1

    override fun initImmersionBar() {
        ImmersionBar.with(this).titleBar(R.id.toolbar)
                .statusBarDarkFont(false).keyboardEnable(true).init()

    }

    override fun startObserve() {
        getViewModel().courseDetailLiveData().observe(this, Observer {
            // Only a result carrying course_info updates the screen, so a failed load is ignored;
            // invalidateOptionsMenu lets onPrepareOptionsMenu redraw the collect icon from the new
            // course.
            it?.data?.course_info?.let { course ->
                mActivityProductAlbumBinding.course = course
                this.course = course
                invalidateOptionsMenu()
            }
        })
        getViewModel().collectStatusLiveData().observe(this, Observer {
            // A result with null data shows no toast and leaves the menu as it is.
            it?.data?.let { collect ->
                if (collect) {
                    ToastUtil.showToast(getString(R.string.collection_success_txt))
                } else {
                    ToastUtil.showToast(getString(R.string.cancel_collection_txt))
                }
                invalidateOptionsMenu()
            }
        })
    }

    override fun initBundle(intent: Intent?) {
        if (hasExtra("cat_id")) courseId = intent!!.getIntExtra("cat_id", 0)
        if (hasExtra("product_page")) initialPage = intent!!.getIntExtra("product_page", -1)
    }

    override fun initData() {
        getViewModel().loadCourse(courseId)
    }

    override fun initView() {
        // The course observer writes to this binding, so it must be set before the first course
        // result arrives.
        mActivityProductAlbumBinding = getDataBinding() as ActivityProductAlbumBinding
        fragments.add(CourseDetailFragment.getInstance())
        // Order here must match mTitles, since tab i is labelled mTitles[i].
        fragments.add(CourseTrackFragment.getInstance(courseId))
        fragments.add(CourseCommentFragment.getInstance(courseId))
        courseToggleAdapter = ToggleFragmentAdapter(supportFragmentManager, fragments, listOf(*mTitles))
        course_viewpager.adapter = courseToggleAdapter
        course_tab.setupWithViewPager(course_viewpager)
        // Set after the tabs are wired, so the selected tab follows the pager's initial page.
        course_viewpager.currentItem = initialPage
        for (i in fragments.indices) {
            // updateTabStyle dereferences customView with !!, so this loop must run before the
            // initial styling and the selection listener.
            course_tab.getTabAt(i)?.setCustomView(createTabView(i))
        }
        // The listener added below only reports later changes, so the tab selected at startup is
        // styled here.
        course_tab.getTabAt(course_tab.selectedTabPosition)?.let {
            updateTabStyle(it, true)
        }
        course_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        toolbar.title = ""
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.mipmap.icon_back_white)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_share -> {
                    // Does nothing before the course loads; an empty share title falls back to a
                    // prefix string plus the title, and an empty description falls back to
                    // subtitle_new.
                    course?.let { c ->
                        ShareActivity.startShare(this@ProductAlbumActivity, c.share_button_url,
                                if (TextUtils.isEmpty(course!!.share_title)) {
                                    getString(R.string.string_is_listening) + course!!.title
                                } else {
                                    course!!.share_title
                                },
                                if (TextUtils.isEmpty(course!!.share_description)) {
                                    course!!.subtitle_new
                                } else {
                                    course!!.share_description
                                },
                                course!!.thumb_img)
                    }
                }
                R.id.action_collect -> {
                    // Only the logged-out case is handled here, with the dialog given
                    // SEND_REQUEST_FAVORS_LOGIN as its request code.
                    if (!UserMgr.getInstance().isLogin()) {
                        LoginDialogHelper.showLoginDialog(this@ProductAlbumActivity, ConsRequestCode.SEND_REQUEST_FAVORS_LOGIN)
                    }
                }
            }
            // Returns true for every item, marking the click as handled.
            true
        }

        // Switch the header style once the app bar passes 90% of its scroll range coming from the middle range
        app_bar_layout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val verticalOffset0 = Math.abs(verticalOffset)
            val totalScrollRange = appBarLayout.totalScrollRange
            when {
                // With totalScrollRange 300, integer division gives 300 * 9 / 10 = 270 and 300 /
                // 10 + 1 = 31, so offsets 31..270 form the middle band, above 270 turns the header
                // white, and 0..30 restores the transparent style.
                verticalOffset0 > totalScrollRange * 9 / 10 -> {
                    if (isCollapsed) {
                        tab_rrl.background = getDrawable(R.drawable.shape_normal_white)
                        toolbar.setBackgroundColor(resources.getColor(R.color.color_ffffff))
                        // Shows the activity title centred once the header image has scrolled
                        // away.
                        toolbar_center_title_tv.text = title
                        toolbar.setNavigationIcon(R.mipmap.icon_back)
                        invalidateOptionsMenu()
                        // onPrepareOptionsMenu uses this flag to choose dark icons and a dark
                        // status bar font.
                        isToolbarDark = true
                    }
                    isCollapsed = false
                }
                // Inclusive range; entering it arms the next restyle in either edge branch.
                verticalOffset0 in (totalScrollRange / 10 + 1)..(totalScrollRange * 9 / 10) -> {
                    isCollapsed = true
                }
                else -> {
                    if (isCollapsed) {
                        tab_rrl.background = getDrawable(R.drawable.shape_top_circle_bg)
                        toolbar_center_title_tv.text = ""
                        // Fully transparent colour, so the header image shows through the toolbar
                        // again.
                        toolbar.setBackgroundColor(resources?.getColor(R.color.color_00000000)!!)
                        toolbar.setNavigationIcon(R.mipmap.icon_back_white)
                        invalidateOptionsMenu()
                        isToolbarDark = false
                    }
                    isCollapsed = false
                }
            }
        })

    }

    override fun initVM(): ProductModel {
        // NewInstanceFactory builds ProductModel through its no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).let {
            return it.get(ProductModel::class.java)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_product_album
    }

    private fun createTabView(i: Int): View {
        // Inflated with no parent; the TabLayout attaches it when it is passed to setCustomView.
        val tabView = LayoutInflater.from(this).inflate(R.layout.layout_tab_item_txt, null)
        val mTextView: TextView = tabView.findViewById(R.id.tab_item_txt)
        mTextView.text = mTitles[i]
        return tabView
    }

    // Selected tabs get bold 18sp text in main_color, others normal 14sp text in
    // tab_default_color; the label text is copied from tab.text on every call.
    private fun updateTabStyle(tab: TabLayout.Tab, select: Boolean) {
        tab.customView!!.let {
            val mTextView: TextView = it.findViewById(R.id.tab_item_txt)
            mTextView.text = tab.text
            mTextView.typeface = Typeface.defaultFromStyle(if (select) Typeface.BOLD else Typeface.NORMAL)
            mTextView.setTextColor(resources.getColor(if (select) R.color.main_color else R.color.tab_default_color))
            mTextView.textSize = if (select) 18f else 14f

        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_production_details, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // A collected course always shows the yellow icon; otherwise the collect icon is black on
        // the white header and the default icon on the transparent one, and before the course
        // loads it stays as inflated.
        if (isToolbarDark) {
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_black_img)
            course?.let {
                if (it.isIs_collect) {
                    menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_select_yellow)
                } else {
                    menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_black)
                }
            }
            // Re-initialised here so the status bar font switches together with the menu icons.
            ImmersionBar.with(this).titleBar(R.id.toolbar)
                    .statusBarDarkFont(true).init()
        } else {
            menu.findItem(R.id.action_share).setIcon(R.mipmap.icon_share_img)
            course?.let {
                if (it.isIs_collect) {
                    menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_select_yellow)
                } else {
                    menu.findItem(R.id.action_collect).setIcon(R.mipmap.icon_collect_default)
                }
            }
            ImmersionBar.with(this).titleBar(R.id.toolbar)
                    .statusBarDarkFont(false).init()
        }
        return super.onPrepareOptionsMenu(menu)
    }

}
