/*
 * Copies bundled asset files into app storage. Constructing AssetsDBUtil at once copies the asset
 * named by Url.getAssetsUrl() over the inData file in the app's databases directory, and logs its
 * size when the copy succeeds. copyShareImage separately places the share logo at
 * ShareParamsFactory.logoImagePath, copying only when that file is missing. Both copy through a
 * 1024-byte buffer and close their streams quietly in finally.
 */
package com.lanbetra.now.util;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.constant.Url;
import com.lanbetra.now.share.ShareParamsFactory;
import com.lidroid.xutils.util.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 将assets文件夹下已生成的数据库文件导入到/data/data/PACKAGE/databases文件夹下
 */
public class AssetsDBUtil {
    private static final String TAG = "AssetsDBUtil";

    /**
     * 应用的数据库访问路径
     */
    private static final String DB_PATH = String.format("/data/data/%s/databases/inData", MyApplication.getInstance().getPackageName());
    private static final int BUFFER_SIZE = 1024;


    /**
     * All the work happens in the constructor; the instance keeps no state afterwards.
     */
    public AssetsDBUtil() {
        if (copyDatabase(Url.getAssetsUrl())) {
            File temp = new File(DB_PATH);
            if (temp.exists()) {
                XLog.d(TAG, "迁移完成 文件大小%s", temp.length());
            }
        }
    }


    /**
     * 拷贝数据库
     *
     * @param assetsPath
     * @return
     */
    private boolean copyDatabase(String assetsPath) {
        XLog.d(TAG, "====保存路径为:%s   Assets路径为:%s====", DB_PATH, assetsPath);
        // Set to true only after the whole asset is written and both streams are closed. Any
        // IOException, including a missing asset, leaves it false.
        boolean iscopySucess = false;
        InputStream ins = null;
        FileOutputStream fos = null;
        try {
            // Any existing file is deleted and recreated, so every construction overwrites the
            // database with the asset copy. mkdirs creates the databases directory on first run.
            File dbFile = new File(DB_PATH);
            dbFile.getParentFile().mkdirs();
            if (!dbFile.exists()) {
                dbFile.createNewFile();
            } else {
                dbFile.delete();
                dbFile.createNewFile();
            }
            ins = MyApplication.getInstance().getResources().getAssets().open(assetsPath);
            fos = new FileOutputStream(DB_PATH);
            byte[] buf = new byte[BUFFER_SIZE];
            int len = 0;
            while ((len = ins.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
            fos.close();
            ins.close();
            iscopySucess = true;

        } catch (FileNotFoundException e) {
            XLog.e(TAG, "copyDatabase", e);
        } catch (IOException e) {
            XLog.e(TAG, "copyDatabase", e);
        } finally {
            // Closes the streams left open when an exception skipped the explicit close calls.
            IOUtils.closeQuietly(fos);
            IOUtils.closeQuietly(ins);
        }
        return iscopySucess;
    }

    public static void copyShareImage() {
        File shareImageDir = null;
        File shareImage = null;

        InputStream in = null;
        FileOutputStream fos = null;
        boolean iscopySucess = false;
        try {
            shareImageDir = new File(ShareParamsFactory.imageDirPath);
            if (!shareImageDir.exists()) {
                shareImageDir.mkdirs();
            }
            shareImage = new File(ShareParamsFactory.logoImagePath);
            // An existing logo file is never copied again, which is why a failed copy must remove
            // the file created below.
            if (!shareImage.exists()) {
                shareImage.createNewFile();
                in = MyApplication.getInstance().getResources().getAssets().open("icon_share_logo.png");
                fos = new FileOutputStream(ShareParamsFactory.logoImagePath);
                byte[] buf = new byte[BUFFER_SIZE];
                int len = 0;
                while ((len = in.read(buf)) > 0) {
                    fos.write(buf, 0, len);
                }
                iscopySucess = true;
            } else {
                // 图片已存在，无需拷贝
                return;
            }

        } catch (Exception e) {
            XLog.e(TAG, "copyShareImage", e);
        } finally {
            IOUtils.closeQuietly(fos);
            IOUtils.closeQuietly(in);
        }

        // Deleting the empty or partial file made by createNewFile lets the next call try the copy
        // again instead of treating it as done.
        if (!iscopySucess) {
            try {
                if (shareImage != null && shareImage.exists()) {
                    shareImage.delete();
                }
            } catch (Exception e) {
                XLog.e(TAG, "=== 删除图片失败 ===", e);
            }

        }
    }


}
