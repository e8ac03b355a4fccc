// Stand-in for the document database's field path: the name of a field in a document.
package c.e.d.f.d;

import c.e.d.f.k;

public final class j {
    /** The name that stands for a document's id rather than one of its fields. */
    private static final String KEY_FIELD_NAME = "__name__";

    private final String text;

    public j(String text) {
        this.text = text;
    }

    /** Whether this is the document-id key field. */
    public boolean q() {
        return KEY_FIELD_NAME.equals(text);
    }

    /** The field's name. */
    public String c() {
        return text;
    }

    /** This field's value in the document: its id for the key field, else the stored value or null. */
    public Object valueIn(k document) {
        // A dotted name is looked up here as one top-level key, not as a path into nested maps.
        return q() ? document.b_4.c_4.m() : document.a(text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && ((j) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
