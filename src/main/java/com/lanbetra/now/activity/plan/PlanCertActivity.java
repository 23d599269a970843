/*
 * Shows one plan certificate received as the serializable extra "plan_cert": its title, the user's
 * nickname, an underlined completion date and the underlined course title. superInit reads the
 * extra, and initView closes the screen if no certificate was read. The save and share buttons
 * render the certificate layout to a new timestamped JPEG under ShareParamsFactory.imageDirPath.
 * Save then asks BitmapUtil to refresh the photo album and shows a toast when the render succeeds.
 * Share opens ShareActivity with the image path.
 */
package com.lanbetra.now.activity.plan;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.ShareActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.share.ShareParamsFactory;
import com.lanbetra.now.util.BitmapUtil;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.ToastUtils;

import java.io.File;

public class PlanCertActivity extends MvpBaseActivity {

    @BindView(R.id.user_achievement_txt)
    TextView userAchievementTxt;
    @BindView(R.id.user_name_txt)
    TextView userNameTxt;
    @BindView(R.id.user_time_txt)
    TextView userTimeTxt;
    @BindView(R.id.user_plan_txt)
    TextView userPlanTxt;
    @BindView(R.id.save_txt)
    SuperTextView saveTxt;
    @BindView(R.id.share_txt)
    SuperTextView shareTxt;
    @BindView(R.id.cert_rrl)
    RelativeLayout certView;
    /**
     * Stays null when the intent has no "plan_cert" extra, which initView treats as a reason to
     * finish.
     */
    private PlanCertificate certificate;

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        // Both the base hasExtra check and getSerializableExtra use the same key, so a missing
        // extra leaves certificate null.
        if (hasExtra("plan_cert")) {
            certificate = (PlanCertificate) intent.getSerializableExtra("plan_cert");
        }
    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_plan_cert;
    }

    @Override
    protected void initView() {
        // Without a certificate, none of the text views can be filled, so the activity closes
        // instead of showing an empty card.
        if (certificate == null) {
            finish();
            return;
        }
        userAchievementTxt.setText(certificate.getTitle());
        userNameTxt.setText(UserMgr.getInstance().getUserNickname());

        // created_at is parsed as full date-time text and shortened to the date part, so
        // "yyyy-MM-dd HH:mm:ss" input gives 10 characters.
        String dateString = DateUtil.convertDateString(certificate.getCreated_at(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String userComeStr = "于" + dateString + "完整练习了";
        SpannableString spannableString = new SpannableString(userComeStr);
        // The span starts at index 1 to skip the single leading character before the date and ends
        // right after the date. With a 10-character date it covers indexes 1 to 11, exclusive.
        spannableString.setSpan(new UnderlineSpan(), 1, dateString.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userTimeTxt.setText(spannableString);

        userPlanTxt.setText("《" + certificate.getCourse_title() + "》");
        // setFlags replaces every paint flag with only the underline flag, which is why
        // anti-aliasing is switched back on next.
        userPlanTxt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userPlanTxt.getPaint().setAntiAlias(true);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.close, R.id.save_txt, R.id.share_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.save_txt:
                // The capture is posted to this thread's looper, so it runs after the current
                // click has been handled.
                new Handler().post(()->{
                    // The millisecond timestamp gives each save its own file name instead of
                    // overwriting an earlier one.
                    String path = ShareParamsFactory.imageDirPath + System.currentTimeMillis() + ".jpg";
                    boolean flag = BitmapUtil.getBitmapFromView(certView, path);
                    BitmapUtil.notifyRefreshPhotoAlbum(new File(path));
                    if (flag) ToastUtils.showLongToastCenter("已保存至相册");
                });
                break;
            case R.id.share_txt:
                // Share builds its own timestamped path, so it does not reuse a file written by
                // save.
                new Handler().post(()->{
                    String path = ShareParamsFactory.imageDirPath + System.currentTimeMillis() + ".jpg";
                    boolean flag = BitmapUtil.getBitmapFromView(certView, path);
                    if (flag)
                        ShareActivity.startWithImage(this, path);
                });
                break;
            default:
                break;
        }
    }
}
