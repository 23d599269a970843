/*
 * Row holder for expandable FAQ items. It exposes the title view to the expand logic and rotates
 * the icon when the expand state changes.
 */
package com.lanbetra.now.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lanbetra.now.databinding.LayoutQaItemBinding
import com.lanbetra.now.util.ActivityUiUtils

class FaqViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),ActivityUiUtils.Expandable {

    val binding: LayoutQaItemBinding? = DataBindingUtil.bind(itemView)
    /**
     * The safe cast gives null when the shared listener is not an ExpandListener, which turns off
     * toggling for this row.
     */
    val callback = ActivityUiUtils.getInstance().getExpandListener() as? ActivityUiUtils.ExpandListener<FaqViewHolder>

    override fun getExpandView(): View = binding?.title as View

    override fun onExpandChanged(isExpand: Boolean) {
        binding?.run {
            if (isExpand) {
                // Expanding rotates the icon from 180 to 0 degrees; collapsing rotates it from 0
                // to 180.
                ActivityUiUtils.getInstance().rotateView(icon, 180f, 0f)
            } else {
                ActivityUiUtils.getInstance().rotateView(icon, 0f, 180f)
            }
        }
    }

}
