package com.lanbetra.now.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;

import com.lanbetra.now.R;

/**
 * Picture notice (for example the invite gift) shown over the current screen; tapping closes it.
 * The type tells what the picture announces.
 */
public class CommonDialog {

    public void showDialog(Activity activity, int imageRes, String type) {
        if (activity == null || activity.isFinishing()) return;
        Dialog dialog = new Dialog(activity, R.style.dialog);
        ImageView image = new ImageView(activity);
        image.setImageResource(imageRes);
        image.setAdjustViewBounds(true);
        image.setContentDescription(type);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image);
        dialog.show();
    }
}
