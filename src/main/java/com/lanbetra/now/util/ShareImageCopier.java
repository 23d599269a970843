/*
 * Copies the bundled share logo asset to ShareParamsFactory.logoImagePath, creating the image
 * directory when needed. An existing file counts as success and is left untouched, so the copy
 * happens only when the file is absent. On any failure the streams are closed and the partly
 * written file is deleted.
 */
package com.lanbetra.now.util;

import com.huawei.hms.utils.IOUtils;
import com.lanbetra.now.MyApplication;
import com.lanbetra.now.share.ShareParamsFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareImageCopier {

    public static void copyShareImage() {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        boolean isSuccess = false;
        File file = null;

        try {
            file = new File(ShareParamsFactory.imageDirPath);
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(ShareParamsFactory.logoImagePath);
            if (file.exists()) {
                isSuccess = true;
            } else {
                file.createNewFile();
                // The asset is copied in 1024-byte chunks until read returns 0 or -1.
                inputStream = MyApplication.b().getResources().getAssets().open("icon_share_logo.png");
                outputStream = new FileOutputStream(ShareParamsFactory.logoImagePath);
                byte[] buf = new byte[1024];
                int len;
                while ((len = inputStream.read(buf)) > 0) {
                    outputStream.write(buf, 0, len);
                }
                isSuccess = true;
            }

        } catch (Exception e) {
            AppLogger.logErrorWithThrowable("AssetsDBUtil", "copyShareImage",e);
        } finally {
            IOUtils.closeQuietly(outputStream);

            IOUtils.closeQuietly(inputStream);


            // isSuccess is set only after a full copy or when the file already existed. A failure
            // at any step therefore removes the file, and the next call retries.
            if (!isSuccess) {
                try {
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    AppLogger.logErrorWithThrowable("AssetsDBUtil","=== 删除图片失败 ===",e);
                }
            }
        }
    }
}
