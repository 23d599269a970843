package com.lanbetra.now;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;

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
            for (ProviderInfo provider : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider((Class) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
