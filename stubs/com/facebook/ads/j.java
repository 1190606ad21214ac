// Stand-in for the Facebook Audience Network SDK (the ad service is not reached): ad settings.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class j {
    static final Set<String> testDevices = new LinkedHashSet<>();

    /** Registers a test device. */
    public static void a(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
