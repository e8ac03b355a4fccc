// Stand-in for the document database's document key: the full path of one document.
package c.e.d.f.d;

public final class g {
    /** The document's path; its m() is the document id. */
    public final m c_4;

    public g(m path) {
        this.c_4 = path;
    }
}
