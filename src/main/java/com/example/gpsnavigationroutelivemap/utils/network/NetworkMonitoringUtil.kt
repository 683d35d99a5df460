/*
 * Keeps one connected flag on NetworkStateManager in step with ConnectivityManager. The flag is
 * true while at least one internet-capable network is known. checkNetworkState sets it from a
 * single check, and after registerNetworkCallbackEvents each onAvailable or onLost updates it.
 */
package com.example.gpsnavigationroutelivemap.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils

/**
 * Feeds NetworkStateManager from the ConnectivityManager: checkNetworkState reports the state now,
 * and once registered, every network that comes or goes is reported as it happens.
 */
class NetworkMonitoringUtil(private val context: Context) : ConnectivityManager.NetworkCallback() {
    /**
     * Only networks with internet capability are reported to the callbacks.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkStateManager = NetworkStateManager.getInstance()
    /**
     * Networks seen by onAvailable and not yet lost. With Wi-Fi and cellular both up, losing Wi-Fi
     * leaves one entry, so the flag stays true.
     */
    private val availableNetworks = mutableSetOf<Network>()

    override fun onAvailable(network: Network) {
        availableNetworks.add(network)
        networkStateManager.setNetworkConnectivityStatus(true)
    }

    override fun onLost(network: Network) {
        availableNetworks.remove(network)
        networkStateManager.setNetworkConnectivityStatus(availableNetworks.isNotEmpty())
    }

    fun registerNetworkCallbackEvents() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    fun checkNetworkState() {
        // Gives a value before any callback has fired, since registering alone reports nothing
        // until a network comes or goes.
        networkStateManager.setNetworkConnectivityStatus(ConnectivityUtils.isNetworkConnected(context))
    }
}
