/*
 * Checks the number and password given at construction against the values read from task.b(),
 * after first copying those values into LoginActivity's shared LoginData. On a match, that
 * LoginData is serialized to JSON with Gson and committed to PrefsStore under loginDataKey; then
 * HomeActivity starts and LoginActivity finishes. A mismatch, a result whose a() is false, or a
 * task whose d() is false each ends with a toast message instead.
 */
package app.activity.callback;

import android.content.Intent;

import app.model.LoginData;
import app.prefs.PrefsStore;
import app.util.AppUtils;

import c.e.b.a.l.g;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.HomeActivity;
import com.dorbenor.earn.work.app.activity.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;

public class LoginListener implements c.e.b.a.l.c_2<c.e.d.f.k> {

    public final LoginActivity loginActivity;
    public final String paytmNumber;
    public final String password;

    @Override
    public void a(g<k> task) {

        // Dismissing first closes the dialog on every outcome, including the fall-through message
        // at the end.
        LoginActivity.getProgressDialog(loginActivity).dismiss();
        if (task.d()) {
            k document = task.b();

            if (document.a()) {
                String accountName = document.b("account_name");
                String storedPassword = document.b("password");
                String storedNumber = document.b("paytm_number");
                String referCode = document.b("refer_code");
                // These fields are set before the check, so the shared LoginData is overwritten
                // even when the check fails.
                LoginActivity.getLoginData(loginActivity).name = accountName;
                LoginActivity.getLoginData(loginActivity).phone = storedPassword;
                LoginActivity.getLoginData(loginActivity).address = referCode;
                LoginActivity.getLoginData(loginActivity).userId = storedNumber;
                // Both must match exactly: String.equals is case-sensitive, and a null stored
                // value gives false rather than throwing.
                if (this.paytmNumber.equals(storedNumber) && password.equals(storedPassword)) {
                    AppUtils.showMessage(loginActivity, "Login Successfully");
                    PrefsStore session = LoginActivity.getSession(loginActivity);
                    LoginData loginData = LoginActivity.getLoginData(loginActivity);
                    // A fresh editor is stored on the session, and putString and commit below both
                    // go through it.
                    session.editor = session.preferences.edit();
                    // Store the login data as JSON
                    Gson gson = new Gson();
                    String json;
                    // A null loginData is written as the JSON literal null; otherwise Gson
                    // serializes it by the declared LoginData class.
                    if (loginData == null) {
                        StringWriter writer = new StringWriter();
                        try {
                            gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(AppUtils.asWriter(writer)));
                        } catch (IOException e) {
                            // Any IOException from the wrapped writer is rethrown unchecked as
                            // JsonIOException.
                            throw new JsonIOException(e);
                        }
                        json = writer.toString();
                    } else {
                        StringWriter writer = new StringWriter();
                        try {
                            gson.toJson(loginData, LoginData.class, gson.newJsonWriter(AppUtils.asWriter(writer)));
                        } catch (IOException e) {
                            throw new JsonIOException(e);
                        }
                        json = writer.toString();
                    }
                    session.editor.putString(PrefsStore.loginDataKey, json);
                    // commit() writes synchronously, so the value is stored before the next screen
                    // starts.
                    session.editor.commit();
                    loginActivity.startActivity(new Intent(loginActivity, HomeActivity.class));
                    // Finishing LoginActivity keeps it off the back stack behind HomeActivity.
                    loginActivity.finish();
                } else {
                    AppUtils.showMessage(loginActivity, "Incorrect Password and mobile Number");
                }
                // Returning here stops the final message from also showing after a handled result.
                return;
            }
        }
        // Reached when d() is false, or when d() is true but a() on the result is false; each case
        // gets its own message.
        AppUtils.showMessage(loginActivity, task.d() ? "You are not Registered Please SignUp" : "Login Failed");

    }

    public LoginListener(LoginActivity loginActivity, String paytmNumber, String password)
    {
        this.loginActivity=loginActivity;
        this.paytmNumber=paytmNumber;
        this.password=password;
    }
}
