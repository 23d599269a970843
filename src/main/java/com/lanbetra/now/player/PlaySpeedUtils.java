package com.lanbetra.now.player;

import androidx.fragment.app.FragmentManager;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.view.dialog.BottomSpeedListDialog;
import com.lzx.starrysky.StarrySky;

import java.util.Arrays;

public class PlaySpeedUtils {



    public static void setPlaySpeed(FragmentManager manager, setSpeedCallBackLister lister) {
        BottomSpeedListDialog bottomSpeedListDialog = new BottomSpeedListDialog();
            bottomSpeedListDialog.setResultData(
                    Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.speed)));
            bottomSpeedListDialog.setShowData(
                    Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.speed_name)));
        bottomSpeedListDialog.setAdapterOnItemViewClick((view, position, o) -> {
            try {
                setPlaybackSpeed(Float.valueOf(String.valueOf(o)),true);
                lister.speedSuccess();
            } catch (Exception e) {
            }
        });
        bottomSpeedListDialog.show(manager, BottomSpeedListDialog.class.getSimpleName());

    }

    private static float mPlaySpeed=1f;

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
