/*
 * Dismisses HomeActivity's progress dialog on every outcome and, when task.d() is true, greets the
 * user with a Welcome message; the false case is silent.
 */
package app.activity.callback;

import app.util.AppUtils;

import c.e.b.a.l.g;

import com.dorbenor.earn.work.app.activity.HomeActivity;

public class WelcomeListener implements c.e.b.a.l.c_2<Void> {
    public final HomeActivity activity;

    public WelcomeListener(HomeActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<Void> task) {

        HomeActivity.getProgressDialog(activity).dismiss();
                    if (task.d()) {
                        AppUtils.showMessage(activity, "Welcome");
                    }
                }

}
