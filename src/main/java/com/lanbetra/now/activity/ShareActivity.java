/*
 * Shows a share screen whose bottom popup sends a link, an image URL, a bitmap or a rendered
 * poster to social platforms through ShareSDK, or saves the image or copies the link. Static
 * starters put a numeric share type and its payload into the Intent; the bitmap instead goes
 * through a sticky EventBus event. handleIntent reads these values, initView and initPopup build
 * the screen and popup, and initData sets the visible content for the type. The popup is shown
 * when the window gains focus. Dismissing it, which also happens after a share, finishes the
 * activity. Posters are drawn from the current banner page into a bitmap before they are shared or
 * saved.
 */
package com.lanbetra.now.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wework.Wework;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.PosterBean;
import com.lanbetra.now.databinding.ActivityShareBinding;
import com.lanbetra.now.databinding.PosterItemBinding;
import com.lanbetra.now.databinding.LayoutPosterTodayShare2Binding;
import com.lanbetra.now.databinding.LayoutPosterTodayShare3Binding;
import com.lanbetra.now.databinding.LayoutWindowShareBinding;
import com.lanbetra.now.event.BitmapEvent;
import com.lanbetra.now.link.UrlConfig;
import com.lanbetra.now.mvvm.BaseVMActivity;
import com.lanbetra.now.player.PlayerHelper;
import com.lanbetra.now.share.ShareHelper;
import com.lanbetra.now.share.ShareParamsFactory;
import com.lanbetra.now.util.BitmapUtil;
import com.lanbetra.now.util.DeviceInfo;
import com.lanbetra.now.util.DisplayUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.lanbetra.now.util.ClipboardUtils;
import com.lanbetra.now.util.Logger;
import com.lanbetra.now.util.StorageUtils;
import com.lanbetra.now.viewmodel.SharePosterViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareActivity extends BaseVMActivity<SharePosterViewModel> {
    /**
     * Forwarded to ShareHelper.shareWithOptions with each share; only startWithParams sets it.
     */
    private boolean uploadCourseData;
    /**
     * Also forwarded to shareWithOptions. Only startWithBitmapOptions sets it, and its two wrapper
     * starters pass false.
     */
    private boolean uploadPosterDay;
    /**
     * Selects the payload: 1102 link, 1105 image URL, 1107 bitmap, 1108 poster, and 1101 when the
     * Intent has none. Being static, it is shared by every instance and holds the value last set
     * by handleIntent.
     */
    private static int shareType;
    private String imageUrl;
    private PosterBean poster;
    /**
     * For type 1102 holds url, text, content and image URL in that order; share() passes them to
     * createLinkParams as text, content, image, url.
     */
    private Object[] shareArgs;
    private PopupWindow sharePopup;
    private ActivityShareBinding binding;
    private LayoutWindowShareBinding popupBinding;
    Platform.ShareParams platformParams;
    private Bitmap shareBitmap;
    /**
     * Set once a share has been handed to ShareHelper; later taps on platform buttons are then
     * ignored.
     */
    private boolean shared = false;
    private boolean showDownload = false;
    /**
     * A value of 1 gives the footer a dark colour in initView; any other value leaves it
     * transparent.
     */
    private int rootBgType = 0;

    public static void startWithImage(Context context, String imageUrl) {
        Intent intent = new Intent(context, ShareActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the context be a non-activity Context, such as the
        // application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("share_type", 1105);
        intent.putExtra("share_image_url", imageUrl);

        context.startActivity(intent);
    }

    public static void startWithPoster(Context context, PosterBean poster) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("share_type", 1108);
        // handleIntent reads this back with getSerializableExtra and casts it to PosterBean.
        intent.putExtra("poster", poster);

        context.startActivity(intent);
    }

    public static void startWithText(Context context, String url, String shareText, String desc, String imgUrl) {
        startWithParams(context, url, shareText, desc, imgUrl, false);
    }

    public static void doShareUrl(Context context, String url, String shareText, String desc, String imgUrl) {
        startWithText(context, url, shareText, desc, imgUrl);
    }

    public static void startShare(Context context, String url, String shareText, String desc, String imgUrl) {
        startWithText(context, url, shareText, desc, imgUrl);
    }

    /**
     * @param url              要分享的链接
     * @param shareText        要分享的内容： 我正在分享 xxx
     * @param desc             显示在分享卡片里的文案（如静心之旅）
     * @param imgUrl           卡片里图片地址，可为null
     * @param uploadCourseData 是否上传分享数据
     */
    public static void startWithParams(Context context, String url, String shareText, String desc, String imgUrl, boolean uploadCourseData) {
        // An empty or null description is replaced by a fixed default line. A non-empty url goes
        // through UrlConfig.buildShareUrl, and an empty one is passed on unchanged. No NEW_TASK
        // flag is added here, unlike the image and poster starters.
        desc = TextUtils.isEmpty(desc) ? "每天不一样的自我探索，培育内心的平静与安宁" : desc;
        if (!TextUtils.isEmpty(url)) {
            url = UrlConfig.buildShareUrl(url);
        }
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("share_type", 1102);
        intent.putExtra("url", url);
        intent.putExtra("text", shareText);
        intent.putExtra("content", desc);
        intent.putExtra("img_url", imgUrl);
        intent.putExtra("upload_data_course_boolean", uploadCourseData);

        context.startActivity(intent);
    }

    public static void startWithBitmap(Context context, Bitmap shareBitmap, boolean showSaveTxt) {
        startWithBitmapOptions(context, shareBitmap, showSaveTxt, false, 0);
    }

    public static void startWithBitmapRootBg(Context context, Bitmap shareBitmap, boolean showSaveTxt, int setRootBgColor) {
        startWithBitmapOptions(context, shareBitmap, showSaveTxt, false, setRootBgColor);
    }

    /**
     * @param shareBitmap    分享的图片
     * @param showSaveTxt    是否显示保存图片txt
     * @param uploadPosterDay  是否上传每日推荐的分享数据
     * @param rootBgType 分享界面根部背景色修改
     */
    public static void startWithBitmapOptions(Context context, Bitmap shareBitmap, boolean showSaveTxt, boolean uploadPosterDay, int rootBgType) {
        // The bitmap travels as a sticky event instead of an Intent extra. A sticky event stays
        // posted, so onEvenCourseData still receives it after this activity registers later.
        EventBus.getDefault().postSticky(new BitmapEvent(shareBitmap));

        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("share_type", 1107);
        intent.putExtra("upload_data_poster_day_boolean", uploadPosterDay);
        intent.putExtra("share_image_SAVE", showSaveTxt);
        intent.putExtra("share_image_update_root_bg", rootBgType);
        context.startActivity(intent);
    }

    @Override
    public void observeData() {
        // Each new list of poster views replaces the banner adapter. The list comes from
        // buildPosters in initData, and the poster is passed along for the fallback layouts in
        // onBindView.
        mViewModel.getPosterViewsLive().observe(ShareActivity.this, views -> {
            binding.banner
                    .setIndicator(binding.indicator,false)
                    .setAdapter(new PosterAdapter(views, poster))
                    .addBannerLifecycleObserver(ShareActivity.this);
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentBar().init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent != null) {
            uploadCourseData = intent.getBooleanExtra("upload_data_course_boolean", false);
            uploadPosterDay = intent.getBooleanExtra("upload_data_poster_day_boolean", false);
            shareType = intent.getIntExtra("share_type", 1101);
            // showDownload and rootBgType fall back to their current values, which are false and 0
            // on a fresh instance.
            showDownload = intent.getBooleanExtra("share_image_SAVE", showDownload);
            rootBgType = intent.getIntExtra("share_image_update_root_bg", rootBgType);
            // Only the payload of the current type is read; the other payload fields stay null.
            if (shareType == 1102) {
                shareArgs = new String[4];
                shareArgs[0] = intent.getStringExtra("url");
                shareArgs[1] = intent.getStringExtra("text");
                shareArgs[2] = intent.getStringExtra("content");
                shareArgs[3] = intent.getStringExtra("img_url");
            } else if (shareType == 1105) {
                imageUrl = intent.getStringExtra("share_image_url");
            } else if (shareType == 1108) {
                poster = (PosterBean) intent.getSerializableExtra("poster");
            }
        }
    }

    @Override
    public void initView() {
        ShareHelper.submitPrivacyPolicyGrant();
        binding = (ActivityShareBinding) mBinding;
        if (rootBgType == 1){
            binding.footer.setBackgroundColor(ContextCompat.getColor(this,R.color.color_0C0E1A));
        }else {
            binding.footer.setBackgroundColor(ContextCompat.getColor(this,R.color.transparent));
        }

        // Tapping the background image closes the screen without sharing.
        binding.backgroundImage.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        initPopup();
    }

    private void initPopup() {
        sharePopup = new PopupWindow(this);
        popupBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.layout_window_share, null, false);
        // Posted to the view's queue so it runs once the popup content has a measured height.
        // Example: a 400 px popup with dpToPx(60) giving 180 px leaves a 580 px bottom margin
        // under the icon.
        popupBinding.rootLayout.post(() -> {
            int height = popupBinding.rootLayout.getMeasuredHeight();
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)binding.icon.getLayoutParams();
            // 为底部分享栏留出空间
            lp.bottomMargin = height + DisplayUtils.dpToPx(60.0F);
            binding.icon.setLayoutParams(lp);
        });

        sharePopup.setContentView(popupBinding.getRoot());
        sharePopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#B0000000")));
        // Outside touches start disabled; initData enables them only when the screen shows neither
        // a received bitmap nor a poster.
        sharePopup.setOutsideTouchable(false);
        sharePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sharePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sharePopup.setAnimationStyle(R.style.AnimBottom);
        // The save option follows the Intent flag here, but initData makes it visible for posters
        // whatever the flag is.
        if (showDownload) {
            sharePopup.getContentView().findViewById(R.id.share_download_txt).setVisibility(View.VISIBLE);
        } else {
            sharePopup.getContentView().findViewById(R.id.share_download_txt).setVisibility(View.GONE);
        }
        // Copy link reads shareArgs[0], which only type 1102 fills, so the option is shown only
        // for that type.
        if (shareType == 1102) {
            sharePopup.getContentView().findViewById(R.id.share_copy_link_txt).setVisibility(View.VISIBLE);
        } else {
            sharePopup.getContentView().findViewById(R.id.share_copy_link_txt).setVisibility(View.GONE);
        }

        sharePopup.getContentView().findViewById(R.id.share_download_txt).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.share_qq_txt).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.share_wechat_txt).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.share_weibo_txt).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.share_wechat_moments_txt).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.share_enterprise_we_chat).setOnClickListener(shareClickListener);
        sharePopup.getContentView().findViewById(R.id.share_copy_link_txt).setOnClickListener(shareClickListener);

        // Any dismissal of the popup, whether by a share, a touch or onDestroy, finishes the
        // activity.
        sharePopup.setOnDismissListener(this::finish);
    }

    View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_copy_link_txt:
                    // This button is visible only for type 1102, so shareArgs holds the url at
                    // index 0.
                    ClipboardUtils.INSTANCE.copyToClipboard(shareArgs[0].toString());
                    finish();
                    break;
                case R.id.share_download_txt: {
                    // When permission is denied nothing happens and the screen stays open.
                    PlayerHelper.requestStoragePermission(isGranted -> {
                        if (isGranted) {
                            if (shareType == 1107 && shareBitmap != null) {
                                StorageUtils.saveBitmapToGallery(ShareActivity.this, shareBitmap);
                            } else if (shareType == 1108) {
                                // Saving a poster is asynchronous: renderPoster captures and saves
                                // on a later message, while the event post and finish() below run
                                // right away.
                                renderPoster(bitmap -> StorageUtils.saveBitmapToGallery(ShareActivity.this, bitmap));
                                EventBus.getDefault().post(new BaseEvent(1048676));
                            }
                            finish();
                        }
                    });
                    break;
                }
                case R.id.share_qq_txt:
                    share(QQ.NAME);
                    break;
                case R.id.share_wechat_txt:
                    share(Wechat.NAME);
                    break;
                case R.id.share_weibo_txt:
                    share(SinaWeibo.NAME);
                    break;
                case R.id.share_wechat_moments_txt:
                    share(WechatMoments.NAME);
                    break;
                case R.id.share_enterprise_we_chat:
                    share(Wework.NAME);
                    break;
            }
            // The click is tracked after it is handled, for every button.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * A sticky subscription on the main thread receives the bitmap even though
     * startWithBitmapOptions posted it before this activity existed. A null bitmap ends the
     * screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvenCourseData(BitmapEvent event) {
        shareBitmap = (Bitmap) event.getResult();
        if (shareBitmap == null) {
            finish();
        }
    }

    @Override
    public void initData() {
        // This branch needs both type 1107 and a received bitmap. A 1107 start whose bitmap is
        // missing falls through to the last branch.
        if (shareBitmap != null && 1107 == shareType) {
            binding.icon.setVisibility(View.VISIBLE);
            binding.header.setVisibility(View.GONE);
            Glide.with(this).load(shareBitmap).into(binding.icon);
            sharePopup.setOutsideTouchable(false);
        } else if (1108 == shareType) {
            sharePopup.setOutsideTouchable(false);
            binding.icon.setVisibility(View.GONE);
            binding.header.setVisibility(View.VISIBLE);

            // The poster views come back through getPosterViewsLive, which observeData binds to
            // the banner.
            mViewModel.buildPosters(this, poster);
            sharePopup.getContentView().findViewById(R.id.share_download_txt).setVisibility(View.VISIBLE);

            // Uses the poster image, blurred, as the background, with a default image as
            // placeholder.
            GlideImageHelper.loadTransformed(this, poster.getPoster_image(),
                    R.mipmap.icon_play_audio_default_bg,
                    new jp.wasabeef.glide.transformations.BlurTransformation(25,3), binding.backgroundImage);
        } else {
            sharePopup.setOutsideTouchable(true);
        }
    }

    @Override
    public SharePosterViewModel createViewModel() {
        return new ViewModelProvider(this).get(SharePosterViewModel.class);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The popup waits for window focus, when the activity window is attached and can host it.
        // The isShowing check stops a second show on later focus gains.
        if (hasFocus && !sharePopup.isShowing()) {
            sharePopup.showAtLocation(binding.footer, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Banner adapter whose data are the prebuilt poster views. Each page is a FrameLayout holder
     * into which onBindView places one poster.
     */
    static class PosterAdapter extends BannerAdapter<View, PosterAdapter.PosterViewHolder> {
        private PosterBean poster;
        public PosterAdapter(List<View> datas, PosterBean poster) {
            super(datas);
            this.poster = poster;
        }

        static class PosterViewHolder extends RecyclerView.ViewHolder {
            PosterViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }

        @Override
        public void onBindView(PosterViewHolder holder, View data, int position, int size) {
            // The view is read from mDatas by position; the data argument is not used.
            View posterView = mDatas.get(position);
            FrameLayout view = (FrameLayout) holder.itemView;
            view.removeAllViews();
            // The holder shows only this position's poster. The prebuilt view is added while no
            // holder has it, so it comes back once its holder is rebound. Otherwise a fresh poster
            // layout is inflated for positions 0 to 2; any other position gets no new view.
            if (posterView.getParent() == null) {
                view.addView(posterView);
            } else {
                if (position == 0) {
                    LayoutPosterTodayShare2Binding item0 = DataBindingUtil.inflate(
                            LayoutInflater.from(view.getContext()),
                            R.layout.layout_poster_today_share_2, null, true);
                    item0.setPoster(this.poster);
                    posterView = item0.getRoot();
                    view.removeView(posterView);
                    view.addView(posterView);
                } else if (position == 1) {
                    PosterItemBinding posterItem1 = DataBindingUtil.inflate(
                            LayoutInflater.from(view.getContext()),
                            R.layout.layout_poster_today_share_1, null, true);
                    posterItem1.setPoster(this.poster);
                    posterView = posterItem1.getRoot();
                    view.removeView(posterView);
                    view.addView(posterView);
                } else if (position == 2) {
                    LayoutPosterTodayShare3Binding item2 = DataBindingUtil.inflate(
                            LayoutInflater.from(view.getContext()),
                            R.layout.layout_poster_today_share_3, null, true);
                    item2.setPoster(this.poster);
                    posterView = item2.getRoot();
                    view.removeView(posterView);
                    view.addView(posterView);
                }
            }
        }

        @Override
        public PosterViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            // Inflated without attaching, because RecyclerView adds the holder view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_share_poster_content, parent, false);
            return new PosterViewHolder(view);
        }
    }

    private void renderPoster(PosterCallback callback) {
        // The banner's current item minus one is used as the data index: current item 1 renders
        // data entry 0.
        int currentSel = binding.banner.getCurrentItem()-1;
        //logo
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        //qr
        Bitmap qrBitmap = com.yzq.zxinglibrary.c.a.a(poster.getShare_uri(), 300, 300, logo);
        // If the adapter returns no view, the callback never runs, so nothing is shared or saved.
        View renderView = (View) binding.banner.getAdapter().getData(currentSel);
        if (renderView != null) {
            // measure
            renderView.post(() -> {
                // Data entries 0 and 1 show the textQR label and get the generated bitmap in
                // imgQR; entry 2 is captured without them.
                if (currentSel < 2){
                    renderView.findViewById(R.id.textQR).setVisibility(View.VISIBLE);
                    ((ImageView)renderView.findViewById(R.id.imgQR)).setImageBitmap(qrBitmap);
                }
                // bitmap
                BitmapUtil.layoutView(renderView, DeviceInfo.getScreenSize(ShareActivity.this)[0], DeviceInfo.getScreenSize(ShareActivity.this)[1]);
                Bitmap bitmap = BitmapUtil.captureView(renderView);
                callback.onResult(bitmap);
            });
        }
    }

    interface PosterCallback {
        void onResult(Bitmap bitmap);
    }

    private void share(String platformName) {
        // Once one share has gone out, further taps do nothing.
        if (shared) {
            return;
        }
        try {
            final ShareHelper shareHelper = new ShareHelper();
            //分享参数工厂 ShareParamsFactory
            switch (shareType) {
                case 1102:
                    platformParams = ShareParamsFactory.createLinkParams(platformName, (String) shareArgs[1], (String) shareArgs[2], (String) shareArgs[3], (String) shareArgs[0]);
                    performShare(platformName, shareHelper, platformParams);
                    break;
                case 1107:
                    platformParams = ShareParamsFactory.createImageParams(platformName, shareBitmap);
                    performShare(platformName, shareHelper, platformParams);
                    break;
                case 1105:
                    platformParams = ShareParamsFactory.createAchievementParams(platformName, imageUrl);
                    performShare(platformName, shareHelper, platformParams);
                    break;
                case 1108:
                    // Poster shares run inside the render callback, so shared is set only after
                    // the bitmap is ready.
                    renderPoster(bitmap -> {
                        platformParams = ShareParamsFactory.createImageParams(platformName, bitmap);
                        performShare(platformName, shareHelper, platformParams);
                    });
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            Logger.logErrorWithTag("ShareActivity", "==== 获取分享参数出错 ===" + e.getMessage());
        }
    }

    private void performShare(String platformName, ShareHelper shareHelper, Platform.ShareParams params) {
        // Passes the application context, true, and then the two upload flags read from the
        // Intent.
        shareHelper.shareWithOptions(MyApplication.getContext(), ShareSDK.getPlatform(platformName), params,
                true, uploadCourseData, uploadPosterDay);
        // Dismissing the popup triggers its dismiss listener, which finishes this activity.
        shared = true;
        if (null != sharePopup) {
            sharePopup.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the popup if it is still open as the activity is destroyed. Its dismiss listener
        // then calls finish on the closing activity.
        if (null != sharePopup) {
            sharePopup.dismiss();
        }
    }
}
