package com.example.gpsnavigationroutelivemap.compass.model

import androidx.annotation.StringRes
import com.example.gpsnavigationroutelivemap.R

/**
 * The eight compass sectors an [Azimuth] falls in, each with the label the compass view shows.
 */
enum class CardinalDirectionGp(@StringRes val labelResourceId: Int) {
    /**
     * Declared clockwise from north, one entry per 45-degree sector, so reordering changes every
     * ordinal.
     */
    NORTH(R.string.cardinal_direction_north),
    NORTHEAST(R.string.cardinal_direction_northeast),
    EAST(R.string.cardinal_direction_east),
    SOUTHEAST(R.string.cardinal_direction_southeast),
    SOUTH(R.string.cardinal_direction_south),
    SOUTHWEST(R.string.cardinal_direction_southwest),
    WEST(R.string.cardinal_direction_west),
    NORTHWEST(R.string.cardinal_direction_northwest)
}
