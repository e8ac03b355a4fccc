/*
 * Collects a mobile number and password and checks them locally. Only if they pass does it read
 * the "user_data" document whose id is the trimmed number, passing both entered values to
 * LoginListener. The loginData, progressDialog and session fields are exposed through static
 * accessors so that callback can reach this activity's state. The registration links replace this
 * screen, while the forgotten-password link opens on top of it.
 */
package com.dorbenor.earn.work.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import b.s.O;

import app.activity.callback.LoginListener;
import app.model.LoginData;
import app.prefs.LoadingDialog;
import app.prefs.PrefsStore;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.R;

public class LoginActivity extends Activity implements View.OnClickListener {
    public EditText mobileNumberInput;
    public AutoCompleteTextView passwordInput;

    public p firestore;
    public LoadingDialog progressDialog;
    public LoginData loginData;
    public TextView registrationLink;
    public TextView forgetPasswordLink;
    public TextView registerLink;
    public Button loginButton;

    public PrefsStore session;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        firestore = p.b();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        registrationLink = findViewById(R.id.registrationBtn);
        registrationLink.setOnClickListener(this);
        registerLink = findViewById(R.id.register);
        registerLink.setOnClickListener(this);
        forgetPasswordLink = findViewById(R.id.forgetPasswordBtn);
        forgetPasswordLink.setOnClickListener(this);
        loginButton = findViewById(R.id.mainLoginBtn);
        loginButton.setOnClickListener(this);

        mobileNumberInput = findViewById(R.id.loginPaytmNumber);
        // Clicks on the two inputs reach onClick, which has no case for them, so they do nothing.
        mobileNumberInput.setOnClickListener(this);
        passwordInput = findViewById(R.id.loginPassword);
        passwordInput.setOnClickListener(this);

        progressDialog = new LoadingDialog(this);
        // Starts as an empty instance, reachable only through the public field or getLoginData.
        loginData = new LoginData();
        session = new PrefsStore(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both registration links start RegistrationActivity and finish this activity, so Back
            // from registration does not return here.
            case R.id.registrationBtn:
                startActivity(new Intent(this, RegistrationActivity.class));
                finish();
                break;
            case R.id.mainLoginBtn:

                // Both values are trimmed, so an entry of " 12345 " is validated and looked up as
                // "12345".
                String loginMobile = mobileNumberInput.getText().toString().trim();
                String loginPassword = passwordInput.getText().toString().trim();

                // Checks run in order and stop at the first failure: an empty number, then
                // O.f(loginMobile) returning false, then an empty password. A request is made only
                // when all three pass.
                if (loginMobile.isEmpty() || loginMobile.equals("")) {
                    mobileNumberInput.setFocusable(true);
                    mobileNumberInput.setError("Please Enter Registered Mobile Number");
                    break;
                } else if (!O.f(loginMobile)) {
                    mobileNumberInput.setFocusable(true);
                    mobileNumberInput.setError("Please Enter Valid Mobile Number");
                    break;
                } else if (loginPassword.isEmpty() || loginPassword.equals("")) {
                    passwordInput.setFocusable(true);
                    passwordInput.setError("Please Enter Password");
                    break;
                } else {
                    // The dialog is shown before the read and is not hidden here. LoginListener
                    // receives this activity and can reach the dialog through getProgressDialog.
                    progressDialog.show();
                    firestore.a("user_data")
                            .a(loginMobile)
                            .a()
                            .a(new LoginListener(this, loginMobile, loginPassword));
                }
                break;
            case R.id.forgetPasswordBtn:
                // This activity is not finished, so Back from the forgotten-password screen
                // returns to login.
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
            case R.id.register:
                startActivity(new Intent(this, RegistrationActivity.class));
                finish();
                break;
        }

    }

    public static LoginData getLoginData(LoginActivity activity) {
        return activity.loginData;
    }

    public static LoadingDialog getProgressDialog(LoginActivity activity) {
        return activity.progressDialog;
    }

    public static PrefsStore getSession(LoginActivity activity) {
        return activity.session;
    }
}
