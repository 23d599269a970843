/*
 * Wraps the HMS IAP client calls of the pay screens: purchase intents, owned-purchase queries,
 * resolving failures and opening subscription management. Each request's task hands its result or
 * exception straight to the app callback, and nothing is retried or stored. Resolution and store
 * pages are started from the given Activity, and errors in starting them are only printed.
 */
package com.lanbetra.now.hms.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.support.api.client.Status;
import com.lanbetra.now.hms.callback.OwnedPurchasesCallback;
import com.lanbetra.now.hms.callback.PurchaseCallback;

/**
 * Calls of the HMS IAP client used by the pay screens, with their results passed to the
 * app's callbacks.
 */
public class HmsPayUtils {

    /**
     * Only onSuccess or onFailure of the callback is reached here, never cancel.
     */
    public static void createPurchaseIntent(IapClient client, String productId, String payload, int priceType, PurchaseCallback callback) {
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        req.setPriceType(priceType);
        req.setDeveloperPayload(payload);
        client.createPurchaseIntent(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    /**
     * The caller builds the whole request; it goes to the client unchanged.
     */
    public static void createPurchaseIntentWithPrice(IapClient client, PurchaseIntentWithPriceReq req, PurchaseCallback callback) {
        client.createPurchaseIntentWithPrice(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    /**
     * Owned purchases of the given price type (0 consumable, 1 non-consumable, 2 subscription).
     */
    public static void obtainOwnedPurchases(IapClient client, int priceType, OwnedPurchasesCallback callback) {
        OwnedPurchasesReq req = new OwnedPurchasesReq();
        req.setPriceType(priceType);
        client.obtainOwnedPurchases(req)
                .addOnSuccessListener(callback::onSuccess)
                .addOnFailureListener(callback::onFailure);
    }

    /**
     * Sends the same request as obtainOwnedPurchases, with the same callbacks.
     */
    public static void queryPurchases(IapClient client, int priceType, OwnedPurchasesCallback callback) {
        obtainOwnedPurchases(client, priceType, callback);
    }

    public static void startResolutionForResult(Activity activity, Status status, int requestCode) {
        // Returns with nothing started and no callback when the activity or status is missing or
        // the status has no resolution.
        if (activity == null || status == null || !status.hasResolution()) {
            return;
        }
        try {
            // The outcome comes back to the activity's onActivityResult under requestCode.
            status.startResolutionForResult(activity, requestCode);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    public static void resolveException(Activity activity, ResolvableApiException e) {
        // Always uses request code 4005, so the activity has to check for that code in
        // onActivityResult.
        startResolutionForResult(activity, e.getStatus(), 4005);
    }

    /**
     * Opens the store's page where the user manages the subscription to productId.
     */
    public static void showSubscription(Activity activity, String packageName, String appId, String productId) {
        if (activity == null) {
            return;
        }
        Uri uri = Uri.parse("pay://com.huawei.hwid.external/subscriptions?package=" + packageName
                + "&appid=" + appId + "&sku=" + productId);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // When no app handles the URI, the error is only printed and the caller hears nothing.
            e.printStackTrace();
        }
    }
}
