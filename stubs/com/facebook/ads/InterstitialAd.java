// Stand-in for the Facebook Audience Network SDK's InterstitialAd: it never loads an ad, so the
// app always goes on as it does when no ad is available.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    /** The only error this stand-in reports: there is no ad to load. */
    public static final int NO_AD_ERROR_CODE = 1;

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports the error to the listener on the main thread, as a failed load would. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onError(this, new AdError(NO_AD_ERROR_CODE));
            }
        });
    }

    /**
     * Fixed false in this stub; the SDK returns true after loading.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }
}
