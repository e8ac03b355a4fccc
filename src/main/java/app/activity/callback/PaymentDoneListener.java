/*
 * Callback that always dismisses PaymentActivity's loading dialog and, only when task.d() is true,
 * calls PaymentActivity.deductBalance.
 */
package app.activity.callback;

import c.e.b.a.l.g;
import c.e.d.f.i;

import com.dorbenor.earn.work.app.activity.PaymentActivity;

public class PaymentDoneListener implements c.e.b.a.l.c_2<c.e.d.f.i> {
    public final PaymentActivity activity;

    public PaymentDoneListener(PaymentActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<i> task) {
        // Dismissing before the check closes the dialog on both outcomes.
        PaymentActivity.getLoadingDialog(activity).dismiss();
        if (task.d()) {
            PaymentActivity.deductBalance(activity);
        }

    }
}
