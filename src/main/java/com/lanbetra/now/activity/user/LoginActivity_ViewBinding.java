/*
 * Binds the login screen's views to LoginActivity's fields and routes clicks on thirteen of them
 * to the single target.onClick handler. The constructor looks each view up by resource id under a
 * root view. Clickable views are kept in the private View fields so unbind can detach their
 * listeners. Twelve views are also cast and stored in target fields, including the two EditTexts,
 * which get no listener. Bind once after the content view is set and call unbind at most once,
 * because a second call throws.
 */
package com.lanbetra.now.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each View field here holds one view that got a click listener, so unbind can detach it; the
   * two EditTexts are bound only as fields and have no entry.
   */
  private View viewLoginSubmit;

  private View viewLoginHuaWei;

  private View viewLoginMi;

  private View viewLoginWeiBo;

  private View viewLoginWeChat;

  private View viewLoginQq;

  private View viewLoginPrivacy;

  private View viewCountryCode;

  private View viewSendVerCode;

  private View viewLoginOneKey;

  private View viewLoginClose;

  private View viewSkipLogin;

  private View viewUserAgreement;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted description
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.id_login_submit_txt, "field 'loginPhone' and method 'onClick'");
    // castView checks that the found view really is a SuperTextView, so a layout that uses another
    // widget type for this id fails at bind time.
    target.loginPhone = Utils.castView(view, R.id.id_login_submit_txt, "field 'loginPhone'", SuperTextView.class);
    viewLoginSubmit = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on submit reaches
    // target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The phone input is bound as a field only and gets no click listener, so it has no View field
    // and unbind only clears the target reference.
    target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.id_input_phone_edit, "field 'loginPhoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_login_hua_wei_txt, "field 'loginHuaWeiTxt' and method 'onClick'");
    target.loginHuaWeiTxt = Utils.castView(view, R.id.id_login_hua_wei_txt, "field 'loginHuaWeiTxt'", TextView.class);
    viewLoginHuaWei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_mi_ui_txt, "field 'loginMiTxt' and method 'onClick'");
    target.loginMiTxt = Utils.castView(view, R.id.id_login_mi_ui_txt, "field 'loginMiTxt'", TextView.class);
    viewLoginMi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_wei_bo_txt, "field 'loginWeiBoTxt' and method 'onClick'");
    target.loginWeiBoTxt = Utils.castView(view, R.id.id_login_wei_bo_txt, "field 'loginWeiBoTxt'", TextView.class);
    viewLoginWeiBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_we_chat_txt, "field 'loginWeChatTxt' and method 'onClick'");
    target.loginWeChatTxt = Utils.castView(view, R.id.id_login_we_chat_txt, "field 'loginWeChatTxt'", TextView.class);
    viewLoginWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_qq_txt, "field 'loginQqTxt' and method 'onClick'");
    target.loginQqTxt = Utils.castView(view, R.id.id_login_qq_txt, "field 'loginQqTxt'", TextView.class);
    viewLoginQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_privacy_txt, "field 'privacyTxt' and method 'onClick'");
    target.privacyTxt = Utils.castView(view, R.id.id_login_privacy_txt, "field 'privacyTxt'", TextView.class);
    viewLoginPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The country code view is both stored in a field and clickable; the activity's onClick must
    // tell these apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.id_country_code_txt, "field 'countryCodeTxt' and method 'onClick'");
    target.countryCodeTxt = Utils.castView(view, R.id.id_country_code_txt, "field 'countryCodeTxt'", TextView.class);
    viewCountryCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The verification code input is bound like the phone input, with a field and no listener.
    target.loginVerCodeEdit = Utils.findRequiredViewAsType(source, R.id.id_input_ver_code_edit, "field 'loginVerCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.id_send_ver_code_txt, "field 'loginSendTxt' and method 'onClick'");
    target.loginSendTxt = Utils.castView(view, R.id.id_send_ver_code_txt, "field 'loginSendTxt'", SuperTextView.class);
    viewSendVerCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_one_key_txt, "field 'loginOneKeyTxt' and method 'onClick'");
    target.loginOneKeyTxt = Utils.castView(view, R.id.id_login_one_key_txt, "field 'loginOneKeyTxt'", TextView.class);
    viewLoginOneKey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Close, skip and user agreement have click handling but no target field, so unbind only
    // removes their listeners.
    view = Utils.findRequiredView(source, R.id.id_login_close_img, "method 'onClick'");
    viewLoginClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_skip_login_txt, "method 'onClick'");
    viewSkipLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_login_user_agreement_txt, "method 'onClick'");
    viewUserAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before clearing, so a second unbind
    // call hits the null check and throws instead of clearing twice.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are nulled so the activity stops referencing views that may outlive it.
    target.loginPhone = null;
    target.loginPhoneEdit = null;
    target.loginHuaWeiTxt = null;
    target.loginMiTxt = null;
    target.loginWeiBoTxt = null;
    target.loginWeChatTxt = null;
    target.loginQqTxt = null;
    target.privacyTxt = null;
    target.countryCodeTxt = null;
    target.loginVerCodeEdit = null;
    target.loginSendTxt = null;
    target.loginOneKeyTxt = null;

    // Each listener captures the target, so removing it stops the view from keeping the activity
    // reachable.
    viewLoginSubmit.setOnClickListener(null);
    viewLoginSubmit = null;
    viewLoginHuaWei.setOnClickListener(null);
    viewLoginHuaWei = null;
    viewLoginMi.setOnClickListener(null);
    viewLoginMi = null;
    viewLoginWeiBo.setOnClickListener(null);
    viewLoginWeiBo = null;
    viewLoginWeChat.setOnClickListener(null);
    viewLoginWeChat = null;
    viewLoginQq.setOnClickListener(null);
    viewLoginQq = null;
    viewLoginPrivacy.setOnClickListener(null);
    viewLoginPrivacy = null;
    viewCountryCode.setOnClickListener(null);
    viewCountryCode = null;
    viewSendVerCode.setOnClickListener(null);
    viewSendVerCode = null;
    viewLoginOneKey.setOnClickListener(null);
    viewLoginOneKey = null;
    viewLoginClose.setOnClickListener(null);
    viewLoginClose = null;
    viewSkipLogin.setOnClickListener(null);
    viewSkipLogin = null;
    viewUserAgreement.setOnClickListener(null);
    viewUserAgreement = null;
  }
}
