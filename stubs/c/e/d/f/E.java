// Stand-in for the document database's QueryDocumentSnapshot: one row of a query result.
package c.e.d.f;

import c.e.d.f.d.g;

import java.util.Map;

public class E extends k {
    public E(g key, Map<String, Object> data) {
        super(key, data);
    }
}
