/*
 * Defines an IOException subtype that carries only a message string.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils

import java.io.IOException

class ApiException(message: String) : IOException(message)
