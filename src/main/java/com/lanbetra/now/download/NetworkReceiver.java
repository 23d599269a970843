/*
 * Pauses all downloads through the service when a connectivity change leaves no connected network,
 * and on any received action other than a finished media scan.
 */
package com.lanbetra.now.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Pauses every download when the network goes away or the storage card is removed.
 */
class NetworkReceiver extends BroadcastReceiver {
    private final DownLoadService service;

    NetworkReceiver(DownLoadService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager counts as having no network, so it also leads to a
            // pause.
            NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                service.pauseAll();
            }
        } else if (!Intent.ACTION_MEDIA_SCANNER_FINISHED.equals(intent.getAction())) {
            // Every action other than a connectivity change or a finished media scan ends here.
            // Which actions arrive depends on the intent filter the receiver is registered with.
            service.pauseAll();
        }
    }
}
