// Stand-in for the task library's task implementation: already complete when made; listeners run later on the main looper.
package c.e.b.a.l;

import java.util.concurrent.Executor;

public class C<T> extends g<T> {
    private final T result;
    private final Exception exception;

    /** A complete task: successful when exception is null, failed otherwise. */
    public C(T result, Exception exception) {
        this.result = exception == null ? result : null;
        this.exception = exception;
    }

    @Override
    public boolean d() {
        return exception == null;
    }

    @Override
    public T b() {
        // A failed task gives null here, whereas the library's Task throws when the result of a
        // failed task is read.
        return result;
    }

    @Override
    public Exception a() {
        return exception;
    }

    @Override
    public C<T> a(final c_2<T> listener) {
        i.a.execute(() -> listener.a(this));
        return this;
    }

    @Override
    public C<T> a(final e_2<T> listener) {
        if (d()) {
            i.a.execute(() -> listener.a(result));
        }
        return this;
    }

    /** Adds a listener told the exception, through the executor, when the task failed. */
    public C<T> a(Executor executor, final d_2 listener) {
        if (!d()) {
            executor.execute(() -> listener.a(exception));
        }
        return this;
    }
}
