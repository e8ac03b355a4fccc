/*
 * Click handler that dismisses a dialog and then finishes its PaymentActivity, so one tap closes
 * both.
 */
package app.activity.callback;

import android.app.Dialog;
import android.view.View;

import com.dorbenor.earn.work.app.activity.PaymentActivity;

public class DialogExitClickListener implements View.OnClickListener {
    public final PaymentActivity activity;
    public final Dialog dialog;

    public DialogExitClickListener(PaymentActivity activity, Dialog dialog)
    {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismiss comes first so the dialog is gone before the activity's window goes away.
        dialog.dismiss();
        activity.finish();
    }


}
