/*
 * Binds rows of row_work_layout: each holder shows a title and a "View n | Download m" line taken
 * from the document at the row's position. A click on any row goes to a WorkItemClickListener
 * built from that row's holder and this adapter, and the adapter keeps an OnItemClickListener in a
 * public field for row clicks.
 */
package com.dorbenor.earn.work.app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WorkItemClickListener;
import app.model.WorkEntry;
import c.d.a.b.e;
import c.d.a.b.f;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.R;

/**
 * Lists the "work" documents of the query in the options, one row each.
 */
public class WorkAdapter extends e<WorkEntry, WorkAdapter.WorkViewHolder> {

    /**
     * Public, and null until setOnItemClickListener or other code assigns it.
     */
    public OnItemClickListener onItemClickListener;

    public WorkAdapter(f<WorkEntry> options) {
        super(options);
    }

    @Override
    public WorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_work_layout, parent, false);
        return new WorkViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(WorkViewHolder holder, int position, WorkEntry model) {
        // The row's text comes from the document at this position, not from the WorkEntry passed
        // in.
        k document = e().f(position);
        holder.titleView.setText(document.b_4.c_4.m());
        // Joins the document's "view" and "download" fields, so values 12 and 3 read as "View 12 |
        // Download 3".
        holder.detailView.setText("View " + document.b("view") + " | Download " + document.b("download"));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callback for a row click, given that row's document and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(k document, int position);
    }

    public static class WorkViewHolder extends RecyclerView.ViewHolder {
        public final WorkAdapter adapter;
        public final TextView titleView, detailView;

        public WorkViewHolder(View itemView, WorkAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            titleView = itemView.findViewById(R.id.workTitle);
            detailView = itemView.findViewById(R.id.workDetail);
            // One listener per row, holding both this holder and the owning adapter.
            itemView.setOnClickListener(new WorkItemClickListener(this, adapter));
        }
    }
}
