// Stand-in for the AdMob SDK (the ad service is not reached): an ad request and its builder.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    final List<String> testDevices;

    AdRequest(List<String> testDevices) {
        this.testDevices = new ArrayList<>(testDevices);
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(testDevices);
        }
    }
}
