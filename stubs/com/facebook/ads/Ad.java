// Stand-in for the ad network's Ad: what its listeners are told about. Ads are not served here.
package com.facebook.ads;

public interface Ad {
}
