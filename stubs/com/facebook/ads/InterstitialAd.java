// Stand-in for the Facebook Audience Network SDK (the ad service is not reached): the
// interstitial. It answers later on the main thread, to the listener set at that time, as the
// SDK does once the network replies.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean valid = placementId != null && !placementId.isEmpty();
        main.post(() -> {
            loaded = valid;
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "no ad for an empty placement id"));
            }
        });
    }

    /** Shows the loaded ad, which the person closes at once; without one it does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
    }

    public void destroy() {
        loaded = false;
    }
}
