/*
 * Splash screen that makes startup wait for privacy consent, sets up SDKs and background services,
 * and asks for storage permission. It then sends the user to the guide screen on first launch, or
 * shows a full-screen image before the main screen. Control runs from initView, which reads the
 * saved flags, to initData, which shows the consent dialog or starts at once, then to
 * initViewAndListener and initApp. initApp zips the full-screen ad request with today's poster
 * request and picks one result to show. loadFullAdImage shows that image and starts a three-second
 * countdown that ends in gotoMain, while a seven-second timer started in initApp also calls
 * gotoMain. adBanner, posterBean, disposable and timer are shared with the click handler and
 * onDestroy, and onDestroy reports the ad's shown and clicked flags.
 */
package com.lanbetra.now.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.commlibrary.utils.RxHelper;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.activity.poster.PosterTodayActivity;
import com.lanbetra.now.bean.Banner;
import com.lanbetra.now.bean.CheckDeviceEntity;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.event.PosterEvent;
import com.lanbetra.now.hms.HmsAnalytics;
import com.lanbetra.now.model.BannerMgr;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.model.WelcomeMgr;
import com.lanbetra.now.mvp_contract.WelcomeContract;
import com.lanbetra.now.mvp_presenter.WelcomePresenter;
import com.lanbetra.now.net.ApiClient;
import com.lanbetra.now.net.ApiService;
import com.lanbetra.now.net.RxSchedulers;
import com.lanbetra.now.payment.MiUiManager;
import com.lanbetra.now.payment.PayCenter;
import com.lanbetra.now.service.InitService;
import com.lanbetra.now.service.LazyInitService;
import com.lanbetra.now.util.CommonUtil;
import com.lanbetra.now.util.DateUtil;
import com.lanbetra.now.util.DeviceUtil;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.util.RomUtils;
import com.lanbetra.now.util.RxTimer;
import com.lanbetra.now.util.SpUtil;
import com.lanbetra.now.util.ToastUtils;
import com.lanbetra.now.util.XLog;
import com.lanbetra.now.view.dialog.CenterDialog;
import com.lanbetra.now.view.dialog.PrivacyPolicyDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * 启动页
 **/
@CreatePresenter(presenter = WelcomePresenter.class)
public class WelcomeActivity extends MvpBaseActivity implements WelcomeContract.IWelcomeView {
    public static final String TAG = "WelcomeActivity";
    @PresenterVariable
    WelcomePresenter welcomePresenter;
    @BindView(R.id.welcome_ad)
    ImageView welcomeAd;
    @BindView(R.id.skip_txt)
    TextView skipTxt;
    @BindView(R.id.poster_content_txt)
    TextView posterContentTxt;
    @BindView(R.id.poster_author_txt)
    TextView posterAuthorTxt;
    // 是否是第一次打开
    private boolean isFirst = false;
    // 是否同意隐私政策
    private boolean isAgreePrivacy;
    private RxPermissions rxPermissions;
    /**
     * Wraps this activity; every later call site passes weakReference.get() rather than this.
     */
    private WeakReference<WelcomeActivity> weakReference;
    // 广告
    private Banner adBanner;
    // 首页海报
    private PosterBean posterBean;
    // 是否展示广告图
    private int SHOW_AD_IMG = 0;
    // 是否点击广告图
    private int CLICK_AD_IMG = 0;
    // 跳过广告的次数
    private int SKIP_AD_TIME = 0;
    /**
     * Subscription of the three-second countdown, kept so gotoMain and onDestroy can stop it
     * before it calls gotoMain itself.
     */
    private Disposable disposable;
    /**
     * Seven-second fallback started in initApp; it is cancelled and cleared in onDestroy.
     */
    private RxTimer timer;

    @Override
    protected int setContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .init();
    }

    @Override
    protected void initView() {
        // Must run before anything reads weakReference or rxPermissions, since both later steps
        // use them.
        weakReference = new WeakReference<>(this);
        rxPermissions = new RxPermissions(weakReference.get());
        // 判断是否是第1次登陆app
        isFirst = SpUtil.getInstance().getBoolenValue("wizard_flag", true);
        // 是否同意隐私政策
        isAgreePrivacy = SpUtil.getInstance().getBoolenValue("agree_privacy_policy", false);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        XLog.e("tag","========isAgreePrivacy======="+isAgreePrivacy);
        // With consent already saved, setup starts at once; otherwise it waits on the privacy
        // dialog, and the refuse callback itself only opens a CenterDialog and does not start
        // setup.
        if (isAgreePrivacy) {
            // 直接跳转进程
            initViewAndListener();
        } else {
            new PrivacyPolicyDialog().showDialog(this, view -> {
                // 点击拒绝按钮
                new CenterDialog().showDialog(getSupportFragmentManager());
            }, view -> {
                // 点击同意按钮
                initViewAndListener();
            });
        }
    }

    private void initViewAndListener() {
        XLog.e("tag","========initViewAndListener=======");
        // Skips all SDK, service and permission setup once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Everything from here on runs only after consent, because both initData paths reach this
        // method only then.
        HmsAnalytics.getInstance().init(MyApplication.getInstance(), false);
        // 统计开启app
        StatisticalMgr.getInstance().statisticalOpenApp(DeviceUtil.getAndroidId());
        YouzanSDK.init(MyApplication.getInstance(), "YOUZAN_CLIENT_ID", new YouzanBasicSDKAdapter());
        // Either a purchase query or payment manager setup is picked by the ROM checks; a device
        // matching neither check gets neither.
        if (RomUtils.isEmui()) {
            PayCenter.getInstance().queryOwnedPurchases(weakReference.get());
        } else if (RomUtils.isMiui()) {
            MiUiManager.getInstance().init(MyApplication.getInstance());
        }
        // Both services are queued with empty Intents, so they receive no extras from this screen.
        InitService.enqueueWork(MyApplication.getInstance(), new Intent());
        LazyInitService.enqueueWork(MyApplication.getInstance(), new Intent());

        // 申请存储权限
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    // 初始化配置
                    WelcomeMgr.getInstance().initAPP();
                    // 跳转首页
                    if (isFirst) {
                        // Runs once the permission result arrives, whether granted or not, since
                        // the Boolean is not read; a first launch skips the ad and goes to the
                        // guide.
                        openActivity(GuideActivity.class, true);
                    } else {
                        initApp();
                    }
                });
        // The device-count check runs alongside the permission request, and its result comes back
        // in checkDeviceCountSuccess.
        if (UserMgr.getInstance().isLogin()) {
            // 当前设备数量
            welcomePresenter.checkDeviceCount();
        }
    }

    /**
     * 初始化APP
     */
    private void initApp() {
        // 同时请求全屏广告和今日海报
        Observable.zip(BannerMgr.getInstance().getFullScreenAd(),
                ApiClient.getInstance().createService(ApiService.class).getTodayPoster(),
                (banner, result) -> {
                    // The poster is posted as a sticky event whenever it exists, even when the
                    // banner wins, so later subscribers can still read it.
                    if (result != null && result.getResult() != null) {
                        PosterEvent event = new PosterEvent(true, result.getResult());
                        EventBus.getDefault().postSticky(event);
                    }
                    // 如果广告不为空并且广告在有效时间范围内
                    if (banner != null && banner.getId() > 0 && !TextUtils.isEmpty(banner.getImgURL())
                            && DateUtil.compareData(banner.getStart_time(), banner.getEnd_time())) {
                        // The banner wins only with a positive id, a non-empty image URL and a
                        // true DateUtil.compareData result for its start and end times.
                        return banner;
                    }
                    // 如果广告为空，返回海报
                    if (result != null && result.getResult() != null) {
                        // The poster is the fallback, and onNext still shows it only if the saved
                        // show_full_screen_poster flag is true.
                        return result.getResult();
                    }
                    // A plain Object stands for nothing to show, because zip cannot emit null;
                    // onNext sends it straight to gotoMain.
                    return new Object();
                })
                .compose(RxSchedulers.compose())
                .compose(bindLifecycle())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        // The type of the emitted value picks the path: a Banner, an enabled
                        // PosterBean, or anything else, including a disabled poster, which goes to
                        // the main screen.
                        if (o instanceof Banner) {
                            adBanner = (Banner) o;
                            loadFullAdImage(adBanner.getImgURL());
                        } else if (o instanceof PosterBean && SpUtil.getInstance().getBoolenValue("show_full_screen_poster", false)) {
                            posterBean = (PosterBean) o;
                            loadFullAdImage(posterBean.getPoster_image());
                        } else {
                            gotoMain();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });

        timer = new RxTimer();
        // After 7 seconds gotoMain runs whatever the zip produced, which also covers a zip error,
        // since onError does nothing.
        timer.timerDown(7, new RxTimer.RxAction() {
            @Override
            public void onComplete() {
                gotoMain();
            }

            @Override
            public void action(long number) {

            }
        });
    }

    /**
     * 加载广告图片
     */
    private void loadFullAdImage(String img) {
        // An empty URL returns silently, leaving only the seven-second timer to move on.
        if (isFinishing() || isDestroyed() || TextUtils.isEmpty(img)) {
            return;
        }
        // Everything in onResourceReady runs only after the bitmap loads, so the skip text and
        // countdown appear only for a successful load.
        ImageLoader.loadImageUrl(weakReference.get(), img, new BitmapImageViewTarget(welcomeAd) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                // Poster text is filled only on the poster path, because posterBean is set only in
                // that branch of onNext.
                if (posterBean != null) {
                    posterContentTxt.setText(posterBean.getCelebrated());
                    if (!TextUtils.isEmpty(posterBean.getAuthor())) {
                        posterAuthorTxt.setText(String.format("-%s", posterBean.getAuthor()));
                    }
                }
                welcomeAd.setImageBitmap(resource);
                skipTxt.setVisibility(View.VISIBLE);
                // 定时三秒
                RxHelper.countdown(3).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stored so a skip, a tap or onDestroy can dispose the countdown before it
                        // reaches gotoMain.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Integer value) {
                        // Each tick rewrites the label with the value emitted by
                        // RxHelper.countdown and the jump text.
                        skipTxt.setText(String.format(getString(R.string.count_down_txt), value, getString(R.string.string_second_jump)));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        skipTxt.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        skipTxt.setVisibility(View.GONE);
                        gotoMain();
                    }
                });
                // Marks the image as shown for the display flag sent from onDestroy; it is set
                // only after a successful load.
                SHOW_AD_IMG = 1;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 统计广告点击率
        if (adBanner != null) {
            // Reported once per activity and only for a banner, not a poster; the click and show
            // flags are each 0 or 1.
            StatisticalMgr.getInstance().statisticalAdClick("ad", adBanner.getId(), ConsCommon.PLATFORM, CLICK_AD_IMG, SHOW_AD_IMG);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Nulling the timer after cancel makes a second pass through this check a no-op.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    //   //   //   //   //   //   //   //   //   //
    //   事件监听区域
    // //   //   //   //   //   //   //   //   //   //

    @OnClick({R.id.skip_txt, R.id.welcome_ad})
    public void onViewClicked(View view) {
        // Both taps act only when a banner or poster was picked; with neither, the tap does
        // nothing.
        switch (view.getId()) {
            case R.id.skip_txt:
                // 跳过启动页广告
                if (adBanner != null) {
                    // 统计跳过次数
                    SKIP_AD_TIME++;
                    // Saves today's date together with the skip count; SKIP_AD_TIME starts at 0
                    // for each activity, so the first skip writes 1.
                    SpUtil.getInstance().saveStringToSp("ad_skip_date", DateUtil.getDateYMD());
                    SpUtil.getInstance().saveIntToSp("ad_skip_time", SKIP_AD_TIME);
                    gotoMain();
                } else if (posterBean != null) {
                    gotoMain();
                }
                break;
            case R.id.welcome_ad:
                if (adBanner != null) {
                    // The click flag is set before finish so that onDestroy reports it.
                    CLICK_AD_IMG = 1;
                    CommonUtil.goNextBannerOrWebView(weakReference.get(), adBanner.getTag(), adBanner.getLessionsID(), null, "WelcomeActivity");
                    finish();
                } else if (posterBean != null) {
                    PosterTodayActivity.startWithPoster(weakReference.get(), posterBean);
                    finish();
                }
                break;
        }
    }

    // 跳转首页
    private void gotoMain() {
        // Disposing first stops a running countdown from calling gotoMain a second time through
        // onComplete.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        openActivity(MainActivity.class, true);
    }

    // //   //   //   //   //   //   //   //   //   //
    // 触发事件结果反馈方法
    // //   //   //   //   //   //   //   //   //   //
    @Override
    public void checkDeviceCountSuccess(CheckDeviceEntity entity) {
        // 状态为0时清除用户信息
        if (entity.getStatus() == 0) {
            // A status of 0 clears the local user info and shows the server message; any other
            // status is ignored.
            UserMgr.getInstance().clearUserInfo();
            ToastUtils.showShortToastCenter(entity.getMessage());
        }
    }

}
