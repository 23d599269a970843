/*
 * Shows one yoga course: a collapsing header bound to the course and its next track, over a
 * two-page pager holding a detail page and a track list. Launch data arrives either as a course id
 * or as a whole Course plus page and category ids. handleIntent stores it, initData loads the
 * detail by id, and the courseData observer then records the course and loads its tracks. initView
 * must set binding before initListeners binds the view model into it. Scrolling the app bar swaps
 * the toolbar and status bar between a transparent and a white style, and bus events reload the
 * detail or the tracks with the stored ids.
 */
package com.lanbetra.now.activity.yoga

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TitledFragmentPagerAdapter
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.CourseDetailBinding2
import com.lanbetra.now.databinding.LayoutTabItemTxtBinding
import com.lanbetra.now.fragment.yoga.YogaDetailFragment
import com.lanbetra.now.fragment.yoga.YogaTrackFragment
import com.lanbetra.now.mvvm.BaseVMActivity
import kotlin.math.abs

/**
 * 瑜伽详情页
 **/
class YogaDetailActivity : BaseVMActivity<YogaViewModel>() {
    /**
     * Page 0 is the detail fragment and page 1 the track list; this order must match tabTitles,
     * since pages, tab views and analytics labels are all picked by the same position.
     */
    private lateinit var fragments: MutableList<Fragment>
    private lateinit var courseToggleAdapter: TitledFragmentPagerAdapter

    private var course: Course? = null
    /**
     * Starts false, so callbacks at either end change nothing until the header has first passed
     * through the middle band.
     */
    private var toolbarTitleShown = false //滚动经过中间区域后，到达折叠或展开态时需要刷新标题栏样式

    override fun getLayoutResId2(): Int = R.layout.activity_yoga_detail

    /**
     * 0 means no id was passed, and initData then skips the detail load; it is overwritten by
     * every course courseData delivers.
     */
    private var courseId = 0
    private var pageId = 0
    private var categoryId = 0

    private lateinit var binding: CourseDetailBinding2

    /**
     * Depends on handleIntent having run first; the Course-based launcher sends no course_id, so
     * courseId stays 0 here and the course reaches the view model through setCourse instead.
     */
    override fun initData() {
        getViewModel().run {
            if (courseId != 0) {
                loadCourseDetail(courseId, pageId, categoryId)
            }
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .titleBar(R.id.toolbar)
            .statusBarDarkFont(false)
            .init()
    }

    override fun initListeners() {
        getViewModel().run {
            binding.setYogaInfo(this)
            // Each loaded course replaces the stored course and id, so later reloads and analytics
            // use it, then fetches its tracks with the page and category ids from the intent.
            courseData.observe(this@YogaDetailActivity, { data ->
                course = data
                courseId = data.id
                loadTracks(data.id, pageId, categoryId)
                binding.setCourse(data)
            })
            nextTrack.observe(this@YogaDetailActivity, { nextTrack ->
                binding.setTrack(nextTrack)
            })
            resetPlayRecord.observe(this@YogaDetailActivity, { favorite ->
                binding.setFavorite(favorite)
            })
            // Only a true state triggers a track reload; false is ignored.
            subscribeState.observe(this@YogaDetailActivity, { state ->
                if (state) {
                    loadTracks(courseId, pageId, categoryId)
                }
            })
        }
    }

    override fun handleIntent(intent: Intent?) {
        if (hasIntentExtra(intent, "course_id")) {
            courseId = intent!!.getIntExtra("course_id", 0)
        }

        if (hasIntentExtra(intent, "course")) {
            // The cast throws if the extra under this key is not a Course.
            val course = intent!!.getSerializableExtra("course") as Course
            getViewModel().setCourse(course)
        }

        // Missing extras leave pageId and categoryId at 0, and those zeros are still passed to
        // every load.
        if (hasExtra("course_page_id") && intent != null) {
            pageId = intent.getIntExtra("course_page_id", 0)
        }

        if (hasExtra("course_category_id") && intent != null) {
            categoryId = intent.getIntExtra("course_category_id", 0)
        }
    }


    override fun createViewModel(): YogaViewModel {
        return ViewModelProvider(
            this,
            ViewModelProvider.NewInstanceFactory()
        )[YogaViewModel::class.java]
    }

    private val tabTitles = arrayOf("计划介绍", "计划安排")

    override fun initView() {
        binding = getBinding()

        val toolbar = binding.toolbar
        toolbar.title = ""
        setSupportActionBar(toolbar)

        toolbar.setNavigationIcon(R.mipmap.icon_back_white)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // verticalOffset runs from 0 (expanded) down to -totalScrollRange (collapsed). With a
        // range of 500, deltaY9 is 450 and deltaY / 10 is 50: above 450 counts as collapsed, 51 to
        // 450 as scrolling, 0 to 50 as expanded. Integer division rounds down, so a range of 505
        // gives 454 and 50.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout, verticalOffset: Int ->
            val absTop = abs(verticalOffset)
            val deltaY = appBarLayout.totalScrollRange
            val deltaY9 = deltaY * 9 / 10

            if (absTop > deltaY9) {
                // 折叠态
                if (toolbarTitleShown) {
                    binding.headerLayout.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_normal_white)
                    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff))
                    // Copies the header title into the toolbar so it stays visible once the header
                    // is scrolled away.
                    toolbar.title = binding.titleText.text
                    toolbar.setNavigationIcon(R.mipmap.icon_back)

                    // Dark status bar icons keep them readable over the white toolbar.
                    ImmersionBar.with(this)
                        .titleBar(R.id.toolbar)
                        .statusBarDarkFont(true)
                        .init()
                }
                toolbarTitleShown = false
            } else if (absTop > deltaY / 10 && absTop <= deltaY9) {
                // 滚动态
                toolbarTitleShown = true
            } else {
                // 展开态
                if (toolbarTitleShown) {
                    // Restores the transparent look that initView and initStatusBar set up at
                    // start.
                    binding.headerLayout.background =
                        ContextCompat.getDrawable(this, R.drawable.shape_top_circle_bg)
                    toolbar.title = ""
                    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_00000000))
                    toolbar.setNavigationIcon(R.mipmap.icon_back_white)

                    ImmersionBar.with(this)
                        .titleBar(R.id.toolbar)
                        .statusBarDarkFont(false)
                        .init()
                }
                toolbarTitleShown = false
            }
        })

        fragments = ArrayList()
        fragments.add(YogaDetailFragment.newInstance())
        fragments.add(YogaTrackFragment.newInstance())

        val mViewPager = binding.viewPager

        courseToggleAdapter =
            TitledFragmentPagerAdapter(
                supportFragmentManager,
                fragments,
                tabTitles.toList()
            )
        mViewPager.adapter = courseToggleAdapter
        binding.tabLayout.setupWithViewPager(mViewPager)
        // 默认选择“计划安排”
        mViewPager.currentItem = 1
        // A limit equal to the page count keeps both fragments alive while switching.
        mViewPager.offscreenPageLimit = fragments.size
        // Added after currentItem is set, so the initial selection never reaches onPageSelected;
        // the explicit setProgress call below covers it.
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.setProgress(position)

                if (position == 0) {
                    // course stays null until courseData first emits, so a switch before then
                    // reports a null course.
                    BuriedPointTracker.courseListView(course, "详情", "")
                } else {
                    BuriedPointTracker.courseListView(course, "列表", "")
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.setProgress(mViewPager.currentItem)

        // --- 定制每个子 Tab 的 UI ---
        val tabLayout = binding.tabLayout

        // 为每个子 Tab 设置自定义 View
        for (i in 0 until fragments.size) {
            // setupWithViewPager has already created one tab per adapter page; each gets its own
            // inflated view, which applyTabStyle later requires to be non-null.
            tabLayout.getTabAt(i)?.customView = createTabView(i)
        }
        // 默认状态为已选中的样式
        tabLayout.getTabAt(tabLayout.selectedTabPosition)?.let { selectedTab ->
            applyTabStyle(selectedTab, isSelected = true)
        }
        // 监听切换事件来更新 UI
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { applyTabStyle(it, isSelected = true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { applyTabStyle(it, isSelected = false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                /* no-op */
            }
        })
    }

    private fun createTabView(position: Int): View {
        // Inflated with no parent, because TabLayout attaches the view itself once it is set as
        // customView.
        val inflate: LayoutTabItemTxtBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_tab_item_txt, null, false
        )
        inflate.tabItemTxt.text = tabTitles[position]
        return inflate.root
    }

    // 更新子 Tab 的文字样式
    private fun applyTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        if (isSelected) {
            // tab.text is the title the adapter supplied, so it is written back on every switch;
            // the non-null assertion relies on createTabView having run for every tab.
            val view: TextView = tab.customView!!.findViewById(R.id.tab_item_txt)
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.text = tab.text
            view.setTextColor(ContextCompat.getColor(this, R.color.yogaColor))
            view.textSize = 18f
        } else {
            val view: TextView = tab.customView!!.findViewById(R.id.tab_item_txt)
            view.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view.text = tab.text
            view.setTextColor(ContextCompat.getColor(this, R.color.tab_default_color))
            view.textSize = 14f
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the light status bar icons that match the expanded header as soon as the window
        // is created.
        initStatusBar()
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        when (event?.eventCode) {
            // An event with this code reloads the course detail with the stored ids; a null event
            // or any other code matches no branch.
            1048613 -> {
                getViewModel().loadCourseDetail(courseId, pageId, categoryId)
            }

            1048609 -> {
                // This code reloads only the track list, leaving the course detail as it is.
                getViewModel().loadTracks(courseId, pageId, categoryId)
            }
        }
    }

    companion object Launcher {
        @JvmStatic
        fun start(context: Context, courseid: Int, pageId: Int, categoryId: Int) {
            // Sends the ids only, so initData loads the course by id.
            val intent = Intent(context, YogaDetailActivity::class.java).apply {
                putExtra("course_id", courseid)
                putExtra("course_page_id", pageId)
                putExtra("course_category_id", categoryId)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, course: Course) {
            // Sends the whole course and no course_id, so the screen starts from this object and
            // fetches tracks once courseData emits.
            val intent = Intent(context, YogaDetailActivity::class.java).apply {
                putExtra("course", course)
                putExtra("course_page_id", course.page_id)
                putExtra("course_category_id", course.category_id)
            }
            context.startActivity(intent)
        }
    }
}
