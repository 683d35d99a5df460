/*
 * Wraps Google Play Billing for one one-time in-app product, identified by
 * AdConstants.product_key. It loads that product's price, checks purchases the user already owns,
 * and handles new purchases by setting the stored premium flag and acknowledging them.
 * initializeBillingClient must run first so that the shared billingClient exists. Then
 * connectToBillingService or startConnection opens the connection, and onBillingSetupFinished
 * starts two async queries whose results arrive in the listener fields. The client lives in the
 * companion object and outlives any one helper, while the activity is held only weakly.
 */
package com.example.gpsnavigationroutelivemap.billing_helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.utils.setOfflinePrice
import com.example.gpsnavigationroutelivemap.utils.setPremium
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * Instances are created only through getInstance, and the activity passed in is wrapped in
 * activityRef.
 */
class BillingsHelper private constructor(
    activity: AppCompatActivity,
) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Receives setPrice after product details load and updateUI after a purchase is processed.
     */
    private var onUpdatePremiumListener: OnUpdatePremiumListener? = null
    var lifeTimeSkuDetails: ProductDetails? = null
    /**
     * Set by startConnection; when true, the next product-details result launches the purchase
     * flow once.
     */
    private var recallStatus = false
    private val TAG = BillingsHelper::class.java.name
    /**
     * A weak reference lets the activity be collected; getActivityContext then returns null, and
     * getInstance replaces the helper.
     */
    private val activityRef = WeakReference(activity)
    /**
     * Delay for the next reconnect attempt, doubled after each attempt: 1000, 2000, 4000 ms and so
     * on; nothing in this class resets it.
     */
    private var reconnectMilliseconds = 1000L
    var currentPurchase: Purchase? = null
        private set

    /**
     * Only an OK response is handled; any other code leaves the stored premium flag untouched.
     */
    private val inAppResponseListener =
        PurchasesResponseListener { billingResult, purchases ->
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {

                // A non-empty list with no matching valid purchase leaves the flag as it was; only
                // an empty list clears it.
                if (purchases.isNotEmpty()) {
                    purchases.forEach { purchase ->
                        Log.d(
                            "getPurchaseToken_",
                            purchase.purchaseToken
                        )
                        // A purchase counts only if it is for this product, fully purchased (not
                        // pending) and its signature checks out.
                        if (purchase.products.contains(AdConstants.product_key) &&
                            purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                            verifyValidSignature(purchase.originalJson, purchase.signature)
                        ) {
                            currentPurchase = purchase
                            getActivityContext()?.let {
                                it.setPremium(true)
                            }
                        }
                    }
                } else {
                    getActivityContext()?.let {
                        it.setPremium(false)
                    }
                    // Handle user has not any purchase
                }
            }
        }

    private val productDetailsResponseListener =
        ProductDetailsResponseListener { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // setPrice and the recall check sit inside the loop, so they run once per returned
                // entry, not only for the matching one.
                skuDetailsList.forEach { productDetails ->
                    if (AdConstants.product_key == productDetails.productId) {
                        lifeTimeSkuDetails = productDetails


                        getActivityContext()?.let { context ->
                            context.setOfflinePrice(
                                lifeTimeSkuDetails?.oneTimePurchaseOfferDetails?.formattedPrice!!
                            )
                        }
                    }
                    onUpdatePremiumListener?.setPrice()
                    // A purchase was requested before the product details were loaded
                    if (recallStatus) {
                        // Cleared before launching so a second details result cannot open the flow
                        // again.
                        recallStatus = false
                        // If no matching product arrived, this may be null and no flow is
                        // launched.
                        lifeTimeSkuDetails?.let { details ->
                            val productDetailsParams =
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details)
                                    .build()

                            val flowParams = BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(listOf(productDetailsParams))
                                .build()
                            // The reference was created from an AppCompatActivity, so the cast
                            // holds whenever the activity is still alive.
                            billingClient?.launchBillingFlow(
                                (getActivityContext() as AppCompatActivity),
                                flowParams
                            )
                        }
                    }
                }
            }
        }

    /**
     * The acknowledgment result is only logged; success and failure are treated alike.
     */
    private val acknowledgePurchaseResponseListener =
        AcknowledgePurchaseResponseListener { _ ->
            Log.d(TAG, "onAcknowledge")
        }

    companion object {

        private var billingsHelper: BillingsHelper? = null
        /**
         * Shared across helper instances, so replacing the helper does not rebuild or disconnect
         * the client.
         */
        var billingClient: BillingClient? = null


        @Synchronized
        fun getInstance(activity: AppCompatActivity): BillingsHelper {
            // A new helper is built when none exists or the previous one's activity has been
            // collected.
            if (billingsHelper == null || billingsHelper!!.getActivityContext() == null) {
                billingsHelper = BillingsHelper(activity)
            }
            return billingsHelper!!
        }
    }


    private fun acknowledgePurchase(purchase: Purchase) {
        // Acknowledgment is sent only for purchases that are not pending and not yet acknowledged;
        // all others are skipped.
        if (purchase.purchaseState != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            billingClient?.acknowledgePurchase(
                acknowledgePurchaseParams.build(),
                acknowledgePurchaseResponseListener
            )
        }
    }

    /**
     * Maps a billing response code to a user message; unknown codes fall to the generic text.
     */
    private fun errorHandle(response: Int) {
        val message =
            when (response) {
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    "Already You have purchased premium!"
                }
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                    "Check Your Network Connection"
                }
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    "Something went wrong."
                }
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                    "Timeout, Try again later"
                }
                else -> "An Unknown Error Occurred; please check your internet connection"
            }

        // A user cancel shows no toast but is still logged below.
        if (response != BillingClient.BillingResponseCode.USER_CANCELED) {
            try {
                if (getActivityContext() != null) {
                    Toast.makeText(getActivityContext(), message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.d(TAG, "errorHandle: $response")
    }


    /**
     * Re-queries owned in-app purchases, and the results go to inAppResponseListener; does nothing
     * when no client exists.
     */
    private fun verifyPurchase() {
        billingClient?.let { instance ->
            val params =
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)

            instance.queryPurchasesAsync(params.build(), inAppResponseListener)
        }
    }

    fun initializeBillingClient(context: Context) {
        // Builds the client only once, and this helper becomes its purchase listener.
        if (billingClient == null) {
            val billingClientBuilder = BillingClient.newBuilder(context)
            billingClientBuilder.setListener(this)
            // Enabling pending one-time purchases means PENDING purchases can reach
            // onPurchasesUpdated.
            billingClientBuilder.enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            billingClient = billingClientBuilder.build()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // On a non-OK setup result nothing is queried and no retry is scheduled here.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val skuList = ArrayList<QueryProductDetailsParams.Product>()


            skuList.add(
                QueryProductDetailsParams.Product.newBuilder().apply {
                    setProductId(AdConstants.product_key)
                    setProductType(BillingClient.ProductType.INAPP)
                }.build()
            )

            val params = QueryProductDetailsParams.newBuilder().apply {
                setProductList(skuList)
            }.build()

            // This and the purchase query below are both async, so their listeners can fire in
            // either order.
            billingClient?.queryProductDetailsAsync(params, productDetailsResponseListener)
            Log.d("verify_purchase", "true")
            verifyPurchase()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        // A null or empty list, even with OK, goes to errorHandle and falls into its generic
        // message.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null && purchases.isNotEmpty()) {
            for (purchase in purchases) {
                // Each purchase has its own try, so an exception on one still lets the rest be
                // processed.
                try {
                    if (verifyValidSignature(purchase.originalJson, purchase.signature)) {
                        Toast.makeText(
                            getActivityContext(),
                            getActivityContext()?.getString(R.string.purchase_success_message),
                            Toast.LENGTH_LONG
                        ).show()
                        // Runs for any validly signed purchase; the helper method then filters by
                        // product and state.
                        setPremium(purchase)
                    } else {
                        Toast.makeText(
                            getActivityContext(),
                            getActivityContext()?.getString(R.string.security_issue_not_valid),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            errorHandle(responseCode)
        }
    }

    private fun getActivityContext(): Context? {
        return activityRef.get()
    }

    private fun retryBillingServiceConnection() {
        // Posts to the calling thread's looper, so this must run on a thread that has one.
        Handler(Looper.myLooper()!!).postDelayed(
            {
                connectToBillingService()
            }, reconnectMilliseconds
        )
        // Double the delay before the next reconnect attempt
        reconnectMilliseconds *= 2L
    }

    /**
     * The flag is set only for a purchased item of this product. Acknowledgment is still attempted
     * for every purchase passed in, and updateUI is called in every case.
     */
    private fun setPremium(purchase: Purchase) {
        Log.d(TAG, "setPremium: purchase - $purchase")
        if (purchase.products.contains(AdConstants.product_key) &&
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED
        ) {
            getActivityContext()?.let {
                it.setPremium(true)
            }
        }
        acknowledgePurchase(purchase)
        onUpdatePremiumListener?.updateUI()
    }

    /**
     * Null data or signature values are replaced before verification, and an IOException yields
     * false. Other exceptions propagate to the caller.
     */
    private fun verifyValidSignature(signedData: String?, signature: String?): Boolean {
        var result = false
        try {
            result = Security.verifyPurchase(
                signedData ?: "",
                signature ?: ""
            )
        } catch (e: IOException) {
            Log.e(TAG, "Got an exception trying to validate a purchase: $e")
        }
        return result
    }

    fun connectToBillingService(): BillingClient? {
        // Requires initializeBillingClient to have run; with no client, the !! throws.
        val billingClientConnectionStatus = billingClient?.isReady!!
        if (!billingClientConnectionStatus) {
            // When setup completes, onBillingSetupFinished also queries purchases, so either
            // branch re-checks ownership.
            billingClient?.startConnection(this)
        } else {
            verifyPurchase()
        }
        return billingClient
    }

    fun getBillingClient(): BillingClient? = billingClient

    /**
     * Each disconnect schedules one reconnect after the current backoff delay.
     */
    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnection()
    }

    fun setListener(onUpdatePremiumListener: OnUpdatePremiumListener?) {
        this.onUpdatePremiumListener = onUpdatePremiumListener
    }

    /**
     * Pass true when the user tapped buy before the product details were loaded, so the flow opens
     * once the details arrive.
     */
    fun startConnection(recallStatus: Boolean) {
        this.recallStatus = recallStatus
        billingClient?.startConnection(this)
    }
}
