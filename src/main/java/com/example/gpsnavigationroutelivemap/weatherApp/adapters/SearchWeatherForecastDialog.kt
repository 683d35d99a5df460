/*
 * Shows a full-screen dialog where the user types a place name and sees up to 20 geocoded address
 * matches. Picking a match asks the activity-scoped WeatherDatVM for that city's weather.
 * onViewCreated creates the geocoder, view model, adapter and text watcher, so it must run before
 * any typing. Each text change goes through filter, which cancels the previous lookup job and
 * launches a new one on IO. Results come back to Main through withContext into
 * loadDataIntoAdapter. A selected address is resolved to coordinates through GeocoderLatLng, and
 * GeocoderHandler receives the result.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.gpsnavigationroutelivemap.adapters.ClickListeners
import com.example.gpsnavigationroutelivemap.adapters.SearchDestinationAdapter
import com.example.gpsnavigationroutelivemap.databinding.SearchDestinationDialogBinding
import com.example.gpsnavigationroutelivemap.utils.GeocoderLatLng
import com.example.gpsnavigationroutelivemap.weatherApp.VM.WeatherDatVM
import com.mapbox.mapboxsdk.geometry.LatLng

import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchWeatherForecastDialog() : DialogFragment(), CoroutineScope {
    /**
     * Timestamp in SystemClock.elapsedRealtime milliseconds, rewritten only by preventDoubleClick.
     */
    private var mLastClickTime: Long = 0
    private lateinit var binding: SearchDestinationDialogBinding

    /**
     * Holds the newest geocoding job so that the next query can cancel it before starting its own.
     */
    private var addressSearchJob: Job? = null
    private var geocoder: Geocoder? = null


    /**
     * The timestamp is refreshed only when at least 700 ms have passed. For example, calls at 1000
     * and 1500 leave it at 1000, while a call at 1800 moves it to 1800.
     */
    private fun preventDoubleClick() {
        if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SearchDestinationDialogBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun onResume() {
        super.onResume()

        // Waits one second before focusing the field and asking for the soft keyboard.
        Handler(Looper.getMainLooper()).postDelayed({
            focusSearchField()
        }, 1000)

    }


    private fun focusSearchField() {
        binding.searchLoc.requestFocus()
        val imgr = binding.searchLoc.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imgr.showSoftInput(binding.searchLoc, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onStart() {
        super.onStart()
        // Sizes the dialog window to the display's full pixel width and height. The window is set
        // here because the dialog exists once onStart runs.
        dialog?.window?.setLayout(getWidth(), getHeight())
    }

    private fun getHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun getWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        geocoder = Geocoder(requireContext(), Locale.getDefault())
        binding.backIcon.setOnClickListener {
            // A press while the keyboard is showing only hides the keyboard. A press with the
            // keyboard already hidden closes the dialog.
            if (!hideSoftInput(it))
                dismiss()
        }
        // Scoped to the activity, so the weather screen that opened this dialog shares the same
        // instance.
        viewModal = ViewModelProvider(requireActivity()).get(WeatherDatVM::class.java)
        buildRecyclerUi()
        clickOnUi()

    }

    lateinit var adapter: SearchDestinationAdapter

    private fun buildRecyclerUi() {

        adapter =
            SearchDestinationAdapter(object : ClickListeners {
                override fun onDocumentClicked(pos: String) {

                    // The dialog closes first. The inner handler still reaches viewModal on this
                    // instance when the coordinates arrive.
                    dismiss()
                    GeocoderLatLng.getLatLngFromAddress(
                        requireContext(),
                        pos,
                        1,
                        GeocoderHandler()
                    )
                    viewModal.setCurrentAddressVM(pos)

                }
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

    }

    lateinit var viewModal: WeatherDatVM

    private fun clickOnUi() {

        binding.searchLoc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int,
            ) {
            }
        })

    }


    private fun filter(str: String) {
        preventDoubleClick()
        // Empty text clears the list and shows the no-city message. One or two characters change
        // nothing. Three or more start a lookup.
        if (str.isEmpty()) {
            loadDataIntoAdapter(emptyList())
        } else if (str.length > 2) {
            binding.progressCircular.visibility = View.VISIBLE
            binding.noCityFound.visibility = View.GONE
            // A cancelled job cannot deliver stale results, because withContext checks for
            // cancellation before switching to Main.
            addressSearchJob?.cancel()
            addressSearchJob = launch {
                getDestLocationAddress(str)
            }
        }


    }

    private suspend fun getDestLocationAddress(str: String?) {
        try {
            // Blocking geocoder call, run on the IO dispatcher, asking for at most 20 matches. The
            // list is null only when str is null.
            val addressList = str?.let { geocoder!!.getFromLocationName(it, 20) }

            if (addressList != null) {
                if (addressList.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        loadDataIntoAdapter(addressList)

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        loadDataIntoAdapter(emptyList())
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Must run on the main thread because it touches views. It always hides the spinner and shows
     * the no-city message exactly when the list is empty.
     */
    private fun loadDataIntoAdapter(list: List<Address>) {
        adapter.setEntries(list)
        binding.progressCircular.visibility = View.GONE
        if (list.isEmpty()) {
            binding.noCityFound.visibility = View.VISIBLE
        } else {
            binding.noCityFound.visibility = View.GONE
        }
    }


    /**
     * Returns true only when the keyboard was actually hidden, which the back icon uses to decide
     * whether to dismiss.
     */
    private fun hideSoftInput(view: View): Boolean {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    // Geocoder lookups run off the main thread; UI updates switch back to Main.
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Runs on the main looper. It is an inner class so that it can reach viewModal.
     */
    @SuppressLint("HandlerLeak")
    inner class GeocoderHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(message: Message) {
            val bundle = message.data
            when (message.what) {
                // Only code 1 is handled. It must carry a LatLng under "latlng", and a missing
                // value is ignored.
                1 -> {

                    val latlng: LatLng? =
                        bundle.getParcelable("latlng")
                    if (latlng != null) {
                        viewModal.findCityWeather(
                            latlng.latitude, latlng.longitude
                        )
                    }
                }
            }

        }
    }

}
