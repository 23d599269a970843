/*
 * Wraps StarrySky's repeat mode as three app modes: single-section (the library's
 * SINGLE_MODE_ONE), order (0) and single-cycle (1). Every setter goes through setPlayMode, which
 * writes the mode and logs an analytics event. setClickPlayMode moves one step per tap and updates
 * a TextView's label and icon through private helpers. Each of those helpers sets its mode first
 * and then shows a toast.
 */
package com.lanbetra.now.player;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.util.BaiduStatistics;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.util.XLog;
import com.lzx.starrysky.StarrySky;
import com.lzx.starrysky.ext.PlaybackStateCompatExtKt;

public class PlayModeUtils {

    public static int getPlayMode(){
        return   StarrySky.with().getRepeatMode();
    }

    /**
     * 当前模式是否是单节播放
     */
    public static boolean isPlayModeSingleOne() {
        return getPlayMode()==PlaybackStateCompatExtKt.getSINGLE_MODE_ONE();
    }

    /**
     * 当前模式是否是顺序播放
     */
    public static boolean isPlayModeOrder() {
        // Order and single-cycle are compared as the raw values 0 and 1, while single-section uses
        // the library's constant.
        return getPlayMode()== 0;
    }

    /**
     * 当前模式是否是单曲循环
     */
    public static boolean isPlayModeCycleOne() {
        return getPlayMode()==1;
    }

    /**
     * 设置播放模式
     */
    public static void setPlayMode(int mode) {
        // The mode is applied first, then logged. The event name is "radio_play_model" when the
        // current song's type is "station", and "play_model" otherwise. Values other than the
        // three modes are applied but not logged.
        StarrySky.with().setRepeatMode(mode);
        String event="play_model";
        if(PlayCenter.getInstance().getNowPlayingSongInfo()!=null
                && "station".equals(PlayCenter.getInstance().getNowPlayingSongInfo().getType())){
            event="radio_play_model";
        }
        if(mode==PlaybackStateCompatExtKt.getSINGLE_MODE_ONE()){
            BaiduStatistics.addEvent(MyApplication.getInstance().getApplicationContext(), event,"单节播放");
        }else if(mode==1){
            BaiduStatistics.addEvent(MyApplication.getInstance().getApplicationContext(),event,"单曲循环");
        }else if(mode==0){
            BaiduStatistics.addEvent(MyApplication.getInstance().getApplicationContext(),event,"顺序播放");
        }
    }

    /**
     * 设置播放模式-单节播放
     */
    public static void setPlayModeSingleOne() {
        setPlayMode(PlaybackStateCompatExtKt.getSINGLE_MODE_ONE());
    }

    /**
     * 设置播放模式-顺序播放
     */
    public static void setPlayModeOrder() {
        setPlayMode(0);
    }

    /**
     * 设置播放模式-单曲循环
     */
    public static void setPlayModeCycleOne() {
        setPlayMode(1);
    }



    /**
     * Cycle of modes: single-section becomes single-cycle. Single-cycle becomes order only when
     * the list has more than one song and the current song is not "train", and otherwise becomes
     * single-section. Order becomes single-section. For example, single-cycle with a three-track
     * course list becomes order. Style 0 places the icon at the left and style 1 at the top. A
     * mode outside the three leaves the drawable null, which clears that slot. Any exception is
     * logged and the view is left as it was.
     */
    public static void setClickPlayMode(TextView tv,int style) {
        try {
            Drawable drawable = null;
            if (isPlayModeSingleOne()) {//是否是单节播放
                drawable = setModeCycleOne(tv,style);
            } else if (isPlayModeCycleOne()){//是否是单曲循环
                //是否能使用顺序播放
                if (PlayCenter.getInstance().getSongList()!=null
                        &&PlayCenter.getInstance().getSongList().size()>1
                        && !"train".equals(PlayCenter.getInstance().getNowPlayingSongInfo().getType())) {
                    drawable = setModeOrder(tv,style);
                } else {
                    drawable = setSingleOne(tv,style);
                }
            }else if(isPlayModeOrder()){
                drawable = setSingleOne(tv,style);
            }
            switch (style){
                case 0:
                    tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    break;
                case 1:
                    tv.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                    break;
            }

        }catch (Exception e){
            XLog.e("tag","e:"+e.getMessage());
        }
    }


    /**
     * The three helpers work alike. Each sets its mode (which logs the event), picks the icon by
     * style, updates the label and toasts the same text. A style other than 0 or 1 returns null.
     */
    private static Drawable setSingleOne(TextView tv,int style){
        setPlayModeSingleOne();
        Drawable drawable=null;
        if(style==0){
            drawable= MyApplication.getInstance().getResources().getDrawable(R.mipmap.icon_radio_modle_single_order);
        }else if(style==1){
            drawable= MyApplication.getInstance().getResources().getDrawable( R.mipmap.icon_play_mode_single_one);
        }
        tv.setText(MyApplication.getInstance().getString(R.string.string_play_once));
        ToastUtils.showShortToastCenter(MyApplication.getInstance().getString(R.string.string_play_once));
        return drawable;
    }

    private static Drawable setModeOrder(TextView tv,int style){
        setPlayModeOrder();
        Drawable drawable=null;
        if(style==0){
            drawable= MyApplication.getInstance().getResources().getDrawable(R.mipmap.icon_radio_modle_single_list);
        }else if(style==1){
            drawable= MyApplication.getInstance().getResources().getDrawable( R.mipmap.icon_play_mode_oder);
        }
        tv.setText(MyApplication.getInstance().getString(R.string.string_play_order));
        ToastUtils.showShortToastCenter(MyApplication.getInstance().getString(R.string.string_play_order));
        return drawable;
    }

    private static Drawable setModeCycleOne(TextView tv,int style){
        setPlayModeCycleOne();
        Drawable drawable=null;
        if(style==0){
            drawable= MyApplication.getInstance().getResources().getDrawable(R.mipmap.icon_radio_model_single_one);
        }else if(style==1){
            drawable= MyApplication.getInstance().getResources().getDrawable( R.mipmap.icon_play_mode_single_cycle);
        }
        tv.setText(MyApplication.getInstance().getString(R.string.string_once_cycle));
        ToastUtils.showShortToastCenter(MyApplication.getInstance().getString(R.string.string_once_cycle));
        return drawable;
    }

}
