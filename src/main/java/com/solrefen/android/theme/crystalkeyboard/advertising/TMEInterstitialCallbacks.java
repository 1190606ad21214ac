/*
 * The interstitial that reported is passed in, so one listener can serve several interstitials, as
 * MainActivity does.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising;

/**
 * How the app hears of one interstitial.
 */
public interface TMEInterstitialCallbacks {
    void onInterstitialLoaded(TMEInterstitial interstitial);

    void onInterstitialFailed(TMEInterstitial interstitial, AdvertisingError error);

    void onInterstitialClosed(TMEInterstitial interstitial);

    void onInterstitialClicked(TMEInterstitial interstitial);
}
