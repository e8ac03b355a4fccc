// Stand-in for the document database's user data reader: turns a Java value into a query value.
package c.e.d.f;

import c.e.d.f.d.b.e_2;

public final class o {
    o() {
    }

    public e_2 a(Object value) {
        return new e_2(value);
    }
}
