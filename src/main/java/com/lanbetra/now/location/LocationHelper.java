/*
 * Routes LocationManager requests through static wrappers that log each call and forward it only
 * when a manager is given and isAllowed() approves. The single-update methods, the criteria
 * PendingIntent update and getLastKnownLocation also return early when PermissionUtil reports the
 * coarse or fine location permission denied. The provider PendingIntent update checks coarse
 * location alone. Update methods taking a listener substitute a logging LocationListenerWrapper
 * when none is given. The static block resolves the matching LocationManager Method objects once,
 * at class load, and in this class they are only passed to logMethodCall.
 */
package com.lanbetra.now.location;

import android.Manifest;
import android.app.PendingIntent;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.util.PermissionUtil;

import java.lang.reflect.Method;

public class LocationHelper extends LocationBase {
    /**
     * Each field holds the LocationManager overload its name describes. defaultMethod is
     * requestLocationUpdates(String, long, float, LocationListener). A field is null if its lookup
     * did not complete.
     */
    public static Method defaultMethod;
    public static Method lastKnownLocationMethod;
    public static Method requestProviderUpdatesWithLooperMethod;
    public static Method requestCriteriaUpdatesWithLooperMethod;
    public static Method requestProviderUpdatesIntentMethod;
    public static Method requestCriteriaUpdatesIntentMethod;
    public static Method requestProviderSingleUpdateWithLooperMethod;
    public static Method requestCriteriaSingleUpdateWithLooperMethod;
    public static Method requestCriteriaSingleUpdateIntentMethod;
    public static Method requestProviderSingleUpdateIntentMethod;

    static {
        // All lookups share one try, so the first missing signature (NoSuchMethodException) stops
        // the block and leaves that field and every later one null. Catching Throwable keeps class
        // initialization from failing, and the helpers then pass null to logMethodCall.
        try {
            lastKnownLocationMethod = LocationManager.class.getDeclaredMethod("getLastKnownLocation",
                    String.class);
            defaultMethod = LocationManager.class.getDeclaredMethod("requestLocationUpdates",
                    String.class, long.class, float.class, LocationListener.class);
            requestProviderUpdatesWithLooperMethod = LocationManager.class.getDeclaredMethod("requestLocationUpdates",
                    String.class, long.class, float.class, LocationListener.class, Looper.class);
            requestCriteriaUpdatesWithLooperMethod = LocationManager.class.getDeclaredMethod("requestLocationUpdates",
                    long.class, float.class, Criteria.class, LocationListener.class, Looper.class);
            requestProviderUpdatesIntentMethod = LocationManager.class.getDeclaredMethod("requestLocationUpdates",
                    String.class, long.class, float.class, PendingIntent.class);
            requestCriteriaUpdatesIntentMethod = LocationManager.class.getDeclaredMethod("requestLocationUpdates",
                    long.class, float.class, Criteria.class, PendingIntent.class);
            requestProviderSingleUpdateWithLooperMethod = LocationManager.class.getDeclaredMethod("requestSingleUpdate",
                    String.class, LocationListener.class, Looper.class);
            requestCriteriaSingleUpdateWithLooperMethod = LocationManager.class.getDeclaredMethod("requestSingleUpdate",
                    Criteria.class, LocationListener.class, Looper.class);
            requestCriteriaSingleUpdateIntentMethod = LocationManager.class.getDeclaredMethod("requestSingleUpdate",
                    Criteria.class, PendingIntent.class);
            requestProviderSingleUpdateIntentMethod = LocationManager.class.getDeclaredMethod("requestSingleUpdate",
                    String.class, PendingIntent.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void requestProviderUpdates(String tag, LocationManager locationManager, String provider,
                                              long minTime, float minDistance, LocationListener locationListener) {
        // Only this method logs every argument; the others log the tag alone.
        logMethodCall(tag + "--locationManager:" + locationManager + "--provider:" + provider + "--minTime:" + minTime + "--minDistance:" + minDistance, defaultMethod);
        if (locationManager != null && isAllowed()) {
            // The caller's listener is registered as is, so the caller can remove it; only a null
            // listener is wrapped, and its callbacks are logged with the tag.
            locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener != null ? locationListener : new LocationListenerWrapper(tag, null));
        }
    }

    /**
     * Same as requestProviderUpdates, but the listener's callbacks are delivered on looper's
     * thread.
     */
    public static void requestProviderUpdatesWithLooper(String tag, LocationManager locationManager,
                                                        String provider, long minTime, float minDistance, LocationListener locationListener, Looper looper) {
        logMethodCall(tag, requestProviderUpdatesWithLooperMethod);
        if (locationManager != null && isAllowed()) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, locationListener != null ? locationListener : new LocationListenerWrapper(tag, null), looper);
        }
    }

    /**
     * Asks for one fix for the provider matching criteria, sent to pendingIntent. It returns
     * silently, with no callback at all, when the manager is null, isAllowed() refuses or a
     * location permission is reported denied.
     */
    public static void requestCriteriaSingleUpdate(String tag, LocationManager locationManager,
                                                   Criteria criteria, PendingIntent pendingIntent) {
        logMethodCall(tag, requestCriteriaSingleUpdateIntentMethod);
        if (locationManager != null && isAllowed()) {
            if (PermissionUtil.hasAnyPermissionDenied(MyApplication.getContext(), new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            })) {
                return;
            }
            locationManager.requestSingleUpdate(criteria, pendingIntent);
        }
    }

    /**
     * Like requestCriteriaSingleUpdate, but the fix goes to locationListener on looper. Unlike the
     * update methods, a null listener is passed on unwrapped.
     */
    public static void requestCriteriaSingleUpdateWithLooper(String tag, LocationManager locationManager, Criteria criteria, LocationListener locationListener, Looper looper) {
        logMethodCall(tag, requestCriteriaSingleUpdateWithLooperMethod);
        if (locationManager != null && isAllowed()) {
            if (PermissionUtil.hasAnyPermissionDenied(MyApplication.getContext(), new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            })) {
                return;
            }
            locationManager.requestSingleUpdate(criteria, locationListener, looper);
        }
    }

    /**
     * Provider-named counterpart of requestCriteriaSingleUpdate. The same three conditions end it
     * silently; otherwise one fix goes to pendingIntent.
     */
    public static void requestProviderSingleUpdate(String tag, LocationManager locationManager,
                                                   String provider, PendingIntent pendingIntent) {
        logMethodCall(tag, requestProviderSingleUpdateIntentMethod);
        if (locationManager != null && isAllowed()) {
            if (PermissionUtil.hasAnyPermissionDenied(MyApplication.getContext(), new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            })) {
                return;
            }
            locationManager.requestSingleUpdate(provider, pendingIntent);
        }
    }

    /**
     * Applies the same checks as the other single-update methods and forwards locationListener as
     * given, with callbacks on looper.
     */
    public static void requestProviderSingleUpdateWithLooper(String tag, LocationManager locationManager, String provider, LocationListener locationListener, Looper looper) {
        logMethodCall(tag, requestProviderSingleUpdateWithLooperMethod);
        if (locationManager != null && isAllowed()) {
            if (PermissionUtil.hasAnyPermissionDenied(MyApplication.getContext(), new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            })) {
                return;
            }
            locationManager.requestSingleUpdate(provider, locationListener, looper);
        }
    }

    /**
     * Its own fallbacks never return null. A missing manager, a refusal by isAllowed() or a denied
     * permission each yield a blank Location for provider with no real fix (latitude and longitude
     * 0). Only the platform call can return null, when the provider has no last known location, so
     * callers must handle both cases.
     */
    public static Location getLastKnownLocation(String tag, LocationManager locationManager, String provider) {
        logMethodCall(tag, lastKnownLocationMethod);
        if (locationManager != null && isAllowed()) {
            // Uses the application context of MyApplication.getContext(), where the other checks
            // pass that context directly.
            if (PermissionUtil.hasAnyPermissionDenied(MyApplication.getContext().getApplicationContext(), new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            })) {
                return new Location(provider);
            }
            return locationManager.getLastKnownLocation(provider);
        }
        return new Location(provider);
    }

    /**
     * Repeated updates are sent to pendingIntent from the provider chosen by criteria, throttled
     * by minTime in milliseconds and minDistance in metres. They are skipped silently under the
     * same three conditions as the single-update methods.
     */
    public static void requestCriteriaUpdates(String tag, LocationManager locationManager, long minTime, float minDistance, Criteria criteria, PendingIntent pendingIntent) {
        logMethodCall(tag, requestCriteriaUpdatesIntentMethod);
        if (locationManager != null && isAllowed()) {
            if (PermissionUtil.hasAnyPermissionDenied(MyApplication.getContext(), new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
            })) {
                return;
            }
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, pendingIntent);
        }
    }

    /**
     * Criteria-based listener variant. A null listener is replaced by a logging wrapper, so the
     * registration still happens.
     */
    public static void requestCriteriaUpdatesWithLooper(String tag, LocationManager locationManager, long minTime, float minDistance, Criteria criteria, LocationListener locationListener, Looper looper) {
        logMethodCall(tag, requestCriteriaUpdatesWithLooperMethod);
        if (locationManager != null && isAllowed()) {
            locationManager.requestLocationUpdates(minTime, minDistance, criteria, locationListener != null
                    ? locationListener : new LocationListenerWrapper(tag, null), looper);
        }
    }

    /**
     * Checks only ACCESS_COARSE_LOCATION, through isPermissionDenied, before sending updates from
     * provider to pendingIntent.
     */
    public static void requestProviderUpdatesWithIntent(String tag, LocationManager locationManager, String provider, long minTime, float minDistance, PendingIntent pendingIntent) {
        logMethodCall(tag, requestProviderUpdatesIntentMethod);
        if (locationManager != null && isAllowed()) {
            if (PermissionUtil.isPermissionDenied(MyApplication.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION))
                return;
            locationManager.requestLocationUpdates(provider, minTime, minDistance, pendingIntent);
        }
    }

    /**
     * 包装一层定位监听，便于查看日志
     */
    private static class LocationListenerWrapper implements LocationListener {
        /**
         * Every construction in this class passes null, so these wrappers only log. With a
         * delegate, each callback would log first and then forward.
         */
        private final LocationListener delegate;
        private final String tag;

        /**
         * tag prefixes every log line, tying each callback to the request that created the
         * wrapper.
         */
        public LocationListenerWrapper(String tag, LocationListener locationListener) {
            this.tag = tag;
            this.delegate = locationListener;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Logged before delegation, so the entry appears even if the delegate throws.
            log(tag + "--onLocationChanged()");
            if (delegate != null) {
                delegate.onLocationChanged(location);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            log(tag + "--onProviderDisabled()");
            if (delegate != null) {
                delegate.onProviderDisabled(provider);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            log(tag + "--onProviderEnabled()");
            if (delegate != null) {
                delegate.onProviderEnabled(provider);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            log(tag + "--onStatusChanged()");
            if (delegate != null) {
                delegate.onStatusChanged(provider, status, extras);
            }
        }
    }
}
