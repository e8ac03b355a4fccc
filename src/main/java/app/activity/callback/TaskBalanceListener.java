/*
 * When task.d() is true, parses the balance value of task.b() as an int and stores it in
 * TaskActivity through setBalance.
 */
package app.activity.callback;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.TaskActivity;

public class TaskBalanceListener implements c.e.b.a.l.c_2<c.e.d.f.k> {
    public final TaskActivity activity;

    public TaskBalanceListener(TaskActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void a(g<k> task) {

        if (task.d()) {
            k document = task.b();
            // toString() throws NullPointerException if a("balance") returns null, and parseInt
            // throws on text that is not an integer.
            TaskActivity.setBalance(activity,Integer.parseInt(document.a("balance").toString()));
        
        }
    }

}
