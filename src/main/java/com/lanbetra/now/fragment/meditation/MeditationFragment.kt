/*
 * Builds the meditation home screen: a ViewPager of category pages with a sliding tab strip on top
 * and a search button that opens the search screen. setupViews must run first; it creates the
 * pager adapter, which picks a fragment type per MedType, and a page listener that restyles the
 * status bar, tab titles and search icon for each selected page. onResumeData reloads the last ad
 * tab id from PrefsManager and asks the view model for the category list. observeData then feeds
 * that list to the adapter, draws ad tabs as image backgrounds and may jump once to a new ad tab.
 */
package com.lanbetra.now.fragment.meditation

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.flyco.tablayout.SlidingTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.search.SearchActivity
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.databinding.FragmentTabMeditationBinding
import com.lanbetra.now.mvvm.BaseMvvmFragment
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.Logger
import com.lanbetra.now.util.PrefsManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle

@SensorsDataFragmentTitle(title = "冥想导航")
class MeditationFragment : BaseMvvmFragment<MeditationViewModel>() {

    /**
     * Null until setupViews runs, so every getter below returns null before then.
     */
    private var binding: FragmentTabMeditationBinding? = null

    private lateinit var mTabAdapter: TabFragmentPagerAdapter<MedType>

    /**
     * True when the last successfully loaded list held at least one ad tab; an empty list leaves
     * the previous value in place.
     */
    private var mHasAdTab = false

    /**
     * Written only by onPageSelected, which also fires when observeData switches pages in code, so
     * it follows the visible page.
     */
    private var mCurrentPosition = 0

    private var mLastAdTabId = 0 //上一次进入的tab类型ID

    override fun getLayoutResId(): Int {
        return R.layout.fragment_tab_meditation
    }

    override fun createViewModel(): MeditationViewModel {
         return ViewModelProvider(this).get(MeditationViewModel::class.java)
    }

    override fun setupViews() {
        binding = viewBinding as FragmentTabMeditationBinding?

        binding?.let {
            // The divider is given to ImmersionBar as the status bar placeholder view, so it takes
            // the status bar's height and colour.
            val statusBars = arrayOf(it.divider)
            ImmersionBar.setStatusBarView(this@MeditationFragment, *statusBars)
            with(it) {
                tabIcon.setOnClickListener { v: View? ->
                    SearchActivity.start(requireActivity(), null, getString(R.string.string_meditation_page), 13)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }

                // Fragment choice per page: ad tabs always get a web page built from child_list
                // and id; otherwise the first position gets the recommend page and every later one
                // a common page. The common page is also given its position and the adapter's
                // count at the moment it is created.
                mTabAdapter = object : TabFragmentPagerAdapter<MedType>(childFragmentManager) {
                    override fun createFragment(position: Int, data: MedType): Fragment {
                        return if (data.isAdTabLayout) {
                            MeditationWebFragment.newInstance(data.child_list, data.id)
                        } else {
                            if (position == 0) {
                                MeditationItemRecommendFragment.newInstance(data)
                            } else {
                                MeditationItemCommFragment.newInstance(
                                    data, true, position, mTabAdapter.count
                                )
                            }
                        }
                    }

                    override fun titleOf(data: MedType): String {
                        return data.title
                    }
                }
                viewPager.adapter = mTabAdapter
                tabLayout.setViewPager(viewPager)
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    override fun onPageSelected(position: Int) {
                        try {
                            mCurrentPosition = position
                            // The cast and the index read sit inside the try block, so an index or
                            // cast failure is logged at the catch and skips the rest of the
                            // restyling for that page.
                            val currentItem = mTabAdapter.items[position] as MedType

                            // Light style (white status bar, dark font, black and gray titles)
                            // applies to the first page and to an ad tab in second place. Every
                            // other page gets the transparent bar with white titles. Example: for
                            // [Recommend, Ad, Sleep], selecting 0 or 1 gives light style and
                            // selecting 2 gives transparent style.
                            if (position == 0 || (position == 1 && currentItem.isAdTabLayout)) {
                                with(ImmersionBar.with(requireActivity())) {
                                    // reset() clears the previous page's settings, and
                                    // containerLayout is removed before it is added back. This way
                                    // each selection starts fresh instead of stacking onto the
                                    // last style.
                                    reset()
                                    removeSupportView(containerLayout)
                                    statusBarColorTransform(R.color.color_white)
                                    addViewSupportTransformColor(containerLayout)
                                    statusBarDarkFont(true)
                                    statusBarAlpha(1f)
                                    init()
                                }
                                // The spacer only shows with the light style; the transparent
                                // style hides it so the content can sit under the status bar.
                                spacer.visibility = View.VISIBLE
                                tabIcon.setImageResource(R.mipmap.icon_home_search)
                                if (currentItem.isAdTabLayout) {
                                    // The ad tab's title is cleared again on selection because its
                                    // image background stands in for text.
                                    tabLayout.getTitleView(position).text = ""
                                }
                                for (p in 0 until mTabAdapter.count) {
                                    val textView = tabLayout.getTitleView(p)
                                    if (p == position) {
                                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_black))
                                    } else {
                                        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray))
                                    }
                                }
                            } else {
                                with(ImmersionBar.with(requireActivity())) {
                                    reset()
                                    removeSupportView(containerLayout)
                                    statusBarColorTransform(R.color.color_transparent)
                                    addViewSupportTransformColor(containerLayout)
                                    statusBarDarkFont(false)
                                    statusBarAlpha(1f)
                                    init()
                                }
                                spacer.visibility = View.GONE
                                tabIcon.setImageResource(R.mipmap.icon_white_search_btn)
                                for (p in 0 until mTabAdapter.count) {
                                    val textView = tabLayout.getTitleView(p)
                                    textView.setTextColor(
                                        if (p == position) {
                                            ContextCompat.getColor(requireContext(), R.color.color_white)
                                        } else {
                                            ContextCompat.getColor(requireContext(), R.color.color_white_70)
                                        }
                                    )
                                }
                            }
                            // Size is set after colour for both styles: 18 for the selected title
                            // and 14 for the others. This replaces the 16 that observeData gives
                            // the first title.
                            for (p in 0 until mTabAdapter.count) {
                                val textView = tabLayout.getTitleView(p)
                                textView.textSize = if (p == position) 18f else 14f
                            }

                            // 埋点
                            BuriedPointTracker.menuClick(
                                getString(R.string.string_meditation_page),
                                getString(R.string.string_top_txt),
                                mTabAdapter.getPageTitle(position)
                            )
                        } catch (e: Throwable) {
                            Logger.logErrorWithTag("MeditationFragment", "onPageSelected error: " + e.toString())
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }
        }
    }

    override fun onResumeData() {
        super.onResumeData()
        // The saved id is read before each request, so the observer compares new ad tabs against
        // the id stored on an earlier visit. It defaults to 0 when nothing is stored.
        mLastAdTabId = PrefsManager.getInstance().getInt("last_enter_tab_ad_id", 0)
        viewModel.requestMedTypes(true)
    }

    override fun observeData() {
        viewModel.medTypes.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                Logger.logErrorWithTag("tag", "=====" + it.data.toString() + "========")
                val list = it.data ?: return@observe
                binding?.let { binding ->
                    with(binding) {
                        mTabAdapter.setItems(list)
                        // The offscreen limit equals the number of categories, so every page
                        // fragment stays alive while the user swipes between tabs.
                        viewPager.offscreenPageLimit = list.size
                        tabLayout.notifyDataSetChanged()

                        // Only the first title is enlarged here, as a starting highlight before
                        // any page selection has styled the strip.
                        if (list.isNotEmpty() && binding.tabLayout.getTitleView(0) != null) {
                            binding.tabLayout.getTitleView(0).textSize = 16f
                        }

                        // loop check the tab are there ads
                        for (item in list) {
                            if (item.isAdTabLayout) {
                                mHasAdTab = true
                                break
                            } else {
                                mHasAdTab = false
                            }
                        }

                        // Titles are indexed by tab count but items by list index. This relies on
                        // notifyDataSetChanged having rebuilt the strip to exactly list.size tabs.
                        for (index in 0 until tabLayout.tabCount) {
                            val textView: TextView = tabLayout.getTitleView(index)
                            textView.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.color_transparent))
                            val item: MedType = list[index]
                            if (item.isAdTabLayout) {
                                textView.text = ""
                                // The bitmap arrives asynchronously. If a later load has already
                                // set mHasAdTab to false, the stale image is not applied.
                                GlideImageHelper.loadBitmap(requireActivity(), item.bg_img, object : CustomTarget<Bitmap>() {
                                    override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap>?
                                    ) {
                                        if (mHasAdTab) {
                                            val drawable = BitmapDrawable(
                                                textView.resources,
                                                resource
                                            )
                                            textView.background = drawable
                                        }
                                    }

                                    // Nothing to release here: the background is a BitmapDrawable
                                    // that keeps its own reference once set.
                                    override fun onLoadCleared(placeholder: Drawable?) {}
                                })

                                val id = item.id
                                // Switches to an ad tab only when its id differs from the one
                                // saved at the last resume and no ad tab in the list still has
                                // that saved id, then saves it, so a new ad tab is opened
                                // automatically once even when the list holds several ad tabs.
                                // With the stored default of 0, any nonzero ad id counts as new.
                                if (id != mLastAdTabId && list.none { t -> t.isAdTabLayout && t.id == mLastAdTabId }) {
                                    // Example: the list is [Recommend, Ad id 5, Sleep] and the
                                    // stored id is 0. Id 5 differs and no ad tab has id 0, so the
                                    // pager moves to index 1 and 5 is saved. On the next resume, 5
                                    // matches and the pager stays put. Setting currentItem also
                                    // triggers onPageSelected when the page changes.
                                    viewPager.currentItem = index
                                    PrefsManager.getInstance().putInt("last_enter_tab_ad_id", id)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun releaseResources() {
    }

    fun getCurrentPosition(): Int {
        return mCurrentPosition
    }

    /**
     * Lets callers restyle the tab strip from outside, for example together with getTopLayout and
     * getSearchButton.
     */
    fun getSlidingTabLayout(): SlidingTabLayout? {
        return binding?.tabLayout
    }

    fun getTopLayout(): LinearLayoutCompat? {
        return binding?.containerLayout
    }

    fun getSearchButton(): AppCompatImageView? {
        return binding?.tabIcon
    }

    /**
     * Reports the flag from the most recent successful load, not from whichever page is currently
     * visible.
     */
    fun hasAdTab(): Boolean {
        return mHasAdTab
    }
}
