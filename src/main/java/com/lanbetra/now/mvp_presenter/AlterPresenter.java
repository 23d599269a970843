/*
 * Fetches alert info of a given type from the server for the current channel and passes it to the
 * view. A filter step drops the response when its result id equals the value stored locally under
 * the type's "_welcome_date" key. The filter runs before the scheduler and lifecycle transformers,
 * so a dropped item never reaches the observer and the view is not called.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.BaseResult;
import com.lanbetra.now.mvp_contract.AlterContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.BaseObserver;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.ChannelUtils;
import com.lanbetra.now.util.SpUtil;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public class AlterPresenter extends MvpBasePresenter<AlterContract.IAlterInfoView> implements AlterContract.IAlterPresenter {
    @Override
    public void getAlterInfo(final String type) {
        ApiClient.getInstance().createService(ApiService.class).getAlterInfo(ChannelUtils.getChannel(),1,type)
                .filter(new Predicate<BaseResult<AlterBean>>() {
                    @Override
                    public boolean test(BaseResult<AlterBean> alterBeanBaseResult) throws Exception {
                        AlterBean result= alterBeanBaseResult.getResult();
                        // The stored value defaults to -1 when nothing is saved. For example,
                        // stored 5 with result id 5 is dropped, while result id 6 is delivered.
                        int lastDay= SpUtil.getInstance().getIntValue(type+"_welcome_date",-1);
                        // A response with a null result is not filtered out, so the view receives
                        // null along with the type.
                        if (result!=null){
                            int nowDay=result.getId();
                            if (lastDay==nowDay){
                                return false;
                            }else {
                                return true;
                            }
                        }
                        return true;
                    }
                }).compose(RxSchedulers.compose())
                .compose(mView.bindLifecycle())
                .subscribe(new BaseObserver<BaseResult<AlterBean>>() {

                    @Override
                    public void onSuccess(BaseResult<AlterBean> result) {
                        if (result!=null){
                            getView().alterInfo(result.getResult(),type);
                        }

                    }
        });
    }
}
