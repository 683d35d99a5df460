/*
 * Routes a row click from one of several RecyclerView adapters to that adapter's static click
 * handler, passing the adapter, the row position captured at creation and the clicked view. The
 * type code chosen at creation fixes both the target handler and the class the stored adapter is
 * cast to. The two must agree, or the click throws ClassCastException.
 */
package com.example.gpsnavigationroutelivemap.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpsnavigationroutelivemap.geo_search.GeoRecentPlacesAdapter;
import com.example.gpsnavigationroutelivemap.geo_search.GeoSearchAdapter;
import com.example.gpsnavigationroutelivemap.nearPlacesModule.adapters.NearByPlacesAdapter;
import com.example.gpsnavigationroutelivemap.nearPlacesModule.ui.NearPlacesListAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which adapter type the click is forwarded to.
    public final int type;
    public final RecyclerView.Adapter adapter;
    /**
     * Fixed when the listener is created and never re-read from the adapter, so it stays the value
     * passed in even if rows later move.
     */
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 7 map in order to CountriesAdapter, LanguageAdapter, MapsAdapter,
        // SavedAreaAdapter, SearchDestinationAdapter, GeoRecentPlacesAdapter, GeoSearchAdapter and
        // NearByPlacesAdapter. Every other value falls through to NearPlacesListAdapter.
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        // Reached for any code outside 0 to 7, negative ones
                                        // included.
                                        NearPlacesListAdapter.onItemClick((NearPlacesListAdapter) this.adapter, this.position, view);
                                        return;
                                    } else {
                                        NearByPlacesAdapter.dispatchItemClick((NearByPlacesAdapter) this.adapter, this.position, view);
                                        return;
                                    }
                                } else {
                                    GeoSearchAdapter.onItemClick((GeoSearchAdapter) this.adapter, this.position, view);
                                    return;
                                }
                            } else {
                                GeoRecentPlacesAdapter.onItemClick((GeoRecentPlacesAdapter) this.adapter, this.position, view);
                                return;
                            }
                        } else {
                            SearchDestinationAdapter.handleItemClick((SearchDestinationAdapter) this.adapter, this.position, view);
                            return;
                        }
                    } else {
                        SavedAreaAdapter.handleItemClick((SavedAreaAdapter) this.adapter, this.position, view);
                        return;
                    }
                } else {
                    MapsAdapter.handleItemClick((MapsAdapter) this.adapter, this.position, view);
                    return;
                }
            } else {
                LanguageAdapter.handleItemClick((LanguageAdapter) this.adapter, this.position, view);
                return;
            }
        }
        // Only type 0 reaches this line, because each other branch returns first.
        CountriesAdapter.onCountryClick((CountriesAdapter) this.adapter, this.position, view);
    }
}
