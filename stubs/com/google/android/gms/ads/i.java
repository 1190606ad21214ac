// Stand-in for the AdMob SDK (the ad service is not reached): the interstitial. It answers later
// on the main thread, to the listener set at that time, as the SDK does once the network replies.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    /** The code for a request that cannot be served, here one without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(d_2 request) {
        boolean valid = adUnitId != null && !adUnitId.isEmpty();
        main.post(() -> {
            loaded = valid;
            if (listener == null) {
                return;
            }
            if (valid) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    /** Shows the loaded ad, which the person closes at once; without one it does nothing. */
    public void a() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
