/*
 * Turns a payment response handed back through the SDK into a PaymentResult for the callback
 * registered on WeChatPayManager. Both entry points pass the launching intent to the SDK's
 * handleIntent with this activity as the handler, then finish, so the activity shows no screen of
 * its own. onResp reads the manager's callback and current order at the moment the response
 * arrives.
 */
package com.lanbetra.now.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanbetra.now.payment.PaymentResult;
import com.lanbetra.now.payment.WeChatPayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果页：微信付款页关闭后把支付结果交回应用，交给 WeChatPayManager 登记的回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, null);
        wxApi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see this response rather than the
        // one the activity was first started with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatPayManager manager = WeChatPayManager.getInstance();
        // Anything but a pay response, or any response while no callback is registered, is dropped
        // here.
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX || manager.callback == null) {
            return;
        }
        // 0 付款完成（仍以服务端订单状态为准），-2 用户取消，其余为支付错误
        int code = PaymentResult.ERROR_CODE;
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            code = PaymentResult.SUCCESS_CODE;
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            code = PaymentResult.CANCEL_CODE;
        }
        manager.callback.onPayResult(manager.currentOrder, new PaymentResult(code, resp.errStr));
    }
}
