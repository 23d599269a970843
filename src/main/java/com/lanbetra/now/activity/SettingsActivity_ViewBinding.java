/*
 * Connects SettingsActivity to its layout. The constructor finds each required view under a root,
 * stores ten of them in the activity's fields and gives thirteen views a debouncing click
 * listener. Every listener calls target.onClick, whose switch tells the views apart by id. Each
 * view-numbered field keeps one clicked view so its listener can be removed later. unbind reverses
 * all of this once by nulling the activity's fields and detaching every listener; a second call
 * throws.
 */
package com.lanbetra.now.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used there as the guard against clearing twice.
   */
  private SettingsActivity target;

  /**
   * Each of these fields holds one view that got a click listener, kept only so unbind can detach
   * it.
   */
  private View view2131297657;

  private View view2131297436;

  private View view2131297033;

  private View view2131297435;

  private View view2131297787;

  private View view2131296889;

  private View view2131297437;

  private View view2131297439;

  private View view2131297438;

  private View view2131297846;

  private View view2131297824;

  private View view2131296285;

  private View view2131297282;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'titleBackImg' and method 'onClick'");
    // castView checks the view's type and throws with the same description on a mismatch.
    target.titleBackImg = Utils.castView(view, R.id.title_back_img, "field 'titleBackImg'", ImageView.class);
    view2131297657 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onClick once. Its enabled flag is shared by all such
    // listeners, so taps on two rows at nearly the same moment also collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'titleContentText'", TextView.class);
    target.versionNameTxt = Utils.findRequiredViewAsType(source, R.id.version_name_txt, "field 'versionNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_alarm_layout, "field 'setAlarmLayout' and method 'onClick'");
    target.setAlarmLayout = Utils.castView(view, R.id.set_alarm_layout, "field 'setAlarmLayout'", RelativeLayout.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.onlyWifiSwitch = Utils.findRequiredViewAsType(source, R.id.only_wifi_switch, "field 'onlyWifiSwitch'", CheckBox.class);
    target.nowRecommendSwitch = Utils.findRequiredViewAsType(source, R.id.close_now_recommend_switch, "field 'nowRecommendSwitch'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.login_out_txt, "field 'loginOutTxt' and method 'onClick'");
    target.loginOutTxt = Utils.castView(view, R.id.login_out_txt, "field 'loginOutTxt'", TextView.class);
    view2131297033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_log_layout, "field 'sendLogLayout' and method 'onClick'");
    target.sendLogLayout = Utils.castView(view, R.id.send_log_layout, "field 'sendLogLayout'", RelativeLayout.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_download_layout, "field 'userDownloadLayout' and method 'onClick'");
    target.userDownloadLayout = Utils.castView(view, R.id.user_download_layout, "field 'userDownloadLayout'", RelativeLayout.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignore_battery_rrl, "field 'ignoreBatteryRrl' and method 'onClick'");
    target.ignoreBatteryRrl = Utils.castView(view, R.id.ignore_battery_rrl, "field 'ignoreBatteryRrl'", RelativeLayout.class);
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These click-only views have no field in SettingsActivity, so only the listener is attached
    // and its view kept for unbind.
    view = Utils.findRequiredView(source, R.id.set_notification_layout, "method 'onClick'");
    view2131297437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_user_info_layout, "method 'onClick'");
    view2131297439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_user_account_layout, "method 'onClick'");
    view2131297438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update_layout, "method 'onClick'");
    view2131297846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_score_layout, "method 'onClick'");
    view2131297824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_app_layout, "method 'onClick'");
    view2131296285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_layout, "method 'onClick'");
    view2131297282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's fields so it no longer holds the views.
    target.titleBackImg = null;
    target.titleContentText = null;
    target.versionNameTxt = null;
    target.setAlarmLayout = null;
    target.onlyWifiSwitch = null;
    target.nowRecommendSwitch = null;
    target.loginOutTxt = null;
    target.sendLogLayout = null;
    target.userDownloadLayout = null;
    target.ignoreBatteryRrl = null;

    // Each listener captured target, so removing it stops the views from referencing the activity.
    view2131297657.setOnClickListener(null);
    view2131297657 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
    view2131297033.setOnClickListener(null);
    view2131297033 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131297437.setOnClickListener(null);
    view2131297437 = null;
    view2131297439.setOnClickListener(null);
    view2131297439 = null;
    view2131297438.setOnClickListener(null);
    view2131297438 = null;
    view2131297846.setOnClickListener(null);
    view2131297846 = null;
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131296285.setOnClickListener(null);
    view2131296285 = null;
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
  }
}
