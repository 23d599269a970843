/*
 * Lets the user pick an avatar image, crops it to a 150 by 150 square and uploads the result.
 * onActivityResult chains the steps. Results for requests 0 and 1 both go to cropImage, and the
 * crop returns as request 2. That request starts task 101 with imagePath, whose result goes to
 * UImageTaskCallback. imagePath is set in onCreate, so it exists before any crop or upload.
 */
package com.lanbetra.now.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.background.ActivityTask;
import com.lanbetra.now.activity.background.BaseActivity;
import com.lanbetra.now.activity.background.TaskCallback;
import com.lanbetra.now.config.DownloadPaths;
import com.sum.xlog.core.i;

import java.io.File;

public class UImageActivity extends BaseActivity {

    /**
     * The crop writes its output to this file, and the same path is handed to the upload task.
     */
    String imagePath;
    private Button btnAlbum;
    private Button btnCamera;
    private Button btnConfirm;

    ProgressDialog uploadDialog;

    View.OnClickListener clickListener = new UImageClickListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uimage;
    }

    /**
     * Sends uri to the system crop action with a 1:1 frame. The cropped image is written to
     * imagePath, and the result comes back under request code 2.
     */
    public void cropImage(Uri uri) {
        i.e("UImageActivity", "=======imgurl=====" + imagePath);
        Uri imgOutputUri = Uri.fromFile(new File(imagePath));
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");// uri是已经选择的图片Uri
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);// 输出图片大小
        intent.putExtra("outputY", 150);
        // With return-data false, the image is not carried in the result intent. It is read from
        // the EXTRA_OUTPUT file instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgOutputUri);
        startActivityForResult(intent, 2);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        btnAlbum = (Button) findViewById(R.id.btn_album);
        btnCamera = (Button) findViewById(R.id.btn_camera);
        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(clickListener);
        btnCamera.setOnClickListener(clickListener);
        btnAlbum.setOnClickListener(clickListener);

        findViewById(R.id.nav_back).setOnClickListener(clickListener);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // resultCode is not checked here. A null data intent (for example after a cancel)
            // throws on getData, which is caught and printed, so no crop starts.
            case 0:
                try {
                    cropImage(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                if (resultCode == RESULT_OK) {
                    // Crops the fixed avatarImage.jpg in the external storage root, only when the
                    // result is RESULT_OK.
                    cropImage(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "avatarImage.jpg")));
                }
                break;
            case 2:
                // Upload starts only when the crop returned an intent, and the dialog is kept so
                // onDestroy can dismiss it.
                if (null != data) {
                    uploadDialog = showProgressDialog(getString(R.string.progress_upload_image));
                    runTask(new ActivityTask(callback, 101, imagePath));
                }
                break;
        }
        // The superclass sees every result, after this class has handled it.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // No separator is added between the data directory and the file name.
        imagePath = DownloadPaths.getAppDataDir() + "avatarImage.jpg";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses an upload dialog still open when the activity goes away, so the window does
        // not leak.
        if (uploadDialog != null) {
            uploadDialog.dismiss();
        }
    }

    TaskCallback callback = new UImageTaskCallback(this);

}
