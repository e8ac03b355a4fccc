/*
 * Robolectric tests of HomeActivity: each test seeds users through Fixtures, saves a login and
 * starts Home, then clicks views and idles the main looper. The checks cover the fragment in
 * mainFrame, the title, the drawer, dialogs and started intents. The referral tests read balances
 * and isRefer straight from the stored user documents, to see whether a referrer was credited and
 * whether the flag was cleared.
 */
package com.dorbenor.earn.work.app;

import static com.dorbenor.earn.work.app.Fixtures.document;
import static com.dorbenor.earn.work.app.Fixtures.idle;
import static com.dorbenor.earn.work.app.Fixtures.loggedInUser;
import static com.dorbenor.earn.work.app.Fixtures.newNumber;
import static com.dorbenor.earn.work.app.Fixtures.putUser;
import static com.dorbenor.earn.work.app.Fixtures.saveLogin;
import static com.dorbenor.earn.work.app.Fixtures.start;
import static com.dorbenor.earn.work.app.Fixtures.text;
import static com.dorbenor.earn.work.app.Fixtures.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import app.fragment.BalanceFragment;
import app.fragment.ContactFragment;
import app.fragment.HistoryFragment;
import app.fragment.NotificationFragment;
import app.fragment.RateUsFragment;
import app.fragment.ShareFragment;
import app.fragment.TelegramFragment;
import app.fragment.WorkFragment;

import com.dorbenor.earn.work.app.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Home and its menu, the referral bonus and the info screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The eight drawer items in display order; the drawer test pairs them index by index with its
     * fragment classes and titles, and the recreation test walks every one.
     */
    private static final int[] MENU_ITEMS = {R.id.homeWorkBtn, R.id.homeNotificationBtn, R.id.homeTelegramBtn,
            R.id.homeBalanceBtn, R.id.homeHistoryBtn, R.id.homeContactUsBtn, R.id.homeRateUsBtn, R.id.homeShareBtn};

    /**
     * The login must be saved before start, because the referral tests expect the credit to happen
     * as Home starts.
     */
    private static HomeActivity home(String number) {
        saveLogin(number);
        return start(HomeActivity.class, new Intent());
    }

    private static HomeActivity newHome() {
        String number = newNumber();
        putUser(number, "pw", 0, "");
        return home(number);
    }

    /**
     * Idles after the click so work the click posts, such as a fragment change or a database
     * callback, has run before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The drawer counts as open only when navigation_view is VISIBLE; both INVISIBLE and GONE
     * count as closed.
     */
    private static boolean drawerOpen(Activity activity) {
        return activity.findViewById(R.id.navigation_view).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the stored value as it comes back; callers go through Number.intValue so the check
     * holds whichever numeric box is returned.
     */
    private static Object balance(String number) {
        return document("user_data/" + number).a("balance");
    }

    /**
     * Unwraps a chooser: asserts ACTION_CHOOSER, then the ACTION_SEND intent under EXTRA_INTENT,
     * and returns that inner intent's text.
     */
    private static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * The drawer is opened again before every item because choosing an item is expected to close
     * it. Each index then checks the fragment in mainFrame, the title and the closed drawer, and
     * the header must show the number and its refer code, substring(4).
     */
    @Test
    public void drawerShowsTheUserAndEachItemShowsItsScreenAndTitle() {
        HomeActivity activity = newHome();
        String number = activity.session.getLoginData().userId;
        assertFalse(drawerOpen(activity));
        click(activity, R.id.ivOpenMenuBtn);
        assertTrue(drawerOpen(activity));
        assertEquals(number, text(activity, R.id.homeUserMobileNumber));
        assertEquals(number.substring(4), text(activity, R.id.homeUserReferCode));

        Class<?>[] screens = {WorkFragment.class, NotificationFragment.class, TelegramFragment.class,
                BalanceFragment.class, HistoryFragment.class, ContactFragment.class, RateUsFragment.class,
                ShareFragment.class};
        String[] titles = {"Work", "Notification", "Telegram", "Balance", "History", "Contact Us", "Rate Us", "Share"};
        for (int index = 0; index < MENU_ITEMS.length; index++) {
            click(activity, R.id.ivOpenMenuBtn);
            click(activity, MENU_ITEMS[index]);
            assertEquals(screens[index], activity.getFragmentManager().findFragmentById(R.id.mainFrame).getClass());
            assertEquals(titles[index], text(activity, R.id.titleName));
            // The title serves as the failure message, so a failure names the item that left the
            // drawer open.
            assertFalse(titles[index], drawerOpen(activity));
        }
    }

    /**
     * Without a saved login Home still starts on TelegramFragment. With one, clicking any item and
     * then recreating the activity brings TelegramFragment back, so the chosen screen is not kept
     * across recreation.
     */
    @Test
    public void homeStartsWithoutASavedLoginAndEachScreenSurvivesRecreation() {
        HomeActivity loggedOut = start(HomeActivity.class, new Intent());
        assertEquals(TelegramFragment.class, loggedOut.getFragmentManager().findFragmentById(R.id.mainFrame).getClass());

        // The build below reads the login saved here, and the controller is kept so recreate() can
        // rebuild that activity.
        loggedInUser(0);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        for (int item : MENU_ITEMS) {
            click(controller.get(), item);
            // recreate() swaps in a new activity, which is why controller.get() is read fresh on
            // every round.
            controller.recreate();
            idle();
            assertEquals(TelegramFragment.class,
                    controller.get().getFragmentManager().findFragmentById(R.id.mainFrame).getClass());
        }
    }

    /**
     * The Telegram icon must start a VIEW intent to a Telegram address, and the share icon a
     * chooser whose text contains the refer code kept in the login's address field.
     */
    @Test
    public void telegramAndShareIconsSendTheirIntents() {
        HomeActivity activity = newHome();
        click(activity, R.id.ivTelegramBtn);
        Intent telegram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertTrue(telegram.getData().toString().startsWith("https://t.me/"));

        click(activity, R.id.ivShareBtn);
        String referCode = activity.session.getLoginData().address;
        assertTrue(sharedText(shadowOf(activity).getNextStartedActivity()).contains(referCode));
    }

    /**
     * Back opens a confirmation dialog; its negative button closes it and leaves Home running,
     * while a second back answered with the positive button finishes Home.
     */
    @Test
    public void backAsksBeforeExitingAndOnlyYesEnds() {
        HomeActivity activity = newHome();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A new dialog is fetched, since the first one was dismissed.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * The referrer starts at 10 and the new user carries the referrer's code, so starting Home
     * adds 5 for 15, sets the user's isRefer to false and toasts "Welcome". Starting Home a second
     * time leaves the balance at 15, because isRefer is already false.
     */
    @Test
    public void referredUserCreditsTheReferrerOnceAndIsWelcomed() {
        String referrer = newNumber();
        putUser(referrer, "pw", 10, "");
        String user = newNumber();
        putUser(user, "pw", 0, referrer.substring(4));

        home(user);
        assertEquals(15, ((Number) balance(referrer)).intValue());
        assertEquals(false, document("user_data/" + user).a("isRefer"));
        assertEquals("Welcome", toast());

        home(user);
        assertEquals(15, ((Number) balance(referrer)).intValue());
    }

    /**
     * A refer code that no stored user has moves no balance: the other user keeps 10, this user
     * stays at 0, and isRefer stays true.
     */
    @Test
    public void referCodeOfNobodyCreditsNoOne() {
        String other = newNumber();
        putUser(other, "pw", 10, "");
        String user = newNumber();
        putUser(user, "pw", 0, "0000000");

        home(user);
        assertEquals(10, ((Number) balance(other)).intValue());
        assertEquals(0, ((Number) balance(user)).intValue());
        assertEquals(true, document("user_data/" + user).a("isRefer"));
    }

    /**
     * Each view must be a TextView whose text is Spanned and holds at least one URLSpan; the plain
     * text is the failure message.
     */
    private static void assertLinks(View... views) {
        for (View view : views) {
            CharSequence text = ((TextView) view).getText();
            assertTrue(text.toString(), text instanceof Spanned
                    && ((Spanned) text).getSpans(0, text.length(), URLSpan.class).length > 0);
        }
    }

    /**
     * Visits Notification, Telegram, Share and Rate Us through the drawer and checks links on
     * each. shareBtn must share the refer code, and ratingBtn must open a VIEW intent to the
     * market details URI for this app's package.
     */
    @Test
    public void infoScreensShowLinksAndShareAndRateUsSendTheirIntents() {
        HomeActivity activity = newHome();
        click(activity, R.id.homeNotificationBtn);
        assertLinks(activity.findViewById(R.id.notificationAppLink), activity.findViewById(R.id.notificationLink),
                activity.findViewById(R.id.notificationTelegramLink));
        click(activity, R.id.homeTelegramBtn);
        assertLinks(activity.findViewById(R.id.telegramLinks1), activity.findViewById(R.id.telegramLinks2));

        click(activity, R.id.homeShareBtn);
        assertLinks(activity.findViewById(R.id.shareFirstLink), activity.findViewById(R.id.shareSecondLink));
        click(activity, R.id.shareBtn);
        String referCode = activity.session.getLoginData().address;
        assertTrue(sharedText(shadowOf(activity).getNextStartedActivity()).contains(referCode));

        click(activity, R.id.homeRateUsBtn);
        click(activity, R.id.ratingBtn);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dorbenor.earn.work.app", store.getData().toString());
    }
}
