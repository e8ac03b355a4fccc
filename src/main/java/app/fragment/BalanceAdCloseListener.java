/*
 * Ad listener for BalanceFragment whose d() callback checks the fragment's current interstitial
 * with a() and, only when that is true, calls c() on its inner a field.
 */
package app.fragment;

import c.e.b.a.a.b_2;
import c.e.b.a.a.h_2;

public class BalanceAdCloseListener extends b_2 {

    public final BalanceFragment owner;

    public BalanceAdCloseListener(BalanceFragment owner)
    {
        this.owner = owner;
    }

    @Override
    public void d() {
        // The ad is read from the fragment when the callback fires, so it is whichever one the
        // fragment created last.
        h_2 interstitialAd = owner.interstitialAd;

        if (interstitialAd.a()) {
            interstitialAd.a.c();
        }
    }
}
