/*
 * Loads quick-question tags from the server. If the request fails, it falls back to the bundled
 * FQ.json asset parsed with Gson, so the view still gets a list when offline. It also uploads the
 * user's chosen question ids as one comma-separated string along with a type.
 */
package com.lanbetra.now.mvp_presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.bean.Question;
import com.lanbetra.now.mvp_contract.FastQuestionContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.AssetsUtil;

import java.util.ArrayList;
import java.util.List;

public class FastQuestionPresenter extends MvpBasePresenter<FastQuestionContract.IFastQuestionView> implements FastQuestionContract.IFastQuestionPresenter {
    @Override
    public void getQuestionData() {
        ApiClient.getInstance().createService(ApiService.class).getFastQuestionTag()
                .compose(RxSchedulers.<BaseResult<List<Question>>>compose())
                .subscribe(new BaseObserver<BaseResult<List<Question>>>() {
                    @Override
                    public void onSuccess(BaseResult<List<Question>> fastQuestionlist) {
                        if (mView != null) {
                            // The result list is passed as is, so a response without a result
                            // gives the view null.
                            mView.questionDataView(fastQuestionlist.getResult());
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);

                        // Fall back to the bundled question list
                        String text = AssetsUtil.getStr(MyApplication.getInstance(),"FQ.json");
                        Gson gson=new Gson();
                        // The TypeToken keeps the generic List<Question> type for Gson. If the
                        // asset text is null, Gson returns null and the view is not called.
                        List<Question> entity= gson.fromJson(text,new TypeToken<List<Question>>(){}.getType());
                        if (entity!=null && mView != null){
                            // The cast relies on Gson building an ArrayList for a List target,
                            // which is its default.
                            mView.questionDataView((ArrayList<Question>) entity);
                        }


                    }
                });

    }

    @Override
    public void upLoadUserSelect(List<Integer> idList, int type) {
        // Ids are joined with a trailing comma, for example [3, 8] becomes "3,8,". A null list
        // sends an empty string.
        String ids = "";
        if (idList != null) {
            StringBuffer sdIDList = new StringBuffer();
            for (int sdId : idList) {
                sdIDList.append(sdId);
                sdIDList.append(",");
            }
            ids = sdIDList.toString();
        }

        ApiClient.getInstance().createService(ApiService.class).upLoadFastQuestionIds(ids, type)
                .compose(RxSchedulers.<BaseResult<Boolean>>compose())
                .subscribe(new BaseObserver<BaseResult<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResult<Boolean> booleanBaseResult) {
                        // Only the success flag reaches the view. Failures go through the base
                        // observer's default handling.
                        if (mView != null) {
                            mView.upLoadUserSelectDataView(booleanBaseResult.isSuccess());
                        }
                    }

                });

    }

}
