package com.lanbetra.now.view.loading;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAvLoading {

    /**
     * Shared by all subclasses. It grows on every show; AvLoadingDialog.dismissDialog removes
     * the AvLoadingDialogs and unloadAllDialog empties it.
     */
    protected static List<BaseAvLoading> dialogList = new ArrayList<>();

    public static void unloadAllDialog(){

        //全部卸载
        try {
            for(BaseAvLoading baseAvLoading:dialogList){
                baseAvLoading.doDismiss();
            }
            // Skipped if any doDismiss throws, because the exception is swallowed before this
            // line.
            dialogList = new ArrayList<>();
        }catch (Exception e){
        }

    }

    public abstract void showDialog();

    public abstract void doDismiss();

}
