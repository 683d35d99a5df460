package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.core.constants.Constants;
import com.mapbox.geojson.Point;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stand-in for the Mapbox Navigation SDK 0.x NavigationRoute (not served). It hands the request
 * to the served mapbox-sdk-services directions client (MapboxDirections), at the address in the
 * system property app.baseUrl when set (else the client's own Mapbox address), and passes the
 * client's response or failure to the app's callback on the main looper, as on a device.
 */
public final class NavigationRoute {
    private final MapboxDirections mapboxDirections;

    private NavigationRoute(MapboxDirections mapboxDirections) {
        this.mapboxDirections = mapboxDirections;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    public void getRoute(Callback<DirectionsResponse> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        mapboxDirections.enqueueCall(new Callback<DirectionsResponse>() {
            @Override
            public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                main.post(() -> callback.onResponse(call, response));
            }

            @Override
            public void onFailure(Call<DirectionsResponse> call, Throwable throwable) {
                main.post(() -> callback.onFailure(call, throwable));
            }
        });
    }

    public void enqueueCall(Callback<DirectionsResponse> callback) {
        getRoute(callback);
    }

    public static final class Builder {
        /**
         * Asks only for a profile and polyline6 geometry; the SDK's builder also requests steps
         * and voice and banner instructions.
         */
        private final MapboxDirections.Builder directionsBuilder = MapboxDirections.builder()
                .profile(DirectionsCriteria.PROFILE_DRIVING)
                .geometries(DirectionsCriteria.GEOMETRY_POLYLINE6);

        Builder() {
        }

        public Builder accessToken(String accessToken) {
            directionsBuilder.accessToken(accessToken);
            return this;
        }

        public Builder origin(Point origin) {
            directionsBuilder.origin(origin);
            return this;
        }

        public Builder destination(Point destination) {
            directionsBuilder.destination(destination);
            return this;
        }

        public Builder profile(String profile) {
            directionsBuilder.profile(profile);
            return this;
        }

        public NavigationRoute build() {
            directionsBuilder.baseUrl(System.getProperty("app.baseUrl", Constants.BASE_API_URL));
            return new NavigationRoute(directionsBuilder.build());
        }
    }
}
