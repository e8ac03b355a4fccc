/*
 * Fragment that lists the signed-in user's withdrawal history. onCreateView shows a LoadingDialog
 * and queries withdraw/<userId>/data with a HistoryCallback. That callback later reaches the
 * dialog and message view through the getters and calls showHistory with the rows. The context for
 * dialogs, prefs and the list comes from the two-argument constructor or from onAttach.
 */
package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.WithdrawHistoryAdapter;
import app.model.HistoryEntry;
import app.prefs.LoadingDialog;
import app.prefs.PrefsStore;

import c.e.d.f.p;

import com.dorbenor.earn.work.app.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment {

    private PrefsStore prefs;
    private Context context;
    private RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    private TextView messageView;
    private p database;

    public HistoryFragment() {
        this.database = p.b();
    }

    /**
     * onAttach later replaces the context stored here with the one the fragment is attached to.
     */
    public HistoryFragment(Context context, Activity activity) {
        this.context = context;
        this.database = p.b();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View  view = inflater.inflate(R.layout.withdraw_history_fragment, container, false);

        recyclerView = view.findViewById(R.id.withdrawHistoryRecyclerView);
        messageView = view.findViewById(R.id.tvTransactionMsg);

        // Both need a non-null context, so the fragment must be attached or built with a context
        // before its view is created.
        loadingDialog = new LoadingDialog(context);
        prefs = new PrefsStore(context);

        loadingDialog.show();
        // Needs login data saved under PREF_LOGIN_DATA, because getLoginData() returns null when
        // that data is missing or unreadable.
        database.a("withdraw").a(prefs.getLoginData().userId).a("data").a().a(new HistoryCallback(this));
        return view;
    }

    List<HistoryEntry> dataList = new ArrayList<>();

    /**
     * Sets a fresh layout manager and adapter on each call, so the list shown is always the one
     * passed in last.
     */
    void showHistory(List<HistoryEntry> dataList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        WithdrawHistoryAdapter withdrawHistoryAdapter = new WithdrawHistoryAdapter(context, dataList);
        recyclerView.setAdapter(withdrawHistoryAdapter);
    }

    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }

    public TextView getMessageView() {
        return messageView;
    }

    /**
     * Returns the context given to the constructor or on attach, which HistoryCallback uses for its notices.
     */
    public  Context getContext() {
        return context;
    }
}
