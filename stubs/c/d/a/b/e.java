// Stand-in for the list binding's FirestoreRecyclerAdapter: a list adapter over a live query.
package c.d.a.b;

import androidx.recyclerview.widget.RecyclerView;

public abstract class e<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final d_2<T> snapshots;

    public e(f<T> options) {
        this.snapshots = options.snapshots;
    }

    /** Loads the query now and after each write to its collection, on the main looper, and redraws. */
    public void startListening() {
        // Every reload redraws all rows here; the library's adapter notifies only the rows that
        // were added, changed, moved or removed.
        snapshots.startListening(this::notifyDataSetChanged);
    }

    public void stopListening() {
        snapshots.stopListening();
    }

    /** The snapshots shown. */
    public d_2<T> e() {
        return snapshots;
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
