/*
 * Ad callback for TaskActivity whose only behaviour is a long toast with the error message in
 * onError; loaded, clicked and impression events are ignored.
 */
package app.activity.callback;

import android.widget.Toast;

import com.dorbenor.earn.work.app.activity.TaskActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class TaskAdListener implements AdListener {
    public final TaskActivity activity;

    public TaskAdListener(TaskActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(activity, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onAdClicked(Ad ad) { }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
