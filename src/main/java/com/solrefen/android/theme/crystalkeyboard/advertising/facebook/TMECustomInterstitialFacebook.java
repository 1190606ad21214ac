package com.solrefen.android.theme.crystalkeyboard.advertising.facebook;

import android.app.Activity;

import com.solrefen.android.theme.crystalkeyboard.advertising.AdvertisingError;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitial;
import com.solrefen.android.theme.crystalkeyboard.advertising.TMEInterstitialCallbacks;
import com.facebook.ads.a_2;
import com.facebook.ads.h;
import com.facebook.ads.v;
import com.tme.ads.b_2;

public class TMECustomInterstitialFacebook extends TMEInterstitial {
    private b_2 nativeAd;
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
                TMECustomInterstitialFacebook.this.adClosed();
            }

        }

        @Override
        public void onError(a_2 ad, h adError) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_failed;
            } else {
                TMECustomInterstitialFacebook.this.adFailed(new AdvertisingError(adError.a(), adError.b()));
            }
        }

        @Override
        public void onAdLoaded(a_2 ad) {
            if (mPaused) {
                mStateInPause = StateInPause.ad_loaded;
            } else {
                TMECustomInterstitialFacebook.this.adLoaded();
            }
        }

        @Override
        public void onAdClicked(a_2 ad) {
            TMECustomInterstitialFacebook.this.adClicked();

        }
    };

    public TMECustomInterstitialFacebook(int theId, TMEInterstitialCallbacks listener, Activity activity, String placementId) {
        // Reports under the name t-me, though it shares the Facebook setup.
        super("t-me", theId, listener, activity);
        FacebookUtils.setup();
        // Unlike TMEInterstitialFacebook, facebookListener is passed to nativeAd only in resume,
        // never in the constructor.
        nativeAd = new b_2(activity, placementId);
    }

    @Override
    public void load() {
        // A load exception is swallowed and the state stays loading; the other wrappers mark it
        // invalid instead.
        mState = States.loading;
        try {
            nativeAd.a();
        } catch (Exception e) {
        }
    }

    @Override
    public void show(String scene) {
        super.show(scene);
        nativeAd.b();
    }

    @Override
    public void resume(TMEInterstitialCallbacks theDelegate, Activity act) {
        super.resume(theDelegate, act);
        nativeAd.a(facebookListener);
    }

    /**
     * nativeAd is nulled at the end, so a second destroy throws on its first use.
     */
    public void destroy() {
        super.destroy();
        nativeAd.c();
        nativeAd.a((v) null);
        facebookListener = null;
        nativeAd = null;
    }


}
