/*
 * Ad listener for ShareFragment whose d() callback checks the fragment's interstitial with a()
 * and, only when that is true, calls c() on its inner a field.
 */
package app.fragment;

import c.e.b.a.a.b_2;
import c.e.b.a.a.h_2;

public class ShareAdCloseListener extends b_2 {

    public final ShareFragment owner;

    public ShareAdCloseListener(ShareFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void d() {
        // The ad is read from the fragment at callback time, so it is the one created in the
        // latest onCreateView.
        h_2 interstitialAd = this.owner.interstitialAd;

        if (interstitialAd.a())
            interstitialAd.a.c();
    }
}
