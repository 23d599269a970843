/*
 * Runs the coin-exchange purchase: payByCoin compares the coin balance with the cost and shows
 * either a confirm dialog that leads to coinExchange or a dialog that opens RechargeActivity.
 * coinExchange sends the order through MemberCenterMgr and, on success, refreshes local data by
 * item type before opening the pay-success web page. The singleton keeps the Context of the latest
 * payByCoin call in mContext, and the recharge dialog and the failure path start activities from
 * it.
 */
package com.lanbetra.now.payment;

import android.content.Context;
import android.content.Intent;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.constant.Url;
import com.lanbetra.now.model.MemberCenterMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.net.ApiResult;
import com.lanbetra.now.net.BaseCallBack;
import com.lanbetra.now.util.DialogUtil;
import com.lanbetra.now.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ExchangeCenter {

    private static final ExchangeCenter ourInstance = new ExchangeCenter();
    /**
     * Replaced on every payByCoin call, so a later call changes the Context that an earlier dialog
     * or a pending request will use.
     */
    private Context mContext;

    public static ExchangeCenter getInstance() {
        return ourInstance;
    }

    private ExchangeCenter() {
    }

    public void payByCoin(Context mContext,float costLy,String payTitle,int courseId,String type,String platformType) {
        this.mContext = mContext;
        // Float.compare is zero or more when the balance covers the cost, so equal values pass: a
        // balance of 10.0 against a cost of 10.0 gives the confirm dialog, while 9.5 against 10.0
        // gives the recharge dialog.
        if (Float.compare(UserMgr.getInstance().getUserCoin(),costLy)>=0){
            DialogUtil.showDialog(this.mContext, String.format(mContext.getString(R.string.exchange_title_txt),costLy,payTitle),
                    (dialog, which) -> coinExchange(mContext,courseId,type,platformType));
        }else {
            DialogUtil.showDialog(this.mContext, mContext.getString(R.string.lack_of_balance_txt),
                    (dialog, which) -> ExchangeCenter.this.mContext.startActivity(new Intent(
                            ExchangeCenter.this.mContext, RechargeActivity.class)));
        }
    }

    private void coinExchange(Context mContext,int id,String type,String platformType) {
        MemberCenterMgr.getInstance().doBuyCourseByCoin(id, type, platformType, new BaseCallBack<ApiResult>() {
            @Override
            public void onSuc(ApiResult result) {
                // Course-like types and "daily" refresh the purchase log and clear the cached VIP
                // data, "testing" only posts an event, "subscription" reloads the user center, and
                // any other type refreshes nothing; the success page below opens in every case.
                if ("teacher_course".equals(type)
                        || "course".equals(type)
                        || "station".equals(type)
                        || "book".equals(type)) {
                    MemberCenterMgr.getInstance().getPayCourseLog(true,null);
                    UserMgr.getInstance().clearCacheUserVip();
                    ToastUtils.showShortToastCenter("课程兑换成功");
                } else if ("testing".equals(type)) {
                    EventBus.getDefault().post(new BaseEvent(1048672));

                } else if ("subscription".equals(type)) {
                    UserMgr.getInstance().getUserCenter(null);
                    ToastUtils.showShortToastCenter("兑换订阅成功");
                }else if ("daily".equals(type)){
                    MemberCenterMgr.getInstance().getPayCourseLog(true,null);
                    UserMgr.getInstance().clearCacheUserVip();
                    ToastUtils.showShortToastCenter("兑换每日正念成功");
                }
                WebViewActivity.openWebViewActivity(mContext, false, Url.getPaySuccessPage(null), null, null);
            }

            @Override
            public void onFail(String failMessage) {
                // Only the exact message "3000" leads to the recharge screen; any other text is
                // shown unchanged as a toast.
                if ("3000".equals(failMessage)) {
                    ToastUtils.showShortToastCenter("账户余额不足请充值");
                    ExchangeCenter.this.mContext.startActivity(new Intent(ExchangeCenter.this.mContext, RechargeActivity.class));
                } else {
                    ToastUtils.showShortToastCenter(failMessage);
                }
            }
        });
    }
}
