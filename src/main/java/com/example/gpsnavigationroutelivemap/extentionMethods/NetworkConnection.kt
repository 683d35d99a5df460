/*
 * Returns true when the active network uses cellular, Ethernet, VPN, Wi-Fi or Bluetooth transport.
 * It returns false when there is no active network, when its capabilities are null, or when it
 * uses any other transport.
 */
package com.example.gpsnavigationroutelivemap.extentionMethods

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun isNetworkConnected(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetwork
    // activeNetwork is null when the device has no default network, which falls through to false.
    if (activeNetwork != null) {
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork)
        // If getNetworkCapabilities returns null, each safe call yields null, and "== true" treats
        // that as false.
        if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) == true
        ) {
            return true
        }
    }
    return false
}
