package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for Google Play Billing 7.x BillingClient. There is no Play Store here: the client
 * connects at once, offers each product asked for as a one-time product at the stand-in's price,
 * and the account owns no purchase, so the app stays unpaid and a purchase flow ends as cancelled
 * by the user. Only a test's own call to setTestPurchases gives the account purchases. Every
 * answer comes later on the main thread.
 */
public final class BillingClient {
    /** The price the stand-in asks for every one-time product. */
    private static final double PRICE = 4.99;
    private static final List<Purchase> testPurchases = new ArrayList<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is ignored; Play Billing's build throws on a null context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Test-only: the purchases the account owns from now on (none given: owns nothing). The
     * purchase queries list them, and a purchase flow for a product one of them holds completes
     * with that purchase.
     */
    public static void setTestPurchases(Purchase... purchases) {
        synchronized (testPurchases) {
            testPurchases.clear();
            testPurchases.addAll(Arrays.asList(purchases));
        }
    }

    private static List<Purchase> ownedPurchases() {
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases);
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         ProductDetailsResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onProductDetailsResponse(disconnected(), new ArrayList<>());
                return;
            }
            List<ProductDetails> details = new ArrayList<>();
            String price = NumberFormat.getCurrencyInstance(Locale.US).format(PRICE);
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails.OneTimePurchaseOfferDetails offer = ProductType.INAPP.equals(product.productType)
                        ? new ProductDetails.OneTimePurchaseOfferDetails(price) : null;
                details.add(new ProductDetails(product.productId, offer));
            }
            listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
        });
    }

    /** The account's purchases are all one-time products. */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
                return;
            }
            List<Purchase> purchases = ProductType.INAPP.equals(params.productType)
                    ? ownedPurchases() : new ArrayList<>();
            listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), purchases);
        });
    }

    /**
     * The activity is ignored and no purchase screen appears; only the first product is looked up.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        Purchase owned = null;
        for (Purchase purchase : ownedPurchases()) {
            if (purchase.getProducts().contains(productId)) {
                owned = purchase;
            }
        }
        Purchase bought = owned;
        mainHandler.post(() -> {
            if (bought == null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.USER_CANCELED, "The user cancelled the purchase."), null);
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(
                        new BillingResult(BillingResponseCode.OK, ""), Collections.singletonList(bought));
            }
        });
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener listener) {
        // Unlike Play Billing, this never answers SERVICE_DISCONNECTED before connecting, nor
        // DEVELOPER_ERROR for an empty token.
        mainHandler.post(() -> {
            int code = BillingResponseCode.ITEM_NOT_OWNED;
            for (Purchase purchase : ownedPurchases()) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    code = BillingResponseCode.OK;
                }
            }
            listener.onAcknowledgePurchaseResponse(new BillingResult(code, ""));
        });
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "The client is not connected.");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams pendingPurchasesParams) {
            this.pendingPurchasesParams = pendingPurchasesParams;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }
}
