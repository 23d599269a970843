/*
 * Binds five LoginWeChatActivity fields to views found by id under a root view and sends clicks on
 * four of them to onViewClicked; unbind reverses both steps. A missing view or one of the wrong
 * type throws during construction, so the layout must contain all five ids. The clickable views
 * are kept in fields so unbind can detach their listeners. unbind may run once, and a second call
 * throws.
 */
package com.lanbetra.now.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LoginWeChatActivity_ViewBinding implements Unbinder {
    private LoginWeChatActivity target;

    private View view7f090265;
    private View view7f090277;
    private View view7f090275;
    private View view7f09026a;

    @UiThread
    public LoginWeChatActivity_ViewBinding(LoginWeChatActivity target) {
        // Uses the window's decor view as root, so the ids are searched for across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginWeChatActivity_ViewBinding(final LoginWeChatActivity target, View source) {
        this.target = target;

        View view;
        // The description string only appears in the error thrown when the lookup fails.
        view = Utils.findRequiredView(source, R.id.id_login_close_img, "field 'closeLoginImg' and method 'onViewClicked'");
        target.closeLoginImg = Utils.castView(view, R.id.id_login_close_img, "field 'closeLoginImg'", ImageView.class);
        // Kept so unbind can remove this view's listener.
        view7f090265 = view;
        // A debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The avatar has no click handler, so it is only assigned and not kept in a field.
        target.userAvatarImg = Utils.findRequiredViewAsType(source, R.id.id_we_chat_user_avatar_img, "field 'userAvatarImg'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.id_we_chat_user_login_txt, "field 'userWeChatLoginTxt' and method 'onViewClicked'");
        target.userWeChatLoginTxt = Utils.castView(view, R.id.id_we_chat_user_login_txt, "field 'userWeChatLoginTxt'", SuperTextView.class);
        view7f090277 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_we_chat_other_login_txt, "field 'otherLoginTxt' and method 'onViewClicked'");
        target.otherLoginTxt = Utils.castView(view, R.id.id_we_chat_other_login_txt, "field 'otherLoginTxt'", TextView.class);
        view7f090275 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_login_privacy_txt, "field 'privacyTxt' and method 'onViewClicked'");
        target.privacyTxt = Utils.castView(view, R.id.id_login_privacy_txt, "field 'privacyTxt'", TextView.class);
        view7f09026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled; nulling it first
        // makes any later unbind call throw.
        LoginWeChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeLoginImg = null;
        target.userAvatarImg = null;
        target.userWeChatLoginTxt = null;
        target.otherLoginTxt = null;
        target.privacyTxt = null;

        // Removing the listeners drops their captured reference to the activity.
        view7f090265.setOnClickListener(null);
        view7f090265 = null;
        view7f090277.setOnClickListener(null);
        view7f090277 = null;
        view7f090275.setOnClickListener(null);
        view7f090275 = null;
        view7f09026a.setOnClickListener(null);
        view7f09026a = null;
    }
}
