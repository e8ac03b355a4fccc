/*
 * Click handler for a WorkAdapter row: it reads the holder's position with c(), and when that is a
 * real position and the adapter has an item listener, fetches the item with e().f(position) and
 * hands it and the position to onItemClick.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.e.d.f.k;

import com.dorbenor.earn.work.app.adapter.WorkAdapter;

public class WorkItemClickListener implements View.OnClickListener {

    public final WorkAdapter.WorkViewHolder holder;

    public WorkItemClickListener(WorkAdapter.WorkViewHolder holder, WorkAdapter adapter)
    {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.c();

        // Skipping NO_POSITION means f is never called with -1 when the click has no valid row.
        if (position != RecyclerView.NO_POSITION)
        {
            WorkAdapter.OnItemClickListener listener = this.holder.adapter.onItemClickListener;

            if (listener != null)
            {
                k item = this.holder.adapter.e().f(position);
                listener.onItemClick(item, position);
            }
        }
    }
}
