/*
 * Wraps a Google Mobile Ads interstitial in the TMEInterstitial lifecycle under the network name
 * admob. SDK callbacks arrive through one AdListener. While mPaused is set, a callback only
 * records its event in mStateInPause; otherwise it calls the base adLoaded, adClosed or adFailed.
 * load builds its request from AdmobUtils.newReq, and destroy unhooks the listener before dropping
 * both references.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.admob;

import android.app.Activity;

import com.solrefen.android.theme.crystalkeyboard.advertising.AdvertisingError;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitial;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitialCallbacks;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public class TMEInterstitialAdmob extends TMEInterstitial {
    private InterstitialAd admobInterstitial;
    /**
     * Only load, close and failure events are held back while paused; a click reported through
     * onAdLeftApplication is forwarded at once in every state.
     */
    private AdListener admobListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            if (mPaused) {
                mStateInPause = StateInPause.ad_loaded;
            } else {
                TMEInterstitialAdmob.this.adLoaded();
            }
        }

        @Override
        public void onAdClosed() {
            if (mPaused) {
                mStateInPause = StateInPause.ad_closed;
            } else {
                TMEInterstitialAdmob.this.adClosed();
            }
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_failed;
            } else {
                // The SDK supplies only an integer code here, so each failure carries that code
                // with the same fixed text.
                TMEInterstitialAdmob.this.adFailed(new AdvertisingError(errorCode, "some admob error"));
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLeftApplication() {
            TMEInterstitialAdmob.this.adClicked();
        }
    };

    public TMEInterstitialAdmob(int theId, TMEInterstitialCallbacks listener, Activity activity, String placementId) {
        super("admob", theId, listener,activity);
        // With a null activity no ad object is created and admobInterstitial stays null.
        if (activity!=null) {
            admobInterstitial = new InterstitialAd(activity.getApplicationContext());
            admobInterstitial.setAdUnitId(placementId);
            admobInterstitial.setAdListener(admobListener);
        }
    }

    @Override
    public void load() {
        // If admobInterstitial is null or loadAd throws, the exception is caught here and the
        // state becomes invalid instead of loading.
        try {
            mState = States.loading;
            admobInterstitial.loadAd(AdmobUtils.newReq());
        } catch (Exception e) {
            mState = States.invalid;
        }
    }

    @Override
    public void show(String scene) {
        super.show(scene);
        admobInterstitial.show();
    }

    @Override
    public void resume(TMEInterstitialCallbacks theDelegate, Activity act) {
        super.resume(theDelegate, act);
        // The listener is set again after the base resume; any exception raised while doing so is
        // ignored.
        try {
            admobInterstitial.setAdListener(admobListener);
        } catch (Exception e) {
        }
    }

    public void destroy() {
        super.destroy();
        // The SDK listener is cleared before the references are dropped, so the ad object no
        // longer points back at this instance.
        if (admobInterstitial != null) {
            admobInterstitial.setAdListener(null);
            admobListener = null;
            admobInterstitial = null;
        }


    }

}
