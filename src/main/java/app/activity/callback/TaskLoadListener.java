/*
 * Stores the view and download values of task.b() as text targets on TaskActivity, then calls
 * requestTaskData; the targets are set first so code that reads them afterwards finds them filled.
 */
package app.activity.callback;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.TaskActivity;

public class TaskLoadListener implements c.e.b.a.l.c_2<c.e.d.f.k> {
  public final TaskActivity activity;

  public TaskLoadListener(TaskActivity activity)
  {
    this.activity=activity;
  }
    @Override
    public void a(g<k> task) {
        if (task.d()) {
            k document = task.b();
            activity.completedTarget = document.a("view").toString();
            activity.downloadedTarget = document.a("download").toString();
            TaskActivity.requestTaskData(activity);
        }

    }

}
