// Stand-in for the list binding's ClassSnapshotParser: turns a document snapshot into an object of a class.
package c.d.a.b;

import c.e.d.f.k;

public class c_2<T> {
    private final Class<T> type;

    public c_2(Class<T> type) {
        this.type = type;
    }

    public T a(k snapshot) {
        return snapshot.a(type);
    }
}
