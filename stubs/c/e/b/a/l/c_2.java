// Stand-in for the task library's OnCompleteListener.
package c.e.b.a.l;

public interface c_2<T> {
    void a(g<T> task);
}
