// Stand-in for the list binding's FirestoreArray: the snapshots of a query, reloaded while listening.
package c.d.a.b;

import android.os.Handler;
import android.os.Looper;

import c.e.d.f.D;
import c.e.d.f.k;
import c.e.d.f.y;

import java.util.ArrayList;
import java.util.List;

public class d_2<T> {
    private final D query;
    private final c_2<T> parser;
    private List<k> snapshots = new ArrayList<>();
    private Runnable listener;

    /**
     * metadataChanges is dropped here; the library's array hands it to the query's snapshot
     * listener.
     */
    public d_2(D query, y metadataChanges, c_2<T> parser) {
        this.query = query;
        this.parser = parser;
    }

    /** The snapshot at the index. */
    public k f(int index) {
        return snapshots.get(index);
    }

    /** The object at the index, made by the parser. */
    public T get(int index) {
        return parser.a(snapshots.get(index));
    }

    public int size() {
        return snapshots.size();
    }

    /** Loads the query on the main looper now and after each write to its collection, then runs onChange. */
    void startListening(final Runnable onChange) {
        if (listener != null) {
            return;
        }
        listener = new Runnable() {
            @Override
            public void run() {
                if (listener != this) {
                    return; // stopped since this was posted
                }
                // The query's task is complete when made, so its result is there at once.
                snapshots = new ArrayList<k>(query.a().b().b_4.b);
                onChange.run();
            }
        };
        query.listen(listener);
        new Handler(Looper.getMainLooper()).post(listener);
    }

    void stopListening() {
        if (listener != null) {
            query.unlisten(listener);
            listener = null;
        }
    }
}
