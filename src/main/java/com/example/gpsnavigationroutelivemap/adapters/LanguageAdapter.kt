/*
 * Shows a selectable list of languages, each row with a name, a flag image and a tick, and records
 * the tapped row as the chosen language. The selection lives in shared values from Const. Until
 * the first tap, the highlighted row is the one whose index equals context.langPos(). A tap stores
 * the row's languageCode in mLanguage and its index in languagePosition, and from then on
 * languagePosition decides the highlight. Each tap redraws every row so only one row keeps the
 * tick.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.models.LanguageModel
import com.example.gpsnavigationroutelivemap.utils.Const.langPos
import com.example.gpsnavigationroutelivemap.utils.Const.languagePosition
import com.example.gpsnavigationroutelivemap.utils.Const.mLanguage

class LanguageAdapter(private val context: Context, private val list: List<LanguageModel>) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {
    /**
     * Stays true until any row is tapped, and decides which source of the selected index
     * onBindViewHolder reads.
     */
    private var isFirstTime = true

    class LanguageHolder(val view: View) : RecyclerView.ViewHolder(view) {
        var languageName: TextView = view.findViewById(R.id.languageName)
        var buttonTick: ImageView = view.findViewById(R.id.btnTick)
        var languageCard: ConstraintLayout = view.findViewById(R.id.languageCard)
        var flagImage: ImageView = view.findViewById(R.id.flagImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.language_item_view, parent, false)
        return LanguageHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        // The listener captures this row's position, and notifyDataSetChanged rebinds all rows so
        // the previously ticked row loses its tick and selected background.
        holder.view.setOnClickListener {
            if (isFirstTime) {
                isFirstTime = false
            }
            mLanguage = list[position].languageCode
            languagePosition = position
            notifyDataSetChanged()
        }
        holder.languageCard.setBackgroundResource(R.drawable.lang_list_bg_selected)
        holder.languageName.text = list[position].languageName
        holder.flagImage.setImageResource(list[position].flags)
        // Example: if langPos() returns 2 before any tap, row 2 gets the tick; after tapping row
        // 5, languagePosition is 5 and only row 5 is ticked.
        if (isFirstTime) {
            if (position == context.langPos()) {
                holder.languageCard.setBackgroundResource(R.drawable.lang_list_bg_selected)
                holder.buttonTick.visibility = View.VISIBLE
            } else {
                holder.languageCard.setBackgroundResource(R.drawable.lang_list_bg)
                holder.buttonTick.visibility = View.GONE
            }
        } else {
            if (position == languagePosition) {
                holder.languageCard.setBackgroundResource(R.drawable.lang_list_bg_selected)
                holder.buttonTick.visibility = View.VISIBLE
            } else {
                holder.languageCard.setBackgroundResource(R.drawable.lang_list_bg)
                holder.buttonTick.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
