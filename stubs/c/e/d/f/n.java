// Stand-in for the document database's public FieldPath.
package c.e.d.f;

import c.e.d.f.d.j;

public final class n {
    /** The field path as the query core uses it. */
    public final j b_4;

    private n(j path) {
        this.b_4 = path;
    }

    /** The path of a top-level field. */
    public static n a(String field) {
        if (field == null || field.isEmpty()) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        return new n(new j(field));
    }
}
