/*
 * Shows the study-plan category picker. On initData it shows a loading dialog and asks
 * StudyPlanViewModel for categories. The categoriesData observer turns each level into a title
 * row, its category rows and a background row, in a list shared with the MultiTypeAdapter.
 * Category rows carry a selected flag that the save handler and updateForecast read back from the
 * adapter items. Saving joins the selected ids and calls selectCategory, and the
 * categorySelectionData observer reports the outcome; on success it opens MainActivity and posts
 * an event. A failed load shows a retry row that reloads the same way.
 */
package com.lanbetra.now.activity.studyplan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.R
import com.lanbetra.now.activity.main.MainActivity
import com.lanbetra.now.adapter.delegate.BgViewDelegate
import com.lanbetra.now.adapter.delegate.EmptyViewDelegate
import com.lanbetra.now.adapter.delegate.NoNetViewDelegate
import com.lanbetra.now.adapter.delegate.StageSelectionCourseDelegate
import com.lanbetra.now.adapter.delegate.TitleTextDelegate
import com.lanbetra.now.analytics.BuriedPointTracker
import com.lanbetra.now.bean.BGViewEntity
import com.lanbetra.now.bean.EmptyViewEntity
import com.lanbetra.now.bean.NoNetViewEntity
import com.lanbetra.now.bean.StudyPlanCategoryEntity.LevelCategoryEntity
import com.lanbetra.now.bean.TitleEntity
import com.lanbetra.now.databinding.ActivityStudyPlanSelectBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.DialogUtils
import com.lanbetra.now.util.ToastUtil
import com.jaychang.st.SimpleText
import org.greenrobot.eventbus.EventBus

class StudyPlanSelectActivity : BaseVMActivity<StudyPlanViewModel>() {

    private lateinit var mBind: ActivityStudyPlanSelectBinding
    /**
     * One delegate per row type is registered in initView, which also sets this adapter's items to
     * the same ArrayList as items below, so changes to that list show after a notify call.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Holds mixed row objects (TitleEntity, LevelCategoryEntity, BGViewEntity, EmptyViewEntity,
     * NoNetViewEntity) and is cleared and rebuilt on each categoriesData emission.
     */
    private var items = ArrayList<Any>()

    /**
     * Bound to the layout as plan, so the layout's click binding calls onSaveClick; only
     * btnSaveStudyPlan is handled.
     */
    inner class SaveClickHandler {
        fun onSaveClick(v: View) {
            when (v.id) {
                R.id.btnSaveStudyPlan -> {
                    // Collects the category_id of each category row whose selected is 1, in list
                    // order; for example, selected ids 4, 7 and 9 become "4,7,9" for
                    // selectCategory.
                    val ids = ArrayList<Int>()
                    adapter.items.forEach {
                        if (it is LevelCategoryEntity && it.selected == 1) {
                            ids.add(it.category_id)
                        }
                    }
                    // With nothing selected, no request is sent and no loading dialog is shown.
                    if (ids.size < 1) {
                        ToastUtil.showTip("请选择一个类型")
                        return
                    } else {
                        // The categorySelectionData observer dismisses this dialog.
                        DialogUtils.showDefaultLoading()
                        val idsStr = ids.joinToString(",")
                        viewModel.selectCategory(idsStr)
                        BuriedPointTracker.learnPlanAdd(question_name = getString(R.string.string_save_study_plan))
                    }
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_study_plan_select
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeViewModel() {
        // Each emission dismisses the loading dialog and rebuilds the whole list in place, so a
        // retry never leaves duplicate rows.
        viewModel.categoriesData.observe(this) { resource ->
            DialogUtils.dismissTipDialog()
            items.clear()
            if (resource.isSuccess) {
                val data = resource.data
                // For each level this adds a title row, then its categories, then a background row
                // as separator.
                data?.forEach {
                    items.add(TitleEntity(it.level_title))
                    items.addAll(it.level_category)
                    items.add(BGViewEntity())
                }
                // updateForecast reads adapter.items, which is already the rebuilt list at this
                // point.
                data?.let {
                    updateForecast()
                }
                // A null list gets the empty row; a non-null empty list adds no rows at all.
                if (data == null) {
                    items.add(EmptyViewEntity())
                }
            } else {
                items.add(NoNetViewEntity())
            }
            // A full refresh is needed because the list was cleared and refilled in place.
            adapter.notifyDataSetChanged()
        }
        viewModel.categorySelectionData.observe(this) { resource ->
            DialogUtils.dismissTipDialog()
            // A successful result with null data only dismisses the dialog.
            if (resource.isSuccess) {
                resource.data?.let {
                    if (it) {
                        ToastUtil.showToast("练习计划保存成功")
                        // Opens MainActivity with 3 and posts BaseEvent 1048688 for other
                        // subscribers.
                        MainActivity.launch(this, 3)
                        EventBus.getDefault().post(BaseEvent(1048688))
                    } else {
                        ToastUtil.showToast("练习计划保存失败")
                    }
                }
            } else {
                ToastUtil.showToast(getString(R.string.default_error))
            }
        }
    }

    override fun createViewModel(): StudyPlanViewModel {
        return ViewModelProvider(this).get(StudyPlanViewModel::class.java)
    }

    override fun handleIntent(intent: Intent?) {

    }

    override fun initView() {
        mBind = getViewBinding() as ActivityStudyPlanSelectBinding

        adapter.run {
            register(TitleEntity::class.java, TitleTextDelegate())
            register(LevelCategoryEntity::class.java, StageSelectionCourseDelegate())
            register(BGViewEntity::class.java, BgViewDelegate())
            // The retry row's callback repeats the initData load, and its result comes back
            // through categoriesData.
            register(NoNetViewEntity::class.java, NoNetViewDelegate {
                DialogUtils.showDefaultLoading()
                viewModel.loadCategories()
            })
            register(EmptyViewEntity::class.java, EmptyViewDelegate())
            // Inside run, the bare items resolves to the adapter's property, so this hands the
            // activity's list to the adapter.
            items = this@StudyPlanSelectActivity.items
        }

        mBind.plan = SaveClickHandler()

        mBind.headerLayout.apply {
            container.setBackgroundColor(ContextCompat.getColor(this@StudyPlanSelectActivity, R.color.color_white))
            icon.setOnClickListener {
                finish()
            }
            title.text = getString(R.string.string_add_study_plan_txt)
            title.setTextColor(ContextCompat.getColor(this@StudyPlanSelectActivity, R.color.color_323232))
            rightText.text = rightText.context.getString(R.string.string_stage_selection)
            rightText.setTextColor(ContextCompat.getColor(this@StudyPlanSelectActivity, R.color.main_color))
            rightText.setOnClickListener {
                StudyPlanQuestionActivity.launch(this@StudyPlanSelectActivity)
            }
        }

        mBind.planList.adapter = adapter
    }

    override fun initData() {
        DialogUtils.showDefaultLoading()
        viewModel.loadCategories()
    }

    /**
     * On event 1048681 the summary is recomputed from the current selected flags; the list itself
     * is not redrawn.
     */
    override fun onEventMainThread(event: BaseEvent?) {
        super.onEventMainThread(event)
        if(event?.eventCode == 1048681){
            updateForecast()
        }
    }

    companion object{
        @JvmStatic
        fun launch(context: Context){
            val starter = Intent(context, StudyPlanSelectActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Counts category rows and selected ones to build the header summary. forecast is the selected
     * share as a truncated percent, so 3 of 8 gives 37.5, shown as 37. With no category rows, 0 /
     * 0f is NaN, which toInt turns into 0.
     */
    private fun updateForecast(){
        var totalNum = 0
        var totalStage = 0
        adapter.items.forEach {
            if (it is LevelCategoryEntity) {
                totalStage++
                if (it.selected == 1) {
                    totalNum++
                }
            }
        }
        val forecast = (totalNum / totalStage.toFloat() * 100).toInt()

        // The summary container is made visible on every call, including when no categories exist.
        mBind.emptyLayout.visibility = View.VISIBLE
        val title = SimpleText.c(getString(R.string.string_study_plan_select_forecast, totalNum, forecast))
        title.b(getString(R.string.string_study_plan_select_count, totalNum))
        title.i(R.color.color_323232)
        title.g(14)
        title.b(totalNum.toString())
        title.i(R.color.main_color)
        title.b(getString(R.string.string_study_plan_forecast_count, forecast))
        title.i(R.color.color_8d8d8d8)
        title.g(12)
        title.b("$forecast%")
        title.i(R.color.main_color)
        mBind.tvTitle.text = title
    }
}
