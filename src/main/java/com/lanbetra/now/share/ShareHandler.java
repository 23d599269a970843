/*
 * Turns share outcomes into toasts and, for daily shares, bumps the day's mindfulness share count.
 * Outcomes arrive either as Handler messages, whose what code selects a cancel, error or success
 * text, or through onValid, which shares sp itself; both success paths end in onSuccess.
 */
package com.lanbetra.now.share;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.model.DayMindfulnessMgr;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

class ShareHandler implements Handler.Callback, ShareCenter.ShareCallback {

    /**
     * Must be set before onValid runs, since it is passed straight to Platform.share.
     */
    Platform.ShareParams  sp;  // 分享目标
    boolean               isShowHint = true;
    boolean               isDaily = false;


    @Override
    public boolean handleMessage(Message msg) {
        String msgTextStr = null;

        // Only what codes 2, 3 and 4 set a text; any other code leaves msgTextStr null, so no
        // toast appears.
        switch (msg.what) {
            case 2: { //取消
                String expName = MyApplication.getInstance().getResources().getString(R.string.share_cancel);
                msgTextStr = expName;
            }
            break;
            case 3: { //错误
                String expName = MyApplication.getInstance().getResources().getString(R.string.share_error);
                msgTextStr = expName;
            }
            break;
            case 4: {//成功
                onSuccess();
                String expName = MyApplication.getInstance().getResources().getString(R.string.share_complete);
                msgTextStr = expName;
                EventBus.getDefault().post(new BaseEvent(1048645));
            }
            break;
        }
        if (isShowHint && !TextUtils.isEmpty(msgTextStr)) {
            ToastUtils.showShortToastCenter(msgTextStr);
        }

        // Returning false leaves the message unhandled, so the Handler's own handleMessage still
        // runs.
        return false;
    }

    /**
     * @see {@link ShareCenter.ShareCallback#onValid(Platform)}
     */
    @Override
    public void onValid(Platform plat) {

        // Without a network it returns silently: no share, no toast and no count.
        if (!CommonUtil.isNetworkAvailable(MyApplication.getInstance())) {
            return;
        }

        plat.share(sp);
        if (isShowHint) {
            ToastUtils.showShortToastCenter(R.string.share_complete);
        }
        onSuccess();

    }

    @Override
    public void onSuccess() {
        //当日正念分享
        if(isDaily){
            DayMindfulnessMgr.getInstance().addDayMindfulnessShareCount(null);
        }
    }
}
