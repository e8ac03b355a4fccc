/*
 * Screen where a user asks to withdraw part of their balance. onCreate wires the views, shows a
 * note dialog, attaches PaymentBalanceListener to the "user_data" entry keyed by the stored login
 * userId, and starts two banner ads. A tap on the deposit button parses the amount, checks it
 * against the balance field and a minimum of 20, and passes a WorkSummary to withdraw, which sends
 * a pending request under "withdraw" with PaymentDoneListener attached. The static helpers let
 * callback classes read and set balance, reach the balance view and loading dialog, and start
 * deductBalance.
 */
package com.dorbenor.earn.work.app.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.s.O;

import app.activity.callback.DialogDismissClickListener;
import app.activity.callback.DialogExitClickListener;
import app.activity.callback.PaymentAdListener;
import app.activity.callback.PaymentBalanceListener;
import app.activity.callback.PaymentDoneListener;
import app.activity.callback.PaymentThanksListener;
import app.model.WorkSummary;
import app.prefs.LoadingDialog;
import app.prefs.PrefsStore;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class PaymentActivity extends Activity implements View.OnClickListener {


    /**
     * Last balance known to this screen; it stays 0 until setBalance is called, so before then any
     * positive amount takes the insufficient-balance branch in onClick.
     */
    public int balance;
    /**
     * Amount parsed on the last deposit tap; deductBalance subtracts it from balance, so it must
     * be set before that step runs.
     */
    public int requestedAmount;

    public ImageView backArrowButton;
    public TextView titleText, userBalance;
    public Button depositButton;

    public EditText amountInput;

    public LoadingDialog loadingDialog;

    //Ads
    public AdView topAdView;
    public LinearLayout topBannerContainer;
    public AdView bottomAdView;
    public LinearLayout bottomBannerContainer;

    //Prefs
    public PrefsStore prefsStore;

    //Database
    public p database;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_payment);

        database =p.b();

        //initialize the widget
        backArrowButton = findViewById(R.id.backArrowBtn);
        backArrowButton.setOnClickListener(this);

        titleText = findViewById(R.id.titleText);

        amountInput = findViewById(R.id.amount);

        userBalance = findViewById(R.id.userBalance);

        depositButton = findViewById(R.id.depositeBtn);
        depositButton.setOnClickListener(this);

        topBannerContainer =  findViewById(R.id.top_banner_container);
        bottomBannerContainer =  findViewById(R.id.bottom_banner_container);
        //Note Dialog
        showNoteDialog();


        titleText.setText(getResources().getString(R.string.send_to_paytm));

        //initialize the managers
        prefsStore  = new PrefsStore(this);
        // prefsStore, built just above, must exist before the lookup below reads the login userId
        // from it.
        loadingDialog = new LoadingDialog(this);

        // The result goes to PaymentBalanceListener; the static setBalance and getUserBalance
        // helpers below are how such a listener reaches this screen's fields.
        database.a("user_data")
                .a(prefsStore.getLoginData().userId)
                .a()
                .a(new PaymentBalanceListener(this));
//Ads
        topAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bottomAdView = new AdView(this,"YOUR_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        topBannerContainer.addView(topAdView);
        bottomBannerContainer.addView(bottomAdView);
        // Only the bottom banner gets a listener; the top banner loads with none.
        bottomAdView.setAdListener(new PaymentAdListener(this));
        bottomAdView.loadAd();
        topAdView.loadAd();


    }

    /**
     * Computes the new balance as balance minus requestedAmount, e.g. 150 - 50 = 100, shows the
     * loading dialog and sends it as "balance" under the user's entry with PaymentThanksListener;
     * nothing is sent when O.c returns false. It does not compare the two values itself, so only
     * onClick's checks keep the result from going below zero.
     */
    public static void deductBalance(PaymentActivity activity) {
        int newBalance = activity.balance - activity.requestedAmount;
        if (O.c(activity)) {
            activity.loadingDialog.show();
            activity.database.a("user_data")
                    .a(activity.prefsStore.getLoginData().userId)
                    .a("balance", newBalance)
                    .a(new PaymentThanksListener(activity));
        }
    }

    public static int getBalance(PaymentActivity activity) {
        return activity.balance;
    }

    /**
     * Returns the value it stores so a caller can use it inside a larger expression.
     */
    public static int setBalance(PaymentActivity activity, int balance) {
        activity.balance = balance;
        return balance;
    }

    public static TextView getUserBalance(PaymentActivity activity) {
        return activity.userBalance;
    }

    public static LoadingDialog getLoadingDialog(PaymentActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.backArrowBtn:
                finish();
                break;

            case R.id.depositeBtn:
                String money = amountInput.getText().toString().trim();
                try {
                    // Empty text becomes 0 instead of throwing; letters, decimals or numbers past
                    // the int range throw, which sets an error and breaks out before any check
                    // below runs.
                    requestedAmount = money.isEmpty() ? 0 : Integer.parseInt(money);
                } catch (NumberFormatException e) {
                    amountInput.setError("Please Enter Valid Amount");
                    break;
                }
                // Both tests check the same empty case, so an empty field lands here and never
                // reaches the balance checks.
                if (money.isEmpty() && money.equals(""))
                {
                    amountInput.setFocusable(true);
                    amountInput.setError("Please Enter The Amount");
                }
                else if (requestedAmount > balance)
                {
                    O.a(this, "Insufficient Balance");
                }
                else if(requestedAmount>=20)
                {

                    WorkSummary workSummary = new WorkSummary();
                    // subtitle carries the amount as the typed text and title the userId; withdraw
                    // stores them as "balance" and "paytm_number".
                    workSummary.subtitle = money;
                    workSummary.title = prefsStore.getLoginData().userId;

                    withdraw(workSummary);
                }else {
                    O.a(this, "You can redeem 20 rupees only ");
                }
                break;
        }

    }

    /**
     * Sends the request under "withdraw", then the userId, then "data", with status "Pending". It
     * leaves the balance field untouched; deductBalance is the separate step that lowers it.
     */
    public void withdraw(WorkSummary workSummary) {
        Map<String, Object> map = new HashMap<>();
        map.put("paytm_number", workSummary.title);
        map.put("balance", workSummary.subtitle);
        map.put("status","Pending");
        loadingDialog.show();
        database.a("withdraw")
                .a(workSummary.title)
                .a("data")
                .b(map)
                .a(new PaymentDoneListener(this));
    }

    /**
     * Ad views are destroyed before super.onDestroy so they are released while the activity still
     * exists.
     */
    @Override
    public void onDestroy() {
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView!=null){
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Called once from onCreate; the dialog fills the width, wraps its height, sits centered and
     * has a transparent window background, and its OK button gets DialogDismissClickListener.
     */
    public void showNoteDialog(){

        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.layout_note_dialog);

        WindowManager.LayoutParams params=new WindowManager.LayoutParams();
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        // Copying the current attributes first means only width, height and gravity are
        // overridden.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.CENTER;

        dialog.getWindow().setAttributes(params);

        Button ok=dialog.findViewById(R.id.dialogOkBtn);
        ok.setOnClickListener(new DialogDismissClickListener(this,dialog));
        dialog.show();
    }

    /**
     * Same layout setup as showNoteDialog, but with the save layout and DialogExitClickListener on
     * its OK button; nothing in this class calls it.
     */
    public void showSaveDialog(){

        final Dialog dialog=new Dialog(this);
        dialog.setContentView(R.layout.layout_save_dialog);

        WindowManager.LayoutParams params=new WindowManager.LayoutParams();
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity= Gravity.CENTER;

        dialog.getWindow().setAttributes(params);

        Button ok=dialog.findViewById(R.id.dialogOkBtn);
        ok.setOnClickListener(new DialogExitClickListener(this,dialog));
        dialog.show();
    }
}
