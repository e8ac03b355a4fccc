/*
 * Robolectric tests of the session flow: the splash routes by whether a login is saved, sign-up
 * writes the user document and opens login, login checks the stored password and saves the login,
 * and log-out clears it and restarts at the splash. Each screen's inputs are filled through its
 * public fields, its button clicked and the looper idled. The checks then look at field errors,
 * toasts, stored documents, saved preferences and the next started intent.
 */
package com.dorbenor.earn.work.app;

import static com.dorbenor.earn.work.app.Fixtures.document;
import static com.dorbenor.earn.work.app.Fixtures.idle;
import static com.dorbenor.earn.work.app.Fixtures.newNumber;
import static com.dorbenor.earn.work.app.Fixtures.next;
import static com.dorbenor.earn.work.app.Fixtures.putUser;
import static com.dorbenor.earn.work.app.Fixtures.saveLogin;
import static com.dorbenor.earn.work.app.Fixtures.start;
import static com.dorbenor.earn.work.app.Fixtures.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.prefs.PrefsStore;
import app.registration.RegistrationFailureListener;
import app.registration.RegistrationManager;
import c.e.d.f.k;

import com.dorbenor.earn.work.app.activity.ForgetPasswordActivity;
import com.dorbenor.earn.work.app.activity.HomeActivity;
import com.dorbenor.earn.work.app.activity.LoginActivity;
import com.dorbenor.earn.work.app.activity.MainActivity;
import com.dorbenor.earn.work.app.activity.RegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Splash, registration, login, forgotten password and log out. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    /**
     * Advances the main looper by two seconds so the splash's delayed start of the next screen has
     * run.
     */
    private static MainActivity splash() {
        MainActivity splash = start(MainActivity.class, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return splash;
    }

    /**
     * With no saved login the splash opens LoginActivity; after saving a login for an existing
     * user it opens HomeActivity.
     */
    @Test
    public void splashOpensLoginWithoutSavedLoginAndHomeWithIt() {
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash()).getNextStartedActivity().getComponent().getClassName());

        String number = newNumber();
        putUser(number, "pw", 0, "");
        saveLogin(number);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash()).getNextStartedActivity().getComponent().getClassName());
    }

    private static RegistrationActivity signUp(String name, String number, String referCode, String password) {
        RegistrationActivity activity = start(RegistrationActivity.class, new Intent());
        activity.accountNameInput.setText(name);
        activity.paytmNumberInput.setText(number);
        activity.referCodeInput.setText(referCode);
        activity.passwordInput.setText(password);
        activity.signUpButton.performClick();
        idle();
        return activity;
    }

    /**
     * A fresh number signing up without a refer code gets a document with its name, refer code
     * substring(4), isRefer false and a token, and LoginActivity follows. A second user signing up
     * with the first user's code is stored with isRefer true and that code as refer_from_code.
     */
    @Test
    public void signUpWritesTheUserAndOpensLogin() {
        String number = newNumber();
        RegistrationActivity activity = signUp("Asha", number, "", "secret");

        k user = document("user_data/" + number);
        assertTrue(user.a());
        assertEquals("Asha", user.b("account_name"));
        assertEquals(number.substring(4), user.b("refer_code"));
        assertEquals(false, user.a("isRefer"));
        assertNotNull(user.b("token"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        String referred = newNumber();
        signUp("Ravi", referred, number.substring(4), "secret");
        assertEquals(true, document("user_data/" + referred).a("isRefer"));
        assertEquals(number.substring(4), document("user_data/" + referred).b("refer_from_code"));
    }

    /**
     * Each refusal starts a new screen with one field wrong, and a refused sign-up writes no user.
     * A number already taken toasts, keeps the old password and starts no screen. Last, the
     * failure listener is called directly to show that it toasts and closes the progress dialog.
     */
    @Test
    public void signUpRefusesEmptyFieldsInvalidNumberAndTakenNumberAndClosesItsDialogOnFailure() {
        assertEquals("Please Enter Account Name", signUp("", newNumber(), "", "pw").accountNameInput.getError());
        assertEquals("Please Enter Paytm Number", signUp("A", "", "", "pw").paytmNumberInput.getError());
        // "12345" has five digits, far short of the ten digits newNumber gives.
        assertEquals("Please Enter Valid Paytm Number", signUp("A", "12345", "", "pw").paytmNumberInput.getError());
        String number = newNumber();
        assertEquals("Please Enter Password", signUp("A", number, "", "").passwordInput.getError());
        assertFalse(document("user_data/" + number).a());

        putUser(number, "old", 7, "");
        RegistrationActivity again = signUp("B", number, "", "new");
        assertEquals("Entered Mobile Number Already Registered", toast());
        assertEquals("old", document("user_data/" + number).b("password"));
        assertNull(shadowOf(again).getNextStartedActivity());

        // The progress dialog is shown by hand first, so its dismissal by the listener can be
        // seen.
        RegistrationManager manager = again.registrationManager;
        manager.progressDialog.show();
        new RegistrationFailureListener(manager).a(new IllegalStateException("offline"));
        assertEquals("Registration Failed", toast());
        assertFalse(manager.progressDialog.isShowing());
    }

    private static LoginActivity logIn(String number, String password) {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        activity.mobileNumberInput.setText(number);
        activity.passwordInput.setText(password);
        activity.loginButton.performClick();
        idle();
        return activity;
    }

    /**
     * The right password saves a login whose userId is the number, and the Home that follows shows
     * the number and the refer code substring(4).
     */
    @Test
    public void logInSavesTheLoginAndOpensHomeWithNumberAndReferCode() {
        String number = newNumber();
        putUser(number, "secret", 0, "");
        LoginActivity activity = logIn(number, "secret");

        assertEquals(number, new PrefsStore(activity).getLoginData().userId);
        HomeActivity home = next(activity, HomeActivity.class);
        assertEquals(number, ((TextView) home.findViewById(R.id.homeUserMobileNumber)).getText().toString());
        assertEquals(number.substring(4), ((TextView) home.findViewById(R.id.homeUserReferCode)).getText().toString());
    }

    /**
     * An empty number, a three-digit number and an empty password each set a field error. A wrong
     * password toasts, saves no login and starts no screen, and an unknown number toasts the
     * sign-up hint.
     */
    @Test
    public void logInRefusesEmptyFieldsWrongPasswordAndUnknownNumber() {
        assertEquals("Please Enter Registered Mobile Number", logIn("", "pw").mobileNumberInput.getError());
        assertEquals("Please Enter Valid Mobile Number", logIn("123", "pw").mobileNumberInput.getError());
        String number = newNumber();
        assertEquals("Please Enter Password", logIn(number, "").passwordInput.getError());

        putUser(number, "secret", 0, "");
        LoginActivity wrong = logIn(number, "nope");
        assertEquals("Incorrect Password and mobile Number", toast());
        assertNull(new PrefsStore(wrong).getLoginData());
        assertNull(shadowOf(wrong).getNextStartedActivity());

        logIn(newNumber(), "secret");
        assertEquals("You are not Registered Please SignUp", toast());
    }

    @Test
    public void forgetPasswordLinkOpensItsScreen() {
        LoginActivity activity = start(LoginActivity.class, new Intent());
        activity.forgetPasswordLink.performClick();
        next(activity, ForgetPasswordActivity.class);
    }

    /**
     * Log out clears the saved login and starts MainActivity through the application, so the
     * application's shadow holds that intent; a new splash then goes to login.
     */
    @Test
    public void logOutClearsTheLoginAndRestartsAtLogin() {
        String number = newNumber();
        putUser(number, "pw", 0, "");
        saveLogin(number);
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.logOutBtn).performClick();

        assertNull(new PrefsStore(home).getLoginData());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash()).getNextStartedActivity().getComponent().getClassName());
    }
}
