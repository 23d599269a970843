/*
 * Non-cancelable two-button confirmation dialog configured through chained setters before it is
 * shown. The setters only store values. initView copies them onto the bound layout when the view
 * is created, so values set after that point are not applied. Each button calls its listener, if
 * one is set, and then dismisses.
 */
package com.lanbetra.now.view.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import com.lanbetra.now.R
import com.lanbetra.now.databinding.LayoutCenterDialogBinding

class CenterMessageDialog : BaseBindingDialog(true) {
    private lateinit var mBind: LayoutCenterDialogBinding
    private var okListener: View.OnClickListener? = null
    private var cancelListener: View.OnClickListener? = null
    private var title: String? = null
    private var okText: String? = null
    private var cancelText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_center_dialog
    }

    override fun initView() {
        // This cast works because the constructor passes true, so the base class has already bound
        // the view before initView runs.
        mBind = mBinding as LayoutCenterDialogBinding

        setCancelable(false)
        // A null title or null button text leaves whatever the layout defines.
        title?.let {
            mBind.centerText.text = it
        }
        okText?.let {
            mBind.secondButton.text = it
        }
        cancelText?.let {
            mBind.firstButton.text = it
        }
        mBind.firstButton.setOnClickListener {
            cancelListener?.onClick(it)
            dismiss()
        }
        mBind.secondButton.setOnClickListener {
            okListener?.onClick(it)
            dismiss()
        }
    }

    fun setOkListener(ok: View.OnClickListener): CenterMessageDialog {
        okListener = ok
        return this
    }

    fun setOkText(title: String): CenterMessageDialog {
        okText = title
        return this
    }

    fun setCancelText(title: String): CenterMessageDialog {
        cancelText = title
        return this
    }

    fun setTitle(title: String): CenterMessageDialog {
        this.title = title
        return this
    }

    /**
     * A null manager is ignored silently; the dialog's tag is the class's simple name.
     */
    fun showIn(manager: FragmentManager?) {
        if (manager != null) {
            show(manager, CenterMessageDialog::class.java.simpleName)
        }
    }
}
