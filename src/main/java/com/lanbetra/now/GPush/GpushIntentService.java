/*
 * Receives callbacks from the GTIntentService push base class. For message data, client id and
 * command results, it builds a string and passes it to i.e under the tag GTIntentService. The
 * service pid and online-state callbacks are left empty.
 */
package com.lanbetra.now.GPush;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.sum.xlog.core.i;

public class GpushIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        i.e("GTIntentService", "onReceiveMessageData -> " + msg.getMessageId());
        i.e("GTIntentService","onReceiveMessageData -> " + msg.getTaskId());
        // new String(byte[]) decodes the payload bytes with the platform default charset.
        i.e("GTIntentService","getPayload -> " + new String(msg.getPayload()));
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        i.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        i.e("GTIntentService", "onReceiveCommandResult -> " + cmdMessage);
    }
}
