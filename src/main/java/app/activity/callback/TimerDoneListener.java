/*
 * When task.d() is true, calls TimerActivity.updateCompleted and then shows a Good Job message;
 * when it is false, nothing happens and no error is shown.
 */
package app.activity.callback;

import app.util.AppUtils;

import c.e.b.a.l.g;

import com.dorbenor.earn.work.app.activity.TimerActivity;

public class TimerDoneListener implements c.e.b.a.l.c_2<Void> {
    public final TimerActivity activity;

    public TimerDoneListener(TimerActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<Void> task) {
        if (task.d()) {
            TimerActivity.updateCompleted(activity);
            AppUtils.showMessage(activity,"Good Job");
        }
    }
}
