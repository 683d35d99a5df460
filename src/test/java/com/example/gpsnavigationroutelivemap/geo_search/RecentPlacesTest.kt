/*
 * Exercises GeoSearchViewModel over a RecentPlacesRepository on the RoomDb database. It inserts
 * places, re-inserts one, deletes one by id, and clears all, reading the results through the
 * getRecentPlaces LiveData. The await helper observes that LiveData and idles the main looper
 * until a value passes a check, or fails after five seconds. The database is shared within the
 * process, so the test ends by deleting everything it added.
 */
package com.example.gpsnavigationroutelivemap.geo_search

import android.os.Looper
import androidx.lifecycle.LiveData
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentPlacesRepository
import com.example.gpsnavigationroutelivemap.geo_search.db.RecentSearchEntity
import com.example.gpsnavigationroutelivemap.geo_search.db.RoomDb
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recent places the search sheets store through GeoSearchViewModel, as MyApplication wires it. */
@RunWith(RobolectricTestRunner::class)
class RecentPlacesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = RecentPlacesRepository(RoomDb.getDatabase(app).recentDao())
    private val viewModel = GeoSearchViewModel(app, repository)

    /**
     * Its observer stays registered and keeps the newest value. Each loop idles the main looper so
     * Room's updates are delivered. After 5000 ms it fails with the last value seen.
     */
    private fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (check(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no matching value, last: $last")
    }

    @Test
    fun placesAreKeptOnceNewestFirstAndDeleted() {
        // Each place passes the same text twice, then its latitude and longitude.
        val lahore = RecentSearchEntity("Lahore, Pakistan", "Lahore, Pakistan", 31.52, 74.36)
        val karachi = RecentSearchEntity("Karachi, Pakistan", "Karachi, Pakistan", 24.86, 67.0)
        viewModel.insert(lahore)
        viewModel.insert(karachi)
        // Both inserts run asynchronously, so the list is read only once it has two entries.
        viewModel.getRecentPlaces.await { it.size == 2 }
        // The same place searched again is kept once, now first.
        viewModel.insert(lahore)
        assertEquals(listOf("Lahore, Pakistan", "Karachi, Pakistan"),
            viewModel.getRecentPlaces.await { it.firstOrNull()?.id == lahore.id }.map { it.place })
        // value can be read directly because the await just above observed a value.
        assertEquals(74.36, viewModel.getRecentPlaces.value!![0].lng, 0.0)

        // The delete goes by the entity's id, so only Karachi is removed.
        viewModel.deleteById(karachi.id)
        assertEquals(listOf("Lahore, Pakistan"), viewModel.getRecentPlaces.await { it.size == 1 }.map { it.place })
        viewModel.insert(karachi)
        viewModel.getRecentPlaces.await { it.size == 2 }
        viewModel.allDelete()
        // allDelete empties the list, which also leaves the shared database empty for later tests.
        viewModel.getRecentPlaces.await { it.isEmpty() }
    }
}
