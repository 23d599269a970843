/*
 * Runs every paid purchase through one singleton. pay() or doMoneyPay() checks login, registers
 * this object as a lifecycle observer of the calling activity and optionally lets the user pick a
 * pay way. createOrder() then asks the server for a PayOrder, which dispatchPay() routes to
 * Alipay, WeChat, Huawei IAP or Mi. Channel success leads either to checkOrderStatus(), which
 * polls the server, or, for Huawei, to reportSubscription(), which verifies the receipt; both end
 * in onOrderPaid(), while cancels and errors go to onPayCancelled() and onPayError(). The current
 * PayOrder, the activity reference, the retry count and the awaiting flag are shared across these
 * steps, so only one payment is tracked at a time.
 */
package com.lanbetra.now.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.ActivityStack;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.member.VipSkuAActivity;
import com.lanbetra.now.activity.user.SessionHelper;
import com.lanbetra.now.analytics.BuriedPointTracker;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.BaseSku;
import com.lanbetra.now.bean.OrderStatus;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.bean.Subscribe;
import com.lanbetra.now.enums.LoginStateType;
import com.lanbetra.now.enums.PayWay;
import com.lanbetra.now.enums.ProductType;
import com.lanbetra.now.hms.CustomProduct;
import com.lanbetra.now.hms.HmsManager;
import com.lanbetra.now.hms.callback.OwnedPurchasesCallback;
import com.lanbetra.now.hms.callback.PurchaseCallback2;
import com.lanbetra.now.hms.util.HmsPayUtils;
import com.lanbetra.now.manager.CoinManager;
import com.lanbetra.now.manager.ConfigManager;
import com.lanbetra.now.manager.PurchaseManager;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.HttpCallback;
import com.lanbetra.now.net.OrderApi;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.RetryWithDelay;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.util.AdResourceUtils;
import com.lanbetra.now.util.CountdownHelper;
import com.lanbetra.now.util.DialogUtils;
import com.lanbetra.now.util.Logger;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.CancelStyleAlterDialog;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * 统一支付中心，所有支付逻辑统一调度
 * <p/>
 * 支付具体步骤
 * <p/>
 * 1, 支付准备 -> 创建订单并拉起支付 （alipay/huawei/mi/wechat）
 * 2, 支付直接结果 （alipay/huawei/mi/wechat)
 * 3, 最终支付结果验证 （all）
 * 4, 查询历史订单并上报 （huawei）
 */
public class PayCenter implements LifecycleObserver {

    /**
     * Set when an auto-renew payment leaves the app through an Alipay URI or a WeChat auto-pay
     * request, so that onResume knows to poll. It is cleared when polling ends as paid, cancelled
     * or given up, and by onDestroy.
     */
    private boolean awaitingAlipayResult = false; // 拉起支付页面后等待用户返回
    /**
     * Counts server status checks for the current wait; checkOrderStatus gives up once the count
     * exceeds 3 while the order is still unpaid.
     */
    private int retryCount = 0; // 查询订单次数
    /**
     * Bound to the looper of the thread that first creates the singleton; it carries the
     * one-second delayed re-checks, which onDestroy cancels.
     */
    private final Handler handler = new Handler(Looper.myLooper());
    private CountdownHelper timer; // 定时器
    private static volatile PayCenter instance;
    private PayOrder payOrder; // 支付订单
    private WeakReference<AppCompatActivity> activityRef;
    /**
     * Only activities listed here, matched by simple class name, may show the cancel-retain
     * dialog.
     */
    private final List<String> retainActivityNames = Arrays.asList(
            SubscribeActivity.class.getSimpleName()
    );

    /**
     * Double-checked locking; the volatile field makes the fully built object visible to threads
     * that skip the lock.
     */
    public static PayCenter getInstance() {
        if (instance == null) {
            synchronized (PayCenter.class) {
                if (instance == null) {
                    instance = new PayCenter();
                }
            }
        }
        return instance;
    }

    /**
     * 打开支付成功页面
     */
    public void openPaySuccessPage() {
        // Reads the last order stored by dispatchPay or onOrderPaid; when the order has no URL,
        // nothing opens.
        if (payOrder == null) {
            return;
        }

        String paySuccessUrl = payOrder.getPaySuccessUrl();
        if(!TextUtils.isEmpty(paySuccessUrl)){
            WebViewActivity.launch(
                    ActivityStack.getInstance().getCurrentActivity(), paySuccessUrl, null);
        }

    }

    /**
     * 验证华为历史订单
     *
     * @param context
     */
    public void queryOwnedPurchases(Context context) {
        int type = 0;
        try {
            HmsPayUtils.queryPurchases(Iap.getIapClient(context), type, new OwnedPurchasesCallback() {
                @Override
                public void onSuccess(OwnedPurchasesResult result) {
                    if (result == null) {
                        return;
                    }
                    if (result.getInAppPurchaseDataList() == null) {
                        return;
                    }

                    // Each owned purchase is parsed from its JSON string and sent for server
                    // verification as a non-subscription with no callback. A malformed entry only
                    // prints its JSONException, and the loop moves on to the next one; a query
                    // failure or an outer exception is dropped without action.
                    for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                        try {
                            String purchaseData = (String) result.getInAppPurchaseDataList().get(i);
                            InAppPurchaseData inAppPurchaseData = new InAppPurchaseData(purchaseData);
                            // 上报服务端验证
                            PurchaseManager.getInstance()
                                    .verifyReceipt(
                                            false,
                                            inAppPurchaseData.getProductId(),
                                            inAppPurchaseData.getPurchaseToken(),
                                            inAppPurchaseData.getSubscriptionId(),
                                            null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                }
            });
        } catch (Exception e) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Fired when the activity passed to pay() is destroyed. Clearing the flag and removing
        // every pending callback stops a delayed re-check from firing after the screen is gone.
        retryCount = 0;
        awaitingAlipayResult = false;
        handler.removeCallbacksAndMessages(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Returning from an external auto-renew page counts one check and polls at once. For
        // example, retryCount 0 from dispatchPay becomes 1; unpaid replies then trigger re-checks
        // with counts 2, 3 and 4, and an unpaid reply at 4 ends the wait.
        if (awaitingAlipayResult) {
            retryCount += 1;
            DialogUtils.showDefaultLoading();
            checkOrderStatus(payOrder);
        }
    }

    /**
     * 显示留存弹窗
     *
     * @param payOrder
     */
    private boolean showRetainDialog(PayOrder payOrder) {
        // Returns whether the dialog was built. That needs an order with a Subscribe, a live
        // activity from activityRef whose class is in retainActivityNames, and the retain switch
        // turned on in config.
        if (payOrder == null) {
            return false;
        }
        Subscribe subscribe = payOrder.getSubscribe();
        if (subscribe == null) {
            return false;
        }

        Activity currentActivity = activityRef.get();
        if (currentActivity == null) {
            return false;
        }
        if (!retainActivityNames.contains(currentActivity.getClass().getSimpleName())) {
            return false;
        }
        // 是否开启会员支付取消留存
        if (!ConfigManager.getInstance().getConfig().isVip_canter_cancel_retain()) {
            return false;
        }
        // Tracking runs before setSource_id(31), so the event carries the subscribe's original
        // source id; the dialog then works on the changed object.
        BuriedPointTracker.INSTANCE.subscribeCenterLiveDialogShow(
                subscribe.getSource_id(), subscribe.getId(), subscribe.getTitle());
        subscribe.setSource_id(31);
        new CancelStyleAlterDialog(currentActivity, subscribe);

        return true;
    }

    /**
     * 支付成功
     */
    private void onOrderPaid(PayOrder payOrder) {
        if (payOrder == null) {
            return;
        }

        // Stored before anything else so that openPaySuccessPage, called at the end, reads this
        // order.
        this.payOrder = payOrder;
        // 检查登录 -> 支付成功
        if (!UserManager.getInstance().isLoggedIn()) {
            // 通知支付成功
            EventBus.getDefault()
                    .post(new BaseEvent(1048593, payOrder));
            // A logged-out buyer still gets success event 1048593 first. show_login_page is copied
            // into both application flags, and the forced login prompt is skipped when the
            // startQuestion config is on. This branch never opens the success page.
            MyApplication.loginTipType = MyApplication.freeLessonsFlag = payOrder.getShow_login_page();
            // 未登录就弹出一键登陆
            if (!ConfigManager.getInstance().getConfig().isStartQuestion()) {
                SessionHelper sessionHelper = SessionHelper.getInstance();
                // 弹登陆框
                sessionHelper.startLogin(ActivityStack.getInstance().getCurrentActivity());
                // 弹出强制登录
                sessionHelper.setLoginState(LoginStateType.FORCED.getValue());
            }
        } else {
            // 主动刷新用户vip和硬币
            if (payOrder.getProduct_type() == ProductType.TEAM.value()) {
                // Logged-in handling depends on product type. TEAM posts the success event. ACTIVE
                // reloads order products after 500 ms, refreshes membership, marks tip 13 and
                // posts the event. COIN refreshes membership only. VIP refreshes membership, marks
                // tip 13 and posts the event. COURSE reloads order products. TESTING posts event
                // 1048672 with the order. Any other type only opens the success page.
                EventBus.getDefault()
                        .post(new BaseEvent(1048593, payOrder));
            } else if (payOrder.getProduct_type() == ProductType.ACTIVE.value()) {
                // 延迟500毫秒刷新
                if (timer == null) { timer = new CountdownHelper(); }
                // The timer is created lazily and reused across payments; only onComplete does any
                // work, reloading order products 500 ms later.
                timer.runDelayedOnMain(500L, new CountdownHelper.TickListener() {
                    @Override
                    public void onTick(long millisUntilFinished) { }

                    @Override
                    public void onComplete() { CoinManager.getInstance().loadOrderProducts(true, null); }
                });
                // 刷新用户vip信息
                UserManager.getInstance().refreshMembership();
                UserManager.getInstance().markTipShown(13);
                // 通知支付成功
                EventBus.getDefault()
                        .post(new BaseEvent(1048593, payOrder));
            } else if (payOrder.getProduct_type() == ProductType.COIN.value()) {
                // 刷新用户币值
                UserManager.getInstance().refreshMembership();
            } else if (payOrder.getProduct_type() == ProductType.VIP.value()) {
                // 刷新用户vip信息
                UserManager.getInstance().refreshMembership();
                UserManager.getInstance().markTipShown(13);
                // 通知支付成功
                EventBus.getDefault()
                        .post(new BaseEvent(1048593, payOrder));
            } else if (payOrder.getProduct_type() == ProductType.COURSE.value()) {
                CoinManager.getInstance().loadOrderProducts(true, null);
            } else if (payOrder.getProduct_type() == ProductType.TESTING.value()) { //测试费用直接解锁

                    EventBus.getDefault().post(new BaseEvent(1048672,payOrder));
            }
            // 开启支付成功页面
            openPaySuccessPage();
        }
    }

    /**
     * 上报已付款订单
     */
    private void reportSubscription(
            PayOrder payOrder, String purchaseToken, String productId, String subscriptionId) {
        // Subscription products send is_sub true with a null sku id, and one-time products send
        // false with the product id. Only a successful server reply reaches onOrderPaid, and an
        // error is ignored. Any throwable while building the call, such as a missing Subscribe, is
        // printed.
        try {
            String cp_sku_id;
            // 是否订阅型产品
            if (payOrder.getSubscribe().isIs_sub()) {
                cp_sku_id = null;
            } else {
                cp_sku_id = productId;
            }
            // 对已支付订单进行服务端验证
            PurchaseManager.getInstance().verifyReceipt(
                    payOrder.getSubscribe().isIs_sub(),
                    cp_sku_id,
                    purchaseToken, subscriptionId,
                    new HttpCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            onOrderPaid(payOrder); // 支付成功处理
                        }

                        @Override
                        public void onError(String s) { }
                    });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Pays for a product known only by id and title (home first-purchase popup, play-complete
     * offer, payment banner), through the same order flow as pay().
     */
    public void doMoneyPay(Activity activity, String productId, String title, String type, int payWay) {
        // Accepts only an AppCompatActivity and a non-empty id. The id must be numeric, because
        // otherwise Integer.parseInt throws NumberFormatException out of this method. The
        // Subscribe built here carries only the id, title, type and pay way.
        if (!(activity instanceof AppCompatActivity) || TextUtils.isEmpty(productId)) {
            return;
        }
        Subscribe subscribe = new Subscribe();
        subscribe.setId(Integer.parseInt(productId));
        subscribe.setTitle(title);
        subscribe.setType(type);
        subscribe.setPay_type(payWay);
        pay((AppCompatActivity) activity, subscribe);
    }

    /**
     * 支付入口
     *
     * @param activity
     * @param subscribe
     */
    public void pay(AppCompatActivity activity, Subscribe subscribe) {
        if (activity == null) { return; }
        // Saved before the login check and the null check, so showRetainDialog later sees the
        // latest activity even when this call stops early.
        this.activityRef = new WeakReference<>(activity);
        // 需要登录且未登录时先弹登录
        if (ConfigManager.getInstance()
                .getConfig()
                .isStart_login()
            && !UserManager.getInstance().isLoggedIn()) {
            // When config requires login, a logged-out user only gets the phone login dialog; no
            // order is created, and the caller must call pay() again.
            SessionHelper.getInstance().startLoginWithPhone(activity, SessionHelper.TYPE_DIALOG);
            return;
        }
        if (subscribe == null) {
            return;
        }
        // 支付生命周期监听
        activity.getLifecycle().addObserver(this);
        // The observer registered just above lets this activity's onResume and onDestroy drive
        // polling for the order created below. PayWay.ZX means the user picks the channel in a
        // dialog first.
        if (subscribe.getPay_type() == PayWay.ZX.value()) {
            // 显示支付方式选择
            DialogUtils.showSubscribeDialog(
                activity, subscribe, (dialog, payType) -> {
                    try {
                        // A clone receives the chosen pay type, so the caller's Subscribe keeps ZX
                        // for the next time the dialog opens; if cloning is unsupported, the
                        // original is changed instead.
                        Subscribe newSubscribe = subscribe.clone();
                        newSubscribe.setPay_type(payType);
                        createOrder(newSubscribe);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                        subscribe.setPay_type(payType);
                        createOrder(subscribe);
                    }
                });
        } else {
            createOrder(subscribe);
        }
    }

    /**
     * 支付分发
     *
     * @param payOrder
     */
    private void dispatchPay(PayOrder payOrder) {
        if (payOrder == null) {
            return;
        }
        BaseSku subscribe = payOrder.getSubscribe();
        // The server order must have its Subscribe attached, as createOrder does, or dispatch
        // stops here. Pay types other than ZFB, WX, HW and MI start nothing.
        if (subscribe == null) {
            return;
        }
        // Kept for onResume, the delayed re-checks and the success page.
        this.payOrder = payOrder;
        // Auto-renew orders whose pay_info is an 'alipays:' URI open that page directly and wait
        // for the user to come back. awaitingAlipayResult takes openAlipayPage's return value, so
        // a failed launch leaves nothing to poll, and retryCount restarts at 0. All other Alipay
        // orders go through the SDK.
        if (payOrder.getPay_type() == PayWay.ZFB.value()) {
            // 支付宝支付，自动续费类型则尝试拉起支付宝页面
            if (subscribe.isIs_sub()) {
                // 拉起自动续费应用页面
                if (!TextUtils.isEmpty(payOrder.getPay_info())
                    && payOrder.getPay_info().startsWith("alipays:")) {
                    // 打开支付宝支付页面
                    awaitingAlipayResult =
                        AliPayHelper.newInstance().openAlipayPage(ActivityStack.getInstance()
                            .getCurrentActivity(),
                            payOrder.getPay_info());
                    // 重置查询次数
                    retryCount = 0;
                } else {
                    // 拉起普通应用页面
                    payWithAlipay(payOrder);
                }
            } else {
                // 拉起普通应用页面
                payWithAlipay(payOrder);
            }
        } else if (payOrder.getPay_type() == PayWay.WX.value()) {
            // 微信支付，自动续费拉起小程序
            if (subscribe.isIs_sub()) {
                // WeChat auto-renew with pay_info uses requestAutoPay and sets the same awaiting
                // flag, so onResume polls for it just as it does for Alipay.
                if (!TextUtils.isEmpty(payOrder.getPay_info())) {
                    awaitingAlipayResult =
                        WeChatPayManager.getInstance().requestAutoPay(ActivityStack.getInstance()
                            .getCurrentActivity(),
                            payOrder.getPay_info());
                    retryCount = 0;
                } else {
                    // 普通应用页面
                    payWithWeChat(payOrder);
                }
            } else { // 非自动续费普通付款逻辑
                // 普通应用页面
                payWithWeChat(payOrder);
            }
        } else if (payOrder.getPay_type() == PayWay.HW.value()) {
            payWithHuawei(payOrder);
        } else if (payOrder.getPay_type() == PayWay.MI.value()) {
            payWithXiaomi(payOrder);
        }
    }

    /**
     * 创建订单
     *
     * @param subscribe
     */
    private void createOrder(Subscribe subscribe) {
        // 显示加载框
        DialogUtils.showDefaultLoading();
        // The current ad counter is written into the subscribe params right before the order
        // request.
        subscribe.getParams()
                .setAdvertising_id(AdResourceUtils.INSTANCE.getAdCounter());
        Logger.logErrorWithTag("tag",
                "====getExtraString=="+subscribe.getSkuParamsString());
        // 请求创建订单
        RetrofitClient.getInstance()
                .createService(OrderApi.class)
                .prePayment(
                        subscribe.getId(),
                        subscribe.getPay_type(),
                        subscribe.getProduct_type(),
                        subscribe.getSkuParamsString(),
                        subscribe.getExtra(),
                        subscribe.getPageOrigin())
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(
                        new BaseObserver<BaseResult<PayOrder>>() {
                            @Override
                            public void showMessage(String message) {
                                // Dismisses the loading dialog shown above whenever BaseObserver
                                // reports a message.
                                super.showMessage(message);
                                // 关闭对话框
                                DialogUtils.dismissTipDialog();
                            }

                            @Override
                            public void onSuccess(BaseResult<PayOrder> response) {
                                // 关闭加载框
                                DialogUtils.dismissTipDialog();
                                // Only a successful response continues. The Subscribe is attached
                                // to the returned order because dispatchPay and the channel
                                // methods read it. An unsuccessful response just closes the
                                // loading dialog.
                                if (response.isSuccess()) {
                                    // 设置订单和产品对应关系
                                    response.getResult().setSubscribe(subscribe);
                                    // 创建订单成功，拉起支付
                                    dispatchPay(response.getResult());
                                }
                            }
                        });
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay(PayOrder payOrder) {
        // forActivity is needed so that AliPayHelper has a PayTask. SUCCESS and PROCESSING both
        // end in a server status check, so the SDK code alone never marks the order paid.
        AliPayHelper.forActivity(ActivityStack.getInstance().getCurrentActivity())
                .pay(
                        payOrder,
                        (order, result) -> {
                            if (result.getCode() == PaymentResult.SUCCESS_CODE
                                    || result.getCode() == PaymentResult.PROCESSING_CODE) {
                                checkOrderStatus(payOrder);
                            } else if (result.getCode() == PaymentResult.CANCEL_CODE) {
                                onPayCancelled(payOrder);
                            } else if (result.getCode() == PaymentResult.ERROR_CODE) {
                                onPayError(
                                        MyApplication.getAppContext()
                                                .getString(R.string.pay_error_txt));
                            }
                        });
    }

    /**
     * 查询自己服务器的订单状态
     */
    private void checkOrderStatus(final PayOrder payOrder) {
        if (payOrder == null) {
            return;
        }
        Logger.logErrorWithTag("tag", "====doCheckOrder======");
        // Only VipSkuAActivity shows the verification loading.
        Activity activity = ActivityStack.getInstance().getCurrentActivity();
        // 显示订单验证loading
        if (activity != null && activity.getClass().getSimpleName()
                .equals(VipSkuAActivity.class.getSimpleName())) {
            DialogUtils.showLoading(activity, "订单验证中...", false);
        }
        RetrofitClient.getInstance()
                .createService(OrderApi.class)
                .getOrderStatus(payOrder.getOrder_id())
                .compose(SchedulerTransformers.ioToMain())
                .retryWhen(new RetryWithDelay(3, 3000))
                .subscribe(
                        new BaseObserver<BaseResult<OrderStatus>>() {
                            @Override
                            public void showMessage(String message) {
                                super.showMessage(message);
                                // 关闭对话框loading
                                DialogUtils.dismissTipDialog();
                            }

                            @Override
                            public void onSuccess(BaseResult<OrderStatus> response) {
                                if (response.isSuccess()) {
                                    int payStatus = response.getResult().getStatus();
                                    String message = response.getResult().getMsg();
                                    // Status 0 means unpaid. While retryCount is 3 or less, a
                                    // re-check is posted after 1000 ms and increments the count;
                                    // otherwise the wait ends with the server message. The
                                    // re-check uses the stored payOrder field rather than this
                                    // call's parameter. retryCount is reset only by dispatchPay's
                                    // auto-renew branches and onDestroy, so a check started from
                                    // an SDK callback continues from whatever count is left.
                                    if (payStatus == 0) {
                                        if (retryCount > 3) {
                                            awaitingAlipayResult = false;
                                            // dismiss dialog
                                            DialogUtils.dismissTipDialog();
                                            ToastUtil.showToastError(message);
                                        } else {
                                            handler.postDelayed(
                                                    () -> {
                                                        retryCount += 1;
                                                        checkOrderStatus(PayCenter.this.payOrder);
                                                    },
                                                    1000);
                                        }
                                    } else if (payStatus == 1) {
                                        // Status 1 means paid: the order goes to onOrderPaid and
                                        // the wait ends.
                                        DialogUtils.dismissTipDialog();
                                        onOrderPaid(payOrder); // 支付成功处理
                                        awaitingAlipayResult = false;
                                    } else if (payStatus == 2) {
                                        // Status 2 reports a cancel, which is tracked and sent to
                                        // onPayCancelled, only while waiting on an external
                                        // auto-renew page; on an SDK path it only closes the
                                        // loading dialog.
                                        DialogUtils.dismissTipDialog();
                                        if (awaitingAlipayResult) {
                                            awaitingAlipayResult = false;
                                            BuriedPointTracker.INSTANCE.payCancel(payOrder.getOrder_id());
                                            onPayCancelled(payOrder);
                                        }
                                    } else {
                                        // Any other status shows the server message and leaves
                                        // awaitingAlipayResult unchanged.
                                        DialogUtils.dismissTipDialog();
                                        ToastUtil.showToastError(message);
                                    }
                                }
                            }
                        });
    }

    /**
     * 华为支付
     */
    private void payWithHuawei(PayOrder payOrder) {
        CustomProduct product;
        // Subscriptions use the subscribe's in_app_id as the product id; one-time orders pass the
        // order id in both of the first two id positions.
        if (payOrder.getSubscribe().isIs_sub()) {
            // 构建商品属性(订阅)
            product = new CustomProduct(
                    CustomProduct.ProductType.AUTO,
                    payOrder.getSubscribe().getIn_app_id(),
                    payOrder.getOrder_id(),
                    payOrder.getOrder_title(),
                    payOrder.getPay_price());
        } else {
            // 构建商品属性(非订阅)
            product = new CustomProduct(
                    CustomProduct.ProductType.PURCHASE,
                    payOrder.getOrder_id(),
                    payOrder.getOrder_id(),
                    payOrder.getOrder_title(),
                    payOrder.getPay_price());
        }
        HmsManager.getInstance().startPay(
                ActivityStack.getInstance().getCurrentActivity(),
                product,
                new PurchaseCallback2() {
                    @Override
                    public void onPurchaseError(String purchaseData) {
                        // The raw purchase data of a failed purchase is uploaded for the server.
                        PurchaseManager.getInstance().uploadFailedReceipt(purchaseData);
                    }

                    @Override
                    public void onPurchaseSuccess(InAppPurchaseData inAppPurchaseData) {
                        // Success here is confirmed by server receipt verification rather than by
                        // polling; onOrderPaid runs only when that verification succeeds.
                        reportSubscription(
                                payOrder,
                                inAppPurchaseData.getPurchaseToken(),
                                inAppPurchaseData.getProductId(),
                                inAppPurchaseData.getSubscriptionId());
                        HmsManager.getInstance().clearPayListener();
                    }

                    @Override
                    public void onCancel() {
                        HmsManager.getInstance().clearPayListener();
                        onPayCancelled(payOrder);
                    }

                    @Override
                    public void onFailure(String description) {
                        HmsManager.getInstance().clearPayListener();
                        onPayError(
                                MyApplication.getAppContext().getString(R.string.pay_error_txt));
                    }
                });
    }

    /**
     * 小米支付
     */
    private void payWithXiaomi(PayOrder payOrder) {
        MiPayManager.getInstance()
                .pay(
                        ActivityStack.getInstance().getCurrentActivity(),
                        payOrder,
                        (order, result) -> {
                            // Only SUCCESS_CODE leads to a server check here. CANCEL_CODE and
                            // ERROR_CODE are reported, the latter with the channel's own message,
                            // and other codes get no handling.
                            if (result.getCode() == PaymentResult.SUCCESS_CODE) {
                                // 验证服务器订单
                                checkOrderStatus(payOrder);
                            } else if (result.getCode() == PaymentResult.CANCEL_CODE) {
                                onPayCancelled(payOrder);
                            } else if (result.getCode() == PaymentResult.ERROR_CODE) {
                                onPayError(result.getMessage());
                            }
                        });
    }

    /**
     * 微信支付
     */
    private void payWithWeChat(PayOrder payOrder) {
        // The WeChat API is registered against the current activity before each payment.
        WeChatPayManager.getInstance()
                .registerWx(ActivityStack.getInstance().getCurrentActivity());
        WeChatPayManager.getInstance()
                .pay(
                        payOrder,
                        (order, result) -> {
                            // SUCCESS goes to the server check. NO_WECHAT_APP_CODE and ERROR_CODE
                            // show their own string resources, and CANCEL_CODE goes to
                            // onPayCancelled.
                            if (result.getCode() == PaymentResult.SUCCESS_CODE) {
                                checkOrderStatus(payOrder);
                            } else if (result.getCode() == PaymentResult.NO_WECHAT_APP_CODE) {
                                onPayError(
                                        MyApplication.getAppContext()
                                                .getString(R.string.pay_no_we_chat_app_txt));
                            } else if (result.getCode() == PaymentResult.CANCEL_CODE) {
                                onPayCancelled(payOrder);
                            } else if (result.getCode() == PaymentResult.ERROR_CODE) {
                                onPayError(
                                        MyApplication.getAppContext()
                                                .getString(R.string.pay_error_txt));
                            }
                        });
    }

    /**
     * 支付错误
     */
    private void onPayError(String message) {
        // 支付错误
        EventBus.getDefault().post(new BaseEvent(1048674));
        // Listeners get the error event without the order; the toast shows either the channel's
        // message or a resource string.
        ToastUtil.showToast(message);
    }

    /**
     * 支付被取消
     */
    private void onPayCancelled(PayOrder payOrder) {
        // Listeners get the cancel event with the order first; the retain dialog then appears only
        // if showRetainDialog's conditions hold, and its return value is not used.
        EventBus.getDefault().post(new BaseEvent(1048673, payOrder));
        showRetainDialog(payOrder);
    }
}
