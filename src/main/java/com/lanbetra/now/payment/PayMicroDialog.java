/*
 * Shows the mini-course dialog for one Course, with a banner click that opens the course's
 * micro-course link and a panel that launches PaymentActivity with "pay_type_course". It keeps one
 * static Dialog, closing any showing one before building the next, and the dismiss listener clears
 * the field only while it still refers to that dialog. A null course still opens a dialog with no
 * content filled in, whose buttons only close it.
 */
package com.lanbetra.now.payment;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.RoundImageView;

import java.text.MessageFormat;

/**
 * Description: 迷你课弹窗
 */
public class PayMicroDialog {

    private static Dialog dialog;


    public static void payCourse(Context mContext, Course microCourse) {
        dismiss();
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_buy_miscro_window_view, null);
        RoundImageView ivOpenVip = contentView.findViewById(R.id.open_micro_banner_img);
        ConstraintLayout tvCourse = contentView.findViewById(R.id.open_buy_course_layout);
        TextView tvTitle = contentView.findViewById(R.id.tv_introduction_title);
        SuperTextView tvPrice = contentView.findViewById(R.id.course_price_txt);
        RoundImageView ivThumb = contentView.findViewById(R.id.iv_source);

        contentView.findViewById(R.id.pop_close).setOnClickListener(v -> dismiss());

        contentView.findViewById(R.id.open_vip_member_img).setOnClickListener(v -> {
            if (microCourse != null) {
                // The link goes to CommonUtil with the type string "sign" and two null extras.
                CommonUtil.goNextBannerOrWebView(mContext, "sign", microCourse.getMicro_course_link_url(), null, null);
            }
            dismiss();
        });

        // This is the same view as tvCourse, so hiding tvCourse for a free course also removes
        // this purchase button.
        contentView.findViewById(R.id.open_buy_course_layout).setOnClickListener(v -> {
            if (microCourse != null) {
                PaymentActivity.launch(mContext, "pay_type_course", microCourse.getId(), microCourse);
            }
            dismiss();
        });

        if (microCourse != null) {
            ImageLoader.loadImageUrl(mContext, microCourse.getMicro_course_banner(), ivOpenVip);
            if (microCourse.getPrice() == 0) {
                tvCourse.setVisibility(View.GONE);
            } else {
                tvCourse.setVisibility(View.VISIBLE);
            }
            tvTitle.setText(microCourse.getTitle());
            //显示是否有折扣,设置价格
            if (microCourse.hasDiscount()) {
                tvPrice.setText(MessageFormat.format("￥{0}元购买", microCourse.getDiscount_price()));
            } else {
                tvPrice.setText(MessageFormat.format("￥{0}元购买", microCourse.getPrice()));
            }
            //显示缩略图
            ImageLoader.loadImageUrl(mContext, microCourse.getThumb_img(), ivThumb);
        }
        dialog = new Dialog(mContext, R.style.loading_dialog);
        // The listener is attached before show so a dismiss of this dialog always clears the
        // field, unless a newer dialog has already replaced it.
        dialog.setOnDismissListener(d -> {
            if (dialog == d) {
                dialog = null;
            }
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Catches IllegalArgumentException, which dismiss can throw when the window is already
     * detached; the field then keeps its value.
     */
    private static void dismiss() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }
}
