/*
 * Builds the promotional pop-up dialogs: an alert image linking to a banner or web page, and a
 * first-purchase image that hands a Subscribe to a caller-supplied callback. The constructor
 * builds one Dialog and image view, which showAlterDialog and showFirstPurchaseDialog reuse.
 * showDialog instead builds and stores a new Dialog. Each path loads its image through ImageLoader
 * and calls dialog.show() from the image target's callback. It also records ad statistics by id
 * and action code through StatisticalMgr.
 */
package com.lanbetra.now.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.SpUtil;

public class PopupAlterDialog {
    private Dialog dialog = null;
    private Activity activity;
    private ImageView popBg;

    public PopupAlterDialog(Activity activity) {
        initView(activity);
    }

    private void initView(Activity mActivity) {
        // A null or finishing activity leaves dialog null, and the show methods later dereference
        // it.
        if (mActivity == null || mActivity.isFinishing())
            return;
        activity = mActivity;
        dismissDialog();
        View popView = LayoutInflater.from(mActivity).inflate(R.layout.layout_pop_renewal, null);
        popBg = popView.findViewById(R.id.pop_bg);

        dialog = new Dialog(mActivity, R.style.loading_dialog);
        // The lambda reads the dialog field when clicked, so it closes whichever Dialog the field
        // holds at that moment.
        popView.findViewById(R.id.pop_close).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(popView);
        dialog.setCancelable(false);
    }

    public void showAlterDialog(AlterBean bean, String SpWelcomeImg) {
        if (bean == null || TextUtils.isEmpty(bean.getImgURL())) {
            dismissDialog();
            return;
        }
        // Runs on every dismissal, whether from the close button, an image click or dismissDialog.
        // For example, SpWelcomeImg "home" stores bean.getId() under "home_welcome_date" and
        // records action 2.
        dialog.setOnDismissListener(dialog -> {
            SpUtil.getInstance().saveIntToSp(SpWelcomeImg + "_welcome_date", bean.getId());
            staticalAd(bean.getId(), 2);
        });
        // The dialog is not shown here; Glide's setResource callback on popBg shows it once it
        // runs.
        ImageLoader.loadImageUrl(activity, bean.getImgURL(), new ImageViewTarget<Bitmap>(popBg) {
            @Override
            protected void setResource(Bitmap resource) {
                popBg.setImageBitmap(resource);
                if (dialog != null) {
                    dialog.show();
                }
            }
        });

        popBg.setOnClickListener(v -> {
            CommonUtil.goNextBannerOrWebView(activity, bean.getTag(), bean.getLessionsID(), null, null);
            dismissDialog();
        });
    }

    public void showFirstPurchaseDialog(Subscribe subscribe, String type, onPurchaseLister purchaseLister) {
        if (subscribe == null || TextUtils.isEmpty(subscribe.getDescription_img_new())) {
            dismissDialog();
            return;
        }
        ImageLoader.loadImageUrl(activity, subscribe.getDescription_img_new(), new ImageViewTarget<Bitmap>(popBg) {
            @Override
            protected void setResource(Bitmap resource) {
                popBg.setImageBitmap(resource);
                if (dialog != null) {
                    dialog.show();
                }
            }
        });
        // Records action 14 when type is "listen" and 11 otherwise, each time this method runs. A
        // later click records 10 or 12 respectively.
        staticalAd(subscribe.getId(), "listen".equals(type) ? 14 : 11);
        popBg.setOnClickListener(v -> {
            purchaseLister.purchase(subscribe);
            staticalAd(subscribe.getId(), "listen".equals(type) ? 10 : 12);
            dismissDialog();
        });
    }

    public void showDialog(Activity activity, AlterBean bean, String welcomeSpImg) {
        if (activity == null || activity.isFinishing())
            return;
        // The old dialog is closed before the bean checks, so an invalid bean still clears any
        // open pop-up.
        dismissDialog();
        if (bean == null) {
            return;
        }
        if (TextUtils.isEmpty(bean.getImgURL())) {
            return;
        }
        View popView = LayoutInflater.from(activity).inflate(R.layout.layout_pop_renewal, null);

        // Replaces the field, so dismissDialog and the dismiss paths now act on this new Dialog.
        // The local popBg below shadows the field, which still refers to initView's view.
        dialog = new Dialog(activity, R.style.loading_dialog);
        ImageView popBg = popView.findViewById(R.id.pop_bg);

        // SimpleTarget.onResourceReady runs only when the bitmap has loaded, so the dialog appears
        // only after a successful load.
        ImageLoader.loadImageUrl(activity, bean.getImgURL(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                popBg.setImageBitmap(resource);
                if (dialog != null) {
                    dialog.show();
                }
            }
        });

        popBg.setOnClickListener(v -> {
            CommonUtil.goNextBannerOrWebView(activity, bean.getTag(), bean.getLessionsID(), null, null);
            // dismiss() triggers the dismiss listener set below, which saves the id and records
            // action 2.
            dialog.dismiss();
        });

        popView.findViewById(R.id.pop_close).setOnClickListener(v -> dialog.dismiss());

        dialog.setOnDismissListener(dialog -> {
            SpUtil.getInstance().saveIntToSp(welcomeSpImg + "_welcome_date", bean.getId());
            staticalAd(bean.getId(), 2);
        });
        dialog.setContentView(popView);
        dialog.setCancelable(false);
    }

    private void dismissDialog() {
        // A dialog that exists but is not yet showing is left as it is.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static void staticalAd(int id, int action) {
        StatisticalMgr.getInstance().statisticalAd(id, action);
    }

    public interface onPurchaseLister {
        void purchase(Subscribe subscribe);
    }

}
