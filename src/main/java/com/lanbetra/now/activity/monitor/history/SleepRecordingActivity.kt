/*
 * Shows one sleep record, passed as a Parcelable extra, and lets the user delete it. start puts
 * the entity into the intent, initIntent reads it back and initData binds it. Tapping qualityText
 * calls deleteMonitor with the record's id. When deleteLive reports success with data true, the
 * activity shows a toast and posts event 1048697 carrying the id, so AllSleepHistoryActivity drops
 * the row, then it finishes.
 */
package com.lanbetra.now.activity.monitor.history

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lanbetra.commlibrary.base.BaseEvent
import com.lanbetra.commlibrary.utils.LoadingHelper
import com.lanbetra.commlibrary.utils.ViewType
import com.lanbetra.now.R
import com.lanbetra.now.activity.monitor.SleepMonitorViewModel
import com.lanbetra.now.adapter.loading.NavIconType
import com.lanbetra.now.adapter.loading.ToolbarAdapter
import com.lanbetra.now.adapter.loading.setToolbar
import com.lanbetra.now.bean.AllSleepHistoryEntity
import com.lanbetra.now.databinding.LayoutAcSleepRecordingBinding
import com.lanbetra.now.mvvm.BaseVMActivity
import com.lanbetra.now.util.EmptyUtils
import com.lanbetra.now.util.ToastUtil
import org.greenrobot.eventbus.EventBus

class SleepRecordingActivity : BaseVMActivity<SleepMonitorViewModel>() {
    private lateinit var binding: LayoutAcSleepRecordingBinding
    private lateinit var loadingHelper: LoadingHelper

    /**
     * Stays null when the extra is missing. In that case nothing is bound and delete does nothing.
     */
    private var entity: AllSleepHistoryEntity.ListEntity? = null

    companion object Launcher {

        fun start(context: Context, entity: AllSleepHistoryEntity.ListEntity) {
            val intent = Intent(context, SleepRecordingActivity::class.java)
            // The extra is only added when EmptyUtils reports the entity as non-empty.
            if (EmptyUtils.isNotEmpty(entity)) intent.putExtra("sleep_recording_content_entity", entity)
            context.startActivity(intent)
        }
    }


    override fun initIntent(intent: Intent?) {
        // Reads the entity only when the extra key is present.
        if (hasIntentExtra("sleep_recording_content_entity"))
            entity = intent?.getParcelableExtra("sleep_recording_content_entity")
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ac_sleep_recording
    }

    override fun initViewModel(): SleepMonitorViewModel {
        return ViewModelProvider(this).get(SleepMonitorViewModel::class.java)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_0C0E1A)
            .statusBarDarkFont(false)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initView() {
        loadingHelper = setToolbar(
            this, getString(R.string.string_sleep_recording), NavIconType.BACK_SLEEP_MONITORING_REPORT_COURSE, "",
            null, true
        )
        val adapter = loadingHelper.getAdapter(ViewType.TITLE) as ToolbarAdapter
        adapter.setTitleColors(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.main_color))

        binding = getDataBinding() as LayoutAcSleepRecordingBinding
        // Clicks on qualityText are what request deletion.
        binding.qualityText.setOnClickListener { onDeleteClick(it) }
    }

    private fun onDeleteClick(v: View) {
        // Uses the record's id and does nothing while entity is null.
        entity?.let { getViewModel().deleteMonitor(it.id) }
    }

    override fun initData() {
        // Depends on binding from initView and entity from initIntent having been set before this
        // runs.
        binding.item = entity
        binding.executePendingBindings()
    }

    override fun initObserver() {
        getViewModel().deleteLive.observe(this) {
            // Needs both isSuccess and data exactly true. Any other result is ignored without
            // feedback.
            if (it.isSuccess && it.data == true) {
                ToastUtil.showToast("记录删除成功")
                // notifies the history list that this record was deleted
                if (entity != null) EventBus.getDefault().post(BaseEvent(1048697, entity?.id))
                // Finishes after posting, so the history list is already updated when the user
                // returns to it.
                finish()
            }
        }
    }
}
