/*
 * Assigns three UserInfoModifyActivity fields (back image, title text and RecyclerView) from the
 * layout when constructed and sets them back to null in unbind. No click listeners are attached
 * here, so any handling for these views lies outside this binding.
 */
package com.lanbetra.now.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

/**
 * @description: 个人中心里的条目修改
 */
public class UserInfoModifyActivity_ViewBinding implements Unbinder {
    private UserInfoModifyActivity target;

    @UiThread
    public UserInfoModifyActivity_ViewBinding(UserInfoModifyActivity target) {
        // Uses the window's decor view as root, so the ids are searched for across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoModifyActivity_ViewBinding(UserInfoModifyActivity target, View source) {
        this.target = target;

        // The lookup throws if a view is missing or has a different type.
        target.mBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mBackImg'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'mTitleTv'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; nulling it first
        // makes a second unbind throw.
        UserInfoModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBackImg = null;
        target.mTitleTv = null;
        target.mRecyclerView = null;
    }
}
