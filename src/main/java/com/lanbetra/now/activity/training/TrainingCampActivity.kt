/*
 * Shows a training camp page: a course list, a FAQ list, an information list, a user-review image
 * banner and an ad banner, each filled from one of two view models. Callers open it through start,
 * which packs page and category ids and an optional title into the intent. parseArguments reads
 * these back, and loadData passes the ids to TrainingCampModel while AdViewModel loads the ads.
 * observeData turns each Resource into UI: a REFRESHSUCCESS result fills every section, while
 * FAILED and EMPTYDATA results show a retry view. Pull-to-refresh and the retry view both go back
 * through loadData.
 */
package com.lanbetra.now.activity.training

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lanbetra.now.R
import com.lanbetra.now.adapter.AdBannerAdapter
import com.lanbetra.now.adapter.ImageBannerAdapter
import com.lanbetra.now.adapter.TrainingCampAdapter
import com.lanbetra.now.adapter.TrainingCampFaqAdapter
import com.lanbetra.now.adapter.TrainingImgAdapter
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.AdResourceBean
import com.lanbetra.now.databinding.ActivityTrainingCampBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Status
import com.lanbetra.now.util.AdBannerUtils
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.view.EmptyViewHelper
import com.lanbetra.now.viewmodel.AdViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils

class TrainingCampActivity : BaseVMActivity<TrainingCampModel>() {

    /**
     * Ad banner, looked up by id in initView and filled by AdBannerUtils once the ad request
     * succeeds. It is hidden when that request fails.
     */
    private lateinit var banner: Banner<AdResourceBean, AdBannerAdapter>
    /**
     * Image banner of user reviews. It gets an ImageBannerAdapter only when the camp data has a
     * non-empty comment list.
     */
    private lateinit var trainingCommentBanner: Banner<String, ImageBannerAdapter>

    private lateinit var binding: ActivityTrainingCampBinding
    private val adViewModel by viewModels<AdViewModel>()

    /**
     * Ids sent to the training camp request. They stay 0 if the intent lacks the matching extras.
     */
    private var pageId = 0
    private var categoryId = 0
    /**
     * Toolbar title. It stays empty when start was called with an empty title, because the extra
     * is then never put.
     */
    private var foundTitle = ""

    // 训练营全部课程列表
    private val trainingCampAdapter by lazy {
        TrainingCampAdapter(this@TrainingCampActivity.getString(R.string.string_all_lists_txt))
    }

    // faq 常见问题
    private val trainingCampFaqAdapter by lazy { TrainingCampFaqAdapter() }

    // 资讯列表
    private val trainingImgAdapter by lazy { TrainingImgAdapter() }

    companion object {
        /**
         * Every extra is written under a string key that parseArguments must read with the same
         * key. found_title is left out when empty, so the activity keeps its blank default title.
         */
        fun start(context: Context, foundId: Int, foundType: String, foundTitle: String, pageId: Int, categoryId: Int) {
            val intent = Intent(context, TrainingCampActivity::class.java)
            intent.apply {
                putExtra("found_type_id", foundId)
                putExtra("found_type", foundType)
                if (!TextUtils.isEmpty(foundTitle)) {
                    putExtra("found_title", foundTitle)
                }
                putExtra("course_page_id", pageId)
                putExtra("course_category_id", categoryId)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        binding = getDataBinding() as ActivityTrainingCampBinding
        banner = findViewById(R.id.banner)
        trainingCommentBanner = findViewById(R.id.training_banner_user_evaluation)
        // Uses foundTitle, so the passed title appears only if parseArguments has run before
        // initView.
        ToolbarHelper.createTitleWithFlag(this, foundTitle, NavIconType.BACK, true)
        binding.refreshLayout.setOnRefreshListener {
            refreshAndFinish(it)
        }

        // Nested scrolling is turned off on all three lists so that their scroll does not take
        // part in the parent's nested scrolling.
        binding.thirdList.isNestedScrollingEnabled = false
        // The spacing values are given in dp and converted to pixels before they reach the
        // decoration.
        binding.thirdList.addItemDecoration(
            GridSpacingItemDecoration(0, DisplayUtils.dpToPx(20f), DisplayUtils.dpToPx(20f), 0, DisplayUtils.dpToPx(20f), 0)
        )
        binding.thirdList.adapter = trainingCampAdapter

        binding.secondList.isNestedScrollingEnabled = false
        binding.secondList.adapter = trainingImgAdapter

        binding.firstList.isNestedScrollingEnabled = false
        binding.firstList.addItemDecoration(GridSpacingItemDecoration(0, DisplayUtils.dpToPx(15f)))
        binding.firstList.adapter = trainingCampFaqAdapter
        binding.bannerImage.setData(0)
    }

    /**
     * Starts a new load and then ends the refresh animation after a 500 ms delay, without waiting
     * for either request to finish. The results arrive later through the observers.
     */
    private fun refreshAndFinish(it: RefreshLayout) {
        loadData()
        binding.refreshLayout.finishRefresh(500)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_training_camp
    }

    /**
     * NewInstanceFactory builds TrainingCampModel through its no-argument constructor. The
     * provider keeps one instance for this activity, so it survives configuration changes.
     */
    override fun createViewModel(): TrainingCampModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(TrainingCampModel::class.java)
    }

    override fun parseArguments(intent: Intent?) {
        if (hasIntentKey("found_type_id")) {
            getIntent().getIntExtra("found_type_id", 0)
        }
        if (hasIntentKey("found_type")) {
            getIntent().getStringExtra("found_type")
        }
        if (hasIntentKey("found_title")) {
            // A missing or null extra falls back to an empty title rather than null.
            foundTitle = getIntent().getStringExtra("found_title") ?: ""
        }
        intent?.apply {
            if (hasIntentKey("course_page_id")) {
                pageId = getIntExtra("course_page_id", 0)
            }
            if (hasIntentKey("course_category_id")) {
                categoryId = getIntExtra("course_category_id", 0)
            }
        }
    }

    /**
     * Fires both requests without waiting on either. Each result reaches observeData through its
     * own LiveData, so the page sections and the ad banner update independently.
     */
    override fun loadData() {
        getViewModel().loadTrainingCamp(pageId, categoryId)
        adViewModel.loadTrainAds()
    }

    override fun observeData() {
        // Only REFRESHSUCCESS with non-null data fills the page. A FAILED or EMPTYDATA result replaces the
        // course list with the empty view.
        getViewModel().trainingCampEntity.observe(this, { resource ->
            if (resource.isSuccess) {
                when (resource.status) {
                    Status.REFRESHSUCCESS -> {
                        // Undoes what showEmptyState hid, so a successful reload after an error
                        // shows the spacer and the FAQ list again.
                        binding.spacer.visibility = View.VISIBLE
                        binding.firstList.visibility = View.VISIBLE
                        resource.data?.let {
                            binding.bottomButton.text = it.train_list.title
                            binding.shareButton.text = it.comment.title
                            binding.actionButton.text = it.consultation.title
                            binding.topButton.text = it.faq.title
                            binding.countText.visibility = View.VISIBLE
                            // Without review items, the review title button and its container are
                            // hidden and the review banner is not touched.
                            if (EmptyUtils.isNotEmpty(it.comment?.list)) {
                                binding.shareButton.visibility = View.VISIBLE
                                binding.rootLayout.visibility = View.VISIBLE
                                trainingCommentBanner.setIndicator(binding.indicator, false)
                                trainingCommentBanner.addBannerLifecycleObserver(this)
                                // Corner radius of 10 dp, converted to pixels.
                                trainingCommentBanner.setBannerRound2(BannerUtils.dp2px(10f).toFloat())
                                trainingCommentBanner.setAdapter(it.comment?.list?.let { list -> ImageBannerAdapter(list) })
                            } else {
                                binding.shareButton.visibility = View.GONE
                                binding.rootLayout.visibility = View.GONE
                            }
                            // Each adapter gets the list of its own section. setNewData replaces
                            // the previous contents, so a refresh does not append the same items
                            // again.
                            trainingCampAdapter.setNewData(it.train_list?.list)
                            trainingCampFaqAdapter.setNewData(it.faq?.list)
                            trainingImgAdapter.setNewData(it.consultation?.list)
                        }
                    }
                    Status.EMPTYDATA -> showEmptyState()
                    else -> {}
                }
            } else if (resource.status == Status.FAILED || resource.status == Status.EMPTYDATA) {
                showEmptyState()
            }
        })

        adViewModel.getTrainList().observe(this) { resource ->
            if(resource.isSuccess) {
                // On success, AdBannerUtils receives the banner, the ad list and this activity.
                // Any unsuccessful ad result hides the banner instead.
                AdBannerUtils.setupBanner(banner, resource.data, this, this, true)
            } else {
                banner.visibility = View.GONE
            }

        }
    }

    /**
     * Builds a fresh empty view whose retry action reloads both requests and sets it on the course
     * adapter. It hides the spacer and the FAQ list until the next REFRESHSUCCESS shows them
     * again.
     */
    private fun showEmptyState() {
        val view = EmptyViewHelper.createEmptyView(this) { loadData() }
        trainingCampAdapter.setEmptyView(view)
        binding.spacer.visibility = View.GONE
        binding.firstList.visibility = View.GONE
    }
}
