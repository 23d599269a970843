/*
 * Lists sound-recording categories, each row showing its title and count plus a nested list driven
 * by SleepSoundRecordingPlayAdapter. setNewData replaces the whole list, and each bind gives the
 * row a fresh nested adapter. The nested adapter's play events are forwarded to the callback given
 * to setPlayCallback. Expand and collapse are handled through the ExpandListener that
 * ActivityUiUtils returns at holder creation, and the holder exposes recyclerView and rotateArrow
 * to it.
 */
package com.lanbetra.now.activity.monitor.report

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.R
import com.lanbetra.now.adapter.decoration.GridSpacingItemDecoration
import com.lanbetra.now.bean.MonitoringReportSoundCategoryItemEntity
import com.lanbetra.now.databinding.LayoutViewSleepMonitoringReportSoundRecordingBinding
import com.lanbetra.now.ext.toPx
import com.lanbetra.now.util.ActivityUiUtils

class SleepSoundRecordingAdapter(private val mLifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<SleepSoundRecordingAdapter.ViewHolder>(){

    /**
     * The adapter's own copy of the list, so later changes to the list passed to setNewData do not
     * alter the rows.
     */
    private val items = ArrayList<MonitoringReportSoundCategoryItemEntity>()
    /**
     * One decoration instance is shared by every row's nested list. It is created lazily on first
     * bind without synchronization.
     */
    private val mSleepSoundRecordingPlayDecoration: GridSpacingItemDecoration by lazy(LazyThreadSafetyMode.NONE) {
        GridSpacingItemDecoration(30.toPx(), 30.toPx(),
            4.toPx(), 0, 4.toPx(), 0)
    }
    /**
     * Stays null until setPlayCallback is called, and then play events from nested rows are
     * dropped.
     */
    private var playCallback: ((favired: String, isFavorite: Boolean) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<MonitoringReportSoundCategoryItemEntity>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setPlayCallback(block: (favired: String, isFavorite: Boolean) -> Unit) {
        this.playCallback = block
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_view_sleep_monitoring_report_sound_recording, parent, false)
        )
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding?.apply {
            val item = items[position]
            subtitleText.text = item.sound_title
            titleText.text = holder.itemView.context.getString(R.string.string_paragraph_txt, item.amount)
            // Removing before adding keeps a recycled holder from having the shared decoration
            // twice, which would double its spacing.
            recyclerView.removeItemDecoration(mSleepSoundRecordingPlayDecoration)
            recyclerView.addItemDecoration(mSleepSoundRecordingPlayDecoration)
            // A new nested adapter on each bind means a recycled row never shows the previous
            // category's list.
            val recyclerViewAdapter = SleepSoundRecordingPlayAdapter(this@SleepSoundRecordingAdapter.mLifecycleOwner)
            recyclerView.adapter = recyclerViewAdapter
            // A null or empty list leaves the fresh nested adapter empty.
            if (!item.list.isNullOrEmpty()) recyclerViewAdapter.setNewData(item.list)
            recyclerViewAdapter.setPlayCallback { url, isFavorite ->
                this@SleepSoundRecordingAdapter.playCallback?.invoke(url, isFavorite)
            }
            ActivityUiUtils.getInstance().setFoldDuration(0)
            // callback is null when the current listener is not an ExpandListener, and then both
            // the bind hook and the click do nothing.
            holder.callback?.onBind(holder, position)
            container.setOnClickListener {
                holder.callback?.onItemClick(holder)
            }
        }
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView),
        ActivityUiUtils.Expandable {

        val binding: LayoutViewSleepMonitoringReportSoundRecordingBinding? = DataBindingUtil.bind(itemView)
        override val recyclerView: View
            get() = binding?.recyclerView as View
        /**
         * Taken once, when the holder is created. A holder keeps this listener even if
         * ActivityUiUtils later returns another one.
         */
        val callback = (ActivityUiUtils.getInstance().currentListener() as? ActivityUiUtils.ExpandListener<ViewHolder>)

        /**
         * true turns the icon from 180 to 0 degrees, and false turns it from 0 to 180.
         */
        override fun rotateArrow(b: Boolean) {
            binding?.apply {
                if(b) ActivityUiUtils.getInstance().rotate(icon,180f ,0f)
                else  ActivityUiUtils.getInstance().rotate(icon,0f, 180f)
            }
        }


    }
}
