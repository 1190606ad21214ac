// Stand-in for the AdMob SDK (the ad service is not reached): the ad request's builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    private final List<String> testDevices = new ArrayList<>();

    /** Adds a test device. */
    public f_2 b(String testDevice) {
        testDevices.add(testDevice);
        return this;
    }

    /** Builds the request. */
    public d_2 a() {
        return new d_2(testDevices);
    }
}
