/*
 * Fragment that shows the signed-in user's balance and opens PaymentActivity from a withdraw
 * button. The balance is requested by passing "user_data" and the stored userId through database's
 * a calls, and the answer arrives later in BalanceLoadListener, which writes it into balanceView.
 * onCreateView must run before any load, because loadBalance reads userSession and the listener
 * writes balanceView, both set there.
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
import android.widget.TextView;

import b.s.O;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;
import c.e.b.a.g.a.CZ;
import c.e.d.f.p;

import app.prefs.LoadingDialog;
import app.prefs.PrefsStore;
import app.registration.RegistrationApp;

import com.dorbenor.earn.work.app.R;
import com.dorbenor.earn.work.app.activity.PaymentActivity;

public class BalanceFragment extends Fragment implements View.OnClickListener {

    public PrefsStore userSession;

    public Context context;
    public p database;
    public h_2 interstitialAd;

    public TextView balanceView;
    public Button withdrawButton;

    /**
     * Only database is set here; context is supplied later by onAttach.
     */
    public BalanceFragment()
    {
        this.database = p.b();
    }

    /**
     * Besides the database, passes the admob_appId string resource to CZ.a().a with two null
     * arguments; the activity argument is not kept.
     */
    public BalanceFragment(Context context, Activity activity)
    {
        this.context = context;
        this.database = p.b();
        String appId = context.getResources().getString(R.string.admob_appId);
        CZ clz = CZ.a();
        clz.a(context, appId, null, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment requests the balance again; with the
        // call in onCreateView the first display sends two requests.
        loadBalance();
    }

    public final void loadBalance()
    {
        // A request is made only when O.c returns true for the context; otherwise the view keeps
        // its previous text.
        if (O.c(this.context))
            this.database.a("user_data").a(this.userSession.getLoginData().userId).a().a(new BalanceLoadListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        view = inflater.inflate(R.layout.balance_fragment, container, false);

        this.balanceView = view.findViewById(R.id.userBalance);
        this.withdrawButton = view.findViewById(R.id.withDrawBtn);
        this.withdrawButton.setOnClickListener(this);

        // userSession must exist before loadBalance below, which reads the login data from it.
        this.userSession = new PrefsStore(this.context);

        Context context = this.context;

        // Creates a RegistrationApp object only when the static instance is still null; a plain
        // constructor call does not run its onCreate.
        if (RegistrationApp.instance == null) {
            RegistrationApp.instance = new RegistrationApp();
        }

        new LoadingDialog(context);
        p.b();

        String userId = this.userSession.getLoginData().userId;

        loadBalance();

        return view;
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.withDrawBtn) {
            // A fresh interstitial is built on every tap with the admob_interstitial_id resource
            // and BalanceAdCloseListener attached, so interstitialAd stays null until the first
            // tap.
            d_2 request = new d_2.a_2().a();

            this.interstitialAd = new h_2(this.context);
            this.interstitialAd.a(getString(R.string.admob_interstitial_id));
            this.interstitialAd.a.a(request.a);
            this.interstitialAd.a(new BalanceAdCloseListener(this));

            // PaymentActivity starts right away, without waiting for any ad callback.
            startActivity(new Intent(this.context, PaymentActivity.class));
        }
    }

    /**
     * Static accessor through which BalanceLoadListener reaches the balance view.
     */
    public static TextView getBalanceView(BalanceFragment fragment)
    {
        return fragment.balanceView;
    }
}
