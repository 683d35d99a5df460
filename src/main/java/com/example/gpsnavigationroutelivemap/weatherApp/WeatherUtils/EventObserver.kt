/*
 * Wraps a callback as a lifecycle Observer of Event values; consume() returns null on repeats, so
 * each event reaches the callback at most once.
 */
package com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnconsumedContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.consume()?.let { content ->
            onEventUnconsumedContent(content)
        }
    }
}
