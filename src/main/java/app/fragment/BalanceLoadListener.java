/*
 * Receives the balance lookup for BalanceFragment: when d() on the task and a() on the document
 * are both true, the "balance" value is turned into an int and written to the fragment's balance
 * view. When d() is false the exception from the task's a() is logged and the view is left
 * unchanged.
 */
package app.fragment;

import android.util.Log;

import c.e.b.a.l.c_2;
import c.e.b.a.l.g;
import c.e.d.f.k;

public class BalanceLoadListener implements c_2<k> {

    public final BalanceFragment fragment;

    public BalanceLoadListener(BalanceFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void a(g<k> task) {
        if (task.d()) {
            k document = task.b();

            if (document.a()) {
                // Going through String.valueOf means a stored 150 becomes "150" and then 150,
                // while a fractional value like 150.5 or a missing field (text "null") throws
                // NumberFormatException.
                int balance = Integer.parseInt(String.valueOf(document.a("balance")));
                String balanceStr = String.valueOf(balance);

                BalanceFragment.getBalanceView(fragment).setText(balanceStr);
            }
        } else {
            Log.d("Constraints", "get failed with ", task.a());
        }
    }
}
