/*
 * Reads the isRefer value from task.b() into HomeActivity's referred flag and, when that flag is
 * true, calls HomeActivity.loadUserData.
 */
package app.activity.callback;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.HomeActivity;

public class ReferCheckListener implements c.e.b.a.l.c_2<c.e.d.f.k> {
    public final HomeActivity activity;

    public ReferCheckListener(HomeActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<k> task) {
        if (task.d()) {
            // parseBoolean gives true only for the text true, in any letter case; any other text
            // gives false.
            HomeActivity.setReferred(activity, Boolean.parseBoolean(task.b().a("isRefer").toString()));
            System.out.println("Your are refer" + HomeActivity.isReferred(activity));
            if (HomeActivity.isReferred(activity)) {
                HomeActivity.loadUserData(activity);
            }
        }
    }

}
