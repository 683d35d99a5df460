/*
 * Fetches a subway map through Retrofit and publishes it as LiveData. The init block builds the
 * client and service once, and getSubWayMaps enqueues a call whose callback either posts the body
 * and clears loadingSubwayMap or routes HTTP errors and failures through onError, which posts a
 * message and also clears the flag. onCleared cancels the job behind the coroutine scope.
 */
package com.example.gpsnavigationroutelivemap.viewModels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.gpsnavigationroutelivemap.subwayMaps.RetrofitService
import com.example.gpsnavigationroutelivemap.subwayMaps.SubwayMap
import com.google.gson.Gson
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class MainViewModel(application: Application) : AndroidViewModel(application) ,
    CoroutineScope {

    val errorMessage: MutableLiveData<String> = MutableLiveData()
    private val subwayMapsList = MutableLiveData<SubwayMap>()
    val context = application
    val loadingSubwayMap = MutableLiveData<Boolean>()
    private val job: CompletableJob = Job()
    /**
     * Both dispatchers share one context key, so Main, added last, replaces Default and coroutines
     * here run on the main thread; the job lets onCleared cancel them together.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Default + Dispatchers.Main

    private val subwayMapApiRetrofit: Retrofit
    private var apiService: RetrofitService

    init {
        val retrofit = Retrofit.Builder()
        // The base URL comes from the app.baseUrl system property when set, else the fallback;
        // Retrofit rejects a base URL not ending in a slash.
        val builder = retrofit.baseUrl(System.getProperty("app.baseUrl", "https://subway.example/"))
        val gson= Gson()
        val converter= GsonConverterFactory.create(gson)
        builder.addConverterFactory(converter)

        subwayMapApiRetrofit = builder.build()
        apiService = subwayMapApiRetrofit.create(RetrofitService::class.java)
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    private fun onError(message: String) {
        errorMessage.postValue(message)
        loadingSubwayMap.postValue(false)
    }

     fun getSubWayMaps(){
        apiService.getData().enqueue(object : Callback<SubwayMap> {
            override fun onResponse(call: Call<SubwayMap>, response: Response<SubwayMap>) {
                val rawResponse = response.raw()
                // isSuccessful means a code from 200 to 299; a 404, for example, skips the body
                // and posts "Error : 404 " through onError.
                if(rawResponse.isSuccessful){
                    getSubwayMapsList().postValue(response.body())
                    // The callback may arrive off the main thread, so the flag is posted like the
                    // list.
                    loadingSubwayMap.postValue(false)
                }else{
                    onError("Error : ${rawResponse.code} ")
                }
            }

            // Runs when no usable response arrives or it cannot be converted, so the message comes
            // from the Throwable.
            override fun onFailure(call: Call<SubwayMap>, t: Throwable) {
                onError("Error : ${t.message} ")
            }

        })
    }

    fun getSubwayMapsList( ): MutableLiveData<SubwayMap> {
        return subwayMapsList
    }

}
