/*
 * Titled progress dialog that back presses cannot cancel, so callers must dismiss it.
 */
package app.prefs;

import android.app.ProgressDialog;
import android.content.Context;

import com.dorbenor.earn.work.app.R;

public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
		super(context);
		setTitle(context.getString(R.string.loading));
		setCancelable(false);
	}
}
