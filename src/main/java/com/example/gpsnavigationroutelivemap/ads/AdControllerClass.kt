/*
 * Keeps app-wide mutable state in a singleton: one Boolean flag per feature screen plus a string
 * value, so every caller reads and writes the same copy. Each flag starts false and the string
 * starts at "0", and nothing in this object changes them, so only callers set or read them.
 */
package com.example.gpsnavigationroutelivemap.ads

object AdControllerClass {
    var AddressFinderInterstitialAdmob = false 
     var AutoCountDistanceInterstitialAdmob = false 
     var BarometerInterstitialAdmob = false 
     var FamousPlacesInterstitialAdmob = false 

     var SatelliteMapInterstitialAdmob = false 
     var SpeedometerInterstitialAdmob = false 
     var SubwayMapInterstitialAdmob = false 
     var TripPlanInterstitialAdmob = false 
     var VoiceRouteInterstitialAdmob = false 
     var areaCalInterstitialAdmob = false 
     var compassInterstitialAdmob = false 
     var currLocInterstitialAdmob = false 
     var nearByPlacInterstitialAdmob = false 
     var parkLocInterstitialAdmob = false 
     var routeNavInterstitialAdmob = false
     var saveAreaInterstitialAdmob = false
     var trafiicLocInterstitialAdmob = false
     var weatherInterstitialAdmob = false
    var abcTesting :String="0"


}
