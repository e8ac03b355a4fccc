// Stand-in for the list binding's FirestoreRecyclerOptions: what an adapter shows.
package c.d.a.b;

public class f<T> {
    final d_2<T> snapshots;

    /** The two other arguments (a lifecycle owner and such) are not used here. */
    public f(d_2<T> snapshots, Object lifecycleOwner, Object unused) {
        this.snapshots = snapshots;
    }
}
