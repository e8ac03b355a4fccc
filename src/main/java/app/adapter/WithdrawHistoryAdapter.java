/*
 * RecyclerView adapter for the withdrawal history list: onCreateViewHolder inflates one row layout
 * and wraps it in a HistoryViewHolder, and onBindViewHolder copies an entry's balance and status
 * into that row's two text views. The constructor keeps the given list by reference, so changes to
 * it appear only after the adapter is notified. Only HistoryViewHolder instances are ever created
 * here, which is why the cast in binding holds.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.HistoryEntry;

import com.dorbenor.earn.work.app.R;

import java.util.List;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<HistoryEntry> items;

    public WithdrawHistoryAdapter(Context context, List<HistoryEntry> items)
    {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The row count is read from the live list on every call, so it always reflects the list's
        // current size.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;

        // position comes from RecyclerView and is within 0 to getItemCount() minus one when the
        // list has not changed since the last notification.
        HistoryEntry historyEntry = this.items.get(position);

        viewHolder.amountText.setText(historyEntry.balance);
        viewHolder.statusText.setText(historyEntry.status);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.row_withdraw_history_layout, parent, false);

        HistoryViewHolder viewHolder = new HistoryViewHolder(view);

        return viewHolder;
    }

    /**
     * Caches the two text views of a row so binding does not repeat the findViewById lookups.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView amountText, statusText;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            amountText = itemView.findViewById(R.id.TotalAmount);
            statusText = itemView.findViewById(R.id.statusValue);
        }
    }
}
