/*
 * Shows a full-screen dialog where the user types a place name, looks up matching addresses with
 * the platform Geocoder on an IO coroutine, and lists them. Each edit goes from the text watcher
 * into filter. Once the query is longer than two characters, filter cancels any running lookup job
 * and launches a new one. Results come back on the main thread, refill the adapter and hide the
 * spinner. Picking a result closes the dialog and passes its coordinates and text to the
 * activity's shared weather view model. onViewCreated must run first, since it creates the
 * geocoder, view model and adapter that the later steps use.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.adapters

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.ClickListeners
import com.example.gpsnavigationroutelivemap.adapters.SearchDestinationAdapter
import com.example.gpsnavigationroutelivemap.databinding.SearchDestinationDialogBinding
import com.example.gpsnavigationroutelivemap.utils.LocationUtill
import com.example.gpsnavigationroutelivemap.weatherApp.VM.WeatherDatVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class SearchWeatherForcastDialog : DialogFragment(), CoroutineScope {
    /**
     * Holds the latest lookup so that the next query can cancel it.
     */
    private var addressSearchJob: Job? = null
    private lateinit var binding: SearchDestinationDialogBinding
    /**
     * Time of the last accepted call to preventDoubleClick, in elapsedRealtime milliseconds.
     */
    private var mLastClickTime = 0L
    lateinit var adapter: SearchDestinationAdapter
    private var geocoder: Geocoder? = null

    private lateinit var editText: EditText
    lateinit var viewModal: WeatherDatVM


    private fun buildRecyclerUi() {
        val onclickListeners = object : ClickListeners {

            // Dismisses first, then resolves the chosen text through getDestLocationAddress twice,
            // once for latitude and once for longitude, and requests weather for that point.
            override fun onDocumentClicked(textOfDestination: String) {

                dismiss()

                viewModal.findCityWeather(
                    LocationUtill(requireActivity()).getDestLocationAddress(
                        textOfDestination
                    ).latitude,
                    LocationUtill(requireActivity()).getDestLocationAddress(
                        textOfDestination
                    ).longitude
                )

                viewModal.setCurrentAddressVM(textOfDestination)

            }
        }
        adapter = SearchDestinationAdapter(onclickListeners)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }


    /**
     * Empty text clears the list and shows a toast, one or two characters do nothing, and three or
     * more (for example "Lon") start a lookup.
     */
    private fun filter(text: String) {
        preventDoubleClick()
        // if edittext is empty just clear the array
        if (text.isEmpty()) {
            loadDataIntoAdapter(emptyList())

            Toast.makeText(requireActivity(), "Please type address", Toast.LENGTH_SHORT).show()

        } else if (text.length > 2) {
            binding.progressCircular.visibility = View.VISIBLE
            // An older query's job, if it is still running, is cancelled before the new one is
            // launched.
            addressSearchJob?.cancel()
            addressSearchJob = launch {
                getDestLocationAddress(text)
            }
        }
    }

    // Geocoder lookup runs in this scope's background context; results go to the adapter on the main thread
    private suspend fun getDestLocationAddress(locationName: String?) {

        try {


            // Asks for at most 20 matches, and a null name yields null, so nothing is loaded.
            val adressArrayList = locationName?.let { geocoder!!.getFromLocationName(it, 20) }

            if (adressArrayList != null) {
                if (adressArrayList.isEmpty()) {


                    // Views may only be touched on the main thread, so clearing the list and
                    // hiding the spinner switch to Dispatchers.Main.
                    withContext(Dispatchers.Main) {
                        loadDataIntoAdapter(emptyList())
                    }
                    return
                }
            }

            if (adressArrayList != null) {
                withContext(Dispatchers.Main) {
                    loadDataIntoAdapter(adressArrayList)
                }

            }

        } catch (e: Exception) {

            // Geocoder failures, such as an IOException when the service is unreachable, are only
            // printed, and the list keeps its previous entries.
            e.printStackTrace()

        }
    }


    private fun clickOnUi() {

        binding.searchLoc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
            // Runs on every edit, deletions included, so erasing the field down to empty triggers
            // the toast.
            override fun afterTextChanged(s: Editable) {

                filter(s.toString())

            }
        })


    }

    /**
     * Full display height in pixels, used by onStart to size the dialog window.
     */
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


    /**
     * Returns true only if a soft keyboard was actually hidden from this view's window.
     */
    private fun hideSoftInput(view: View): Boolean {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchDestinationDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //for  open soft keyboard
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            editText.requestFocus()
            val imgr: InputMethodManager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imgr.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }, 1000)

    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to the full display width and height.
        dialog?.window?.setLayout(getWidth(), getHeight())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // creating object of geocoder class
        // for getting list of known address
        geocoder = Geocoder(requireContext(), Locale.getDefault())

        editText = view.findViewById(R.id.search_loc)

        // "it" in setOnClickListener is the clicked view
        binding.backIcon.setOnClickListener {

            val hideSoftInputFromWindow = hideSoftInput(it)
            // With the keyboard open, the first tap only hides it, and the dialog closes on a tap
            // that hides nothing.
            if (hideSoftInputFromWindow == false) {
                dismiss()
            }

        }


        // Scoped to the activity, so other screens in that activity share the city chosen here.
        viewModal = ViewModelProvider(requireActivity()).get(WeatherDatVM::class.java)


        // The adapter has to exist before the watcher is added, since text events end in
        // loadDataIntoAdapter.
        buildRecyclerUi()
        clickOnUi()

    }


    /**
     * Must be called on the main thread, because it updates the list and the progress view.
     */
    private fun loadDataIntoAdapter(list: List<Address>) {

        adapter.setEntries(list)

        // way to hide progress bar on ui thread
        binding.progressCircular.visibility = View.GONE
    }


    private fun preventDoubleClick() {
        val minClickInterval = 700L
        // preventing double, using threshold of 700 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < minClickInterval) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    /**
     * Coroutines started with launch run on the IO dispatcher, which keeps the blocking Geocoder
     * call off the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
