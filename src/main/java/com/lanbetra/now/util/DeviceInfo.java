/*
 * Reads app and device identity values through the application Context from MyApplication: Android
 * ID, version code and name, package name, screen size, a signing hash, a JSON dump of Build
 * fields, and a token made on each call. androidId and packageSignHash are cached in static fields
 * after a successful lookup, while the other methods query the system on every call. Most lookups
 * catch their exceptions, print them and return a default value.
 */
package com.lanbetra.now.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.manager.UserManager;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.json.JSONObject;

public class DeviceInfo {

    private static String androidId;

    public static String getCurrentOnlyCode() {
        return CommonUtil.getCurrentOnlyCode();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // Re-queries while the cache is null or empty, so an empty result is not kept and the
        // lookup runs again next time.
        if (TextUtils.isEmpty(androidId)) {

            androidId = Settings.Secure.getString(MyApplication.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);

        }

        return androidId;
    }

    // 获取版本号
    public static int getVersionCode() {
        // Returns 0, not an exception, when the package lookup throws; the version name below
        // returns null in the same case.
        int versionCode = 0;
        try {
            Context context = MyApplication.getContext();
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

    // 获取版本名称
    public static String getVersionName() {
        String versionName = null;
        try {
            Context context = MyApplication.getContext();
            versionName = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Hashes the user name, the current millisecond time and the Android ID with MD5, so calls in
     * different milliseconds give different tokens. If any part throws, for example a null user
     * name passed to the StringBuilder constructor, the token falls back to the MD5 of the time
     * alone.
     */
    public static String generateToken() {
        String token;
        try {
            StringBuilder builder = new StringBuilder(UserManager.getInstance().getUserName());
            builder.append(System.currentTimeMillis());
            builder.append(getAndroidId());
            //用户名+时间戳+android_id
            token = Md5Util.md5(builder.toString());
        } catch (Throwable t) {
            token = Md5Util.md5("" + System.currentTimeMillis());
        }
        return token;
    }

    public static String getDeviceInfoJson() {
        JSONObject ret = new JSONObject();
        PackageManager pm = MyApplication.getContext().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(MyApplication.getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // A missing versionName is stored as the text "null", and the version code is
                // stored as a string.
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                String versionCode = pi.versionCode + "";
                ret.put("versionName", versionName);
                ret.put("versionCode", versionCode);
                ret.put("username", UserManager.getInstance().getUserName());
            }


            // Adds every field declared on Build through reflection, turning array values into
            // text with Arrays.toString. One catch covers the whole block, so an exception ends
            // the collection and the JSON keeps only the keys added before it.
            Field[] fields = Build.class.getDeclaredFields();

            for (Field field : fields) {
                field.setAccessible(true);
                Object value = field.get(null);
                ret.put(field.getName(), value instanceof Object[]
                        ? Arrays.toString((Object[]) value) : value.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }


    //获取包名
    public synchronized static String getPackageName2() {
        try {
            Context context = MyApplication.getContext();
            PackageInfo pageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            return pageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns {width, height} of the default display, in pixels.
     */
    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
    }




    private static String packageSignHash;
    public static String getPackageSignHash() {
        // Cached once it is non-null; the value is the MD5 of the signature hash that
        // PackageSignUtils computes with "MD5".
        if (packageSignHash==null) {
            packageSignHash = Md5Util.md5(PackageSignUtils.getSignatureHash(
                    MyApplication.getContext().getApplicationContext(),
                    MyApplication.getContext().getApplicationContext().getPackageName(), "MD5"));
        }
        return packageSignHash;

    }

}
