// Stand-in for the AdMob SDK (the ad service is not reached): an ad request.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    final List<String> testDevices;

    d_2(List<String> testDevices) {
        this.testDevices = new ArrayList<>(testDevices);
    }
}
