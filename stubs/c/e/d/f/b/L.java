// Stand-in for the document database's query order-by: a field and a direction.
package c.e.d.f.b;

import c.e.d.f.D;
import c.e.d.f.d.j;

public final class L {
    /** The direction. */
    public final D.a_2 a;
    /** The field ordered by. */
    public final j b;

    public L(j field, D.a_2 direction) {
        this.b = field;
        this.a = direction;
    }
}
