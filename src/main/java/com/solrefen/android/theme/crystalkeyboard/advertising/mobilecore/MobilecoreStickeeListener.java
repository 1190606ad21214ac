/*
 * Maps MobileCore stickee events onto onAdLoaded for AD_UNIT_READY and onAdFailed for
 * AD_UNIT_LOAD_ERROR. The triggers are dropped, and any other event type is ignored.
 */
package com.solrefen.android.theme.crystalkeyboard.advertising.mobilecore;

import com.ironsource.mobilcore.AdUnitEventListener.EVENT_TYPE;
import com.ironsource.mobilcore.MobileCore;

public abstract class MobilecoreStickeeListener {

    public void onAdUnitEvent(EVENT_TYPE event_type, MobileCore.AD_UNIT_TRIGGER... ad_unit_triggers) {
        if (event_type == EVENT_TYPE.AD_UNIT_READY) {
            onAdLoaded();
        } else if (event_type == EVENT_TYPE.AD_UNIT_LOAD_ERROR) {
            onAdFailed();
        }
    }

    public abstract void onAdLoaded();

    public abstract void onAdFailed();

}
