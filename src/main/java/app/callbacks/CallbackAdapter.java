/*
 * Bundles a mode number with three untyped objects so that one instance can serve as a
 * synchronization critical section, a native ad loaded listener, a task continuation or a success
 * listener. Each callback casts target, source and extra to the types it expects and hands them,
 * with the callback's own argument, to one method. Where a callback has several possible
 * destinations, the mode picks between them. Whoever creates an instance must pair the mode with
 * matching object types, because a mismatch shows up only when the callback runs, as a
 * ClassCastException.
 */
package app.callbacks;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.c;
import androidx.transition.Transition;

import com.example.gpsnavigationroutelivemap.ads.NativeAdManager;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackAdapter
        implements
            CancellationSignal.OnCancelListener,
            NativeAd.OnNativeAdLoadedListener,
            SynchronizationGuard.CriticalSection,
            Continuation,
            OnSuccessListener {

    /**
     * Chooses the destination. Only onNativeAdLoaded and then read it; the other callbacks ignore
     * it.
     */
    public final int mode;
    /**
     * Receiver or first argument of the forwarded call; its required type depends on the callback
     * and mode.
     */
    public final Object target;
    public final Object source;
    public final Object extra;

    public CallbackAdapter(int mode, Object target, Object source, Object extra) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.extra = extra;
    }

    /**
     * Runs inside the guard's critical section. It persists the event through the store held by
     * the scheduler before scheduling the transport context, so the scheduled work always finds
     * the event already stored. It returns null as the section's result.
     */
    @Override
    public final Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler) target;
        TransportContext transportContext = (TransportContext) source;
        EventInternal eventInternal = (EventInternal) extra;
        ((SQLiteEventStore) defaultScheduler.d).persist(transportContext, eventInternal);
        ((JobInfoScheduler) defaultScheduler.a).schedule(transportContext, 1, false);
        return null;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager nativeAdManager = (NativeAdManager) target;
        FrameLayout layout = (FrameLayout) source;
        // Mode 1 renders the ad into a ConstraintLayout held in extra; any other mode, such as 0,
        // treats extra as a FrameLayout.
        switch (mode) {
            case 1:
                NativeAdManager.showNativeAdInConstraintLayout(nativeAdManager, layout, (ConstraintLayout) extra, nativeAd);
                return;
            default:
                NativeAdManager.showNativeAdInFrameLayout(nativeAdManager, layout, (FrameLayout) extra, nativeAd);
                return;
        }
    }

    /**
     * Passes the stored handler, task and subscriber, plus the ConfigContainer delivered as the
     * success result, to the handler's static c method.
     */
    @Override
    public final void onSuccess(Object o) {
        RolloutsStateSubscriptionsHandler.c((RolloutsStateSubscriptionsHandler) target, (Task) source,
                (RolloutsStateSubscriber) extra, (ConfigContainer) o);
    }

    @Override
    public final Object then(Task task) {
        // Modes 4 and 5 have their own destinations, and any other mode, including 0, goes to the
        // realtime client. The completed task is always passed last, and the destination's return
        // value becomes the continuation's result.
        switch (mode) {
            case 4:
                return CrashlyticsTasks.a((TaskCompletionSource) target, (AtomicBoolean) source,
                        (CancellationTokenSource) extra, task);
            case 5:
                return FirebaseRemoteConfig.g((FirebaseRemoteConfig) target, (Task) source, (Task) extra, task);
            default:
                return ConfigRealtimeHttpClient.b((ConfigRealtimeHttpClient) target, (Task) source, (Task) extra, task);
        }
    }

    /**
     * Fixes the mode at 0 and stores the runnable as source and the transition as extra, the
     * reverse of the parameter order.
     */
    public CallbackAdapter(c fragmentHelper, Transition transition, Runnable runnable) {
        this.mode = 0;
        this.target = fragmentHelper;
        this.extra = transition;
        this.source = runnable;
    }
}
