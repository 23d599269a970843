/*
 * Same layout-then-initView flow as the bottom sheet base, but as a centred DialogFragment that
 * onCreate styles with no title bar and the app's dialog style.
 */
package com.lanbetra.now.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanbetra.now.R;

/**
 * Centred dialog fragment showing the layout getViewId(); initView() runs once the view exists.
 */
public abstract class BaseCenterFragmentDialog extends DialogFragment {

    protected abstract int getViewId();

    protected abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which happens after onCreate,
        // so it sits here and not in onCreateView.
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
