package com.lanbetra.now.view.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.plan.FastQuestionActivity;

/**
 * Shown when the current plan is complete: offers to answer the questionnaire again for a new plan.
 */
public class ChangePlanDialog {

    private final Activity activity;

    public ChangePlanDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.change_plan_message)
                .setNegativeButton(R.string.change_plan_cancel, null)
                .setPositiveButton(R.string.change_plan_confirm,
                        (d, w) -> FastQuestionActivity.openFastQuestionActivity(activity, 10035, true))
                .show();
    }
}
