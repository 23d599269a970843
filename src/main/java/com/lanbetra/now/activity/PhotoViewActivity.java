/*
 * Shows a single picture in a zoomable PhotoView. parseIntent reads its URL from the
 * "photo_show_pic" extra, so the extras bundle must be present, and initViews then hands that URL
 * to the cached image loader. Pause and resume are reported to the statistics service.
 */
package com.lanbetra.now.activity;

import android.content.Intent;

import com.baidu.mobstat.StatService;
import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.util.ImageLoader;

import uk.co.senab.photoview.PhotoView;

public class PhotoViewActivity extends BaseActivity {

    private PhotoView photoView;
    private String picUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_photo;
    }


    @Override
    protected void parseIntent(Intent intent) {
        super.parseIntent(intent);
        picUrl = intent.getExtras().getString("photo_show_pic");
    }

    @Override
    protected void initViews() {
        photoView = (PhotoView) findViewById(R.id.photoView);
        ImageLoader.displayWithCache(picUrl,photoView);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);

    }



}
