/*
 * Shows a version-update prompt as a centred, screen-wide dialog that touches outside cannot
 * close. Its title, message and close row come from the Version. When that version is forced, the
 * close row is hidden and the back key is swallowed, so only the update button remains. That
 * button hands the version's update action to UpDateUtils, and a dismissal is passed on to the
 * host activity when it listens for one.
 */
package com.lanbetra.now.update;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanbetra.now.R;
import com.lanbetra.now.bean.Version;
import com.lanbetra.now.util.UpDateUtils;

/**
 * Update prompt. newInstance sets mVersion and also keeps it in the arguments Bundle, from which
 * onCreate reads it back when the system rebuilds the dialog.
 */
public class UpdateVersionDialog extends DialogFragment {
    private Version mVersion;
    private TextView titleTxt, contentTxt;
    private LinearLayout closeLly;

    public static UpdateVersionDialog newInstance(Version version) {
        UpdateVersionDialog fragment = new UpdateVersionDialog();
        fragment.mVersion = version;
        Bundle args = new Bundle();
        args.putSerializable("version", version);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh instance already has mVersion from newInstance; after the system recreates the
        // fragment the field is null and is read back from the arguments.
        if (mVersion == null && getArguments() != null) {
            mVersion = (Version) getArguments().getSerializable("version");
        }
        // The style is set here, before the dialog is built, so the no-title theme applies.
        setStyle(STYLE_NO_TITLE, R.style.UpdateAppDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window setup waits until onStart, when the dialog and its window exist.
        initDialog();
    }

    private void initDialog() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // Returning true consumes Back, so a forced update cannot be left this way; other
            // keys, or a null version, fall through.
            if (keyCode == KeyEvent.KEYCODE_BACK && mVersion != null) {//强制升级时，后退事件不响应
                return mVersion.isForce();
            }
            return false;
        });
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            DisplayMetrics outMetrics = getContext().getResources().getDisplayMetrics();
            // Only the width changes, to the full screen width in pixels; the height keeps its
            // value from the style.
            lp.width = outMetrics.widthPixels;
            window.setAttributes(lp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_update_version_view, container);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        titleTxt = view.findViewById(R.id.tv_update_title);
        contentTxt = view.findViewById(R.id.tv_update_info);
        closeLly = view.findViewById(R.id.ll_close);
        view.findViewById(R.id.btn_update).setOnClickListener(v -> UpDateUtils.upDateApk(getActivity(), mVersion.getUpdate_apk_action()));
        view.findViewById(R.id.iv_close_dialog).setOnClickListener(v -> dismiss());
        // mVersion must be non-null by now, since initData and the update click read it without a
        // check.
        initData(mVersion);
    }

    private void initData(Version version) {
        titleTxt.setText(version.getHintTitleText());
        contentTxt.setText(version.getHintMessageText());
        if (version.isForce()) {
            closeLly.setVisibility(View.GONE);
        } else {
            closeLly.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // On a destroyed FragmentManager the dialog is not shown at all.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN
                && manager.isDestroyed()) {
            return;
        }
        // Any exception from showing is swallowed, leaving no dialog rather than a crash.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            // ignored
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // The host activity is told of the dismissal only if it implements OnDismissListener.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

}
