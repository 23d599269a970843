/*
 * Shows the user's growth level screen. Each time the screen resumes it shows the loading view and
 * asks the view model for growth level data, and the observer then either rebuilds one flat item
 * list for a MultiTypeAdapter or switches the loading helper to its empty or error view. That list
 * holds the level card, spacers, a daily task title and the tasks. The toolbar's action button
 * opens the level rule page in a web view once a successful load has supplied its URL, and the
 * reload listener repeats the same load.
 */
package com.lanbetra.now.activity.studyplan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.now.R
import com.lanbetra.now.activity.WebViewActivity
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.adapter.delegate.GrowthLevelListDelegate
import com.lanbetra.now.adapter.delegate.SpaceDelegate
import com.lanbetra.now.adapter.delegate.StudyPlanDailyTaskDelegate
import com.lanbetra.now.adapter.delegate.TitleStartDelegate
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarHelper
import com.lanbetra.now.bean.MyGrowthLevelEntity
import com.lanbetra.now.bean.Space
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.ActivityStudyPlanMyGrowthLevelBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.mvvm.Resource

class StudyPlanMyGrowthLevelActivity: BaseVMActivity<StudyPlanViewModel>() {

    companion object {
        val launcher get() = this
        @JvmStatic
        fun launch(context: Context) {
            val intent = Intent(context, StudyPlanMyGrowthLevelActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var loadingHelper: LoadingHelper

    private lateinit var binding: ActivityStudyPlanMyGrowthLevelBinding

    private val adapter = MultiTypeAdapter()

    /**
     * The adapter holds this same list from initView on, so the result handler edits it in place
     * instead of assigning a new list.
     */
    private var items = ArrayList<Any>()

    /**
     * Stays empty until the first successful load, and onRuleClick ignores taps while it is empty.
     */
    private var ruleUrl = ""

    /**
     * One lazy instance is both registered with the adapter and given the current index after each
     * load, so the position reaches the delegate that draws the level card.
     */
    private val rvDelegate: GrowthLevelListDelegate by lazy { GrowthLevelListDelegate() }

    override fun initData() {
        // The retry shows the loading view again and repeats the same request that onResume makes.
        loadingHelper.setOnReloadListener {
            loadingHelper.showLoadingView()
            viewModel.loadGrowthLevel()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        viewModel.growthLevelData.observe(this, this::handleGrowthLevelResult)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_study_plan_my_growth_level
    }

    override fun handleIntent(intent: Intent?) {

    }

    override fun createViewModel() = ViewModelProvider(this)[StudyPlanViewModel::class.java]

    override fun initView() {
        // Any use of loadingHelper before this assignment throws, because the field is lateinit.
        loadingHelper = ToolbarHelper.createTitleWithClick(this,getString(R.string.string_my_growth_level), NavIconType.BACK,getString(R.string.string_grade_description),{ onRuleClick(it)}, true )

        binding = inflateBinding() as ActivityStudyPlanMyGrowthLevelBinding

        adapter.register(TitleEntity::class.java, TitleStartDelegate())
        adapter.register(rvDelegate)
        adapter.register(MyGrowthLevelEntity.DailyTaskEntity::class.java, StudyPlanDailyTaskDelegate())
        adapter.register(Space::class.java, SpaceDelegate())

        adapter.items = items
        // Spacing values are given in dp and turned into pixels through toPx.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(0,10.toPx(),20.toPx(),0,10.toPx(),20.toPx()))
        binding.recyclerView.setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the data when the user comes back to this screen.
        loadingHelper.showLoadingView()
        viewModel.loadGrowthLevel()
    }

    private fun onRuleClick(view: View){
        if(!TextUtils.isEmpty(ruleUrl)){
            WebViewActivity.launch(this, ruleUrl,"")
        }
    }

    private fun handleGrowthLevelResult(resource: Resource<MyGrowthLevelEntity>) {
        if(resource.isSuccess()){
            resource.data()?.let { entity ->
                loadingHelper.showContentView()
                // The list is cleared first, so repeated loads after each resume replace the rows
                // instead of adding them again.
                items.clear()
                ruleUrl = entity.level_rule_url
                items.add(entity.level_card)
                // The position is stored before notifyDataSetChanged, so it is already set when
                // the card is bound.
                rvDelegate.setScrollPosition(entity.current_index)
                items.add(Space(10F))
                items.add(TitleEntity(getString(R.string.string_daily_task)))
                items.add(Space(4F))
                // With two daily tasks the list ends up as card, space, title, space, task, task,
                // which makes six items.
                entity.daily_task.forEach {
                    items.add(it)
                }
                adapter.notifyDataSetChanged()
            } ?: run {
                loadingHelper.showEmptyView()
            }
        }else {
            // Any result that is not a success shows the error view, and its reload listener
            // retries.
            loadingHelper.showErrorView()
        }
    }

}
