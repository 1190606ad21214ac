package com.solrefen.android.theme.crystalkeyboard.advertising.admob;

import com.google.android.gms.ads.AdRequest;

/**
 * Each call builds a new request, so nothing carries over between loads.
 */
public class AdmobUtils {

    // Builds an ad request with the two test devices registered
    public static AdRequest newReq() {
        return new AdRequest.Builder().addTestDevice("27C8846738A5CBDD40950A4D08040354").addTestDevice("6AF94031502E1FE1F36E5C4C8D7652CD").build();
    }
}
