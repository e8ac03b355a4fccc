/*
 * Handles the withdrawal-history query started in HistoryFragment.onCreateView. It dismisses the
 * loading dialog in both branches. It then either shows the no-history notice and message view, or
 * hides the message and passes the converted HistoryEntry list to showHistory.
 */
package app.fragment;

import android.view.View;

import app.model.HistoryEntry;

import b.s.O;

import c.e.d.f.E;
import c.e.d.f.F;

import java.util.List;

public class HistoryCallback implements c.e.b.a.l.c_2<F> {

    private final HistoryFragment historyFragment;

    public HistoryCallback(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
    }

    @Override
    public void a(c.e.b.a.l.g<F> task) {
        if (task.d()) {
            historyFragment.getLoadingDialog().dismiss();
            F result = task.b();
            if (result == null || result.b_4.b.isEmpty()) {
                O.a(historyFragment.getContext(),"No History Available By This Account");
                historyFragment.getMessageView().setVisibility(View.VISIBLE);
            } else {
                // Each pass converts the whole result, not the current row. With three rows,
                // showHistory gets the same full list three times and the last adapter stays.
                for (E row : task.b()) {
                    historyFragment.getMessageView().setVisibility(View.GONE);
                    final List<HistoryEntry> dataList = task.b().a(HistoryEntry.class);
                    historyFragment.showHistory(dataList);
                }
            }
        } else {
            historyFragment.getLoadingDialog().dismiss();
            O.a(historyFragment.getContext(),"No History Available By This Account");
        }
    }
}
