/*
 * Shows one meditation category as a list: a header adapter and a course adapter are joined in a
 * ConcatAdapter and filled from MeditationViewModel, which is asked for the category id kept in
 * the fragment arguments. When showTab is set, a scroll listener adds up scrollY and calls
 * updateTitleStyle, which restyles the host MainActivity's status bar, search icon and tab titles
 * as the list moves past an 84dp header band. For template 1, each successful result also starts a
 * coroutine that cycles online user avatars in the header every 3 seconds. Four property delegates
 * keep the factory arguments in the arguments Bundle, keyed by property name. Pull-to-refresh, the
 * offline retry view and two event codes all re-request data without the loading view.
 */
package com.lanbetra.now.fragment.meditation

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.adapter.CourseVLStyleAdapter
import com.lanbetra.now.adapter.MedImmersionHeaderAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.Course
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.databinding.LayoutCommentFragmentBottomAdBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.NetworkUtils
import com.lanbetra.now.view.EmptyViewHelper
import kotlin.jvm.JvmStatic
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 屏幕：列表展示。
 */
class MeditationItemCommFragment : BaseMvvmFragment<MeditationViewModel>() {

    /**
     * The header adapter is added before the course adapter in initViews, so the header item
     * always sits above the courses.
     */
    private val concatAdapter by lazy { ConcatAdapter() }

    private val courseAdapter by lazy { CourseVLStyleAdapter() }

    /**
     * The observer gives this adapter exactly one item, which is the whole category result.
     */
    private val medHeaderAdapter by lazy { MedImmersionHeaderAdapter() }

    // 属性名同时作为 arguments 中的 key
    private var medType by medTypes()
    /**
     * Scrolling restyles the host header only when this is true.
     */
    private var showTab by showTab()
    /**
     * This is the index of this fragment's own tab. Its title gets the highlight color, and the
     * count below it sets how many titles, 0 until count, are recolored.
     */
    private var position by tabPosition()
    private var count by tabCount()

    /**
     * This is assigned in initViews. Scroll, layout and observer code read it, so they must run
     * after initViews.
     */
    private lateinit var mBind: LayoutCommentFragmentBottomAdBinding

    /**
     * This holds the dy of the latest scroll event. Its sign picks the branch in updateTitleStyle:
     * positive moves toward the white bar, negative back toward the transparent one, and zero
     * changes nothing inside the header band.
     */
    private var scrollDy = 0

    /**
     * This is the running sum of every dy since the listener was added, and it is never reset. For
     * example, three events of 40px give 120.
     */
    private var scrollY = 0f

    /**
     * This is 84dp in pixels, set in initViews. It matches the 84 inset given to the refresh
     * header.
     */
    private var headerHeight = 0

    /**
     * The tab layout, header layout and header image are views owned by MainActivity and looked up
     * in initViews. They may be null, so every use is null-safe.
     */
    private var tabLayout: SlidingTabLayout? = null

    private var headerLayout: LinearLayoutCompat? = null

    private var headerImage: AppCompatImageView? = null

    /**
     * This is true while scrollY is within the header band. It lets the past-header branch apply
     * the white style once on each crossing.
     */
    private var headerScrollable = false

    /**
     * This flag and headerImageClearable are paired one-shot latches. Each direction swaps the
     * icon and tab colors once, then re-arms the other direction, so the icon is not reloaded on
     * every scroll event.
     */
    private var headerImageScrollable = true

    private var headerImageClearable = true

    /**
     * This is the avatar rotation job, kept so that a newer result can cancel it.
     */
    private var observeJoin: Job? = null

    companion object Factory {
        /**
         * 创建Fragment的静态方法
         */
        @JvmStatic
        fun newInstance(medType: MedType, showTab: Boolean, tabPosition: Int, count: Int) =
            MeditationItemCommFragment().apply {
                // Each assignment goes through a delegate into the arguments Bundle. bundleOf
                // rejects value types a Bundle cannot hold, so MedType must be one it accepts.
                this.medType = medType
                this.showTab = showTab
                this.position = tabPosition
                this.count = count
            }
    }

    override fun getLayoutResId(): Int = R.layout.layout_comment_fragment_bottom_ad

    override fun createViewModel(): MeditationViewModel =
        ViewModelProvider(this).get(MeditationViewModel::class.java)


    override fun initViews() {
        // mBind must be assigned first, because every later line here uses it.
        mBind = this.createBinding() as LayoutCommentFragmentBottomAdBinding
        concatAdapter.addAdapter(medHeaderAdapter)
        courseAdapter.setParentCategoryName(this.getString(R.string.string_meditation_page))
        // If the category title is null, the page name is used instead.
        courseAdapter.setCategoryName(this.medType.title ?: this.getString(R.string.string_meditation_page))
        concatAdapter.addAdapter(courseAdapter)
        headerHeight = DisplayUtils.dpToPx(84f)
        // These casts throw ClassCastException unless the host activity is MainActivity.
        headerLayout = (requireActivity() as MainActivity).headerLayout
        tabLayout = (requireActivity() as MainActivity).tabLayout
        headerImage = (requireActivity() as MainActivity).headerImage

        mBind.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                0, DisplayUtils.dpToPx(18f), 0,
                0, 0, DisplayUtils.dpToPx(18f)
            )
        )
        mBind.recyclerView.adapter = concatAdapter
        mBind.refreshLayout.setHeaderInsetStart(84f)
        // A pull reloads without the loading view. The observer calls finishRefresh when the
        // result arrives.
        mBind.refreshLayout.setOnRefreshListener { refreshLayout -> loadTypeData(false) }
    }

    override fun addScrollListener() {
        super.addScrollListener()
        mBind.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (showTab) {
                    // scrollY is only updated when showTab is true, so on tab-less instances it
                    // stays 0.
                    scrollY += dy
                    scrollDy = dy
                    updateTitleStyle(headerLayout, headerImage, tabLayout)
                }
            }
        })
    }

    override fun onPostLayout() {
        super.onPostLayout()
        // Posted so it runs after the pending layout pass. If the list is already past the header,
        // it marks statusBarWhite and sets headerScrollable so that updateTitleStyle's past-header
        // branch reapplies the white style.
        mBind.recyclerView.post {
            if (scrollY > headerHeight) {
                (requireActivity() as MainActivity).statusBarWhite = true
                headerScrollable = true
                updateTitleStyle(headerLayout, headerImage, tabLayout)
            } else {
                (requireActivity() as MainActivity).statusBarWhite = false
                // Inside the band, the result depends on the last scrollDy. If it is 0, nothing is
                // applied.
                updateTitleStyle(headerLayout, headerImage, tabLayout)
            }
        }
    }


    private fun updateTitleStyle(
        headerLayout: LinearLayoutCompat?,
        headerImage: AppCompatImageView?,
        tabLayout: SlidingTabLayout?
    ) {
        // alpha is the fraction of the header scrolled, capped at 1. For example, with
        // headerHeight 252 and scrollY 126, alpha is 0.5.
        var alpha = scrollY / headerHeight
        if (alpha >= 1) alpha = 1f
        if (scrollY <= headerHeight) {
            headerScrollable = true
            // Scrolling down inside the band fades a white status bar in by alpha, with dark font.
            if (scrollDy > 0) {
                ImmersionBar.with(requireActivity()).reset().removeSupportView(headerLayout)
                    .statusBarColorTransform(R.color.color_white).addViewSupportTransformColor(headerLayout)
                    .statusBarDarkFont(true).statusBarAlpha(alpha).init()
                val calculateTransparency = alpha * 255
                // 128 of 255 is the half-opaque point. With headerHeight 252, scrollY 126 gives
                // 127.5, which does not swap, but 128 gives about 129.5, which swaps to the dark
                // icon and black or gray titles.
                if (calculateTransparency >= 128 && headerImageScrollable) {
                    headerImageScrollable = false
                    headerImageClearable = true
                    headerImage?.let {
                        GlideImageHelper.loadResource(
                            requireContext(),
                            R.mipmap.icon_home_search, it
                        )
                    }
                    // Every tab title from 0 to count-1 is recolored, with the title at position
                    // highlighted.
                    for (i in 0 until count) {
                        if (i == position) {
                            tabLayout?.getTitleView(i)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_black
                                )
                            )
                        } else {
                            tabLayout?.getTitleView(i)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_gray
                                )
                            )
                        }
                    }
                }
            } else if (scrollDy < 0) {
                // Scrolling up inside the band goes back to a transparent bar with light font, so
                // the bar's alpha is the complement, 1 - alpha.
                ImmersionBar.with(requireActivity()).reset().removeSupportView(headerLayout)
                    .statusBarColorTransform(R.color.color_transparent).addViewSupportTransformColor(headerLayout)
                    .statusBarDarkFont(false).statusBarAlpha(1 - alpha).init()
                // For example, scrollY 100 of 252 gives alpha of about 0.397 and a value of about
                // 153.8, which is at least 128, so the white icon and white or 70% white titles
                // return.
                val calculateTransparency = (1 - alpha) * 255
                if (calculateTransparency >= 128 && headerImageClearable) {
                    headerImageClearable = false
                    headerImageScrollable = true
                    headerImage?.let {
                        GlideImageHelper.loadResource(
                            requireContext(),
                            R.mipmap.icon_white_search_btn,
                            it
                        )
                    }
                    for (i in 0 until count) {
                        if (i == position) {
                            tabLayout?.getTitleView(i)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_white
                                )
                            )
                        } else {
                            tabLayout?.getTitleView(i)?.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_white_70
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // Past the band, alpha is 1. The white style is applied only once until scrollY falls
            // back within headerHeight, which sets headerScrollable again.
            if (headerScrollable) {
                headerScrollable = false
                ImmersionBar.with(requireActivity()).reset().removeSupportView(headerLayout)
                    .statusBarColorTransform(R.color.color_white).addViewSupportTransformColor(headerLayout)
                    .statusBarDarkFont(true).statusBarAlpha(alpha).init()
                headerImage?.let {
                    GlideImageHelper.loadResource(
                        requireContext(),
                        R.mipmap.icon_home_search, it
                    )
                }
                for (i in 0 until count) {
                    if (i == position) {
                        tabLayout?.getTitleView(i)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_black
                            )
                        )
                    } else {
                        tabLayout?.getTitleView(i)?.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_gray
                            )
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        viewModel.medTypeData.observe(viewLifecycleOwner) { result ->
            mBind.refreshLayout.finishRefresh()
            loadingHelper.showContentView()
            if (result.isSuccess()) {
                result.data?.let {
                    // The course list is replaced only for template 1 with a non-empty show_list,
                    // and it is taken from the first entry's childResult, read as courses (the
                    // untyped show_list parses its entries as JSON objects).
                    if (medType.show_template == 1 && it.show_list?.isNotEmpty() == true) {
                        val typeLabels = it.show_list.first()
                        val labelList = JSON.parseArray(JSON.toJSONString(typeLabels.childResult), Course::class.java)
                        courseAdapter.setNewData(labelList)
                    }
                    if (medType.show_template == 1) {
                        // The header item is the same result object that the rotation job below
                        // edits in place.
                        medHeaderAdapter.setNewData(MutableList(1) { _ -> it })
                        observeJoin?.cancel()
                        // Only one rotation job may run: the previous one is cancelled before
                        // relaunching, and lifecycleScope cancels it when the fragment's lifecycle
                        // is destroyed. It runs on Main, so the adapter's data is only changed on
                        // the main thread.
                        observeJoin = lifecycleScope.launch(Dispatchers.Main) {
                            //启动轮训展示
                            delay(3000)
                            // The item is read back from the adapter after the delay, and the job
                            // stops if the header has no item by then.
                            val medTypeData = medHeaderAdapter.data.getOrNull(0)
                                ?: return@launch
                            medTypeData.isAddAvatarData = true
                            // oldList is a separate copy of the users after the first three, so
                            // clearing online_users does not shrink it. For example, with 10
                            // users, oldList holds original users 3 to 9.
                            val oldList = medTypeData.online_users.drop(3).toMutableList()
                            val userAvatars = medTypeData.online_users.toMutableList()
                            // This first pass runs only when there are more than 6 users. It shows
                            // oldList[3] onward, which is original users 6 to 9 in the 10-user
                            // example, each alone for 3 seconds.
                            if (oldList.isNotEmpty() && oldList.size > 3) {
                                for (index in 3 until oldList.size) {
                                    userAvatars.clear()
                                    medTypeData.online_users.clear()
                                    userAvatars.add(oldList[index])
                                    // From here on online_users is userAvatars itself, so the two
                                    // clear() calls that follow empty the same list.
                                    medTypeData.online_users = userAvatars
                                    withContext(Dispatchers.Main) {
                                        medHeaderAdapter.notifyDataSetChanged()
                                    }
                                    delay(3000)
                                }
                            }
                            // This cycles through all of oldList forever, one avatar every 3
                            // seconds, until the job is cancelled at a delay. With 3 or fewer
                            // users, oldList is empty and the list is left unchanged.
                            while (oldList.isNotEmpty()) {
                                for (index in oldList.indices) {
                                    userAvatars.clear()
                                    medTypeData.online_users.clear()
                                    userAvatars.add(oldList[index])
                                    medTypeData.online_users = userAvatars
                                    withContext(Dispatchers.Main) {
                                        medHeaderAdapter.notifyDataSetChanged()
                                    }
                                    delay(3000)
                                }
                            }
                        }
                    }
                }
            } else {
                // The error view is set only when the device is offline. Other failures leave both
                // adapters showing their previous data.
                if (!NetworkUtils.isNetworkAvailable()) {
                    // Tapping the error view repeats the request without the loading view.
                    courseAdapter.setEmptyView(EmptyViewHelper.getNetErrorView(requireActivity()) { view ->
                        loadTypeData(false)
                    })
                    courseAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 加载冥想大分类
     */
    override fun loadInitialData() {
        // The first load shows the loading view. Later reloads pass false.
        loadTypeData(true)
    }

    /**
     * 加载冥想大分类信息
     */
    private fun loadTypeData(showLoading: Boolean) {
        // The request is keyed by the id from the arguments, and its result comes back through
        // medTypeData in observeViewModel.
        viewModel.requestMedType(medType.id, showLoading)
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // A null event goes to the else branch through the safe call, and only these two codes
        // trigger a silent reload.
        when (event?.eventCode) {
            1048657,
            1048582 -> {
                loadTypeData(false)
            }

            else -> {}
        }
    }

    /**
     * The delegate reads and writes the captured fragment's arguments, not thisRef, and creates an
     * empty Bundle when there is none. A value must be set through newInstance before it is read,
     * or the cast of a missing key fails.
     */
    private class MedTypeArgDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, MedType> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): MedType {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as MedType
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: MedType) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            // Merging a one-entry Bundle writes just this key and replaces any earlier value.
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * This follows the same pattern for the Boolean showTab flag. The unchecked cast fails if the
     * key was never set.
     */
    private class ShowTabArgDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, Boolean> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Boolean {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as Boolean
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Boolean) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * This follows the same pattern for the Int tab position, keyed by the delegated property's
     * name.
     */
    private class PositionArgDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * This follows the same pattern for the Int tab count that bounds the title recoloring loops.
     */
    private class CountArgDelegate(private val fragment: Fragment) : ReadWriteProperty<Fragment, Int> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): Int {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            return fragment.requireArguments().get(property.name) as Int
        }

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Int) {
            if (fragment.arguments == null) fragment.arguments = Bundle()
            fragment.requireArguments().putAll(bundleOf(property.name to value))
        }
    }

    /**
     * Each factory binds a delegate to this fragment. The delegated property's name becomes the
     * Bundle key, so renaming a property changes its key.
     */
    private fun Fragment.medTypes() = MedTypeArgDelegate(this)

    private fun Fragment.showTab() = ShowTabArgDelegate(this)

    private fun Fragment.tabPosition() = PositionArgDelegate(this)

    private fun Fragment.tabCount() = CountArgDelegate(this)
}
