/*
 * Shows the saved parking entries in a bottom-sheet dialog and handles the list's row actions.
 * onCreateView inflates the binding. onViewCreated then sets up the adapter, observes
 * readAllParking from a fragment-scoped view model and installs the row callbacks. Deletes go
 * through a separate activity-scoped view model, navigation closes the sheet and passes the
 * coordinates on, and sharing sends the address with a map link.
 */
package com.example.gpsnavigationroutelivemap.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.ParkingAdapter
import com.example.gpsnavigationroutelivemap.callbacks.ParkingRouteCallbacks
import com.example.gpsnavigationroutelivemap.callbacks.SavedParkingCallBacks
import com.example.gpsnavigationroutelivemap.database.parking.Parking
import com.example.gpsnavigationroutelivemap.database.parking.ParkingViewModel
import com.example.gpsnavigationroutelivemap.databinding.ParkingBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ParkingBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: ParkingBottomSheetBinding
    private lateinit var mViewModel: ParkingViewModel
    private lateinit var adapter: ParkingAdapter
    /**
     * Null until assigned from outside; while null, a navigate tap only closes the sheet.
     */
    var parkingRouteCallbacks: ParkingRouteCallbacks?=null
    /**
     * Activity-scoped, so it is a different instance from mViewModel, which onViewCreated creates
     * per fragment; only deletions use this one.
     */
    private val dbViewModel : ParkingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the custom bottom-sheet theme is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hide the keyboard shortly after the sheet is shown
        Handler(Looper.getMainLooper()).postDelayed({
            val inputMethodManager=activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.applicationWindowToken,0)
        },100)

        binding.rvParking.layoutManager = LinearLayoutManager(requireActivity())
        adapter = ParkingAdapter()
        binding.rvParking.adapter = adapter
        mViewModel = ViewModelProvider(this)[ParkingViewModel::class.java]
        mViewModel.readAllParking.observe(this) { parkingList ->
            binding.noParking.visibility = if (parkingList.isNotEmpty()) View.GONE else View.VISIBLE
            adapter.updateList(parkingList)
            scrollToLastItem()
        }
        adapter.savedParkingCallBacks = object : SavedParkingCallBacks {
            @SuppressLint("NotifyDataSetChanged")
            override fun delete(parking: Parking) {
                dbViewModel.deleteParking(parking)
                // Redraws every row right after the delete request; the observer above refreshes
                // the list again when readAllParking changes.
                adapter.notifyDataSetChanged()
            }

            override fun navigate(latitude: Double, longitude: Double) {
                // The sheet is dismissed before the callback runs, so the caller gets the
                // coordinates while the sheet is already closing.
                dismiss()
                parkingRouteCallbacks?.navigate(latitude, longitude)
            }


            override fun shareLocation(latitude: Double, longitude: Double, fullAddress: String) {
                val locationUrl = "http://maps.google.com/maps?q=${latitude},${longitude}"
                val shareIntent = Intent(Intent.ACTION_SEND)
                val subject = getString(R.string.app_name)
                // The shared text is the address, a blank line, then the map link; latitude 1.5
                // and longitude 2.5 give a link ending in q=1.5,2.5.
                val text = "$fullAddress\n\n"
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                shareIntent.putExtra(Intent.EXTRA_TEXT, "$text$locationUrl")
                startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)))
            }
        }
    }

    private fun scrollToLastItem() {
        val itemCount = adapter.itemCount
        // With three items this scrolls to position 2; an empty list leaves the scroll position
        // unchanged.
        if (itemCount > 0) {
            binding.rvParking.scrollToPosition(itemCount - 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ParkingBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Turns the share action back on each time the sheet resumes; adapter is already set
        // because onViewCreated runs before onResume.
        adapter.isShareClickable = true
    }
}
