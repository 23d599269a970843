/*
 * Shows the sign-in choices as a bottom sheet built in code and sends every outcome through one
 * AdapterOnItemViewClick callback. CHANNELS and NAMES are parallel arrays: row i shows NAMES[i]
 * and reports CHANNELS[i]. As a result, the last row reports null, just as dismissing the sheet
 * does. The picked flag links report to onCancel so that a tap is not followed by a second report.
 */
package com.lanbetra.now.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanbetra.now.R;
import com.lanbetra.now.adapter.AdapterOnItemViewClick;

/**
 * Bottom list of sign-in channels. A pick reports the channel ("wx", "qq", "phone") as the data
 * argument; cancelling reports null.
 */
public class BottomListLoginDialog extends BottomSheetDialogFragment {

    /**
     * Must keep the same length and order as NAMES; the trailing null is what the last row
     * reports.
     */
    private static final String[] CHANNELS = {"wx", "qq", "phone", null};
    private static final int[] NAMES = {R.string.login_channel_wx, R.string.login_channel_qq,
            R.string.login_channel_phone, R.string.login_channel_cancel};
    private AdapterOnItemViewClick listener;
    private boolean picked;

    public void setAdapterOnItemViewClick(AdapterOnItemViewClick listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // 52dp in pixels; at density 3 each row is 156 px tall.
        int height = (int) (52 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < CHANNELS.length; i++) {
            final int position = i;
            TextView item = new TextView(requireContext());
            item.setGravity(Gravity.CENTER);
            item.setText(NAMES[i]);
            item.setOnClickListener(v -> report(v.getId(), position));
            list.addView(item, new LinearLayout.LayoutParams(-1, height));
        }
        return list;
    }

    private void report(int viewId, int position) {
        // Set before dismissing, so onCancel, if it runs afterwards, skips its own report.
        picked = true;
        dismissAllowingStateLoss();
        if (listener != null) listener.onClick(viewId, position, CHANNELS[position]);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Reports like the last row: with four channels the position is 3 and the view id is
        // NO_ID.
        if (!picked && listener != null) listener.onClick(View.NO_ID, CHANNELS.length - 1, null);
    }
}
