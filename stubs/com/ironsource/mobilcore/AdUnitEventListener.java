// Stand-in for the Mobilecore SDK (the ad service is not reached): the ad unit event listener.
package com.ironsource.mobilcore;

public interface AdUnitEventListener {
    enum EVENT_TYPE { AD_UNIT_READY, AD_UNIT_LOAD_ERROR, AD_UNIT_SHOW, AD_UNIT_DISMISSED }

    void onAdUnitEvent(MobileCore.AD_UNITS unit, EVENT_TYPE event, MobileCore.AD_UNIT_TRIGGER... triggers);
}
