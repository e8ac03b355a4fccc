/*
 * Parses the view and download values of task.b() as ints and sets them as TimerActivity's view
 * and download targets, only when task.d() is true.
 */
package app.activity.callback;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.TimerActivity;

public class TimerStatsListener implements c.e.b.a.l.c_2<c.e.d.f.k> {
    public final TimerActivity activity;

    public TimerStatsListener(TimerActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<k> task) {
        if (task.d()) {
            TimerActivity.setViewTarget(activity, Integer.parseInt(String.valueOf(task.b().a("view"))));
            TimerActivity.setDownloadTarget(activity, Integer.parseInt(String.valueOf(task.b().a("download"))));
        }

    }
}
