/*
 * Builds the user-centre screen and keeps it in step with the login state and with server data.
 * initEventAndData binds the views. If a user is logged in, it then asks the user,
 * plan-certificate and notice-count presenters for data, and their callbacks (userInfo,
 * planCertData, noticeCount) fill in the text and images. If no one is logged in, it shows
 * placeholders instead. onViewClicked routes taps by view id, and most destinations require a
 * login before opening. Event-bus codes re-run the init, refresh parts of the screen or redraw the
 * name and avatar. The first time the fragment becomes visible, it asks for a popup for the
 * "user_center" position and, after one second, slides the card layout up and then shakes it. The
 * cached mMineUserInfo is written by userInfo and read by several click cases.
 */
package com.lanbetra.now.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.commlibrary.mvp.CreatePresenter;
import com.lanbetra.commlibrary.mvp.PresenterVariable;
import com.lanbetra.commlibrary.utils.OpenUrlHelper;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.CollectActivity;
import com.lanbetra.now.activity.setting.FeedbackActivity;
import com.lanbetra.now.activity.main.MainActivity;
import com.lanbetra.now.activity.user.NoticeActivity;
import com.lanbetra.now.activity.member.OrderActivity;
import com.lanbetra.now.activity.PracticeProcessActivity;
import com.lanbetra.now.activity.promotion.PromotionActivity;
import com.lanbetra.now.activity.promotion.PromotionAddActivity;
import com.lanbetra.now.activity.setting.SettingsActivity;
import com.lanbetra.now.activity.WebViewActivity;
import com.lanbetra.now.activity.base.MvpBaseFragment;
import com.lanbetra.now.activity.member.RechargeActivity;
import com.lanbetra.now.activity.member.SubscribeActivity;
import com.lanbetra.now.activity.plan.PlanCertListActivity;
import com.lanbetra.now.activity.user.LoginCenter;
import com.lanbetra.now.activity.user.MineActivity;
import com.lanbetra.now.activity.user.UserInfoActivity;
import com.lanbetra.now.bean.AlterBean;
import com.lanbetra.now.bean.PlanCertificate;
import com.lanbetra.now.bean.User;
import com.lanbetra.now.bean.UserCenterInfo;
import com.lanbetra.now.constant.ConsClickOrigin;
import com.lanbetra.now.constant.ConsCommon;
import com.lanbetra.now.constant.ConsUrl;
import com.lanbetra.now.model.MemberCenterMgr;
import com.lanbetra.now.model.StatisticalMgr;
import com.lanbetra.now.model.UserMgr;
import com.lanbetra.now.mvp_contract.AlterContract;
import com.lanbetra.now.mvp_contract.NoticeCountContract;
import com.lanbetra.now.mvp_contract.PlanCertContract;
import com.lanbetra.now.mvp_contract.UserContract;
import com.lanbetra.now.mvp_presenter.AlterPresenter;
import com.lanbetra.now.mvp_presenter.NoticeCountPresenter;
import com.lanbetra.now.mvp_presenter.PlanCertPresenter;
import com.lanbetra.now.mvp_presenter.UserPresenter;
import com.lanbetra.now.util.ImageLoader;
import com.lanbetra.now.view.CircleImageView;
import com.lanbetra.now.view.dialog.FocusNowDialog;
import com.lanbetra.now.view.dialog.PopupAlterDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The fragment implements the four view contracts, so each listed presenter reports its results
 * back through the matching callback below.
 */
@CreatePresenter(presenter = {UserPresenter.class, NoticeCountPresenter.class, AlterPresenter.class,PlanCertPresenter.class})
public class MineFragment extends MvpBaseFragment implements UserContract.IUserView, NoticeCountContract.IMineView, AlterContract.IAlterInfoView,PlanCertContract.IPlanCertView {

    // The layout that is slid up and shaken on first visibility; it is bound in initViews.
    LinearLayout mLinearLayout;
    // Requests the user-centre data that arrives in userInfo.
    @PresenterVariable
    UserPresenter userPresenter;
    // Requests the unread notice count that arrives in noticeCount.
    @PresenterVariable
    NoticeCountPresenter minePresenter;
    // Requests popup data that arrives in alterInfo.
    @PresenterVariable
    AlterPresenter alterPresenter;
    // Requests the plan-certificate list that arrives in planCertData.
    @PresenterVariable
    PlanCertPresenter planCertPresenter;
    // These views are bound in initViews, so the callbacks that write to them assume
    // initEventAndData has already run.
    TextView userGifTxt;
    TextView userNoticeCountTxt;
    TextView userCertCountTxt;
    TextView userVipTimeTxt;
    TextView userExerciseCourseTxt;
    TextView userCouponsCountTxt;
    TextView userAccountCoinTxt;
    TextView userNameTxt;
    CircleImageView userHeadImg;
    ImageView userPendantImg;
    TextView userVipTxt;
    TextView userCodeTxt;

    NestedScrollView mineLayout;

    // Dot that onFragmentResume shows while MainActivity.PAGE_MINE_READ_IDS is not -1.
    CircleImageView readPointView;

    // One stateless linear interpolator, shared by every slide-up animation.
    private static final Interpolator INTERPOLATOR = new LinearInterpolator();

    // Set in initEventAndData and used as the context for string lookups, dialogs, image loads and
    // web pages; each use calls get() without a null check.
    private WeakReference<Activity> mWeakReference;
    // The last non-null user-centre response, or null until the first one arrives; the vip, gift
    // and account click cases read it.
    private UserCenterInfo mMineUserInfo;
    public String which = "";
    /**
     * 为真时播放动画，动画播放完成后置为false
     */
    public boolean showAnim = true;
    // The host cast to MineActivity; attaching this fragment to any other activity type throws
    // ClassCastException in initEventAndData.
    private MineActivity mActivity;
    // Its measured height sets how far downAnimation moves the card.
    RelativeLayout userVipRrl;

    @Override
    public void onFragmentFirstVisible() {
        // Runs the base first-visible logic, records the tab statistic, then requests a popup for
        // the "user_center" position.
        super.onFragmentFirstVisible();
        StatisticalMgr.getInstance().statisticalTabHost(ConsCommon.TAB_HOST_TYPE_MINE);
        alterPresenter.getAlterInfo("user_center");
        // Observable.timer emits one value after 1000 ms and then completes. Only onComplete acts,
        // and it does so on the main thread. If userVipRrl had not been measured by then, its
        // height would be 0 and the slide would move nothing.
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long value) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Starts the chain: the slide-up ends by calling shakeAnimation.
                downAnimation(mLinearLayout);
            }
        });
    }

    RelativeLayout noticeRrl;

    @Override
    public void onFragmentResume() {
        // 如果有阅读点，则显示阅读点
        if (MainActivity.PAGE_MINE_READ_IDS != -1) {
            // A read point is pending; the vip click sets the id back to -1, so the next resume
            // hides the dot.
            readPointView.setVisibility(View.VISIBLE);
        } else {
            readPointView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentId() {
        // The layout the base fragment inflates; getRootView() lookups in initViews depend on its
        // ids.
        return R.layout.fragment_mine;
    }

    @Override
    protected void initEventAndData() {
        // The activity and its weak reference are set first because the logged-out branch of
        // initUserInfo calls mWeakReference.get().
        mActivity = (MineActivity) getActivity();
        mWeakReference = new WeakReference<>(mActivity);
        // Views must be bound before initUserInfo writes to them, or it would throw
        // NullPointerException.
        initViews();
        initUserInfo();
    }

    private void initViews() {
        // Several ids that onViewClicked handles, such as back_img and user_order_rrl, are not
        // bound here, because the switch only compares view.getId().
        mLinearLayout = getRootView().findViewById(R.id.fragment_mine_animation_lly);
        userGifTxt = getRootView().findViewById(R.id.user_gif_txt);
        userNoticeCountTxt = getRootView().findViewById(R.id.user_notice_count_txt);
        userVipRrl = getRootView().findViewById(R.id.user_vip_rrl);
        noticeRrl = getRootView().findViewById(R.id.notice_rrl);
        userNameTxt = getRootView().findViewById(R.id.user_name_txt);
        userExerciseCourseTxt = getRootView().findViewById(R.id.user_exercise_course_txt);
        userCertCountTxt = getRootView().findViewById(R.id.user_cert_count_txt);
        userCodeTxt = getRootView().findViewById(R.id.user_code_txt);
        userVipTxt = getRootView().findViewById(R.id.user_vip_txt);
        userVipTimeTxt = getRootView().findViewById(R.id.user_vip_time_txt);
        userHeadImg = getRootView().findViewById(R.id.user_head_img);
        userPendantImg = getRootView().findViewById(R.id.user_head_pendant_img);
        userCouponsCountTxt = getRootView().findViewById(R.id.user_coupons_count_txt);
        userCouponsRrl = getRootView().findViewById(R.id.user_coupons_rrl);
        userShopRrl = getRootView().findViewById(R.id.user_shop_rrl);
        userFocusRrl = getRootView().findViewById(R.id.user_focus_we_chat_rrl);
        userFeedbackRrl = getRootView().findViewById(R.id.user_feedback_rrl);
        userGifRrl = getRootView().findViewById(R.id.user_gif_rrl);
        userAccountRrl = getRootView().findViewById(R.id.user_account_rrl);
        userAccountCoinTxt = getRootView().findViewById(R.id.user_account_coin_txt);
        userSettingsRrl = getRootView().findViewById(R.id.user_settings_rrl);
        mineLayout = getRootView().findViewById(R.id.mine_layout);
        readPointView = getRootView().findViewById(R.id.read_view);
    }

    RelativeLayout userAccountRrl;
    RelativeLayout userCouponsRrl;
    RelativeLayout userShopRrl;
    RelativeLayout userFocusRrl;
    RelativeLayout userFeedbackRrl;
    RelativeLayout userGifRrl;
    RelativeLayout userSettingsRrl;

    // Dispatches on the tapped view's id. Each login-gated case opens its screen when UserMgr
    // reports a login and otherwise hands mActivity to LoginCenter.loginControl. Ids with no case
    // do nothing.
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.user_feedback_rrl:
                intent = new Intent(mActivity, FeedbackActivity.class);
                startActivity(intent);
                break;
            // 关闭页面
            case R.id.back_img:
                // getActivity() is null once the fragment is detached, so the finish call is
                // guarded.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            // 订单
            case R.id.user_order_rrl:
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), OrderActivity.class);
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_certificate_rrl:
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), PlanCertListActivity.class);
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_head_img:
            case R.id.user_name_txt:
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_vip_rrl:
                // 有url时跳转到H5
                if (mMineUserInfo != null && !TextUtils.isEmpty(mMineUserInfo.getUrl())) {
                    WebViewActivity.openWebViewActivity(getActivity(), false, mMineUserInfo.getUrl(), null, null);
                } else {
                    StatisticalMgr.getInstance().statisticalVipOrigin(ConsClickOrigin.VIP_PAGE_ORIGIN_USER_CENTER);
                    SubscribeActivity.openSubscribeActivity(getActivity());
                    // 记录阅读点
                    if (MainActivity.PAGE_MINE_READ_IDS != -1) {
                        // Consumes the pending read point: records its id, hides the point for
                        // PAGE_SLEEP_INDEX and resets the shared id to -1 so it is recorded only
                        // once.
                        StatisticalMgr.getInstance().addReadPointRecord(MainActivity.PAGE_MINE_READ_IDS);
                        MainActivity.setReadPointGone(MainActivity.PAGE_SLEEP_INDEX);
                        MainActivity.PAGE_MINE_READ_IDS = -1;
                    }
                }
                break;
            case R.id.user_exercise_course_txt: //练习过程
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), PracticeProcessActivity.class);
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_code_txt:
                //推广赚钱（我的推广）
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), PromotionAddActivity.class);
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_coupons_count_txt:
            case R.id.user_coupons_rrl:
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), PromotionActivity.class);
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_gif_rrl:
                // Both a cached response and a login are required. A logged-in user whose data has
                // not yet arrived is also sent to the login flow.
                if (mMineUserInfo != null && UserMgr.getInstance().isLogin()) {
                    WebViewActivity.openWebViewActivity(mWeakReference.get(), false, mMineUserInfo.getInvit_polite_url(), "", "");
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_settings_rrl:
                intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                break;
            case R.id.user_focus_we_chat_rrl:
                // 统计公众号弹框
                StatisticalMgr.getInstance().addFocusWxOrWbStatic("focus_wx", null);
                // A new dialog is built on each tap, with the host activity from the weak
                // reference as its context.
                FocusNowDialog dialog = new FocusNowDialog();
                dialog.showDialog(mWeakReference.get(), "关注我们的微信公众号", getResources().getString(R.string.public_now_information),
                        "example_account");
                break;
            case R.id.user_focus_wei_bo_rrl:
                //打开微博
                StatisticalMgr.getInstance().addFocusWxOrWbStatic("focus_wb", null);
                OpenUrlHelper.openWeibo(getActivity(), "sinaweibo://userinfo?uid=1000000001", "https://weibo.com/u/1000000001");
                break;
            case R.id.user_account_rrl:
                // 点击账户余额，跳转到充值页
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), RechargeActivity.class);
                    // The balance extra is added only when a response is cached; otherwise
                    // RechargeActivity receives the intent with no "USER_COIN_COUNT" value.
                    if (mMineUserInfo != null) {
                        Bundle bundle = new Bundle();
                        bundle.putFloat("USER_COIN_COUNT", mMineUserInfo.getCoin_count());
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.notice_rrl:
                intent = new Intent(getActivity(), NoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.user_like_txt:
                //收藏
                if (UserMgr.getInstance().isLogin()) {
                    intent = new Intent(getActivity(), CollectActivity.class);
                    startActivity(intent);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
            case R.id.user_join_us_rrl:
                //加入我们
                WebViewActivity.openWebViewActivity(mWeakReference.get(), false, ConsUrl.getJoinUrl(), "", "");
                break;
            case R.id.user_company_enjoy_rrl:
                //合作伙伴
                WebViewActivity.openWebViewActivity(mWeakReference.get(), false, ConsUrl.getPartnerUrl(), "", "");
                break;
            case R.id.user_shop_rrl:
                if (UserMgr.getInstance().isLogin()) {
                    // The page title is read from a string resource through the weak reference.
                    WebViewActivity.openWebViewActivity(getActivity(), false, "https://h5.youzan.com/v2/showcase/homepage?alias=exampleshop", mWeakReference.get().getString(R.string.you_zan_txt), null);
                } else {
                    LoginCenter.getInstance().loginControl(mActivity);
                }
                break;
        }
    }

    @Override
    public void onEventMainThread(BaseEvent event) {
        // Event codes are compared as literal values. This code re-runs the whole init, including
        // the logged-out reset.
        if (event.getEventCode() == 1048582) {
            // 重新初始化用户信息
            initUserInfo();
        } else if (event.getEventCode() == 1048613 ||
                event.getEventCode() == 1048614 ||
                event.getEventCode() == 1048599) {
            // 刷新用户信息
            getUserInfo();
        } else if (event.getEventCode() == 1048629) {
            // 获取最新公告数量
            if (isAdded() && !getActivity().isFinishing()) {
                getNoticeCount();
            }
        } else if (event.getEventCode() == 1048595) {
            // 显示已修改用户的昵称
            User user = UserMgr.getInstance().getUser();
            if (user != null) {
                if (!TextUtils.isEmpty(user.getNickname())) {
                    userNameTxt.setText(user.getNickname());
                } else {
                    userNameTxt.setText(UserMgr.getInstance().getLoginUserName());
                }
            }
        } else if (event.getEventCode() == 1048649) {
            // 用户头像已修改
            String headPath = (String) event.getResult();
            if (!TextUtils.isEmpty(headPath) && userHeadImg != null) {
                ImageLoader.loadImageFile(mWeakReference.get(), headPath, userHeadImg);
            }
        }
    }

    /**
     * 获取未读公告的数量
     */
    private void getNoticeCount() {
        minePresenter.getNoticeCount();
    }

    /**
     * 请求计划证书的接口
     */
    private void getUserPlanCertList() {
        planCertPresenter.getPlanCertList();
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        userPresenter.getUserCenter();
    }

    /**
     * 打开界面初始化个人中心用户信息
     */
    private void initUserInfo() {
        // Logged in: fires three independent requests, then shows the name and avatar cached in
        // UserMgr right away. The responses overwrite the views later, in whatever order they
        // arrive.
        if (UserMgr.getInstance().isLogin()) {
            // 请求用户信息的接口
            getUserInfo();
            // 请求计划证书的接口
            getUserPlanCertList();
            // 请求公告数量的接口
            getNoticeCount();
            if (!TextUtils.isEmpty(UserMgr.getInstance().getUserNickname())) {
                userNameTxt.setText(UserMgr.getInstance().getUserNickname());
            } else {
                userNameTxt.setText(UserMgr.getInstance().getLoginUserName());
            }
            ImageLoader.loadImageUrl(getActivity(), UserMgr.getInstance().getAvatar(), userHeadImg, R.mipmap.icon_default_user_img);
        } else {
            // Logged out: clears the counts, shows the membership prompt, hides the notice badge,
            // shows the login prompt and sets the default avatar. mMineUserInfo is left as it was.
            userCertCountTxt.setText("");
            userCouponsCountTxt.setText("");
            userVipTimeTxt.setText("开通会员享更多特权");
            userGifTxt.setText("");
            userAccountCoinTxt.setText("");
            userNoticeCountTxt.setVisibility(View.GONE);
            userNameTxt.setText(mWeakReference.get().getString(R.string.string_login_text));
            ImageLoader.loadImageLocal(getActivity(), R.mipmap.icon_default_user_img, userHeadImg);
        }
    }

    @Override
    public void userInfo(UserCenterInfo userInfo) {

        // A response is applied only while the fragment is attached; isAdded() guards the
        // getActivity() and resource calls below.
        if (userInfo != null && isAdded()) {
            mMineUserInfo = userInfo;
            if (!TextUtils.isEmpty(UserMgr.getInstance().getUserNickname())) {
                userNameTxt.setText(UserMgr.getInstance().getUserNickname());
            } else {
                userNameTxt.setText(UserMgr.getInstance().getLoginUserName());
            }
            // The avatar comes from the response, with the default image as the placeholder,
            // replacing the one initUserInfo loaded from UserMgr.
            ImageLoader.loadImageUrl(getActivity(), userInfo.getAvatar(), userHeadImg, R.mipmap.icon_default_user_img);
            // 有挂件时显示挂件
            if (!TextUtils.isEmpty(userInfo.getPendant())) {
                userPendantImg.setVisibility(View.VISIBLE);
                ImageLoader.loadImageUrl(getActivity(), userInfo.getPendant(), userPendantImg);
            } else {
                // INVISIBLE rather than GONE keeps the pendant's space in the layout.
                userPendantImg.setVisibility(View.INVISIBLE);
            }
            // 用户vip状态
            userVipTimeTxt.setText(userInfo.getVip_status_text());
            // For example, 3 coupons shows "有3张优惠券"; 0 or a negative count shows nothing.
            if (userInfo.getCoupons_num() > 0) {
                userCouponsCountTxt.setText("有" + userInfo.getCoupons_num() + "张优惠券");
            } else {
                // 如果没有优惠券，则显示空
                userCouponsCountTxt.setText("");
            }
            userGifTxt.setText(userInfo.getInvit_polite());
            // 更新用户角币值
            MemberCenterMgr.getInstance().setCoinCount(userInfo.getCoin_count());
            userAccountCoinTxt.setText(String.format(mWeakReference.get().getString(R.string.count_coin_float_txt), userInfo.getCoin_count()));

        } else {
            // A null response, or one arriving after detach, resets the views to the logged-out
            // look. Unlike initUserInfo, it leaves the membership text empty and leaves
            // mMineUserInfo unchanged.
            userCouponsCountTxt.setText("");
            userVipTimeTxt.setText("");
            userGifTxt.setText("");
            userAccountCoinTxt.setText("");
            userNoticeCountTxt.setVisibility(View.GONE);
            userNameTxt.setText(mWeakReference.get().getString(R.string.string_login_text));
            userPendantImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void noticeCount(int count) {
        // Counts below 1 always hide the badge. A positive count is shown, for example 5 as "5",
        // only when logged in. Otherwise the visibility is left as it was, which initUserInfo sets
        // to GONE.
        if (userNoticeCountTxt != null) {
            // 显示未读公告数量
            // 如果用户没有登录 则不显示
            if (count < 1) {
                userNoticeCountTxt.setVisibility(View.GONE);
            } else {
                if (UserMgr.getInstance().isLogin()) {
                    userNoticeCountTxt.setVisibility(View.VISIBLE);
                    userNoticeCountTxt.setText(count + "");
                }
            }
        }
    }

    // The move is relative to the view's layout position and the end listener chains into the
    // shake. The offset uses integer maths: a height of 100 gives -200 / 3 = -66 px. Only
    // onAnimationEnd acts.
    public void downAnimation(final View view) {
        //向上移动
        ViewPropertyAnimator animator = view.animate().translationY(-userVipRrl.getMeasuredHeight() * 2 / 3)//
                .setInterpolator(INTERPOLATOR)//
                .setDuration(500);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                shakeAnimation(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    public void shakeAnimation(View view) {
        // View animations do not change the translationY property, so after the shake the card
        // stays at the slid-up offset.
        Animation mAnimation = AnimationUtils.loadAnimation(mWeakReference.get(), R.anim.anim_card_shake);
        view.startAnimation(mAnimation);
        mLinearLayout.requestLayout();
        // Cleared only here, so showAnim stays true if the slide is cancelled or never started.
        showAnim = false;
    }

    @Override
    public void alterInfo(AlterBean alterBean, String fromPath) {
        // A null popup is ignored. Otherwise a new dialog is built on each call and fromPath is
        // passed through unchanged.
        if (alterBean == null) return;
        PopupAlterDialog dialog = new PopupAlterDialog(getActivity());
        dialog.showAlterDialog(alterBean, fromPath);
    }

    @Override
    public void planCertData(List<PlanCertificate> plans) {
        // The label shows the list size, for example 2 plans gives "2张"; a null or empty list
        // clears it.
        if (plans != null && plans.size() > 0) {
            userCertCountTxt.setText(plans.size() + "张");
        } else {
            userCertCountTxt.setText("");
        }
    }
}
