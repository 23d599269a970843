/*
 * Wraps the MiCommplatform SDK for login and payment. init registers the app id and key, switches
 * off the SDK's own dialogs and toasts, and when the init callback returns -2001 calls
 * updateMILogin for the current activity. MiPay first goes through ownAccountLogin, which reuses
 * cached account info or starts an SDK login, and only when that login callback reports -3007 does
 * it choose a one-time charge (empty product id) or a subscription (product id set). Both payment
 * paths report through PayProcessListener, which turns SDK result codes into a ClientPayResult for
 * the caller's OnClientPayFinishedListener.
 */
package com.lanbetra.now.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.PayOrder;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.util.RomUtils;
import com.lanbetra.now.util.XLog;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.math.BigDecimal;

public class MiUiManager {


    /**
     * Read only in init, where both values go into the MiAppInfo handed to the SDK.
     */
    private String appId = "YOUR_MI_APP_ID";
    private String appKey = "YOUR_MI_APP_KEY";



    private MiUiManager() {

    }

    public static MiUiManager getInstance() {
        return Holder.instance;
    }

    /**
     * The holder class delays creating the instance until getInstance first runs, and class
     * initialisation guarantees it is created once.
     */
    private static class Holder{
        private static final MiUiManager instance = new MiUiManager();
    }

    public void init(Context context){
        MiAppInfo appInfo = new MiAppInfo();
        appInfo.setAppId(appId);
        appInfo.setAppKey(appKey);
        // Only return code -2001 triggers updateMILogin; any other code is ignored.
        MiCommplatform.Init(context, appInfo, (returnCode, msg) -> {
            if(returnCode == -2001){
                XLog.e("mi","mi init success");
                //初始化成功
                updateMILogin(MyApplication.getInstance().currentActivity());
            }
        });
        // These settings are applied right after Init is called, without waiting for its callback.
        MiCommplatform.getInstance().setAlertDialogDisplay(false);
        MiCommplatform.getInstance().setToastDisplay(false);
    }

    public void updateMILogin(Activity activity){
        // Does nothing unless the activity exists and is not finishing, a user is present and
        // logged in, and RomUtils.isMiui returns true.
        if (null != activity && !activity.isFinishing() && UserMgr.getInstance().getUser() != null && UserMgr.getInstance().isLogin()&& RomUtils.isMiui()) {
            // Users whose login type is "mi" log in with "mi_sdk" and no extra id; everyone else
            // uses "app" with an id of "mi" followed by the login user id, so user id 42 gives
            // "mi42".
            if("mi".equals(UserMgr.getInstance().getUser().getLogin_type())){
                MiCommplatform.getInstance().miLogin(activity,
                        onLoginProcessListener,
                        1, "mi_sdk",null);

            }else {
                MiCommplatform.getInstance().miLogin(activity,
                        onLoginProcessListener,
                        1, "app", String.format("mi%s",UserMgr.getInstance().getLoginUserId()));
            }

        }
    }

    /**
     * Passes 2 where updateMILogin passes 1, and sends the result to the caller's listener instead
     * of the shared logging one.
     */
    public void AuthorLogin(Activity activity,OnLoginProcessListener onLoginProcessListener){
        MiCommplatform.getInstance().miLogin(activity,
                onLoginProcessListener,
                2, "mi_sdk", null);
    }

    /**
     * Shared by both updateMILogin calls; it only logs the return code.
     */
    OnLoginProcessListener onLoginProcessListener = (code,userInfo)-> {
        XLog.e("tag","==============="+code);
    };


    //token  实质上是用户的登录
    private void ownAccountLogin(Activity activity,String userId,OnLoginProcessListener onLoginProcessListener){
        // When the SDK already holds login info, the callback runs at once with -3007 and that
        // info, so MiPay proceeds without a new login.
        MiAccountInfo miAccountInfo = MiCommplatform.getInstance().getLoginInfo();
        if(miAccountInfo!=null){
            if(onLoginProcessListener!=null){
                onLoginProcessListener.finishLoginProcess(-3007, miAccountInfo);
            }
        }else{
            // Otherwise the SDK result is forwarded unchanged; the login type picks "mi_sdk" or
            // "app" as in updateMILogin, but the extra id is always built from the userId
            // argument.
            MiCommplatform.getInstance().miLogin(activity,
                    (returnCode, data) -> {
                        if(onLoginProcessListener !=null){
                            onLoginProcessListener.finishLoginProcess(returnCode, data);
                        }
                    },
                    1, "mi".equals(UserMgr.getInstance().getUser().getLogin_type())?"mi_sdk" : "app", String.format("mi%s",userId));
        }
    }

    public void MiPay(Activity activity, PayOrder payOrder, OnClientPayFinishedListener onClientPayFinishedListener){

        // A null order returns without starting a login or calling the listener.
        if(null == payOrder) return;

        ownAccountLogin(activity, UserMgr.getInstance().getLoginUserId(), (returnCode, data) -> {
            // -3007: 登录成功
            if (-3007 == returnCode) {
                if(TextUtils.isEmpty(payOrder.getProduct_id())){
                    miAmountPay(activity,payOrder,onClientPayFinishedListener);
                }else {
                    miAutoSubPay(activity,payOrder,onClientPayFinishedListener);
                }
            }
        });
    }

    /**
     * 单次计费
     */
    private void miAmountPay(Activity activity, PayOrder payOrder, OnClientPayFinishedListener onClientPayFinishedListener) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        float price = payOrder.getPrice();
        // Going through Float.toString keeps the decimal as printed: 19.9f becomes "19.9", times
        // 100 gives 1990, whereas new BigDecimal(19.9f) would expand the binary value and intValue
        // would give 1989. intValue drops any fraction left after scaling.
        BigDecimal priceBd = new BigDecimal(Float.toString(price));
        BigDecimal factor = new BigDecimal(Float.toString(100f));
        miBuyInfo.setFeeValue(priceBd.multiply(factor).intValue());
        miBuyInfo.setPurchaseName(payOrder.getTitle());// 应用自己的商品名称
        miBuyInfo.setCpOrderId(payOrder.getService_id());// 应用自己的订单号（调起米支付后，应用可根据订单号去应用自己的服务器查询发货情况）

        MiCommplatform.getInstance().miUniPay(activity,miBuyInfo, new PayProcessListener(onClientPayFinishedListener,payOrder));
    }

    /**
     * 自动续费
     */
    private void miAutoSubPay(Activity activity, PayOrder payOrder, OnClientPayFinishedListener onClientPayFinishedListener) {
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        miBuyInfo.setPurchaseName(payOrder.getTitle());// 应用自己的商品名称
        miBuyInfo.setQuantity(1);//延长凭证X月
        miBuyInfo.setProductCode(payOrder.getProduct_id());// 米支付对应商品id
        miBuyInfo.setCpOrderId(payOrder.getService_id());//CP订单号，须保证每次发起支付不一致
        MiCommplatform.getInstance().miSubscribe(activity, miBuyInfo,new PayProcessListener(onClientPayFinishedListener,payOrder));
    }

    /**
     * Created per payment so each SDK result is reported together with the order that started it.
     */
    private class PayProcessListener implements OnPayProcessListener {
        OnClientPayFinishedListener mOnClientPayFinishedListener;
        PayOrder mPayOrder;

        public PayProcessListener(OnClientPayFinishedListener onClientPayFinishedListener, PayOrder payOrder) {
            this.mOnClientPayFinishedListener = onClientPayFinishedListener;
            this.mPayOrder = payOrder;
        }

        @Override
        public void finishPayProcess(int code, String sth) {
            ClientPayResult clientPayResult = new ClientPayResult();
            // -4206 and -4006 map to response 0, -4205 and -4005 to response 3, and all remaining
            // codes to response 2 with a message; every branch calls the listener.
            switch (code){
                case -4206:
                case -4006:
                    clientPayResult.setResponse(0);
                    mOnClientPayFinishedListener.onClientPayFinished(mPayOrder, clientPayResult);
                    break;
                case -4205:
                case -4005:
                    clientPayResult.setResponse(3);
                    mOnClientPayFinishedListener.onClientPayFinished(mPayOrder, clientPayResult);
                    break;
                case -4203:
                    clientPayResult.setResponse(2);
                    clientPayResult.setMsg("已订阅");
                    mOnClientPayFinishedListener.onClientPayFinished(mPayOrder, clientPayResult);

                    clientPayResult.setResponse(2);
                    clientPayResult.setMsg("您已经开通自动订阅");
                    mOnClientPayFinishedListener.onClientPayFinished(mPayOrder, clientPayResult);
                    break;
                case 3523:
                    clientPayResult.setResponse(2);
                    clientPayResult.setMsg("您已经开通自动订阅");
                    mOnClientPayFinishedListener.onClientPayFinished(mPayOrder, clientPayResult);
                    break;
                case -1001:
                    clientPayResult.setResponse(2);
                    clientPayResult.setMsg("点太快了,请休息一下");
                    mOnClientPayFinishedListener.onClientPayFinished(mPayOrder, clientPayResult);
                    break;
                // Any code not listed, including unknown ones, is reported as response 2 with a
                // generic failure text.
                default:
                    clientPayResult.setResponse(2);
                    clientPayResult.setMsg("支付失败");
                    mOnClientPayFinishedListener.onClientPayFinished(mPayOrder, clientPayResult);
                    break;
            }

        }
    }
}
