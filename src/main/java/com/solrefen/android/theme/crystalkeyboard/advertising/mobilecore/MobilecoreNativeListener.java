/*
 * Turns raw MobileCore native ad events into two callbacks: AD_UNIT_READY calls onAdLoaded and
 * AD_UNIT_LOAD_ERROR calls onAdFailed, each receiving the triggers unchanged, while any other
 * event type is ignored.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

import com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE;
import com.ironsource.mobilcore.MobileCore;

public abstract class MobilecoreNativeListener {


    public void onAdUnitEvent(EVENT_TYPE event_type, MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers) {

        if (event_type == EVENT_TYPE.AD_UNIT_READY) {
            onAdLoaded(ad_unit_triggers);
        } else if (event_type == EVENT_TYPE.AD_UNIT_LOAD_ERROR) {
            onAdFailed(ad_unit_triggers);
        }
    }

    public abstract void onAdLoaded(MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers);

    public abstract void onAdFailed(MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers);
}
