/*
 * Shows a share-to-unlock dialog for one Course: it fetches share progress and a share URL from
 * the server, offers four share buttons that pass that URL to ShareCenter, and links to the
 * subscription and single-purchase screens. The dialog, the ShareCenter and the share URL sit in
 * static fields that dismiss resets together, so each payCourse call starts from empty shared
 * state. shareUrl stays null until a getShareCount response sets it, and a completed share task
 * closes the dialog from that response.
 */
package com.lanbetra.now.payment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.member.PaymentActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.model.MemberCenterMgr;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.share.ShareCenter;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.RoundImageView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 分享购买迷你课
 */
public class PayShareDialog {

    /**
     * All three fields are shared by every caller and cleared together by dismiss.
     */
    private static Dialog dialog;
    private static ShareCenter shareCenter;
    private static String shareUrl;

    public static void payCourse(Context mContext, Course course) {
        dismiss();

        // A null course returns after the earlier dialog has already been closed, so nothing is
        // shown.
        if (course == null) {
            return;
        }
        // The dialog must exist before getShareCount runs, because that call captures the current
        // dialog to tell its response apart from a stale one.
        dialog = new Dialog(mContext, R.style.loading_dialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_buy_share_window_view, null);

        SuperTextView tvShareNumber = contentView.findViewById(R.id.share_count_num_txt);
        TextView tvOpenBuy = contentView.findViewById(R.id.open_buy_txt);
        //设置下划线
        tvOpenBuy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        //设置抗锯齿
        tvOpenBuy.getPaint().setAntiAlias(true);
        TextView tvTitle = contentView.findViewById(R.id.tv_introduction_title);
        SuperTextView tvPrice = contentView.findViewById(R.id.course_price_txt);
        RoundImageView ivThumb = contentView.findViewById(R.id.iv_source);

        //分享数目
        getShareCount(course.getId(), tvShareNumber);
        //分享
        contentView.findViewById(R.id.share_chat_txt).setOnClickListener(v -> doShare(mContext, Wechat.NAME, course));
        contentView.findViewById(R.id.share_moment_txt).setOnClickListener(v -> doShare(mContext, WechatMoments.NAME, course));
        contentView.findViewById(R.id.share_qq_txt).setOnClickListener(v -> doShare(mContext, QQ.NAME, course));
        contentView.findViewById(R.id.share_sina_txt).setOnClickListener(v -> doShare(mContext, SinaWeibo.NAME, course));
        //关闭
        contentView.findViewById(R.id.pop_close).setOnClickListener(v -> dismiss());

        //开通订阅
        contentView.findViewById(R.id.open_buy_txt).setOnClickListener(v -> {
            if (course != null) {
                SubscribeActivity.openSubscribeActivity(mContext, course.getId());
            }
            dismiss();
        });

        //单独购买
        contentView.findViewById(R.id.open_buy_course_layout).setOnClickListener(v -> {
            // Book is checked before course here, the reverse of PayCourseDialog, so a course
            // flagged as more than one kind launches with the first match in this order.
            if (course != null) {
                if (course.isStation()) {
                    PaymentActivity.launch(mContext, "pay_type_station", course.getId(), course);
                } else if (course.isBook()) {
                    PaymentActivity.launch(mContext, "pay_type_book", course.getId(), course);
                } else if (course.isCourse()) {
                    PaymentActivity.launch(mContext, "pay_type_course", course.getId(), course);
                }
            }
            dismiss();
        });

        if (course != null) {
            tvTitle.setText(course.getTitle());
            //显示是否有折扣,设置价格
            if (course.hasDiscount()) {
                // Plain concatenation prints the value through its toString, without the grouping
                // MessageFormat adds in PayMicroDialog.
                tvPrice.setText("￥" + course.getDiscount_price() + "元购买");
            } else {
                tvPrice.setText("￥" + course.getPrice() + "元购买");
            }
            //显示缩略图
            ImageLoader.loadImageUrl(mContext, course.getThumb_img(), ivThumb);
        }

        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * The ShareCenter is created lazily and dismiss discards it, so each dialog gets a fresh one.
     * The title falls back to the listening prefix string plus the course title when the share
     * title is empty, and the description falls back to the new subtitle when the share
     * description is empty.
     */
    private static void doShare(Context mContext, String type, Course course) {
        if (shareCenter == null) {
            shareCenter = new ShareCenter();
        }

        if (course == null) {
            return;
        }
        shareCenter.doShareUrl(
                type,
                shareUrl,
                TextUtils.isEmpty(course.getShare_title()) ? mContext.getString(R.string.string_is_listening) + course.getTitle() : course.getShare_title(),
                TextUtils.isEmpty(course.getShare_description()) ? course.getSubtitle_new() : course.getShare_description(),
                course.getPlaying_background_img(),
                false
        );
        // dismiss also clears shareUrl, so sharing again needs a new dialog and a new fetch.
        dismiss();
    }

    /**
     * Asynchronous. A response that arrives after dismiss ran or another dialog replaced this one
     * is ignored.
     */
    private static void getShareCount(int courseId, SuperTextView tvShareNumber) {
        final Dialog requestDialog = dialog;
        ApiClient.getInstance().createService(ApiService.class).getShareCourse(courseId)
                .compose(RxSchedulers.compose())
                .subscribe(new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> baseResult) {
                        final Object result = baseResult.getResult();

                        // A null result, or one for a dialog no longer current, leaves both the URL and the progress text unset.
                        if (result == null || requestDialog != dialog) {
                            return;
                        }

                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            final int complete_status = jsonObject.optInt("complete_status");
                            jsonObject.optInt("incomplete_share_user_num");
                            jsonObject.optInt("free_play_day");
                            // optString returns an empty string for a missing key, so after any
                            // parsed response shareUrl is no longer null.
                            shareUrl = jsonObject.optString("share_url");
                            final String text = jsonObject.optString("text");

                            // A complete_status of 1 refreshes the purchase log and closes the
                            // dialog; any other value, including a missing key read as 0, shows
                            // the server text as the progress line.
                            if (complete_status == 1) {
                                //分享任务已完成
                                MemberCenterMgr.getInstance().getPayCourseLog(true,null);
                                PayShareDialog.dismiss();
                            }else {
                                //显示分享进度文案
                                tvShareNumber.setText(text);
                            }
                        } catch (JSONException e) {
                            // A parse error is only printed; the progress text and shareUrl keep
                            // their earlier values.
                            e.printStackTrace();
                        }
                    }

                    // A failed request changes nothing, so the progress text stays as inflated and
                    // shareUrl stays null.
                    @Override
                    public void onFailure(String failMessage) {
                    }
                });
    }

    /**
     * Closes a showing dialog. Share state is reset on every call.
     */
    private static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was not showing, so any getShareCount response
        // still in flight fails its identity check.
        dialog = null;

        shareCenter = null;
        shareUrl = null;
    }
}
