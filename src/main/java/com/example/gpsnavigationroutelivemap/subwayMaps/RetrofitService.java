/*
 * Declares one Retrofit GET call that returns the SubwayMap parsed from Api/get_data_t.
 */
package com.example.gpsnavigationroutelivemap.subwayMaps;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RetrofitService {
    @GET("Api/get_data_t")
    Call<SubwayMap>getData();
}
