// Stand-in for the document database's query filter base, with its operators.
package c.e.d.f.b;

import c.e.d.f.k;

public abstract class s {
    /** A filter operator; j is its text. */
    public enum a_2 {
        LESS_THAN("<"),
        LESS_THAN_OR_EQUAL("<="),
        EQUAL("=="),
        GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="),
        ARRAY_CONTAINS("array-contains"),
        ARRAY_CONTAINS_ANY("array-contains-any"),
        IN("in");

        public final String j;

        a_2(String text) {
            this.j = text;
        }
    }

    /** Whether the document passes this filter. */
    public abstract boolean matches(k document);
}
