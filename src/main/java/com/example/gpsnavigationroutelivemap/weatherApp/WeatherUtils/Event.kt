package com.example.gpsnavigationroutelivemap.weatherApp.WeatherUtils

/**
 * Wrapper for data that represents an event which should be handled only once.
 */
open class Event<out T>(private val content: T) {

    var consumed = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peek(): T = content
    /**
     * Two events are equal only when both content and consumed state match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Event<*>
        if (content != other.content) return false
        if (consumed != other.consumed) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, keeping the hash contract.
     */
    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + consumed.hashCode()
        return result
    }
}
