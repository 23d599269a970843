/*
 * Redeems a promotion code typed by the user, optionally prefilled from the prom_code extra.
 * initView wires the back button and calls bindViews. bindViews fills the field, focuses it with
 * the keyboard and sends throttled submit taps to submitPromoCode. That method checks login, input
 * and network, then sends the code with the channel and platform to PromotionManager. On success
 * it refreshes whichever data the redeemed code affects and closes the screen.
 */
package com.lanbetra.now.activity.promotion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.user.LoginHelper;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.manager.CoinManager;
import com.lanbetra.now.manager.PromotionManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.util.NetworkUtils;
import com.lanbetra.now.util.ChannelUtil;
import com.lanbetra.now.util.ToastUtil;
import com.kongzue.dialog.v3.TipDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class PromotionAddActivity extends MvpBaseActivity {

    private TextView errorMsgText;
    private EditText codeEdit;
    private TextView submitButton;
    /**
     * Taken from the prom_code extra; set to empty when extras exist without that key.
     */
    private String promoCode;
    private ImageView backImage;

    /**
     * Logged-out users are sent to login first, and the typed code stays in the field for a retry.
     */
    private void submitPromoCode() {
        if (!UserManager.getInstance().isLogin()) {
            LoginHelper.getInstance().startLogin(this);
            return;
        }
        String text = codeEdit.getText().toString();


        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast(getString(R.string.input_empty_promo_txt));
        } else {
            errorMsgText.setText("");
            if (NetworkUtils.isNetworkAvailable()) {
                dismissTipDialog();

                PromotionManager.getInstance().checkPromotionCode(text, ChannelUtil.getChannel(), "android", new HttpCallback<PromotionCode>() {
                    @Override
                    public void onError(String error) {

                        TipDialog.z();
                        ToastUtil.showMessage(error);
                    }

                    @Override
                    public void onSuccess(PromotionCode promProduct) {
                        TipDialog.z();

                        // The type is compared against string resources, so a match depends on
                        // those resource values. A free subscription refreshes user info and a
                        // free course reloads order products; any other result posts event 1048599
                        // so PromotionActivity reloads its list. The first two cases post no
                        // event.
                        if (getString(R.string.string_subscription_text).equals(promProduct.getType()) && "yes".equals(promProduct.getFree())) {
                            UserManager.getInstance().refreshUserInfo();
                        } else if (getString(R.string.string_course_text).equals(promProduct.getType()) && "yes".equals(promProduct.getFree())) {
                            CoinManager.getInstance().loadOrderProducts(true, null);
                        } else {
                            EventBus.getDefault().post(new BaseEvent(1048599));
                        }

                        // On success the field is cleared and the server message shown. An
                        // optional url opens in WebViewActivity, and then this screen finishes.
                        codeEdit.getText().clear();
                        ToastUtil.showMessage(promProduct.getMessage());
                        if (!TextUtils.isEmpty(promProduct.getUrl())) {
                            WebViewActivity.launch(PromotionAddActivity.this, promProduct.getUrl(), "");
                        }
                        finish();
                    }

                });

            } else {
                ToastUtil.showToast(getString(R.string.connect_error));
            }
        }
    }


    @Override
    protected void readIntent(Intent intent) {
        super.readIntent(intent);
        // With no extras at all, promoCode stays null; bindViews treats null and empty alike.
        if (intent.getExtras() != null) {
            promoCode = intent.getExtras().getString("prom_code", "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_promotion;
    }



    protected void bindViews() {
        errorMsgText = (TextView) findViewById(R.id.error_msg);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        submitButton = (TextView) findViewById(R.id.submit);
        if (TextUtils.isEmpty(promoCode)) {
            codeEdit.setHint(R.string.input_empty_promo_txt);
        } else {
            codeEdit.setText(promoCode);
        }
        focusEditText(codeEdit);
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap sends one request.
        com.jakewharton.rxbinding2.view.RxView.clicks(submitButton).throttleFirst(1L, TimeUnit.SECONDS).subscribe(unit ->
                submitPromoCode());
    }

    public void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Keeps the soft keyboard visible for this window so the code can be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void initView() {
        backImage = (ImageView) findView(R.id.title_back_img);
        backImage.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView titleView = (TextView) findView(R.id.title_content_text);
        titleView.setText(getString(R.string.promotion_title));

        // bindViews reads promoCode, so readIntent must already have run.
        bindViews();
    }

    @Override
    protected void initData() {

    }



}
