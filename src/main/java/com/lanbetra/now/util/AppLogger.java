/*
 * Wraps the Logger library for app-wide logging gated by GlobalFlags.enabled, and can mail the
 * last file from an external "logger" directory. initLogger must run before the log methods write
 * anything, since it installs the only adapter shown here. Each log method also checks the flag
 * itself, so nothing is formatted while logging is off. sendLogByEmail builds a send intent whose
 * subject carries the version name from getAppVersionName.
 */
package com.lanbetra.now.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.lanbetra.now.R;
import com.lanbetra.now.link.GlobalFlags;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.io.File;

/**
 * Logger util
 *
 */

public class AppLogger {

    /**
     * Thread info appears only if the flag was on when this ran. methodCount(0) drops the
     * method-stack block, and "NOW_TAG" is the tag for calls made without t(tag).
     */
    public static void initLogger() {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(GlobalFlags.enabled);
        builder.methodCount(0);
        builder.methodOffset(7);
        builder.tag("NOW_TAG");


        final PrettyFormatStrategy formatter = builder.build();
        // logging only happens while the global flag is enabled
        Logger.addLogAdapter(new AndroidLogAdapter(formatter) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return GlobalFlags.enabled;
            }
        });
    }

    /**
     * Does nothing when the directory is missing or empty, because listFiles then gives null or
     * zero entries. Otherwise only the last entry listFiles returns is attached.
     */
    public static void sendLogByEmail(final Context context, final String email) {
        String filePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath() + File.separatorChar + "logger";
        File dirFile = new File(filePath);
        File[] files = dirFile.listFiles();
        if(files != null && files.length >  0) {
            File file = files[files.length - 1];

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new
                    String[]{email});

            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format("Now Version: %1$s",
                    getAppVersionName(context)));
            if (file != null) {
                // getUriForFile needs a FileProvider declared with the authority packageName +
                // ".fileProvider". The read-grant flag lets the chosen mail app open that URI.
                emailIntent.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file));
                emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                emailIntent.setType("application/octet-stream");
                // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as the
                // application. The chooser title is the app name.
                context.startActivity(Intent.createChooser(emailIntent, context.getResources().getText(R.string.app_name))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );
            }
        }

    }

    /**
     * Returns null if the package lookup throws, and the subject then reads "Now Version: null".
     */
    private static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;

        } catch (Exception e) {

            e.printStackTrace();
        }
        return versionName;
    }

    public static void logDebug(String log){
        if(GlobalFlags.enabled)
            Logger.d(log);
    }

    public static void logDebugWithTag(String tag, String log){
        if(GlobalFlags.enabled)
            Logger.t(tag).d(log);
    }

    public static void logInfo(String log){
        if(GlobalFlags.enabled)
            Logger.i(log);
    }

    public static void logInfoWithTag(String tag, String log){
        if(GlobalFlags.enabled)
            Logger.t(tag).i(log);
    }

    public static void logWarning(String log){
        if(GlobalFlags.enabled)
            Logger.w(log);
    }

    /**
     * Also prints the stack trace to standard error, then logs the full trace text at warning
     * level under the tag.
     */
    public static void logWarningWithThrowable(String tag, Throwable t){
        if(GlobalFlags.enabled) {
            t.printStackTrace();
            Logger.t(tag).w(Log.getStackTraceString(t));
        }
    }

    public static void logErrorWithTag(String tag, String log){
        if(GlobalFlags.enabled) {
            Logger.t(tag).e(log);
        }
    }

    public static void logThrowable(String tag, Throwable t){
        if(GlobalFlags.enabled) {
            t.printStackTrace();
            Logger.t(tag).w(Log.getStackTraceString(t));
        }
    }

    /**
     * Passes the throwable to Logger along with the message, so the error entry includes its stack
     * trace.
     */
    public static void logErrorWithThrowable(String tag, String msg,Throwable t){
        if(GlobalFlags.enabled) {
            t.printStackTrace();
            Logger.t(tag).e(t, msg);
        }
    }

    /**
     * Logger substitutes args into format, so format follows String.format rules.
     */
    public static void logFormatted(String tag, String format, Object... args){
        if(GlobalFlags.enabled) {
            Logger.t(tag).d(format, args);
        }
    }

    /**
     * Logger pretty-prints the JSON text under the given tag.
     */
    public static void logJson(String tag,  String json){
        if(GlobalFlags.enabled) {
            Logger.t(tag).json(json);
        }
    }

}
