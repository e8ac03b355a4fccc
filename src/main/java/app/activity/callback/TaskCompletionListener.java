/*
 * Reads the downloaded and Completed counters from task.b(), shows each as count | target in
 * TaskActivity's views, and calls requestUser. When both counters equal their targets, it requests
 * a balance increment and reports the task as done. The targets are TaskActivity fields set by
 * TaskLoadListener; if they are still null, parseInt throws.
 */
package app.activity.callback;

import app.util.AppUtils;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.TaskActivity;

public class TaskCompletionListener implements c.e.b.a.l.c_2<c.e.d.f.k>{
    public final TaskActivity activity;

    public TaskCompletionListener(TaskActivity activity)
    {
        this.activity=activity;
    }
  @Override
    public void a(g<k> task) {
        if (task.d()) {
          k document = task.b();
            activity.downloadedCount =Integer.parseInt(String.valueOf(document.a("downloaded")));
            activity.completedCount =Integer.parseInt(String.valueOf(document.a("Completed")));
            TaskActivity.getImpressionView(activity).setText(String.valueOf(activity.completedCount) + " | " + activity.completedTarget);
            TaskActivity.getDownloadValueView(activity).setText(String.valueOf(activity.downloadedCount) + " | " + activity.downloadedTarget);
            TaskActivity.requestUser(activity);
            // Equality, not >=, decides this: 5 of target 5 with 3 of target 3 triggers it, but 6
            // of target 5 does not.
            if (activity.completedCount ==Integer.parseInt(activity.completedTarget) && activity.downloadedCount ==Integer.parseInt(activity.downloadedTarget)) {
                 TaskActivity.requestBalanceIncrement(activity,TaskActivity.getBalance(activity));
                 AppUtils.showMessage(activity, "Task is completed");
                }
            }
        }

}
