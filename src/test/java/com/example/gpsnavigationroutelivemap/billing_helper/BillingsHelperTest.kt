/*
 * Drives BillingsHelper the way the splash and premium screens do. The singleton is reset, a
 * listener is registered, the client is initialized, and a connection is started. The test then
 * checks that product details and a price arrive and the user is not premium. A test purchase with
 * a signature the helper rejects is then injected and pushed through both connection paths. The
 * user must stay unpaid, with no UI update and the security toast shown. finally clears the
 * injected purchases so later tests see none.
 */
package com.example.gpsnavigationroutelivemap.billing_helper

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.host.Device
import com.example.gpsnavigationroutelivemap.utils.isPremium
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The remove-ads purchase as the splash and premium screens drive BillingsHelper. */
@RunWith(RobolectricTestRunner::class)
class BillingsHelperTest {
    /**
     * The billing callbacks are posted to the main looper, so each step idles it before asserting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun staysUnpaidAndRefusesAPurchaseWhoseSignatureFails() {
        // Resets the helper singleton and the static billing client. Without this, a client kept
        // from an earlier test would skip loading the price.
        Device.newProcess()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var prices = 0
        var updates = 0
        val helper = BillingsHelper.getInstance(activity)
        helper.setListener(object : OnUpdatePremiumListener {
            override fun updateUI() { updates++ }
            override fun setPrice() { prices++ }
        })
        // initializeBillingClient must come before startConnection, which uses the client it
        // creates.
        helper.initializeBillingClient(activity)
        helper.startConnection(false)
        idle()
        // setPrice fires once, after the product details for product_key load.
        assertEquals(1, prices)
        assertEquals(AdConstants.product_key, helper.lifeTimeSkuDetails?.productId)
        assertFalse(activity.isPremium())

        val json = """{"productIds":["${AdConstants.product_key}"],"purchaseState":0,"purchaseToken":"t1"}"""
        // The JSON names the app's product as purchased. The second argument is a signature that
        // the helper's check turns down.
        BillingClient.setTestPurchases(Purchase(json, "bm90LWEtc2lnbmF0dXJl"))
        try {
            helper.connectToBillingService()
            idle()
            assertFalse(activity.isPremium())

            // The true path of startConnection must also refuse the purchase.
            helper.startConnection(true)
            idle()
            assertFalse(activity.isPremium())
            // updateUI never runs, so no screen shows a premium state.
            assertEquals(0, updates)
            assertEquals(activity.getString(R.string.security_issue_not_valid), ShadowToast.getTextOfLatestToast())
        } finally {
            BillingClient.setTestPurchases()
        }
    }
}
