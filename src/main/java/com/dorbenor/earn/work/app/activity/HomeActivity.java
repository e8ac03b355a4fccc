/*
 * Hosts the signed-in screen: drawer buttons swap one of eight fragments, all built once in
 * onCreate, into R.id.mainFrame and set the title text to match. The login data stored in session
 * supplies the user id that keys every read and write on the "user_data" collection. Its address
 * field is shown as the refer code and appended to the share message. onCreate starts a read of
 * the user's document that is handled by ReferCheckListener. The public static helpers take the
 * activity as an argument, so callback classes can start further reads and writes, flip the
 * referred flag and reach the progress dialog.
 */
package com.dorbenor.earn.work.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import b.s.O;

import app.activity.callback.CancelDialogListener;
import app.activity.callback.FinishAffinityListener;
import app.activity.callback.HomeLoadedListener;
import app.activity.callback.PaytmBalanceListener;
import app.activity.callback.ReferCheckListener;
import app.activity.callback.ReferCodeListener;
import app.activity.callback.WelcomeListener;
import app.fragment.BalanceFragment;
import app.fragment.ContactFragment;
import app.fragment.HistoryFragment;
import app.fragment.NotificationFragment;
import app.fragment.RateUsFragment;
import app.fragment.ShareFragment;
import app.fragment.TelegramFragment;
import app.fragment.WorkFragment;
import app.prefs.LoadingDialog;
import app.prefs.PrefsStore;
import c.e.d.f.D;
import c.e.d.f.b.M;
import c.e.d.f.b.r;
import c.e.d.f.b.s;
import c.e.d.f.d.j;
import c.e.d.f.n;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.Application.MyApplication;
import com.dorbenor.earn.work.app.R;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomeActivity extends Activity implements View.OnClickListener {

    public LoadingDialog progressDialog;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public AdView adView;

    public WorkFragment workFragment;
    public TelegramFragment telegramFragment;
    public NotificationFragment notificationFragment;
    public ShareFragment shareFragment;
    public BalanceFragment balanceFragment;
    public HistoryFragment historyFragment;
    public ContactFragment contactUsFragment;
    public RateUsFragment rateUsFragment;

    public p firestore;

    public PrefsStore session;

    public TextView userMobileText;
    public TextView referCodeText;
    public TextView titleText;

    /**
     * The value addBonus adds to. Nothing in this class assigns it, so it stays 0 until it is set
     * from outside.
     */
    public int balance;
    /**
     * Inside this class it is read and written only through isReferred and setReferred.
     */
    public boolean referred;
    public String referFromCode;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        firestore = p.b();
        AudienceNetworkAds.initialize(this);
        ImageView ivOpenDrawer = findViewById(R.id.ivOpenMenuBtn);
        ivOpenDrawer.setOnClickListener(this);
        findViewById(R.id.logOutBtn).setOnClickListener(this);
        navigationView = findViewById(R.id.navigation_view);
        drawerLayout = findViewById(R.id.drawer_layout);
        adView = findViewById(R.id.adView);

        findViewById(R.id.homeWorkBtn).setOnClickListener(this);
        findViewById(R.id.homeNotificationBtn).setOnClickListener(this);
        findViewById(R.id.homeTelegramBtn).setOnClickListener(this);
        findViewById(R.id.homeBalanceBtn).setOnClickListener(this);
        findViewById(R.id.homeHistoryBtn).setOnClickListener(this);
        findViewById(R.id.homeContactUsBtn).setOnClickListener(this);
        findViewById(R.id.homeRateUsBtn).setOnClickListener(this);
        findViewById(R.id.homeShareBtn).setOnClickListener(this);

        userMobileText = findViewById(R.id.homeUserMobileNumber);
        referCodeText = findViewById(R.id.homeUserReferCode);

        findViewById(R.id.ivShareBtn).setOnClickListener(this);
        findViewById(R.id.ivTelegramBtn).setOnClickListener(this);

        titleText = findViewById(R.id.titleName);

        c.e.b.a.a.d_2 adRequest = new c.e.b.a.a.d_2.a_2().a();
        adView.a(adRequest);

        // Every fragment is created once here, and the same instances are passed to every later
        // showFragment call.
        workFragment = new WorkFragment(this, this);
        telegramFragment = new TelegramFragment(this, this);
        notificationFragment = new NotificationFragment(this, this);
        shareFragment = new ShareFragment(this, this);
        balanceFragment = new BalanceFragment(this, this);
        historyFragment = new HistoryFragment(this, this);
        contactUsFragment = new ContactFragment(this, this);
        rateUsFragment = new RateUsFragment(this, this);

        session = new PrefsStore(this);
        // The Telegram fragment is the first content shown, while titleText keeps its layout value
        // until a menu button is pressed.
        showFragment(telegramFragment);

        // Login data may be absent. In that case both header texts keep their layout values and
        // the read below is skipped.
        if (session.getLoginData() != null) {
            userMobileText.setText(session.getLoginData().userId);
            referCodeText.setText(session.getLoginData().address);
        }

        progressDialog = new LoadingDialog(this);
        if (session.getLoginData() != null) {
            // Reads the document keyed by the stored user id and hands the result, together with
            // this activity, to ReferCheckListener.
            firestore.a("user_data")
                    .a(session.getLoginData().userId)
                    .a()
                    .a(new ReferCheckListener(this));
        }
    }

    /**
     * Shows the loading dialog, then reads the signed-in user's document for ReferCodeListener.
     * Login data must be stored, since getLoginData() is dereferenced without a check. The dialog
     * is not hidden here, so whatever handles the result must dismiss it.
     */
    public static void loadUserData(HomeActivity activity) {
        activity.progressDialog.show();
        activity.firestore.a("user_data")
                .a(activity.session.getLoginData().userId)
                .a()
                .a(new ReferCodeListener(activity));
    }

    /**
     * Writes balance + 5 into the "balance" field of the document keyed by mobile, not by the
     * signed-in user, and hands the outcome to HomeLoadedListener. The sum comes from the
     * in-memory field, so a balance of 20 writes 25. When O.c(activity) is false, nothing happens
     * at all, not even the dialog.
     */
    public static void addBonus(HomeActivity activity, String mobile) {
        if (O.c(activity)) {
            activity.progressDialog.show();
            activity.firestore.a("user_data")
                    .a(mobile)
                    .a("balance", activity.balance + 5)
                    .a(new HomeLoadedListener(activity));
        }
    }

    /**
     * Sets "isRefer" to false on the signed-in user's document and passes the outcome to
     * WelcomeListener. No loading dialog is shown for this write.
     */
    public static void updateReferFlag(HomeActivity activity) {
        activity.firestore.a("user_data")
                .a(activity.session.getLoginData().userId)
                .a("isRefer", false)
                .a(new WelcomeListener(activity));
    }

    // Queries user_data for the given refer code; the validation mirrors whereEqualTo().
    public static void addWhereFilter(HomeActivity activity, String referCode) {
        // The field path and operator are fixed just below to "refer_code" and EQUAL, so referCode
        // is the only input that varies.
        D query = activity.firestore.a("user_data");
        n fieldPath = n.a("refer_code");
        s.a_2 operator = s.a_2.EQUAL;
        Object value = referCode;
        O.c(fieldPath, "Provided field path must not be null.");
        O.c(operator, "Provided op must not be null.");
        // fieldValue depends on whether fieldPath.b_4.q() holds. If it does, array operators
        // throw, IN converts each list element through query.a, and other operators convert the
        // single value. If it does not, the value goes through query.b_4.f.a, with query.a(value,
        // operator) called first for IN and ARRAY_CONTAINS_ANY.
        c.e.d.f.d.b.e_2 fieldValue;
        if (fieldPath.b_4.q()) {
            if (operator == s.a_2.ARRAY_CONTAINS || operator == s.a_2.ARRAY_CONTAINS_ANY) {
                throw new IllegalArgumentException(
                        "Invalid query. You can't perform '"
                                + operator.j
                                + "' queries on FieldPath.documentId().");
            } else if (operator == s.a_2.IN) {
                query.a(value, operator);
                List<c.e.d.f.d.b.e_2> referenceList = new ArrayList<>();
                // IN needs value to be a List; any other type fails this cast with
                // ClassCastException.
                for (Object arrayValue : (List<Object>) value) {
                    referenceList.add(query.a(arrayValue));
                }
                fieldValue = new c.e.d.f.d.b.a_2(referenceList);
            } else {
                fieldValue = query.a(value);
            }
        } else {
            if (operator == s.a_2.IN || operator == s.a_2.ARRAY_CONTAINS_ANY) {
                query.a(value, operator);
            }
            fieldValue = query.b_4.f.a(value);
        }


        // filter joins the field, operator and converted value. The checks that follow compare it
        // with what query.a already holds.
        r filter = r.a(fieldPath.b_4, operator, fieldValue);
        if (filter instanceof r) {
            r fieldFilter = filter;
            s.a_2 operatorFilter = fieldFilter.a;
            List<s.a_2> arrayOps = Arrays.asList(new s.a_2[]{
                    s.a_2.ARRAY_CONTAINS,
                    s.a_2.ARRAY_CONTAINS_ANY
            });
            List<s.a_2> inOps = Arrays.asList(new s.a_2[]{
                    s.a_2.ARRAY_CONTAINS_ANY,
                    s.a_2.IN
            });
            boolean isArrayOperator = arrayOps.contains(operatorFilter);
            boolean isInOperator = inOps.contains(operatorFilter);
            // When filter.b() holds, the new field must equal query.a.g() whenever that is
            // non-null, as the message states. A non-null query.a.c() is then passed together with
            // the new field to query.a.
            if (filter.b()) {
                j existingField = query.a.g();
                j newField = fieldFilter.c_4;

                if (existingField != null && !existingField.equals(newField)) {
                    throw new IllegalArgumentException(String.format("All where filters other than whereEqualTo() must be on the same field. But you have filters on '%s' and '%s'", existingField.c(), newField.c()));
                }

                j firstOrderByField = query.a.c();
                if (firstOrderByField != null) {
                    query.a(firstOrderByField, newField);
                }
            } else if (isInOperator || isArrayOperator) {
                s.a_2 conflictingOperator = null;
                if (isInOperator) {
                    conflictingOperator = query.a.a(inOps);
                }
                if (conflictingOperator == null && isArrayOperator) {
                    conflictingOperator = query.a.a(arrayOps);
                }
                if (conflictingOperator != null) {
                    if (conflictingOperator == operatorFilter) {
                        throw new IllegalArgumentException(
                                "Invalid Query. You cannot use more than one '"
                                        + operatorFilter.j
                                        + "' filter.");
                    } else {
                        throw new IllegalArgumentException(
                                "Invalid Query. You cannot use '"
                                        + operatorFilter.j
                                        + "' filters with '"
                                        + conflictingOperator.j
                                        + "' filters.");
                    }
                }
            }
        }
        M m = query.a;
        // Second round of checks on the underlying m. m.i() must be false. The new inequality
        // field must equal m.g() when both exist, and must equal the first entry of m.c_4 when
        // that list is non-empty.
        c.e.d.f.g.a_2.a(!m.i(), "No filter is allowed for document query", new Object[0]);
        // The field stays null unless filter.b() holds, and a null value passes both checks below.
        j newInequalityField = null;
        if (filter instanceof r) {
            if (filter.b()) {
                newInequalityField = filter.c_4;
            }
        }
        j existingInequality = m.g();
        c.e.d.f.g.a_2.a(
                existingInequality == null
                        || newInequalityField == null
                        || existingInequality.equals(newInequalityField),
                "Query must only have one inequality field",
                new Object[0]);
        c.e.d.f.g.a_2.a(
                m.c_4.isEmpty()
                        || newInequalityField == null
                        || m.c_4.get(0).b.equals(newInequalityField),
                "First orderBy must match inequality field",
                new Object[0]);
        // The filters are copied into a new list before appending, so m's own list is left
        // unchanged. The new M repeats every other component of m as it was.
        List combinedFilters = new ArrayList<>(m.e);
        combinedFilters.add(filter);
        M queryLoad = new M(m.f, m.g_3, combinedFilters, m.c_4, m.h, m.i, m.j_2);
        p dbLoad = query.b_4;
        D queryLoadFinal = new D(queryLoad, dbLoad);
        // The rebuilt query is bound to the same p as the original, and its result goes to
        // PaytmBalanceListener. No loading dialog is shown for this read.
        queryLoadFinal.a().a(new PaytmBalanceListener(activity));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never leaves directly. setCancelable(false) forces the user
        // to pick Yes or No before the dialog goes away.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to exit?");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new FinishAffinityListener(this));
        builder.setNegativeButton("No", new CancelDialogListener(this));
        builder.create().show();
    }

    /**
     * Reloads the header from the session each time, so login data stored after onCreate appears.
     * With none stored, the texts keep their previous values.
     */
    public void openDrawer() {
        if (session.getLoginData() != null) {
            userMobileText.setText(session.getLoginData().userId);
            referCodeText.setText(session.getLoginData().address);
        }
        drawerLayout.e(Gravity.LEFT);
    }

    public final void closeDrawer() {
        drawerLayout.a(navigationView);
    }

    @Override
    public void onClick(View view) {
        // Each menu button replaces the content fragment, sets the matching title and closes the
        // drawer. The icon buttons and the logout button do other work.
        switch (view.getId()) {
            case R.id.homeWorkBtn:
                showFragment(workFragment);
                titleText.setText("Work");
                closeDrawer();
                break;

            case R.id.homeNotificationBtn:
                showFragment(notificationFragment);
                titleText.setText("Notification");
                closeDrawer();
                break;

            case R.id.homeTelegramBtn:
                showFragment(telegramFragment);
                titleText.setText("Telegram");
                closeDrawer();
                break;

            case R.id.ivTelegramBtn:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://t.me/example_channel_three"));
                // If no installed app can handle this view intent, startActivity throws
                // ActivityNotFoundException.
                startActivity(intent);
                break;

            case R.id.homeBalanceBtn:
                showFragment(balanceFragment);
                titleText.setText("Balance");
                closeDrawer();
                break;

            case R.id.homeHistoryBtn:
                showFragment(historyFragment);
                titleText.setText("History");
                closeDrawer();
                break;

            case R.id.homeContactUsBtn:
                showFragment(contactUsFragment);
                titleText.setText("Contact Us");
                closeDrawer();
                break;

            case R.id.homeRateUsBtn:
                showFragment(rateUsFragment);
                titleText.setText("Rate Us");
                closeDrawer();
                break;

            case R.id.homeShareBtn:
                showFragment(shareFragment);
                titleText.setText("Share");
                closeDrawer();
                break;

            case R.id.logOutBtn:
                closeDrawer();
                // commit() writes the cleared preferences synchronously, so the relaunched app
                // finds no login data.
                session.editor = session.preferences.edit();
                session.editor.clear();
                session.editor.commit();
                Context context = MyApplication.appContext;
                PackageManager packageManager = context.getPackageManager();
                Intent reStartIntent = packageManager.getLaunchIntentForPackage(
                        context.getPackageName());
                // The intent is started from the application context rather than an Activity,
                // which is why FLAG_ACTIVITY_NEW_TASK is needed. CLEAR_TOP removes the activities
                // above an existing instance of the launch activity.
                reStartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                reStartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.appContext.startActivity(reStartIntent);
                break;

            case R.id.ivOpenMenuBtn:
                openDrawer();
                break;

            case R.id.ivShareBtn:
                String message = "\uD83C\uDF47\uD83C\uDF47Jaldi Se Loot Lo Bahut Bda Loot Offer Hai\uD83C\uDF47\uD83C\uDF47"
                        + "\n\n\uD83D\uDC49App Name = Sample App (New)\uD83D\uDC48"
                        + "\n\nJoin Teligram 1- https://t.me/example_channel_one"
                        +"\n\nJoin Teligram 2 - https://t.me/example_channel_two"
                        +"\n\n\uD83D\uDC49 1 Per Refer = \uD83D\uDC493\u20B9\n\n\uD83D\uDC5110 Refer = \uD83D\uDC4930Rs\n\n\uD83C\uDF81 REFER \u0915\u0930\u0915\u0947 \u0905\u0928\u0932\u093f\u092e\u093f\u091f\u0947\u0921 \u0915\u092e\u093e \u0938\u0915\u0924\u0947 \u0939\u094b \uD83C\uDF81"
                        + "\n\n\uD83D\uDE28Self Earnings = \uD83D\uDC4915\u20B9 Daily.." +
                        "\n\n\uD83D\uDC89Minimum Reedm = \uD83D\uDC49 85\u20B9 Only\uD83D\uDC89\n#(Instant Payment)#"+
                        "\n\n http://play.google.com/store/apps/details?id=com.example.sampleapp"
                        + "\n\uD83D\uDC49\uD83D\uDC49";
                // Appends the stored address, which is the same value the drawer shows as the
                // refer code. Login data must be stored, since getLoginData() is dereferenced
                // directly.
                message += session.getLoginData().address+"\uD83D\uDC49\uD83D\uDC49"+ "\n" +
                        "\uD83D\uDCAF% Payment Milega.. Join Now And Share"+"\n\n" +
                        "\uD83D\uDC4D \u092E\u0947\u0930\u0947 \u0930\u0947\u092B\u0947\u0930 \u0915\u094B\u0921 \u0938\u0947 \u091C\u094D\u0935\u093E\u0907\u0928 \u0915\u0930\u0947  \u092A\u0948\u0938\u093E \u0915\u0940 \u091C\u093F\u092E\u094D\u092E\u0947\u0926\u093E\u0930\u0940 \u092E\u0947\u0930\u0940 ";

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                shareIntent.setType("text/plain");
                // createChooser shows the app picker every time, even when the user has set a
                // default app for sharing text.
                startActivity(Intent.createChooser(shareIntent, "Share App"));
                break;
        }
    }

    public final void showFragment(Fragment fragment) {
        // A null fragment is ignored. Otherwise the transaction replaces mainFrame's content with
        // no tag and no back-stack entry, and commit() only schedules that change.
        if (fragment != null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.mainFrame, fragment, null);
            fragmentTransaction.commit();
        }
    }

    /**
     * The static accessors take the activity as an argument so callback classes can read and
     * change its state.
     */
    public static boolean isReferred(HomeActivity activity) {
        return activity.referred;
    }

    /**
     * Returns the value it just stored, so a caller can assign and test it in one expression.
     */
    public static boolean setReferred(HomeActivity activity, boolean referred) {
        activity.referred = referred;
        return referred;
    }

    /**
     * Lets a callback reach the dialog that loadUserData and addBonus leave showing.
     */
    public static LoadingDialog getProgressDialog(HomeActivity activity) {
        return activity.progressDialog;
    }
}
