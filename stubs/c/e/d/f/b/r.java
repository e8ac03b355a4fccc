// Stand-in for the document database's field filter: compares one field with a value.
package c.e.d.f.b;

import c.e.d.f.d.b.e_2;
import c.e.d.f.d.j;
import c.e.d.f.k;

public final class r extends s {
    /** The operator. */
    public final s.a_2 a;
    /** The field compared. */
    public final j c_4;
    private final e_2 value;

    private r(j field, s.a_2 operator, e_2 value) {
        this.c_4 = field;
        this.a = operator;
        this.value = value;
    }

    public static r a(j field, s.a_2 operator, e_2 value) {
        return new r(field, operator, value);
    }

    /** Whether the operator is <, <=, > or >=. */
    public boolean b() {
        return a == s.a_2.LESS_THAN || a == s.a_2.LESS_THAN_OR_EQUAL
                || a == s.a_2.GREATER_THAN || a == s.a_2.GREATER_THAN_OR_EQUAL;
    }

    /** Whether the document's field equals the value; the app filters with EQUAL alone. */
    @Override
    public boolean matches(k document) {
        if (a != s.a_2.EQUAL) {
            throw new UnsupportedOperationException("Only EQUAL filters are kept here, not " + a.j);
        }
        Object actual = c_4.valueIn(document);
        return actual != null && e_2.same(actual, value.value());
    }
}
