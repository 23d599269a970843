/*
 * Lets the user pick a timer length, either from a four-cell grid of preset minutes or, through
 * the last cell, from a time picker. Item clicks set selectedIndex or customSelected.
 * updateButtons then swaps the grid and picker and relabels the cancel button to match. The picker
 * feeds customTimer through onPickTimeChanged. The start button, or the cancel button when
 * callbackOnDismiss is set, hands the chosen NatureTimer to the NatureTimerClick listener through
 * finishSelection, along with a flag that is true from the start button and false from the cancel
 * path.
 */
package com.lanbetra.now.view.dialog

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.NatureTimer
import com.lanbetra.now.databinding.LayoutDialogNatureTimerBinding
import com.lanbetra.now.util.DisplayUtils
import com.lanbetra.now.util.ToastUtil
import com.lanbetra.now.view.widget.PickCountDownTimeView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat

class NatureTimerDialog : BaseBindingDialog(true) {

    private lateinit var mBind:LayoutDialogNatureTimerBinding

    private val timerAdapter:TimerAdapter by lazy { TimerAdapter() }

    /**
     * The pattern must stay HH:mm for onPickTimeChanged to split the text into hours and minutes.
     */
    private val sdfTime:SimpleDateFormat by lazy { SimpleDateFormat("HH:mm") }

    /**
     * The last entry is the custom cell: its position, not its values, makes a click switch to the
     * picker.
     */
    private val timerData: List<NatureTimer> by lazy {
        listOf(NatureTimer(5,"5", true),
            NatureTimer(10,"10", true),
            NatureTimer(20,"20", true),
            NatureTimer(30,"+", false)
        )
    }

    /**
     * Indexes timerData and only ever holds a preset index (0 to 2). Choosing the custom cell
     * leaves it unchanged, so going back restores the earlier preset highlight.
     */
    private var selectedIndex = 1 //默认选中10分钟

    private var callbackOnDismiss = false

    private var listener: NatureTimerClick?=null

    private var customSelected = false

    private var customTimer: NatureTimer?=null

    /**
     * Turns the picked timestamp into total minutes. For example, "01:25" gives 1 * 60 + 25 = 85,
     * stored as a NatureTimer showing "85". Text without a colon leaves customTimer unchanged.
     */
    private fun onPickTimeChanged(picker: PickCountDownTimeView?, timeStamp: Long) {
        val times = sdfTime.format(timeStamp)
        if (!TextUtils.isEmpty(times) && times.contains(":")) {
            val time = times.split(":").toTypedArray()
            if (time.size > 1) {
                val totalMinute = time[0].toInt() * 60 + time[1].toInt()
                customTimer = NatureTimer(totalMinute,totalMinute.toString(), true)
            }
        }
    }

    private fun onTimerItemClick(adapter:BaseQuickAdapter<*,*>,view:View,postion:Int){
        if(postion == timerData.size-1){//切换到自定义
            customSelected = true
        }else{
            customSelected = false
            if(selectedIndex != postion){
                selectedIndex = postion
                // Redraws all cells so both the old and the new border highlight update. Clicking
                // the preset that is already selected skips this.
                timerAdapter.notifyDataSetChanged()
            }
        }
        updateButtons()
    }

    @SensorsDataInstrumented
    private fun onStartClick(view:View){
        finishSelection(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private fun onBackClick(view:View){
        // In custom mode the cancel button acts as back: it returns to the grid and keeps the
        // dialog open.
        if(customSelected){
            customSelected = false
            updateButtons()
        }else{
            dismiss()
            // With callbackOnDismiss set, closing still reports the current preset, with the flag
            // false.
            if(callbackOnDismiss) finishSelection(false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private fun finishSelection(startAfterSelection:Boolean){
        // With no listener nothing happens and the dialog stays open. A zero-minute custom time
        // shows a toast and returns early, which keeps the dialog open. While customTimer is null,
        // a custom selection also does nothing.
        listener?.apply {
            if (customSelected){
                customTimer?.apply {
                    if(time == 0){
                        ToastUtil.showToast("请设置定时时长")
                        return
                    }
                    listener?.onTimerPicked(startAfterSelection,this)
                    dismiss()
                }
            }else{
                listener?.onTimerPicked(startAfterSelection,timerData[selectedIndex])
                dismiss()
            }
        }
    }

    private fun updateButtons(){
        if (customSelected){
            mBind.cancelBtn.text = getString(R.string.string_back_txt)
            mBind.timerRecycler.visibility = View.GONE
            mBind.timePicker.visibility = View.VISIBLE
        }else{
            mBind.timerRecycler.visibility = View.VISIBLE
            mBind.timePicker.visibility = View.GONE
            mBind.cancelBtn.text = getString(R.string.string_cancel_text)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        listener = null
    }

    override fun getLayoutId(): Int = R.layout.layout_dialog_nature_timer

    override fun initView(){
        setCancelable(false)
        mBind = binding as LayoutDialogNatureTimerBinding

        mBind.timePicker.apply {
            setViewType(2)
            setOnSelectedChangeListener(::onPickTimeChanged)
            setSelectedTime(0, 10)
        }
        mBind.timerRecycler.apply {
            // Guards against adding a second decoration if initView runs again on the same
            // RecyclerView, which would stack the spacing.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        DisplayUtils.dpToPx(10f),
                        DisplayUtils.dpToPx(10f),
                        DisplayUtils.dpToPx(10f),
                        DisplayUtils.dpToPx(0f),
                        DisplayUtils.dpToPx(10f),
                        DisplayUtils.dpToPx(0f)
                    )
                ) //处理 decoration 一个 recyclerView 只支持添加一个，否则会累加
            }
            layoutManager = GridLayoutManager(
                context,  //一行几个 item ,一行排列就是 1
                4
            )
            adapter = timerAdapter
        }

        timerAdapter.setNewData(timerData)

        timerAdapter.setOnItemClickListener(::onTimerItemClick)

        mBind.startBtn.setOnClickListener(::onStartClick)

        mBind.cancelBtn.setOnClickListener(::onBackClick)
    }

    fun setCallbackOnDismiss(callbackOnDismiss:Boolean):NatureTimerDialog{
        this.callbackOnDismiss = callbackOnDismiss
        return this
    }

    fun setNatureTimerClick(natureTimerClick: NatureTimerClick):NatureTimerDialog{
        this.listener = natureTimerClick
        return this
    }

    fun showDialog(manager: FragmentManager?) {
        if (manager != null) {
            super.show(manager, PlayOverCenterDialog::class.java.simpleName)
        }
    }

    inner class TimerAdapter :
        BaseQuickAdapter<NatureTimer, BaseViewHolder>(R.layout.layout_nature_dialog_timer_item) {
        override fun convert(
            helper: BaseViewHolder,
            timer: NatureTimer?
        ) {
            val timeTxt = helper.getView<TextView>(R.id.time_txt)
            val timeUnitTxt = helper.getView<TextView>(R.id.time_unit_txt)
            val backgroundImg = helper.getView<CircleImageView>(R.id.background_img)

            timeTxt.text = timer?.show_time

            // The last position shows the custom label instead of the minute unit.
            if(helper.layoutPosition == data.size-1) timeUnitTxt.text = "自定义"
            else timeUnitTxt.text = "分钟"

            // Only the cell at selectedIndex gets the main-color border. Because selectedIndex
            // never points at the custom cell, that cell stays white.
            if (selectedIndex == helper.layoutPosition) backgroundImg.setBorderColor(
                ContextCompat.getColor(mContext,R.color.main_color))
            else backgroundImg.setBorderColor(
                ContextCompat.getColor(mContext,R.color.white))

        }
    }

    /**
     * Receives the chosen timer. startAfterSelection is true from the start button and false from
     * the cancel path.
     */
    interface NatureTimerClick{
        fun onTimerPicked(startAfterSelection:Boolean,timer:NatureTimer)
    }
}
