/*
 * A Builder collects item titles and click listeners into two parallel lists, and one full-width
 * 52dp row per title is built when the sheet's view is created. Each row's tap dismisses the sheet
 * before running its listener, and show and showDialog both add it under the class's simple name
 * as tag.
 */
package com.lanbetra.now.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom action sheet: one row per item. A tap closes the sheet and runs the item's listener, if
 * it has one.
 */
public class ActionSheetDialog extends BottomSheetDialogFragment {

    private final List<String> titles = new ArrayList<>();
    private final List<View.OnClickListener> listeners = new ArrayList<>();

    public static class Builder {
        /**
         * The builder writes straight into this instance, so build returns that same object, and
         * titles and listeners keep the same length and order.
         */
        private final ActionSheetDialog dialog = new ActionSheetDialog();

        public Builder addItem(String title, View.OnClickListener listener) {
            dialog.titles.add(title);
            dialog.listeners.add(listener);
            return this;
        }

        public ActionSheetDialog build() {
            return dialog;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int height = (int) (52 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            // Taken for each row so a click runs the listener added with that title; a null
            // listener just closes the sheet.
            final View.OnClickListener listener = listeners.get(i);
            TextView item = new TextView(requireContext());
            item.setGravity(Gravity.CENTER);
            item.setText(titles.get(i));
            item.setOnClickListener(v -> {
                // Allowing state loss lets a tap close the sheet even after the host has saved its
                // state.
                dismissAllowingStateLoss();
                if (listener != null) listener.onClick(v);
            });
            list.addView(item, new LinearLayout.LayoutParams(-1, height));
        }
        return list;
    }

    public void show(FragmentManager manager) {
        show(manager, ActionSheetDialog.class.getSimpleName());
    }

    public void showDialog(FragmentManager manager) {
        show(manager);
    }
}
