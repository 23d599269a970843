/*
 * Subclasses supply a layout id and setup code; onCreateView inflates the layout, then
 * onViewCreated calls initView, so the fragment's view already exists for lookups.
 */
package com.lanbetra.now.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet showing the layout getViewId(); initView() runs once the view exists.
 */
public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {

    protected abstract int getViewId();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view itself.
        return inflater.inflate(getViewId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }
}
