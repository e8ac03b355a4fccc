/*
 * Sign-up screen that collects an account name, a Paytm number, an optional refer code and a
 * password. The inputs are validated in a fixed order, copied into a LoginData with zeroed
 * balance, level and points, and handed with the number to
 * RegistrationManager.checkMobileRegistered. Both login controls open LoginActivity and close this
 * screen. The FCM token is read when the activity object is built and stored into the LoginData.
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

import app.model.LoginData;
import app.registration.RegistrationManager;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.R;
import com.google.firebase.iid.FirebaseInstanceId;

public class RegistrationActivity extends Activity implements View.OnClickListener{

    //others
    public LoginData loginData;

    /**
     * Part of the Paytm number from index 4 onward, e.g. "9876543210" gives "543210"; it is stored
     * as the LoginData address.
     */
    public String paytmShortNumber;

    //Managers
    public RegistrationManager registrationManager;

    public String referCode;
    //token
    public String fcmToken = FirebaseInstanceId.getInstance().getToken();

    public TextView loginLink,loginButton;

    //declare the widgets
    public AutoCompleteTextView accountNameInput, referCodeInput,passwordInput;
    public EditText paytmNumberInput;
    public Button signUpButton;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_registration);

        p.b();

        loginButton = findViewById(R.id.loginBtn);
        loginButton.setOnClickListener(this);

        loginLink = findViewById(R.id.login);
        loginLink.setOnClickListener(this);

        accountNameInput = findViewById(R.id.userAccountName);
        paytmNumberInput = findViewById(R.id.userPaytmNumber);
        referCodeInput = findViewById (R.id.referCodeEditText);
        passwordInput = findViewById(R.id.passwordEditText);

        signUpButton = findViewById(R.id.signUpBtn);
        signUpButton.setOnClickListener(this);

        //initialize the managers
        registrationManager = new RegistrationManager(RegistrationActivity.this);

        loginData = new LoginData();

        // Fades the screen in and keeps the soft keyboard hidden until a field is tapped.
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }


    @Override
    public void onClick(View v){
        Intent intent;
        switch (v.getId()){
            // Both login controls do the same thing; finish removes this screen so back does not
            // return to it.
            case R.id.login:
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;

            case R.id.loginBtn:
                intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finish();
                break;

            case R.id.signUpBtn:
                String accountName = accountNameInput.getText().toString().trim();
                String paytmNumber = paytmNumberInput.getText().toString().trim();
                referCode= referCodeInput.getText().toString().trim();
                String password =passwordInput.getText().toString().trim();

                // The length guard avoids an exception on numbers shorter than 4 characters, which
                // get ""; a number of exactly 4 characters also gives "".
                paytmShortNumber = paytmNumber.length() >= 4 ? paytmNumber.substring(4) : "";
                // Checks run in order: name, empty number, O.f on the number, password; the first
                // failure sets an error on its field and nothing is sent.
                if (accountName.isEmpty() || accountName.equals(""))
                {
                    accountNameInput.setFocusable(true);
                    accountNameInput.setError("Please Enter Account Name");
                }else if (paytmNumber.isEmpty() && paytmNumber.equals(""))
                {
                    paytmNumberInput.setFocusable(true);
                    paytmNumberInput.setError("Please Enter Paytm Number");
                }else if (!O.f(paytmNumber))
                {
                    paytmNumberInput.setFocusable(true);
                    paytmNumberInput.setError("Please Enter Valid Paytm Number");
                }else if (password.isEmpty() || password.equals(""))
                {
                    passwordInput.setFocusable(true);
                    passwordInput.setError("Please Enter Password");
                }else {

                    // The two branches differ only in setVerified: an empty refer code gives
                    // false, any other gives true. The field mapping is the same in both: phone
                    // holds the password, userId the full number, address the shortened number and
                    // email the refer code.
                    if (referCode.isEmpty() && referCode.equals(""))
                    {
                        loginData.name = accountName;
                        loginData.phone = password;
                        loginData.userId = paytmNumber;
                        loginData.address = paytmShortNumber;
                        loginData.setEmail(referCode);
                        loginData.setVerified(false);
                    }else {
                        loginData.name = accountName;
                        loginData.phone = password;
                        loginData.userId = paytmNumber;
                        loginData.address = paytmShortNumber;
                        loginData.setEmail(referCode);
                        loginData.setVerified(true);
                    }



                    // New accounts always start with balance, level and points at 0.
                    loginData.setBalance(0);
                    loginData.setLevel(0);
                    loginData.setPoints(0);


                    //Get the fcm token
                    loginData.setToken(fcmToken);

                    //check the mobile number
                    registrationManager.checkMobileRegistered(paytmNumber,loginData);
                }

        }
    }
}
