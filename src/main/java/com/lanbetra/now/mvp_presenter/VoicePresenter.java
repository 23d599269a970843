/*
 * Uploads a voice entry as a multipart request. The parts are an optional file, an optional key
 * and the user id from CommonUtil.getCurrentOnlyCode. The boolean result from the server is passed
 * to the view, and a failure reports false after a toast.
 */
package com.lanbetra.now.mvp_presenter;

import android.text.TextUtils;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.mvp_contract.VoiceContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.ToastUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VoicePresenter extends MvpBasePresenter<VoiceContract.IVoiceView> implements VoiceContract.IVoicePresenter {

    @Override
    public void addVoice(String title, String key, String path) {
        MultipartBody.Part part = null;
        // An empty path or a file that does not exist leaves part null, so the request is sent
        // with no file part.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                // The file part is sent with the text/plain media type under the form field name
                // "file".
                RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), new File(path));
                part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            }
        }

        // An empty or null key gives a null body instead of an empty field.
        RequestBody keyBody = !TextUtils.isEmpty(key)
                ? RequestBody.create(MediaType.parse("multipart/form-data"), key) : null;

        RequestBody userIdBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), CommonUtil.getCurrentOnlyCode());

        // The second upload argument is always passed as null.
        ApiClient.getInstance().createService(ApiService.class)
                .uploadVoiceInfo(userIdBody, null, keyBody, part)
                .compose(RxSchedulers.<BaseResult<Boolean>>compose())
                .compose(getView().<BaseResult<Boolean>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> result) {
                        getView().uploadVoice(result.getResult());
                    }

                    @Override
                    public void onFailure(String message) {
                        // The failure message is shown as a centered long toast, and the view is
                        // then told the upload did not succeed.
                        ToastUtils.showLongToastCenter(message);
                        getView().uploadVoice(false);
                    }
                });
    }
}
