/*
 * A bottom sheet that turns typed place names into a list of geocoded addresses and passes the one
 * the user picks to the activity-scoped MapNavigationVM. Each text change goes through filter,
 * which starts getDestLocationAddress on the IO dispatcher. Results come back to the main thread
 * through loadDataIntoAdapter, which fills the adapter and hides the progress bar. A new search
 * cancels the previous job first. The back icon closes the keyboard if it is open and otherwise
 * dismisses the sheet.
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

import com.example.gpsnavigationroutelivemap.R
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

class SearchLocBottomSheet : BottomSheetDialogFragment(), CoroutineScope {
    private var mLastClickTime: Long = 0
    lateinit var binding: BottomSheetBinding
    private  var geocoder: Geocoder? = null
    private lateinit var editText: EditText
    lateinit var viewModal: MapNavigationVM
    private var addressSearchJob: Job? = null
    lateinit var adapter: SearchDestinationAdapter
    /**
     * Every launch in this class runs on the IO dispatcher with no parent job, so the explicit
     * cancel in filter is the only thing that stops a search.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    companion object {
        /**
         * Held in the companion, so one callback is shared by all instances and must be set before
         * the back icon is used; when it is null, back only dismisses.
         */
        private var dialogFragmentInterface: DialogFragmentInterface? = null
        fun getDialogFragmentInterface(): DialogFragmentInterface? {
            return dialogFragmentInterface
        }

        fun setDialogFragmentInterface(dialogFragmentInterfaces: DialogFragmentInterface?) {
            dialogFragmentInterface = dialogFragmentInterfaces
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
      binding= BottomSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The geocoder is created here, so getDestLocationAddress relies on onViewCreated having
        // run first.
        geocoder= Geocoder(requireContext(), Locale.getDefault())
        editText=binding.searchEdText
        // Scoped to the activity, so the chosen address reaches anything else that reads the same
        // MapNavigationVM.
        viewModal=ViewModelProvider(requireActivity())[MapNavigationVM::class.java]
        buildRecyclerUi()
        clickOnUi()
        binding.backIcon.setOnClickListener {
            // hideSoftInputFromWindow returns true only when it hid the keyboard, so the first tap
            // closes the keyboard and a later tap dismisses the sheet.
            if (!hideSoftInput(it)) {
                dialogFragmentInterface?.callBackPress()
                dismiss()
            }
        }

    }

    private fun buildRecyclerUi() {
           adapter =
            SearchDestinationAdapter(object : ClickListeners {
                // The parameter is the selected entry as a String, despite its name; the sheet is
                // dismissed before the value is stored.
                override fun onDocumentClicked(pos: String) {
                    dismiss()
                    viewModal.setSelectedAddressVM(pos)
                }
            })
        binding.apply {
            rvBottomSheet.layoutManager = LinearLayoutManager(requireActivity())
            rvBottomSheet.setHasFixedSize(true)
            rvBottomSheet.adapter = adapter
        }
    }


   private  fun filter(text: String){
       preventDoubleClick()
       // Clearing the field empties the list at once without a search.
       if (text.isEmpty()){
           loadDataIntoAdapter(listOf())
       }else{
           // A search needs at least three characters. For example, "Par" searches, while "Pa"
           // leaves the current results in place.
           if (text.length > 2) {
               binding.progressBar.visibility=View.VISIBLE
               // The older query is abandoned so that it does not compete with the newer text.
               this.addressSearchJob?.cancel()
               this.addressSearchJob = launch {
                   getDestLocationAddress(text)
               }
           }
       }
    }


    private suspend fun getDestLocationAddress(text: String?) {
        try {
            // getFromLocationName blocks and returns at most 20 matches, which is why this runs
            // off the main thread.
            val address: List<Address>? = text?.let { geocoder!!.getFromLocationName(it, 20) }
            if (address!!.isNotEmpty()) {
                // The adapter and views are only touched on the main thread.
                withContext(Dispatchers.Main) {
                    loadDataIntoAdapter(address)
                }
            } else {
                withContext(Dispatchers.Main) {
                    loadDataIntoAdapter(listOf())
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                loadDataIntoAdapter(listOf())
            }
        }
    }

    private fun clickOnUi(){
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                filter(text)
            }

        })
    }
   private fun hideSoftInput(view: View): Boolean {
        val inputManager: InputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
        return inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
    /**
     * Every search outcome ends here, so the progress bar is hidden after results, no results or
     * an error.
     */
    private fun loadDataIntoAdapter(data: List<Address>){
        adapter.setEntries(data)
        binding.progressBar.visibility=View.GONE
    }
    private fun preventDoubleClick() {
        // Within 700 ms of the last recorded time, the stored time is left unchanged.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 700L) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
    }

}
