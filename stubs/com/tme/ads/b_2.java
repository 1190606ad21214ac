// Stand-in for the t-me ads SDK (the ad service is not reached): its native interstitial, which
// answers through the Facebook listener as the Facebook interstitial does.
package com.tme.ads;

import android.app.Activity;

import com.facebook.ads.o;

public class b_2 extends o {
    public b_2(Activity activity, String placementId) {
        super(activity, placementId);
    }

    /** Shows the loaded ad. */
    @Override
    public void b() {
        super.c();
    }

    /** Destroys the ad. */
    @Override
    public void c() {
        super.b();
    }
}
