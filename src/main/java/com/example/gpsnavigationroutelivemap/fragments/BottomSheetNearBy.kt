/*
 * Bottom sheet that only shows the nearby places layout, with no data or listeners attached to it
 * here.
 */
package com.example.gpsnavigationroutelivemap.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.gpsnavigationroutelivemap.databinding.BottmSheetNearPlacesBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetNearBy : BottomSheetDialogFragment() {
    /**
     * Inflated once per fragment instance, on first access, using the fragment's own
     * layoutInflater rather than the one onCreateView receives.
     */
    private val binding: BottmSheetNearPlacesBinding by lazy {
        BottmSheetNearPlacesBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


}
