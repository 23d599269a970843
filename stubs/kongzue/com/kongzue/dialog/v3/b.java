/* Stand-in for Kongzue Dialog v3 (com.kongzue.dialog.v3): its short-named message dialog, as this app calls it. */
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.a.c;
import com.kongzue.dialog.util.BaseDialog;

/** A message dialog with an ok button and, when it has a text, a cancel button. */
public class b extends BaseDialog {
    private final AppCompatActivity activity;
    private String title;
    private String message;
    private String okText;
    private String cancelText;
    private c ok;
    private c cancel;

    private b(AppCompatActivity activity) {
        this.activity = activity;
    }

    public static b u(AppCompatActivity activity) {
        return new b(activity);
    }

    public static b D(AppCompatActivity activity, String title, String message, String okText) {
        return u(activity).C(title).y(message).z(okText).F();
    }

    public b C(String title) {
        this.title = title;
        return this;
    }

    public b y(String message) {
        this.message = message;
        return this;
    }

    public b z(String okText) {
        this.okText = okText;
        return this;
    }

    public b B(c ok) {
        this.ok = ok;
        return this;
    }

    public b x(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public b A(c cancel) {
        this.cancel = cancel;
        return this;
    }

    public b F() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(okText, null);
        if (cancelText != null) builder.setNegativeButton(cancelText, null);
        dialog = builder.show();
        wire(DialogInterface.BUTTON_POSITIVE, ok);
        wire(DialogInterface.BUTTON_NEGATIVE, cancel);
        return this;
    }

    private void wire(int which, final c listener) {
        Button button = ((AlertDialog) dialog).getButton(which);
        if (button != null) button.setOnClickListener(v -> {
            if (listener == null || !listener.a(this, v)) g();
        });
    }
}
