/*
 * Wraps a Facebook Audience Network interstitial in the TMEInterstitial lifecycle under the
 * network name facebook. The listener is attached in the constructor and attached again on every
 * resume. Load, dismiss and error events are stored in mStateInPause while mPaused is set and are
 * passed to the base class otherwise, while clicks go straight to adClicked.
 * handleAdFailedErrorCode lets one specific error code start a fresh load.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.facebook;

import android.app.Activity;

import com.solrefen.android.theme.crystalkeyboard.advertising.AdvertisingError;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitial;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitialCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class TMEInterstitialFacebook extends TMEInterstitial {
    private InterstitialAd facebookInterstitial;
    private InterstitialAdListener facebookListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_closed;
            } else {
                TMEInterstitialFacebook.this.adClosed();
            }

        }

        @Override
        public void onError(Ad ad, AdError adError) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_failed;
            } else {
                TMEInterstitialFacebook.this.adFailed(new AdvertisingError(adError.getErrorCode(), adError.getErrorMessage()));
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_loaded;
            } else {
                TMEInterstitialFacebook.this.adLoaded();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            TMEInterstitialFacebook.this.adClicked();

        }
    };

    public TMEInterstitialFacebook(int theId, TMEInterstitialCallbacks listener, Activity activity, String placementId) {
        super("facebook", theId, listener, activity);
        // Test device registration runs each time an instance is built, before the SDK ad object
        // exists.
        FacebookUtils.setup();
        facebookInterstitial = new InterstitialAd(activity, placementId);
        facebookInterstitial.setAdListener(facebookListener);
    }

    @Override
    public void load() {
        mState = States.loading;
        // If loadAd throws, the ad is marked invalid rather than left in the loading state.
        try {
            facebookInterstitial.loadAd();
        } catch (Exception e) {
            mState = States.invalid;
        }
    }

    /**
     * Only code 2001 has an effect: it calls load again, which resets mState to loading and
     * requests a new ad. Any other code, for example 1001, matches no case and does nothing.
     */
    @Override
    public void handleAdFailedErrorCode(int errorCode) {
        switch (errorCode)
        {
            // internal SDK error: retry loading
            case 2001: load(); break;
        }
    }
    @Override
    public void show(String scene) {
        super.show(scene);
        facebookInterstitial.show();
    }

    @Override
    public void resume(TMEInterstitialCallbacks theDelegate, Activity act) {
        super.resume(theDelegate, act);
        facebookInterstitial.setAdListener(facebookListener);
    }

    public void destroy() {
        super.destroy();
        // The SDK object is destroyed first, then its listener is cleared and both the listener
        // and the ad references are set to null.
        facebookInterstitial.destroy();
        facebookInterstitial.setAdListener(null);
        facebookListener = null;
        facebookInterstitial = null;

    }

}
