/*
 * Completion callback for TaskActivity: only when d() on the task is true, it passes a message
 * built from TaskActivity.getBalance to O.a and then calls TaskActivity.requestWork.
 */
package app.activity.callback;

import b.s.O;

import c.e.b.a.l.c_2;
import c.e.b.a.l.g;

import com.dorbenor.earn.work.app.activity.TaskActivity;

public class TaskNumberListener implements c_2<Void> {

    public final TaskActivity activity;

    public TaskNumberListener(TaskActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void a(g<Void> task) {
        if (task.d()) {
            // The number in the message is whatever getBalance returns for this activity at the
            // moment the callback runs.
            O.a(activity, "It's your task no." + TaskActivity.getBalance(activity));
            TaskActivity.requestWork(activity);
        }
    }
}
