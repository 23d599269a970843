/*
 * Runs a paged questionnaire screen. Its questions come from a cached RTQEntity or, failing that,
 * a bundled JSON asset, and each question gets one pager page built by its type. The view model's
 * question index drives all navigation: observeViewModel passes each index to onPageIndexChanged,
 * which stores it in currentIndex, moves the ViewPager and redraws the header through
 * updateQuestionPage. The back image and one event code ask the view model to move back or
 * forward, so those page changes return through the same observer. When the index passes the last
 * question, the screen starts DrawUpAPlanActivity and closes.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.DrawUpAPlanActivity
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutAcExpTransformationStageBinding
import com.lanbetra.now.ext.loadImageUrl
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.AssetReader
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.GlideImageHelper
import com.lanbetra.now.util.tabs.BlankPlaceHolderFragment
import com.lanbetra.now.view.woodenfish.ViewPagerScroller
import com.jaychang.st.f
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EXPTransformationStageActivity :
    BaseVMActivity<StartUpQuestionnaireViewModel>() {

    /**
     * Holds one title per question and is rebuilt in initData. Its size is the page count, so it
     * also marks where onPageIndexChanged leaves the questionnaire.
     */
    private val pageTitles = mutableListOf<String>()

    private lateinit var mBind: LayoutAcExpTransformationStageBinding

    /**
     * The last index received from the view model. It can equal pageTitles.size, which
     * onPageIndexChanged treats as the end rather than as a page.
     */
    private var currentIndex: Int = 0

    /**
     * Set by the forward event and cleared by the next onPageIndexChanged, so exactly one
     * following page change jumps without animation.
     */
    private var skipSmoothScroll = false

    private lateinit var mPagerAdapter: TabFragmentPagerAdapter<String>


    override fun getLayoutId() = R.layout.layout_ac_exp_transformation_stage

    override fun handleIntent(intent: Intent?) {
    }

    override fun initView() {
        // Casts the base class's binding to this screen's layout type; every later view access
        // goes through mBind.
        mBind = createBinding() as LayoutAcExpTransformationStageBinding
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    /**
     * Assigned inside initData's coroutine. The adapter's createFragment and updateQuestionPage
     * both read it, so it must be set before either runs.
     */
    private lateinit var mEntity: RTQEntity

    /**
     * Left empty without calling super, so the system back action does nothing here. The screen
     * closes only through imgBack at the first page or by reaching the end.
     */
    override fun onBackPressed() {
    }

    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        // Only this event code triggers a forward move, and the flag makes the resulting page
        // change skip the scroll animation.
        if (event?.eventCode == 1048713) {
            skipSmoothScroll = true
            (getViewModel() as StartUpQuestionnaireViewModel).nextQuestion()
        }
    }

    override fun initData() {
        // Runs on the main thread so views can be touched directly, while the data load suspends
        // onto IO inside getLocalRtqEntity.
        lifecycleScope.launch(Dispatchers.Main) {
            // 从本地读取问卷题目数据
            mEntity = getLocalRtqEntity()

            // At the first question there is nothing to go back to, so the back image is hidden
            // but keeps its space.
            if (currentIndex == 0) {
                mBind.imgBack.visibility = View.INVISIBLE
            } else {
                mBind.imgBack.visibility = View.VISIBLE
            }

            // 重新生成页面标题列表
            pageTitles.clear()
            // Titles are numbered from 1: a list of 12 questions yields EXP问卷1 through EXP问卷12,
            // and an empty list yields no pages.
            for (i in 1..mEntity.question_list.size) {
                pageTitles.add("EXP问卷$i")
            }

            mPagerAdapter = object : TabFragmentPagerAdapter<String>(supportFragmentManager) {
                override fun titleOf(item: String?): String? = item

                override fun createFragment(i: Int, s: String?): Fragment {
                    val q = mEntity.question_list[i]
                    // Maps the numeric question type to a fragment. Types 14 and 16 share the age
                    // fragment, with 16 passing true, and any unknown type gets a blank
                    // placeholder so the page count still matches the question list.
                    return when (q.type) {
                        10 -> EXPDrawingSingleChoiceFragment.newInstance(q)
                        11 -> EXPMultipleChoiceEightGridFragment.newInstance(q)
                        12 -> EXPSingleChoiceGenderFragment.newInstance(q)
                        13 -> EXPTransitionFragment.create(q)
                        14 -> EXPSingleChoiceAgeFragment.newInstance(q)

                        15 -> EXPRecentStatusFragment.newInstance(q)
                        16 -> EXPSingleChoiceAgeFragment.newInstance(q, true)

                        17 -> EXPImgFragment.newInstance(q)
                        18 -> EXPSingleChoiceTransformationFragment.newInstance(q)
                        else -> {
                            BlankPlaceHolderFragment.newInstance()
                        }
                    }
                }
            }

            // Replaces the pager's scroller so smooth page changes take 300 ms.
            mBind.pager.setPagerScrollDuration(300)

            mBind.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Visibility follows currentIndex, which onPageIndexChanged sets before moving
                    // the pager, rather than the position argument.
                    if (currentIndex == 0) {
                        mBind.imgBack.visibility = View.INVISIBLE
                    } else {
                        mBind.imgBack.visibility = View.VISIBLE
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
            })

            mBind.pager.adapter = mPagerAdapter
            // Starts by keeping only neighbouring pages alive, so the first page appears without
            // building every fragment.
            mBind.pager.offscreenPageLimit = 1

            // Supplying the titles is what makes the adapter create pages; index i here lines up
            // with question_list[i].
            mPagerAdapter.setItems(pageTitles)

            // Resets the view model's index. Page moves happen only through the index observer,
            // not by setting the pager here.
            getViewModel().resetIndex()

            mBind.imgBack.setSafeClickListener {
                // At the first question the back image closes the screen. Otherwise it asks the
                // view model for the previous question, which comes back through the observer.
                if (currentIndex == 0) {
                    finish()
                } else {
                    getViewModel().previousQuestion()
                }
            }

            // 监听页面空闲，延迟设置 offscreenPageLimit
            Looper.myQueue().addIdleHandler {
                // Once the queue is idle, keeps every page alive so later jumps need no fragment
                // creation. Returning false removes the handler after this single run.
                mBind.pager.offscreenPageLimit = pageTitles.size
                false
            }
        }
    }

    private suspend fun getLocalRtqEntity(): RTQEntity {
        return withContext(Dispatchers.IO) {
            // The cached entity wins; the bundled asset is parsed with Gson only when the cache
            // yields null.
            CacheUtils.readCache("exp_questionnaire_detail_eight_grid_title_stage") as RTQEntity? ?: Gson().fromJson(
                AssetReader.readAssetAsString(
                    this@EXPTransformationStageActivity,
                    "question_4.5.2.json"
                ), RTQEntity::class.java
            )
        }
    }

    private fun updateProgressBars(
        viewBinding: LayoutAcExpTransformationStageBinding, entity: RTQEntity.QuestionListEntity
    ) {
        // Each group owns one of four stage bars, and the bar for the current group gets the
        // question's rate. Groups outside 0 to 3 change nothing.
        when (entity.group) {
            0 -> {
                viewBinding.jpvStage1.apply { p(entity.rate); s() }
                // rate is truncated before comparing, so 100.0 or 100.5 counts as complete while
                // 99.9 does not. A complete stage marks its own icon selected and resets each
                // later bar to 0 and its icon to unselected, leaving earlier stages as they are.
                if (entity.rate.toInt() == 100) {
                    viewBinding.jpvStage2.apply { p(0f); s() }
                    viewBinding.jpvStage3.apply { p(0f); s() }
                    viewBinding.jpvStage4.apply { p(0f); s() }
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_select,
                        viewBinding.iconStage1
                    )
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_no_select,
                        viewBinding.iconStage2
                    )
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_no_select,
                        viewBinding.iconStage3
                    )
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_no_select,
                        viewBinding.iconStage4
                    )
                }
            }

            1 -> {
                viewBinding.jpvStage2.apply { p(entity.rate); s() }
                // Same completion rule for the second stage: only stages three and four are reset.
                if (entity.rate.toInt() == 100) {
                    viewBinding.jpvStage3.apply { p(0f); s() }
                    viewBinding.jpvStage4.apply { p(0f); s() }
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_select,
                        viewBinding.iconStage2
                    )
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_no_select,
                        viewBinding.iconStage3
                    )
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_no_select,
                        viewBinding.iconStage4
                    )
                }
            }

            2 -> {
                viewBinding.jpvStage3.apply { p(entity.rate); s() }
                // Same completion rule: only stage four is reset.
                if (entity.rate.toInt() == 100) {
                    viewBinding.jpvStage4.apply { p(0f); s() }
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_select,
                        viewBinding.iconStage3
                    )
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_no_select,
                        viewBinding.iconStage4
                    )
                }
            }

            3 -> {
                viewBinding.jpvStage4.apply { p(entity.rate); s() }
                // The last stage has no later bars to reset, so completion only marks its own
                // icon.
                if (entity.rate.toInt() == 100) {
                    GlideImageHelper.loadResource(
                        this@EXPTransformationStageActivity,
                        R.mipmap.img_exp_jpv_progress_stage_select,
                        viewBinding.iconStage4
                    )
                }
            }
        }
    }

    /**
     * Swaps ViewPager's private mScroller field, through reflection, for a ViewPagerScroller with
     * the given duration.
     */
    private fun ViewPager.setPagerScrollDuration(scrollDuration: Int) {
        try {
            val pagerClass = ViewPager::class.java
            val scrollerField = pagerClass.getDeclaredField("mScroller")
            scrollerField.isAccessible = true

            val scroller = ViewPagerScroller(this@EXPTransformationStageActivity, AccelerateInterpolator())
            scroller.duration = scrollDuration
            scrollerField.set(this, scroller)
        } catch (e: Exception) {
            // If the field cannot be found or set, the error is only printed and the pager keeps
            // its default scroll speed.
            e.printStackTrace()
        }
    }

    private fun onPageIndexChanged(integer: Int) {
        currentIndex = integer
        // An index equal to or beyond the page count means the last question is done. Returning
        // here keeps updateQuestionPage from indexing past question_list.
        if (currentIndex >= pageTitles.size) {
            DrawUpAPlanActivity.start(this@EXPTransformationStageActivity,1)
            finish()
            return
        }
        // ✅ 使用 skipSmoothScroll 判断是否跳过动画
        if (skipSmoothScroll) {
            // Jumps straight to the page and consumes the flag, so only this one change is
            // instant.
            mBind.pager.setCurrentItem(currentIndex, false)
            skipSmoothScroll = false  // 只在此处重置
        } else {
            // Pages 9, 10 and 11 are always reached without animation, even when the flag is not
            // set.
            val needsAnimation = (currentIndex != 9 && currentIndex != 10 && currentIndex != 11)
            if (needsAnimation) {
                mBind.pager.setCurrentItem(currentIndex, true)
            } else {
                mBind.pager.setCurrentItem(currentIndex, false)
            }
        }
        updateQuestionPage()
    }

    private fun updateQuestionPage() {
        // currentIndex is in range here because onPageIndexChanged returns before calling this at
        // the end.
        val entity = mEntity.question_list[currentIndex]
        val pageType = entity.page_type
        val resultAssociationType = entity.result_association_type
        with(mBind) {
            // 设置 group 名称
            tvGroup.text =
                when (entity.group) {
                    // The group selects the header label, and any group outside 0 to 3 falls back
                    // to the same label as group 0.
                    0 -> this@EXPTransformationStageActivity.getString(R.string.string_target_txt)
                    1 -> this@EXPTransformationStageActivity.getString(R.string.string_about_you_txt)
                    2 -> this@EXPTransformationStageActivity.getString(R.string.string_state_of_mind_and_body_txt)
                    3 -> this@EXPTransformationStageActivity.getString(R.string.string_exercise_analysis_txt)
                    else -> this@EXPTransformationStageActivity.getString(R.string.string_target_txt)
                }

            // 第10、11页标题左对齐，其余居中
            if (getCurrentIndex() != 10 && getCurrentIndex() != 11) {
                // Only indices 10 and 11 get start-aligned titles; every other page is centred.
                tvTitle.gravity = Gravity.CENTER
            } else {
                tvTitle.gravity = Gravity.START
            }

            // 设置 title 和 highlight 高亮
            val title = if (!TextUtils.isEmpty(entity.title)) {
                // The styled text from f is used only when both title and highlight_title are
                // non-empty. A title alone is shown as plain text, and a missing title clears the
                // view.
                if (!TextUtils.isEmpty(entity.highlight_title)) {
                    f.c(entity.title).apply {
                        b(entity.highlight_title)
                        i(R.color.red)
                    }
                } else {
                    entity.title
                }
            } else {
                ""
            }
            tvTitle.text = title

            // 根据 type 设置背景显示
            tvGroup.visibility = View.VISIBLE
            // tvGroup is made visible first because types 17 and 18 hide it, and a later page of
            // another type must show it again.
            when (entity.type) {
                13 -> { // 半屏背景
                    progressContainer.visibility = View.GONE
                    tvTitle.visibility = View.GONE
                    imgFullBg.visibility = View.GONE
                    // Type 13 shows only the half-screen image, hiding the title and the progress
                    // bars.
                    imgHalfBg.visibility = View.VISIBLE
                    loadImageUrl(imgHalfBg, entity.img_bg)
                }

                17, 18 -> { // 全屏背景
                    // INVISIBLE rather than GONE keeps the group label's space, so the layout
                    // below does not shift.
                    tvGroup.visibility = View.INVISIBLE
                    progressContainer.visibility = View.GONE
                    imgHalfBg.visibility = View.GONE
                    imgFullBg.visibility = View.VISIBLE
                    tvTitle.visibility = View.VISIBLE
                    loadImageUrl(imgFullBg, entity.img_bg)
                }

                else -> { // 默认显示进度条和标题
                    progressContainer.visibility = View.VISIBLE
                    // Progress bars are refreshed only on this default branch, so types 13, 17 and
                    // 18 leave the bars as an earlier page set them.
                    updateProgressBars(this, entity)
                    tvTitle.visibility = View.VISIBLE
                    tvTitle.setTextColor(ContextCompat.getColor(this@EXPTransformationStageActivity, R.color.color_0E2329))
                    imgFullBg.visibility = View.GONE
                    imgHalfBg.visibility = View.GONE
                }
            }
        }
    }

    override fun initImmersionBar() {
        // Transparent status bar with dark icons, and the navigation bar hidden.
        ImmersionBar.with(this).transparentStatusBar()
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(true).init()
    }

    /**
     * Every index the view model emits, forward or back, becomes a page change through this single
     * path.
     */
    override fun observeViewModel() {
        (getViewModel() as StartUpQuestionnaireViewModel).questionIndexLive
            .observe(this) { integer ->
                onPageIndexChanged(integer)

            }
    }

    /**
     * Public read access to the last index received; updateQuestionPage also uses it for title
     * alignment.
     */
    public fun getCurrentIndex(): Int = currentIndex

    companion object Starter {
        @JvmStatic
        fun start(context: Context) {
            // Launches without extras, matching handleIntent, which reads nothing.
            val intent = Intent(context, EXPTransformationStageActivity::class.java)
            context.startActivity(intent)
        }
    }


}
