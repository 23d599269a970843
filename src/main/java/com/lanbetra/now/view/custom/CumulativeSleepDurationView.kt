/*
 * A ConstraintLayout that inflates the cumulative sleep layout and fills it from a
 * MonitoringReportCumulativeSleepDurationEntity through data binding, with its analysisView given
 * the entity's chain_ratio.
 */
package com.lanbetra.now.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.bean.MonitoringReportCumulativeSleepDurationEntity
import com.lanbetra.now.databinding.LayoutViewCumulativeSleepDurationBinding
import com.lanbetra.now.ext.toPx

class CumulativeSleepDurationView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var binding: LayoutViewCumulativeSleepDurationBinding = DataBindingUtil.inflate<LayoutViewCumulativeSleepDurationBinding>(
            LayoutInflater.from(context),
            R.layout.layout_view_cumulative_sleep_duration,
            this,
            true
    )

    fun bindEntity(isTop: Boolean, entity: MonitoringReportCumulativeSleepDurationEntity?) {
        binding.apply {
            // A null entity leaves the view exactly as it was.
            entity?.let {
                if (isTop) {
                    // The margins are applied only when isTop is true and are never reset. A view
                    // bound once as top keeps them, for example 20 dp on each side and 4 dp on
                    // top.
                    val marginLayoutParams = durationText.layoutParams as ConstraintLayout.LayoutParams
                    marginLayoutParams.setMargins(20.toPx(), 4.toPx(), 20.toPx(), 0)
                    durationText.layoutParams = marginLayoutParams
                }
                this.setCumulativeSleep(entity)
                analysisView.setData(entity.chain_ratio)
                // This applies the pending binding now instead of on the next frame.
                this.executePendingBindings()
            }
        }
    }
}
