/*
 * Fragment showing the user's balance and a live list of work items. onCreateView wires the views
 * and builds PrefsStore. It starts the balance read through BalanceCallback and builds a
 * WorkAdapter over "work" ordered by "download". onStart and onStop start and stop that adapter,
 * and row taps go to ItemClickListener. Buttons reload the balance, load an interstitial through
 * InterstitialListener, or open PaymentActivity.
 */
package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.WorkEntry;
import app.prefs.LoadingDialog;
import app.prefs.PrefsStore;
import app.registration.RegistrationApp;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;
import c.e.b.a.g.a.CZ;
import c.e.d.f.D;
import c.e.d.f.p;
import c.e.d.f.y;

import com.dorbenor.earn.work.app.R;
import com.dorbenor.earn.work.app.activity.PaymentActivity;
import com.dorbenor.earn.work.app.adapter.WorkAdapter;

public class WorkFragment extends Fragment implements View.OnClickListener {

    private PrefsStore prefs;
    private TextView totalRupees;
    private TextView refreshLabel;
    private ImageView refreshButton;
    private Button sendButton;
    private RecyclerView workList;
    private p database;
    private LoadingDialog loadingDialog;
    private c.e.d.f.c_2 workReference;
    private WorkAdapter adapter;
    /**
     * Package-private so InterstitialListener can reach it.
     */
    h_2 interstitialAd;
    private Context context;

    /**
     * Unlike the two-argument constructor, this one skips the ad SDK setup, and context stays null
     * until onAttach.
     */
    public WorkFragment() {
        this.database = p.b();
    }

    public WorkFragment(Context context, Activity activity) {
        this.context = context;
        this.database = p.b();

        // Admob ID.
        String appId = context.getResources().getString(R.string.admob_appId);
        // Begin initialization.
        // Initialize the SDK with your AdMob app ID.
        CZ.a().a(context, appId, null, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * adapter is only assigned in onCreateView(), so this must not run before the view is created.
     */
    @Override
    public void onStart() {
        super.onStart();
        adapter.startListening();
    }

    /**
     * Undoes what onStart started; like onStart, it relies on adapter having been set in
     * onCreateView.
     */
    @Override
    public void onStop() {
        super.onStop();
        adapter.stopListening();
    }

    /**
     * Each call builds a new ad object with a fresh request and listener, replacing any earlier
     * one held in interstitialAd.
     */
    private void loadInterstitial() {
        d_2 adRequest = new d_2.a_2().a();
        // Initialize an InterstitialAd
        interstitialAd = new h_2(context);
        // Set the ad unit ID
        interstitialAd.a(getString(R.string.admob_interstitial_id));
        interstitialAd.a.a(adRequest.a);
        interstitialAd.a(new InterstitialListener(this));
    }

    /**
     * Reads user_data/<userId>. The result arrives later in BalanceCallback, which rewrites
     * totalRupees, so repeated calls just refresh the number.
     */
    private void loadBalance() {
        database.a("user_data").a(prefs.getLoginData().userId).a().a(new BalanceCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.work_fragment, container, false);

        totalRupees = view.findViewById(R.id.totalRupees);
        refreshLabel = view.findViewById(R.id.refreshLabel);
        refreshLabel.setOnClickListener(this);
        sendButton = view.findViewById(R.id.sendToPaytmBtn);
        sendButton.setOnClickListener(this);
        workList = view.findViewById(R.id.workRecyclerView);
        refreshButton = view.findViewById(R.id.refreshBtn);
        refreshButton.setOnClickListener(this);

        // Must come before loadBalance().
        prefs = new PrefsStore(context);

        workReference = database.a("work");

        // Only the first view creation that finds the shared instance null creates one; later ones
        // reuse it.
        if (RegistrationApp.instance == null) {
            RegistrationApp.instance = new RegistrationApp();
        }
        p.b();
        loadingDialog = new LoadingDialog(context);

        loadBalance();

        loadingDialog.show();
        // Query
        D query = workReference.a("download", D.a_2.ASCENDING);
        // RecyclerOptions
        c.d.a.b.c_2<WorkEntry> parser = new c.d.a.b.c_2<>(WorkEntry.class);
        c.d.a.b.d_2<WorkEntry> snapshots = new c.d.a.b.d_2<>(query, y.EXCLUDE, parser);
        c.d.a.b.f<WorkEntry> options = new c.d.a.b.f<>(snapshots, null, null);

        // The dialog closes within this same call, before the list has any data, so it does not
        // wait for the adapter's first load.
        loadingDialog.dismiss();

        // Created before onStart() can call startListening on it.
        adapter = new WorkAdapter(options);

        workList.setLayoutManager(new LinearLayoutManager(context));
        workList.setAdapter(adapter);

        adapter.setOnItemClickListener(new ItemClickListener(this));
        return view;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Package-private accessor that BalanceCallback uses to write the balance text.
     */
    TextView getTotalRupees() {
        return totalRupees;
    }

    @Override
    public void onClick(View view) {

        // refreshLabel only reloads the balance, and refreshBtn loads an ad first. sendToPaytmBtn
        // loads an ad and opens PaymentActivity at once, without waiting for the ad.
        switch (view.getId()) {
            case R.id.refreshLabel:
                loadBalance();
                break;
            case R.id.refreshBtn:
                loadInterstitial();
                loadBalance();
                break;
            case R.id.sendToPaytmBtn:
                loadInterstitial();
                startActivity(new Intent(getContext(), PaymentActivity.class));
                break;
        }
    }
}
