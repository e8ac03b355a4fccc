/*
 * Facebook ads banner listener for TimerActivity: only load errors have a visible effect, a long
 * toast over the activity carrying the error message, while load, click and impression events do
 * nothing.
 */
package app.activity.callback;

import android.widget.Toast;

import com.dorbenor.earn.work.app.activity.TimerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class TimerBannerAdListener implements AdListener
{

    public final TimerActivity activity;

    public TimerBannerAdListener(TimerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(this.activity, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
