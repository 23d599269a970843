package com.lanbetra.now.activity.questionnaire.rtq

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.now.R
import com.lanbetra.now.activity.questionnaire.StartUpQuestionnaireViewModel
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.bean.RTQEntity
import com.lanbetra.now.databinding.LayoutAcRtqTransformationBinding
import com.lanbetra.now.ext.loadImage
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.AssetReader
import com.lanbetra.now.util.CacheUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Question activity in Onboarding
 */
class RTQTransformationActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {

    private var currentPosition: Int = 0

    private val pageTitles = arrayListOf<String>()
    private lateinit var pagerAdapter: TabFragmentPagerAdapter<String>
    private lateinit var binding: LayoutAcRtqTransformationBinding

    internal lateinit var entity: RTQEntity

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(
                context,
                RTQTransformationActivity::class.java
            )
            context.startActivity(intent)
        }
    }

    /**
     * 读取问卷数据：优先使用缓存，否则读取 assets 中的默认问卷
     */
    private suspend fun getLocalRtqEntity(): RTQEntity = withContext(Dispatchers.IO) {
        var hotEntity: RTQEntity? =
            (CacheUtils.readCache("now_hot_practice") as RTQEntity?)
        if (hotEntity == null) {
            hotEntity = Gson().fromJson(
                AssetReader.readAssetAsString(this@RTQTransformationActivity, "question_4.4.3.json"),
                RTQEntity::class.java
            )!!
        }
        // When the config flag is off, the fifth question (index 4) is dropped before any page is
        // built, so page positions, titles and question_list indices stay aligned. A list with
        // fewer than five entries would throw here.
        if (!ConfigManager.getInstance().config.isShowTwoQuestionStagePage) {
            hotEntity.question_list.removeAt(4)
        }
        hotEntity
    }

    /**
     * Fills the progress bar of the question's group; a full group resets the bars of the later groups.
     */
    private fun updateProgressBars(
        binding: LayoutAcRtqTransformationBinding,
        entity: RTQEntity.QuestionListEntity
    ) {
        // A group outside 1 to 4 leaves every bar untouched. A rate of 100 in one group sets all
        // later groups back to 0f. For example, a group-2 question at rate 100 zeroes groups 3 and
        // 4, while group 1 keeps its value.
        when (entity.group) {
            1 -> binding.progressStageOne.run {
                p(entity.rate)
                s()
                // toInt truncates, so a rate such as 99.9f does not count as full.
                if (entity.rate.toInt() == 100) {
                    binding.progressStageTwo.run {
                        p(0f)
                        s()
                    }
                    binding.progressStageThree.run {
                        p(0f)
                        s()
                    }
                    binding.progressStageFour.run {
                        p(0f)
                        s()
                    }
                }
            }
            2 -> binding.progressStageTwo.run {
                p(entity.rate)
                s()
                if (entity.rate.toInt() == 100) {
                    binding.progressStageThree.run {
                        p(0f)
                        s()
                    }
                    binding.progressStageFour.run {
                        p(0f)
                        s()
                    }
                }
            }
            3 -> binding.progressStageThree.run {
                p(entity.rate)
                s()
                if (entity.rate.toInt() == 100) {
                    binding.progressStageFour.run {
                        p(0f)
                        s()
                    }
                }
            }
            4 -> binding.progressStageFour.run {
                p(entity.rate)
                s()
            }
        }
    }

    override fun initView() {
        binding = getDataBinding() as LayoutAcRtqTransformationBinding
    }

    override fun observeViewModel() {
        getViewModel().questionIndexLive.observe(this, {
            onPositionChanged(it)
        })
    }

    private fun onPositionChanged(it: Int) {
        this.currentPosition = it
        // An index at or past the page count ends the questionnaire. The return keeps
        // showCurrentQuestion from indexing past the end of question_list.
        if (currentPosition >= pageTitles.size) {
            RTQPlanGenerationActivity.start(this)
            finish()
            return
        }
        binding.pager.currentItem = currentPosition

        showCurrentQuestion()
    }

    private fun showCurrentQuestion() {
        val dataEntity = entity.question_list[currentPosition]
        if (dataEntity.isSkip) {
            binding.tvBtnSkip.visibility = View.VISIBLE
        } else {
            binding.tvBtnSkip.visibility = View.GONE
        }
        // Reset on every question because type 4 switches the title to centered, and the same
        // title view serves every question.
        binding.tvTitle.gravity = Gravity.START
        when (dataEntity.type) {
            1, 3, 5 -> {
                binding.imgBg.visibility = View.GONE
                binding.layoutProgress.visibility = View.VISIBLE
                binding.tvTitle.text = dataEntity.title
                if (!TextUtils.isEmpty(dataEntity.subtitle)) {
                    binding.tvSubtitle.visibility = View.VISIBLE
                    binding.tvSubtitle.text = dataEntity.subtitle
                } else {
                    binding.tvSubtitle.visibility = View.GONE
                    binding.tvSubtitle.text = ""
                }
                updateProgressBars(binding, dataEntity)
            }
            4 -> {
                binding.layoutProgress.visibility = View.GONE
                binding.tvSubtitle.visibility = View.GONE
                binding.imgBg.visibility = View.GONE
                binding.tvTitle.gravity = Gravity.CENTER
                binding.tvTitle.text =
                    if (TextUtils.isEmpty(dataEntity.title)) "" else dataEntity.title
            }
            8, 9 -> {
                binding.layoutProgress.visibility = View.GONE
                binding.tvSubtitle.visibility = View.GONE
                binding.imgBg.visibility = View.VISIBLE
                binding.imgBg.loadImage(dataEntity.img)
                binding.tvTitle.text =
                    if (TextUtils.isEmpty(dataEntity.title)) "" else dataEntity.title
            }
            else -> {
                // Types 2, 6, 7 and any unknown type land here. This matches the 1, 3, 5 branch,
                // except that an empty title is shown as "".
                binding.imgBg.visibility = View.GONE
                binding.layoutProgress.visibility = View.VISIBLE
                binding.tvTitle.text =
                    if (TextUtils.isEmpty(dataEntity.title)) "" else dataEntity.title
                if (!TextUtils.isEmpty(dataEntity.subtitle)) {
                    binding.tvSubtitle.visibility = View.VISIBLE
                    binding.tvSubtitle.text = dataEntity.subtitle
                } else {
                    binding.tvSubtitle.visibility = View.GONE
                    binding.tvSubtitle.text = ""
                }
                updateProgressBars(binding, dataEntity)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_ac_rtq_transformation
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel {
        return ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        lifecycleScope.launch(Dispatchers.Main) {
            // Must be assigned before the adapter is created, because QuestionPagerAdapter reads
            // activity.entity when it builds fragments.
            entity = getLocalRtqEntity()

            // For start question types 1, 5 and 6, the back button is hidden on the first page.
            // INVISIBLE keeps its layout space. QuestionPageChangeListener repeats this check on
            // later page changes.
            if (currentPosition == 0 && (ConfigManager.getInstance().config.get_start.question_type == 1 || ConfigManager.getInstance().config.get_start.question_type == 5 || ConfigManager.getInstance().config.get_start.question_type == 6)) {
                binding.imgBack.visibility = View.INVISIBLE
            }
            pageTitles.clear()
            for (i in entity.question_list.indices) {
                // One title per question, numbered from 1. pageTitles.size is the count that
                // onPositionChanged treats as the end.
                pageTitles.add("问卷" + (i + 1))
            }

            pagerAdapter = QuestionPagerAdapter(
                this@RTQTransformationActivity,
                supportFragmentManager
            )
            binding.pager.apply {
                addOnPageChangeListener(QuestionPageChangeListener(binding))
                adapter = pagerAdapter
            }
            // Only neighbouring pages are built at first. The idle handler below raises the limit
            // to every page once the main queue is idle.
            binding.pager.offscreenPageLimit = 1
            pagerAdapter.setItems(pageTitles)
            getViewModel().resetIndex()

            binding.tvBtnSkip.setSafeClickListener {
                val viewModel = getViewModel()
                val question = entity.question_list[currentPosition]
                // Skipping sends the fixed value 3 for the current question, then advances.
                viewModel.saveAnswer(
                    question.sequence,
                    question.question_id,
                    3,
                    pageType = question.page_type
                )
                viewModel.nextQuestion()
            }
            binding.imgBack.setSafeClickListener {
                // On the first question, the back button closes the activity instead of stepping
                // back.
                if (currentPosition == 0) {
                    finish()
                } else {
                    getViewModel().previousQuestion()
                }
            }

            Looper.myQueue().addIdleHandler {
                binding.pager.offscreenPageLimit = pageTitles.size
                // Returning false removes the handler, so the limit is raised only once.
                return@addIdleHandler false
            }

        }
    }

    override fun handleNewIntent(intent: Intent?) {
    }

    /**
     * Left empty so system back does nothing; only imgBack steps back or closes the screen.
     */
    override fun onBackPressed() {
    }
}
