/*
 * Adapts the NativeAd class from com.tme.ads to the TMEInterstitial lifecycle under the network
 * name t-me, reusing the Facebook InterstitialAdListener interface for its callbacks. Dismiss,
 * error and load events are recorded in mStateInPause while mPaused is set and are forwarded to
 * the base class otherwise; clicks are forwarded immediately. The constructor does not attach
 * facebookListener; resume is the only place that calls setAdListener with it.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.facebook;

import android.app.Activity;

import com.solrefen.android.theme.crystalkeyboard.advertising.AdvertisingError;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitial;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitialCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.tme.ads.NativeAd;

public class TMECustomInterstitialFacebook extends TMEInterstitial {
    private NativeAd nativeAd;
    private InterstitialAdListener facebookListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_closed;
            } else {
                TMECustomInterstitialFacebook.this.adClosed();
            }

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_failed;
            } else {
                // The SDK's own error code and message are passed through unchanged.
                TMECustomInterstitialFacebook.this.adFailed(new AdvertisingError(adError.getErrorCode(), adError.getErrorMessage()));
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_loaded;
            } else {
                TMECustomInterstitialFacebook.this.adLoaded();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            TMECustomInterstitialFacebook.this.adClicked();

        }
    };

    public TMECustomInterstitialFacebook(int theId, TMEInterstitialCallbacks listener, Activity activity, String placementId) {
        super("t-me", theId, listener, activity);
        // Registers the test device with the Facebook SDK on every construction, before the native
        // ad is created.
        FacebookUtils.setup();
        nativeAd = new NativeAd(activity, placementId);
    }

    @Override
    public void load() {
        mState = States.loading;
        // An exception from loadAd is caught and ignored, so mState stays loading.
        try {
            nativeAd.loadAd();
        } catch (Exception e) {
        }
    }

    @Override
    public void show(String scene) {
        super.show(scene);
        nativeAd.show();
    }

    @Override
    public void resume(TMEInterstitialCallbacks theDelegate, Activity act) {
        super.resume(theDelegate, act);
        nativeAd.setAdListener(facebookListener);
    }

    public void destroy() {
        super.destroy();
        // The native ad is destroyed first, then its listener is cleared and both references are
        // dropped.
        nativeAd.destroy();
        nativeAd.setAdListener(null);
        facebookListener = null;
        nativeAd = null;
    }


}
