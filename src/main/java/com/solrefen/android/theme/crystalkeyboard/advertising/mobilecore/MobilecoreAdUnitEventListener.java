/*
 * Fans out the single MobileCore ad unit event stream to three optional per-unit listeners: one
 * for interstitial, one for native and one for stickee units. Listeners can be swapped through the
 * setters at any time, and an event goes to whichever listener is set when it arrives.
 * TMEMobilecoreInit creates one shared instance, and TMEInterstitialMobilecore plugs its
 * interstitial listener into it.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE;
import com.ironsource.mobilcore.MobileCore;
import com.ironsource.mobilcore.MobileCore.AD_UNITS;

public class MobilecoreAdUnitEventListener implements AdUnitEventListener {
    private MobilecoreInterstitialListener interstitialListener;
    private MobilecoreNativeListener nativeListener;
    private MobilecoreStickeeListener stickeeListener;

    public MobilecoreInterstitialListener getInterstitialListener() {
        return interstitialListener;
    }

    public void setInterstitialListener(MobilecoreInterstitialListener interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    public MobilecoreNativeListener getNativeListener() {
        return nativeListener;
    }

    public void setNativeListener(MobilecoreNativeListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    public MobilecoreStickeeListener getStickeeListener() {
        return stickeeListener;
    }

    public void setStickeeListener(MobilecoreStickeeListener stickeeListener) {
        this.stickeeListener = stickeeListener;
    }

    // Dispatches each event to the listener registered for its ad unit
    @Override
    public void onAdUnitEvent(AD_UNITS unitType, EVENT_TYPE eventType, MobileCore.AD_UNIT_TRIGGER... args) {
        // When no listener is set for a unit type, its event is dropped, and unit types other than
        // these three are ignored. The trigger arguments are passed on exactly as received.
        if (unitType == MobileCore.AD_UNITS.INTERSTITIAL) {
            if (interstitialListener != null) {
                interstitialListener.onAdUnitEvent(eventType, args);
            }
        } else if (unitType == MobileCore.AD_UNITS.NATIVE_ADS) {
            if (nativeListener != null) {
                nativeListener.onAdUnitEvent(eventType, args);
            }
        } else if (unitType == MobileCore.AD_UNITS.STICKEEZ) {
            if (stickeeListener != null) {
                stickeeListener.onAdUnitEvent(eventType, args);
            }
        }
    }
}
