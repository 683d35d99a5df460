/*
 * Acts as one callback object whose kind, target and payload choose what each interface method
 * does. As a consent listener it passes target and payload to ConsentManager. As a critical
 * section it either deletes persisted events by id or records dropped-event counts per key. As a
 * task continuation it hands the task to ConfigFetchHandler or ConfigRealtimeHttpClient helpers.
 * Each branch casts target and payload to the types it expects, so a kind that doesn't match the
 * stored objects throws ClassCastException when the callback fires.
 */
package androidx.privacysandbox.ads.adservices.java.internal

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.example.gpsnavigationroutelivemap.ads.ConsentManager
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.datatransport.runtime.scheduling.persistence.b
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient

import java.util.Date

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobSupport

// Shared callback whose behaviour is selected by kind.
class CallbackDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener,
    SynchronizationGuard.CriticalSection<Any?>,
    Continuation<Any?, Any?> {

    /**
     * Ignores kind and always casts, so it only works when built with a ConsentManager target and
     * a gathering-complete listener payload.
     */
    override fun onConsentInfoUpdateSuccess() {
        ConsentManager.onConsentInfoUpdated(target as ConsentManager, payload as ConsentManager.OnConsentGatheringCompleteListener)
    }

    override fun execute(): Any? {
        // Only kind 2 takes the deletion path; any other value falls to the dropped-event branch.
        when (kind) {
            2 -> { // Uploader: delete the given events by id
                val events = payload as Iterable<PersistedEvent>
                val store = (target as Uploader).c as SQLiteEventStore
                // With an empty iterable the statement is never built, so no IN clause without ids
                // is produced.
                if (events.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SQLiteEventStore.B(events)
                    store.e().compileStatement(sql).execute()
                }
            }
            else -> { // Uploader: record events dropped for an invalid payload
                val map = payload as Map<String, Int>
                val uploader = target as Uploader
                // Makes one store call per map entry, passing the count widened to Long together
                // with its key; an empty map records nothing.
                for ((key, value) in map) {
                    (uploader.i as SQLiteEventStore).g(
                        b(
                            value.toLong(),
                            LogEventDropped.Reason.INVALID_PAYLOD,
                            key
                        )
                    )
                }
            }
        }
        // Both branches return null, so the critical section yields no value to its caller.
        return null
    }

    override fun then(task: Task<Any?>): Any? {
        // Kinds 4 and 5 expect a Date or a string map payload; every other kind expects a Task
        // payload, and the helper's result is returned unchanged.
        when (kind) {
            4 -> return ConfigFetchHandler.d(target as ConfigFetchHandler, payload as Date, task)
            5 -> return ConfigFetchHandler.e(target as ConfigFetchHandler, payload as Map<String, String>, task)
            else -> return ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as com.google.android.gms.tasks.Task<*>, task)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The target must be a Deferred that is also a JobSupport. With invokeImmediately set, the
        // handler runs during this call if the job has already finished. With onCancelling false,
        // it waits for final completion rather than the start of cancellation.
        val deferred = target as Deferred<*>
        (deferred as JobSupport).invokeOnCompletion(
            onCancelling = false,
            invokeImmediately = true,
            handler = `CoroutineAdapterKt$asListenableFuture$1$1`(completer, deferred)
        )
        // Returns payload unchanged to the caller.
        return payload
    }
}
