/*
 * Lets the user type a place name, turns the text into geocoder lookups and lists the matching
 * addresses, showing recent places while no search results are listed. Text edits feed a
 * MutableStateFlow built in getQueryTextChangeStateFlow. onViewCreated debounces that flow, runs
 * geoCoderForPlace for each query and pushes the results into mAdapterGeo, while the keyboard
 * search action runs a single direct lookup. A picked entry reaches onSearchClick, which stores
 * new picks through the shared view model, hands the pick to the host activity captured in
 * onAttach, and asks fragCallbacks to close the sheet.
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AddressFinderBottomSheet : BottomSheetDialogFragment(), IGeoSearch {
    private var iGeoSearchForActivity: IGeoSearchForActivity? = null
    var geocoder: Geocoder? = null
    lateinit var mAdapterGeo: GeoSearchAdapter
    lateinit var binding: BottomSheetBinding
    /**
     * Never reassigned here, so onResultClick always receives true.
     */
    private var isCurrentLocation = true

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity. The
     * factory runs on first access, which needs the fragment to be attached.
     */
    private val recentViewModel: GeoSearchViewModel by activityViewModels {
        RecentPlacesViewModelFactory(
            requireActivity().application,
            (requireActivity().application as MyApplication).recentRepository
        )
    }

    companion object {
        /**
         * Kept in the companion, so every instance shares one callback. Each use is null-checked,
         * so with no callback the sheet simply is not removed.
         */
        var fragCallbacks: FragCallbacks? = null
    }

    /**
     * Returns a cold flow that emits at most one list of up to 5 addresses. It emits nothing if
     * geocoder is still null or the lookup throws, so collectors see an empty completion rather
     * than an error. The blocking lookup runs on the IO dispatcher.
     */
    suspend fun geoCoderForPlace(places: String): Flow<List<Address>?> {
        return flow {
            try {
                geocoder?.let {
                    emit(it.getFromLocationName(places, 5))
                }
            } catch (e: Exception) {
                // lookup failures leave the result list unchanged
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before any query is collected, because geoCoderForPlace emits nothing while
        // geocoder is null.
        geocoder = Geocoder(requireContext())
        mAdapterGeo = GeoSearchAdapter(this)

        binding.backIcon.setOnClickListener {
            fragCallbacks?.removeFrag()
        }

        lifecycleScope.apply {
            launch {
                binding.searchEdText.requestFocus()
                (context?.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager?)?.showSoftInput(
                    binding.searchEdText,
                    InputMethodManager.SHOW_IMPLICIT
                )

                // Typed text reaches the geocoder only after 300 ms without a further change;
                // blank queries are dropped, and flatMapLatest cancels a lookup still running when
                // a newer query arrives.
                getQueryTextChangeStateFlow(binding.searchEdText)
                    .debounce(300)
                    .filter { query ->
                        query.isNotEmpty()
                    }
                    .flatMapLatest { query ->
                        geoCoderForPlace(query)
                    }
                    .flowOn(Dispatchers.IO)
                    .collect { it ->

                        if (it == null) return@collect
                        // The adapter is set again because the recent-places observer may have
                        // swapped in GeoRecentPlacesAdapter.
                        binding.rvBottomSheet.adapter = mAdapterGeo
                        mAdapterGeo.updateList(it)

                    }
            }

        }
        // Returning false at the end leaves the editor's default action handling in place.
        binding.searchEdText.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard()

                if (ConnectivityUtils.isNetworkConnected(requireContext())) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        try {
                            geoCoderForPlace(binding.searchEdText.text.toString())
                                .collect {
                                    binding.rvBottomSheet.adapter = mAdapterGeo
                                    // A null result throws here and is caught below, so the list
                                    // keeps its previous contents.
                                    mAdapterGeo.updateList(it!!)
                                }
                        } catch (e: Exception) {
                            // lookup failures leave the result list unchanged
                        }

                    }
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again)
                        , Toast.LENGTH_SHORT
                    ).show()
                }


            }
            false
        }
        // The adapter is empty at this point, which lets the recent-places observer below take
        // over the list.
        binding.rvBottomSheet.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            adapter = mAdapterGeo
        }
        // Recent places are listed until a search brings its results.
        recentViewModel.getRecentPlaces.observe(viewLifecycleOwner) {
            // Recent places replace the list only while the search adapter holds no rows. After a
            // search fills it, later recent-place updates are ignored until clearList empties it
            // again.
            if (mAdapterGeo.itemCount == 0) binding.rvBottomSheet.adapter = GeoRecentPlacesAdapter(requireContext(), it, this@AddressFinderBottomSheet)
        }
    }

    /**
     * A StateFlow only emits when the value changes, so publishing the same text twice does not
     * start a second lookup.
     */
    private fun getQueryTextChangeStateFlow(text: EditText): StateFlow<String> {
        val query = MutableStateFlow("")

        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Only text of 4 or more characters is published. For example, "Rome" is sent,
                // while "Rom" is not.
                if (editable.toString().length > 3) {
                    try {
                        if (ConnectivityUtils.isNetworkConnected(requireContext())) {
                            query.value = editable.toString()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.error_no_internet_connection_please_ensure_that_your_device_is_connected_to_internet_and_try_again)
                                , Toast.LENGTH_SHORT
                            ).show()
                        }
                    } catch (e: Exception) {
                        // fragment may already be detached
                    }
                } else {
                    // Text of 2 or 3 characters leaves the last query and its results in place.
                    // Text of 0 or 1 characters clears the list and resets the query to "", which
                    // the downstream filter drops.
                    if (editable.toString().length < 2) {
                        mAdapterGeo.clearList()
                        query.value = ""
                    }
                }
            }
        })
        return query
    }

    private fun hideKeyboard() {
        // requireContext and requireActivity throw once the fragment is detached, and the catch
        // absorbs that.
        try {
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                (requireActivity().currentFocus ?: View(activity)).windowToken, 0
            )
        } catch (e: Exception) {
            // fragment may already be detached
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IGeoSearchForActivity) {
            iGeoSearchForActivity = context
        } else {
            // Attaching fails fast, so iGeoSearchForActivity is set for the whole time the
            // fragment is attached.
            throw RuntimeException("$context must implement IGeoSearchForActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated relies on this lateinit binding already being assigned.
        binding = BottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to a detached activity. An onSearchClick
        // after this hits the !! and is caught.
        iGeoSearchForActivity = null
    }

    override fun onSearchClick(address: RecentSearchEntity, isFromRecent: Boolean) {
        try {
            hideKeyboard()
            // Picks made from the recent list are not inserted again, which keeps repeat
            // selections from adding duplicate rows.
            if (!isFromRecent) {
                recentViewModel.insert(address)
            }
            // If anything above throws, the catch skips both the hand-off and the removal, so the
            // sheet stays open.
            iGeoSearchForActivity!!.onResultClick(address, isCurrentLocation)
            fragCallbacks?.removeFrag()
        } catch (e: Exception) {
            // fragment may already be detached
        }


    }

}
