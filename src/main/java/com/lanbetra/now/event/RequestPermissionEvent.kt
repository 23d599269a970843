/*
 * Handles a permission-request event from the Unicorn customer-service SDK by showing a custom
 * dialog with two buttons. onEvent inflates and binds the layout, fills in the title and body
 * text, and wires both buttons to the SDK callback. Only then does it build and show the dialog.
 * Each button reports its choice back to the SDK and dismisses the dialog.
 */
package com.lanbetra.now.event

import android.app.AlertDialog
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanbetra.now.R
import com.lanbetra.now.databinding.RequestPermissionEventDialogBinding
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry

class RequestPermissionEvent: UnicornEventBase<RequestPermissionEventEntry> {
    override fun onEvent(
        requestPermissionEventEntry: RequestPermissionEventEntry?,
        context: Context?,
        callback: EventCallback<RequestPermissionEventEntry>?
    ) {
        // This is declared before the listeners so their lambdas can capture it. It is assigned by
        // builder.create() before show(), so it is already set by the time any click arrives.
        var alertDialog: AlertDialog? = null
        val builder: AlertDialog.Builder = AlertDialog.Builder(context,
            R.style.dialog_sample_theme_light)
        val view: View = View.inflate(context, R.layout.request_permission_event_dialog, null)
        val superTextPairBinding: RequestPermissionEventDialogBinding? = DataBindingUtil.bind(view)
        superTextPairBinding?.apply {
            tvSecond.text = context?.getString(R.string.string_alter_tip_title)
            tvFirst.text =
                when (requestPermissionEventEntry?.scenesType) {
                    // Scenes types 4, 6, 7 and 8 get the permission explanation text. Any other
                    // type, or a null entry, leaves the body as an empty string.
                    4, 6, 7, 8 -> {
                        context?.getString(R.string.string_qiyu_application_permission_copy)
                    }
                    else -> {
                        ""
                    }
                }
            // The first button reports the event through onInterceptEvent and then closes the
            // dialog.
            stvFirst.setOnClickListener(View.OnClickListener {
                callback?.onInterceptEvent()
                alertDialog?.dismiss()
            })

            // The second button hands the original entry back through onProcessEventSuccess and
            // then closes the dialog.
            stvSecond.setOnClickListener(View.OnClickListener {
                callback?.onProcessEventSuccess(requestPermissionEventEntry)
                alertDialog?.dismiss()
            })
        }
        builder.setView(view)
        // If DataBindingUtil.bind returned null, the dialog still shows the inflated view, but
        // without the texts or click handlers.
        alertDialog = builder.create()
        alertDialog.show()

    }
}
