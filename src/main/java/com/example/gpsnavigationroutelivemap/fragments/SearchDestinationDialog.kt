/*
 * Shows a full-screen search dialog that turns typed place names into up to 20 geocoded addresses
 * and lists them. Picking one closes the dialog and passes the chosen string to the
 * activity-scoped MapNavigationVM. Each text change goes through afterTextChanged into filter.
 * filter starts a geocoder lookup on the IO-backed scope and cancels any earlier lookup. Results
 * hop back to the main thread to refill the adapter and hide the spinner. onViewCreated must run
 * before any typing, because it creates the view model, geocoder, adapter and text listener.
 * System back and the back icon both notify the shared companion callback before dismissing.
 */
package com.example.gpsnavigationroutelivemap.fragments

import android.app.Dialog
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.adapters.ClickListeners
import com.example.gpsnavigationroutelivemap.adapters.SearchDestinationAdapter
import com.example.gpsnavigationroutelivemap.databinding.SearchDestinationDialogBinding
import com.example.gpsnavigationroutelivemap.utils.DialogFragmentInterface
import com.example.gpsnavigationroutelivemap.viewModels.MapNavigationVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class SearchDestinationDialog : DialogFragment(), CoroutineScope {

    companion object {
        /**
         * Lives in the companion, so every instance shares one callback. Nothing in this class
         * assigns it, and when it is null the back paths only dismiss.
         */
        var dialogFragmentInterface: DialogFragmentInterface? = null
    }

    // Geocoder lookups block, so the dialog's own scope runs off the main thread
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Holds the elapsedRealtime milliseconds of the last call that preventDoubleClick accepted.
     */
    private var mLastClickTime: Long = 0
    private lateinit var binding: SearchDestinationDialogBinding
    /**
     * Keeps the running lookup so that a newer query can cancel it.
     */
    private var addressSearchJob: Job? = null
    private lateinit var editText: EditText
    lateinit var viewModal: MapNavigationVM
    private var geocoder: Geocoder? = null
    lateinit var adapter: SearchDestinationAdapter

    private fun buildRecyclerUi() {
        adapter = SearchDestinationAdapter(object : ClickListeners {
            override fun onDocumentClicked(pos: String) {
                dismiss()
                viewModal.setSelectedAddressVM(pos)
            }

        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Empty text clears the list. Queries of one or two characters change nothing and leave
     * earlier results showing. Three or more characters start a lookup.
     */
    private fun filter(query: String) {
        preventDoubleClick()
        if (query.isEmpty()) {
            loadDataIntoAdapter(emptyList())
        } else if (query.length > 2) {
            binding.progressCircular.visibility = View.VISIBLE
            // Cancelling stops a stale lookup from posting. When a cancelled job reaches
            // withContext, it throws instead of switching threads, so late results never reach the
            // adapter.
            addressSearchJob?.cancel()
            addressSearchJob = launch {
                getDestLocationAddress(query)
            }
        }
    }

    private suspend fun getDestLocationAddress(query: String?) {
        try {
            // Asks for at most 20 matches. A null query leaves destTemp null, so the !! throws and
            // the catch below clears the list.
            val destTemp = query?.let { geocoder!!.getFromLocationName(it, 20) }
            if (destTemp!!.isNotEmpty()) {
                // The adapter and the spinner must be touched on the main thread, while this code
                // runs on IO.
                withContext(Dispatchers.Main) {
                    loadDataIntoAdapter(destTemp)
                }
            } else {
                withContext(Dispatchers.Main) {
                    loadDataIntoAdapter(emptyList())
                }
            }
        } catch (e: Exception) {
            // Any failure, such as an IOException when no geocoding service is reachable, ends
            // with an empty list and the spinner hidden.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                loadDataIntoAdapter(emptyList())
            }
        }
    }

    private fun clickOnUi() {
        binding.searchLoc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                filter(s.toString())
            }
        })
    }

    /**
     * Returns true only if a keyboard was actually hidden, and onBackIconClick branches on that.
     */
    private fun hideSoftInput(view: View): Boolean {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        return imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun loadDataIntoAdapter(list: List<Address>) {
        adapter.setEntries(list)
        binding.progressCircular.visibility = View.GONE
    }

    private fun onBackPressed() {
        dialogFragmentInterface?.callBackPress()
        dismiss()
    }

    /**
     * With the keyboard open, the first tap only hides it. A tap while it is already hidden
     * notifies the callback and closes the dialog.
     */
    private fun onBackIconClick(view: View) {
        if (!hideSoftInput(view)) {
            dialogFragmentInterface?.callBackPress()
            dismiss()
        }
    }

    private fun focusSearchAndShowKeyboard() {
        editText.requestFocus()
        val imm: InputMethodManager =
            editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Calls within 700 ms of the last accepted one leave the stored time alone. For example, with
     * the last time at 1000, a call at 1500 is ignored and a call at 1800 stores 1800.
     */
    private fun preventDoubleClick() {
        val minimumInterval: Long = 700
        val currentTime = SystemClock.elapsedRealtime()
        if (currentTime - mLastClickTime < minimumInterval) return
        mLastClickTime = SystemClock.elapsedRealtime()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Routes the system back key through the fragment's onBackPressed, so the callback hears
        // about it.
        val dialog = object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                this@SearchDestinationDialog.onBackPressed()
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated and the filter path read it.
        binding = SearchDestinationDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requests focus and the keyboard one second after every resume, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({ focusSearchAndShowKeyboard() }, 1000)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. It stretches the dialog to
        // fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity scope, so a selection made here reaches anything else in the activity
        // that reads MapNavigationVM.
        viewModal = ViewModelProvider(requireActivity())[MapNavigationVM::class.java]
        geocoder = Geocoder(requireContext(), Locale.getDefault())
        // This is the same view as binding.searchLoc, found by id, and the delayed focus call uses
        // it.
        editText = view.findViewById(R.id.search_loc)
        buildRecyclerUi()
        clickOnUi()
        binding.backIcon.setOnClickListener {
            onBackIconClick(it)
        }
    }
}
