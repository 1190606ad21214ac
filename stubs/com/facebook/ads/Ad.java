// Stand-in for the Facebook Audience Network SDK (the ad service is not reached): an ad.
package com.facebook.ads;

public interface Ad {
}
