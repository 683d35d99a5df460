/*
 * Stores a language position under "langPos" in a private preferences file; reads give 1 when
 * nothing is saved, and writes are applied asynchronously.
 */
package com.example.gpsnavigationroutelivemap

import android.content.Context

import androidx.core.content.edit

fun Context.langPos() = getSharedPreferences("language_pos", Context.MODE_PRIVATE).getInt("langPos", 1)

fun Context.setLangPos(pos: Int) {
    getSharedPreferences("language_pos", Context.MODE_PRIVATE).edit {
        putInt("langPos", pos)
    }
}
