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
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val networkStateManager = NetworkStateManager.getInstance()

    override fun onAvailable(network: Network) {
        networkStateManager.setNetworkConnectivityStatus(true)
    }

    override fun onLost(network: Network) {
        networkStateManager.setNetworkConnectivityStatus(false)
    }

    fun registerNetworkCallbackEvents() {
        connectivityManager.registerNetworkCallback(networkRequest, this)
    }

    fun checkNetworkState() {
        networkStateManager.setNetworkConnectivityStatus(ConnectivityUtils.isNetworkConnected(context))
    }
}
