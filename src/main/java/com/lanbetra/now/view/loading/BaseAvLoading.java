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
        // The list is reset before dismissing, so it is cleared even if a doDismiss throws.
        List<BaseAvLoading> oldList = dialogList;
        dialogList = new ArrayList<>();
        for(BaseAvLoading baseAvLoading:oldList){
            try {
                baseAvLoading.doDismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    public abstract void showDialog();

    public abstract void doDismiss();

}
