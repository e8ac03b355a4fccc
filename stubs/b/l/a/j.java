// Stand-in for the support library's fragment manager: hands on to the framework's.
package b.l.a;

import android.app.FragmentManager;

public class j {
    private final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public a_2 a() {
        return new a_2(manager.beginTransaction());
    }
}
