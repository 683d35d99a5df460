/*
 * Shows a bottom-sheet dialog where the user types a place name, turns the text into addresses
 * with the platform Geocoder and lists them, falling back to recent searches until a search has
 * results. Text edits are published into a StateFlow, debounced, and mapped to geocoder lookups on
 * the IO dispatcher, while the keyboard's search key starts a lookup at once. Both paths feed the
 * same GeoSearchAdapter. Picking an entry reaches onSearchClick, which may save it to recents,
 * hands it to the host activity through IGeoSearchForActivity, and asks the companion's
 * fragCallbacks to remove the sheet. onAttach must succeed before any of this, since the host has
 * to implement that interface.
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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TrafficBottomSheet : BottomSheetDialogFragment(), IGeoSearch {
    lateinit var binding: BottomSheetBinding
    var geocoder: Geocoder? = null
    private var iGeoSearchForActivity: IGeoSearchForActivity? = null
    lateinit var mAdapterGeo: GeoSearchAdapter
    private var isCurrentLocation = true

    /**
     * Emits at most one list of up to 5 matches; if geocoder is null or the lookup throws, the
     * flow completes without emitting anything. flowOn(Dispatchers.IO) keeps the blocking geocoder
     * call off the main thread.
     */
    suspend fun geoCoderForPlace(places: String): Flow<List<Address>?> = flow<List<Address>?> {
        try {
            geocoder?.let { mGeo ->
                emit(mGeo.getFromLocationName(places, 5))
            }
        } catch (_: Exception) {
        }
    }.flowOn(Dispatchers.IO)


    /**
     * Scoped to the activity, so this view model instance is shared with the host and its other
     * fragments; the factory takes the repository held by MyApplication.
     */
    private val recentViewModel by activityViewModels<GeoSearchViewModel> {
        RecentPlacesViewModelFactory(
            requireActivity().application,
            (requireActivity().application as MyApplication).recentRepository
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both must exist before the flows and listeners below use them.
        geocoder = Geocoder(requireContext())
        mAdapterGeo = GeoSearchAdapter(this)
        binding.backIcon.setOnClickListener {
            fragCallbacks?.removeFrag()
        }
        lifecycleScope.launch {
            binding.searchEdText.requestFocus()
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.showSoftInput(binding.searchEdText, InputMethodManager.SHOW_IMPLICIT)
            // Example: typing "Paris" publishes "Pari" then "Paris"; debounce(300) passes only a
            // value left unchanged for 300 ms, and flatMapLatest cancels the lookup for an older
            // query when a newer one arrives.
            getQueryTextChangeStateFlow(binding.searchEdText)
                .debounce(300)
                .filter {
                    // afterTextChanged publishes strings longer than 3 characters, and "" when the
                    // list is cleared, so this filter drops only "".
                    it.isNotEmpty()
                }
                .flatMapLatest { query ->
                    geoCoderForPlace(query)
                }
                .flowOn(Dispatchers.IO)
                .collect { list ->
                    if (list == null) return@collect
                    // Replacing the adapter here hides any recent-places list shown earlier.
                    binding.rvBottomSheet.adapter = mAdapterGeo
                    mAdapterGeo.updateList(list)
                }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        binding.searchEdText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                if (ConnectivityUtils.isNetworkConnected(requireContext()))
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            val query = binding.searchEdText.text.toString()
                            // A null list makes list!! throw, which the surrounding try catches,
                            // so the shown results stay as they were.
                            geoCoderForPlace(query).collect { list ->
                                binding.rvBottomSheet.adapter = mAdapterGeo
                                mAdapterGeo.updateList(list!!)
                            }
                        } catch (_: Exception) {
                        }
                    }
                else
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
            }
            false
        }
        binding.rvBottomSheet.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Fixed size lets RecyclerView skip relayout of itself when the item set changes.
            setHasFixedSize(true)
            adapter = mAdapterGeo
        }
        // Recent places are listed until a search brings its results.
        recentViewModel.getRecentPlaces.observe(viewLifecycleOwner) {
            // Recents show only while the search adapter is empty; passing this sheet as listener
            // routes a tapped recent place into onSearchClick.
            if (mAdapterGeo.itemCount == 0) binding.rvBottomSheet.adapter = GeoRecentPlacesAdapter(requireContext(), it, this@TrafficBottomSheet)
        }
    }

    /**
     * Each call adds a new TextWatcher to the field; the returned flow starts at "".
     */
    private fun getQueryTextChangeStateFlow(text: EditText): StateFlow<String> {
        val query = MutableStateFlow("")
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Lengths above 3 publish, below 2 clear; lengths 2 and 3 do nothing. Example:
                // deleting "Pari" to "Par" keeps the "Pari" results, and deleting further to "P"
                // clears them.
                if (s.toString().length > 3) {
                    try {
                        // requireContext throws once the fragment is detached; the catch then
                        // drops this edit.
                        val context = requireContext()
                        if (ConnectivityUtils.isNetworkConnected(context))
                            // StateFlow skips a value equal to the current one.
                            query.value = s.toString()
                        else
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again),
                                Toast.LENGTH_SHORT
                            ).show()
                    } catch (_: Exception) {

                    }
                } else if (s.toString().length < 2) {
                    mAdapterGeo.clearList()
                    // Resetting to "" means retyping the same query counts as a new value; the ""
                    // itself is filtered out downstream.
                    query.value = ""
                }
            }

        })
        return query
    }

    private fun hideKeyboard() {
        try {
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            var view = requireActivity().currentFocus
            // With nothing focused, a new View stands in so the call still has a view to take a
            // token from.
            if (view == null) view = View(activity)
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (_: Exception) {
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any other host throws, so iGeoSearchForActivity is set whenever the
        // fragment is attached.
        if (context is IGeoSearchForActivity) iGeoSearchForActivity = context
        else throw RuntimeException("$context must implement IGeoSearchForActivity")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit; any use before this line throws.
        binding = BottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps a detached fragment from holding the activity.
        iGeoSearchForActivity = null
    }

    override fun onSearchClick(address: RecentSearchEntity, insert: Boolean) {
        try {
            hideKeyboard()
            // The record is added to recents only when insert is false.
            if (!insert) recentViewModel.insert(address)
            // isCurrentLocation is never reassigned in this class, so true is always passed. If
            // the fragment is detached, !! throws, the catch swallows it and the sheet is not
            // removed.
            iGeoSearchForActivity!!.onResultClick(address, isCurrentLocation)
            fragCallbacks?.removeFrag()
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * Shared by every instance and set from outside this class; while it is null, the back
         * icon and selecting a result do not remove the sheet.
         */
        var fragCallbacks: FragCallbacks? = null
    }
}
