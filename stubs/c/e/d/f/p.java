// Stand-in for the document database client (FirebaseFirestore): hands out collections of the in-memory store.
package c.e.d.f;

import c.e.d.f.d.m;

public final class p {
    private static final p INSTANCE = new p();

    /** Turns a Java value into a query value. */
    public final o f = new o();

    private p() {
    }

    /** The shared instance. */
    public static p b() {
        return INSTANCE;
    }

    /** The collection at the path, such as "work". */
    public c_2 a(String collectionPath) {
        m path = new m(collectionPath);
        if (path.size() % 2 == 0) {
            throw new IllegalArgumentException("Invalid collection path: '" + collectionPath + "' names a document.");
        }
        return new c_2(path, this);
    }
}
