/*
 * When task.d() and the result's a() both hold, writes its "balance" value into WorkFragment's
 * totalRupees; otherwise logs task.a().
 */
package app.fragment;

import android.util.Log;

import c.e.d.f.k;

public class BalanceCallback implements c.e.b.a.l.c_2<k> {
	private final WorkFragment workFragment;

	public BalanceCallback(WorkFragment workFragment) {
		this.workFragment = workFragment;
	}
	
	@Override
	public void a(c.e.b.a.l.g<k> task) {
		if (task.d()) {
			k document = task.b();
			if (document.a()) {
				// parseInt rejects non-integer text such as "12.5" by throwing
				// NumberFormatException.
				int intBalance = Integer.parseInt(String.valueOf(document.a("balance")));
				workFragment.getTotalRupees().setText(
					intBalance + ""
				);
			}
		} else {
			Log.d("Constraints", "get failed with ", task.a());
		}
	}
}
