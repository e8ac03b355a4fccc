// Stand-in for the task library's Task: the result of an asynchronous call, with its listeners.
package c.e.b.a.l;

public abstract class g<T> {
    /** Whether the task succeeded. */
    public abstract boolean d();

    /** The result; null when the task failed. */
    public abstract T b();

    /** The exception of a failed task; null when it succeeded. */
    public abstract Exception a();

    /** Adds a listener told when the task is complete, whatever its outcome. */
    public abstract g<T> a(c_2<T> listener);

    /** Adds a listener told the result when the task succeeded. */
    public abstract g<T> a(e_2<T> listener);
}
