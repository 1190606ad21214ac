/*
 * Keeps process-wide MobileCore setup state: whether the dispatcher has been created, and the
 * dispatcher itself, which TMEInterstitialMobilecore reads through getListener.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

import android.app.Activity;

import com.ironsource.mobilcore.MobileCore;

public class TMEMobilecoreInit {

    private static boolean alreadyInitialized = false;
    private static MobilecoreAdUnitEventListener listener = null;

    // Returns true only on the first successful initialization
    public static boolean init(Activity activity, String mobilecoreKey) {
        try {
            // MobileCore.init and banner support run on every call, but only the first successful
            // pass creates and registers the dispatcher. If init throws, alreadyInitialized stays
            // false, so a later call can try again.
            MobileCore.init(activity, mobilecoreKey, MobileCore.LOG_TYPE.PRODUCTION, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.NATIVE_ADS, MobileCore.AD_UNITS.STICKEEZ);
            MobileCore.setNativeAdsBannerSupport(true);
            if (!alreadyInitialized) {
                alreadyInitialized = true;
                listener = new MobilecoreAdUnitEventListener();
                MobileCore.setAdUnitEventListener(listener);
                return true;

            }
            return false;
        } catch (Exception e) {
            return false;

        }

    }

    public static MobilecoreAdUnitEventListener getListener() {
        return listener;
    }

    /**
     * Replaces the stored dispatcher without registering it with MobileCore; that registration
     * happens in TMEInterstitialMobilecore.resume.
     */
    public static void setListener(MobilecoreAdUnitEventListener listener) {
        TMEMobilecoreInit.listener = listener;
    }
}
