/*
 * Walks every item in the iterable result task.b(), copying each item's balance into
 * HomeActivity.balance and calling HomeActivity.addBonus with that item's number.
 */
package app.activity.callback;

import android.util.Log;

import c.e.b.a.l.g;
import c.e.d.f.E;
import c.e.d.f.F;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.HomeActivity;

import java.util.Iterator;

public class PaytmBalanceListener implements c.e.b.a.l.c_2<c.e.d.f.F> {


    public final HomeActivity activity;

    public PaytmBalanceListener(HomeActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<F> task) {
        // The null check also sends a null result to the log branch, so iterator() is never called
        // on null.
        if (task.d()&&task.b()!=null) {
            Iterator<E> it = task.b().iterator();
            while (it.hasNext()) {
                k document = it.next();
                String paytmNumber = document.b("paytm_number");
                // Each pass overwrites balance just before addBonus, so at each call the field
                // holds that item's balance; after the loop it holds the last one.
                activity.balance = Integer.parseInt(document.a("balance").toString());
                HomeActivity.addBonus(activity, paytmNumber);
            }
        }
        else {
            Log.d("HomeActivity", "Error getting documents: ", task.a());
        }
    }
}
