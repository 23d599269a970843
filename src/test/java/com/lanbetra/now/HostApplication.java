package com.lanbetra.now;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The manifest's application as the tests' host starts it: Android creates the manifest's content providers before
 * Application.onCreate, which Robolectric does not, so this does that first and then hands on to the app's own start.
 * It also names the VM as Android's, as libraries read it (Retrofit then delivers its callbacks on the main thread).
 */
public class HostApplication extends SophixStubApplication {

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // each test has its own storage folders, as a new process has: FileProvider's roots of the last test are dropped
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.buildContentProvider((Class) Class.forName(provider.name)).create(provider); // with its manifest info, as Android gives it
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
