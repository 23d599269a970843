/*
 * Renders views into bitmaps, writes bitmaps to JPEG files and registers saved files with the
 * media store. viewToBitmap and captureView both delegate to loadBitmapFromView, which draws the
 * view at its current width and height. getBitmapFromView(View, String) draws at the measured size
 * instead and then saves through saveCroppedImage, so a view laid out off-screen should go through
 * layoutView first. notifyRefreshPhotoAlbum works through the MyApplication instance, so it needs
 * no Activity.
 */
package com.lanbetra.now.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.lanbetra.now.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * bitmap 工具类
 */
public class BitmapUtil {

    private static final String TAG = "BitmapUtil";


    /**
     * 将Bitmap保存为JPEG图片
     *
     * @param bitmap   要保存的图片
     * @param fullPath 完整路径
     * @return 是否保存成功
     */
    public static boolean saveCroppedImage(Bitmap bitmap, String fullPath) {
        boolean flag = false;
        if (null == bitmap || TextUtils.isEmpty(fullPath)) {
            return false;
        }
        FileOutputStream stream = null;
        try {

            File file = new File(fullPath);
            // A missing parent directory is created first. If mkdirs fails, createNewFile is
            // skipped and the FileOutputStream below throws, which the catch turns into false. A
            // path with no parent leaves dir null and ends the same way.
            if (!file.exists()) {
                File dir = file.getParentFile();
                if (dir.exists() || dir.mkdirs()) {
                    file.createNewFile();
                }
            }

            stream = new FileOutputStream(file);
            // Quality 100 keeps the highest JPEG quality; JPEG stores no alpha channel, so
            // transparent pixels do not stay transparent in the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();

            flag = true;

            XLog.e(TAG, "=== 保存Bitmap成功===" + fullPath);

        } catch (Exception e) {
            XLog.e(TAG, "=== 保存Bitmap失败===", e);
        } finally {
            // Closes again here so the stream is released even when compress or flush throws
            // before the close above is reached.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return flag;
    }

    /**
     * 按比例压缩
     */
    private static Bitmap comp(Bitmap image) {

        // Encodes at quality 100 and re-encodes at 50 when the first result is over 1024 KB. It
        // then reads only the encoded image's size to choose an inSampleSize against a box 480
        // wide and 800 tall.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeStream returns null and only fills outWidth and
        // outHeight, so bitmap holds nothing until the second decode.
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;

        float hh = 800f;// 这里设置高度为800f
        float ww = 480f;// 这里设置宽度为480f
        int be = 1;
        // Example: 1920x1080 is wider than tall and over 480, so be = (int)(1920 / 480) = 4.
        // 1080x1920 gives (int)(1920 / 800) = 2. A square image matches neither branch and keeps
        // 1.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;

        // A fresh stream is needed because the bounds pass already consumed the first one.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);

        return compressImage(bitmap, 100);
    }

    /**
     * 质量压缩方法 压缩图片到 size kb 以内
     */
    private static Bitmap compressImage(Bitmap image, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first pass encodes at quality 80. If that is still over size KB, the loop restarts
        // from 100 and steps down by 10 each time, so the first retry is at quality 90.
        image.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        int options = 100;
        while (baos.toByteArray().length / 1024 > size) {
            options -= 10;
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        Log.e(TAG, "====baos====" + baos.toByteArray().length);
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        Bitmap cb = comp(bitmap);
        return cb;
    }

    /**
     * view的宽和高的大小
     *
     * @param v      需要截屏的view
     * @param width  view内容的宽
     * @param height view内容的高
     */
    public static void layoutView(View v, int width, int height) {
        // measure the view at the specified dimensions
        v.layout(0, 0, width, height);
        // Width is forced to exactly width, while AT_MOST lets the content choose any height up to
        // height. For example, width 1080 and height 5000 with content 3000 tall measures
        // 1080x3000.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

        v.measure(widthMeasureSpec, heightMeasureSpec);
        // Laying out again at the measured size makes getWidth/getHeight, read by
        // loadBitmapFromView, agree with getMeasuredWidth/getMeasuredHeight, read by
        // getBitmapFromView.
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * 将 view 按当前宽高绘制到新的 bitmap
     *
     * @param v view
     * @return bitmap
     */
    public static Bitmap loadBitmapFromView(View v) {
        // Enable the drawing cache, otherwise  call to getDrawingCache() will return  null.
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        int width = v.getWidth();
        int height = v.getHeight();

        // createBitmap throws IllegalArgumentException when width or height is 0, as for a view
        // not yet laid out; nothing here catches it, so the exception reaches the caller.
        Bitmap viewBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        // Resets the view's bounds to start at 0,0 while keeping its size, before drawing it into
        // the canvas.
        v.layout(0, 0, width, height);
        v.draw(canvas);
        return viewBitmap;
    }

    public static Bitmap viewToBitmap(View v) {
        return loadBitmapFromView(v);
    }

    public static Bitmap captureView(View v) {
        return loadBitmapFromView(v);
    }

    /**
     * 获得 bitmap
     *
     * @param v 可视区域
     * @return bitmap
     */
    private static Bitmap getBitmapFromView(View v) {
        Bitmap returnedBitmap = null;
        try {
            // Uses the measured size, so an unmeasured view gives 0 and createBitmap throws. The
            // catch then leaves null, which saveCroppedImage rejects by returning false.
            returnedBitmap = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            v.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnedBitmap;
    }

    /**
     * 通过 view 获得对应的  bitmap
     *
     * @param v        View 可视区域
     * @param fullPath 图片地址
     * @return boolean
     */
    public static boolean getBitmapFromView(View v, String fullPath) {
        boolean flag = false;
        if (null == v || TextUtils.isEmpty(fullPath)) {
            return flag;
        }
        try {
            Bitmap bitmap = getBitmapFromView(v);
            flag = saveCroppedImage(bitmap, fullPath);
        } catch (Exception e) {
            flag = false;
        } finally {
            // Runs whether the save succeeded, failed or threw.
            v.destroyDrawingCache();
        }
        return flag;
    }


    /**
     * 将保存的图片地址给系统相册  来更新相册
     *
     * @param photoFile 图片文件
     */
    public static void notifyRefreshPhotoAlbum(File photoFile) {
        try {
            // insertImage adds a media store entry built from the file and throws
            // FileNotFoundException if the file is missing. The scan broadcast then asks the media
            // scanner to index the file at its own path.
            MediaStore.Images.Media.insertImage(MyApplication.getInstance().getContentResolver(),
                    photoFile.getAbsolutePath(), photoFile.getName(), null);
            Uri uri = Uri.fromFile(photoFile);
            MyApplication.getInstance().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

}
