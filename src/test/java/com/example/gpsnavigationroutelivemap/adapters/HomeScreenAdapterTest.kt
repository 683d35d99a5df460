/*
 * Checks the home grid adapter against the list ListUtils.titleList builds. A RecyclerView is laid
 * out tall enough that every position gets a view holder. Each holder's title is compared with its
 * item, and each holder is clicked. Clicks arrive through the static
 * HomeScreenAdapter.homeItemClick as a position and an ad flag, which the test collects and
 * compares with the expected sequence at the end.
 */
package com.example.gpsnavigationroutelivemap.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gpsnavigationroutelivemap.R
import com.example.gpsnavigationroutelivemap.ads.AdConstants
import com.example.gpsnavigationroutelivemap.interfaces.MainScreenItemClick
import com.example.gpsnavigationroutelivemap.utils.ListUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home grid shows ListUtils.titleList and reports each tile's position and ad flag. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenAdapterTest {
    @Test
    fun tilesShowTheirTitlesAndReportTheirPositionAndAdFlag() {
        val context = RuntimeEnvironment.getApplication()
        // The ad flag is off only while titleList builds the items and is set back to true
        // afterwards. Whatever the items take from it is fixed at build time.
        AdConstants.weatherInterstitialAdmobEnabled = false
        val items = ListUtils.titleList(context)
        AdConstants.weatherInterstitialAdmobEnabled = true
        val clicks = mutableListOf<Pair<Int, Boolean>>()
        // The click callback is static on the adapter class, so setting it here catches clicks
        // from every holder.
        HomeScreenAdapter.homeItemClick = MainScreenItemClick { pos, adFlag -> clicks += pos to adFlag }

        val adapter = HomeScreenAdapter(context)
        val recycler = RecyclerView(context)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
        adapter.updateList(items)
        // An exact 1080 by 100000 size is tall enough for all 18 rows, so
        // findViewHolderForAdapterPosition returns non-null for each one.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 100000)

        assertEquals(18, adapter.itemCount)
        for (position in items.indices) {
            val holder = recycler.findViewHolderForAdapterPosition(position)!!
            if (position == 4) {
                // The native ad slot: no ads offline, and no tool to open.
                assertEquals(View.GONE, holder.itemView.visibility)
            } else {
                // Positions 0 to 3 use the large tile layout, which has its own title view id.
                val titleId = if (position < 4) R.id.btn_title_large else R.id.btn_title
                assertEquals(items[position].title, holder.itemView.findViewById<TextView>(titleId).text.toString())
            }
            // Position 4 is clicked too, but the expected list below leaves it out, so the hidden
            // ad slot reports no click.
            holder.itemView.performClick()
        }
        assertEquals("Weather", items[9].title)
        // Expected pairs: (0,true)…(3,true), then (5,true)…(8,true), (9,false) for the Weather
        // tile, and (10,true)…(17,true). That makes 17 clicks in order.
        assertEquals(items.indices.filter { it != 4 }.map { it to (it != 9) }, clicks)
    }
}
