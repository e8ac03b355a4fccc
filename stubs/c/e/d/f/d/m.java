// Stand-in for the document database's resource path: a slash-separated path of collections and documents.
package c.e.d.f.d;

public final class m {
    private final String text;
    private final String[] segments;

    public m(String text) {
        if (text == null || text.isEmpty() || text.startsWith("/") || text.endsWith("/") || text.contains("//")) {
            throw new IllegalArgumentException("Invalid path: '" + text + "'");
        }
        this.text = text;
        this.segments = text.split("/");
    }

    /** The last segment: a document's id or a collection's name. */
    public String m() {
        return segments[segments.length - 1];
    }

    /** How many segments the path has. */
    public int size() {
        return segments.length;
    }

    /** The path as "collection/document/collection...". */
    public String text() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
