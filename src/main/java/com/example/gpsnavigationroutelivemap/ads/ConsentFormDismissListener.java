/*
 * Bridges the consent form's dismissal callback to ConsentManager.handleConsentFormDismissed,
 * carrying along the manager and the completion listener given at construction.
 */
package com.example.gpsnavigationroutelivemap.ads;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentManager consentManager;
    public final ConsentManager.OnConsentGatheringCompleteListener listener;

    public ConsentFormDismissListener(ConsentManager consentManager, ConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        this.consentManager = consentManager;
        this.listener = onConsentGatheringCompleteListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The FormError passes through unchecked, so a null one reaches the handler as null.
        ConsentManager.handleConsentFormDismissed(this.consentManager, this.listener, formError);
    }
}
