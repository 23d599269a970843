/*
 * Bottom sheet dialog that lists playback speed options and reports the one the user taps. The
 * caller sets a listener, a list of values (resultData) and a list of labels (dataList);
 * setDataList attaches the adapter and fills the rows. Each row shows its label and is highlighted
 * when its value equals the speed read when the adapter was built. A tap sends the row's value to
 * the listener and closes the dialog, and dismiss clears every setter's state, so a reused dialog
 * needs all three setters called again.
 */
package com.lanbetra.now.view.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanbetra.now.R
import com.lanbetra.now.adapter.OnChildItemClickListener
import com.lanbetra.now.databinding.LayoutBottomListBinding
import com.lanbetra.now.player.PlaybackSpeed
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class BottomSpeedListDialog(mContext: Context) : Dialog(mContext, R.style.DialogBottom) {
    /**
     * Inflated with no parent; init makes its root the dialog's content view.
     */
    private val binding: LayoutBottomListBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.layout_bottom_list, null, false)
    private var listener: OnChildItemClickListener? = null
    /**
     * Values matched to dataList by position; convert parses each as a Float, so entries must be
     * numeric text.
     */
    private var resultData: MutableList<String>? = null
    /**
     * Labels shown in the rows.
     */
    private var dataList: MutableList<String>? = null
    private var listAdapter: BaseQuickAdapter<String?, BaseViewHolder>? = null

    init {
        setContentView(binding.root)
        setupContent(binding)
    }

    private fun setupContent(viewBinding: LayoutBottomListBinding) {
        viewBinding.closeView.setOnClickListener { v: View? ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Read once when the adapter is built, so the highlight shows the speed from that moment,
        // not from when the dialog is shown.
        val speed = PlaybackSpeed.getSpeed()
        listAdapter = object : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.layout_bottom_list_item) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                val view = helper.getView<TextView>(R.id.bottom_txt)
                // The row's value is parsed for the highlight check, e.g. "1.5" becomes 1.5f and
                // is compared with the current speed.
                val value = resultData!![helper.layoutPosition].toFloat()
                // Colour is set only when both lists have the same length; otherwise the row keeps
                // whatever colour it already had.
                if (resultData != null && resultData!!.size == dataList!!.size) {
                    if (speed == value) {
                        view.setTextColor(ContextCompat.getColor(context, R.color.main_color))
                    } else {
                        view.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                    }
                }
                view.text = item
                // A tap is reported only when a listener is set and resultData has at least as
                // many entries as dataList; otherwise it is just tracked.
                view.setOnClickListener { v: View? ->
                    if (listener != null && resultData != null
                            && resultData!!.size >= dataList!!.size) {
                        // The listener gets the row's value from resultData, not its shown label.
                        listener!!.onChildItemClick(R.id.bottom_txt, helper.layoutPosition,
                                resultData!![helper.layoutPosition])
                        dismiss()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                }
            }
        }
    }

    /**
     * Dropping the adapter here makes the next setDataList build a new one.
     */
    override fun dismiss() {
        super.dismiss()
        listAdapter = null
        listener = null
        dataList = null
        resultData = null
    }

    fun setListener(listener: OnChildItemClickListener?) {
        this.listener = listener
    }

    /**
     * Set this before the rows are bound, because convert reads it for every row.
     */
    fun setResultData(resultData: MutableList<String>?) {
        this.resultData = resultData
    }

    fun setDataList(dataList: MutableList<String>?) {
        this.dataList = dataList
        // Rebuilding after a dismiss also reads the playback speed again, so the highlight follows
        // the latest speed.
        if (listAdapter == null) setupContent(binding)
        // The adapter is attached here rather than in init, so the list stays empty until this is
        // called.
        binding.recyclerView.setAdapter(listAdapter)
        listAdapter!!.setNewData(dataList as MutableList<String?>?)
    }

    override fun show() {
        super.show()
        val lp = window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.setGravity(Gravity.BOTTOM)
        window?.attributes = lp
    }

}
