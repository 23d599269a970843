/*
 * Shows one purchase dialog for either a Course or a DayMindfulness item, offering a subscription
 * image and a separate single-purchase link. payCourse closes any dialog still showing, builds the
 * view, wires its clicks to SubscribeActivity or PaymentActivity and then shows a new Dialog held
 * in a static field. The Course argument wins when both are given; when both are null the dialog
 * still opens and its buttons only close it.
 */
package com.lanbetra.now.payment;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.util.ImageLoader;
import com.sflin.csstextview.CSSTextView;

public class PayCourseDialog {

    /**
     * Holds the latest dialog only; cleared by dismiss or by that dialog's own dismiss listener.
     */
    private static Dialog dialog;

    public static void payCourse(Context mContext, Course course, DayMindfulness dayMindfulness) {
        // Closing the previous dialog first keeps a single one on screen when payCourse is called
        // again.
        dismiss();

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_buy_course_window_view, null);
        ImageView ivOpenVip = contentView.findViewById(R.id.open_vip_member_img);
        CSSTextView tvCourse = contentView.findViewById(R.id.course_alone_buy_txt);

        ImageLoader.loadImageLocal(mContext, R.mipmap.icon_open_vip_course_member, ivOpenVip);
        contentView.findViewById(R.id.pop_close).setOnClickListener(v -> dismiss());

        ivOpenVip.setOnClickListener(v -> {
            if (course != null) {
                SubscribeActivity.openSubscribeActivity(mContext, course.getId());
            } else if (dayMindfulness != null) {
                SubscribeActivity.openSubscribeActivity(mContext,dayMindfulness.getDaily_id());
            }
            dismiss();
        });

        tvCourse.setOnClickListener(v -> {
            if (course != null) {
                // The course kind picks the pay type string; a course that is none of station,
                // course or book launches nothing, though the dialog still closes.
                if (course.isStation()) {
                    PaymentActivity.launch(mContext, "pay_type_station", course.getId(), course);
                } else if (course.isCourse()) {
                    PaymentActivity.launch(mContext, "pay_type_course", course.getId(), course);
                } else if (course.isBook()) {
                    PaymentActivity.launch(mContext, "pay_type_book", course.getId(), course);
                }
            } else if (dayMindfulness != null) {
                PaymentActivity.launch(mContext, "pay_type_mindfulness", dayMindfulness.getDaily_id(), dayMindfulness);
            }
            dismiss();
        });

        if (course != null) {
            // A price of exactly 0 hides the single-purchase link, leaving only the subscription
            // option.
            if (course.getPrice()==0){
                tvCourse.setVisibility(View.GONE);
            }else {
                tvCourse.setVisibility(View.VISIBLE);
            }
            tvCourse.setText(Html.fromHtml("单独购买《" + course.getTitle() + "》，<u>点击购买</u>"));
        } else if (dayMindfulness != null) {
            if (dayMindfulness.getPrice()==0){
                tvCourse.setVisibility(View.GONE);
            }else {
                tvCourse.setVisibility(View.VISIBLE);
            }
            tvCourse.setText(Html.fromHtml("单独购买《" + dayMindfulness.getTitle_prifix() + dayMindfulness.getTitle() + "》，<u>点击购买</u>"));
        }
        dialog = new Dialog(mContext, R.style.loading_dialog);
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // The identity check stops a late dismiss of an older dialog from clearing the field after
        // it has been set to a newer one.
        dialog.setOnDismissListener(d -> { if (dialog == d) dialog = null; });
        dialog.show();
    }

    private static void dismiss() {
        // Dismissing a dialog whose window is no longer attached can throw
        // IllegalArgumentException; it is ignored here, so the field keeps its value in that case.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (IllegalArgumentException e) {
        }
    }
}
