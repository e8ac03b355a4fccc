// Stand-in for the document database's field filter: compares one field with a value.
package c.e.d.f.b;

import c.e.d.f.d.b.e_2;
import c.e.d.f.d.j;
import c.e.d.f.k;

import java.util.List;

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

    @Override
    public boolean matches(k document) {
        Object actual = c_4.valueIn(document);
        Object expected = value.value();
        if (actual == null) {
            return false;
        }
        switch (a) {
            case EQUAL:
                return e_2.same(actual, expected);
            case LESS_THAN:
                return e_2.sameKind(actual, expected) && e_2.compare(actual, expected) < 0;
            case LESS_THAN_OR_EQUAL:
                return e_2.sameKind(actual, expected) && e_2.compare(actual, expected) <= 0;
            case GREATER_THAN:
                return e_2.sameKind(actual, expected) && e_2.compare(actual, expected) > 0;
            case GREATER_THAN_OR_EQUAL:
                return e_2.sameKind(actual, expected) && e_2.compare(actual, expected) >= 0;
            case ARRAY_CONTAINS:
                return actual instanceof List && containsSame((List<?>) actual, expected);
            case ARRAY_CONTAINS_ANY:
                if (actual instanceof List && expected instanceof List) {
                    for (Object candidate : (List<?>) expected) {
                        if (containsSame((List<?>) actual, candidate)) {
                            return true;
                        }
                    }
                }
                return false;
            case IN:
                return expected instanceof List && containsSame((List<?>) expected, actual);
            default:
                return false;
        }
    }

    private static boolean containsSame(List<?> values, Object wanted) {
        for (Object candidate : values) {
            if (e_2.same(candidate, wanted)) {
                return true;
            }
        }
        return false;
    }
}
