/*
 * Offers a speed picker dialog, applies the chosen rate through StarrySky's onDerailleur, and
 * keeps the last saved rate in a static field for later reads.
 */
package com.lanbetra.now.player;

import androidx.fragment.app.FragmentManager;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.view.dialog.BottomSpeedListDialog;
import com.lzx.starrysky.StarrySky;

import java.util.Arrays;

public class PlaySpeedUtils {



    /**
     * The dialog is built on ActivityStack's current activity. R.array.speed holds the values
     * returned on selection, and R.array.speed_name holds the labels. A selection that does not
     * parse as a float is swallowed, and the callback is not called.
     */
    public static void setPlaySpeed(FragmentManager manager, setSpeedCallBackLister lister) {
        BottomSpeedListDialog bottomSpeedListDialog = new BottomSpeedListDialog(com.lanbetra.now.ActivityStack.getInstance().getCurrentActivity());
            bottomSpeedListDialog.setResultData(
                    Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.speed)));
            bottomSpeedListDialog.setDataList(
                    Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.speed_name)));
        bottomSpeedListDialog.setListener((view, position, o) -> {
            try {
                setPlaybackSpeed(Float.valueOf(String.valueOf(o)),true);
                lister.speedSuccess();
            } catch (Exception e) {
            }
        });
        bottomSpeedListDialog.show();

    }

    /**
     * Process-wide and not persisted. It starts at 1f.
     */
    private static float mPlaySpeed=1f;

    /**
     * With isSave false, the rate is applied without changing what getPlaybackSeed returns.
     */
    public static void setPlaybackSpeed(float speed,boolean isSave) {
        StarrySky.with().onDerailleur(false,speed);
        if(isSave){
            mPlaySpeed = speed;
        }
    }

    public static float getPlaybackSeed(){
        return  mPlaySpeed;
    }


    public interface setSpeedCallBackLister{
        void speedSuccess();
    }
}
