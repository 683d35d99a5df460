/*
 * Defines another message-only IOException subtype, a separate type from ApiException.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils

import java.io.IOException

class NoInternetException(message: String) : IOException(message)
