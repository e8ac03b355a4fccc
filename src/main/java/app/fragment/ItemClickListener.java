/*
 * Opens TaskActivity for a tapped work row, passing the row's key and the WorkEntry URLs as intent
 * extras.
 */
package app.fragment;

import android.content.Intent;

import app.model.WorkEntry;

import b.s.O;

import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.TaskActivity;
import com.dorbenor.earn.work.app.adapter.WorkAdapter;

public class ItemClickListener implements WorkAdapter.OnItemClickListener {
	private final WorkFragment workFragment;

	public ItemClickListener(WorkFragment workFragment) {
		this.workFragment = workFragment;
	}

	@Override
	public void onItemClick(k ds, int position) {
		WorkEntry dataList = ds.a(WorkEntry.class);
		String id = ds.b_4.c_4.m();
		O.a(workFragment.getContext(), id);

		final Intent intent = new Intent(workFragment.getContext(), TaskActivity.class);

		// The extra names "id", "view" and "download" must match what the started activity reads.
		intent.putExtra("id", id);
		intent.putExtra("view", dataList.viewUrl);
		intent.putExtra("download", dataList.downloadUrl);
		workFragment.startActivity(intent);

	}
}
