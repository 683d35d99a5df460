/*
 * Shows a screen that sells a single lifetime one-time product and shows its price. onCreate
 * builds the UI and wires the buttons, then connects billing through BillingsHelper and shows a
 * price straight away. BillingsHelper reports back through premiumListener: setPrice shows the
 * store price once product details exist, and updateUI opens MainActivity once the user is
 * premium. A purchase tap starts the Play billing flow when details are loaded; otherwise it asks
 * the helper to reconnect.
 */
package com.example.gpsnavigationroutelivemap.billing_helper

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.example.gpsnavigationroutelivemap.activities.MainActivity
import com.example.gpsnavigationroutelivemap.databinding.ActivityPremiumBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.utils.AnalyticsHelper
import com.example.gpsnavigationroutelivemap.utils.getOfflinePrice
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.google.common.collect.ImmutableList

class PremiumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumBinding
    /**
     * Stays null until checkPremium runs, so until then setSkuValues can only show the offline
     * price.
     */
    private var billingsHelper: BillingsHelper? = null

    /**
     * Callbacks that BillingsHelper invokes after billing events; the price and navigation logic
     * lives here, not in onCreate.
     */
    private val premiumListener = object : OnUpdatePremiumListener {
        override fun updateUI() {
            // updateUI does nothing while the user is not premium, so a cancelled or failed
            // purchase leaves the screen open.
            if (this@PremiumActivity.isPremium()) {
                AnalyticsHelper.logEvent("premium_purchased")
                // CLEAR_TOP together with NEW_TASK brings an existing MainActivity to the front
                // and drops activities above it; finish() then removes this screen as well.
                val intent = Intent(this@PremiumActivity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }

        override fun setPrice() {
            setSkuValues()
        }
    }

    private fun setSkuValues() {
        try {
            // Shows the offline price while the helper or its lifetime details are missing;
            // setPrice calls this again once details arrive, replacing it with the store's
            // formatted price.
            if (billingsHelper?.lifeTimeSkuDetails == null) {
                binding.tvPrice.setText(getOfflinePrice())
            } else {
                binding.tvPrice.setText(
                    billingsHelper?.lifeTimeSkuDetails?.oneTimePurchaseOfferDetails!!.formattedPrice
                )
            }
        } catch (e: Exception) {
            // Any failure is only printed, and the price text keeps whatever it showed before.
            e.printStackTrace()
        }
    }

    private fun startPurchase(productDetails: ProductDetails) {
        // The flow holds exactly one product; launchBillingFlow goes through the shared static
        // client that checkPremium assigned, and the safe call skips it when that client is null.
        val productDetailsParamsList = ImmutableList.of<BillingFlowParams.ProductDetailsParams>(
            BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productDetails)
            }.build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        BillingsHelper.billingClient?.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * The listener is registered before the client is initialized and connected.
     */
    private fun checkPremium() {
        billingsHelper = BillingsHelper.getInstance(this)
        billingsHelper?.setListener(premiumListener)
        billingsHelper?.initializeBillingClient(context = this)
        // Stores the connected client in the companion field that startPurchase reads.
        BillingsHelper.billingClient = billingsHelper?.connectToBillingService()
    }

    private fun launchBillingCus(skuDetails: ProductDetails?) {
        if (skuDetails != null) {
            startPurchase(skuDetails)
        } else {
            // Without loaded details this tap only restarts the connection and launches no
            // purchase; the user has to tap again once details are available.
            billingsHelper?.startConnection(true)
        }
    }

    private fun makeActivityFullScreen() {
        val window: Window = window

        // Clearing the translucent flag and enabling system bar backgrounds is what lets the
        // statusBarColor below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        val decorView = window.decorView
        // LAYOUT_FULLSCREEN lays content out under the status bar, and LIGHT_STATUS_BAR draws the
        // status icons dark so they stay visible against light content.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun setListeners() {
        binding.apply {
            ivCross.setOnClickListener {
                finish()
            }
            btnPurchase.setOnClickListener {
                AnalyticsHelper.logEvent("premium_purchase_click")
                launchBillingCus(billingsHelper?.lifeTimeSkuDetails)
            }
            tvPrivacy.setOnClickListener {
                // Opens the page in whatever app handles ACTION_VIEW; when none exists, the
                // exception is caught and only printed.
                try {
                    val uri = Uri.parse("https://privacy.example/home")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        configureLanguage()
        setContentView(binding.root)

        makeActivityFullScreen()
        AnalyticsHelper.logEvent("premium_launch")
        setListeners()
        // checkPremium runs before setSkuValues, so the first price shown comes from details the
        // shared helper already holds, or from the offline price if it holds none.
        checkPremium()
        setSkuValues()

    }


}
