/*
 * Shows a list of places near a location. The coordinate string and place name come from intent
 * extras. They are passed to the view model, whose loading, success and error states are observed.
 * A non-cancelable loading dialog stays up until a Success or Error state arrives. A Success fills
 * the recycler adapter, and tapping a row opens DrawRouteOfNearPlace with that Result. The banner
 * is shown only when the result list is non-empty.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.BannerAdActivity
import com.example.gpsnavigationroutelivemap.databinding.ActivityNearPlacesListBinding
import com.example.gpsnavigationroutelivemap.extensions.configureLanguage
import com.example.gpsnavigationroutelivemap.nearPlacesModule.VM.NearByPlacessVM
import com.example.gpsnavigationroutelivemap.nearPlacesModule.VM.NearPlacessViewModelFactory
import com.example.gpsnavigationroutelivemap.nearPlacesModule.models.Result
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.EventObserver
import com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils.State
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class NearPlacesList : BannerAdActivity(),KodeinAware {

    override val kodeinTrigger: KodeinTrigger?
        get() = null


    override val kodein by closestKodein()

    private val factory: NearPlacessViewModelFactory by instance()

    /**
     * Lazy, so the factory is resolved from Kodein and the view model is created on first use, not
     * when the activity is constructed.
     */
    private val viewModel: NearByPlacessVM by lazy {
        ViewModelProvider(this, factory).get(NearByPlacessVM::class.java)
    }

    private lateinit var binding: ActivityNearPlacesListBinding

    private lateinit var ll: String
    private lateinit var name: String

    private lateinit var nearPlacesListAdapter: NearPlacesListAdapter

    /**
     * Only a true value hides the loading-ad label; false leaves it as it is.
     */
    fun onAdCallback(loaded: Boolean) {
        if (loaded){
            binding.tvLoadingAd.visibility= View.GONE
        }
    }

    private fun callApi(){
        // Needs both lateinit strings to be set first; onCreate calls this only after assigning
        // them.
        viewModel.findNearPlaces(ll,name)
    }

    private lateinit var progressDialogBack : Dialog

  
    /**
     * Runs on every Loading state and reconfigures the same dialog created in onCreate.
     * requestWindowFeature has to come before setContentView, because Android rejects feature
     * requests once content has been added.
     */
    private fun customLoadingView(){
        progressDialogBack.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialogBack.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The user cannot dismiss the dialog, so only the Success and Error branches close it.
        progressDialogBack.setCancelable(false)
        progressDialogBack.setContentView(R.layout.custom_loading_dialog)

        val tvName = progressDialogBack.findViewById<TextView>(R.id.fileNameTV)

        tvName.text = name

        progressDialogBack.show()

    }


    private fun initializeRecyclerView(){
        nearPlacesListAdapter = NearPlacesListAdapter(object : NearPlacesListAdapter.ClickListeners{
            override fun onDocumentClicked(pos: Result) {
                // The whole Result is sent as the extra, so its type must be one that putExtra
                // accepts.
                startActivity(Intent(this@NearPlacesList,DrawRouteOfNearPlace::class.java).putExtra("nearPlaceListKey",pos))
            }

        })
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            adapter = nearPlacesListAdapter

        }
    }

    
    private fun observeApiCall(){
        viewModel.nearPlacesData.observe(this, EventObserver {
            when(it){
                is State.Loading ->{
                    customLoadingView()
                }
                is State.Success<List<Result>>->{
                    val data = it.data
                    nearPlacesListAdapter.setEntries(data)
                    // noDataTv is only ever made visible here and is never hidden again on a later
                    // non-empty result.
                    if (data.isEmpty()){
                        binding.noDataTv.visibility= View.VISIBLE
                    }else{
                        showBanner()
                    }

                    progressDialogBack.dismiss()
                }

                is State.Error->{
                    showToast(it.message)
                    progressDialogBack.dismiss()
                }
            }
        })
    }
    private fun showToast (s : String){
        Toast.makeText(this,s,Toast.LENGTH_SHORT).show()
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityNearPlacesListBinding.inflate(layoutInflater)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        configureLanguage(this)
        // The layout is set before super.onCreate, where the banner base class looks up its
        // ad_view_container.
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        progressDialogBack = Dialog(this)

        // toString on a missing extra gives the text "null", which is non-empty, so a request
        // still goes out with that value.
        ll = intent.getStringExtra("llKey").toString()
        name = intent.getStringExtra("placeNameListKey").toString()

        // A request is made only when both values are non-empty; otherwise no loading dialog
        // appears and the list stays empty.
        if (ll.isNotEmpty()){
            if (name.isNotEmpty()){
                callApi()
            }
        }

        // The adapter must exist before observing, because the Success branch calls setEntries on
        // it.
        initializeRecyclerView()
        observeApiCall()

        binding.backImg.setOnClickListener { onBackPressed() }
    }
}
