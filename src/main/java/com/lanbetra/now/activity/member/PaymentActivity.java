/*
 * Checkout screen for one purchase of one of several product kinds, chosen by the "pay_type"
 * string. readIntentExtras keeps that string and the serialized product from the launching intent.
 * initView, which relies on those fields already being set, fills the price labels, the
 * balance-shortfall hint, payPrice and coinPrice, and usually asks the presenter for a quote
 * through payByType, whose answer comes back in showPrice. Choosing a promotion code goes to
 * PromotionActivity and returns through onActivityResult, which re-quotes with the code. Tapping
 * pay runs submitPayment, which hands the order to BalancePayHelper for balance payment or to
 * PayCenter wrapped in a Subscribe.
 */
package com.lanbetra.now.activity.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.coorchice.library.SuperTextView;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.promotion.PromotionActivity;
import com.lanbetra.now.activity.yoga.YogaPayActivity;
import com.lanbetra.now.bean.Coin;
import com.lanbetra.now.bean.Course;
import com.lanbetra.now.bean.DayMindfulness;
import com.lanbetra.now.bean.PromotionCode;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.bean.Testing;
import com.lanbetra.now.enums.PayWay;
import com.lanbetra.now.enums.ProductType;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.mvp_contract.PaymentContract;
import com.lanbetra.now.mvp_presenter.PaymentPresenter;
import com.lanbetra.now.payment.BalancePayHelper;
import com.lanbetra.now.payment.PayCenter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * 支付
 */
@CreatePresenter(presenter = PaymentPresenter.class)
public class PaymentActivity extends MvpBaseActivity<PaymentPresenter> implements PaymentContract.IPaymentView,
        View.OnClickListener{

    private TextView titleText;
    private SuperTextView payTypeIcon;
    /**
     * nowEnoughText and rechargeText are always shown or hidden together, depending on whether the
     * user's balance covers the coin price.
     */
    private TextView payTypeName,discountPriceText,originalPriceText,selectCodeText,nowEnoughText;
    /**
     * The listeners in initView uncheck the other radios by hand, so that submitPayment normally
     * finds a single checked option.
     */
    private RadioButton weChatRadio,aliRadio,huaWeiRadio,miuiRadio,nowRadio;
    private SuperTextView rechargeText,openVipText;
    private RelativeLayout openVipLayout,promotionLayout;
    private TextView jpDiscountText,jpReduceText;
    private RelativeLayout nowRrl;
    private TextView payText;
    /**
     * 支付类型
     */
    private String payType;
    /**
     * Read from the "course_id" extra and used only when the member-upgrade button opens the
     * member purchase screen.
     */
    private int courseId;
    /**
     * 产品id
     */
    private int productId;
    /**
     * 支付价格
     */
    private float payPrice;
    /**
     * 余额支付价格
     */
    private float coinPrice;
    /**
     * 订阅信息
     */
    private Subscribe subscribe;
    /**
     * 精品课程信息
     */
    private Course jpCourse;

    /**
     * Only the payload field that matches payType is filled; the rest stay null.
     */
    private DayMindfulness mindfulness;

    private Testing testing;

    /**
     * Set only for "pay_type_coin"; its prices drive the labels and its id becomes productId.
     */
    private Coin coin;
    /**
     * Shared by the course, book and station pay types, which all carry a Course object.
     */
    private Course course;
    /**
     * Written into payTypeName at the end of initView; stays null if no product branch matched.
     */
    private String productTitle;
    /**
     * 优惠码
     */
    private String discountCode = "";

    /**
     * Null until a code comes back from PromotionActivity; every presenter quote in payByType
     * passes it along.
     */
    private PromotionCode promotionCode;

    /**
     * Holds this activity and serves as the Activity argument for BalancePayHelper and PayCenter
     * in submitPayment.
     */
    private WeakReference activityRef;

    /**
     * Sets payType first because the decoding of the "pay" extra branches on it. A payload of the
     * wrong class for its pay type makes the cast throw ClassCastException. An unknown payType or
     * a missing "pay" extra leaves every payload null, and then no branch in initView sets any
     * price.
     */
    @Override
    protected void readIntentExtras(Intent intent) {
        super.readIntentExtras(intent);

        if(hasIntentExtra("pay_type")){
            payType = intent.getStringExtra("pay_type");
        }
        if(hasIntentExtra("course_id")){
            courseId = intent.getIntExtra("course_id",-1);
        }
        if(hasIntentExtra("pay")){
            if("pay_type_subscribe".equals(payType)){
                subscribe = (Subscribe) intent.getSerializableExtra("pay");
            }else if("pay_type_coin".equals(payType)){
                coin = (Coin) intent.getSerializableExtra("pay");
            }else if("pay_type_course".equals(payType)){
                course = (Course) intent.getSerializableExtra("pay");
            }else if("pay_type_jp_course".equals(payType)){
                jpCourse = (Course) intent.getSerializableExtra("pay");
            }else if("pay_type_mindfulness".equals(payType)){
                mindfulness = (DayMindfulness) intent.getSerializableExtra("pay");
            }else if("pay_type_book".equals(payType)){
                course = (Course) intent.getSerializableExtra("pay");
            }else if("pay_type_station".equals(payType)){
                course = (Course) intent.getSerializableExtra("pay");
            }else if("pay_type_testing".equals(payType)){
                testing = (Testing) intent.getSerializableExtra("pay");
            }
        }
    }

    /**
     * Presenter callback with the quoted coin price. It replaces coinPrice, so a later balance
     * payment uses this figure rather than the one initView set. Example: balance 5.0 and price
     * 6.0 give Float.compare < 0, which shows the shortfall hint and the recharge button. The pay
     * button is then relabelled with this price.
     */
    @Override
    public void showPrice(float price) {
        coinPrice = price;
        if (Float.compare(UserManager.getInstance().getBalance(),coinPrice)<0) {
            nowEnoughText.setVisibility(View.VISIBLE);
            rechargeText.setVisibility(View.VISIBLE);
        }else {
            nowEnoughText.setVisibility(View.GONE);
            rechargeText.setVisibility(View.GONE);
        }
        payText.setText(String.format(getString(R.string.pay_sure_txt), price));

    }

    @Override
    protected void initView() {
        // Created before the views are bound so that submitPayment can pass this activity to the
        // payment helpers.
        activityRef = new WeakReference(this);
        ImageView backImg = (ImageView) findView(R.id.title_back_img);
        backImg.setOnClickListener(this);
        titleText = (TextView)findView(R.id.title_content_text);
        titleText.setText(R.string.payment_txt);

        payTypeIcon = (SuperTextView)findView(R.id.payment_type_icon);
        payTypeName = (TextView)findView(R.id.payment_type_name_txt);
        discountPriceText = (TextView)findView(R.id.pay_discount_price_txt);
        originalPriceText = (TextView)findView(R.id.pay_original_price_txt);

        weChatRadio = (RadioButton)findView(R.id.payment_weChat_radio);
        aliRadio = (RadioButton)findView(R.id.payment_ali_radio);
        huaWeiRadio = (RadioButton)findView(R.id.payment_huaWei_radio);
        miuiRadio = (RadioButton)findView(R.id.payment_miui_radio);
        nowRadio = (RadioButton)findView(R.id.payment_now_radio);
        nowRrl = (RelativeLayout)findView(R.id.payment_now_rrl);

        selectCodeText = (TextView) findView(R.id.select_code_txt);
        nowEnoughText = (TextView) findView(R.id.payment_now_enough_txt);

        openVipLayout = (RelativeLayout) findView(R.id.payment_open_vip_rrl);
        promotionLayout = (RelativeLayout) findView(R.id.payment_promotion_rrl);

        rechargeText = (SuperTextView) findView(R.id.payment_recharge_txt);
        rechargeText.setOnClickListener(this);

        openVipText = (SuperTextView) findView(R.id.payment_open_vip_txt);
        openVipText.setOnClickListener(this);
        jpDiscountText = (TextView) findView(R.id.payment_jp_discount_txt);
        jpReduceText = (TextView) findView(R.id.payment_jp_reduce_txt);

        selectCodeText.setOnClickListener(this);
        payText = (TextView) findView(R.id.pay_txt);
        payText.setOnClickListener(this);
        //默认选微信支付
        weChatRadio.setChecked(true);
        //屏蔽华为和小米的支付方式
        huaWeiRadio.setVisibility(View.GONE);
        miuiRadio.setVisibility(View.GONE);
        // Checking one option clears the others, so each switch leaves one radio checked. Example:
        // checking the Alipay radio clears WeChat, coin and Huawei. Each listener also reports the
        // change to the analytics tracker whether it was a check or an uncheck.
        weChatRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                weChatRadio.setChecked(true);
                aliRadio.setChecked(false);
                nowRadio.setChecked(false);
                huaWeiRadio.setChecked(false);
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        aliRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                aliRadio.setChecked(true);
                weChatRadio.setChecked(false);
                nowRadio.setChecked(false);
                huaWeiRadio.setChecked(false);
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        huaWeiRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                huaWeiRadio.setChecked(true);
                weChatRadio.setChecked(false);
                aliRadio.setChecked(false);
                nowRadio.setChecked(false);
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        miuiRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                miuiRadio.setChecked(true);
                huaWeiRadio.setChecked(false);
                weChatRadio.setChecked(false);
                aliRadio.setChecked(false);
                nowRadio.setChecked(false);
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        nowRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(isChecked){
                nowRadio.setChecked(true);
                weChatRadio.setChecked(false);
                aliRadio.setChecked(false);
                huaWeiRadio.setChecked(false);
                miuiRadio.setChecked(false);
            }
            com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });

        // Each branch runs only when payType matches and its payload is non-null. Without a match,
        // productId, payPrice and coinPrice keep their defaults of 0 and no quote is requested.
        if("pay_type_subscribe".equals(payType)&&subscribe!=null){
            //订阅类型
            productTitle = subscribe.getTitle();
            // Subscriptions hide the balance-payment row, and this branch never sets coinPrice
            // itself; any value comes only from showPrice.
            nowRrl.setVisibility(View.GONE);

            payTypeIcon.J(R.mipmap.icon_payment_type_vip);
            // With a discount, the discounted price is shown and charged, and the original price
            // is drawn struck through; without one, only the original price is shown and charged.
            if(subscribe.hasDisCount()){
                discountPriceText.setText(String.format(getString(R.string.price_yuan_txt), subscribe.getDiscount_price()));
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), subscribe.getPrice()));
                // setFlags replaces every existing paint flag with the strike-through flag, which
                // is why anti-aliasing is switched back on right after.
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceText.getPaint().setAntiAlias(true);

                payPrice = subscribe.getDiscount_price();
            }else{
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), subscribe.getPrice()));
                payPrice = subscribe.getPrice();
            }

            promotionLayout.setVisibility(View.VISIBLE);

            productId = subscribe.getId();
            // Requests the presenter quote now that productId is set; payByType reads productId
            // and payType.
            payByType();
        }else if("pay_type_coin".equals(payType)&&coin!=null){
            //充值的类型
            productTitle = coin.getTitle();
            nowRrl.setVisibility(View.GONE);

            payTypeIcon.J(R.mipmap.icon_payment_type_now);
            if (coin.hasDiscount()) {
                discountPriceText.setText(String.format(getString(R.string.price_yuan_txt), coin.getDiscount_price()));
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), coin.getPrice()));
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceText.getPaint().setAntiAlias(true);

                payPrice = coin.getDiscount_price();
            }else{
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), coin.getPrice()));
                payPrice = coin.getPrice();
            }

            promotionLayout.setVisibility(View.GONE);
            productId = coin.getId();
            payByType();
        }else if(("pay_type_course".equals(payType)||"pay_type_book".equals(payType)
                ||"pay_type_station".equals(payType))&&course!=null){
            //课程的类型
            productTitle = course.getTitle();
            // Course, book and station purchases take coinPrice from the course's coin prices,
            // using the discounted coin price when a discount exists.
            payTypeIcon.X(course.getThumb_img());

            promotionLayout.setVisibility(View.VISIBLE);
            openVipLayout.setVisibility(View.GONE);
            if (course.hasDiscount()) {
                discountPriceText.setText(String.format(getString(R.string.price_yuan_txt), course.getDiscount_price()));
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), course.getPrice()));
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceText.getPaint().setAntiAlias(true);

                payPrice = course.getDiscount_price();
                coinPrice = course.getCoin_discount_price();
            }else{
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), course.getPrice()));
                payPrice = course.getPrice();
                coinPrice = course.getCoin_price();
            }

            // A null user always shows the shortfall hint and recharge button, even when the
            // balance would cover the price. Example: user present, balance 30.0, coinPrice 30.0
            // gives compare 0, so both are hidden.
            if(UserManager.getInstance().getUser()!=null && Float.compare(UserManager.getInstance().getBalance(), coinPrice)>=0){
                nowEnoughText.setVisibility(View.GONE);
                rechargeText.setVisibility(View.GONE);
            }else{
                nowEnoughText.setVisibility(View.VISIBLE);
                rechargeText.setVisibility(View.VISIBLE);
            }

            productId = course.getId();
            payByType();
        }else if("pay_type_jp_course".equals(payType)&&jpCourse!=null){
            // Premium course: the member row and the promotion row are both shown, and their
            // contents depend on the member status below.
            productTitle = jpCourse.getTitle();
            payTypeIcon.X(jpCourse.getThumb_img());

            openVipLayout.setVisibility(View.VISIBLE);
            promotionLayout.setVisibility(View.VISIBLE);

            if (jpCourse.hasDiscount()) {
                discountPriceText.setText(String.format(getString(R.string.price_yuan_txt), jpCourse.getDiscount_price()));
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), jpCourse.getPrice()));
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                originalPriceText.getPaint().setAntiAlias(true);

                payPrice = jpCourse.getDiscount_price();
                coinPrice = jpCourse.getCoin_discount_price();
            }else{
                originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), jpCourse.getPrice()));
                payPrice = jpCourse.getPrice();
                coinPrice = jpCourse.getCoin_price();
            }

            // For members, payPrice and coinPrice switch to the member prices. The member button
            // becomes a non-clickable label showing the saving against the price the user would
            // otherwise pay. Example: discount price 99 and member price 79 give "-￥20.0".
            if(UserManager.getInstance().isVip()){
                //已经是vip
                openVipText.setVisibility(View.VISIBLE);
                openVipText.I(0.0F);
                openVipText.U(getResources().getColor(R.color.white));
                openVipText.setClickable(false);
                jpDiscountText.setText("会员优惠");
                jpReduceText.setVisibility(View.GONE);
                if (jpCourse.hasDiscount()) {
                    openVipText.setText(String.format("-￥%s",(jpCourse.getDiscount_price()-jpCourse.getVip_price())));
                }else {
                    openVipText.setText(String.format("-￥%s",(jpCourse.getPrice()-jpCourse.getVip_price())));
                }
                payPrice = jpCourse.getVip_price();
                //vip余额支付价格
                coinPrice = jpCourse.getVip_coin_price();
                // Tests the balance against the member coin price, the same value just stored in
                // coinPrice.
                if(Float.compare(UserManager.getInstance().getBalance(),jpCourse.getVip_coin_price())>=0){
                    nowEnoughText.setVisibility(View.GONE);
                    rechargeText.setVisibility(View.GONE);
                }else{
                    nowEnoughText.setVisibility(View.VISIBLE);
                    rechargeText.setVisibility(View.VISIBLE);
                }
            }else{
                // For non-members, the button stays clickable and leads to the member purchase
                // screen through onClick. jpReduceText shows what membership would save, and
                // payPrice stays at the non-member price.
                openVipText.setVisibility(View.VISIBLE);
                openVipText.I(2.1311657E09F);
                openVipText.U(getResources().getColor(R.color.color_pay_vip));
                openVipText.setClickable(true);
                openVipText.setText("成为会员");
                jpDiscountText.setText("成为会员立减");
                jpReduceText.setVisibility(View.VISIBLE);
                if (jpCourse.hasDiscount()) {
                    jpReduceText.setText(String.format("￥%s元",(jpCourse.getDiscount_price()-jpCourse.getVip_price())));
                }else {
                    jpReduceText.setText(String.format("￥%s元",(jpCourse.getPrice()-jpCourse.getVip_price())));
                }

                // coinPrice here is the non-member coin price set in the discount block above.
                if(Float.compare(UserManager.getInstance().getBalance(),coinPrice)>=0){
                    nowEnoughText.setVisibility(View.GONE);
                    rechargeText.setVisibility(View.GONE);
                }else{
                    nowEnoughText.setVisibility(View.VISIBLE);
                    rechargeText.setVisibility(View.VISIBLE);
                }
            }

            productId = jpCourse.getId();
            payByType();
        }else if("pay_type_mindfulness".equals(payType)&&mindfulness!=null){

            // Daily-practice items have no discount display; only the original price label is
            // filled, and the coin price comes from getCoin_price.
            openVipLayout.setVisibility(View.GONE);
            promotionLayout.setVisibility(View.GONE);
            productTitle = getString(R.string.daily_txt);
            payPrice = mindfulness.getPrice();
            payTypeIcon.X(mindfulness.getButton_background());
            originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), mindfulness.getPrice()));

            // This later call wins over the GONE set a few lines up, so the promotion row ends up
            // visible.
            promotionLayout.setVisibility(View.VISIBLE);

            if(Float.compare(UserManager.getInstance().getBalance(),mindfulness.getCoin_price())>=0){
                nowEnoughText.setVisibility(View.GONE);
                rechargeText.setVisibility(View.GONE);
            }else{
                nowEnoughText.setVisibility(View.VISIBLE);
                rechargeText.setVisibility(View.VISIBLE);
            }
            coinPrice = mindfulness.getCoin_price();
            productId = mindfulness.getId();
            payByType();
        }else if("pay_type_testing".equals(payType)&&testing!=null){

            openVipLayout.setVisibility(View.GONE);
            promotionLayout.setVisibility(View.GONE);
            productTitle = testing.getTitle();
            payPrice = Float.parseFloat(testing.getDiscount_price());
            payTypeIcon.X(testing.getCover_img_s());
            discountPriceText.setText(String.format(getString(R.string.price_yuan_txt), Float.parseFloat(testing.getDiscount_price())));
            originalPriceText.setText(String.format(getString(R.string.price_yuan_txt), Float.parseFloat(testing.getPrice())));
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            originalPriceText.getPaint().setAntiAlias(true);

            if(Float.compare(UserManager.getInstance().getBalance(),Float.parseFloat(testing.getDiscount_price()))>=0){
                nowEnoughText.setVisibility(View.GONE);
                rechargeText.setVisibility(View.GONE);
            }else{
                nowEnoughText.setVisibility(View.VISIBLE);
                rechargeText.setVisibility(View.VISIBLE);
            }
            coinPrice = Float.parseFloat(testing.getDiscount_price());
            // This branch ends without calling payByType, so no presenter quote is requested and
            // showPrice won't replace the coin price set here.
            productId = testing.getId();
        }

        // Runs after whichever branch matched; the pay button shows payPrice until showPrice
        // relabels it.
        payTypeName.setText(productTitle);
        payText.setText(String.format(getString(R.string.pay_sure_txt), payPrice));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment;
    }

    /**
     * Handles only a successful return from the promotion-code screen opened in onClick with the
     * same request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 10033){
            //从优惠码返回的
            if(data.hasExtra("promotion_code")){
                promotionCode = (PromotionCode) data.getSerializableExtra("promotion_code");
                if (promotionCode!=null) {
                    // discountCode is what submitPayment sends with the order, while promotionCode
                    // is what the presenter quote receives.
                    discountCode = promotionCode.getCode();
                    // The label shows the code's discount amount, for example "-￥10.0" for an
                    // amount of 10.0 stored as a float.
                    selectCodeText.setText(String.format("-￥%s",promotionCode.getDiscount_amount()));
                    // Re-requests the quote so that the price reflects the chosen code.
                    payByType();
                }
            }
        }
    }

    /**
     * Places productId, as a string, in one of four positional arguments by product kind: first
     * for coin, second for subscription, third for course, premium course, book and station,
     * fourth for daily practice. The other three are null. Testing and unknown types make no call.
     */
    private void payByType(){
        if("pay_type_coin".equals(payType)){
            getPresenter().submitPayment(String.valueOf(productId), null, null, null, promotionCode);
        }else if("pay_type_subscribe".equals(payType)){
            getPresenter().submitPayment(null, String.valueOf(productId), null, null, promotionCode);
        }else if("pay_type_course".equals(payType)||"pay_type_jp_course".equals(payType)
                ||"pay_type_book".equals(payType)||"pay_type_station".equals(payType)){

            getPresenter().submitPayment(null, null, String.valueOf(productId), null, promotionCode);
        }else if("pay_type_mindfulness".equals(payType)){
            getPresenter().submitPayment(null, null, null, String.valueOf(productId), promotionCode);
        }
    }

    /**
     * payWay stays 0 if no radio is checked, which matches no PayWay branch used here. The product
     * kind picks the payload. Balance payment sends coinPrice, the title, the id, a kind string
     * and discountCode to BalancePayHelper. Any other method builds a one-off Subscribe for
     * PayCenter.
     */
    private void submitPayment(){
        int payWay = 0;
        if(weChatRadio.isChecked()){
            payWay = PayWay.WX.value();
        }else if(aliRadio.isChecked()){
            payWay = PayWay.ZFB.value();
        }else if(huaWeiRadio.isChecked()){
            payWay = PayWay.HW.value();
        }else if(miuiRadio.isChecked()){
            payWay = PayWay.MI.value();
        }else if(nowRadio.isChecked()){
            //now币支付
            payWay = PayWay.COIN.value();
        }
        // Course, station and book share the course field and differ only in the kind string given
        // to BalancePayHelper.
        if("pay_type_course".equals(payType)){
            if(payWay == PayWay.COIN.value()){
                BalancePayHelper.getInstance().payWithBalance((Activity) activityRef.get(),coinPrice,course.getTitle(),course.getId(),"course", discountCode);
            }else{
                // This local Subscribe shadows the subscribe field; it only carries the order to
                // PayCenter and marks it as a one-time purchase, not a subscription.
                Subscribe subscribe = new Subscribe();
                subscribe.setId(course.getId());
                subscribe.setTitle(course.getTitle());
                subscribe.setProduct_type(ProductType.COURSE.value());
                subscribe.setIs_sub(false);
                subscribe.setPay_type(payWay);
                // getParams() is assumed to return a non-null holder, since the discount code is
                // written into it directly.
                subscribe.getParams().setDiscount_code(discountCode);
                //购买课程支付
                PayCenter.getInstance().pay((AppCompatActivity) activityRef.get(),subscribe);
            }
        }else if("pay_type_station".equals(payType)){
            if(payWay == PayWay.COIN.value()){
                BalancePayHelper.getInstance().payWithBalance((Activity) activityRef.get(),coinPrice,course.getTitle(),course.getId(),"station", discountCode);
            }else{
                Subscribe subscribe = new Subscribe();
                subscribe.setId(course.getId());
                subscribe.setTitle(course.getTitle());
                subscribe.setProduct_type(ProductType.COURSE.value());
                subscribe.setIs_sub(false);
                subscribe.setPay_type(payWay);
                subscribe.getParams().setDiscount_code(discountCode);
                //购买课程支付
                PayCenter.getInstance().pay((AppCompatActivity) activityRef.get(),subscribe);
            }
        }else if("pay_type_book".equals(payType)){
            if(payWay == PayWay.COIN.value()){
                BalancePayHelper.getInstance().payWithBalance((Activity)activityRef.get(),coinPrice,course.getTitle(),course.getId(),"book", discountCode);
            }else{
                Subscribe subscribe = new Subscribe();
                subscribe.setId(course.getId());
                subscribe.setTitle(course.getTitle());
                subscribe.setProduct_type(ProductType.COURSE.value());
                subscribe.setIs_sub(false);
                subscribe.setPay_type(payWay);
                subscribe.getParams().setDiscount_code(discountCode);
                //购买课程支付
                PayCenter.getInstance().pay((AppCompatActivity) activityRef.get(),subscribe);
            }
        }else if("pay_type_jp_course".equals(payType)){
            if(payWay == PayWay.COIN.value()){
                //now币支付
                BalancePayHelper.getInstance().payWithBalance((Activity) activityRef.get(),coinPrice,jpCourse.getTitle(),jpCourse.getId(),"teacher_course", discountCode);
            }else{
                Subscribe subscribe = new Subscribe();
                subscribe.setId(jpCourse.getId());
                subscribe.setTitle(jpCourse.getTitle());
                subscribe.setProduct_type(ProductType.COURSE.value());
                subscribe.setIs_sub(false);
                subscribe.setPay_type(payWay);
                subscribe.getParams().setDiscount_code(discountCode);
                //精品课程支付
                PayCenter.getInstance().pay((AppCompatActivity) activityRef.get(),subscribe);
            }
        }else if("pay_type_mindfulness".equals(payType)){
            if(payWay == PayWay.COIN.value()){
                //now币支付
                BalancePayHelper.getInstance().payWithBalance((Activity) activityRef.get(),coinPrice,mindfulness.getTitle(),mindfulness.getDaily_id(),"daily", discountCode);
            }else{
                Subscribe subscribe = new Subscribe();
                subscribe.setId(mindfulness.getDaily_id());
                subscribe.setTitle(mindfulness.getTitle());
                subscribe.setProduct_type(ProductType.COURSE.value());
                subscribe.setIs_sub(false);
                subscribe.setPay_type(payWay);
                subscribe.getParams().setDiscount_code(discountCode);
                PayCenter.getInstance().pay((AppCompatActivity) activityRef.get(),subscribe);
            }
        }else if("pay_type_testing".equals(payType)){
            if(payWay == PayWay.COIN.value()){
                //now币支付
                BalancePayHelper.getInstance().payWithBalance((Activity) activityRef.get(),coinPrice,testing.getTitle(),testing.getId(),"testing", discountCode);
            }else{
                Subscribe subscribe = new Subscribe();
                subscribe.setId(testing.getId());
                subscribe.setTitle(testing.getTitle());
                // Testing is the only kind shown here that orders with ProductType.TESTING instead
                // of ProductType.COURSE.
                subscribe.setProduct_type(ProductType.TESTING.value());
                subscribe.setIs_sub(false);
                subscribe.setPay_type(payWay);
                subscribe.getParams().setDiscount_code(discountCode);
                PayCenter.getInstance().pay((AppCompatActivity) activityRef.get(),subscribe);
            }
        }
    }

    /**
     * 启动
     * @param fromContext
     * @param payType
     * @param courseId
     * @param payable
     */
    public static void launch(Context fromContext, String payType, int courseId, Object payable){
        if(fromContext!=null && fromContext instanceof Activity&&!((Activity)fromContext).isFinishing()){
            Intent intent = new Intent(fromContext, PaymentActivity.class);
            intent.putExtra("pay_type",payType);
            intent.putExtra("course_id",courseId);
            intent.putExtra("pay", (Serializable) payable);
            fromContext.startActivity(intent);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Dispatches by view id; after the switch every click is reported to the analytics
        // tracker, including ignored ids.
        switch (v.getId()){
            case R.id.title_back_img:
                finish();
                break;
            case R.id.payment_recharge_txt:
                // After a top-up, the shortfall hint updates only if the presenter calls showPrice
                // again.
                startActivity(new Intent(this,RechargeActivity.class));
                break;
            case R.id.payment_open_vip_txt:
                // Opens the member purchase screen for courseId with the "teacher_course" kind;
                // the button is clickable only for non-members of a premium course.
                YogaPayActivity.start(context, courseId, "teacher_course");
                break;
            case R.id.select_code_txt:
                //跳转到可使用的优惠码
                Intent intent = new Intent(this,PromotionActivity.class);
                // Passes the current code, the cash price and this class's simple name so that
                // PromotionActivity knows the caller and the amount.
                intent.putExtra("code",discountCode);
                intent.putExtra("pay_money",payPrice);
                intent.putExtra("from", PaymentActivity.class.getSimpleName());
                // The result comes back in onActivityResult under the same request code.
                startActivityForResult(intent,10033);
                break;
            case R.id.pay_txt:
                //提交支付信息
                submitPayment();
                break;
            default:
                break;
        }
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        super.onEventMainThread(event);
        // Closes the checkout when either of the two event codes arrives; all other events are
        // left to the base class.
        if (event.getEventCode() == 1048613 || event.getEventCode() == 1048672) {
            finish();
        }
    }
}
