/*
 * Shows a multi-page questionnaire whose pages follow the view model's question index. initData
 * loads the question set off the main thread, from a cached copy or a bundled JSON asset chosen by
 * the configured question_type. It then builds one pager page per question, each a fragment chosen
 * by its type code. Each index change from questionIndexLive moves the pager and restyles the
 * shared header through bindCurrentQuestion. An index past the last question opens
 * DrawUpAPlanActivity and closes this screen.
 */
package com.lanbetra.now.activity.questionnaire.exp

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.DrawUpAPlanActivity
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutAcExpTransformationBinding
import com.lanbetra.now.ext.loadImage
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.AssetReader
import com.lanbetra.now.util.CacheUtils
import com.lanbetra.now.util.FragmentUtils
import com.jaychang.st.SimpleText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EXPTransformationActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    private lateinit var mBind: LayoutAcExpTransformationBinding
    private lateinit var mPagerAdapter: TabFragmentPagerAdapter<String>
    /**
     * Copy of the view model's latest question index; it decides what the back button does and
     * which question bindCurrentQuestion shows.
     */
    private var currentIndex = 0

    /**
     * Assigned only inside the initData coroutine; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEntity: RTQEntity

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, EXPTransformationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * One label per question; its size is both the page count and the end-of-questionnaire
     * threshold in the index observer.
     */
    private val titles: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_exp_transformation
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun observeViewModel() {
        viewModel.questionIndexLive.observe(this) { integer ->
            currentIndex = integer
            // Indices run from 0 to size-1, so an index equal to the size means every question is
            // answered; with 5 questions, index 5 ends the flow. The early return keeps
            // question_list from being read out of range.
            if (currentIndex >= titles.size) {
                DrawUpAPlanActivity.start(this@EXPTransformationActivity, 1)
                finish()
                return@observe
            }
            // The pager moves before the header is restyled, so both reflect the same index.
            mBind.viewPager.currentItem = currentIndex
            bindCurrentQuestion()
        }
    }

    override fun handleNewIntent(intent: Intent?) {}

    override fun initView() {
        mBind = viewBinding as LayoutAcExpTransformationBinding
    }

    override fun initData() {
        // Runs on Main and is tied to the activity lifecycle; only the load switches to IO, so
        // every view update below stays on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            mEntity = withContext(Dispatchers.IO) {
                // Type 7, type 8 and every other value each select their own cache key and
                // fallback asset. The asset is parsed with Gson only when the cache read yields
                // null.
                when (ConfigManager.getInstance().config.get_start.question_type) {
                    7 -> {
                        CacheUtils.readCache("exp_questionnaire_detail_left_picture_and_right_text") as RTQEntity?
                            ?: Gson().fromJson(
                                AssetReader.readAssetAsString(
                                    this@EXPTransformationActivity,
                                    "question_4.4.8.json"
                                ), RTQEntity::class.java
                            )
                    }

                    8 -> {
                        CacheUtils.readCache("exp_questionnaire_detail_eight_grid_title") as RTQEntity?
                            ?: Gson().fromJson(
                                AssetReader.readAssetAsString(
                                    this@EXPTransformationActivity,
                                    "question_4.5.1.json"
                                ), RTQEntity::class.java
                            )
                    }

                    else -> CacheUtils.readCache("exp_questionnaire_detail") as RTQEntity?
                        ?: Gson().fromJson(
                            AssetReader.readAssetAsString(
                                this@EXPTransformationActivity,
                                "question_4.4.6.json"
                            ), RTQEntity::class.java
                        )

                }
            }

            // On first launch currentIndex is still 0, so the back arrow is hidden and the time
            // view is shown.
            if (currentIndex == 0) {
                mBind.imgBack.visibility = View.INVISIBLE
                mBind.currentTimeView.visibility = View.VISIBLE
            } else {
                mBind.imgBack.visibility = View.VISIBLE
                mBind.currentTimeView.visibility = View.GONE
            }
            titles.clear()
            // Produces "EXP问卷1" through "EXP问卷n"; 3 questions give three labels, and an empty
            // question_list gives no pages.
            for (i in 1..mEntity.question_list.size) {
                titles.add("EXP问卷$i")
            }
            mPagerAdapter =
                object : TabFragmentPagerAdapter<String>(supportFragmentManager) {
                    // Picks the fragment by the question's type code; 14 and 16 share the age
                    // fragment, with 16 passing true. Unknown codes get a blank placeholder, so
                    // page positions still line up with question_list.
                    override fun createFragment(position: Int, item: String?): Fragment {
                        val type = mEntity.question_list[position].type
                        val entity = mEntity.question_list[position]
                        return when (type) {
                            12 -> {
                                EXPSingleChoiceGenderFragment.newInstance(entity)
                            }

                            14 -> {
                                EXPSingleChoiceAgeFragment.EntryFactory.newInstance(entity)
                            }

                            16 -> {
                                EXPSingleChoiceAgeFragment.EntryFactory.newInstance(entity, true)
                            }

                            15 -> {
                                EXPRecentStatusFragment.EntryFactory.newInstance(entity)
                            }

                            17 -> {
                                EXPImgFragment.newInstance(entity)
                            }

                            18 -> {
                                EXPSingleChoiceTransformationFragment.newInstance(entity)
                            }
                            13 -> {
                                EXPTransitionFragment.create(entity)
                            }

                            10 -> {
                                EXPDrawingSingleChoiceFragment.newInstance(entity)
                            }

                            11 -> {
                                EXPMultipleChoiceEightGridFragment.newInstance(entity)
                            }

                            else -> FragmentUtils.BlankPlaceHolderFragment.create()
                        }
                    }

                    override fun titleOf(item: String?): String? {
                        return item
                    }
                }
            mBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Reads currentIndex rather than the selected position, so visibility follows the
                // view model's index, which the observer sets before moving the pager.
                override fun onPageSelected(position: Int) {
                    if (currentIndex == 0) {
                        mBind.imgBack.visibility = View.INVISIBLE
                        mBind.currentTimeView.visibility = View.VISIBLE
                    } else {
                        mBind.imgBack.visibility = View.VISIBLE
                        mBind.currentTimeView.visibility = View.GONE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            mBind.viewPager.adapter = mPagerAdapter
            // Starts with only neighbouring pages built, to keep startup light; the idle handler
            // below raises this later.
            mBind.viewPager.offscreenPageLimit = 1
            mPagerAdapter.setItems(titles)

            // Called only after the adapter and titles exist, so indices the observer receives are
            // checked against a filled titles list.
            viewModel.resetIndex()

            // On the first question this closes the screen. Otherwise the view model steps back,
            // and the new index comes back through the observer.
            mBind.imgBack.setSafeClickListener {
                if (currentIndex == 0) {
                    finish()
                } else {
                    viewModel.previousQuestion()
                }
            }

            // Keep all pages alive once the main thread is idle
            val queue = Looper.myQueue()
            // Returning false removes the handler after its first run, so the limit is raised
            // once, to the full page count.
            queue.addIdleHandler {
                mBind.viewPager.offscreenPageLimit = titles.size
                false
            }
        }
    }

    /**
     * Restyles the header area above the pager for the question at currentIndex; it needs mEntity
     * loaded and currentIndex in range.
     */
    private fun bindCurrentQuestion() {
        val entity = mEntity.question_list[currentIndex]
        val page_type = entity.page_type
        val result_association_type = entity.result_association_type
        var title: CharSequence = ""
        // An empty title leaves the header blank. When a highlight_title is present, it and
        // R.color.red are passed to SimpleText to build a styled title; otherwise the plain title
        // is used.
        if (!TextUtils.isEmpty(entity.title)) {
            if (!TextUtils.isEmpty(entity.highlight_title)) {
                title = SimpleText.c(entity.title).apply {
                    b(entity.highlight_title)
                    i(R.color.red)
                }
            } else {
                title = entity.title
            }
        }
        mBind.totalTimeView.text = title
        // Type 13 hides the loading view and title and shows only the half background image. Types
        // 17 and 18 show the full background with the title. All other types show the loading view
        // fed with entity.rate and a dark title, with no background image.
        when (entity.type) {
            13 -> {
                mBind.loadingView.visibility = View.GONE
                mBind.totalTimeView.visibility = View.GONE
                mBind.imgFullBg.visibility = View.GONE
                mBind.imgHalfBg.visibility = View.VISIBLE
                loadImage(mBind.imgHalfBg, entity.img_bg)
            }

            17, 18 -> {
                mBind.loadingView.visibility = View.GONE
                mBind.imgHalfBg.visibility = View.GONE
                mBind.imgFullBg.visibility = View.VISIBLE
                mBind.totalTimeView.visibility = View.VISIBLE
                loadImage(mBind.imgFullBg, entity.img_bg)
            }

            else -> {
                mBind.loadingView.visibility = View.VISIBLE
                mBind.loadingView.apply {
                    p(entity.rate)
                    s()
                }
                mBind.totalTimeView.visibility = View.VISIBLE
                mBind.totalTimeView.setTextColor(ContextCompat.getColor(this, R.color.color_0E2329))
                mBind.imgFullBg.visibility = View.GONE
                mBind.imgHalfBg.visibility = View.GONE
            }
        }
    }

    /**
     * Left empty so system back does nothing; the only way back is imgBack.
     */
    override fun onBackPressed() {
    }

    override fun initImmersionBar() {
        // Makes the system bars transparent with dark status-bar icons, so they stay readable over
        // the light header.
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }
}
