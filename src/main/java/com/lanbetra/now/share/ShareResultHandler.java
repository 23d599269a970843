/*
 * Turns the share messages posted by ShareHelper's listener into user feedback: what 2 maps to the
 * cancel text, 3 to the error text and 4 to success. ShareHelper sets the four flags right after
 * construction, before any message can arrive. A success awards task points and posts a BaseEvent
 * on the default EventBus; any other what leaves text null and shows nothing.
 */
package com.lanbetra.now.share;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.manager.UserManager;
import com.lanbetra.now.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class ShareResultHandler implements Handler.Callback {
    boolean showToast = true;
    boolean awardPrimaryPoints = false;
    boolean awardSecondaryPoints = false;
    boolean toastAllowed = true;

    public void awardPoints() {
        if (awardPrimaryPoints) {
            UserManager.getInstance().completeTask(12);
        }
        if (awardSecondaryPoints) {
            UserManager.getInstance().completeTask(19);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        String text = null;
        switch (msg.what) {
            case 2: {//取消
                text = MyApplication.getContext().getResources().getString(R.string.share_cancel);
            }
            break;
            case 3: {
                text = MyApplication.getContext().getResources().getString(R.string.share_error);
            }
            break;
            case 4: {
                // 成功
                try {
                    // Points are awarded before the text is set, so if awarding throws, text stays
                    // null, no event is posted and no toast shows.
                    awardPoints();
                    text = MyApplication.getContext().getResources().getString(R.string.share_complete);
                    EventBus.getDefault().post(new BaseEvent(1048645));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            break;
        }
        if (showToast && !TextUtils.isEmpty(text) && toastAllowed) {
            ToastUtil.showToast(text);
        }
        return false;
    }
}
