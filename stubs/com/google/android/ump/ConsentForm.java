// Stand-in for Google's User Messaging Platform com.google.android.ump.ConsentForm (the SDK can't be had here):
// only its dismissed listener.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
