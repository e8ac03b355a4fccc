// Stand-in for the document database's field value: a query value, and how stored values compare.
package c.e.d.f.d.b;

import java.util.Objects;

public class e_2 {
    private final Object value;

    public e_2(Object value) {
        this.value = value;
    }

    /** The plain Java value. */
    public Object value() {
        return value;
    }

    /** Orders values: null, then booleans, then numbers (by numeric value), then strings, then others. */
    public static int compare(Object left, Object right) {
        int byKind = Integer.compare(kind(left), kind(right));
        if (byKind != 0) {
            return byKind;
        }
        if (left instanceof Boolean) {
            return Boolean.compare((Boolean) left, (Boolean) right);
        }
        if (left instanceof Number) {
            Number a = (Number) left;
            Number b = (Number) right;
            if (isIntegral(a) && isIntegral(b)) {
                return Long.compare(a.longValue(), b.longValue());
            }
            return Double.compare(a.doubleValue(), b.doubleValue());
        }
        if (left instanceof String) {
            return ((String) left).compareTo((String) right);
        }
        // Timestamps, arrays, maps and every other kind tie here, but the library orders them;
        // Double.compare also sorts NaN last, where the library sorts it first.
        return 0;
    }

    /** Whether two values are of the same kind (see compare), so an ordering between them means something. */
    public static boolean sameKind(Object left, Object right) {
        return kind(left) == kind(right);
    }

    /** Whether two values are equal; numbers are equal when numerically equal (1 equals 1.0). */
    public static boolean same(Object left, Object right) {
        if (!sameKind(left, right)) {
            return false;
        }
        return kind(left) == OTHER ? Objects.equals(left, right) : compare(left, right) == 0;
    }

    private static final int OTHER = 4;

    private static int kind(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        if (value instanceof String) {
            return 3;
        }
        return OTHER;
    }

    private static boolean isIntegral(Number number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }
}
