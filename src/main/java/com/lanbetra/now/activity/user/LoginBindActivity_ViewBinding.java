/*
 * Connects LoginBindActivity's annotated fields to views in the given layout and sends clicks on
 * five of those views to onViewClicked. The constructor looks up each view with Butterknife's
 * Utils and casts it to the field's type. unbind undoes every assignment and listener. Both
 * constructors expect the activity's content to be set already.
 */
package com.lanbetra.now.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LoginBindActivity_ViewBinding implements Unbinder {
  private LoginBindActivity target;

  /**
   * Holds the clickable views only so that unbind can detach their listeners later.
   */
  private View view7f090265;

  private View view7f090261;

  private View view7f09026c;

  private View view7f090270;

  private View view7f090271;

  /**
   * Searches the window's decor view, so this must run after the activity's layout has been set.
   */
  public LoginBindActivity_ViewBinding(LoginBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginBindActivity_ViewBinding(final LoginBindActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, because the same reference is cast for the field and also
    // kept to take the click listener.
    view = Utils.findRequiredView(source, R.id.id_login_close_img, "field 'titleBackImg' and method 'onViewClicked'");
    target.titleBackImg = Utils.castView(view, R.id.id_login_close_img, "field 'titleBackImg'", ImageView.class);
    view7f090265 = view;
    // Butterknife's debouncing listener drops a click delivered while another debounced click is
    // still being handled, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    target.bingTitleTxt = Utils.findRequiredViewAsType(source, R.id.bing_title_txt, "field 'bingTitleTxt'", TextView.class);
    target.bingDesTxt = Utils.findRequiredViewAsType(source, R.id.bing_des_txt, "field 'bingDesTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_country_code_txt, "field 'countryCodeTxt' and method 'onViewClicked'");
    target.countryCodeTxt = Utils.castView(view, R.id.id_country_code_txt, "field 'countryCodeTxt'", TextView.class);
    view7f090261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_submit_txt, "field 'loginPhone' and method 'onViewClicked'");
    target.loginPhone = Utils.castView(view, R.id.id_login_submit_txt, "field 'loginPhone'", SuperTextView.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.id_input_phone_edit, "field 'loginPhoneEdit'", EditText.class);
    target.loginVerCodeEdit = Utils.findRequiredViewAsType(source, R.id.id_input_ver_code_edit, "field 'loginVerCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_send_ver_code_txt, "field 'loginSendTxt' and method 'onViewClicked'");
    target.loginSendTxt = Utils.castView(view, R.id.id_send_ver_code_txt, "field 'loginSendTxt'", SuperTextView.class);
    view7f090270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginOneKeyTxt = Utils.findRequiredViewAsType(source, R.id.id_login_one_key_txt, "field 'loginOneKeyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_skip_bind_txt, "field 'skipBindTxt' and method 'onViewClicked'");
    target.skipBindTxt = Utils.castView(view, R.id.id_skip_bind_txt, "field 'skipBindTxt'", TextView.class);
    view7f090271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBackImg = null;
    target.bingTitleTxt = null;
    target.bingDesTxt = null;
    target.countryCodeTxt = null;
    target.loginPhone = null;
    target.loginPhoneEdit = null;
    target.loginVerCodeEdit = null;
    target.loginSendTxt = null;
    target.loginOneKeyTxt = null;
    target.skipBindTxt = null;

    view7f090265.setOnClickListener(null);
    view7f090265 = null;
    view7f090261.setOnClickListener(null);
    view7f090261 = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f090270.setOnClickListener(null);
    view7f090270 = null;
    view7f090271.setOnClickListener(null);
    view7f090271 = null;
  }
}
