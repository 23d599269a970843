/*
 * Reads the player's repeat mode, steps it to the next mode and shows that mode on a TextView. A
 * mode is a pair: a mode number, 200 or 100, and a loop flag. The four mode checks combine
 * getPlayMode with isPlaying, which reads that loop flag. updateModeIcon finds the current pair,
 * and the matching show helper writes the next pair to the player, sets the label, shows a toast
 * and returns the icon, which updateModeIcon then places by gravity. Each call therefore both
 * advances the mode and refreshes the view.
 */
package com.lanbetra.now.player;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.util.AppLogger;
import com.lanbetra.now.util.ToastUtil;
import com.now.audioplayer.control.PlayerControl;

/**
 * 只管播放循环变化
 */
public class PlayModeHelper {

    /**
     * Falls back to 200 when there is no player control or reading the mode throws, so with no
     * player every check sees mode 200.
     */
    public static int getPlayMode() {
        int playMode = 200;
        try {
            PlayerControl playerControl = PlayerManager.getInstance().getPlayerControl();
            if (playerControl != null) {
                playMode = playerControl.getRepeatMode().getMode();
            }
        } catch (Throwable throwable) {
        }
        return playMode;
    }

    /**
     * Reads the repeat mode's loop flag, so in the checks below "Playing" means loop on and
     * "Paused" means loop off; returns false with no player control.
     */
    public static boolean isPlaying() {
        PlayerControl playerControl = PlayerManager.getInstance().getPlayerControl();
        if (playerControl != null) {
            return playerControl.getRepeatMode().isLoop();
        }
        return false;
    }

    public static boolean isPlayingOnceMode() {
        return getPlayMode() == 200 && isPlaying();
    }

    public static boolean isPausedOrderMode() {
        return getPlayMode() == 100 && !isPlaying();
    }

    public static boolean isPlayingOrderMode() {
        return getPlayMode() == 100 && isPlaying();
    }

    public static boolean isPausedOnceMode() {
        return getPlayMode() == 200 && !isPlaying();
    }

    /**
     * Each call moves to the next mode: 200 off to 200 on, 200 on to 100 off, 100 off to 100 on,
     * and 100 on back to 200 off. With a null playlist, fewer than two songs, or a "train" song,
     * 200 on goes straight back to 200 off. Gravity 0 puts the icon on the left and 1 on top; any
     * other gravity still changes the mode and the text but sets no icon.
     */
    public static void updateModeIcon(TextView view, int gravity) {
        try {
            Drawable drawable = null;
            if (isPausedOnceMode()) {
                drawable = showOnceCycle(view, gravity);
            } else if (isPlayingOnceMode()) {
                if (PlayerManager.getInstance().getPlaylist() != null && PlayerManager.getInstance().getPlaylist().size() > 1
                        && !"train".equals(PlayerManager.getInstance().getCurrentSong().getCourseType())) {
                    drawable = showPlayOrder(view, gravity);
                } else {
                    //列表不足两首或训练时只播一次
                    drawable = showPlayOnce(view, gravity);
                }
            } else if (isPausedOrderMode()) {
                drawable = showOrderCycle(view, gravity);
            } else if (isPlayingOrderMode()) {
                drawable = showPlayOnce(view, gravity);
            }
            switch (gravity) {
                case 0:
                    view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    break;
                case 1:
                    view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    break;
            }
        } catch (Exception e) {
            // Any exception is logged and the remaining steps are skipped, so the mode may already
            // have changed while the icon was not set.
            AppLogger.logErrorWithTag("tag", "e:" + e.getMessage());
        }
    }

    /**
     * Each show helper sets its mode first, then loads the icon for gravity 0 or 1 (null for any
     * other value), and uses one string resource for both the label and the toast.
     */
    private static Drawable showOnceCycle(TextView view, int gravity) {
        setOnceCycleMode();
        Drawable drawable = null;
        if (gravity == 0) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_radio_model_single_one);
        } else if (gravity == 1) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_play_mode_single_cycle);
        }
        view.setText(MyApplication.getContext().getString(R.string.string_once_cycle));
        String msg = MyApplication.getContext().getString(R.string.string_once_cycle);
        ToastUtil.showToast(msg);
        return drawable;
    }

    private static Drawable showOrderCycle(TextView view, int gravity) {
        setOrderCycleMode();
        Drawable drawable = null;
        if (gravity == 0) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_radio_model_order_cycle);
        } else if (gravity == 1) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_play_mode_order_cycle);
        }
        view.setText(MyApplication.getContext().getString(R.string.string_order_cycle));
        String msg = MyApplication.getContext().getString(R.string.string_order_cycle);
        ToastUtil.showToast(msg);
        return drawable;
    }

    private static Drawable showPlayOrder(TextView view, int gravity) {
        setPlayOrderMode();
        Drawable drawable = null;
        if (gravity == 0) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_radio_modle_single_list);
        } else if (gravity == 1) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_play_mode_oder);
        }
        view.setText(MyApplication.getContext().getString(R.string.string_play_order));
        String msg = MyApplication.getContext().getString(R.string.string_play_order);
        ToastUtil.showToast(msg);
        return drawable;
    }

    /**
     * Does nothing when no player control exists, so the set helpers have no effect before the
     * player is ready.
     */
    public static void setPlayMode(int mode, boolean loop) {
        PlayerControl playerControl = PlayerManager.getInstance().getPlayerControl();
        if (playerControl != null) {
            playerControl.setRepeatMode(mode, loop);
        }
    }

    public static void setOnceCycleMode() {
        setPlayMode(200, true);
    }

    public static void setPlayOrderMode() {
        setPlayMode(100, false);
    }

    public static void setOrderCycleMode() {
        setPlayMode(100, true);
    }

    public static void setOnceMode() {
        setPlayMode(200, false);
    }

    private static Drawable showPlayOnce(TextView view, int gravity) {
        setOnceMode();
        Drawable drawable = null;
        if (gravity == 0) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_radio_modle_single_order);
        } else if (gravity == 1) {
            drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_play_mode_single_one);
        }

        view.setText(MyApplication.getContext().getString(R.string.string_play_once));
        String msg = MyApplication.getContext().getString(R.string.string_play_once);
        ToastUtil.showToast(msg);
        return drawable;
    }
}
