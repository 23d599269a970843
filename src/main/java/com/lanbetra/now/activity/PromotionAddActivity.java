/*
 * Lets the user type a coupon code and submit it. The field is prefilled from the prom_code extra,
 * focus and the soft keyboard are requested, and submit clicks are throttled to one per second. On
 * submit, an empty code only shows a hint, one fixed code toggles a stored test-mode flag and
 * closes the screen, and any other code is checked through PromotionCodeMgr when the network is
 * available. A successful check refreshes user or paid-course data for free coupons, or otherwise
 * posts the event that makes PromotionActivity reload. It then clears the field, shows the
 * returned message and opens any returned URL.
 */
package com.lanbetra.now.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.model.MemberCenterMgr;
import com.lanbetra.now.model.PromotionCodeMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.ChannelUtils;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.kongzue.dialog.v2.WaitDialog;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PromotionAddActivity extends MvpBaseActivity {

    private ImageView back;

    private TextView submitTxt;
    private EditText editText;
    private TextView errorMsg;

    private String promotionCode;   // 进入的时候已经输入好优惠券码


    @Override
    protected void initView() {
        back = (ImageView) findView(R.id.back_img);
        back.setOnClickListener(view -> finish());
        TextView title = (TextView) findView(R.id.common_title_name_txt);
        title.setText(getString(R.string.promotion_title));
        initViewAndListener();
    }

    @Override
    protected void superInit(Intent intent) {
        super.superInit(intent);
        if (intent.getExtras() != null) {
            // A missing prom_code gives an empty string, and missing extras leave the field null;
            // both cases show the hint instead of prefilled text.
            promotionCode = intent.getExtras().getString("prom_code", "");
        }
    }

    protected void initViewAndListener() {

        errorMsg = findViewById(R.id.error_msg);
        editText = findViewById(R.id.code_edit);
        submitTxt = findViewById(R.id.submit);
        if (TextUtils.isEmpty(promotionCode)){
            editText.setHint(R.string.input_empty_promo_txt);
        }else {
            editText.setText(promotionCode);
        }
        showSoftInputFromWindow(editText);
        // throttleFirst passes only the first click in each one-second window, so rapid taps
        // submit once.
        RxView.clicks(submitTxt)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> submit());
    }


    private void submit() {
        // validate
        String code = editText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToastCenter(getString(R.string.input_empty_promo_txt));
            return;
        }else if ("newday88".equals(code)){
            // toggles the test mode flag
            if (SpUtil.getInstance().isTestCode()){
                ToastUtils.showShortToastCenter(getString(R.string.off_secret_txt));
                SpUtil.getInstance().setTestCode(false);
            }else {
                ToastUtils.showShortToastCenter(getString(R.string.open_secret_txt));
                SpUtil.getInstance().setTestCode(true);
            }
            // Closes without contacting the server, so this code is never checked as a coupon.
            finish();
            return;
        }
        // Clears any earlier error text before the new check.
        errorMsg.setText("");
        if (CommonUtil.isNetworkAvailable(MyApplication.getInstance())) {
            // 调用网络请求
            hideWaitLoading();
            PromotionCodeMgr.getInstance().checkPromotionCode(code, ChannelUtils.getChannel(), ConsCommon.PLATFORM, new BaseCallBack<PromotionCode>() {
                @Override
                public void onSuc(PromotionCode data) {
                    WaitDialog.dismiss();
                    // A free subscription coupon refreshes the user center, a free course coupon
                    // refreshes the paid course log, and every other result posts event 1048599
                    // for PromotionActivity.
                    if (getString(R.string.string_subscription_text).equals(data.getType()) && "yes".equals(data.getFree())) {
                        UserMgr.getInstance().getUserCenter(null);
                    } else if (getString(R.string.string_course_text).equals(data.getType()) && "yes".equals(data.getFree())) {
                        MemberCenterMgr.getInstance().getPayCourseLog(true, null);
                    }else {
                        EventBus.getDefault().post(new BaseEvent(1048599));
                    }
                    // The field is cleared only on success, so after a failure the typed code
                    // stays for editing.
                    editText.getText().clear();
                    ToastUtils.showLongToastCenter(data.getMessage());

                    // A web page opens only when the result carries a URL.
                    if (!TextUtils.isEmpty(data.getUrl())) {
                        WebViewActivity.openWebViewActivity(PromotionAddActivity.this, false, data.getUrl(), "", "");
                    }
                }

                @Override
                public void onFail(String error) {
                    WaitDialog.dismiss();
                    ToastUtils.showLongToastCenter(error);
                }
            });
        } else {
            ToastUtils.showShortToastCenter(getString(R.string.connect_error));
        }
    }


    public void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard when it gains
        // focus, so the user can type at once.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setContentViewId() {
        return R.layout.activity_add_promotion;
    }
}
