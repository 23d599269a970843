/*
 * Routes clicks on five UserInfoActivity views (back, avatar, sex, age and bind phone) to its
 * single onViewClicked method. No view is assigned to an activity field; the binding keeps each
 * clicked view itself so unbind can detach its listener. unbind may run once, and a second call
 * throws.
 */
package com.lanbetra.now.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View view7f090579;
    private View view7f0905ee;
    private View view7f090623;
    private View view7f0905ec;
    private View view7f0900a4;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as root, so the ids are searched for across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Bound by R.id.title_back_img, which must exist in the layout or the lookup throws.
        // UserInfoModifyActivity binds the same id as mBackImg.
        view = Utils.findRequiredView(source, R.id.title_back_img, "method 'onViewClicked'");
        view7f090579 = view;
        // A debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_avatar, "method 'onViewClicked'");
        view7f0905ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the back image, the sex, age, avatar and bind-phone ids must all exist in the
        // layout, or construction throws before any listener is set.
        view = Utils.findRequiredView(source, R.id.user_sex_layout, "method 'onViewClicked'");
        view7f090623 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_age_layout, "method 'onViewClicked'");
        view7f0905ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bind_phone_layout, "method 'onViewClicked'");
        view7f0900a4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // With no activity fields bound, only the target reference is dropped here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing each listener drops its captured reference to the activity, since every
        // listener closes over target.
        view7f090579.setOnClickListener(null);
        view7f090579 = null;
        view7f0905ee.setOnClickListener(null);
        view7f0905ee = null;
        view7f090623.setOnClickListener(null);
        view7f090623 = null;
        view7f0905ec.setOnClickListener(null);
        view7f0905ec = null;
        view7f0900a4.setOnClickListener(null);
        view7f0900a4 = null;
    }
}
