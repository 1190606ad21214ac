// Stand-in for the t-me ads SDK (the ad service is not reached): its native interstitial, which
// answers through the Facebook listener as the Facebook interstitial does.
package com.tme.ads;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

public class NativeAd extends InterstitialAd {
    public NativeAd(Activity activity, String placementId) {
        super(activity, placementId);
    }
}
