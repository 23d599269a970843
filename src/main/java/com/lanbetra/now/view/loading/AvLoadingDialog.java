/*
 * Shows loading spinners as AlertDialogs and tracks each one in the shared dialogList from
 * BaseAvLoading. show() creates, shows and registers an instance. dismissDialog() hides and
 * dismisses every registered AvLoadingDialog and removes it from the list.
 */
package com.lanbetra.now.view.loading;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Iterator;

import com.lanbetra.now.R;
import com.wang.avi.AVLoadingIndicatorView;

public class AvLoadingDialog extends BaseAvLoading{

    private Context mContext;
    private boolean mIsCancel;
    private AlertDialog alertDialog;
    private AVLoadingIndicatorView loadingIndicatorView;

    /**
     * Each call makes a new instance and spinner; earlier ones stay open until dismissDialog or
     * unloadAllDialog.
     */
    public static synchronized AvLoadingDialog show(Context context,
                                                    boolean isCancel){

        AvLoadingDialog loadingDialog = new AvLoadingDialog();
        loadingDialog.mContext = context;
        loadingDialog.mIsCancel = isCancel;
        loadingDialog.showDialog();

        dialogList.add(loadingDialog);

        return loadingDialog;
    }

    @Override
    public void showDialog() {

        alertDialog = new AlertDialog.Builder(mContext, R.style.lightMode).create();
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.layout_loading_dialog_view, null);
        loadingIndicatorView = loadingView.findViewById(R.id.avi);
        loadingIndicatorView.show();
        alertDialog.setView(loadingView);
        // isCancel decides whether the back key can close the spinner.
        alertDialog.setCancelable(mIsCancel);
        alertDialog.show();

    }

    @Override
    public void doDismiss() {
        if(alertDialog!=null){
            alertDialog.dismiss();
        }
    }

    public static void dismissDialog(){
        hideDialog();
    }

    /**
     * Dismisses every AvLoadingDialog in the list and removes each dismissed one from it.
     */
    private static synchronized void hideDialog(){
        //对正在打开的框进行关闭
        Iterator<? extends BaseAvLoading> iterator = dialogList.iterator();
        while(iterator.hasNext()){
            BaseAvLoading baseAvLoading = iterator.next();
            // Only AvLoadingDialog entries are dismissed and removed; other BaseAvLoading
            // subclasses stay in the list.
            if(baseAvLoading instanceof AvLoadingDialog){
                AvLoadingDialog avLoadingDialog = (AvLoadingDialog) baseAvLoading;
                if(avLoadingDialog.loadingIndicatorView != null){
                    avLoadingDialog.loadingIndicatorView.hide();
                }
                baseAvLoading.doDismiss();
                // Removing through the iterator lets the loop drop entries without a
                // ConcurrentModificationException.
                iterator.remove();
            }
        }
    }

}
