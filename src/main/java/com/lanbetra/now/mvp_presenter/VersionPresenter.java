/*
 * Asks the API for version info for this platform and the installed version code. The result
 * reaches the view one second after it arrives, and a failed request reports null to the view.
 */
package com.lanbetra.now.mvp_presenter;

import com.lanbetra.commlibrary.mvp.MvpBasePresenter;
import com.lanbetra.now.MyApp;
import com.lanbetra.now.bean.Version;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.mvp_contract.VersionContract;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.util.VersionUtil;

import io.reactivex.observers.DefaultObserver;

import java.util.concurrent.TimeUnit;

/**
 * 版本presenter
 */
public class VersionPresenter extends MvpBasePresenter<VersionContract.IVersionView> implements VersionContract.IVersionPresenter {
    @Override
    public void checkVersion() {
        ApiClient.getInstance().createService(ApiService.class)
                .getVersion(ConsCommon.PLATFORM, VersionUtil.getVersionCode(MyApp.getInstance()) + "")
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.<Version>compose())
                .subscribe(new DefaultObserver<Version>() {
                    @Override
                    public void onNext(Version version) {
                        // A null version never reaches the view here; only onError passes null.
                        if (version != null && mView != null) {
                            mView.checkVersionView(version);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.checkVersionView(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
