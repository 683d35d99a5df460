package com.example.gpsnavigationroutelivemap.utils.network;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * One process-wide holder of the connectivity state that NetworkMonitoringUtil feeds and screens
 * observe. Reached both as the field instance and through getInstance(), which return the same
 * object.
 */
public class NetworkStateManager {
    /**
     * Built when the class loads, so getInstance needs no lock.
     */
    public static final NetworkStateManager instance = new NetworkStateManager();

    /**
     * Has no initial value; observers receive nothing until the first set.
     */
    private final MutableLiveData<Boolean> activeNetworkStatus = new MutableLiveData<>();

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return instance;
    }

    /**
     * Network callbacks arrive on a binder thread, so the value is posted to the main thread
     * there; on the main thread it is set at once.
     */
    public void setNetworkConnectivityStatus(boolean connected) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            activeNetworkStatus.setValue(connected);
        } else {
            activeNetworkStatus.postValue(connected);
        }
    }

    /**
     * Exposed as read-only LiveData, so only setNetworkConnectivityStatus changes the state.
     */
    public LiveData<Boolean> getNetworkConnectivityStatus() {
        return activeNetworkStatus;
    }
}
