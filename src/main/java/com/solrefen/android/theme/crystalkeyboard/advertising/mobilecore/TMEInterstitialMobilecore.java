/*
 * Drives the MobileCore interstitial ad unit through the TMEInterstitial lifecycle under the
 * network name mobilecore. It depends on the shared dispatcher from TMEMobilecoreInit: the
 * constructor plugs its own listener into that dispatcher, and resume registers the dispatcher
 * with MobileCore again. destroy unplugs the listener only if it is still the current one. Load,
 * dismiss and failure events are held in mStateInPause while paused, and clicks arrive through
 * callbackResponse during show.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

import android.app.Activity;

import com.solrefen.android.theme.crystalkeyboard.advertising.AdvertisingError;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitial;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitialCallbacks;
import com.ironsource.mobilcore.CallbackResponse;
import com.ironsource.mobilcore.MobileCore;

public class TMEInterstitialMobilecore extends TMEInterstitial {
    private MobilecoreInterstitialListener adUniteEventListener = new MobilecoreInterstitialListener() {
        public void onInterstitialDismissed() {
            if (mPaused) {
                mStateInPause = StateInPause.ad_closed;
            } else {
                TMEInterstitialMobilecore.this.adClosed();
            }

        }

        public void onInterstitialDisplayed() {

        }

        public void onAdLoaded() {
            if (mPaused) {
                mStateInPause = StateInPause.ad_loaded;
            } else {
                TMEInterstitialMobilecore.this.adLoaded();
            }
        }

        public void onAdFailed() {
            if (mPaused) {
                mStateInPause = StateInPause.ad_failed;
            } else {
                // No error detail reaches this callback, so a fixed text is reported.
                TMEInterstitialMobilecore.this.adFailed("Unknown");
            }
        }

    };

    public TMEInterstitialMobilecore(int theId, TMEInterstitialCallbacks listener, Activity activity, boolean mobilecoreTestMode) {
        super("mobilecore", theId, listener, activity);
        try {

            // Before TMEMobilecoreInit.init has succeeded once, getListener returns null, so this
            // call throws. The catch then marks the ad not ready and reports failure code -1, or
            // records ad_failed if the ad is paused.
            TMEMobilecoreInit.getListener().setInterstitialListener(adUniteEventListener);
        } catch (Exception e) {
            mIsReady = false;
            if (mPaused) {
                mStateInPause = StateInPause.ad_failed;
            } else {
                TMEInterstitialMobilecore.this.adFailed(new AdvertisingError(-1, "could not initialize Mobilecore"));
            }
        }
    }

    public void load() {
        mState = States.loading;
        try {
            // Requests the interstitial unit with the DEFAULT trigger; an exception marks the ad
            // invalid.
            MobileCore.loadAdUnit(MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNIT_TRIGGER.DEFAULT);
        } catch (Exception e) {
            mState = States.invalid;
        }
    }

    @Override
    public void show(String scene) {
        super.show(scene);
        // Shows the ad with the DEFAULT trigger, passing mDelegate and callbackResponse; a
        // confirmation from callbackResponse is what reports a click.
        MobileCore.showInterstitial(mDelegate, MobileCore.AD_UNIT_TRIGGER.DEFAULT, callbackResponse);
    }

    @Override
    public void resume(TMEInterstitialCallbacks theDelegate, Activity act) {
        super.resume(theDelegate, act);
        // Registers the shared dispatcher with MobileCore again, which also routes native and
        // stickee events through it.
        MobileCore.setAdUnitEventListener(TMEMobilecoreInit.getListener());
    }

    public void destroy() {
        super.destroy();

        // The shared dispatcher outlives this interstitial: drop its listener if it is still ours.
        MobilecoreAdUnitEventListener dispatcher = TMEMobilecoreInit.getListener();
        if (dispatcher != null && dispatcher.getInterstitialListener() == adUniteEventListener) {
            dispatcher.setInterstitialListener(null);
        }
        adUniteEventListener = null;

    }

    /**
     * Any confirmation is counted as a click, whatever its type. The field is assigned when the
     * object is constructed, before show can use it.
     */
    CallbackResponse callbackResponse = new CallbackResponse() {
        @Override
        public void onConfirmation(MobileCore.AD_UNIT_TRIGGER trigger, CallbackResponse.TYPE type) {
            TMEInterstitialMobilecore.this.adClicked();

        }
    };
}
