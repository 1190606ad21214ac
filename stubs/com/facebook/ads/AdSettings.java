// Stand-in for the Facebook Audience Network SDK (the ad service is not reached): ad settings.
package com.facebook.ads;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdSettings {
    static final Set<String> testDevices = new LinkedHashSet<>();

    public static void addTestDevice(String deviceHash) {
        testDevices.add(deviceHash);
    }
}
