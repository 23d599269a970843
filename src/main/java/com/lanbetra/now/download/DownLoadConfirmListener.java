package com.lanbetra.now.download;

import android.content.DialogInterface;

import com.lanbetra.now.bean.Track;

/**
 * Wifi提示框点击
 */
final class DownLoadConfirmListener implements DialogInterface.OnClickListener {

	final boolean reDownLoad;
	final Track track;
	
	DownLoadConfirmListener(boolean reDownLoad, Track track) {
		this.reDownLoad = reDownLoad;
		this.track = track;
	}

	/**
	 * Only the dialog's confirm button ends up here; the user has accepted a download off Wi-Fi,
	 * so downLoad skips its Wi-Fi check.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		DownLoadManager.downLoad(reDownLoad, track, false);
	}

}
