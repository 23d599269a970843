/*
 * Requests the book-list category tabs and sends them to the view. When the request reports an
 * error, the view gets the tabs parsed from BCTab.json instead, so a list is delivered on both
 * paths. The request is not bound to the view's lifecycle.
 */
package com.lanbetra.now.mvp_presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.ChatBookTab;
import com.lanbetra.now.mvp_contract.ChatBookContract;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.NowApiService;
import com.lanbetra.now.net.RetrofitClient;
import com.lanbetra.now.net.SchedulerTransformers;
import com.lanbetra.now.util.AssetReader;

import java.util.ArrayList;
import java.util.List;

public class ChatBookPresenter extends MvpBasePresenter<ChatBookContract.IChatBookView> implements ChatBookContract.IChatBookPresenter {

    public void loadChatBooks() {
        RetrofitClient.getInstance().createService(NowApiService.class)
                .getChatBookTabs()
                .compose(SchedulerTransformers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<List<ChatBookTab>>>() {

                    @Override
                    public void showMessage(String msg) {
                        // The base observer still handles the message first; the asset fallback
                        // runs after it.
                        super.showMessage(msg);

                        // fall back to the tabs bundled in the assets
                        String json = AssetReader.readAssetAsString(MyApplication.getContext(), "BCTab.json");

                        // Gson builds the list from the TypeToken's generic type; assigning it to
                        // ArrayList relies on Gson's default of ArrayList for a List target.
                        final ArrayList<ChatBookTab> chapterModels = new Gson().fromJson(json, new TypeToken<List<ChatBookTab>>() {
                        }.getType());

                        // mView is checked because the view may already be detached.
                        if (mView != null) {
                            mView.showChatBookTabs(chapterModels);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult<List<ChatBookTab>> result) {
                        if (mView != null) {
                            // The server's result is passed on as it is, with no fallback when it
                            // is null.
                            mView.showChatBookTabs(result.getResult());
                        }
                    }
                });
    }
}
