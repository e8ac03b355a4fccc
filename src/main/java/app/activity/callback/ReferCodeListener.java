/*
 * Dismisses HomeActivity's progress dialog, then, when task.d() and a() on the result are both
 * true, stores refer_from_code in activity.referFromCode and passes it to
 * HomeActivity.addWhereFilter.
 */
package app.activity.callback;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.HomeActivity;

public class ReferCodeListener implements c.e.b.a.l.c_2<c.e.d.f.k> {
    public final HomeActivity activity;

    public ReferCodeListener(HomeActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<k> task) {
        HomeActivity.getProgressDialog(activity).dismiss();
        if (task.d()) {
                      k document = task.b();
                       if (document.a()) {
                                // The field is set before the call, so the activity and the filter
                                // hold the same code.
                                activity.referFromCode = document.b("refer_from_code");
                              HomeActivity.addWhereFilter(activity,activity.referFromCode);

                        }
                    }
    }
}
