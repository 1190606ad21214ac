// Stand-in for the Mobilecore SDK (the ad service is not reached): the answer to a shown
// interstitial, which only a person gives.
package com.ironsource.mobilcore;

public interface CallbackResponse {
    /** The project's code names no type. */
    enum TYPE { }

    void onConfirmation(MobileCore.AD_UNIT_TRIGGER trigger, TYPE type);
}
