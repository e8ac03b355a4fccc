/*
 * Registers users in two asynchronous steps that share one LoadingDialog. checkMobileRegistered
 * shows it and looks up the mobile number under "user_data", and RegistrationCheckListener calls
 * registerUser only when no document comes back. registerUser shows the dialog again, writes the
 * user's fields under their userId, and hands the result to success and failure listeners, each of
 * which dismisses it.
 */
package app.registration;

import android.content.Context;

import c.e.b.a.l.C;
import c.e.b.a.l.g;
import c.e.b.a.l.i;
import c.e.d.f.p;

import app.contract.RegistrationContract;
import app.model.LoginData;
import app.prefs.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class RegistrationManager implements RegistrationContract
{

    public LoadingDialog progressDialog;
    public Context context;

    public p database;

    public RegistrationManager(Context context)
    {
        this.context = context;

        // Creates a RegistrationApp object only when the static instance is still null; a plain
        // constructor call does not run its onCreate.
        if (RegistrationApp.instance == null) {
            RegistrationApp.instance = new RegistrationApp();
        }

        this.progressDialog = new LoadingDialog(context);
        this.database = p.b();
    }


    public void checkMobileRegistered(final String mobile,final LoginData userData)
    {
        this.progressDialog.show();

        // The lookup key is the mobile argument while registerUser writes under userData.userId,
        // so a later check finds the record only when callers pass the same value for both.
        this.database.a("user_data").a(mobile).a().a(new RegistrationCheckListener(this,mobile,userData));
    }



    public void registerUser(LoginData userData)
    {
        // LoginData fields are stored under different names, for example address as refer_code,
        // userId as paytm_number and level as downloaded; readers such as
        // RegistrationCheckListener and BalanceLoadListener depend on these stored names.
        Map<String, Object> data = new HashMap<>();
        data.put("account_name",userData.name);
        data.put("password", userData.phone);
        data.put("paytm_number", userData.userId);
        data.put("refer_code", userData.address);
        data.put("refer_from_code", userData.email);
        data.put("isRefer", userData.verified);
        data.put("balance", userData.balance);
        data.put("downloaded", userData.level);
        data.put("completed", userData.points);
        data.put("token",userData.token);

        progressDialog.show();

        g<Void> task = this.database.a("user_data").a(userData.userId).a(data);

        // The success listener is added through the task's own a method, while the failure
        // listener goes through a cast to C with i.a as the first argument, so the returned task
        // must be a C or the cast throws.
        task.a(new RegistrationSuccessListener(this));
        ((C) task).a(i.a,new RegistrationFailureListener(this));
    }

    /**
     * Static accessor for the manager's progress dialog.
     */
    public static LoadingDialog getProgressDialog(RegistrationManager manager)
    {
        return manager.progressDialog;
    }

}
