// Stand-in for the document database's QuerySnapshot: the rows a query gave.
package c.e.d.f;

import c.e.d.f.b.V;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class F implements Iterable<E> {
    /** The view; b_4.b is the list of rows. */
    public final V b_4;

    public F(List<E> rows) {
        this.b_4 = new V(rows);
    }

    @Override
    public Iterator<E> iterator() {
        return b_4.b.iterator();
    }

    /** Each row made into a T (see k.a(Class)). */
    public <T> List<T> a(Class<T> type) {
        List<T> objects = new ArrayList<>();
        for (E row : b_4.b) {
            objects.add(row.a(type));
        }
        return objects;
    }
}
