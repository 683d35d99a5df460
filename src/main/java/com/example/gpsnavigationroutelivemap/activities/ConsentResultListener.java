/*
 * Serves two callbacks from one object: it reports the end of consent gathering to a splash screen
 * and forwards an activity result to VoiceRouteFinderActivity. The action code matters only for
 * the consent path.
 */
package com.example.gpsnavigationroutelivemap.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.example.gpsnavigationroutelivemap.ads.ConsentManager;
import com.google.android.ump.FormError;

public final class ConsentResultListener implements ConsentManager.OnConsentGatheringCompleteListener, ActivityResultCallback {
    public final int action;
    public final AppCompatActivity target;

    public ConsentResultListener(AppCompatActivity appCompatActivity, int i) {
        this.action = i;
        this.target = appCompatActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The action is ignored here, so this path works only when target is a
        // VoiceRouteFinderActivity. The untyped result is cast to ActivityResult before it is
        // handed on.
        VoiceRouteFinderActivity.onActivityResultReceived((VoiceRouteFinderActivity) this.target, (ActivityResult) obj);
    }

    @Override
    public final void consentGatheringComplete(FormError formError) {
        // Action 0 goes to SplashScreen and any other code to SplashScreenNew; formError is passed
        // on unchanged, whether or not it is null.
        switch (this.action) {
            case 0:
                SplashScreen.onConsentGathered((SplashScreen) this.target, formError);
                return;
            default:
                SplashScreenNew.onConsentGathered((SplashScreenNew) this.target, formError);
                return;
        }
    }
}
