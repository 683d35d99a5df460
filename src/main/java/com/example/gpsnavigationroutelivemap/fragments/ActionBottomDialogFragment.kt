/*
 * Bottom sheet for searching a destination by typed place text. Each text change goes to filter,
 * which, for queries longer than two characters, runs a geocoder lookup on IO threads and posts up
 * to 20 matching addresses to the list on the main thread. Tapping a result dismisses the sheet
 * and passes its string to the activity-scoped MapNavigationVM. onCreateView must inflate the
 * binding before onViewCreated wires the geocoder, view model, list and listeners. The back icon
 * first closes the keyboard and only on a later tap notifies the shared callback and dismisses.
 */
package com.example.gpsnavigationroutelivemap.fragments

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.adapters.ClickListeners
import com.example.gpsnavigationroutelivemap.adapters.SearchDestinationAdapter
import com.example.gpsnavigationroutelivemap.databinding.BottomSheetBinding
import com.example.gpsnavigationroutelivemap.utils.DialogFragmentInterface
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ActionBottomDialogFragment : BottomSheetDialogFragment(), CoroutineScope {
    /**
     * Obtained from the activity's ViewModelProvider, so the selected address reaches the host
     * activity and any other fragment sharing that provider.
     */
    lateinit var viewModal: MapNavigationVM
    lateinit var binding: BottomSheetBinding
    private lateinit var geocoder: Geocoder
    private var editText: EditText? = null
    /**
     * Holds the latest lookup so that a newer query can cancel it before starting its own.
     */
    private var addressSearchJob: Job? = null
    lateinit var adapter: SearchDestinationAdapter
    private var mLastClickTime: Long = 0

    private fun buildRecyclerUi() {
        adapter = SearchDestinationAdapter(
            clickListeners = object : ClickListeners {
                override fun onDocumentClicked(pos: String) {
                    // Dismisses the sheet before handing the selected string to the view model.
                    dismiss()
                    viewModal.setSelectedAddressVM(pos)
                }
            }
        )
        binding.rvBottomSheet.layoutManager =
            LinearLayoutManager(requireActivity())
        binding.rvBottomSheet.setHasFixedSize(true)
        binding.rvBottomSheet
            .adapter = adapter
    }

    private fun filter(s: String) {
        preventDoubleClick()
        // An empty query clears the list, and 1 or 2 characters leave it unchanged; "Par" starts a
        // lookup, and typing "Pari" cancels that job and starts another.
        if (s.isEmpty()) {
            loadDataIntoAdapter(emptyList())
        } else if (s.length > 2) {
            binding.progressBar.visibility = View.VISIBLE
            addressSearchJob?.cancel()
            addressSearchJob = launch {
                getDestLocationAddress(s)
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun getDestLocationAddress(s: String?) {
        try {
            // If s were null, addresses would be null and the !! would throw, which the catch
            // below turns into an empty list.
            val addresses = s?.let {
                geocoder.getFromLocationName(it, 20)
            }
            if (addresses!!.isNotEmpty()) {
                // The geocoder call runs on an IO thread, so adapter and progress bar updates
                // switch to the main thread.
                withContext(Dispatchers.Main) {
                    loadDataIntoAdapter(addresses)
                }
            } else {
                withContext(Dispatchers.Main) {
                    loadDataIntoAdapter(emptyList())
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                loadDataIntoAdapter(emptyList())
            }
        }
    }

    /**
     * Launched work is dispatched to the IO thread pool, off the text watcher's thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private fun clickOnUi() {
        binding.searchEdText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }
        })
    }

    private fun hideSoftInput(view: View): Boolean {
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Every search outcome ends here, so this is the one place the progress bar shown by filter is
     * hidden.
     */
    private fun loadDataIntoAdapter(entries: List<Address>) {
        adapter.setEntries(entries)
        binding.progressBar.visibility = View.GONE
    }

    private fun preventDoubleClick() {
        // The stored time is updated only when at least 700 ms have passed since the last update.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 700) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        geocoder = Geocoder(requireContext(), Locale.getDefault())
        editText = binding.searchEdText
        viewModal = ViewModelProvider(requireActivity())[MapNavigationVM::class.java]
        buildRecyclerUi()
        clickOnUi()
        binding.backIcon.setOnClickListener {
            // hideSoftInput returns true when it actually closed the keyboard, so a tap with the
            // keyboard open only closes it.
            if (hideSoftInput(it).not()) {
                dialogFragmentInterface?.callBackPress()
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so it is shared by every instance and outlives any one sheet; it
         * may be null, hence the safe call.
         */
        var dialogFragmentInterface: DialogFragmentInterface? = null
    }
}
