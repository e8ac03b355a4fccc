// Stand-in for the document database's Query: a collection's documents, filtered and ordered.
package c.e.d.f;

import c.e.b.a.l.C;
import c.e.d.f.b.L;
import c.e.d.f.b.M;
import c.e.d.f.b.s;
import c.e.d.f.d.b.e_2;
import c.e.d.f.d.g;
import c.e.d.f.d.j;
import c.e.d.f.d.m;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class D {
    /** An order-by direction. */
    public enum a_2 {
        ASCENDING,
        DESCENDING
    }

    /** The query spec. */
    public final M a;
    /** The client. */
    public final p b_4;

    public D(M a, p b_4) {
        this.a = a;
        this.b_4 = b_4;
    }

    /** This query also ordered by the field; numbers compare as numbers. */
    public D a(String field, a_2 direction) {
        if (field == null || direction == null) {
            throw new NullPointerException("Provided field path and direction must not be null.");
        }
        j path = n.a(field).b_4;
        j inequality = a.g();
        if (a.c_4.isEmpty() && inequality != null) {
            a(path, inequality);
        }
        List<L> orderBys = new ArrayList<>(a.c_4);
        orderBys.add(new L(path, direction));
        return new D(new M(a.f, a.g_3, a.e, orderBys, a.h, a.i, a.j_2), b_4);
    }

    /** Runs the query now; the task gives the matching documents. */
    public C<F> a() {
        String collection = a.f.text();
        List<E> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : Store.documents(collection).entrySet()) {
            E row = new E(new g(new m(collection + "/" + document.getKey())), document.getValue());
            if (matches(row)) {
                rows.add(row);
            }
        }
        for (L orderBy : a.c_4) {
            // As in the real database, a document without the order-by field is left out.
            rows.removeIf(row -> orderBy.b.valueIn(row) == null);
        }
        rows.sort(order());
        if (a.h >= 0 && rows.size() > a.h) {
            rows = new ArrayList<>(rows.subList(0, (int) a.h));
        }
        // The task is already complete when returned; a real query's task completes later, once
        // the read finishes.
        return new C<>(new F(rows), null);
    }

    /** Checks that the value of an IN or ARRAY_CONTAINS_ANY filter is a non-empty list. */
    public void a(Object value, s.a_2 operator) {
        if (!(value instanceof List) || ((List<?>) value).isEmpty()) {
            throw new IllegalArgumentException("Invalid Query. A non-empty list is required for '" + operator.j + "' filters.");
        }
    }

    /** The query value of a document id, for a filter on the document-id key field. */
    public e_2 a(Object documentId) {
        if (!(documentId instanceof String)) {
            throw new IllegalArgumentException("Invalid query. A filter on the document id needs a String, but it got: " + documentId);
        }
        String id = (String) documentId;
        if (id.isEmpty() || id.contains("/")) {
            throw new IllegalArgumentException("Invalid query. '" + id + "' is not a valid document id.");
        }
        return new e_2(id);
    }

    /** Checks that the first order-by is on the field of the inequality filter. */
    public void a(j orderBy, j inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException(String.format(
                    "Invalid query. The inequality filter is on '%s', so the first orderBy() must be on it too, but it is on '%s'.",
                    inequality.c(), orderBy.c()));
        }
    }

    /** Runs the listener on the main looper after each write to a document of this query's collection. */
    public void listen(Runnable listener) {
        // Every write to the collection fires the listener here, even one that leaves this query's
        // result unchanged. A real snapshot listener fires only when the result changes, or its
        // metadata when that is asked for.
        Store.listen(a.f.text(), listener);
    }

    /** Stops running the listener. */
    public void unlisten(Runnable listener) {
        Store.unlisten(a.f.text(), listener);
    }

    private boolean matches(k document) {
        for (s filter : a.e) {
            if (!filter.matches(document)) {
                return false;
            }
        }
        return true;
    }

    private Comparator<k> order() {
        return (left, right) -> {
            for (L orderBy : a.c_4) {
                int result = e_2.compare(orderBy.b.valueIn(left), orderBy.b.valueIn(right));
                if (result != 0) {
                    return orderBy.a == a_2.DESCENDING ? -result : result;
                }
            }
            // Ties keep ascending id order, since rows arrive sorted by id and List.sort is
            // stable. The database also breaks ties by id, but in descending order when the last
            // orderBy is descending.
            return 0;
        };
    }
}
