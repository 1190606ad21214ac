package com.solrefen.android.theme.crystalkeyboard.advertising.facebook;

import com.facebook.ads.AdSettings;

/**
 * setup runs in every Facebook interstitial constructor, once per instance.
 */
public class FacebookUtils {

    // Registers the test device with the Facebook ads SDK
    public static void setup() {
        AdSettings.addTestDevice("3ddf1b42ad14c91fb77dea299e5e4b53");
    }

}
