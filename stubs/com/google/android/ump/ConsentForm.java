package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP) ConsentForm; only its dismissal listener is
 * used, since the stand-in never needs a form.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
