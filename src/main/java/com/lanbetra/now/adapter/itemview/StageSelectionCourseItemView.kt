/*
 * Shows one level category in the stage-selection list and lets the user toggle whether it is
 * selected. setItemData stores the category and hands both it and a fresh SelectStatusListener to
 * the layout. The layout then calls onSelectStatusClick with the tapped view and the current
 * status. Tapping the row itself opens a dialog listing the category's courses. Each successful
 * toggle posts a BaseEvent on the default EventBus so subscribers can react.
 */
package com.lanbetra.now.adapter.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.now.ActivityStack
import com.lanbetra.now.R
import com.lanbetra.now.bean.StudyPlanCategoryEntity.LevelCategoryEntity
import com.lanbetra.now.databinding.LayoutViewStageSelectionCourseBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.dialog.CourseListDialog
import org.greenrobot.eventbus.EventBus

class StageSelectionCourseItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(
    context,
    attr,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Null until setItemData runs; a tap before then opens the course list dialog with a null
     * list.
     */
    private var levelCategory: LevelCategoryEntity? = null

    private var binding: LayoutViewStageSelectionCourseBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_view_stage_selection_course,
            this,
            true
        )
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_white))
        this.setPadding(20.toPx(), 10.toPx(), 20.toPx(), 0)
        setOnClickListener {
            CourseListDialog(levelCategory?.category_course_list).apply {
                // The current activity from ActivityStack must be an AppCompatActivity, otherwise
                // the cast throws.
                showDialog(ActivityStack.getInstance().currentActivity as AppCompatActivity)
            }
        }
    }

    fun setItemData(item: LevelCategoryEntity){
        levelCategory = item
        binding.setLevelCategory(item)
        binding.setItemHandler(SelectStatusListener())
        binding.executePendingBindings()
    }

    inner class SelectStatusListener{
        /**
         * 设置是否其中状态
         */
        fun onSelectStatusClick(view: View, selectStatus: Int) {
            when (view.id) {
                R.id.imgSelectStatus -> {
                    // Categories flagged is_default 1 cannot be toggled: a toast is shown, neither
                    // the state nor the icon changes, and no event is posted.
                    if (levelCategory?.is_default == 1) {
                        ToastUtil.show("默认选中，不可取消")
                        return
                    }
                    // selectStatus is the state before the tap. So 1 is stored as 0 and shows the
                    // unselected icon, while 0 becomes 1 and shows the selected icon.
                    levelCategory?.setSelected( if (selectStatus == 1) 0 else 1)
                    if (selectStatus == 1){
                        // 未选择
                        binding.imageView.setImageDrawable(
                            ResourcesCompat.getDrawable(context.resources, R.drawable.icon_stage_selection_no_select, null)
                        )
                    }else{
                        binding.imageView.setImageDrawable(
                            ResourcesCompat.getDrawable(context.resources, R.drawable.icon_stage_selection_select, null)
                        )
                    }
                    EventBus.getDefault().post(BaseEvent(1048681))
                }
            }

        }
    }
}
