/*
 * Completion callback for TimerActivity: only when d() on the finished task returns true does it
 * pass the activity and the text "Good Job" to O.a.
 */
package app.activity.callback;

import b.s.O;

import c.e.b.a.l.c_2;
import c.e.b.a.l.g;

import com.dorbenor.earn.work.app.activity.TimerActivity;

public class GoodJobListener implements c_2<Void>
{

    public final TimerActivity activity;

    public GoodJobListener(TimerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(g<Void> task) {
        if (task.d())
            O.a(activity, "Good Job");
    }
}
