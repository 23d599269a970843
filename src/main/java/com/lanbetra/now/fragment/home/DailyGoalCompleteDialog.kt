/*
 * Dialog shown when the daily goal is met; tapping the icon or the title closes it. showDialog
 * shows it under a tag equal to its class's simple name and does nothing when the manager is null.
 */
package com.lanbetra.now.fragment.home

import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutViewDailyGoalCompleteBinding
import com.lanbetra.now.ext.setSafeClickListener
import com.lanbetra.now.view.dialog.BaseBindingDialog

class DailyGoalCompleteDialog : BaseBindingDialog(true) {

    private lateinit var binding: LayoutViewDailyGoalCompleteBinding
    override fun getLayoutId(): Int = R.layout.layout_view_daily_goal_complete

    override fun initView() {
        binding = getBinding()
        binding.imgIcon.setSafeClickListener { dismiss() }
        binding.stvTitle.setSafeClickListener { dismiss() }
    }

    fun showDialog(manager: FragmentManager?) {
        manager?.also {
            super.show(
                it,
                this@DailyGoalCompleteDialog.javaClass.simpleName
            )
        }
    }
}
