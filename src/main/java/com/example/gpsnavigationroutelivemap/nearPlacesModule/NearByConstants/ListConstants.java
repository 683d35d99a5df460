/*
 * Holds fixed lookup data for the near-places feature: three key strings, the query suffix and
 * base endpoint for place requests, and two index-aligned arrays that pair each place category
 * name with its drawable. The arrays are reachable only through the single INSTANCE. Its getters
 * hand out the same array objects, so writing to an element changes it for every caller.
 */
package com.example.gpsnavigationroutelivemap.nearPlacesModule.NearByConstants;

import com.example.gpsnavigationroutelivemap.R;

public final class ListConstants {

    public static final String llKey = "llKey";
    public static final String placeNameListKey = "placeNameListKey";
    public static final String nearPlaceListKey = "nearPlaceListKey";

    private static final String VERSION = "20211128";
    public static final ListConstants INSTANCE = new ListConstants();
    private static final String mClientID = "YOUR_FOURSQUARE_CLIENT_ID";
    private static final String Client_Secret = "YOUR_FOURSQUARE_CLIENT_SECRET";
    /**
     * Built once at class load. It begins with "&", so it belongs after a query string that
     * already has its first parameter.
     */
    public static final String COMMON_PARAMS = "&client_id=" + mClientID + "&client_secret=" + Client_Secret + "&v=" + VERSION;

    public static final String near_placess_end_point="https://api.foursquare.com/";

    public static final String apiVersion="YOUR_FOURSQUARE_API_KEY";

    /**
     * Each name at index i pairs with the drawable at the same index in placeImageList, e.g. index
     * 1 "ATM" with ic_atm. Both arrays hold 28 entries, so adding, removing or reordering an entry
     * in one needs the same change in the other.
     */
    private static final String[] placeNameList = new String[]{"Airport", "ATM", "Bank", "Bakery", "Church", "Court", "Car Rental", "Coffee", "Dentist", "Medical", "Flourist", "Restaurant", "Gas Station", "Hindu Temple", "Hospital", "Hotel", "Library", "Theatre", "Museum", "Parking", "Shopping Mall", "Market", "Medical Store", "Police Station", "Post Office", "Stadium", "Train", "Zoo"};
    private static final Integer[] placeImageList = new Integer[]{
            R.drawable.ic_airport,
            R.drawable.ic_atm,
            R.drawable.ic_bank,
            R.drawable.ic_bakery,
            R.drawable.ic_church,
            R.drawable.ic_court,
            R.drawable.ic_car_rental,
            R.drawable.ic_coffee,
            R.drawable.ic_dentist,
            R.drawable.ic_medical,
            R.drawable.ic_flourist,
            R.drawable.ic_restaurant,
            R.drawable.ic_gas_station,
            R.drawable.ic_hindu_temple,
            R.drawable.ic_hospital,
            R.drawable.ic_hotel,
            R.drawable.ic_library,
            R.drawable.ic_theatre,
            R.drawable.ic_museum,
            R.drawable.ic_parkings,
            R.drawable.ic_shopping_mall,
            R.drawable.ic_market,
            R.drawable.ic_medical_store,
            R.drawable.ic_police_station,
            R.drawable.ic_post_office,
            R.drawable.ic_stadium,
            R.drawable.ic_train_nearby,
            R.drawable.ic_zoo};

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ListConstants() {}

    /**
     * Returns the shared array itself, not a copy; the same holds for getPlaceNameList.
     */
    public final Integer[] getPlaceImageList() {
        return placeImageList;
    }

    public final String[] getPlaceNameList() {
        return placeNameList;
    }
}
