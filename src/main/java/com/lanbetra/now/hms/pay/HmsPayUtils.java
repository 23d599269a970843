package com.lanbetra.now.hms.pay;

import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.ConsumeOwnedPurchaseReq;
import com.huawei.hms.iap.entity.InAppPurchaseData;

import org.json.JSONException;

/**
 * Finishes (consumes) purchases once the server has taken their receipt.
 */
public class HmsPayUtils {

    public static void finishPurchase(IapClient client, String purchaseToken) {
        if (client == null || purchaseToken == null) {
            return;
        }
        ConsumeOwnedPurchaseReq req = new ConsumeOwnedPurchaseReq();
        req.setPurchaseToken(purchaseToken);
        client.consumeOwnedPurchase(req)
                .addOnFailureListener(Throwable::printStackTrace);
    }

    /**
     * inAppData is the purchase data JSON of a purchase whose delivery failed.
     */
    public static void finishFailedPurchase(IapClient client, String inAppData) {
        try {
            finishPurchase(client, new InAppPurchaseData(inAppData).getPurchaseToken());
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}
