package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import com.example.gpsnavigationroutelivemap.extentionMethods.isNetworkConnected as hasNetworkTransport

object ConnectivityUtils {
    /**
     * The transport check of extentionMethods.isNetworkConnected; a null context (a detached
     * fragment) counts as offline.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        // The && keeps a null context from ever reaching hasNetworkTransport.
        return context != null && hasNetworkTransport(context)
    }
}
