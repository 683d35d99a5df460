/*
 * Back-press callback, enabled from creation, that consumes every back press and does nothing with
 * it.
 */
package com.example.gpsnavigationroutelivemap.activities

import androidx.activity.OnBackPressedCallback

class AppOpenBackPressedCallback : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // ignore back press
    }
}
