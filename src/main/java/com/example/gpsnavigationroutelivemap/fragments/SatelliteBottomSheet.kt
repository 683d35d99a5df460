/*
 * Shows a bottom-sheet dialog where the user searches for places by name and picks one from the
 * search results or from stored recent searches. Text typed into the field is published through a
 * StateFlow. Each non-empty query goes to the platform Geocoder on the IO dispatcher, and
 * flatMapLatest cancels an older lookup when a newer query arrives. The keyboard search key runs
 * the same lookup once for the current text. A chosen place is saved to the recent list unless it
 * came from there, passed to the host, and then fragCallbacks is asked to remove the sheet.
 */
package com.example.gpsnavigationroutelivemap.fragments

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.callbacks.FragCallbacks
import com.example.gpsnavigationroutelivemap.databinding.BottomSheetBinding
import com.example.gpsnavigationroutelivemap.geo_search.GeoRecentPlacesAdapter
import com.example.gpsnavigationroutelivemap.geo_search.GeoSearchAdapter
import com.example.gpsnavigationroutelivemap.geo_search.GeoSearchViewModel
import com.example.gpsnavigationroutelivemap.geo_search.IGeoSearch
import com.example.gpsnavigationroutelivemap.geo_search.IGeoSearchForActivity
import com.example.gpsnavigationroutelivemap.geo_search.RecentPlacesViewModelFactory
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity
import com.example.gpsnavigationroutelivemap.utils.ConnectivityUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SatelliteBottomSheet : BottomSheetDialogFragment(), IGeoSearch {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private var iGeoSearchForActivity: IGeoSearchForActivity? = null
    /**
     * Scoped to the activity, so the factory reads the repository from the application object only
     * when that activity has no instance yet.
     */
    private val recentViewModel: GeoSearchViewModel by activityViewModels {
        RecentPlacesViewModelFactory(
            requireActivity().application,
            (requireActivity().application as MyApplication).recentRepository
        )
    }
    lateinit var binding: BottomSheetBinding
    var geocoder: Geocoder? = null
    /**
     * Nothing in this class changes it, so every result click reports true.
     */
    private var isCurrentLocation = true

    lateinit var mAdapterGeo: GeoSearchAdapter

    companion object {
        /**
         * Static, so it is shared by every instance of the sheet and outlives any one of them.
         */
        var fragCallbacks: FragCallbacks? = null
    }

    // Geocoder lookups run off the main thread; failures are ignored
    suspend fun geoCoderForPlace(places: String): Flow<MutableList<Address>?> {
        // Emits once with up to five matches, or not at all when geocoder is still null or the
        // lookup throws.
        return flow {
            try {
                geocoder?.let {
                    emit(it.getFromLocationName(places, 5))
                }
            } catch (e: Exception) {
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = requireContext()
        // Created only here, so a lookup made before onViewCreated finds geocoder null and emits
        // nothing.
        geocoder = Geocoder(ctx)
        mAdapterGeo = GeoSearchAdapter(this)
        binding.backIcon.apply {
            setOnClickListener {
                fragCallbacks?.removeFrag()
            }
        }
        lifecycleScope.launch {
            binding.searchEdText.apply {
                requestFocus()
                val imm =
                    this@SatelliteBottomSheet.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(binding.searchEdText, InputMethodManager.SHOW_IMPLICIT)
            }
            // Typing "Paris" publishes it because it has more than 3 characters. If "Parisx"
            // follows before that lookup returns, flatMapLatest cancels the "Paris" lookup, and
            // only the newer list reaches the adapter. The empty string published on clearing is
            // dropped by the filter, so no lookup runs for it.
            binding.searchEdText.getQueryTextChangeStateFlow()
                .filter { query ->
                    query.isNotEmpty()
                }
                .flatMapLatest {
                    geoCoderForPlace(it)
                }
                .flowOn(Dispatchers.IO)
                .collect {
                    // A lookup that throws emits nothing, so the only way to reach this line with
                    // null is a null result from getFromLocationName. That result is skipped and
                    // the current list stays as it is.
                    if (it == null) return@collect
                    // Reinstalling the search adapter replaces the recent-places adapter if that
                    // one is showing.
                    binding.rvBottomSheet.adapter = mAdapterGeo
                    mAdapterGeo.updateList(it)
                }
        }

        binding.searchEdText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                if (ConnectivityUtils.isNetworkConnected(requireContext())) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            // Unlike the typing path, this looks up the full text whatever its
                            // length, and it skips the four-character threshold.
                            geoCoderForPlace(binding.searchEdText.text.toString())
                                .collect {
                                    binding.rvBottomSheet.adapter = mAdapterGeo
                                    // A null result throws here, and the catch below ends the
                                    // collection without touching the list.
                                    mAdapterGeo.updateList(it!!)
                                }
                        } catch (_: Exception) {
                        }
                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            // Returning false leaves the action unconsumed, so the default handling of the key
            // still runs.
            false
        }

        binding.rvBottomSheet.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBottomSheet.setHasFixedSize(true)
        binding.rvBottomSheet.adapter = mAdapterGeo
        // Recent places are listed until a search brings its results.
        recentViewModel.getRecentPlaces.observe(viewLifecycleOwner) {
            // Recent places take over the list only while the search adapter is empty, so a later
            // change to the recent list does not cover shown search results.
            if (mAdapterGeo.itemCount == 0) binding.rvBottomSheet.adapter = GeoRecentPlacesAdapter(requireContext(), it, this)
        }
    }

    /**
     * The flow starts at "", so the collector's empty-query filter drops its first value.
     */
    private fun EditText.getQueryTextChangeStateFlow(): StateFlow<String> {
        val query = MutableStateFlow("")

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A StateFlow drops a value equal to its current one. A query of 4 or more characters
                // is published only when the network check passes; otherwise a toast is shown and
                // the flow keeps its last value.
                if (s.toString().length > 3) {
                    try {
                        if (ConnectivityUtils.isNetworkConnected(requireContext())) {
                            query.value = s.toString()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (_: Exception) {
                    }
                } else if (s.toString().length < 2) {
                    // Lengths 2 and 3 leave both the list and the flow alone. Deleting "Paris"
                    // down to "Par" keeps the results of the "Pari" lookup until one character is
                    // left. Resetting to "" here lets the same query be published again later,
                    // since a StateFlow would otherwise drop it as unchanged.
                    mAdapterGeo.clearList()
                    query.value = ""
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        return query
    }

    private fun hideKeyboard() {
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // When nothing has focus, a new unattached View is used, and its window token is null.
            imm.hideSoftInputFromWindow(
                (requireActivity().currentFocus ?: View(activity)).windowToken, 0
            )
        } catch (_: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes a host that cannot receive results fail at attach time rather than
        // at the first click.
        if (context is IGeoSearchForActivity) {
            iGeoSearchForActivity = context
        } else {
            throw RuntimeException("$context must implement IGeoSearchForActivity")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is assigned only here, so any use of it before onCreateView throws for an
        // uninitialised lateinit.
        binding = BottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        iGeoSearchForActivity = null
    }

    /**
     * Both adapters are given this fragment and report a picked place here. When fromRecent is
     * true, the place already came from the recent list and is not inserted again. If anything
     * throws, including a null host after detach, removeFrag is never reached and the sheet stays
     * open.
     */
    override fun onSearchClick(address: RecentSearchEntity, fromRecent: Boolean) {
        try {
            hideKeyboard()
            if (!fromRecent) {
                recentViewModel.insert(address)
            }
            iGeoSearchForActivity!!.onResultClick(
                address,
                isCurrentLocation
            )
            fragCallbacks?.removeFrag()
        } catch (_: Exception) {

        }
    }

}
