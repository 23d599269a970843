/*
 * Runs the startup questionnaire as ViewPager pages, one fragment per loaded question bean.
 * initData asks the view model to load the questions. observeViewModel builds the pager from the
 * result, choosing a fragment by answer_type and preloading answer images through Glide; it
 * finishes the activity if loading fails or returns null data. currentPage is shared by the back
 * handler, the page listener and the submit observer. Each submitStatusLive emission moves one
 * page forward, and after the last page the observer opens DrawUpAPlanActivity and finishes. The
 * system back button does nothing; only the on-screen back button steps back.
 */
package com.lanbetra.now.activity.questionnaire

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lanbetra.now.R
import com.lanbetra.now.adapter.TabFragmentPagerAdapter
import com.lanbetra.now.databinding.ActivityQuestionnaireTransformationBinding
import com.lanbetra.now.fragment.questionnaire.QuestionnaireBrainMapMultipleChoiceFragment
import com.lanbetra.now.fragment.questionnaire.QuestionnaireCenterImgAndBottomBtnFragment
import com.lanbetra.now.fragment.questionnaire.QuestionnaireDrawingSingleChoiceFragment
import com.lanbetra.now.fragment.questionnaire.QuestionnaireImgSingleChoiceFragment
import com.lanbetra.now.fragment.questionnaire.QuestionnaireMultipleChoiceFragment
import com.lanbetra.now.fragment.questionnaire.QuestionnaireSingleChoiceFragment
import com.lanbetra.now.manager.ConfigManager
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.FragmentUtils
import com.jaychang.st.SimpleText

/**
 * start前问卷调查主页
 */
class QuestionnaireTransformationActivity : BaseVMActivity<StartUpQuestionnaireViewModel>() {
    /**
     * One title per loaded question, "问卷1" to "问卷N". Its size is the page count that the submit
     * observer compares against.
     */
    private val questionTitles: ArrayList<String> = ArrayList()
    private lateinit var pagerAdapter: TabFragmentPagerAdapter<String>
    private lateinit var binding: ActivityQuestionnaireTransformationBinding
    /**
     * Index of the shown page. onPageSelected sets it and the submit observer advances it.
     */
    private var currentPage: Int = 0

    inner class TransformationClickHandler {
        fun onClick(view: View) {
            when (view.id) {
                R.id.imgBack -> {
                    // On the first page the back button leaves the activity. Elsewhere it moves
                    // one page back, and onPageSelected then updates currentPage.
                    if (currentPage == 0) finish()
                    else binding.viewPager.setCurrentItem(currentPage - 1)
                }
            }
        }
    }

    companion object TransformationLauncher {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, QuestionnaireTransformationActivity::class.java))
        }
    }

    override fun initData() {
        viewModel.loadTransformations()
        // Hides the back button on the first page when question_type is 1 and start login is set,
        // the same rule onPageSelected applies to page 0.
        if (currentPage == 0
            && ConfigManager.getInstance().config.get_start.question_type == 1
            && ConfigManager.getInstance().config.isStart_login
        ) binding.ivBack.visibility = View.INVISIBLE
    }

    override fun observeViewModel() {
        viewModel.transformResultLive.observe(this, { transformationResource ->
            if (transformationResource.isSuccess()) {
                val data = transformationResource.data
                data?.let { beans ->
                    questionTitles.clear()
                    for (i in beans.indices) {
                        questionTitles.add("问卷${i + 1}")
                        for (answer in beans[i].answer_list) {
                            if (!TextUtils.isEmpty(answer.img))
                                // Images for all questions are requested up front, so later pages
                                // need not wait for them.
                                Glide.with(this).load(answer.img).preload()//预加载后续的图片
                        }
                    }
                    pagerAdapter = object : TabFragmentPagerAdapter<String>(supportFragmentManager) {
                        override fun createFragment(position: Int, title: String?): Fragment {
                            // An unknown answer_type still gets a blank placeholder page, so the
                            // page count keeps matching beans.size.
                            return when (beans[position].answer_type) {
                                1 -> QuestionnaireSingleChoiceFragment.newInstance(beans[position])//单选
                                2 -> QuestionnaireMultipleChoiceFragment.newInstance(beans[position])//多选
                                3 -> QuestionnaireBrainMapMultipleChoiceFragment.newInstance(beans[position])//脑图
                                4 -> QuestionnaireDrawingSingleChoiceFragment.newInstance(beans[position])//涂鸦
                                5 -> QuestionnaireImgSingleChoiceFragment.newInstance(beans[position])//图片
                                6 -> QuestionnaireCenterImgAndBottomBtnFragment.newInstance(beans[position])//按钮+图片
                                else -> FragmentUtils.BlankPlaceHolderFragment.newInstance()
                            }
                        }

                        override fun titleOf(item: String?): String? {
                            normalizeTitle(item)
                            return item
                        }

                        protected fun normalizeTitle(title: String?): String? {
                            return title
                        }
                    }
                    //初始化
                    binding.apply {
                        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            override fun onPageSelected(position: Int) {
                                // Page 0 hides the back button under the same config condition as
                                // initData; every other page shows it.
                                if (position == 0 && ConfigManager.getInstance().config.get_start.question_type
                                    == 1
                                    && com.lanbetra.now.manager.ConfigManager.getInstance().config.isStart_login
                                ) ivBack.visibility = View.INVISIBLE
                                else ivBack.visibility = View.VISIBLE
                                currentPage = position
                                // The shown count is 1-based. For example, position 2 of 5 beans
                                // shows 3/5.
                                val pageCount = currentPage + 1
                                tvNext.text = SimpleText.c(getString(R.string.string_my_study_plan_progress, pageCount, beans.size))
                                    .apply {
                                        b(pageCount.toString())
                                        i(R.color.color_333333)//需要加深的数字
                                        b("/" + beans.size)
                                        i(R.color.color_999999)//需要浅化的部分
                                    }
                                progressView.p(pageCount.toFloat())
                                progressView.o(beans.size)
                                progressView.s()
                            }

                            override fun onPageScrollStateChanged(state: Int) {
                            }
                        })
                        viewPager.setAdapter(pagerAdapter)
                        // An offscreen limit equal to the page count keeps every question fragment
                        // alive instead of recreating it when swiped away.
                        viewPager.setOffscreenPageLimit(questionTitles.size)
                        pagerAdapter.setItems(questionTitles)
                        // setCurrentItem(0) does not report a selection when the pager is already
                        // at 0. The page-1 text and progress are therefore set here by hand
                        // instead of through onPageSelected.
                        viewPager.setCurrentItem(0)
                        tvNext.text = SimpleText.c(getString(R.string.string_my_study_plan_progress, 1, beans.size))
                            .apply {
                                b("1")
                                i(R.color.color_333333)//需要加深的数字
                                b("/" + beans.size)
                                i(R.color.color_999999)//需要浅化的部分
                            }
                        progressView.p(1f)
                        progressView.o(beans.size)
                        progressView.s()
                    }
                }
                // A success with null data finishes the activity, as does any failure.
                if (data == null) finish()
            } else finish()
        })
        //翻到下一页或结束问卷
        viewModel.submitStatusLive.observe(this, {
            // Every submit status advances one page. For example, with 3 titles, submitting on
            // page 2 makes currentPage 3, which equals the size. It is then stepped back to 2 and
            // the user leaves for the plan screen.
            currentPage++//翻页
            if (questionTitles.size == currentPage) {
                currentPage--//最后一页
                DrawUpAPlanActivity.start(this)
                finish()
            } else binding.viewPager.setCurrentItem(currentPage)//自动翻页下一页
        })
    }

    override fun createViewModel(): StartUpQuestionnaireViewModel =
        ViewModelProvider(this).get(StartUpQuestionnaireViewModel::class.java)

    override fun initView() {
        binding = dataBinding() as ActivityQuestionnaireTransformationBinding
        // The click handler is bound here, before initData, so the back button works as soon as
        // the layout shows.
        binding.presenter = TransformationClickHandler()
    }

    override fun getLayoutId(): Int = R.layout.activity_questionnaire_transformation

    override fun parseIntent(intent: Intent?) {
    }

    /**
     * Left empty so the system back button neither leaves nor pages back.
     */
    override fun onBackPressed() {
    }
}
