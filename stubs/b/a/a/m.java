// Stand-in for the support library's activity base: a framework Activity whose l() hands out its fragment manager.
package b.a.a;

import android.app.Activity;

import b.l.a.j;

public class m extends Activity {

    /** The fragment manager of this activity. */
    public j l() {
        return new j(getFragmentManager());
    }
}
