// Stand-in for the Mobilecore SDK (the ad service is not reached). It answers later on the main
// thread, to the event listener set at that time, as the SDK does once the network replies.
package com.ironsource.mobilcore;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class MobileCore {
    public enum AD_UNITS { INTERSTITIAL, NATIVE_ADS, STICKEEZ }

    public enum AD_UNIT_TRIGGER { DEFAULT }

    public enum LOG_TYPE { PRODUCTION }

    private static final Set<AD_UNITS> initialized = EnumSet.noneOf(AD_UNITS.class);
    private static final Set<AD_UNITS> ready = EnumSet.noneOf(AD_UNITS.class);
    private static AdUnitEventListener listener;
    private static boolean nativeAdsBannerSupport;

    public static void init(Activity activity, String key, LOG_TYPE logType, AD_UNITS... units) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("a Mobilecore key is needed");
        }
        initialized.addAll(Arrays.asList(units));
    }

    public static void setNativeAdsBannerSupport(boolean support) {
        nativeAdsBannerSupport = support;
    }

    public static void setAdUnitEventListener(AdUnitEventListener eventListener) {
        listener = eventListener;
    }

    /** Loads a unit: ready for one that init named, a load error otherwise. */
    public static void loadAdUnit(AD_UNITS unit, AD_UNIT_TRIGGER trigger) {
        boolean known = initialized.contains(unit);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (known) {
                ready.add(unit);
            }
            deliver(unit, known ? AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY
                    : AdUnitEventListener.EVENT_TYPE.AD_UNIT_LOAD_ERROR, trigger);
        });
    }

    /** Shows a loaded interstitial, which the person closes at once; without one it does nothing. */
    public static void showInterstitial(Activity activity, AD_UNIT_TRIGGER trigger, CallbackResponse callback) {
        if (!ready.remove(AD_UNITS.INTERSTITIAL)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            deliver(AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_SHOW, trigger);
            deliver(AD_UNITS.INTERSTITIAL, AdUnitEventListener.EVENT_TYPE.AD_UNIT_DISMISSED, trigger);
        });
    }

    private static void deliver(AD_UNITS unit, AdUnitEventListener.EVENT_TYPE event, AD_UNIT_TRIGGER trigger) {
        if (listener != null) {
            listener.onAdUnitEvent(unit, event, trigger);
        }
    }
}
