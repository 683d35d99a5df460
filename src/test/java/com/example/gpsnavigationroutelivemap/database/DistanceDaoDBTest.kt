/*
 * Writes rows through the distance, parking and trip plan DAOs of the database DistanceDaoDB
 * builds, then reads them back through LiveData queries. Writes run off the main thread, either on
 * a joined thread or through runBlocking on Dispatchers.IO. Reads use await, which observes a
 * LiveData and idles the main looper until a value passes a check or five seconds pass. Each test
 * fixes the order in which its DAO returns rows: distances newest first, parking spots in
 * insertion order.
 */
package com.example.gpsnavigationroutelivemap.database

import android.os.Looper
import androidx.lifecycle.LiveData
import org.robolectric.RuntimeEnvironment
import com.example.gpsnavigationroutelivemap.database.entities.DistanceEntity
import com.example.gpsnavigationroutelivemap.database.entities.TripPlanDataClass
import com.example.gpsnavigationroutelivemap.database.parking.Parking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Rows written through each committed DAO _Impl come back from the database the app builds. */
@RunWith(RobolectricTestRunner::class)
class DistanceDaoDBTest {
    private val db = DistanceDaoDB(RuntimeEnvironment.getApplication())

    /** Room refuses queries on the main thread, where the test runs. */
    private fun offMain(block: () -> Unit) = thread { block() }.join()

    /**
     * An observer is added on each call and never removed, and it keeps the latest value. The main
     * looper is idled each pass so Room's posted updates are delivered. The first value that
     * passes check is returned. After 5000 ms the test fails, naming the last value seen.
     */
    private fun <T> LiveData<T>.await(check: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Values that arrive before the check holds, such as the empty list before the inserts
            // show, are skipped rather than failing the test.
            last?.let { if (check(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no matching value, last: $last")
    }

    @Test
    fun distancesAreStoredNewestFirstAndDeleted() {
        val dao = db.distanceDaoInterface()
        offMain {
            dao.insertDistance(DistanceEntity("Lahore", "1.5", "1500", "150000"))
            dao.insertDistance(DistanceEntity("Karachi", "2", "2000", "200000"))
        }
        val rows = dao.getAllDistance().await { it.size == 2 }
        // Karachi was inserted second and comes first, so this query returns the newest row first.
        assertEquals(listOf("Karachi", "Lahore"), rows.map { it.currentLocation })
        // rows[0] is the Karachi entity as read back, so the delete removes that row.
        offMain { dao.deleteDistance(rows[0]) }
        assertEquals("Lahore", dao.getAllDistance().await { it.size == 1 }.single().currentLocation)
    }

    @Test
    fun parkingSpotsAreStoredInOrderAndDeleted() {
        val dao = db.parkingDao()
        // runBlocking on IO keeps these calls off the main thread and returns only once both
        // inserts finish.
        runBlocking(Dispatchers.IO) {
            dao.addParking(Parking(0, "Mall", "Main Boulevard", 31.5, 74.3))
            dao.addParking(Parking(0, "Office", "Canal Road", 31.4, 74.2))
        }
        val rows = dao.readAllParking().await { it.size == 2 }
        // Parking comes back in insertion order, the opposite of distances.
        assertEquals(listOf("Mall", "Office"), rows.map { it.title })
        // The delta of 0.0 requires an exact match, so the double must survive storage unchanged.
        assertEquals(74.2, rows[1].lng, 0.0)
        runBlocking(Dispatchers.IO) { dao.deleteParking(rows[0]) }
        assertEquals("Office", dao.readAllParking().await { it.size == 1 }.single().title)
    }

    @Test
    fun tripPlansAreStoredUpdatedDeletedAndCleared() {
        val dao = db.tripPlanDao()
        offMain {
            dao.insertTripPlan(TripPlanDataClass(0, "Hunza", "Pack warm clothes", "12/12/2026", "10:00"),
                TripPlanDataClass(0, "Murree", "Book hotel", "13/12/2026", "11:00"))
        }
        val rows = dao.getTriPlansData().await { it.size == 2 }
        // copy keeps uid, so the update changes the existing row rather than adding one.
        offMain { dao.updateTripPlan(rows[0].copy(tripPlanDetail = "Pack boots")) }
        // The await waits for the change to show. The row is then found by uid, so the check does
        // not depend on list order.
        assertEquals("Pack boots", dao.getTriPlansData().await { l -> l.any { it.tripPlanDetail == "Pack boots" } }
            .first { it.uid == rows[0].uid }.tripPlanDetail)
        offMain { dao.deleteTripPlanDataByIds(rows[1]) }
        // Only the first plan's uid is left after deleting the second.
        assertEquals(listOf(rows[0].uid), dao.getTriPlansData().await { it.size == 1 }.map { it.uid })
        offMain { dao.clearTripPlanData() }
        // The table is empty after the clear, or await fails after five seconds.
        dao.getTriPlansData().await { it.isEmpty() }
    }
}
