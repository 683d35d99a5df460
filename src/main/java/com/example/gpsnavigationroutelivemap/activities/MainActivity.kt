/*
 * Runs the app's home screen. It shows a two-column grid of feature tiles, a side drawer of app
 * options, exit and permission dialogs, an immediate in-app update check and a watch on network
 * state. A tile click goes from the adapter's static callback into itemClicked, which checks
 * connectivity, then sensors or location permission and GPS, then calls showInterstitialAd. That
 * method either hands the position to BlankActivity or calls startActivityTransaction to open the
 * feature screen. Ad gating is shared through static flags on InterstitialAdManager and
 * MyApplication. The companion's refresh flag is set by RemoteConfigCallback and read in onResume.
 */
package com.example.gpsnavigationroutelivemap.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.content.IntentSender.SendIntentException
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.HomeScreenAdapter
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.ads.BlankActivity
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager.Companion.SHOW_INTERSTITIAL_AD
import com.example.gpsnavigationroutelivemap.ads.MainNativeAdsManger
import com.example.gpsnavigationroutelivemap.billing_helper.PremiumActivity
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity
import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass
import com.example.gpsnavigationroutelivemap.databinding.ActivityMainBinding
import com.example.gpsnavigationroutelivemap.drawer.MIDrawerView
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.extensions.showToastMessage
import com.example.gpsnavigationroutelivemap.interfaces.MainScreenItemClick
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearByPlacesMain
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.example.gpsnavigationroutelivemap.utils.ListUtils
import com.example.gpsnavigationroutelivemap.utils.LocationUtill
import com.example.gpsnavigationroutelivemap.utils.RateUsDialog
import com.example.gpsnavigationroutelivemap.utils.RemoteConfig
import com.example.gpsnavigationroutelivemap.utils.SharedPrefManagerNew
import com.example.gpsnavigationroutelivemap.utils.UtilsTypes
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected
import com.example.gpsnavigationroutelivemap.utils.isPremium
import com.example.gpsnavigationroutelivemap.utils.network.NetworkStateManager
import com.example.gpsnavigationroutelivemap.utils.setLangIntroStat
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorFactory
import com.example.gpsnavigationroutelivemap.viewModels.AreaCalculatorVM
import com.example.gpsnavigationroutelivemap.viewModels.TripPlanViewModel
import com.example.gpsnavigationroutelivemap.weather_forecast.WeatherActivityRB
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber
import kotlin.system.exitProcess

/**
 * Implements RateUsDialog.OnDialogListener so the rating dialog built in rateUsDialog reports back
 * through onPositiveButtonClick, and KodeinAware so the injected factory below can be resolved.
 */
class MainActivity : AppCompatActivity(), KodeinAware,
    RateUsDialog.OnDialogListener {
    /**
     * Resolves the nearest enclosing Kodein container; the factory delegate reads from it the
     * first time areaCalculatorVM is built.
     */
    override val kodein by closestKodein()
    /**
     * Assigned only in initViews. setRecyclerView and onResume read it, so initViews must run
     * before either of them or the lateinit access throws.
     */
    private lateinit var mapRouteAdapter: HomeScreenAdapter
    /**
     * Filled in initViews; while it is null, checkCompassSensor reports the compass as supported.
     */
    private var sensorManager: SensorManager? = null
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Cached so showConnectInternetDialog reuses one dialog instead of stacking new ones;
     * handleNetworkState dismisses it once the network is back.
     */
    private var internetDialog: AlertDialog? = null
    private var sharedPrefMan: SharedPrefManagerNew? = null
    private val main1 = ""
    /**
     * Built once by shoExitDialogWithAd. Later back presses only show it again, so the native exit
     * ad is requested a single time per activity instance.
     */
    private var exitDialog: Dialog? = null
    private var drawerLayout: MIDrawerView? = null
    private var optionsAdapter: OptionsAdapter? = null
    /**
     * Order must match R.array.drawer_menu_items and the positions 0 to 5 handled in
     * setupDrawerOption. OptionsAdapter indexes both arrays with the same position while its count
     * comes from the string array, so that array may not be longer than this one.
     */
    private val drawerIcons = arrayOf(
        R.drawable.ic_nav_language,
        R.drawable.ic_nav_privacy_policy, R.drawable.ic_nav_more_apps, R.drawable.ic_nav_share,
        R.drawable.ic_nav_rate_us, R.drawable.ic_nav_exit
    )

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * access returns that same instance.
     */
    private val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Replaced by the AreaCalculatorVM observer in fetchData. Whether it is empty decides whether
     * tile 14 goes through the ad path or opens directly.
     */
    private var savedAreaList: List<DistanceEntity> = ArrayList()
    /**
     * Replaced by the TripPlanViewModel observer. With fewer than two entries, tile 17 skips the
     * ad screen in showInterstitialAd.
     */
    private var tripPlanList: List<TripPlanDataClass> = ArrayList()
    private val factory: AreaCalculatorFactory by instance()
    /**
     * Built lazily with the injected factory and scoped to this activity, so configuration changes
     * get the same view model back.
     */
    private val areaCalculatorVM: AreaCalculatorVM by lazy {
        ViewModelProvider(
            this,
            factory
        )[AreaCalculatorVM::class.java]
    }
    /**
     * Holds the last clicked tile position, or -1 before any click; tile 14 with no saved areas
     * launches from this value.
     */
    private var clickCounter = -1
    private val tripPlanViewModel: TripPlanViewModel by lazy {
        ViewModelProvider(this)[TripPlanViewModel::class.java]
    }
    /**
     * Copied from the "langActivity" extra in onCreate when that extra is present and non-empty;
     * otherwise it stays empty.
     */
    var adString = ""


    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. Any result other than RESULT_OK restarts the update check, and
     * RESULT_OK shows the restart prompt.
     */
    @SuppressLint("LogNotTimber")
    private val inAppUpdateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                Log.e(
                    TAG,
                    "Update flow failed! Result code: " + result.resultCode
                )
                // Queries availability again. While the update is still available and immediate
                // updates are allowed, the flow starts over, so cancelling brings it straight
                // back.
                launchInAppUpdate()
            } else {
                showRestartAppDialog()
            }
        }

    /**
     * Offers a single Restart button; the dialog has no negative button.
     */
    private fun showRestartAppDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setMessage("Update Completed! Please restart to access advanced functionalities and a smoother experience.")
            .setPositiveButton(
                "Restart"
            ) { dialog: DialogInterface, whichButton: Int ->
                dialog.dismiss()
                // Rebuilds only this activity, so onCreate runs again, including a fresh in-app
                // update check.
                recreate()
            }
        val alert = alertDialogBuilder.create()
        alert.show()
    }

    /**
     * Holds state shared across instances and with RemoteConfigCallback, which has no reference to
     * the activity.
     */
    companion object {

        /**
         * Set to true by RemoteConfigCallback after a successful fetch and read in onResume.
         * Nothing shown here sets it back to false, so once set, every later resume refreshes the
         * grid.
         */
        private var nativeHomeNeedRefresh = false
        fun getNativeHomeNeedRefresh(): Boolean {
            return nativeHomeNeedRefresh
        }

        fun setNativeHomeNeedRefresh(needToRefresh: Boolean) {
            nativeHomeNeedRefresh = needToRefresh
        }

        private const val TAG = "main_activity"
    }

    /**
     * Never calls super, so back never finishes the activity directly: it closes an open drawer,
     * and otherwise asks through an exit dialog.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            showExitAppDialog()
        }
    }

    @SuppressLint(value = ["InlinedApi"])
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so any configuration it applies is in place when the layout
        // is inflated.
        this.configureLanguage()
        // First access to the lazy binding, which inflates the layout here.
        setContentView(binding.root)
        // Set to true on each creation; closeApp is the code here that sets it back to false.
        MyApplication.isAppOpenAdEnable = true
        // The cast and the ad load are wrapped together, so a failure in either is printed and
        // screen setup continues.
        try {
            (application as MyApplication).loadAdGlobal()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Premium users never see the premium animation. Non-premium users whose intent carries
        // first_time=true get PremiumActivity opened on top of this screen.
        if (isPremium()) {
            binding.contentMain.lottiePremium.visibility = View.GONE
        } else if (intent.getBooleanExtra("first_time", false)) {
            startActivity(Intent(this, PremiumActivity::class.java))
        }

        if (!intent.getStringExtra("langActivity").isNullOrEmpty()) {
            adString = intent.getStringExtra("langActivity")!!
        }

        try {
            // Keeps the text before the first colon of app_name. For example, "A: B" becomes "A",
            // and a name with no colon is shown whole. Any exception is ignored and the layout's
            // text stays.
            binding.contentMain.appName.text =
                resources.getString(R.string.app_name).split(":")[0]
        } catch (e: Exception) {
        }

        setLangIntroStat("main")
        setupStatusBar()
        setupLayout()
        setupDrawerOption()
        // Must come before checkPrefValue, which logs through firebaseAnalytics, and before
        // setRecyclerView, which attaches mapRouteAdapter; both are created here.
        initViews()
        // Starts the observers that fill savedAreaList and tripPlanList. Until they emit, both
        // lists are empty, so early clicks take the empty-list routes.
        fetchData()
        checkPrefValue()
        // Also installs the tile click callback through initCallBacks.
        setRecyclerView()
        nativeAdsCallBacks()
        // Also creates appUpdateManager, which onResume dereferences with !!, so this call has to
        // precede the first onResume.
        launchInAppUpdate()
        binding.contentMain.lottiePremium.setOnClickListener {
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        // Registered last. Each connectivity emission schedules handleNetworkState's delayed
        // check.
        initializeNetworkReceiver()
    }

    private fun notificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private val requestNotificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            Timber.tag("notify")
            Timber.d("enabled")
        } else {
            Snackbar.make(
                findViewById<View>(android.R.id.content).rootView,
                "Allow permission to get notification",
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Lays tiles out two per row, except position 4, which spans both columns.
     */
    private fun setRecyclerView() {
        val layManager = GridLayoutManager(this, 2)
        layManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Worked cases: position 4 gives 2 / 1 = 2 spans, a full row; any other position
                // gives 2 / 2 = 1 span, half a row.
                return 2 / (if (position != 4) 2 else 1)
            }
        }
        binding.contentMain.recyclerView.layoutManager = layManager
        binding.contentMain.recyclerView.adapter = mapRouteAdapter
        // The list order defines the position numbers that itemClicked and
        // startActivityTransaction switch on.
        mapRouteAdapter.updateList(ListUtils.titleList(this))
        // Runs after the adapter is attached, so clicks are routed as soon as items can be tapped.
        initCallBacks()
    }

    /**
     * Null until launchInAppUpdate runs. Each call of that method replaces it with a new manager.
     */
    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Asks the update service asynchronously and starts a flow only when an update is available
     * and the IMMEDIATE type is allowed. In every other case nothing happens. The result comes
     * back through inAppUpdateResultLauncher.
     */
    private fun launchInAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build())
            ) {
                // Start an update.
                try {
                    // Also allows asset packs to be deleted during the update. The same options
                    // are used when onResume resumes a stalled flow.
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        inAppUpdateResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).apply { this.setAllowAssetPackDeletion(true) }.build()
                    )
                } catch (e: SendIntentException) {
                    // A failed launch is only printed; no retry is scheduled from here.
                    e.printStackTrace()
                }
            }
        }
    }

    //region INTERFACES
    private fun initCallBacks() {
        // Stored on the adapter's companion, so the activity that called initCallBacks most
        // recently receives every tile click.
        HomeScreenAdapter.homeItemClick = object :
            MainScreenItemClick {

            // Order of checks: no network shows the internet dialog for any tile. Tile 14 then
            // skips the location checks. Tile 11 needs compass sensors before the permission path.
            // Every other tile goes straight to the permission and GPS checks.
            override fun itemClicked(position: Int, isInstallAllowed: Boolean) {
                clickCounter = position
                if (!ConnectivityUtils.isNetworkConnected(this@MainActivity)) {
                    showConnectInternetDialog()
                } else if (position == 14) {
                    // With no saved areas, SavedAreas opens at once, with no ad and no location
                    // check.
                    if (savedAreaList.isNotEmpty()) {
                        showInterstitialAd(position, isInstallAllowed)
                    } else {
                        startActivityTransaction(clickCounter)
                    }
                } else if (position == 11) {
                    if (checkCompassSensor()) {
                        getTransaction(position, isInstallAllowed)
                    } else {
                        // Shown when checkCompassSensor finds any of the three sensors missing.
                        showToastMessage(this@MainActivity, "Sensor not supported on this device")
                    }
                } else {
                    Log.d(TAG, "itemClicked_: $position")
                    getTransaction(position, isInstallAllowed)
                }
            }


        }
    }

    //endregion INTERFACES

    private fun nativeAdsCallBacks() {
        // A new MainNativeAdsManger is created for each request, so no ad state is shared between
        // slots or with the exit dialog.
        HomeScreenAdapter.loadNativeAdCallback = object : HomeScreenAdapter.LoadNativeAdCallback {
            override fun loadNativeAd(frameLayout: FrameLayout, loadingCard: ConstraintLayout, adId: String) {
                MainNativeAdsManger(this@MainActivity).requestNativeMainAd(frameLayout, adId, loadingCard)
            }
        }
    }

    private fun initViews() {
        mapRouteAdapter = HomeScreenAdapter(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

    }

    // Without a sensor manager the device is treated as supported
    private fun checkCompassSensor(): Boolean {
        val manager = sensorManager ?: return true
        // All three sensors must exist. For example, a device with an accelerometer and a
        // magnetometer but no rotation vector sensor returns false.
        return manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null && manager.getDefaultSensor(
            Sensor.TYPE_MAGNETIC_FIELD
        ) != null
                && manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null
    }


    /**
     * Uses a stored flag to log the NewUserMain analytics event once. The empty branch means later
     * launches do nothing.
     */
    private fun checkPrefValue() {

        sharedPrefMan = SharedPrefManagerNew.instance(this)
        if (sharedPrefMan!!.fetchPrefMain()) {
        } else {
            //means main activity hase been opened for the
            //first time
            //so set this value to true
            sharedPrefMan!!.setPrefMain(true)

            val bundle = Bundle()
            bundle.putString("NewUserMain", "New user main")
            firebaseAnalytics.logEvent("NewUserMain", bundle)
        }
    }


    /**
     * Both observers stop with this activity's lifecycle. A null emission is ignored, so the
     * previous list is kept.
     */
    private fun fetchData() {
        areaCalculatorVM.getLiveData.observe(this) {
            if (it != null) {
                savedAreaList = it
            }
        }

        tripPlanViewModel.getTripPlanData().observe(this) {
            if (it != null) {
                tripPlanList = it
            }
        }
    }

    /**
     * Only delegates; the tile is opened only if ifNotOkPermission reaches showInterstitialAd.
     */
    private fun getTransaction(position: Int, isInstallAllowed: Boolean) {
        ifNotOkPermission(position, isInstallAllowed)
    }

    /**
     * Ends in one of four outcomes. Without permission, it either requests it (GPS on, no
     * rationale due) or shows the settings dialog (rationale due). With permission, it runs the ad
     * path when GPS is on. None of these resumes the click after a grant, so the user taps the
     * tile again.
     */
    private fun ifNotOkPermission(position: Int, isInstallAllowed: Boolean) {
        // Either fine or coarse location counts as granted.
        if (!checkPermissionForLocation()) {
            Log.d(TAG, "itemClicked_: location not enable")
            // The rationale flag is false both on the first request and after a permanent refusal;
            // onRequestPermissionsResult covers the second case.
            if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // The permission request is made only while GPS is on. With GPS off, gpsEnabled asks
                // the user to turn location on instead.
                if (LocationUtill(this).gpsEnabled()) {
                    // Catches the exception that requestPermissionForLocation prints and rethrows,
                    // so a failed request does not crash the click handler.
                    try {
                        Log.d(TAG, "itemClicked_: request permission")
                        requestPermissionForLocation()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log.d(TAG, "itemClicked_: showPermissionDialog")
                // Reached when the user has refused once and a rationale is due; the dialog leads
                // to the app's settings page.
                showPermissionDialog()
            }
        } else {
            Log.d("devlog", "itemClicked_: location enable")
            // With permission granted but GPS off, gpsEnabled asks the user to turn location on.
            if (LocationUtill(this).gpsEnabled()) {
                // The tile opens only on this branch: permission held and GPS reported enabled.
                showInterstitialAd(position, isInstallAllowed)
            }
        }
    }

    /**
     * finishAffinity closes this task's activities, and exitProcess(0) then ends the process, so
     * no code after it runs.
     */
    private fun closeApp() {
        MyApplication.isAppOpenAdEnable = false
        finishAffinity()
        exitProcess(0)
    }

    /**
     * On the first call it builds the dialog, wires its buttons and requests the native exit ad
     * into its placeholder. Later calls only show the cached dialog.
     */
    private fun shoExitDialogWithAd() {
        exitDialog?.let {
            it.show()
            return
        }
        exitDialog = Dialog(this)

        // Only above API 24 is the title bar removed and the window background made transparent;
        // older versions keep the default dialog frame.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            exitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            exitDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps do not dismiss it; only exitNo and exitYes do.
        exitDialog?.setCancelable(false)
        exitDialog?.setContentView(R.layout.exit_app)
        exitDialog?.show()

        exitDialog?.findViewById<View>(R.id.exitNo)!!.setOnClickListener {
            exitDialog?.dismiss()
        }
        // Lookups run after show(), and setContentView has already inflated the layout, so the
        // views are present.
        val loadingCard: ConstraintLayout = exitDialog!!.findViewById(R.id.loadingCard)
        val adPlaceholder: FrameLayout = exitDialog!!.findViewById(R.id.fl_adPlaceholder)
        val adId = AdConstants.nativeExitAdId
        // The String is non-null, so this block always runs; the empty check happens earlier in
        // showExitAppDialog.
        adId.let {
            MainNativeAdsManger(this).requestNativeExitAd(adPlaceholder, adId, loadingCard)
        }
        exitDialog?.findViewById<View>(R.id.exitYes)!!.setOnClickListener {
            exitDialog?.dismiss()
            closeApp()
        }
        // Set after show so the window is full width and as tall as its content.
        exitDialog?.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Ratings of 3 or more go to the store page. For example, 3.0 calls rateUs while 2.5 only
     * shows a thanks toast.
     */
    override fun onPositiveButtonClick(selectedRating: Float) {
        if (selectedRating >= 3) {
            rateUs()
        } else {
            Toast.makeText(
                this,
                getString(R.string.str_thank_you_for_feeback),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The ad path needs all of these: non-premium, main interstitial enabled, install allowed for
     * this tile, SHOW_INTERSTITIAL_AD, shouldInterAdShow, and no restriction after app open. If
     * any fails, the two gating flags are reset and the feature opens directly.
     */
    private fun showInterstitialAd(position: Int, isInstallAllowed: Boolean) {


        Log.d(
            "abcd",
            "movetomain0 " + InterstitialAdManager.shouldInterAdShow
        )
        Log.d(
            "abcd",
            "movetomain1 " + MyApplication.restrictInterAfterAppOpen
        )
        Log.d(
            "abcd",
            "movetomain2 " + InterstitialAdManager.SHOW_INTERSTITIAL_AD
        )

        if ((!isPremium() && AdConstants.mainInterstitialAdmobEnabled && isInstallAllowed &&
                    InterstitialAdManager.SHOW_INTERSTITIAL_AD) && InterstitialAdManager.shouldInterAdShow && !MyApplication.restrictInterAfterAppOpen
        ) {
            // Already true because of the condition above, so this assignment does not change the
            // flag.
            InterstitialAdManager.SHOW_INTERSTITIAL_AD = true

            // For the trip plan tile (17) with fewer than two trip plans, the ad screen is skipped
            // and the code falls through to startActivityTransaction.
            if(position == 17 && tripPlanList.size < 2) {
                Log.d("devlog", "showInterstitialAd: 1 ")
            } else {
                Log.d("devlog", "showInterstitialAd: 2 ")
                // Hands the tile position to BlankActivity through the "activity" extra and
                // returns, so startActivityTransaction is not called from here on this path.
                startActivity(
                    Intent(this, BlankActivity::class.java).putExtra("activity", position)
                )
                return
            }
        } else {
            // Clearing these two flags makes the next click eligible for the ad path again, for
            // example on the first click after the app-open ad.
            MyApplication.restrictInterAfterAppOpen = false
            InterstitialAdManager.shouldInterAdShow = true
        }
        // Reached from the non-ad branch and from tile 17 with fewer than two trip plans.
        startActivityTransaction(position)
    }


    //****************************show custom dialog
    private fun showCustomDialog(
        fromType: String,
        if_no: String,
        if_yes: String,
        message: String?
    ) {
        // One layout serves several dialog types; fromType picks the heading content and the OK
        // action. A new dialog is built on every call.
        val dialog = Dialog(this)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_multi_dialog)
        dialog.show()
        val buttonCancel = dialog.findViewById<TextView>(R.id.buttonCancel)
        val exitText = dialog.findViewById<TextView>(R.id.exitText)
        buttonCancel.text = if_no
        val buttonOK = dialog.findViewById<TextView>(R.id.buttonSave)
        buttonOK.text = if_yes
        val fileHeading = dialog.findViewById<TextView>(R.id.fileNameTV)
        fileHeading.visibility = View.VISIBLE
        // Centres the heading for the more-apps, rate, share and privacy types; the back type
        // keeps the default alignment.
        setTextInCenter(fromType, fileHeading)
        // The back type shows the separate exitText view and ignores message; every other type
        // puts message in the heading.
        if (fromType == UtilsTypes().dialogTypeBack) {
            exitText.visibility = View.VISIBLE
        } else {
            fileHeading.text = message
        }



        // The OK action is chosen by fromType; a type that matches no branch only dismisses the
        // dialog.
        buttonOK.setOnClickListener {
            if (fromType == UtilsTypes().dialogTypeBack) {
                // The back type ends the process, so the dismiss at the end is not reached for it.
                finishAffinity()
                exitProcess(0)
            } else if (fromType == UtilsTypes().dialogTypeMoreAPP) {
                val uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Publisher")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } else if (fromType == UtilsTypes().dialogTypeRateUs) {
                rateUs()
            } else if (fromType == UtilsTypes().dialogTypePrivacy) {
                val uri = Uri.parse("https://sites.google.com/view/example-publisher/home")
                val intent = Intent(ACTION_VIEW, uri)
                startActivity(intent)
            } else if (fromType == UtilsTypes().dialogTypeShare) {
                try {
                    // The message carries the app name and a store link built from packageName.
                    // Any failure is printed and the dialog is still dismissed.
                    val shareBody = ("Hi there,\n        " +
                            "I'm using " + resources.getString(R.string.app_name) + "\n        " +
                            "This is wonderful app, I recommend you to install this app\n        " +
                            "https://play.google.com/store/apps/details?id=" + packageName)
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    startActivity(Intent.createChooser(sharingIntent, "Share Using"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dialog.dismiss()
        }//**dismiss the dialog
        buttonCancel.setOnClickListener { dialog.dismiss() } //**cancel the dialog
    }

    /**
     * The ad variant needs the exit native ad enabled, a non-premium user, a connection and a
     * non-empty ad id. If any of these is missing, the plain dialog is shown.
     */
    private fun showExitAppDialog() {
        if (AdConstants.exitNativeAdEnabled && !isPremium() && isNetworkConnected() &&
            AdConstants.nativeExitAdId.isNotEmpty()
        ) {
            shoExitDialogWithAd()
        } else {
            showExitDialogue()
        }
    }

    /**
     * Builds a fresh non-cancelable dialog on each call.
     */
    private fun showExitDialogue() {
        val dialog = Dialog(this)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.exit_dialogue)
        dialog.show()
        val buttonOK = dialog.findViewById<TextView>(R.id.buttonSave)
        val buttonCancel = dialog.findViewById<TextView>(R.id.buttonCancel)
        buttonOK.setOnClickListener {
            closeApp()
            dialog.dismiss()
        }//**dismiss the dialog
        buttonCancel.setOnClickListener { dialog.dismiss() } //**cancel the dialog
    }


    /**
     * Opens this app's details page in system settings, where the user can grant location by hand.
     * Shown when a rationale is due or after a refusal.
     */
    private fun showPermissionDialog() {
        val dialog = Dialog(this)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.required_permission_dialog)
        dialog.show()
        val buttonCancel = dialog.findViewById<TextView>(R.id.buttonCancel)
        buttonCancel.text = resources.getString(R.string.cancel)
        val buttonOK = dialog.findViewById<TextView>(R.id.buttonSave)
        buttonOK.text = resources.getString(R.string.goToSett)
        buttonOK.setOnClickListener {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Builds a "package:" URI for this app's package, which the details settings screen
            // uses to pick the app.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }//**dismiss the dialog
        buttonCancel.setOnClickListener { dialog.dismiss() } //**cancel the dialog
    }

    /**
     * Reuses the cached dialog while the activity is not finishing. The first time, it builds a
     * new one and shows it only if the device is still offline and the activity is not finishing.
     */
    private fun showConnectInternetDialog() {
        if (internetDialog != null && !isFinishing) {
            // The cached dialog is shown without rechecking connectivity.
            internetDialog!!.show()
            return
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.network_error))
        builder.setMessage(getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again))
        builder.setPositiveButton(getString(R.string.setting)) { dialog, _ ->
            try {
                // Opens Wi-Fi settings only if the device is still offline when the button is
                // pressed.
                if (!ConnectivityUtils.isNetworkConnected(this)) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
            dialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
        }

        if (!isFinishing && !isNetworkConnected()) {
            internetDialog = builder.create()
            internetDialog!!.show()
        }
    }

    private fun cancelInternetDialog() {
        internetDialog?.dismiss()
    }

    //**set text in center
    private fun setTextInCenter(fromType: String, view: TextView) {
        // Uses the same type strings as showCustomDialog. The back type is left out, so its
        // heading is not centred.
        if (fromType == UtilsTypes().dialogTypeMoreAPP ||
            fromType == UtilsTypes().dialogTypeRateUs ||
            fromType == UtilsTypes().dialogTypeShare || fromType == UtilsTypes().dialogTypePrivacy
        ) {
            view.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
    }

    /**
     * Returns true if either location permission is granted.
     */
    private fun checkPermissionForLocation(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat
            .checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermissionForLocation() {
        // The exception is printed and then rethrown to the caller.
        try {
            // 100 is the request code. onRequestPermissionsResult offers the settings dialog when
            // the request is refused without a rationale being due.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                100
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            throw ex
        }
    }

    /**
     * An empty grantResults array means the request was interrupted and is ignored. If neither
     * permission was granted and no rationale is due, the refusal is treated as final and the
     * settings dialog is offered.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100 && grantResults.isNotEmpty() && !checkPermissionForLocation() &&
            !shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            showPermissionDialog()
        }
    }

    private fun startActivityTransaction(position: Int) {
        // Position 4 has no branch here, so it starts nothing.
        when (position) {
            // Every branch except 13 sets SHOW_INTERSTITIAL_AD to true before starting its screen.
            // Positions with no branch, such as 4 or the initial -1, open nothing and log nothing.
            0 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        MapNavigationActivity::class.java
                    )
                )
                performAnalyticsAction("routeNavigation")
            }

            1 -> {
                SHOW_INTERSTITIAL_AD = true

                startActivity(
                    Intent(
                        this,
                        TrafficLocator::class.java
                    )
                )
                performAnalyticsAction("trafficLocator")
            }

            2 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        SatelliteMapActivity::class.java
                    )
                )
                performAnalyticsAction("satelliteMap")
            }

            3 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        NearByPlacesMain::class.java
                    )
                )
                performAnalyticsAction("nearByPlaces")
            }

            5 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        CurrentLocation::class.java
                    )
                )
                performAnalyticsAction("currentLocation")
            }

            6 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        ParkingLocation::class.java
                    )
                )
                performAnalyticsAction("parkingLocation")
            }

            7 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        AddressFinder::class.java
                    )
                )
                performAnalyticsAction("addressFinder")
            }

            8 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        FamousPlacesActivity::class.java
                    )
                )
                performAnalyticsAction("FamousPlaces")
            }

            9 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        WeatherActivityRB::class.java
                    )
                )
                performAnalyticsAction("weather")
            }

            10 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        BarometerActivity::class.java
                    )
                )
                performAnalyticsAction("Barometer")
            }

            11 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        ShowCurrentCompass::class.java
                    )
                )
                performAnalyticsAction("compass")
            }

            12 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        SpeedMeterTest::class.java
                    )
                )
                performAnalyticsAction("speedMeter")
            }

            // The area calculator gets calculator_type="area_measure" and leaves
            // SHOW_INTERSTITIAL_AD unchanged.
            13 -> {
                startActivity(
                    Intent(this, AreaCalculator::class.java)
                        .putExtra(
                            "calculator_type",
                            "area_measure"
                        )
                )

                performAnalyticsAction("areaCalculator")
            }

            // Reached directly from itemClicked when there are no saved areas, or after the ad
            // checks when there are.
            14 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        SavedAreas::class.java
                    )
                )
                performAnalyticsAction("savedArea")
            }

            15 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        VoiceRouteFinderActivity::class.java
                    )
                )
                performAnalyticsAction("VoiceRoute")
            }

            16 -> {
                SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        AutoCountDistanceActivity::class.java
                    )
                )
                performAnalyticsAction("AutoCountDistance")
            }

            // Reached through showInterstitialAd, which skips the ad screen when tripPlanList
            // holds fewer than two plans.
            17 -> {
                 SHOW_INTERSTITIAL_AD = true
                startActivity(
                    Intent(
                        this,
                        TripPlanNotesActivity::class.java
                    )
                )
                performAnalyticsAction("TripPlanNotes")
            }
        }
    }

    /**
     * Logs the event name as both the event and the single bundle parameter, with the key equal to
     * the value.
     */
    private fun performAnalyticsAction(event: String) {
        val bundle = Bundle()
        bundle.putString(event, event)
        firebaseAnalytics.logEvent(event, bundle)
    }


    //region DRAWER_UI
    @SuppressLint("WrongConstant")
    private fun setupLayout() {
        // Makes the toolbar the action bar without a title and lets its navigation icon open the
        // drawer. The drawer listener swaps that icon between a menu icon and a back arrow as the
        // drawer opens and closes.
        val topToolBar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(topToolBar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        drawerLayout = binding.drawerLayout
        topToolBar.setNavigationOnClickListener { drawerLayout?.openDrawer(GravityCompat.START) }
        topToolBar.setNavigationIcon(R.drawable.ic_menu)
        // A transparent scrim leaves the content behind an open drawer undimmed.
        drawerLayout!!.setScrimColor(Color.TRANSPARENT)
        drawerLayout!!.setMIDrawerListener(object : MIDrawerView.MIDrawerEvents {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                topToolBar.setNavigationIcon(R.drawable.ic_arrow_back)
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                topToolBar.setNavigationIcon(R.drawable.ic_menu)
            }
        })

        // Selecting any navigation view item only closes the drawers and reports the event as
        // handled.
        binding.navigationView.setNavigationItemSelectedListener {
            drawerLayout!!.closeDrawers()
            true
        }

    }

    private fun setupStatusBar() {
        // Assigns rather than adds flags, so any other system UI visibility flags on the decor
        // view are cleared.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @SuppressLint("WrongConstant")
    private fun setupDrawerOption() {
        optionsAdapter = OptionsAdapter(
            this,
            drawerIcons,
            resources.getStringArray(R.array.drawer_menu_items)
        )
        binding.lvOptions.adapter = optionsAdapter
        // Positions follow drawerIcons and the menu string array. After any click, the list is
        // redrawn and the drawer is closed, even when the click has opened a dialog.
        binding.lvOptions.onItemClickListener = AdapterView.OnItemClickListener { objectView, _, position, _ ->
            when (position) {
                //language
                0 -> {
                    // Passes from="main" so LanguageActivity can tell it was opened from this
                    // screen.
                    startLanguagesActivity()
                }

                //privacy policy
                1 -> {
                    val from1 = getString(R.string.do_you_want_to_visit_our_privacy_policy)
                    showCustomDialog(
                        UtilsTypes().dialogTypePrivacy,
                        resources.getString(R.string.no),
                        resources.getString(R.string.yes),
                        from1
                    )
                }

                //more apps
                2 -> {
                    val from2 = resources.getString(R.string.more_app_tv)
                    showCustomDialog(
                        UtilsTypes().dialogTypeMoreAPP,
                        resources.getString(R.string.no),
                        resources.getString(R.string.yes),
                        from2
                    )
                }

                //share app
                3 -> {
                    shareApplication()
                }

                //rate us
                4 -> {
                    rateUsDialog()
                }

                //exit
                5 -> {
                    showExitAppDialog()
                }
                
            }
            optionsAdapter!!.notifyDataSetChanged()
            drawerLayout!!.closeDrawer(GravityCompat.START)
        }
    }

    private fun startLanguagesActivity() {
        startActivity(
            Intent(this, LanguageActivity::class.java)
                .putExtra(
                    "from",
                    "main"
                )
        )
    }

    /**
     * Backs the drawer list. getView inflates a new row on every call and ignores the recycled
     * view.
     */
    inner class OptionsAdapter(
        private val activity: MainActivity,
        private val drawerIcons: Array<Int>,
        private val drawerMenuText: Array<String>
    ) : BaseAdapter() {

        override fun getCount(): Int {
            // The count comes from the text array, so every index up to that size must also exist
            // in drawerIcons.
            return drawerMenuText.size
        }

        override fun getItem(i: Int): Any {
            return drawerMenuText[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        @SuppressLint("ViewHolder")
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val view1 = View.inflate(activity, R.layout.drawer_menu_row_item, null)
            val optionIcon = view1.findViewById<ImageView>(R.id.option_icon)
            val optionName = view1.findViewById<TextView>(R.id.option_name)
            optionIcon.setImageResource(drawerIcons[i])
            optionName.text = drawerMenuText[i]
            return view1
        }
    }

    /**
     * Returns true when some installed activity can handle a bare https VIEW intent.
     */
    private fun isBrowserInstalled(): Boolean {
        val intent = Intent(ACTION_VIEW, Uri.parse("https://"))
        return intent.resolveActivity(packageManager) != null
    }

    /**
     * Tries the store app's market URI first. If no activity handles it, it opens the web store
     * page when a browser exists, and shows a toast otherwise.
     */
    private fun rateUs() {
        try {
            startActivity(Intent(ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (exp: ActivityNotFoundException) {
            if (isBrowserInstalled()) {
                // If Play Store app is not installed and a browser is installed, open the app's page in the browser
                startActivity(
                    Intent(
                        ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            } else {
                // If neither Play Store app nor a browser is installed, show a message
                Toast.makeText(
                    this,
                    getString(R.string.play_store_app_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun rateUsDialog() {
        // This activity is both the context and the listener, so the chosen rating arrives in
        // onPositiveButtonClick.
        val ratingDialog = RateUsDialog(this, this)
        ratingDialog.show()
    }

    /**
     * Only asks for confirmation; the share intent is sent from the share branch of
     * showCustomDialog.
     */
    private fun shareApplication() {
        val from1 = "Do you want to share this app...?"
        showCustomDialog(
            UtilsTypes().dialogTypeShare,
            resources.getString(R.string.no),
            resources.getString(R.string.yes),
            from1
        )
    }

    /**
     * Hides the first loading label, resumes an immediate update that is already in progress, and
     * refreshes the tile grid once a remote config fetch has succeeded.
     */
    override fun onResume() {
        super.onResume()
        binding.contentMain.loadingTvFirst.visibility = View.GONE

        // Depends on launchInAppUpdate in onCreate having created appUpdateManager before the
        // first resume.
        appUpdateManager?.appUpdateInfo!!.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // If an in-app update is already running, resume the update.
                try {
                    appUpdateManager!!.startUpdateFlowForResult(
                        appUpdateInfo,
                        inAppUpdateResultLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).apply { this.setAllowAssetPackDeletion(true) }.build()
                    )
                } catch (e: SendIntentException) {
                    e.printStackTrace()
                }
            }
        }

        // The flag is never cleared here, so after one successful fetch every resume redraws the
        // grid, which can reload native ad slots.
        if (getNativeHomeNeedRefresh()) {
            mapRouteAdapter.notifyDataSetChanged()
        }
    }

    //endregion

    private val activeNetworkStateObserver = Observer<Boolean> { isActiveNetwork ->
        handleNetworkState(isActiveNetwork)
    }

    /**
     * Each network emission posts a check that runs 2000 ms later. For example, if a true emission
     * arrives but the connection drops within those 2 s, the internet dialog is shown instead of
     * fetching config.
     */
    private fun handleNetworkState(shouldConsider: Boolean) {
        // The observer runs on the main thread, so this handler posts to the main looper.
        val handler = Handler(Looper.myLooper()!!)
        handler.postDelayed(
            {
                if (shouldConsider && isNetworkConnected()) {
                    Log.d(TAG, "onConfigFetched: call")
                    if (!RemoteConfig.isRemoteFetched) {
                        // The coroutine is tied to this activity's lifecycle and is cancelled if
                        // the activity is destroyed.
                        lifecycleScope.launch {
                            // isRemoteFetched is set only on a successful fetch, so a failed fetch
                            // is retried on the next online emission.
                            RemoteConfig.fetchRemoteConfigs(this@MainActivity, RemoteConfigCallback())
                        }
                    }
                    if (internetDialog?.isShowing == true) {
                        cancelInternetDialog()
                    }
                } else {
                    showConnectInternetDialog()
                }
            },
            2000
        )
    }
    private fun initializeNetworkReceiver() {
        // LiveData delivers the latest value when this activity becomes active, so a check is
        // scheduled soon after startup.
        NetworkStateManager.getInstance()!!.networkConnectivityStatus.observe(
            this,
            activeNetworkStateObserver
        )
    }



}
