/*
 * Shows a bottom sheet of share targets, sending clicks from all five option views to one shared
 * listener that picks its branch by which view was clicked.
 */
package com.lanbetra.now.view.dialog

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.lanbetra.now.R

/**
 * 分享底部弹框
 */
class ShareBottomDialog : BaseBottomSheetDialog() {

    private val viewId: Int = R.layout.layout_share_bottom_view
    override fun getViewId(): Int = viewId

    /**
     * Every option uses the same listener; although declared below, it is a property set at
     * construction, so it exists before initView runs.
     */
    override fun initView() {
        requireView().findViewById<TextView>(R.id.share_download_txt).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.share_wechat_txt).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.share_wechat_moments_txt).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.share_weibo_txt).setOnClickListener(onClickListener)
        requireView().findViewById<TextView>(R.id.share_qq_txt).setOnClickListener(onClickListener)
    }

    // The inner lambda is invoked with the clicked view
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        { v: View ->
            when (v) {
                // Each branch compares the clicked view with the view looked up by id at click
                // time; a view matching no branch falls through with no effect.
                requireView().findViewById<TextView>(R.id.share_download_txt) -> {

                }
                requireView().findViewById<TextView>(R.id.share_wechat_txt) -> {

                }
            }
        }(it)
    }

    /**
     * A null manager is ignored; otherwise the sheet is shown tagged with this class's simple
     * name.
     */
    public fun showDialog(fragmentManager: FragmentManager?) {
        fragmentManager ?: return
        show(fragmentManager, ShareBottomDialog::class.java.simpleName)
    }
}
