// Stand-in for the task library's OnSuccessListener.
package c.e.b.a.l;

public interface e_2<T> {
    void a(T result);
}
