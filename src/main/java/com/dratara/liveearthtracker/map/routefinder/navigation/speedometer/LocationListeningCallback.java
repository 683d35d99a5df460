/*
 * Relays Mapbox location engine results to the activity that created it: on success the most
 * recent location goes to that activity's onLocationChanged, and on failure the error's message
 * appears as a short toast.
 */
package com.dratara.liveearthtracker.map.routefinder.navigation.speedometer;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineResult;

public class LocationListeningCallback implements LocationEngineCallback<LocationEngineResult> {

  private LocationChangeListener locationChangeListener;
  private Context mContext;

  LocationListeningCallback(Activity activity) {
    this.mContext = activity;
    // The activity must implement LocationChangeListener, or this cast throws ClassCastException
    // during construction.
    this.locationChangeListener = (LocationChangeListener) activity;
  }



  @Override
  public void onSuccess(LocationEngineResult result) {
    Location location = result.getLastLocation();
    locationChangeListener.onLocationChanged(location);
  }

  @Override
  public void onFailure(Exception exception) {
    Toast.makeText(mContext, exception.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
  }
}
