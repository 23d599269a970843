/*
 * Shows a category navigation screen with a looping top banner, a blurred copy of the current
 * banner image behind it, a list of categories, pull-to-refresh, and a collapsing app bar whose
 * toolbar fades and switches between white and black icon and title as it scrolls. The Launcher
 * companion writes four Intent extras, parseIntent reads them back into fields, and initData and
 * the refresh listener pass those fields to viewModel.loadNavigation. observeViewModel turns each
 * navigationData result into the loading helper's content, empty or error state and fills the
 * banner and the category adapter. initView must run before initData and observeViewModel, because
 * it assigns the lateinit fields they use, and parseIntent must run before initView for the title
 * to appear.
 */
package com.lanbetra.now.activity.category

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.bean.CategoryNavigationEntity
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.databinding.LayoutAcCategoryNavigationBinding
import com.lanbetra.now.ext.openCategoryItem
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.EmptyUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import jp.wasabeef.glide.transformations.BlurTransformation

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class CategoryNavigationActivity : BaseVMActivity<CategoryNavigationViewModel>() {

    /**
     * The lateinit fields are assigned in initView, and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBind: LayoutAcCategoryNavigationBinding
    private lateinit var mLoadingHelper: LoadingHelper
    private lateinit var mTopBanner: Banner<CategoryNavigationItemEntity, CategoryBannerAdapter>

    /**
     * Each field keeps its default of zero, or an empty title, when the matching extra is absent,
     * and typeId also decides in initView whether sleepMonitoringView is shown.
     */
    private var typeId = 0
    private var pageId = 0
    private var categoryId = 0
    private var typeTitle: String? = ""

    private val mCategoryNavigationAdapter by lazy(LazyThreadSafetyMode.NONE) { CategoryNavigationAdapter() }
    /**
     * Holds the banner image sources in the same order as the data given to mTopBanner, so a page
     * position from onPageSelected indexes straight into it.
     */
    private val mBannerList by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<String>() }

    override fun initData() {
        mLoadingHelper.showLoading()
        // Retry from the error or empty view shows the loading state again and repeats the same
        // request with the same three ids.
        mLoadingHelper.setOnReloadListener {
            mLoadingHelper.showLoading()
            viewModel.loadNavigation(typeId, pageId, categoryId)
        }
        viewModel.loadNavigation(typeId, pageId, categoryId)
    }

    override fun observeViewModel() {
        // A result equal to the previous one is dropped here, so a repeated identical response
        // does not re-render the banner or the list.
        viewModel.navigationData
            .distinctUntilChanged()
            .observe(this) {
                if (it.isSuccess) {
                    // A successful result with null data shows the empty state rather than the
                    // content.
                    val data = it.data as CategoryNavigationEntity?
                    if (data == null) {
                        mLoadingHelper.showEmpty()
                    } else {
                        mLoadingHelper.showContent()
                        if (EmptyUtils.isNotEmpty(data.recommend_list)) {
                            // When the recommend list or its items are empty, the banner and
                            // mBannerList keep whatever the previous successful load put there.
                            if (EmptyUtils.isNotEmpty(data.recommend_list.listItemsEntity)) {
                                val list = data.recommend_list.listItemsEntity
                                // Clearing before refilling keeps mBannerList the same length and
                                // order as list, which onPageSelected relies on.
                                mBannerList.clear()
                                for (item in list) {
                                    mBannerList.add(item.banner)
                                }
                                mTopBanner.setDatas(list)
                                // The first image is blurred here so the background matches the
                                // first page at once, without waiting for a page change.
                                mBannerList
                                    .firstOrNull()
                                    ?.let { firstBanner ->
                                        Glide.with(this)
                                            .asBitmap()
                                            .load(firstBanner)
                                            .transform(BlurTransformation(20))
                                            .into(object : SimpleTarget<Bitmap>() {
                                                override fun onResourceReady(
                                                    resource: Bitmap,
                                                    transition: Transition<in Bitmap>?
                                                ) {
                                                    mBind.icon.setImageBitmap(resource)
                                                }
                                            })
                                    }
                            }
                        }
                        // An empty category list leaves the adapter's current items in place.
                        if (EmptyUtils.isNotEmpty(data.category_list)) {
                            mCategoryNavigationAdapter.setNewData(data.category_list)
                        }
                    }
                } else {
                    mLoadingHelper.showError()
                }
            }
        // Any emission, whatever its value, ends the pull-to-refresh animation.
        viewModel.loadingData.observe(this) {
            mBind.refreshLayout.finishRefresh()
        }
    }

    override fun parseIntent(intent: Intent?) {
        // Each extra is read only when present, so a missing one leaves the field's existing value
        // untouched.
        intent?.let {
            if (hasIntentExtra("category_navigation_type_id")) {
                typeId = intent.getIntExtra("category_navigation_type_id", 0)
            }

            if (hasIntentExtra("category_navigation_type_title")) {
                typeTitle = intent.getStringExtra("category_navigation_type_title")
            }

            if (hasIntentExtra("course_page_id")) {
                pageId = intent.getIntExtra("course_page_id", 0)
            }

            if (hasIntentExtra("course_category_id")) {
                categoryId = intent.getIntExtra("course_category_id", 0)
            }
        }
    }

    override fun createViewModel(): CategoryNavigationViewModel {
        return ViewModelProvider(this).get(CategoryNavigationViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_category_navigation
    }

    override fun initView() {
        mLoadingHelper = LoadingHelper(this)
        mBind = createBinding() as LayoutAcCategoryNavigationBinding
        mTopBanner = findViewById(R.id.banner)
        ImmersionBar
            .with(this)
            .titleBar(mBind.toolbar)
            .statusBarDarkFont(true)
            .init()
        // Clearing the toolbar's own title leaves titleText as the only visible title.
        mBind.toolbar.title = null
        mBind.titleText.text = typeTitle
        mBind.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        mBind.recyclerView.adapter = mCategoryNavigationAdapter

        // AppBar折叠起来后展示AppBar的背景
        mBind.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarState,
                offset: Int
            ) {
                // Each state sets the scrim, the back icon and the title colour together. Expanded
                // and Collapsed set both alphas back to 1, and Idle fades them by scroll distance.
                if (state == Expanded) {
                    mBind.collapsingToolbar
                        .setContentScrim(
                            ContextCompat
                                .getDrawable(this@CategoryNavigationActivity, R.color.white)
                        );
                    mBind.toolbar.alpha = 1f
                    mBind.titleText.alpha = 1f
                    mBind.toolbar.setNavigationIcon(R.mipmap.icon_back)
                    mBind.titleText.setTextColor(
                        ContextCompat
                            .getColor(this@CategoryNavigationActivity, R.color.color_black)
                    )
                } else if (state == Collapsed) {
                    mBind.collapsingToolbar
                        .setContentScrim(
                            ContextCompat
                                .getDrawable(this@CategoryNavigationActivity, R.color.color_transparent)
                        );
                    mBind.toolbar.alpha = 1f
                    mBind.titleText.alpha = 1f
                    mBind.toolbar.setNavigationIcon(R.mipmap.icon_back_white)
                    mBind.titleText.setTextColor(
                        ContextCompat
                            .getColor(this@CategoryNavigationActivity, R.color.color_white)
                    )
                } else if (state == Idle) {
                    mBind.collapsingToolbar
                        .setContentScrim(
                            ContextCompat
                                .getDrawable(this@CategoryNavigationActivity, R.color.color_transparent)
                        );
                    // The AppBarLayout offset is zero or negative as it collapses, so abs gives
                    // the distance scrolled.
                    val off = abs(offset)
                    appBarLayout
                        ?.let {
                            val totalRange = it.totalScrollRange
                            // Integer division, so for a totalScrollRange of 401 halfRange is 200.
                            val halfRange = totalRange / 2

                            // With totalRange 400 and halfRange 200, an off of 50 gives alpha 1 -
                            // 50/200 = 0.75 with the white icon, and an off of 300 gives (300 -
                            // 200)/200 = 0.5 with the black icon. Both branches reach alpha 0 at
                            // off = halfRange, so the icon and colour swap while the toolbar is
                            // invisible.
                            if (off <= halfRange) {
                                mBind.toolbar.setNavigationIcon(R.mipmap.icon_back_white)
                                mBind.titleText.setTextColor(
                                    ContextCompat
                                        .getColor(this@CategoryNavigationActivity, R.color.color_white)
                                )
                                mBind.toolbar.alpha = 1f - off.toFloat() / halfRange
                                mBind.titleText.alpha = 1f - off.toFloat() / halfRange
                            } else {
                                mBind.toolbar.setNavigationIcon(R.mipmap.icon_back)
                                mBind.titleText.setTextColor(
                                    ContextCompat
                                        .getColor(this@CategoryNavigationActivity, R.color.color_black)
                                )
                                mBind.toolbar.alpha = (off.toFloat() - halfRange) / halfRange
                                mBind.titleText.alpha = (off.toFloat() - halfRange) / halfRange
                            }
                        }
                }
            }
        })
        // Pull-to-refresh reloads with the same ids and an extra false argument, and it does not
        // call showLoading, so the current content stays on screen until the result arrives.
        mBind.refreshLayout.setOnRefreshListener {
            viewModel.loadNavigation(typeId, pageId, categoryId, false)
        }
        // Only a typeId of exactly 16 makes sleepMonitoringView visible. Any other value,
        // including the default 0, hides it.
        if (typeId == 16) {
            mBind.sleepMonitoringView.visibility = View.VISIBLE
        } else {
            mBind.sleepMonitoringView.visibility = View.GONE
        }
        mTopBanner.isAutoLoop(true)
        // Registering the activity as lifecycle owner lets the banner tie its auto-loop to the
        // activity's lifecycle.
        mTopBanner.addBannerLifecycleObserver(this)
        mTopBanner.setIndicator(mBind.indicator, false)
        // The adapter starts with an empty list and is filled later by setDatas in
        // observeViewModel.
        mTopBanner.setAdapter(CategoryBannerAdapter(mutableListOf()), true)
        mTopBanner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The guard avoids indexing an empty mBannerList. A non-empty list was filled from
                // the same list passed to setDatas, so position falls within it.
                if (EmptyUtils.isNotEmpty(mBannerList)) {
                    Glide.with(this@CategoryNavigationActivity)
                        .asBitmap()
                        .load(mBannerList[position])
                        .transform(BlurTransformation(20))
                        .into(object : SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                mBind.icon.setImageBitmap(resource)
                            }
                        })
                }
            }
        })
        // A click hands the clicked banner item and its position to openCategoryItem, with this
        // activity as the context.
        mTopBanner.setOnBannerListener { data, position ->
            data.openCategoryItem(this, position)
        }
    }

    override fun initEvent() {

    }

    /**
     * Writes the same four extra keys that parseIntent checks, so both places must change together
     * if a key is renamed.
     */
    companion object Launcher {
        fun start(
            context: Context,
            typeId: Int,
            title: String,
            pageId: Int,
            categoryId: Int
        ) {
            val intent = Intent(context, CategoryNavigationActivity::class.java)
            intent.putExtra("category_navigation_type_id", typeId)
            intent.putExtra("category_navigation_type_title", title)
            intent.putExtra("course_page_id", pageId)
            intent.putExtra("course_category_id", categoryId)
            context.startActivity(intent)
        }
    }
}
