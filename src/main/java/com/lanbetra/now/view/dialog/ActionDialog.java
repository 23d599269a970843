package com.lanbetra.now.view.dialog;

import android.view.View;

/**
 * Confirm sheet of the comment list, built on ActionSheetDialog.
 */
public class ActionDialog {

    public static class ConfirmDialogBuilder {
        private final ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder();

        public ConfirmDialogBuilder addButton(String title, View.OnClickListener listener) {
            builder.addItem(title, listener);
            return this;
        }

        public ActionSheetDialog build() {
            return builder.build();
        }
    }
}
