package com.solrefen.android.theme.crystalkeyboard.advertising.facebook;

import android.app.Activity;

import com.solrefen.android.theme.crystalkeyboard.advertising.AdvertisingError;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitial;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitialCallbacks;
import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.o;
import com.facebook.ads.v;

public class TMEInterstitialFacebook extends TMEInterstitial {
    private o facebookInterstitial;
    /**
     * Paused callbacks keep only the latest event in mStateInPause; clicks are forwarded whether
     * paused or not.
     */
    private v facebookListener = new v() {
        @Override
        public void onInterstitialDisplayed(a_2 ad) {

        }

        @Override
        public void onInterstitialDismissed(a_2 ad) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_closed;
            } else {
                TMEInterstitialFacebook.this.adClosed();
            }

        }

        @Override
        public void onError(a_2 ad, h adError) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_failed;
            } else {
                TMEInterstitialFacebook.this.adFailed(new AdvertisingError(adError.a(), adError.b()));
            }
        }

        @Override
        public void onAdLoaded(a_2 ad) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_loaded;
            } else {
                TMEInterstitialFacebook.this.adLoaded();
            }
        }

        @Override
        public void onAdClicked(a_2 ad) {
            TMEInterstitialFacebook.this.adClicked();

        }
    };

    public TMEInterstitialFacebook(int theId, TMEInterstitialCallbacks listener, Activity activity, String placementId) {
        super("facebook", theId, listener, activity);
        FacebookUtils.setup();
        // facebookListener is passed here and again on every resume.
        facebookInterstitial = new o(activity, placementId);
        facebookInterstitial.a(facebookListener);
    }

    @Override
    public void load() {
        mState = States.loading;
        try {
            facebookInterstitial.a();
        } catch (Exception e) {
            // The state becomes invalid instead of staying at loading.
            mState = States.invalid;
        }
    }

    @Override
    public void handleAdFailedErrorCode(int adId) {
        // Only 2001 causes a reload; every other code leaves the ad as it is.
        switch (adId)
        {
            // internal SDK error: retry loading
            case 2001: load(); break;
        }
    }
    @Override
    public void show(String scene) {
        super.show(scene);
        facebookInterstitial.c();
    }

    @Override
    public void resume(TMEInterstitialCallbacks theDelegate, Activity act) {
        super.resume(theDelegate, act);
        facebookInterstitial.a(facebookListener);
    }

    /**
     * facebookInterstitial is nulled at the end, so a second destroy throws on its first use.
     */
    public void destroy() {
        super.destroy();
        facebookInterstitial.b();
        facebookInterstitial.a(null);
        facebookListener = null;
        facebookInterstitial = null;

    }

}
