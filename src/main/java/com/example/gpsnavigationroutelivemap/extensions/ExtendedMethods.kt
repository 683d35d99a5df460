/*
 * Helpers that apply the saved language to an activity's resources, show a "no internet" dialog,
 * show short toasts and slide a bottom panel in or out. configureLanguage and showToastMessage
 * also come as plain functions so they can be called without extension syntax.
 * toggleLayoutVisibility takes the panel's current state and switches it, swapping the button
 * background to match.
 */
package com.example.gpsnavigationroutelivemap.extensions

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.provider.Settings
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.example.gpsnavigationroutelivemap.utils.Localization
import java.util.Locale

/**
 * Reads the stored language code, makes it the default Locale and pushes it into this activity's
 * Resources, so strings looked up after this call resolve in that language.
 */
fun Activity.configureLanguage() {
    val lang = Localization.getLanguagePrefs(this)
    val locale = Locale(lang)
    Locale.setDefault(locale)
    val configuration = Configuration()
    configuration.setLocale(locale)
    resources.updateConfiguration(configuration, resources.displayMetrics)
}

/**
 * Both functions would compile to a static configureLanguage(Activity) in the same class, so the
 * JvmName is needed to avoid a clash in JVM signatures.
 */
@JvmName("configureLanguageOf")
fun configureLanguage(activity: Activity) = activity.configureLanguage()

/**
 * The dialog is built with the receiver context, while the connectivity check and the finishing
 * check use the activity argument.
 */
fun Context.showConnectInternetDialog(activity: Activity) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(getString(R.string.network_error))
    builder.setMessage(getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again))
    builder.setPositiveButton(getString(R.string.setting)) { _, _ ->
        // Opens the Wi-Fi settings only while there is still no connection
        try {
            if (!ConnectivityUtils.isNetworkConnected(activity)) {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    // Showing a dialog for an activity that is finishing can fail with a bad window token, so the
    // dialog is skipped in that case.
    if (!activity.isFinishing) {
        builder.show()
    }
}

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Needs the JvmName for the same reason as configureLanguageOf: the two signatures would clash.
 */
@JvmName("showToastMessageOf")
fun showToastMessage(context: Context, message: String) = context.showToastMessage(message)

fun toggleLayoutVisibility(
    parent: RelativeLayout,
    layout: LinearLayout,
    button: ImageView,
    isVisible: Boolean,
) {
    val transition: Transition = Slide(Gravity.BOTTOM)
    transition.duration = 500.toLong()
    transition.addTarget(layout)
    // Must run before the visibility change so that the change slides in from the bottom over 500
    // ms instead of jumping.
    TransitionManager.beginDelayedTransition(parent, transition)

    // isVisible is the state before the toggle: false shows the layout with the selected button
    // background, and true hides it.
    val newVisibility = if (!isVisible) View.VISIBLE else View.GONE
    layout.visibility = newVisibility
    button.setBackgroundResource(
        if (!isVisible) R.drawable.btn_layer_selected else R.drawable.btn_layer
    )
}
