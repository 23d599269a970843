package com.lanbetra.now.view;

/**
 * Each callback passes the seek bar, so one listener can serve several bars. Progress arrives as
 * an int.
 */
public interface CircularSeekBarListener {

    /**
     * 开始拖动时回调
     *
     * @param seekBar 当前的 CircularSeekBar
     */
    public void onStartTracking(CircularSeekBar seekBar);

    /**
     * 进度改变时回调
     *
     * @param seekBar  当前的 CircularSeekBar
     * @param progress 当前的进度
     * @param fromUser 进度改变是否由用户造成
     */
    public void onProgressChanged(CircularSeekBar seekBar, int progress, boolean fromUser);

    /**
     * 停止拖动时回调
     *
     * @param seekBar CircularSeekBar
     */
    public void onStopTracking(CircularSeekBar seekBar);
}
