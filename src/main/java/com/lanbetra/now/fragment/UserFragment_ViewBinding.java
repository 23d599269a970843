/*
 * Binds the views of the user fragment's layout to the fragment's fields and sends clicks on
 * sixteen views to the fragment's single onClick handler. The constructor finds each view by id in
 * the source view and casts it to the field's type. For clickable views it also keeps its own
 * reference and attaches a debouncing listener that forwards the click to target.onClick. unbind
 * reverses all of this: it nulls the fragment fields, detaches each listener, drops the kept
 * references and then clears target. Because target is cleared, unbind can run only once; a second
 * call throws.
 */
package com.lanbetra.now.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetra.now.R;
import com.lanbetra.now.view.MaxListView;

/**
 * T lets one binding serve UserFragment or a subclass of it; the fragment fields it writes are
 * assigned directly, so they cannot be private.
 */
public class UserFragment_ViewBinding<T extends UserFragment> implements Unbinder {
    /**
     * Fragment being bound; unbind sets it back to null, and that null is how a repeated unbind is
     * detected.
     */
    protected T target;
    /**
     * Clickable views are kept here apart from the fragment's fields, so unbind can remove
     * listeners even from the five views that have no field in the fragment (settings, train add,
     * add train plan and both promo code rows).
     */
    private View viewUserAvatar;
    private View viewUserNick;
    private View viewUserProduct;
    private View viewUserTime;
    private View viewUserContinuousDay;
    private View viewUserVipTimeTxt;
    private View viewOpenVipTxt;
    private View viewTrainPlanMoreTxt;
    private View viewCollectMoreTxt;
    private View viewAddCollectTxt;
    private View viewUserNoticeImg;
    private View viewUserSettingImg;
    private View viewTrainAddImg;
    private View viewAddTrainPlanTxt;
    private View viewPromoCodeListLly;
    private View viewPromoCodeAddLly;

    @UiThread
    public UserFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step, for views that need a
        // field but no listener.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        View view;
        // For a view with both a field and a click handler, the lookup happens once as a plain
        // View; that result is cast for the field, and the same reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.user_avatar, "field 'userAvatar' and method 'onClick'");
        target.userAvatar = Utils.castView(view, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
        viewUserAvatar = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a rapid double tap reaches onClick once; doClick passes the tapped
        // view so onClick can tell these views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is a final constructor parameter so the anonymous listener can capture
                // it; the listener keeps that reference until unbind removes it from the view.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_nick, "field 'userNick' and method 'onClick'");
        target.userNick = Utils.castView(view, R.id.user_nick, "field 'userNick'", TextView.class);
        viewUserNick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_product, "field 'userProduct' and method 'onClick'");
        target.userProduct = Utils.castView(view, R.id.user_product, "field 'userProduct'", TextView.class);
        viewUserProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_time, "field 'userTime' and method 'onClick'");
        target.userTime = Utils.castView(view, R.id.user_time, "field 'userTime'", TextView.class);
        viewUserTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_continuous_day, "field 'userContinuousDay' and method 'onClick'");
        target.userContinuousDay = Utils.castView(view, R.id.user_continuous_day, "field 'userContinuousDay'", TextView.class);
        viewUserContinuousDay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.planEmptyImg = Utils.findRequiredViewAsType(source, R.id.plan_empty_img, "field 'planEmptyImg'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.user_vip_time_txt, "field 'userVipTimeTxt' and method 'onClick'");
        target.userVipTimeTxt = Utils.castView(view, R.id.user_vip_time_txt, "field 'userVipTimeTxt'", TextView.class);
        viewUserVipTimeTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field is openVipTxt but the id is open_vip_text; the id alone decides which view is
        // found.
        view = Utils.findRequiredView(source, R.id.open_vip_text, "field 'openVipTxt' and method 'onClick'");
        target.openVipTxt = Utils.castView(view, R.id.open_vip_text, "field 'openVipTxt'", TextView.class);
        viewOpenVipTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.trainPlanList = Utils.findRequiredViewAsType(source, R.id.train_plan_list, "field 'trainPlanList'", MaxListView.class);
        view = Utils.findRequiredView(source, R.id.train_plan_more_txt, "field 'trainPlanMoreTxt' and method 'onClick'");
        target.trainPlanMoreTxt = Utils.castView(view, R.id.train_plan_more_txt, "field 'trainPlanMoreTxt'", TextView.class);
        viewTrainPlanMoreTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.trainPlanRly = Utils.findRequiredViewAsType(source, R.id.train_plan_rrl, "field 'trainPlanRly'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.collect_more_txt, "field 'collectMoreTxt' and method 'onClick'");
        target.collectMoreTxt = Utils.castView(view, R.id.collect_more_txt, "field 'collectMoreTxt'", TextView.class);
        viewCollectMoreTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.collectRecycler = Utils.findRequiredViewAsType(source, R.id.collect_recycler, "field 'collectRecycler'", RecyclerView.class);
        target.collectRly = Utils.findRequiredViewAsType(source, R.id.collect_rly, "field 'collectRly'", RelativeLayout.class);
        // emptyLayout is bound to id plan_empty_rrl, so the field name and the id do not match.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.plan_empty_rrl, "field 'emptyLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.add_collect_txt, "field 'addCollectTxt' and method 'onClick'");
        target.addCollectTxt = Utils.castView(view, R.id.add_collect_txt, "field 'addCollectTxt'", TextView.class);
        viewAddCollectTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.userNoticeCountTxt = Utils.findRequiredViewAsType(source, R.id.user_notice_count_txt, "field 'userNoticeCountTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_notice_img, "field 'userNoticeImg' and method 'onClick'");
        target.userNoticeImg = Utils.castView(view, R.id.user_notice_img, "field 'userNoticeImg'", ImageView.class);
        viewUserNoticeImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // userChallengeRll is cast to LinearLayout whatever its id suggests, so castView throws if
        // the layout puts any other view class there.
        target.userChallengeRll = Utils.findRequiredViewAsType(source, R.id.challenge_plan_rrl, "field 'userChallengeRll'", LinearLayout.class);
        target.userPromoLly = Utils.findRequiredViewAsType(source, R.id.user_promo_lly, "field 'userPromoLly'", LinearLayout.class);
        target.challengeList = Utils.findRequiredViewAsType(source, R.id.challenge_list, "field 'challengeList'", MaxListView.class);

        // These five lookups describe only the method, not a field: the fragment gets no reference
        // to these views, only the click listener and the reference kept here.
        view = Utils.findRequiredView(source, R.id.user_setting_img, "method 'onClick'");
        viewUserSettingImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.train_add_img, "method 'onClick'");
        viewTrainAddImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_train_plan_txt, "method 'onClick'");
        viewAddTrainPlanTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.promo_code_list_lly, "method 'onClick'");
        viewPromoCodeListLly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.promo_code_add_lly, "method 'onClick'");
        viewPromoCodeAddLly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    /**
     * Must be called at most once; after the call the binding holds nothing, and a further call
     * fails at the null check on target.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the null check and all the field writes use the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields leaves the fragment with no references to views of the old layout.
        target.nestedScrollView = null;
        target.userAvatar = null;
        target.userNick = null;
        target.userProduct = null;
        target.userTime = null;
        target.userContinuousDay = null;
        target.planEmptyImg = null;
        target.userVipTimeTxt = null;
        target.openVipTxt = null;
        target.trainPlanList = null;
        target.trainPlanMoreTxt = null;
        target.trainPlanRly = null;
        target.collectMoreTxt = null;
        target.collectRecycler = null;
        target.collectRly = null;
        target.emptyLayout = null;
        target.addCollectTxt = null;
        target.userNoticeCountTxt = null;
        target.userNoticeImg = null;
        target.userChallengeRll = null;
        target.userPromoLly = null;
        target.challengeList = null;

        // Within each pair the listener is removed first, because the kept field is the only way
        // to reach the view; that removal drops the anonymous listener that captured target.
        viewUserAvatar.setOnClickListener(null);
        viewUserAvatar = null;
        viewUserNick.setOnClickListener(null);
        viewUserNick = null;
        viewUserProduct.setOnClickListener(null);
        viewUserProduct = null;
        viewUserTime.setOnClickListener(null);
        viewUserTime = null;
        viewUserContinuousDay.setOnClickListener(null);
        viewUserContinuousDay = null;
        viewUserVipTimeTxt.setOnClickListener(null);
        viewUserVipTimeTxt = null;
        viewOpenVipTxt.setOnClickListener(null);
        viewOpenVipTxt = null;
        viewTrainPlanMoreTxt.setOnClickListener(null);
        viewTrainPlanMoreTxt = null;
        viewCollectMoreTxt.setOnClickListener(null);
        viewCollectMoreTxt = null;
        viewAddCollectTxt.setOnClickListener(null);
        viewAddCollectTxt = null;
        viewUserNoticeImg.setOnClickListener(null);
        viewUserNoticeImg = null;
        viewUserSettingImg.setOnClickListener(null);
        viewUserSettingImg = null;
        viewTrainAddImg.setOnClickListener(null);
        viewTrainAddImg = null;
        viewAddTrainPlanTxt.setOnClickListener(null);
        viewAddTrainPlanTxt = null;

        viewPromoCodeListLly.setOnClickListener(null);
        viewPromoCodeListLly = null;
        viewPromoCodeAddLly.setOnClickListener(null);
        viewPromoCodeAddLly = null;

        // Cleared last; this makes the check at the top of unbind throw on any later call.
        this.target = null;
    }

}
