// Stand-in for the document database's DocumentReference: one document, which may not exist yet.
package c.e.d.f;

import c.e.b.a.l.C;
import c.e.d.f.d.g;
import c.e.d.f.d.m;

import java.util.Map;

public class i {
    private final String collection;
    private final String id;
    private final p client;

    i(String collection, String id, p client) {
        this.collection = collection;
        this.id = id;
        this.client = client;
    }

    /** Reads the document; a missing one gives a snapshot whose a() is false. */
    public C<k> a() {
        return new C<>(new k(new g(new m(path())), Store.get(collection, id)), null);
    }

    /** Writes the document, replacing what it had. */
    public C<Void> a(Map<String, Object> data) {
        Store.set(collection, id, data);
        return new C<>(null, null);
    }

    /** Sets one field; the task fails when the document does not exist. */
    public C<Void> a(String field, Object value) {
        if (Store.update(collection, id, field, value)) {
            return new C<>(null, null);
        }
        return new C<>(null, new IllegalStateException("No document to update: " + path()));
    }

    /** The sub-collection of this document. */
    public c_2 a(String collectionName) {
        return client.a(path() + "/" + collectionName);
    }

    private String path() {
        return collection + "/" + id;
    }
}
