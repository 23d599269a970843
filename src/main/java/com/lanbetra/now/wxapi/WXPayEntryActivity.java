package com.lanbetra.now.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.lanbetra.now.payment.PaymentResult;
import com.lanbetra.now.payment.WeChatPayManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付结果：微信应用付款后打开此页，把结果交给发起支付的回调（WeChatPayManager.callback）
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatPayManager manager = WeChatPayManager.getInstance();
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && manager.callback != null) {
            // 0 成功（以服务端订单状态为准），-2 用户取消，其余为错误
            int code = resp.errCode == BaseResp.ErrCode.ERR_OK ? PaymentResult.SUCCESS_CODE
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? PaymentResult.CANCEL_CODE : PaymentResult.ERROR_CODE;
            manager.callback.onPayResult(manager.currentOrder, new PaymentResult(code, resp.errStr));
        }
    }
}
