/*
 * Keeps the user's chosen playback speed and applies speed changes to the player, offering a
 * dialog whose choices come from string-array resources.
 */
package com.lanbetra.now.player;

import android.content.Context;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.view.dialog.BottomSpeedListDialog;
import com.now.audioplayer.control.PlayerControl;

import java.util.Arrays;

public class PlaybackSpeed {
    /**
     * Last speed saved with isNext true, starting at 1.0; it is held only in this static field and
     * is shared by every caller.
     */
    private static float speed = 1.0F;

    public static float getSpeed() {
        return speed;
    }

    public static void showSpeedDialog(Context context, OnSpeedSelectedListener listener) {
        BottomSpeedListDialog dialog = new BottomSpeedListDialog(context);
        dialog.setResultData(Arrays.asList(MyApplication.getContext().getResources().getStringArray(R.array.speed)));
        dialog.setDataList(Arrays.asList(MyApplication.getContext().getResources().getStringArray(R.array.speed_name)));
        // The item passed back is parsed as a float and saved as the current speed; if parsing or
        // applying fails, the error is swallowed and the listener is not called.
        dialog.setListener((position, id, item) -> {
            try {
                float speed = Float.valueOf(String.valueOf(item));
                setSpeed(speed, true);
                listener.onSpeedSelected();
            } catch (Exception e) {
            }
        });
        dialog.show();
    }

    /**
     * 调整倍速
     *
     * @param fastThread 倍速
     * @param isNext     是否保存为当前倍速
     */
    public static void setSpeed(float fastThread, boolean isNext) {
        PlayerControl playerControl = PlayerManager.getInstance().getPlayerControl();
        if (playerControl != null) {
            playerControl.changeSpeed(false, fastThread);
        }
        // With isNext false the player's speed changes, but getSpeed keeps returning the earlier
        // value.
        if (isNext) {
            speed = fastThread;
        }
    }

    public interface OnSpeedSelectedListener {
        void onSpeedSelected();
    }
}
