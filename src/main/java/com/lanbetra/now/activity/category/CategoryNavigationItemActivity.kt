/*
 * Shows one category list. start() packs five extras into an Intent, and readIntentExtras copies
 * them into fields. initView builds the toolbar and a MultiTypeAdapter over the shared items list,
 * and initData starts the first load through CategoryNavigationViewModel. The view model answers
 * on itemsData or coursesData, depending on the navigation type. Both observers refill items in
 * place and switch the LoadingHelper between loading, empty, content and error. Pull-to-refresh
 * and the error reload both repeat the same loadCategory call with the stored fields.
 */
package com.lanbetra.now.activity.category

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.home.HomeRecommendListeningBinder
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.setToolbar
import com.lanbetra.now.bean.CategoryNavigationItemEntity
import com.lanbetra.now.bean.Course
import com.lanbetra.now.databinding.LayoutAcCategoryNavigationItemBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import org.greenrobot.eventbus.EventBus

class CategoryNavigationItemActivity : BaseVMActivity<CategoryNavigationViewModel>() {
    private lateinit var binding: LayoutAcCategoryNavigationItemBinding
    private lateinit var loadingHelper: LoadingHelper

    /**
     * These three ids default to 0 when the matching extra is absent, and they are passed
     * unchanged to every loadCategory call.
     */
    private var typeId: Int = 0
    private var coursePageId: Int = 0
    private var courseCategoryId: Int = 0

    /**
     * This is nullable because getStringExtra can return null. Callers pass navigationType ?: "",
     * so a missing type takes the items branch of loadCategory, not the courses one.
     */
    private var navigationType: String? = ""
    private var navigationTitle: String? = ""

    private val adapter = MultiTypeAdapter()
    /**
     * This is the adapter's backing list. The observers clear and refill this same object instead
     * of assigning a new list to adapter.items.
     */
    private var items = arrayListOf<Any>()

    companion object {
        fun start(
            context: Context,
            type: String,
            typeId: Int,
            title: String,
            coursePageId: Int,
            courseCategoryId: Int
        ) {
            // The extra keys here must match those read in readIntentExtras, or the screen opens
            // with the 0 and empty defaults.
            val intent = Intent(context, CategoryNavigationItemActivity::class.java)
            intent.putExtra("category_navigation_type", type)
            intent.putExtra("category_navigation_type_id", typeId)
            intent.putExtra("category_navigation_type_title", title)
            intent.putExtra("course_page_id", coursePageId)
            intent.putExtra("course_category_id", courseCategoryId)
            context.startActivity(intent)
        }
    }

    /**
     * loadingHelper is created in initView, so initView has to run before this method. The reload
     * listener shows the loading state again before retrying, so a retry from the error view does
     * not leave the error visible.
     */
    override fun initData() {
        loadingHelper.showLoading()
        loadingHelper.setOnReloadListener {
            loadingHelper.showLoading()
            viewModel.loadCategory(navigationType ?: "", typeId, coursePageId, courseCategoryId)
        }
        viewModel.loadCategory(navigationType ?: "", typeId, coursePageId, courseCategoryId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        viewModel.run {
            itemsData.observe(this@CategoryNavigationItemActivity, Observer {
                // This is called on success and failure alike, so the pull-to-refresh indicator
                // stops in every case.
                binding.refreshLayout.finishRefresh()
                if (it.isSuccess()) {
                    val data = it.data
                    // A null list shows the empty state. A non-null but empty list shows content
                    // and keeps whatever items were shown before, because items is only replaced
                    // when EmptyUtils reports data as not empty.
                    if (data == null) {
                        loadingHelper.showEmpty()
                    } else {
                        loadingHelper.showContent()
                        if (EmptyUtils.isNotEmpty(data)) {
                            items.clear()
                            items.addAll(data)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    loadingHelper.showError()
                }
            })

            // This uses the same handling as itemsData. Only one of the two streams is fed for a
            // given navigation type: "now_hot_more" feeds this one.
            coursesData.observe(this@CategoryNavigationItemActivity, Observer {
                binding.refreshLayout.finishRefresh()
                if (it.isSuccess()) {
                    val data = it.data
                    if (data == null) {
                        loadingHelper.showEmpty()
                    } else {
                        loadingHelper.showContent()
                        if (EmptyUtils.isNotEmpty(data)) {
                            items.clear()
                            items.addAll(data)
                            adapter.notifyDataSetChanged()
                        }
                    }
                } else {
                    loadingHelper.showError()
                }
            })
        }
    }

    override fun readIntentExtras(intent: Intent?) {
        intent?.apply {
            if (hasIntentExtra("category_navigation_type")) {
                navigationType = intent.getStringExtra("category_navigation_type")
            }

            if (hasIntentExtra("category_navigation_type_id")) {
                typeId = intent.getIntExtra("category_navigation_type_id", 0)
            }

            if (hasIntentExtra("category_navigation_type_title")) {
                navigationTitle = intent.getStringExtra("category_navigation_type_title")
            }

            if (hasIntentExtra("course_page_id")) {
                coursePageId = intent.getIntExtra("course_page_id", 0)
            }

            if (hasIntentExtra("course_category_id")) {
                courseCategoryId = intent.getIntExtra("course_category_id", 0)
            }
        }
    }

    override fun createViewModel(): CategoryNavigationViewModel {
        return ViewModelProvider(this).get(CategoryNavigationViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_category_navigation_item
    }

    override fun initView() {
        // This uses navigationTitle, so the extras must be read before initView runs. The returned
        // helper drives the loading, empty, error and content states.
        loadingHelper = setToolbar(this, navigationTitle, NavIconType.BACK, true)
        binding = getDataBinding() as LayoutAcCategoryNavigationItemBinding
        // Rows of CategoryNavigationItemEntity and of Course are rendered by different binders,
        // which lets the one adapter show either result stream.
        adapter.register(CategoryNavigationItemEntity::class.java, CategoryItemViewBinder())
        adapter.register(
            Course::class.java, HomeRecommendListeningBinder(
                getString(R.string.string_home_page_recommendation),
                navigationTitle ?: ""
            )
        )

        adapter.items = items
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                0,
                DisplayUtils.dpToPx(14.0f),
                DisplayUtils.dpToPx(14.0f),
                DisplayUtils.dpToPx(14.0f),
                DisplayUtils.dpToPx(14.0f),
                DisplayUtils.dpToPx(14.0f)
            )
        )

        // Unlike the reload listener, this does not call showLoading, so the current content stays
        // visible while the refresh layout shows its own indicator.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.run {
                loadCategory(navigationType ?: "", typeId, coursePageId, courseCategoryId)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Leaving the "now_hot_more" list posts an event for other screens
        if (navigationType == "now_hot_more") {
            EventBus.getDefault().post(BaseEvent(1048691))
        }
    }
}
