package com.solrefen.android.theme.crystalkeyboard.advertising.admob;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

/**
 * Each call builds a new request, so nothing carries over between loads.
 */
public class AdmobUtils {

    // Builds an ad request with the two test devices registered
    public static d_2 newReq() {
        return new f_2().b("27C8846738A5CBDD40950A4D08040354").b("6AF94031502E1FE1F36E5C4C8D7652CD").a();
    }
}
