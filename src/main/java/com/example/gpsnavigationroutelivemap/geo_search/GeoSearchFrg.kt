/*
 * A fragment that turns typed place names into Geocoder address suggestions shown in a
 * RecyclerView and passes the chosen result to its hosting activity. Text edits feed a StateFlow,
 * which is filtered and switched through flatMapLatest into a lookup on the IO dispatcher, and
 * each result list replaces the adapter's contents. onSearchClick, the IGeoSearch callback handed
 * to the adapter through its constructor, stores new picks through the view model and then reports
 * the entity together with the current-location flag. onAttach needs a host implementing
 * IGeoSearchForActivity, and onViewCreated must run before the text watcher or the search action
 * touch mAdapterGeo.
 */
package com.example.gpsnavigationroutelivemap.geo_search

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.MyApplication
import com.example.gpsnavigationroutelivemap.databinding.FrgSearchGeoBinding
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GeoSearchFrg : Fragment(), IGeoSearch {
    lateinit var binding: FrgSearchGeoBinding
    private var iGeoSearchForActivity: IGeoSearchForActivity? = null
    private var geocoder: Geocoder? = null
    private var isCurrentLocation = false
    lateinit var mAdapterGeo: GeoSearchAdapter

    /**
     * Built lazily on first access by a factory that takes the application and its
     * recentRepository; its first use is inside onSearchClick.
     */
    private val recentViewModel: GeoSearchViewModel by viewModels {
        RecentPlacesViewModelFactory(
            requireActivity().application,
            (requireActivity().application as MyApplication).recentRepository
        )
    }


    /**
     * Emits at most one list of up to five matches, and that list may be null; when geocoder is
     * null or the lookup throws, the flow completes without emitting, so collectors get nothing
     * rather than an error.
     */
    suspend fun geoCoderForPlace(places: String): Flow<MutableList<Address>?> {
        return flow {
            try {
                geocoder?.let { emit(it.getFromLocationName(places, 5)) }
            } catch (ex: Exception) {
            }
        }.flowOn(
            Dispatchers.IO
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        geocoder = Geocoder(requireContext())
        mAdapterGeo = GeoSearchAdapter(this)
        lifecycleScope.launch {
            binding.searchEditText.requestFocus()
            val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
            // StateFlow drops repeated equal values, the filter drops the empty string set on
            // clearing, and flatMapLatest cancels a lookup still running when newer text arrives,
            // so only the latest query fills the list.
            getQueryTextChangeStateFlow(
                binding.searchEditText
            ).filter { query ->
                query.isNotEmpty()
            }.flatMapLatest {
                    query -> geoCoderForPlace(query)
            }.flowOn(Dispatchers.IO).collect { geocodeAddress -> geocodeAddress?.let { mAdapterGeo.updateList(it) } }
        }
        // The keyboard search action runs an immediate lookup on the full text whatever its
        // length; returning false keeps the editor's default handling.
        binding.searchEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val geocodeFlow = geoCoderForPlace(binding.searchEditText.text.toString())
                        geocodeFlow.collect { geocodeAddress -> mAdapterGeo.updateList(geocodeAddress!!) }
                    } catch (e: Exception) { }
                }
            }
            false
        }
        binding.placesRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = mAdapterGeo
        }
    }

    private fun getQueryTextChangeStateFlow(text: EditText): StateFlow<String> {
        val query: MutableStateFlow<String> = MutableStateFlow("")
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Text of four or more characters is published as the query, so typing "Paris"
                // queries "Pari" and then "Paris". Two or three characters leave the query and the
                // list as they were. Zero or one character clears the list and resets the query to
                // empty.
                if (s.toString().length > 3) {
                    try {
                        query.value = s.toString()
                    } catch (e: Exception) { }
                } else if (s.toString().length < 2) {
                    mAdapterGeo.clearList()
                    query.value = ""
                }
            }
        })
        return query
    }

    private fun hideKeyboard() {
        try {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Takes the window token of the focused view, or of a new View when nothing holds
            // focus.
            imm.hideSoftInputFromWindow(
                (requireActivity().currentFocus ?: View(activity)).windowToken, 0
            )
        } catch (e : Exception) {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this interface on the host, attaching fails with a RuntimeException.
        if (context is IGeoSearchForActivity) {
            iGeoSearchForActivity = context
        } else {
            throw RuntimeException("$context must implement IGeoSearchForActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The flag stays false when no arguments are supplied or the key is absent.
            isCurrentLocation =
                requireArguments().getBoolean("is_current_location")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FrgSearchGeoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment stops referencing the activity once detached.
        iGeoSearchForActivity = null

    }

    override fun onSearchClick(address: RecentSearchEntity, isRecent: Boolean) {
        try {
            hideKeyboard()
            // Entries chosen from the recent list are not inserted again, so only fresh results
            // are saved.
            if (!isRecent) {
                recentViewModel.insert(address)
            }
            iGeoSearchForActivity!!.onResultClick(address, isCurrentLocation)
        }catch (e : Exception) {}
    }
}
