package com.example.gpsnavigationroutelivemap.compass.model

/**
 * The screen's rotation from its natural orientation, as Surface.ROTATION_* gives it.
 */
enum class DisplayRotationGp {
    /**
     * Ordinals 0–3 match the Surface.ROTATION_* values; keep this order.
     */
    ROTATION_0,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270
}
