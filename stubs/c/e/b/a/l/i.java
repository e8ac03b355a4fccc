// Stand-in for the task library's TaskExecutors: holds the main-thread executor.
package c.e.b.a.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i {
    /** Runs each command later on the main looper. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);

    private i() {
    }
}
