// Stand-in for the support library's fragment transaction: hands on to the framework's.
package b.l.a;

import android.app.FragmentTransaction;

public class a_2 {
    private static final int OP_REPLACE = 2;
    private final FragmentTransaction transaction;

    public a_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds an operation; 2 replaces what the container shows. */
    public void a(int containerId, h fragment, String tag, int op) {
        if (op != OP_REPLACE) {
            throw new IllegalArgumentException("Unsupported operation " + op);
        }
        transaction.replace(containerId, fragment, tag);
    }

    /** Commits. */
    public int a() {
        return transaction.commit();
    }
}
