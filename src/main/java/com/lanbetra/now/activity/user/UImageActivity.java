/*
 * Lets the user pick an image from the gallery or take a photo, then crops it to a square,
 * compresses it and uploads it. Each source returns through onActivityResult (1001 gallery, 1002
 * camera), which sends the image to UCrop. The crop result goes to compressImage, and the
 * compressed file goes to the upload ViewModel. The observer set in init returns the uploaded URL
 * and local path to the caller and closes the screen. photoUri and imagePath carry state between
 * these asynchronous steps.
 */
package com.lanbetra.now.activity.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.lanbetra.now.R;
import com.lanbetra.now.activity.base.MvpBaseActivity;
import com.lanbetra.now.player.PlayerHelper;
import com.lanbetra.now.util.DialogUtils;
import com.lanbetra.now.util.PermissionUtil;
import com.lanbetra.now.util.ToastUtil;
import com.lanbetra.now.view.dialog.CenterMessageDialog;
import com.lanbetra.now.viewmodel.UploadFileViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class UImageActivity extends MvpBaseActivity {

    private Button pickPhotoButton;
    /**
     * Path of the cropped file. It is set before compression and returned as the image_path extra.
     */
    private String imagePath;
    /**
     * Kept across the camera activity because the 1002 result is cropped from this URI and not
     * from the returned intent.
     */
    private Uri photoUri;

    private UploadFileViewModel uploadViewModel;


    /**
     * A root_layout tap finishes without calling setResult, so the caller gets the default
     * RESULT_CANCELED. Every tap, whatever its id, is tracked after the switch.
     */
    View.OnClickListener clickListener =
            view -> {
                switch (view.getId()) {
                    case R.id.cancelBtn:
                        setResult(RESULT_CANCELED, null);
                        finish();
                        break;
                    case R.id.pickPhotoBtn:
                        // The gallery opens only when storage permission is granted; a refusal
                        // does nothing.
                        PlayerHelper.requestStoragePermission(success -> {
                            if (success) {
                                pickImageFromGallery();
                            }
                        });
                        break;
                    case R.id.takePhotoBtn:
                        // When camera permission is denied, a dialog explains it first. Its OK
                        // button requests the permission with CameraPermissionCallback, which
                        // calls takePhoto on success.
                        if (PermissionUtil.isPermissionDenied(this, Manifest.permission.CAMERA)) {
                            new CenterMessageDialog()
                                    .setTitle(getString(R.string.string_permissions_camera))
                                    .setCancelText(getString(R.string.string_cancel_text))
                                    .setOkText(getString(R.string.string_right_text))
                                    .setOkListener(v -> {
                                        com.qw.soul.permission.c.l().e(Manifest.permission.CAMERA, new CameraPermissionCallback(this));
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    })
                                    .showIn(getSupportFragmentManager());
                        } else {
                            takePhoto();
                        }
                        break;
                    case R.id.root_layout:
                        finish();
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            };

    /**
     * 裁剪图片
     */
    private void cropImage(Uri file) {
        // A null URI skips the crop, and the flow ends without any message.
        if (file != null) {
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            // The crop is written to a new timestamped file, at a 1:1 ratio and at most 500 by 500
            // pixels. Its result comes back with UCrop.REQUEST_CROP.
            UCrop.of(file, createTempImageUri())
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(500, 500)
                    .withOptions(options)
                    .start(this);
        }
    }

    private Uri createTempImageUri() {
        // Produces names such as fr_crop_<millis>.jpg in the app's external Pictures directory, so
        // each call gives a distinct file.
        String imageName = String.format("fr_crop_%s.jpg", System.currentTimeMillis());
        return Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName));
    }

    private void init() {
        // The ViewModel is scoped to this activity, and the observer below is tied to its
        // lifecycle.
        uploadViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(UploadFileViewModel.class);

        // Every upload result closes the screen. Only success sets RESULT_OK with image_url and
        // image_path; on failure the returned data is shown as the message.
        uploadViewModel.getUploadResultLive().observe(this, resource -> {
            DialogUtils.dismissTipDialog();
            if (resource.isSuccess()) {
                Intent intent = new Intent();
                intent.putExtra("image_url", resource.getData());
                intent.putExtra("image_path", imagePath);
                setResult(RESULT_OK, intent);
                ToastUtil.showToast("上传成功");
            } else {
                ToastUtil.showToast(resource.getData());
            }
            finish();
        });
    }

    private void pickImageFromGallery() {
        Intent intent = new Intent();
        //开启Pictures画面Type设定为image
        intent.setType("image/*");
        //使用Intent.ACTION_GET_CONTENT这个Action
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Matches case 1001 in onActivityResult.
        startActivityForResult(intent, 1001);
    }

    final void takePhoto() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // This first URI supplies the file path. On N and later it is wrapped in a FileProvider
        // content URI under the authority package name + ".fileProvider"; below N it is replaced
        // by a fresh file URI with a new timestamp.
        photoUri = createTempImageUri();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoUri = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".fileProvider", new File(photoUri.getPath()));
        } else {
            photoUri = createTempImageUri();
        }

        //指定存储路径，这样就可以保存原图了
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        // Matches case 1002 in onActivityResult, where photoUri is cropped.
        startActivityForResult(intent, 1002);
    }

    private void compressImage(String uri) {
        imagePath = uri;
        // The loading dialog is closed either by the upload observer in init or by onError below.
        DialogUtils.showLoadingOnTopActivity(getString(R.string.upload_ing));
        top.zibin.luban.c.b builder = top.zibin.luban.c.i(context);

        builder.h(uri);
        builder.f(100);
        builder.i(new top.zibin.luban.d_2() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The compressed file is uploaded, and the outcome reaches the observer registered
                // in init.
                uploadViewModel.uploadFile(file);
            }

            @Override
            public void onError(Throwable e) {
                // On error the loading dialog is closed and a message is shown; the screen stays open.
                DialogUtils.dismissTipDialog();
                ToastUtil.showToast("图片压缩出错了");
            }
        });
        builder.g();
    }

    protected void bindClickListeners() {
        Button takePhotoButton = findViewById(R.id.takePhotoBtn);
        pickPhotoButton = findViewById(R.id.pickPhotoBtn);
        Button cancelButton = findViewById(R.id.cancelBtn);
        cancelButton.setOnClickListener(clickListener);
        pickPhotoButton.setOnClickListener(clickListener);
        takePhotoButton.setOnClickListener(clickListener);

        findViewById(R.id.root_layout).setOnClickListener(clickListener);
        // init runs after the listeners are bound, as part of initView.
        init();
    }

    @Override
    protected void initView() {
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A crop error shows a message; other non-OK results are dropped without a message.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            ToastUtil.showToast("图片裁剪出错了");
            return;
        }
        // Any other cancelled or failed result ends here without a message.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1001:
                // The gallery returns the chosen image's URI in the result intent.
                cropImage(data.getData());
                break;
            case 1002:
                cropImage(photoUri);
                break;
            case UCrop.RESULT_ERROR:
                ToastUtil.showToast("图片裁剪出错了");
                break;
            case UCrop.REQUEST_CROP:
                // The crop output URI is a file URI, so its path is the cropped file on disk.
                final Uri resultUri = UCrop.getOutput(data);
                String uri = resultUri.getPath();
                compressImage(uri);
                break;
            default:
                // An unrecognised request code that returns RESULT_OK throws.
                throw new IllegalStateException("Unexpected value: " + requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_uimage;
    }
}
