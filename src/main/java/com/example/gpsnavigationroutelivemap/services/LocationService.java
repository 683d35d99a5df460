/*
 * Bound service that streams high-accuracy fixes from the fused location provider. Binding builds
 * and connects a GoogleApiClient; once it connects, onConnected requests updates. Each fix is
 * stored in static fields, broadcast within the app's package under MY_ACTION, and turned into a
 * speed in km/h. Unbinding stops the updates, disconnects the client and clears the start and end
 * fixes, so readers of these shared static fields see them reset at the end of each binding
 * session.
 */
package com.example.gpsnavigationroutelivemap.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class LocationService extends Service implements LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

/**
 * Latest fix. Being static, it can be read without a service reference, and it is not cleared on
 * unbind.
 */
public static  Location mCurrentLocation;
    /**
     * First fix since the last unbind; lEnd follows the latest fix.
     */
    static public Location lStart;
    public static Location lEnd;
    static double distance;
    static public double speed;
    public static final String MY_ACTION = "MY_ACTION";
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;

    /**
     * Updates are requested every 2000 ms, but the service accepts them as often as every 1000 ms.
     */
    private static final long INTERVAL = 1000 * 2;
    private static final long FASTEST_INTERVAL = 1000;
    private String LOG_TAG = "testing_service";

    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        // The request must exist before connecting, because onConnected passes it to
        // requestLocationUpdates.
        createLocationRequest();
        // A new client is built on each bind and replaces the previous reference.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        mGoogleApiClient.connect();
        return mBinder;
    }


    /**
     * Lets a caller in the same process get the service instance straight from the bind result.
     */
    public class LocalBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    public LocationService() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(LOG_TAG, "in onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Without location permission, the request throws SecurityException. The exception is only
        // printed, so no fixes arrive.
        try {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                    mLocationRequest, LocationService.this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        mCurrentLocation=location;
        sendBroadcast(location);
        // Only the first fix after a reset becomes the start.
        if(lStart == null)
        {
            lStart = mCurrentLocation;

        }
        lEnd = mCurrentLocation;

        // The speed line below multiplies the float speed by 18 and then divides by 5, i.e. by
        // 3.6, so 10 m/s becomes 36.0 km/h with no integer truncation.
        updateUI();
        // m/s to km/h
        speed = location.getSpeed() * 18 / 5;
    }

    private void updateUI() {

    }

    public void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Relies on the client built in onBind. The connection check avoids removing updates from a
     * client that has not connected or has dropped.
     */
    public void stopLocationUpdates() {
        if (mGoogleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        distance = 0.0;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Updates are removed before disconnecting, because removal needs a connected client.
        stopLocationUpdates();

        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect();
        }
        // Clearing both fixes lets the next session record a fresh start.
        lStart = null;
        lEnd = null;
        distance = 0.0;
        return super.onUnbind(intent);
    }

    /**
     * Wraps the fix in an Intent under the "LOCATION" extra. setPackage limits delivery to
     * receivers in this app's own package.
     */
    private void sendBroadcast(Location location) {
        Intent intent = new Intent();
        intent.setAction(MY_ACTION);
        intent.setPackage(getPackageName());
        intent.putExtra("LOCATION", location);

        sendBroadcast(intent);
    }

}
