/*
 * Dialog button callback that calls finishAffinity() on HomeActivity, closing it and the
 * activities below it that share its affinity.
 */
package app.activity.callback;

import android.content.DialogInterface;

import com.dorbenor.earn.work.app.activity.HomeActivity;

public class FinishAffinityListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    public FinishAffinityListener(HomeActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();

    }
}
