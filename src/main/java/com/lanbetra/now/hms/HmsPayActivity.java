/*
 * Activity that runs one in-app purchase for the CustomProduct from the "custom_product" extra and
 * reports progress through HmsManager. onCreate first checks that the IAP environment is ready.
 * PURCHASE products then go through a priced request, AUTO products through a plain purchase
 * intent, and both report to payCallback. Resolvable errors open screens whose results come back
 * to onActivityResult, which either retries the purchase (2001, 4005, 6666) or interprets the
 * payment result (4002). iapClient, product and activityRef are set in onCreate and read by every
 * later step.
 */
package com.lanbetra.now.hms;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.InAppPurchaseData;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseIntentWithPriceReq;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.api.client.Status;
import com.lanbetra.now.hms.callback.OwnedPurchasesCallback;
import com.lanbetra.now.hms.callback.PurchaseCallback;
import com.lanbetra.now.hms.util.HmsPayUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;

public class HmsPayActivity extends BaseAgentActivity {
    private IapClient iapClient;
    /**
     * Set in onCreate only after product is known to be non-null; it supplies the activity to
     * resolution and subscription helpers.
     */
    private WeakReference<Activity> activityRef;
    private CustomProduct product;

    /**
     * Shared handler for both purchase paths. Failures are routed by exception type and status
     * code. Codes 60050 and 60055 hand the status to HmsPayUtils.startResolutionForResult with
     * request code 2001 or 4002. The remaining codes report cancel or failure and finish.
     */
    PurchaseCallback payCallback = new PurchaseCallback() {
        @Override
        public void onFailure(Exception e) {
            if (e instanceof IapApiException) {
                IapApiException apiException = (IapApiException) e;
                int returnCode = apiException.getStatusCode();
                Status status = apiException.getStatus();
                switch (returnCode) {
                    case 60050:
                        HmsPayUtils.startResolutionForResult(activityRef.get(), status, 2001);
                        break;
                    case 60051:
                        // For AUTO products the subscription screen opens first; either way the
                        // listener sees this attempt as cancelled.
                        if (product.productType == CustomProduct.ProductType.AUTO) {
                            HmsPayUtils.showSubscription(activityRef.get(), "com.example.app", "YOUR_APP_ID", product.getInAppId());
                        }
                        HmsManager.getInstance().notifyPayCancel();
                        finish();
                        break;
                    case 60055:
                        HmsPayUtils.startResolutionForResult(activityRef.get(), status, 4002);
                        break;
                    default:
                        HmsManager.getInstance().notifyPayFailure(e.getMessage());
                        finish();
                        break;
                }
            } else if (e instanceof ResolvableApiException) {
                ResolvableApiException apiException = (ResolvableApiException) e;
                HmsPayUtils.resolveException(activityRef.get(), apiException);
            } else {
                HmsManager.getInstance().notifyPayFailure(e.getMessage());
                finish();
            }
        }

        @Override
        public void onSuccess(PurchaseIntentResult result) {
            if (result == null) {
                HmsManager.getInstance().notifyPayFailure("");
                finish();
                return;
            }
            // Payment data is forwarded before the status is checked, so the listener may receive
            // it even when the attempt then fails.
            HmsManager.getInstance().notifyPaymentData(result.getPaymentData());
            Status status = result.getStatus();
            if (status == null) {
                HmsManager.getInstance().notifyPayFailure(result.getErrMsg());
                finish();
                return;
            }
            // Only a status with a resolution can open the payment screen, whose result returns
            // under 4002. Without one, or if sending the intent fails, the attempt is reported as
            // a failure.
            if (status.hasResolution()) {
                try {
                    status.startResolutionForResult(activityRef.get(), 4002);
                } catch (IntentSender.SendIntentException exp) {
                    HmsManager.getInstance().notifyPayFailure(exp.getMessage());
                    finish();
                }
            } else {
                HmsManager.getInstance().notifyPayFailure(result.getErrMsg());
                finish();
            }
        }

        @Override
        public void cancel() {
            HmsManager.getInstance().notifyPayCancel();
            finish();
        }
    };

    /**
     * Passes 0 to obtainOwnedPurchases and delivers each returned purchase JSON to the listener.
     * If the query fails or has no list, the failure carries the original payment result's error
     * message, not the query's exception. An empty list reports nothing.
     */
    private void restorePurchases(PurchaseResultInfo info) {
        HmsPayUtils.obtainOwnedPurchases(iapClient, 0, new OwnedPurchasesCallback() {
            @Override
            public void onFailure(Exception e) {
                HmsManager.getInstance().notifyPayFailure(info.getErrMsg());
            }

            @Override
            public void onSuccess(OwnedPurchasesResult result) {
                if (result == null || result.getInAppPurchaseDataList() == null) {
                    HmsManager.getInstance().notifyPayFailure(info.getErrMsg());
                    return;
                }
                for (int i = 0; i < result.getInAppPurchaseDataList().size(); i++) {
                    String purchaseData = result.getInAppPurchaseDataList().get(i);
                    deliverPurchaseData(purchaseData);
                }
            }
        });
    }

    /**
     * Passes the in-app id and order id to the helper along with the constant 2; the outcome lands
     * in payCallback.
     */
    private void launchPurchase(IapClient iapClient, CustomProduct product) {
        HmsPayUtils.createPurchaseIntent(iapClient, product.getInAppId(), product.getOrderId(),
                2, payCallback);
    }

    private void launchPurchaseWithPrice(IapClient iapClient, CustomProduct product) {
        PurchaseIntentWithPriceReq req = buildPurchaseRequest(product);
        HmsPayUtils.createPurchaseIntentWithPrice(iapClient, req, payCallback);
    }

    /**
     * The order id serves both as product id and developer payload. The amount is formatted with
     * Locale.US, so 12.5f becomes "12.50" even on a device whose locale writes "12,50".
     */
    private PurchaseIntentWithPriceReq buildPurchaseRequest(CustomProduct product) {
        PurchaseIntentWithPriceReq req = new PurchaseIntentWithPriceReq();
        req.setProductId(product.getOrderId());
        req.setPriceType(0);
        req.setCurrency("CNY");
        req.setDeveloperPayload(product.getOrderId());
        req.setSdkChannel("1");
        req.setProductName(product.getOrderTitle());
        req.setAmount(String.format(Locale.US, "%.2f", product.getOrderPrice()));
        req.setServiceCatalog("X38");
        req.setCountry("CN");
        req.setSdkChannel("1");
        req.setServiceCatalog("X5");
        return req;
    }

    /**
     * A JSONException is only printed, so malformed purchase data produces no listener callback at
     * all.
     */
    private void deliverPurchaseData(String purchaseInfo) {
        try {
            InAppPurchaseData purchaseData = new InAppPurchaseData(purchaseInfo);
            HmsManager.getInstance().notifyPurchaseData(purchaseData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent or an unparseable result closes the activity without notifying the
        // listener.
        if (requestCode == 4002) {
            if (data == null) {
                finish();
                return;
            }
            PurchaseResultInfo purchaseResultInfo =
                    Iap.getIapClient(activityRef.get()).parsePurchaseResultInfoFromIntent(data);
            if (purchaseResultInfo == null) {
                finish();
                return;
            }

            // Forwarded before the return code is checked, so every parsed result reaches
            // onPaymentData whatever its code.
            HmsManager.getInstance().notifyPaymentData(purchaseResultInfo.getInAppPurchaseData());

            // 0 delivers the purchase. 60051 and -1 restore owned purchases for PURCHASE products
            // or show subscriptions for AUTO products. 60000 reports cancel, and any other code
            // finishes silently.
            switch (purchaseResultInfo.getReturnCode()) {
                case 0:
                    deliverPurchaseData(purchaseResultInfo.getInAppPurchaseData());
                    finish();
                    break;
                case 60051: // 已购买
                case -1:
                    if (this.product.productType == CustomProduct.ProductType.PURCHASE) {
                        // restorePurchases is asynchronous and finish follows at once, so its
                        // callbacks arrive after finishing has begun; they only reach HmsManager
                        // and the captured result info.
                        restorePurchases(purchaseResultInfo);
                    } else {
                        HmsPayUtils.showSubscription(activityRef.get(), "com.example.app", "YOUR_APP_ID", this.product.getInAppId());
                    }
                    finish();
                    break;
                case 60000:
                    HmsManager.getInstance().notifyPayCancel();
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else if (requestCode == 2001
                || requestCode == 4005 || requestCode == 6666) {
            // When data is non-null, its "returnCode" extra, defaulting to -1, replaces the value
            // parsed by IapClientHelper.
            int returnCode = IapClientHelper.parseRespCodeFromIntent(data);
            if (data != null) {
                returnCode = data.getIntExtra("returnCode", -1);
            }

            // A zero code restarts the purchase with the same PURCHASE/AUTO split as onCreate; any
            // other code finishes without a listener callback.
            if (returnCode == 0) {
                if (this.product.productType == CustomProduct.ProductType.PURCHASE) {
                    launchPurchaseWithPrice(iapClient, this.product);
                } else {
                    launchPurchase(iapClient, this.product);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    @RequiresApi(api = 4)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        product = (CustomProduct) getIntent().getSerializableExtra("custom_product");
        // With no product there is nothing to buy, so the activity closes before creating the
        // client and the listener hears nothing.
        if (product == null) {
            finish();
            return;
        }
        activityRef = new WeakReference<Activity>(this);
        iapClient = Iap.getIapClient(this);
        iapClient.isEnvReady().addOnSuccessListener(new OnSuccessListener<IsEnvReadyResult>() {
            @Override
            public void onSuccess(IsEnvReadyResult result) {
                if (product.productType == CustomProduct.ProductType.PURCHASE) {
                    launchPurchaseWithPrice(iapClient, product);
                } else {
                    launchPurchase(iapClient, product);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // 60050 with a resolution opens it under 6666, whose zero result retries the
                // purchase in onActivityResult. 60054 closes without notifying. Other
                // IapApiException codes report failure, and non-IAP exceptions just finish.
                if (e instanceof IapApiException) {
                    IapApiException apiException = (IapApiException) e;
                    Status status = apiException.getStatus();
                    if (status.getStatusCode() == 60050) {
                        if (status.hasResolution()) {
                            try {
                                status.startResolutionForResult(activityRef.get(), 6666);
                            } catch (IntentSender.SendIntentException exp) {
                                HmsManager.getInstance().notifyPayFailure(exp.getMessage());
                                finish();
                            }
                        } else {
                            HmsManager.getInstance().notifyPayFailure(e.getMessage());
                            finish();
                        }
                    } else if (status.getStatusCode()
                            == 60054) {
                        // 帐号归属地不支持
                        finish();
                    } else {
                        HmsManager.getInstance().notifyPayFailure(e.getMessage());
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
