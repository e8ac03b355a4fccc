/*
 * Drives the interstitial ad on TimerActivity: the moment the ad reports loaded it is shown, and
 * the display, impression and click events are forwarded to TimerActivity's static update methods.
 * Errors and dismissal are only logged, so a failed load leaves the activity's counters untouched.
 */
package app.activity.callback;

import android.util.Log;

import com.dorbenor.earn.work.app.activity.TimerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class TimerInterstitialAdListener implements InterstitialAdListener
{

    public final TimerActivity activity;

    public TimerInterstitialAdListener(TimerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("TimerActivity", "Interstitial ad displayed.");
        TimerActivity.updateWorkCompleted(activity);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("TimerActivity", "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("TimerActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("TimerActivity", "Interstitial ad is loaded and ready to be displayed!");
        // Calls show() on whatever ad TimerActivity.getInterstitialAd returns, so display follows
        // loading with no user action in between.
        TimerActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TimerActivity", "Interstitial ad clicked!");
        // A click is recorded through updateDownloaded, not through updateWorkCompleted like
        // display and impression.
        TimerActivity.updateDownloaded(activity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TimerActivity", "Interstitial ad impression logged!");
        TimerActivity.updateWorkCompleted(activity);
    }
}
