/*
 * Wires the clickable views of MineFragment's layout to the fragment. The constructor looks up
 * twenty-one views by resource ID inside the given root view, stores each one in a field and
 * attaches a debouncing click listener to it. Every listener forwards its click to the same
 * target.onViewClicked(View) method. unbind() reverses that work by detaching each listener and
 * dropping every reference, and it may run only once per binding. The constructor can only succeed
 * after the fragment's layout has been inflated into source.
 */
package com.lanbetra.now.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;

/**
 * T is the fragment type being bound, so the listeners can call onViewClicked on MineFragment or
 * any subclass of it.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Holds the fragment until unbind() clears it; a null value marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Each view field exists so unbind() can reach the same view later to remove its listener.
   */
  private View backImg;

  private View noticeRrl;

  private View userNameTxt;

  private View userLikeTxt;

  private View userExerciseCourseTxt;

  private View userCodeTxt;

  private View userVipRrl;

  private View userHeadImg;

  private View userCouponsCountTxt;

  private View userCouponsRrl;

  private View userShopRrl;

  private View userFocusWeChatRrl;

  private View userFocusWeiBoRrl;

  private View userCompanyEnjoyRrl;

  private View userJoinUsRrl;

  private View userFeedbackRrl;

  private View userGifRrl;

  private View userAccountRrl;

  private View userOrderRrl;

  private View userCertificateRrl;

  private View userSettingsRrl;

  /**
   * Views are bound in order. If any ID is missing from source, findRequiredView throws at that
   * view, and the views after it get no listener. The description string names the method the view
   * was needed for, and it appears in that error.
   */
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every lookup, and its value is copied into the matching field before
    // the listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.back_img, "method 'onViewClicked'");
    backImg = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view shares this one handler, so onViewClicked has to tell the views apart itself,
        // for example by p0.getId() being R.id.back_img here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice_rrl, "method 'onViewClicked'");
    noticeRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name_txt, "method 'onViewClicked'");
    userNameTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_like_txt, "method 'onViewClicked'");
    userLikeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_exercise_course_txt, "method 'onViewClicked'");
    userExerciseCourseTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_code_txt, "method 'onViewClicked'");
    userCodeTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_vip_rrl, "method 'onViewClicked'");
    userVipRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_head_img, "method 'onViewClicked'");
    userHeadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_coupons_count_txt, "method 'onViewClicked'");
    userCouponsCountTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_coupons_rrl, "method 'onViewClicked'");
    userCouponsRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_shop_rrl, "method 'onViewClicked'");
    userShopRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_focus_we_chat_rrl, "method 'onViewClicked'");
    userFocusWeChatRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_focus_wei_bo_rrl, "method 'onViewClicked'");
    userFocusWeiBoRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_company_enjoy_rrl, "method 'onViewClicked'");
    userCompanyEnjoyRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_join_us_rrl, "method 'onViewClicked'");
    userJoinUsRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_feedback_rrl, "method 'onViewClicked'");
    userFeedbackRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_gif_rrl, "method 'onViewClicked'");
    userGifRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_account_rrl, "method 'onViewClicked'");
    userAccountRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_order_rrl, "method 'onViewClicked'");
    userOrderRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_certificate_rrl, "method 'onViewClicked'");
    userCertificateRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_settings_rrl, "method 'onViewClicked'");
    userSettingsRrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears everything in the same order as binding. After it returns, this object holds no views
   * and no fragment and cannot be bound again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The first call sets target to null at the end, so a second call fails here before touching
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener matters as well as nulling the field, because the view keeps the
    // anonymous listener, and that listener holds the fragment through the captured target.
    backImg.setOnClickListener(null);
    backImg = null;
    noticeRrl.setOnClickListener(null);
    noticeRrl = null;
    userNameTxt.setOnClickListener(null);
    userNameTxt = null;
    userLikeTxt.setOnClickListener(null);
    userLikeTxt = null;
    userExerciseCourseTxt.setOnClickListener(null);
    userExerciseCourseTxt = null;
    userCodeTxt.setOnClickListener(null);
    userCodeTxt = null;
    userVipRrl.setOnClickListener(null);
    userVipRrl = null;
    userHeadImg.setOnClickListener(null);
    userHeadImg = null;
    userCouponsCountTxt.setOnClickListener(null);
    userCouponsCountTxt = null;
    userCouponsRrl.setOnClickListener(null);
    userCouponsRrl = null;
    userShopRrl.setOnClickListener(null);
    userShopRrl = null;
    userFocusWeChatRrl.setOnClickListener(null);
    userFocusWeChatRrl = null;
    userFocusWeiBoRrl.setOnClickListener(null);
    userFocusWeiBoRrl = null;
    userCompanyEnjoyRrl.setOnClickListener(null);
    userCompanyEnjoyRrl = null;
    userJoinUsRrl.setOnClickListener(null);
    userJoinUsRrl = null;
    userFeedbackRrl.setOnClickListener(null);
    userFeedbackRrl = null;
    userGifRrl.setOnClickListener(null);
    userGifRrl = null;
    userAccountRrl.setOnClickListener(null);
    userAccountRrl = null;
    userOrderRrl.setOnClickListener(null);
    userOrderRrl = null;
    userCertificateRrl.setOnClickListener(null);
    userCertificateRrl = null;
    userSettingsRrl.setOnClickListener(null);
    userSettingsRrl = null;

    // Cleared last, so the binding counts as cleared only after every view above has been
    // released.
    this.target = null;
  }
}
