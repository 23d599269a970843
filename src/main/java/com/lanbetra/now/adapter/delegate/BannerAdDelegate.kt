/*
 * Shows one banner row per list of ad resources in a multi-type list. The lifecycle owner passed
 * to the constructor may be null and goes to each created banner view.
 */
package com.lanbetra.now.adapter.delegate

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.drakeet.multitype.ViewDelegate
import com.lanbetra.now.adapter.itemview.BannerItemView
import com.lanbetra.now.bean.AdResourceBean

class BannerAdDelegate(
    private val lifecycleOwner: LifecycleOwner?
) : ViewDelegate<List<AdResourceBean>, BannerItemView>() {

    override fun onBindView(view: BannerItemView, item: List<AdResourceBean>) {
        view.setBannerData(item)
    }

    override fun onCreateView(context: Context): BannerItemView {
        return BannerItemView(context).apply {
            // The lifecycle owner is set once, when the view is created, not on each bind.
            setLifecycleOwner(lifecycleOwner)
            layoutParams = ConstraintLayout.LayoutParams(-1, -2)
        }
    }
}
