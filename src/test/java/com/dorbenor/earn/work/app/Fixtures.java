/*
 * Shared test helpers: they seed users under "user_data" keyed by mobile number, save a login as
 * Gson JSON in the default shared preferences under PrefsStore.loginDataKey, read documents back
 * by a slash path, and drive the Robolectric main looper. Screens start fully set up and the
 * looper is idled, so posted work runs before anything is asserted. next follows the intent an
 * activity started last and starts that screen in turn.
 */
package com.dorbenor.earn.work.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.model.LoginData;
import app.prefs.PrefsStore;
import c.e.d.f.i;
import c.e.d.f.k;
import c.e.d.f.p;

import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** What the tests share: users in the database, a saved login, the main looper and the screens started. */
final class Fixtures {
    // The database lives as long as the test process, so each test takes numbers of its own
    private static int lastNumber;

    private Fixtures() {
    }

    /** A valid mobile number that no other test uses. */
    static String newNumber() {
        // Formats "9" followed by the counter padded to nine digits, so the first call gives
        // 9000000001 and the second 9000000002; every number is ten digits until the counter
        // passes 999999999.
        return String.format("9%09d", ++lastNumber);
    }

    /** Writes a registered user, as RegistrationManager does; a refer code makes isRefer true. */
    static void putUser(String number, String password, int balance, String referFromCode) {
        Map<String, Object> data = new HashMap<>();
        data.put("account_name", "Test");
        data.put("password", password);
        data.put("paytm_number", number);
        // The refer code drops the first four characters, so 9000000001 gets 000001; saveLogin and
        // the tests derive it the same way.
        data.put("refer_code", number.substring(4));
        data.put("refer_from_code", referFromCode);
        data.put("isRefer", !referFromCode.isEmpty());
        data.put("balance", balance);
        p.b().a("user_data").a(number).a(data);
    }

    /** Saves the login of a user, as LoginListener does. */
    static void saveLogin(String number) {
        LoginData login = new LoginData();
        login.userId = number;
        // address holds the refer code, the same substring(4) that putUser stores, and HomeTest
        // reads it back as the code to share.
        login.address = number.substring(4);
        // commit writes synchronously, so the login is stored before the next screen reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(PrefsStore.loginDataKey, new Gson().toJson(login)).commit();
    }

    /** The document at a path such as "user_data/<number>/data/<task>", read now. */
    static k document(String path) {
        String[] parts = path.split("/");
        i reference = p.b().a(parts[0]).a(parts[1]);
        // After the first two segments the path must come in collection/document pairs, e.g.
        // "user_data/9000000001/data/t1" adds exactly one pair.
        for (int index = 2; index < parts.length; index += 2) {
            reference = reference.a(parts[index]).a(parts[index + 1]);
        }
        return reference.a().b();
    }

    /** A registered user of the balance, logged in. */
    static String loggedInUser(int balance) {
        String number = newNumber();
        putUser(number, "pw", balance, "");
        saveLogin(number);
        return number;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible, and
        // idle() then runs whatever that start posted to the main looper.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the screen that the activity started last, after checking it is of the type. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each started screen
        // is checked and opened only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }
}
