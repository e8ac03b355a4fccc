// Stand-in for the document database's query spec: a collection with its filters and order-bys.
package c.e.d.f.b;

import c.e.d.f.d.j;
import c.e.d.f.d.m;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class M {
    /** The collection's path. */
    public final m f;
    /** The collection group; always null here. */
    public final String g_3;
    /** The filters. */
    public final List<s> e;
    /** The order-bys. */
    public final List<L> c_4;
    /** The limit, or -1 for none. */
    public final long h;
    /** The start bound; unused here. */
    public final Object i;
    /** The end bound; unused here. */
    public final Object j_2;

    public M(m f, String g_3, List<s> e, List<L> c_4, long h, Object i, Object j_2) {
        this.f = f;
        this.g_3 = g_3;
        this.e = Collections.unmodifiableList(new ArrayList<>(e));
        this.c_4 = Collections.unmodifiableList(new ArrayList<>(c_4));
        this.h = h;
        this.i = i;
        this.j_2 = j_2;
    }

    /** The field of the inequality filter, or null when there is none. */
    public j g() {
        for (s filter : e) {
            if (filter instanceof r && ((r) filter).b()) {
                return ((r) filter).c_4;
            }
        }
        return null;
    }

    /** The first order-by field, or null when there is none. */
    public j c() {
        return c_4.isEmpty() ? null : c_4.get(0).b;
    }

    /** The first filter operator that is one of the given ones, or null. */
    public s.a_2 a(List<s.a_2> operators) {
        for (s filter : e) {
            if (filter instanceof r && operators.contains(((r) filter).a)) {
                return ((r) filter).a;
            }
        }
        return null;
    }

    /** Whether this query is for a single document rather than a collection. */
    public boolean i() {
        return f.size() % 2 == 0 && g_3 == null && e.isEmpty();
    }
}
