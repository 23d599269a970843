/*
 * Receives callbacks from the push SDK's GTIntentService base class and only logs what arrives:
 * transmitted message ids and payload, the assigned client id and command results. The process id,
 * online state, notification arrival and notification click callbacks are overridden with empty
 * bodies, so nothing else in the app reacts to them.
 */
package com.lanbetra.now.push.gpush;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lanbetra.now.util.Logger;

public class GpushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        //ignore
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Logger.e("GTIntentService", "onReceiveMessageData -> " + msg.getMessageId());
        Logger.e("GTIntentService", "onReceiveMessageData -> " + msg.getTaskId());
        // The payload bytes are decoded with the platform default charset before they are logged.
        Logger.e("GTIntentService", "getPayload -> " + new String(msg.getPayload()));
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // Unlike the other callbacks, this one logs through android.util.Log directly rather than
        // the app's Logger.
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Logger.e("GTIntentService", "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }
}
