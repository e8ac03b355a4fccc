// Stand-in for the second ad network's listener; d() is told when an ad has loaded.
package c.e.b.a.a;

public abstract class b_2 {

    public void d() {
    }
}
