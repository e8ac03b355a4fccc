/*
 * Ad callback for PaymentActivity that reacts only to errors, showing the error message as a long
 * toast; load, click and impression events are accepted and ignored.
 */
package app.activity.callback;

import android.widget.Toast;

import com.dorbenor.earn.work.app.activity.PaymentActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class PaymentAdListener implements AdListener {
    public final PaymentActivity activity;

    public PaymentAdListener(PaymentActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) { }


}
