/*
 * Builds ShareSDK ShareParams objects, choosing per platform which fields to fill.
 * createAchievementParams and createLinkParams pick a builder by platform name (Weibo, the WeChat
 * family with WeWork, QQ) and return null for any other name. The builders createParams,
 * createWebParams and createTextParams fill image, text, title and URL fields in different ways,
 * and createImageParams hands a Bitmap over in memory or through a fixed file. Empty strings are
 * treated like null throughout via TextUtils.isEmpty.
 */
package com.lanbetra.now.share;

import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.sharesdk.wework.Wework;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.R;
import com.lanbetra.now.link.StoragePaths;
import com.lanbetra.now.util.BitmapUtil;

/**
 * 构建ShareParams的工具类
 *
 */
public class ShareParamsFactory {

    /**
     * Evaluated once at class load; file names are appended directly, so each directory string
     * needs a trailing separator for these paths to point inside it.
     */
    public static final String imageDirPath = StoragePaths.getCachePath();
    public static final String cacheDirPath = StoragePaths.getPicturesPath();
    public static final String logoImagePath = imageDirPath + "icon_share_logo.png";
    public static final String achievementImagePath = cacheDirPath + "share_achievement.jpg";

    /**
     * 创建shareParams
     *
     * @param title      标题
     * @param targetUrl  标题链接
     * @param text       内容
     * @param imageUrl   分享图片URL
     * @param imagePath  分享图片路径
     * @param share_type 分享类型
     */
    public static Platform.ShareParams createParams(String title, String targetUrl, String text, String imageUrl,
                                                    String imagePath, int share_type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // An empty or null title falls back to the app name, but a title is only applied outside
        // image shares.
        String shareTitle = TextUtils.isEmpty(title) ? MyApplication.getContext().getString(R.string.app_name) : title;

        // In image mode imageUrl and imagePath both go through setImagePath, imageUrl first, and
        // no text, title or link is set; for example, an empty imageUrl with imagePath p yields a
        // params object holding only image path p.
        if (share_type == Platform.SHARE_IMAGE) {
            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImagePath(imageUrl);
            } else if (!TextUtils.isEmpty(imagePath)) {
                sp.setImagePath(imagePath);
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImageUrl(imageUrl);
            } else if (!TextUtils.isEmpty(imagePath)) {
                sp.setImagePath(imagePath);
            }
            sp.setText(text);
            sp.setTitle(shareTitle);
            sp.setTitleUrl(targetUrl);
        }
        sp.setShareType(share_type);
        return sp;
    }

    /**
     * 创建图片有关参数
     */
    public static Platform.ShareParams createImageParams(String platformName, Bitmap bitmap) {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        // WeChat, Moments and Weibo get the Bitmap directly; other platforms get it saved to
        // achievementImagePath, so each such call overwrites the previous file.
        if (Wechat.NAME.equals(platformName)
                || WechatMoments.NAME.equals(platformName)
                || SinaWeibo.NAME.equals(platformName)) {
            sp.setImageData(bitmap);
        } else {
            BitmapUtil.saveCroppedImage(bitmap, achievementImagePath);
            sp.setImagePath(achievementImagePath);
        }
        return sp;
    }

    /**
     * 创建分享成就参数
     */
    public static Platform.ShareParams createAchievementParams(String platformName, String imagePath) {
        // The image argument lands in createTextParams' imagePath slot, which that method sets
        // with setImageUrl.
        if (SinaWeibo.NAME.equals(platformName)) {
            StringBuilder sb = new StringBuilder();
            sb.append("快来围观我的冥想练习!").append("下载Now正念冥想APP，一起完成自我提升!");
            return createTextParams(sb.toString(), null, null, imagePath, Platform.SHARE_IMAGE);
        } else if (WechatMoments.NAME.equals(platformName) || Wechat.NAME.equals(platformName)
                || Wework.NAME.equals(platformName)) {
            // With SHARE_IMAGE createWebParams keeps only the image, so both sentences are
            // dropped; imagePath goes in the imageUrl slot and is set with setImageUrl.
            return createWebParams("下载Now正念冥想APP，一起完成自我提升!", "快来围观我的冥想练习!", null, imagePath,
                    null, Platform.SHARE_IMAGE);
        } else if (QQ.NAME.equals(platformName)) {
            // createParams in image mode also keeps only the image, here via setImagePath; other
            // platform names fall through to null.
            return createParams("下载Now正念冥想APP，一起完成自我提升!", null, "快来围观我的冥想练习!", imagePath,
                    null, Platform.SHARE_IMAGE);
        }
        return null;
    }

    /**
     * 创建Link有关分享参数
     */
    public static Platform.ShareParams createLinkParams(String platformName, String title, String body, String imageUrl,
                                                        String url) {
        if (SinaWeibo.NAME.equals(platformName)) {
            // Weibo gets one text of title, a comma, body, then url appended by createTextParams:
            // title A, body B, url u gives text "A,Bu"; imageUrl becomes the image.
            return createTextParams(title + "," + body, url, imageUrl, imageUrl, Platform.SHARE_WEBPAGE);
        } else if (WechatMoments.NAME.equals(platformName) || Wechat.NAME.equals(platformName)
                || Wework.NAME.equals(platformName)) {
            // WeChat-family link shares fall back to the bundled logo file only when imageUrl is
            // empty.
            return createWebParams(title, body, logoImagePath, imageUrl, url, Platform.SHARE_WEBPAGE);
        } else if (QQ.NAME.equals(platformName)) {
            // QQ uses url as the title link and the logo as the fallback image.
            return createParams(title, url, body, imageUrl, logoImagePath, Platform.SHARE_WEBPAGE);
        }
        return null;
    }

    public static Platform.ShareParams createWebParams(String title, String body, String imagePath, String imageUrl,
                                                       String url, int share_type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        if (share_type == Platform.SHARE_IMAGE) {
            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImageUrl(imageUrl);
            } else if (!TextUtils.isEmpty(imagePath)) {
                sp.setImagePath(imagePath);
            }
        } else {
            // Webpage shares always get a title, defaulting to the app name; image, text and url
            // are each set only when non-empty, and imagePath is used only when imageUrl is empty.
            String shareTitle = TextUtils.isEmpty(title) ? MyApplication.getContext().getString(R.string.app_name) : title;
            sp.setTitle(shareTitle);
            if (!TextUtils.isEmpty(imageUrl)) {
                sp.setImageUrl(imageUrl);
            }
            if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(imagePath)) {
                sp.setImagePath(imagePath);
            }
            if (!TextUtils.isEmpty(body)) {
                sp.setText(body);
            }
            if (!TextUtils.isEmpty(url)) {
                sp.setUrl(url);
            }
        }
        sp.setShareType(share_type);
        return sp;
    }

    public static Platform.ShareParams createTextParams(String title, String body, String sbTexttag, String imagePath,
                                                        int share_type) {
        Platform.ShareParams sp = new Platform.ShareParams();
        // The imagePath argument is set as an image URL, not a local path.
        if (!TextUtils.isEmpty(imagePath)) {
            sp.setImageUrl(imagePath);
        }
        // Body is appended with no separator and only when non-empty; when both title and body are
        // empty, no text is set.
        String text = title;
        if (!TextUtils.isEmpty(body)) {
            text = text + body;
        }
        if (!TextUtils.isEmpty(text)) {
            sp.setText(text);
        }
        sp.setShareType(share_type);
        return sp;
    }

}
