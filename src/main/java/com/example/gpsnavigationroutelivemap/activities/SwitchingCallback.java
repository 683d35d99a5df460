/*
 * Bundles several unrelated single-method callbacks into one class, and the int type fixed at
 * construction picks which body each interface method runs. A caller builds the instance with the
 * code that fits the interface it hands the object to. Each method compares type against its own
 * codes and sends every other value to a default branch. Only type is shared between the methods,
 * and no call order is required.
 */
package com.example.gpsnavigationroutelivemap.activities;

import android.content.Context;

import com.example.gpsnavigationroutelivemap.ads.MainNativeAdsManger;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class SwitchingCallback implements TabLayoutMediator.TabConfigurationStrategy, MuteThisAdReason, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, OnFailureListener, Transformer, Continuation, SuccessContinuation {
    // Selects which callback body this instance runs.
    public final int type;

    public SwitchingCallback(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        // Type 10 treats the argument as a CrashlyticsReport, and every other type casts it to
        // MessagingClientEventExtension. An argument of the wrong class for the chosen type throws
        // ClassCastException.
        int i = this.type;
        if (i != 10) {
            return ((MessagingClientEventExtension) obj).toByteArray();
        }
        CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
        return DataTransportCrashlyticsReportSender.a(crashlyticsReport);
    }

    @Override
    public final Object then(Task task) {
        int i = this.type;
        if (i != 11) {
            return FcmBroadcastProcessor.c(task);
        }
        return FcmBroadcastProcessor.d(task);
    }

    @Override
    public final Task then(Object obj) {
        // Type 14 expects a ConfigContainer. Type 15 and every other code expect a FetchResponse
        // and differ only in which FirebaseRemoteConfig method receives it.
        int i = this.type;
        if (i == 14) {
            return FirebaseRemoteConfig.e((ConfigContainer) obj);
        }
        if (i != 15) {
            return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
        }
        return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
    }

    @Override
    public final String getDescription() {
        int i = this.type;
        // Only type 2 gives the main-screen text; every other code returns the exit text.
        if (i != 2) {
            return MainNativeAdsManger.getExitNoNeedText();
        }
        return MainNativeAdsManger.getMainNoNeedText();
    }

    @Override
    public final String extract(Object obj) {
        Context it = (Context) obj;
        int i = this.type;
        // Codes 5, 6 and 7 each pick their own FirebaseCommonRegistrar method, and any other code
        // takes the default.
        if (i != 5) {
            if (i != 6) {
                if (i != 7) {
                    return FirebaseCommonRegistrar.a(it);
                }
                return FirebaseCommonRegistrar.d(it);
            }
            return FirebaseCommonRegistrar.c(it);
        }
        return FirebaseCommonRegistrar.b(it);
    }

    @Override
    public final void onFailure(Exception obj) {
        FirebaseCrashlytics.a(obj);
    }
}
