/*
 * View click handler tied to one Dialog at construction; any click on the view it is attached to
 * dismisses that dialog.
 */
package app.activity.callback;

import android.app.Dialog;
import android.view.View;

import com.dorbenor.earn.work.app.activity.PaymentActivity;

public class DialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener(PaymentActivity activity,Dialog dialog)
    {
    this.dialog=dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
