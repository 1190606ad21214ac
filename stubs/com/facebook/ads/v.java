// Stand-in for the Facebook Audience Network SDK (the ad service is not reached): the
// interstitial listener.
package com.facebook.ads;

public interface v {
    void onInterstitialDisplayed(a_2 ad);

    void onInterstitialDismissed(a_2 ad);

    void onError(a_2 ad, h error);

    void onAdLoaded(a_2 ad);

    void onAdClicked(a_2 ad);
}
