/*
 * Shows a central ad image with an optional close button and opens the ad on tap. setAdBannerData
 * stores the bean, makes the view visible, reports the show and sets the bitmap once Glide
 * delivers it. Tapping close reports the close, hides the view, posts an event and sets a flag.
 * After that, any later setAdBannerData call hides the view again, so a closed instance stays
 * closed.
 */
package com.lanbetra.now.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lanbetra.commlibrary.base.BaseEvent;
import com.lanbetra.now.R;
import com.lanbetra.now.bean.AdResourceBean;
import com.lanbetra.now.util.AdResourceUtils;
import com.lanbetra.now.util.GlideImageHelper;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

public class AdCenterView extends LinearLayout {

    private Context context;
    private RoundedImageView imageView;
    private ImageView closeImage;
    private AdResourceBean adResource;
    private boolean showCloseView;
    /**
     * Set only by the close button and never cleared. Once it is true, new ad data is refused.
     */
    private boolean closed = false;

    public AdCenterView(Context context) {
        this(context, null);
    }

    public AdCenterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdCenterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must be read before initView, which applies showCloseView to the close image.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdCenterView);
        try {
            // attribute at index 2: whether the close button is shown
            showCloseView = typedArray.getBoolean(2, false);
        } finally {
            typedArray.recycle();
        }
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_ad_center_view, this);

        imageView = view.findViewById(R.id.custom_ad_img);
        closeImage = view.findViewById(R.id.custom_ad_close_img);
        closeImage.setVisibility(showCloseView ? VISIBLE : GONE);

        // Both click handlers read adResource, so they rely on setAdBannerData having stored an ad
        // before any tap.
        imageView.setOnClickListener(v -> {
            AdResourceUtils.INSTANCE.openAd(context, adResource);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //广告关闭
        closeImage.setOnClickListener(v -> {
            AdResourceUtils.INSTANCE.reportAdClose(adResource);
            setVisibility(GONE);
            closed = true;
            // Posts a BaseEvent with a fixed code and no payload.
            EventBus.getDefault().post(new BaseEvent(1048678));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setAdBannerData(AdResourceBean adResource) {
        // A null bean, a null image URL or an earlier close each hide the view and keep the
        // previous bean.
        if (adResource == null || adResource.getImgURL() == null || closed) {
            setVisibility(GONE);
            return;
        }
        this.adResource = adResource;
        GlideImageHelper.loadBitmap(context, adResource.getImgURL(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
            }
        });
        // Visibility and the show report happen at once. The bitmap is set later, when Glide's
        // load completes.
        setVisibility(View.VISIBLE);
        AdResourceUtils.INSTANCE.reportAdShow(adResource);
    }

    /**
     * Overrides the XML attribute at runtime by updating both the flag and the close image.
     */
    public void setShowCloseView(boolean b) {
        showCloseView = b;
        closeImage.setVisibility(showCloseView ? VISIBLE : GONE);
    }
}
