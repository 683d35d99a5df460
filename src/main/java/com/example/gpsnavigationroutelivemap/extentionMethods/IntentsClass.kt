/*
 * Opens the screen of type T after a 1000 ms delay on the main looper. Before posting the delayed
 * call, it sets the shared InterstitialAdManager flag. The second variant also passes a
 * FamousPlacesDataClass. Because T is reified, the target class comes from the type argument
 * alone.
 */
package com.example.gpsnavigationroutelivemap.extentionMethods

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.gpsnavigationroutelivemap.ads.InterstitialAdManager
import com.example.gpsnavigationroutelivemap.models.FamousPlacesDataClass
import com.example.gpsnavigationroutelivemap.utils.Constants

inline fun <reified T: AppCompatActivity> Activity.startActivity() {
     InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
     Handler(Looper.getMainLooper()).postDelayed({
          val nextScreenIntent = Intent(this, T::class.java)
          startActivity(nextScreenIntent)
     }, 1000)
}

inline fun <reified T: AppCompatActivity> Activity.startActivityWithExtra(famousPlacesDataClass: FamousPlacesDataClass) {
     InterstitialAdManager.SHOW_INTERSTITIAL_AD = true
     Handler(Looper.getMainLooper()).postDelayed({
          val nextScreenIntent = Intent(this, T::class.java)
          // This compiles only if FamousPlacesDataClass is Parcelable or Serializable, since those
          // are the putExtra overloads that take an object.
          nextScreenIntent.putExtra(Constants.DATA_CLASS, famousPlacesDataClass)
          startActivity(nextScreenIntent)
     }, 1000)
}
