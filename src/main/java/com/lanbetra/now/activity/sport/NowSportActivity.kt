/*
 * Shows sport categories as tabs over a ViewPager. Launch extras supply the page, the category and
 * the tab to open first. loadData asks TopCatModel for the categories, and the topCats observer
 * fills the pager adapter, rebuilds the tab titles, picks the starting tab and later raises the
 * offscreen limit. Each tab's fragment is chosen from its category_type and show_template. A
 * SportViewModel scoped to this activity emits a category id through countLiveData, and that id
 * switches the visible tab.
 */
package com.lanbetra.now.activity.sport

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager.widget.ViewPager
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.bean.MedType
import com.lanbetra.now.databinding.ActivityNowSportBinding
import com.lanbetra.now.fragment.sports.MiNiSportFragment
import com.lanbetra.now.fragment.sports.SportFragment
import com.lanbetra.now.fragment.sports.SportRecommendFragment
import com.lanbetra.now.fragment.sports.SportViewModel
import com.lanbetra.now.fragment.yoga.YogaListFragment
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource

class NowSportActivity : BaseVMActivity<TopCatModel>() {

    /**
     * Set from the launch extras, then replaced by the first returned category's page_id;
     * fragments built later receive the current value.
     */
    private var pageId: Int = 0
    private var categoryId: Int = 0
    /**
     * Id of the tab to open first; 0 when the extra is missing or empty.
     */
    private var sportCategoryId: Int = 0

    private lateinit var mBind: ActivityNowSportBinding
    private lateinit var mPagerAdapter: TabFragmentPagerAdapter<MedType>

    private val data: ArrayList<MedType> by lazy { arrayListOf<MedType>() }

    override fun generateViewModel(): TopCatModel = ViewModelProvider(this).get(TopCatModel::class.java)

    override fun loadData() {
        // Reads pageId and categoryId, which stay 0 unless the extras were parsed before this
        // runs.
        viewModel.loadTopCats(pageId, categoryId)
    }

    override fun initView() {
        mBind = binding as ActivityNowSportBinding

        val factory = ViewModelProvider.NewInstanceFactory()
        // Scoped to this activity, so another lookup of SportViewModel with this activity as owner
        // gets the same instance.
        sportViewModel = ViewModelProvider(this, factory).get(SportViewModel::class.java)

        mBind.commonTitleInclude.back.setOnClickListener { onBackPressed() }
        mBind.commonTitleInclude.title.text = getString(R.string.now_sport)
        mBind.commonTitleInclude.rightView.visibility = View.INVISIBLE
        mBind.bannerImgView.setData(2)

        mPagerAdapter = object : TabFragmentPagerAdapter<MedType>(supportFragmentManager) {
            override fun titleOf(data: MedType): String = data.title
            // Both "sports" and unknown types choose on show_template: 0 gives the recommend page,
            // anything else gives SportFragment. "yoga" ignores the category id.
            override fun createFragment(position: Int, data: MedType?): Fragment {
                return when (data?.category_type) {
                    "sports" -> {
                        if (data.show_template==0) SportRecommendFragment.newInstance(data.id,this@NowSportActivity.pageId, this@NowSportActivity.categoryId)
                        else SportFragment.newInstance(data.id, data.title,this@NowSportActivity.pageId, this@NowSportActivity.categoryId)
                    }
                    "yoga" -> YogaListFragment.newInstance(this@NowSportActivity.pageId, this@NowSportActivity.categoryId)
                    "mini_sports" -> MiNiSportFragment.newInstance(data.id, data.title, this@NowSportActivity.pageId, this@NowSportActivity.categoryId)
                    else -> {
                        if(data?.show_template==0){
                            SportRecommendFragment.newInstance(data.id, this@NowSportActivity.pageId, this@NowSportActivity.categoryId)
                        }else {
                            // With a null item, show_template==0 is false, so this builds
                            // SportFragment with id 0 and an empty title.
                            SportFragment.newInstance(data?.id ?: 0, data?.title ?: "", this@NowSportActivity.pageId, this@NowSportActivity.categoryId)
                        }
                    }
                }
            }
        }
        mBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            // Sets the selected tab's title to 18 and every other title to 12, looping over the
            // adapter's page count.
            override fun onPageSelected(position: Int) {
                for (i in 0 until mPagerAdapter.count) {
                    mBind.tabLayoutInclude.commonTabLayout.getTitleView(i).textSize = if (i == position) 18F else 12F
                }
            }
        })
        mBind.viewPager.setAdapter(mPagerAdapter)
        mBind.tabLayoutInclude.commonTabLayout.setViewPager(mBind.viewPager)

    }

    override fun generateLayoutResourceId(): Int = R.layout.activity_now_sport

    companion object {
        /**
         * sportCategoryId travels as a String and is parsed with toInt later, so a non-numeric
         * value throws there.
         */
        fun start(context: Context, sportCategoryId: String?, pageId: Int, categoryId: Int) {
            val intent = Intent(context, NowSportActivity::class.java).apply {
                putExtra("course_page_id", pageId)
                putExtra("course_category_id", categoryId)
                putExtra("sport_category_id", sportCategoryId)
            }
            context.startActivity(intent)
        }
    }

    override fun obtainDataFromBundle(intent: Intent?) {
        if (hasExtra("course_page_id")) {
            intent?.let {
                pageId = it.getIntExtra("course_page_id", 0)
            }
        }

        if (hasExtra("course_category_id")) {
            intent?.let {
                categoryId = it.getIntExtra("course_category_id", 0)
            }
        }

        if (hasExtra("sport_category_id")) {
            intent?.let {
                val sportCategoryId = it.getStringExtra("sport_category_id")
                // Empty or null gives 0; "12" gives 12.
                this.sportCategoryId = if (TextUtils.isEmpty(sportCategoryId)) 0 else sportCategoryId!!.toInt()
            }
        }
    }

    private var sportViewModel: SportViewModel? = null

    override fun initLiveDataObserver() {

        // Each emitted category id moves the tab layout to the matching tab.
        sportViewModel?.countLiveData?.observe(this, Observer<Int> {
            selectPage(it)
        })

        // An emission equal to the previous one, by Resource's equals, is dropped, so an identical
        // list does not rebuild the tabs.
        viewModel.topCats.distinctUntilChanged().observe(this, Observer<Resource<List<MedType>>> { resource ->
            if (resource.isSuccess) {
                val medType = resource.data
                try {
                    medType?.let { list ->
                        medType.firstOrNull()?.let {
                            // Overwrites the launch values, so fragments created from now on
                            // receive the first category's ids.
                            pageId = it.page_id
                            categoryId = it.category_id
                        }
                        data.clear()
                        data.addAll(list)
                        mPagerAdapter.items = list

                        // The tab layout rebuilds its titles only after the adapter already holds
                        // the new list.
                        mBind.tabLayoutInclude.commonTabLayout.notifyDataSetChanged()

                        // Starts low so only the neighbours of the first page are built right
                        // away.
                        mBind.viewPager.offscreenPageLimit = 1

                        // k stays equal to list.size when no tab matches sportCategoryId
                        var k = 0
                        // When several tabs share the id, each calls setCurrentItem and the last
                        // one wins. Example: ids [3, 5, 7] with sportCategoryId 5 gives k = 2 and
                        // opens tab 1. With sportCategoryId 9, k = 3 equals the size, so tab 0
                        // opens.
                        list.forEachIndexed { index, l ->
                            k++
                            if (l.id == sportCategoryId) {
                                k--
                                mBind.viewPager.setCurrentItem(index, false)
                                mBind.tabLayoutInclude.commonTabLayout.getTitleView(index)?.textSize = 18F
                            }
                        }
                        // An empty list also passes this check because k and size are both 0;
                        // anything thrown here is caught below.
                        if (k == list.size) {
                            mBind.viewPager.setCurrentItem(0, false)
                            mBind.tabLayoutInclude.commonTabLayout.getTitleView(0)?.textSize = 18F
                        }
                        // Keep all pages once the main thread is idle
                        Looper.myQueue().addIdleHandler {
                            mBind.viewPager.offscreenPageLimit = medType.size
                            // Returning false removes the idle handler after one run, so the limit
                            // is raised once.
                            false
                        }
                    }
                } catch (e: Throwable) {
                    // Errors are only printed; the observer stays registered for later emissions.
                    e.printStackTrace()
                }

            }
        })
    }

    /**
     * Picks the last tab whose id equals the value; a null value or no match falls back to tab 0.
     * Example: ids [3, 5] with value 5 gives position 1.
     */
    private fun selectPage(integer: Int?) {
        try {
            var position = 0
            val list = mPagerAdapter.items
            list?.forEachIndexed { index, type ->
                if (integer != null && integer == type.id) {
                    position = index
                }
            }
            mBind.tabLayoutInclude.commonTabLayout.setCurrentTab(position, false)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
