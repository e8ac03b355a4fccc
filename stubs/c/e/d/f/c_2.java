// Stand-in for the document database's CollectionReference: a collection, which is also a query over it.
package c.e.d.f;

import c.e.b.a.l.C;
import c.e.d.f.b.M;
import c.e.d.f.d.m;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

public class c_2 extends D {
    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random random = new SecureRandom();

    c_2(m path, p client) {
        super(new M(path, null, new ArrayList<>(), new ArrayList<>(), -1, null, null), client);
    }

    /** The document with the id in this collection. */
    public i a(String id) {
        // Slashes are rejected here, whereas the library accepts a relative path such as
        // doc/sub/doc2 when it ends at a document.
        if (id == null || id.isEmpty() || id.contains("/")) {
            throw new IllegalArgumentException("Invalid document id: '" + id + "'");
        }
        return new i(a.f.text(), id, b_4);
    }

    /** Adds a document with a new id; the task gives its reference. */
    public C<i> b(Map<String, Object> data) {
        StringBuilder id = new StringBuilder();
        for (int count = 0; count < 20; count++) {
            id.append(ID_CHARACTERS.charAt(random.nextInt(ID_CHARACTERS.length())));
        }
        i document = a(id.toString());
        document.a(data);
        return new C<>(document, null);
    }
}
