/*
 * Callback that closes PaymentActivity's loading dialog on every outcome and, when task.d() is
 * true, shows a thank-you message and then the activity's save dialog.
 */
package app.activity.callback;

import app.util.AppUtils;

import c.e.b.a.l.g;

import com.dorbenor.earn.work.app.activity.PaymentActivity;

public class PaymentThanksListener implements c.e.b.a.l.c_2<Void> {

    public final PaymentActivity activity;

    public PaymentThanksListener(PaymentActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<Void> task) {
        PaymentActivity.getLoadingDialog(activity).dismiss();
        if (task.d()) {
            AppUtils.showMessage(activity, "Thank Your");
            activity.showSaveDialog();
        }

    }
}
