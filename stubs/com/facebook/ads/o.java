// Stand-in for the Facebook Audience Network SDK (the ad service is not reached): the
// interstitial. It answers later on the main thread, to the listener set at that time, as the
// SDK does once the network replies.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class o implements a_2 {
    /** The code for a placement that cannot be served, here an empty one. */
    public static final int NO_FILL = 1001;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private v listener;
    private boolean loaded;

    public o(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void a(v listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a() {
        boolean valid = placementId != null && !placementId.isEmpty();
        main.post(() -> {
            loaded = valid;
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new h(NO_FILL, "no ad for an empty placement id"));
            }
        });
    }

    /** Shows the loaded ad, which the person closes at once; without one it does nothing. */
    public void c() {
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

    /** Destroys the ad. */
    public void b() {
        loaded = false;
    }
}
