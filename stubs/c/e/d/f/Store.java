// Stand-in for the document database's backend: the documents of the process, kept in memory.
package c.e.d.f;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Collections by path ("user_data", "user_data/123/data"), each a map of document id to data. */
final class Store {
    private static final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private static final Map<String, List<Runnable>> listeners = new HashMap<>();

    private Store() {
    }

    /** A copy of the document's data, or null when there is no such document. */
    static synchronized Map<String, Object> get(String collection, String id) {
        Map<String, Object> data = documentsOf(collection).get(id);
        return data == null ? null : new HashMap<>(data);
    }

    /** Copies of the collection's documents, ordered by id. */
    static synchronized TreeMap<String, Map<String, Object>> documents(String collection) {
        TreeMap<String, Map<String, Object>> copy = new TreeMap<>();
        for (Map.Entry<String, Map<String, Object>> document : documentsOf(collection).entrySet()) {
            copy.put(document.getKey(), new HashMap<>(document.getValue()));
        }
        return copy;
    }

    /** Writes the document, replacing any data it had. */
    static synchronized void set(String collection, String id, Map<String, Object> data) {
        // Values are kept as given, so an int reads back as Integer; the database stores whole
        // numbers as 64-bit and gives Long back.
        documentsOf(collection).put(id, new HashMap<>(data));
        changed(collection);
    }

    /** Sets one field of an existing document; false when there is no such document. */
    static synchronized boolean update(String collection, String id, String field, Object value) {
        Map<String, Object> data = documentsOf(collection).get(id);
        if (data == null) {
            return false;
        }
        // A dotted field name is stored as one top-level key here; the database's update reads the
        // dots as a path into nested maps.
        data.put(field, value);
        changed(collection);
        return true;
    }

    /** Runs the listener on the main looper after each write to a document of the collection. */
    static synchronized void listen(String collection, Runnable listener) {
        listeners.computeIfAbsent(collection, key -> new ArrayList<>()).add(listener);
    }

    static synchronized void unlisten(String collection, Runnable listener) {
        List<Runnable> list = listeners.get(collection);
        if (list != null) {
            list.remove(listener);
        }
    }

    private static TreeMap<String, Map<String, Object>> documentsOf(String collection) {
        return collections.computeIfAbsent(collection, key -> new TreeMap<>());
    }

    private static void changed(String collection) {
        List<Runnable> list = listeners.get(collection);
        if (list == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (Runnable listener : new ArrayList<>(list)) {
            main.post(listener);
        }
    }
}
