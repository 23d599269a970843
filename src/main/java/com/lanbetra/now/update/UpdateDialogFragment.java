/*
 * Shows an app-update prompt as a full-width dialog whose text and close button come from a
 * Version, and limits how often it appears. show() calls shouldShow(), which reads the stored
 * version code, last show date and show count from PrefsManager and leaves the count in showCount;
 * only after a successful show are those keys written back. A forced Version removes the close
 * button and swallows Back, and the dialog stays up after the update button opens the market.
 */
package com.lanbetra.now.update;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Version;
import com.lanbetra.now.util.DeviceInfo;
import com.lanbetra.now.util.MarketLauncher;
import com.lanbetra.now.util.PrefsManager;
import com.lanbetra.now.util.TimeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The version field is set by newInstance or restored from the arguments in onCreate. The click
 * and key listeners read it when the event happens, so each of them checks it for null.
 */
public class UpdateDialogFragment extends DialogFragment {

    private Version version;
    private TextView updateInfoView;
    private ImageView closeButton;
    /**
     * Shared by shouldShow() and show(): shouldShow() loads it, possibly resetting it to 0, and
     * show() increments and stores that same value.
     */
    private int showCount;

    private void bindVersion(Version version) {
        if (version == null) {
            return;
        }

        try {
            updateInfoView.setText(version.getHintMessageText());
            int visibility = View.VISIBLE;
            // A forced update hides the close button, so the update button is the only action
            // left.
            if (version.isForce()) {
                visibility = View.GONE;
            }
            closeButton.setVisibility(visibility);
        } catch (Throwable t) {

        }
    }

    private void setupDialogWindow() {
        // Touching outside never closes the dialog, whatever the Version says; the Back key is
        // handled by the listener below.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            boolean result = false;
            // Returning true consumes Back so the dialog is not cancelled, while false lets the
            // default handling cancel it.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // 强制升级压制返回键
                if (version != null && version.isForce()) {
                    result = true;
                }
            }
            return result;
        });

        // Runs from onStart, when the Dialog and its window exist, so the layout is applied again
        // on every start.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            //获取WindowManager.LayParams对象，调整dialog的宽度，从而实现dialog宽满屏
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
        }
    }

    private void initViews(View root) {
        updateInfoView = root.findViewById(R.id.tv_update_info);
        closeButton = root.findViewById(R.id.iv_close);
        // Only a non-forced update dismisses after opening the market, so a forced dialog is still
        // showing when the user comes back.
        root.findViewById(R.id.btn_update).setOnClickListener(v -> {
            if (version != null) {
                MarketLauncher.openAppMarket(getActivity(), version.getUpdate_apk_action());
            }
            if (version != null && !version.isForce()) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Called last because bindVersion writes into the two views found above.
        bindVersion(version);
    }

    // Shown at most once a day, and no more than a few times for the same version
    private boolean shouldShow() {
        // With no stored values, the version key defaults to the current code and the count to 1.
        // Shows on three separate days then store 2, 3 and 4, and the fourth day is refused by
        // showCount > 3. A missing date never equals today.
        int lastVersionCode = PrefsManager.getInstance().getInt("app_version", DeviceInfo.getVersionCode());
        String lastShowDate = PrefsManager.getInstance().getString("update_date");
        showCount = PrefsManager.getInstance().getInt("show_number", 1);
        String today = TimeUtils.INSTANCE.getCurrentDate();
        int currentVersionCode = DeviceInfo.getVersionCode();

        if (today.equals(lastShowDate)) {
            return false;
        }

        if (lastVersionCode == currentVersionCode && showCount > 3) {
            return false;
        }

        // Only a higher code resets the count; after a reset to 0, four more days can show,
        // storing 1 to 4. A lower code keeps the stored count.
        if (currentVersionCode > lastVersionCode) {
            showCount = 0;
        }

        return true;
    }

    public static UpdateDialogFragment newInstance(Version version) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.version = version;
        // Also kept in the arguments, so a dialog rebuilt by the system gets it back in onCreate.
        Bundle args = new Bundle();
        args.putSerializable("version", version);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A version set by newInstance takes priority over the copy in the arguments.
        if (version == null && getArguments() != null) {
            version = (Version) getArguments().getSerializable("version");
        }
        // setStyle must run before the dialog is created, and onCreate comes before that.
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_update_version_view, container);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // Forwards every dismissal to the host activity when it implements OnDismissListener,
        // including those from the update and close buttons.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setupDialogWindow();
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Prefs are written only after super.show returns. A refused or skipped show leaves
            // the date and count as they were, and any exception is swallowed so the caller never
            // sees it.
            if (shouldShow()) {
                // Committing the show transaction after the state is saved would throw, so the
                // prompt is skipped and nothing is recorded.
                if (manager.isStateSaved()) {
                    return;
                }

                super.show(manager, tag);
                PrefsManager.getInstance().putInt("app_version", DeviceInfo.getVersionCode());
                PrefsManager.getInstance().putNonEmptyString("update_date", TimeUtils.INSTANCE.getCurrentDate());
                // Adds one to the value shouldShow() left, e.g. 0 after a version rise becomes 1.
                showCount += 1;
                PrefsManager.getInstance().putInt("show_number", showCount);
            }
        } catch (Exception e) {
            // Intentionally ignored
        }
    }

    /**
     * This override, like onViewCreated, onPause, onResume and setUserVisibleHint, calls the
     * superclass first and then only passes the lifecycle event on to the Sensors Data tracking
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
