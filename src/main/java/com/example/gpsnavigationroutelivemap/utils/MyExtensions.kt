/*
 * Context extensions that keep a language-intro status, an offline price and a purchased flag in
 * one private SharedPreferences file, and check for a validated internet connection. Writes use
 * apply(), so a value is visible to the getters at once while the disk write happens in the
 * background. The @JvmName wrappers give Java callers plain static functions that take the Context
 * as an argument.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun Context.getLangIntroStat(): String {
    val prefs: SharedPreferences = getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
    // Returns an empty string until setLangIntroStat has stored a value.
    return prefs.getString("lang_intro_stat", "")!!
}

fun Context.setLangIntroStat(status: String) {
    val prefs: SharedPreferences = getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
    prefs.edit().putString("lang_intro_stat", status).apply()
}

/**
 * Without the rename, this would compile to the same JVM signature as the extension
 * setLangIntroStat(Context, String) above and clash with it.
 */
@JvmName("setLangIntroStatOf")
fun setLangIntroStat(context: Context, status: String) = context.setLangIntroStat(status)

/**
 * The getter is renamed because the default name getLangIntroStat would clash with the extension
 * function of that name.
 */
val Context.langIntroStat: String
    @JvmName("langIntroStat") get() = getLangIntroStat()


fun Context.getOfflinePrice(): String {
    val prefs: SharedPreferences = getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
    // Returns "4.99 USD" until setOfflinePrice stores another string.
    return prefs.getString("key_offline_price", "4.99 USD")!!
}

fun Context.setOfflinePrice(status: String) {
    val prefs: SharedPreferences = getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
    prefs.edit().putString("key_offline_price", status).apply()
}

fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val net = cm.activeNetwork
    if (net == null) {
        return false
    } else {
        val nwc = cm.getNetworkCapabilities(net)
        if (nwc == null) {
            return false
        } else {
            // Both capabilities are required, so a network that has not passed validation, such as
            // one behind a sign-in portal, gives false.
            return nwc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nwc.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
        }
    }
}

@JvmName("isNetworkConnectedOf")
fun isNetworkConnected(context: Context) = context.isNetworkConnected()

fun Context.isPremium(): Boolean {
    val prefs: SharedPreferences = getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
    // Returns false until setPremium(true) has been called.
    return prefs.getBoolean("key_is_purchased", false)

}

@JvmName("isPremiumOf")
fun isPremium(context: Context) = context.isPremium()


fun Context.setPremium(premium: Boolean) {
    val prefs: SharedPreferences = getSharedPreferences("com.mycompany.myAppName", Context.MODE_PRIVATE)
    prefs.edit().putBoolean("key_is_purchased", premium).apply()
}
