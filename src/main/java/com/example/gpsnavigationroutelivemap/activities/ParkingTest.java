/*
 * Shows the parking screen by setting its layout when the activity is created.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.gpsnavigationroutelivemap.R;

public final class ParkingTest extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set by resource id, without going through ActivityParkingTestBinding.
        setContentView(R.layout.activity_parking_test);
    }
}
