package com.lanbetra.now.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;

/**
 * Wraps a one-field input dialog. The listener receives the text once the dialog closes.
 */
public class PlayOverEditDialog {

    private Dialog dialog;

    private String content = "";

    public void showDialog(Activity activity, InputEditListener editListener){

        // Closes any dialog still open from an earlier call. dismiss() also hides the soft
        // keyboard.
        dismiss();
        content = "";

        View view = LayoutInflater.from(activity).inflate(R.layout.layout_play_over_edit_view, null);
        final EditText editView = view.findViewById(R.id.edit_view);
        editView.setFocusable(true);
        editView.setFocusableInTouchMode(true);
        editView.requestFocus();

        view.findViewById(R.id.cancel_txt).setOnClickListener( v -> {
            dismiss();
        });

        view.findViewById(R.id.ok_txt).setOnClickListener( v -> {
            // Captured before dismiss() so the dismiss listener sees the typed text. Cancel leaves
            // content as "", which it is set to each time the dialog is shown.
            content = editView.getText().toString();
            dismiss();
        });

        dialog = new Dialog(activity, R.style.dialogStyle);
        // Fires for both buttons, because dismiss() calls cancel() and that ends in a dismiss.
        dialog.setOnDismissListener( dialog -> {
            if(editListener != null){
                editListener.onInputContent(content);
            }
        });
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        // Dialog windows may carry this flag, which keeps the IME from attaching to them. Clearing
        // it lets the keyboard open for editView.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // editView is not attached yet when showSoftInput runs below, so the window opens the
        // keyboard itself once it gains focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        //输入框获得焦点，并开启软键盘
        InputMethodManager inputManager =
                (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editView,0);

        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void dismiss(){
        if(dialog!=null
                &&dialog.isShowing()){
            InputMethodManager inputManager =
                    (InputMethodManager) MyApplication.getInstance()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard attached to the dialog's window before the window goes away.
            inputManager.hideSoftInputFromWindow(dialog.getWindow().getDecorView().getWindowToken(),0);
            dialog.cancel();
        }
    }


    public interface InputEditListener{
        void onInputContent(String content);
    }
}
