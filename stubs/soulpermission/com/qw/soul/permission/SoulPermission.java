/* Stand-in for SoulPermission (com.qw.soul.permission): checks the real permission state through ContextCompat, asks for the
 * missing ones through a headless fragment on the top activity and answers the callbacks. InitProvider (declared in the
 * manifest) starts the activity tracking. Only the members this app calls. */
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.bean.a;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "SoulPermission";
    static final c INSTANCE = new c();

    Application application;
    private Activity top;
    private Runnable backFromSettings;

    interface Result {
        void done(a[] granted, a[] denied);
    }

    SoulPermission() {
    }

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    static void init(Application app) {
        INSTANCE.application = app;
        app.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public void checkAndRequestPermissions(Permissions permissions, final CheckRequestPermissionsListener listener) {
        request(permissions.names, (granted, denied) -> {
            if (denied.length == 0) {
                listener.onAllPermissionOk(granted);
            } else {
                listener.onPermissionDenied(denied);
            }
        });
    }

    Activity topActivity() {
        return top;
    }

    void request(String[] names, Result result) {
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) missing.add(name);
        }
        // When the top activity is not a FragmentActivity, or no activity is tracked, this stub
        // reports every missing permission as refused without showing the system prompt, unlike
        // SoulPermission, which can also ask from a plain Activity.
        if (missing.isEmpty() || !(top instanceof FragmentActivity)) {
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                results[i] = missing.contains(names[i]) ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED;
            }
            answer(names, results, result);
            return;
        }
        FragmentActivity activity = (FragmentActivity) top;
        RequestFragment fragment = (RequestFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.names = names;
        fragment.result = result;
        fragment.requestPermissions(names, 43);
    }

    static void answer(String[] names, int[] results, Result result) {
        List<a> granted = new ArrayList<>();
        List<a> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            boolean ok = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(new a(names[i], ok ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED));
        }
        result.done(granted.toArray(new a[0]), denied.toArray(new a[0]));
    }

    /** Opens this app's system settings page; back runs when an app screen is shown again. */
    void goApplicationSettings(Runnable back) {
        backFromSettings = back;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", application.getPackageName(), null));
        if (top != null) {
            top.startActivity(intent);
        } else {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        top = activity;
        Runnable back = backFromSettings;
        backFromSettings = null;
        if (back != null) back.run();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (top == activity) top = null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        top = activity;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    public static class RequestFragment extends Fragment {

        String[] names;
        Result result;

        /** An empty answer (the request was cancelled) counts as refused. */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            Result r = result;
            result = null;
            if (r != null) answer(names, grantResults.length == names.length ? grantResults : new int[0], r);
        }
    }
}
