/*
 * Reads a balance value from task.b(), stores it in PaymentActivity, and shows it in the
 * activity's balance text view.
 */
package app.activity.callback;

import android.util.Log;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.PaymentActivity;

public class PaymentBalanceListener implements c.e.b.a.l.c_2<c.e.d.f.k> {
    public final PaymentActivity activity;

    public PaymentBalanceListener(PaymentActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<k> task) {
        if (task.d()) {
            if (task.b().a()) {
                // String.valueOf then parseInt accepts any type from a("balance") whose text is a
                // plain integer; a null becomes "null" and throws NumberFormatException.
                PaymentActivity.setBalance(activity,Integer.parseInt(String.valueOf(task.b().a("balance"))));
                PaymentActivity.getUserBalance(activity).setText(String.valueOf(PaymentActivity.getBalance(activity)));
                                      }
                              }
                             else {
                // Only the case where d() is false is logged; when a() on the result is false,
                // nothing happens.
                Log.d("Constraints", "get failed with ", task.a());
            }


    }
}
