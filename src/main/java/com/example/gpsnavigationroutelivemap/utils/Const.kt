/*
 * Holds app-wide mutable settings plus a language index persisted as langPos in the private
 * language_pos preferences, defaulting to 3.
 */
package com.example.gpsnavigationroutelivemap.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

object Const {

    var whichCountry:String? = null
    const val ARGS_ISCURRENTLOC = "is_current_location"

    fun Context.langPos(): Int =
        getSharedPreferences("language_pos", Context.MODE_PRIVATE).getInt("langPos", 3)

    fun Context.setLangPos(position: Int) {
        val sp: SharedPreferences = getSharedPreferences("language_pos", Context.MODE_PRIVATE)
        sp.edit {
            putInt("langPos", position)
        }
    }
    /**
     * Shares the default of 3 with langPos but is not tied to the stored value here.
     */
    var languagePosition: Int = 3
    var mLanguage:String = "en"

}
