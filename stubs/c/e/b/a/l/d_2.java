// Stand-in for the task library's OnFailureListener.
package c.e.b.a.l;

public interface d_2 {
    void a(Exception e);
}
