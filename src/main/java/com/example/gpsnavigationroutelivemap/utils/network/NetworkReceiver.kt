/*
 * Turns connectivity broadcasts into Boolean LiveData: each onReceive checks the connection
 * through the context extension and posts the result for observers.
 */
package com.example.gpsnavigationroutelivemap.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.gpsnavigationroutelivemap.utils.isNetworkConnected

class NetworkReceiver : BroadcastReceiver(){

    val networkAvailabilityLiveData = MutableLiveData<Boolean>()

    fun getNetworkAvailabilityLiveData(): LiveData<Boolean> {
        return networkAvailabilityLiveData
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val isNetworkConnection: Boolean? = context?.isNetworkConnected()
        // postValue hands the value to the main thread, and if several arrive before it runs, only
        // the last is delivered.
        networkAvailabilityLiveData.postValue(isNetworkConnection!!)
    }
}
