/*
 * Turns the SDK's ad-unit events into four abstract calls for a subclass to implement: ready
 * becomes onAdLoaded, a load error becomes onAdFailed, and show and dismiss become
 * onInterstitialDisplayed and onInterstitialDismissed. Any other event type is ignored.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

import com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE;
import com.ironsource.mobilcore.MobileCore;

public abstract class MobilecoreInterstitialListener {

    /**
     * Turns each interstitial event into the matching call; triggers are not passed on.
     */
    public void onAdUnitEvent(EVENT_TYPE event_type, MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers) {
        if (event_type == EVENT_TYPE.AD_UNIT_READY) {
            onAdLoaded();
        } else if (event_type == EVENT_TYPE.AD_UNIT_LOAD_ERROR) {
            onAdFailed();
        } else if (event_type == EVENT_TYPE.AD_UNIT_SHOW) {
            onInterstitialDisplayed();
        } else if (event_type == EVENT_TYPE.AD_UNIT_DISMISSED) {
            onInterstitialDismissed();
        }
    }

    public abstract void onAdLoaded();

    public abstract void onAdFailed();

    public abstract void onInterstitialDisplayed();

    public abstract void onInterstitialDismissed();
}
