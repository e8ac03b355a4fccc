// Stand-in for the ad network's initializer: nothing to set up, as no ads are served here.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * Empty here; the library sets up its SDK.
     */
    public static void initialize(Context context) {
    }
}
