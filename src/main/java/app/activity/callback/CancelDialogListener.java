/*
 * Dialog button callback that cancels the dialog it belongs to when clicked, whatever button index
 * it receives.
 */
package app.activity.callback;

import android.content.DialogInterface;

import com.dorbenor.earn.work.app.activity.HomeActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public CancelDialogListener(HomeActivity activity)
    {

    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }

}
