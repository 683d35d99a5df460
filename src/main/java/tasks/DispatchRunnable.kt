/*
 * Packs a kind code with a target and payload, so calls into font, fragment strict-mode,
 * lifecycle, Room, job-scheduler and Crashlytics code can share one Runnable class.
 */
package tasks

import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import com.example.gpsnavigationroutelivemap.fragments.ParkingBottomSheet
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

// Runs one of several deferred actions, selected by kind, on the given target and payload.
class DispatchRunnable(val kind: Int, val target: Any?, val payload: Any?): Runnable {
    override fun run() {
        // Both fields are cast only here, so a target or payload of the wrong type fails with
        // ClassCastException when run, not when built. Kind 1, and every value outside 0 and 2 to
        // 7, falls through to the last branch, the UserMetadata one.
        when (kind) {
            0 -> (target as ResourcesCompat.FontCallback).d(payload as Typeface)
            2 -> {
                // The Violation is logged and then rethrown, so the thread running this task ends
                // with that exception unless a caller catches it.
                payload as Violation
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + target as String?, payload)
                throw payload
            }
            3 -> {
                DispatchQueue.a(target as DispatchQueue, payload as Runnable)
            }
            4 -> {
                `MultiInstanceInvalidationClient$callback$1`.t(target as MultiInstanceInvalidationClient, payload as Array<String>)
            }
            5 -> {
                TransactionExecutor.a(target as Runnable, payload as TransactionExecutor)
            }
            6 -> {
                ParkingBottomSheet.hideSoftInput(target as ParkingBottomSheet, payload as View)
            }
            7 -> {
                val service: JobService = target as JobInfoSchedulerService
                // false tells the scheduler not to reschedule this job.
                service.jobFinished(payload as JobParameters, false)
            }
            else -> UserMetadata.b(target as UserMetadata, payload as List<*>)
        }
    }

}
