// Stand-in for the document database's view snapshot: the rows a query gave.
package c.e.d.f.b;

import c.e.d.f.E;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class V {
    /** The rows, in query order. */
    public final List<E> b;

    public V(List<E> rows) {
        this.b = Collections.unmodifiableList(new ArrayList<>(rows));
    }
}
