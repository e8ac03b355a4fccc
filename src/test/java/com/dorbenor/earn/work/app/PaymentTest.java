/*
 * Robolectric tests of the money flow: a logged-in user with a seeded balance sees it on the
 * Balance screen, withdraws through PaymentActivity and sees the requests on History. Requests are
 * read back from "withdraw/<number>/data" and the balance from the user's document, so each test
 * checks what the screens wrote as well as what they show.
 */
package com.dorbenor.earn.work.app;

import static com.dorbenor.earn.work.app.Fixtures.document;
import static com.dorbenor.earn.work.app.Fixtures.idle;
import static com.dorbenor.earn.work.app.Fixtures.loggedInUser;
import static com.dorbenor.earn.work.app.Fixtures.next;
import static com.dorbenor.earn.work.app.Fixtures.start;
import static com.dorbenor.earn.work.app.Fixtures.text;
import static com.dorbenor.earn.work.app.Fixtures.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import c.e.d.f.E;
import c.e.d.f.F;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.activity.HomeActivity;
import com.dorbenor.earn.work.app.activity.PaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** Balance, withdraw and history. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * Requests are kept per number under withdraw/<number>/data, and each call reads them again.
     */
    private static F withdrawals(String number) {
        return p.b().a("withdraw").a(number).a("data").a().b();
    }

    /**
     * Starts Home with whichever login was saved last, so loggedInUser must run first, then opens
     * the given drawer item.
     */
    private static HomeActivity homeShowing(int menuItem) {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(menuItem).performClick();
        idle();
        return home;
    }

    @Test
    public void balanceShowsTheBalanceAndWithdrawOpensPayment() {
        loggedInUser(42);
        HomeActivity home = homeShowing(R.id.homeBalanceBtn);
        assertEquals("42", text(home, R.id.userBalance));
        home.findViewById(R.id.withDrawBtn).performClick();
        next(home, PaymentActivity.class);
    }

    /**
     * Each call starts a fresh PaymentActivity, so an entered amount and its error belong only to
     * that screen.
     */
    private static PaymentActivity send(String amount) {
        PaymentActivity payment = start(PaymentActivity.class, new Intent());
        payment.amountInput.setText(amount);
        payment.depositButton.performClick();
        idle();
        return payment;
    }

    /**
     * PaymentActivity opens with a note dialog that OK dismisses. Withdrawing "30 " from 100
     * stores a Pending request for this number, lowers the stored balance to 70, toasts, and shows
     * a closing dialog whose OK finishes the screen.
     */
    @Test
    public void withdrawAddsAPendingRequestAndLowersTheBalance() {
        String number = loggedInUser(100);
        PaymentActivity payment = start(PaymentActivity.class, new Intent());
        Dialog note = ShadowDialog.getLatestDialog();
        assertTrue(note.isShowing());
        note.findViewById(R.id.dialogOkBtn).performClick();
        assertFalse(note.isShowing());
        assertEquals("100", payment.userBalance.getText().toString());

        payment.amountInput.setText("30 ");
        payment.depositButton.performClick();
        idle();

        E request = withdrawals(number).iterator().next();
        // The request stores the amount as the trimmed text, the String "30", while the user's
        // balance stays a number.
        assertEquals("30", request.b("balance"));
        assertEquals("Pending", request.b("status"));
        assertEquals(number, request.b("paytm_number"));
        assertEquals(70, document("user_data/" + number).a("balance"));
        assertEquals("Thank Your", toast());
        Dialog closing = ShadowDialog.getLatestDialog();
        assertTrue(closing.isShowing());
        closing.findViewById(R.id.dialogOkBtn).performClick();
        assertTrue(payment.isFinishing());
    }

    /**
     * An empty amount and one larger than an int can hold set errors on the field. 19 is under the
     * 20 minimum and 101 is over the 100 balance, and both are refused by toast. No request is
     * written and the balance stays 100; the back arrow finishes the screen.
     */
    @Test
    public void withdrawRefusesEmptySmallUnreadableAndOverBalanceAmountsAndBackArrowCloses() {
        String number = loggedInUser(100);
        assertEquals("Please Enter The Amount", send("").amountInput.getError());
        assertEquals("Please Enter Valid Amount", send("99999999999").amountInput.getError());
        send("19");
        assertEquals("You can redeem 20 rupees only ", toast());
        send("101");
        assertEquals("Insufficient Balance", toast());
        assertFalse(withdrawals(number).iterator().hasNext());
        assertEquals(100, document("user_data/" + number).a("balance"));

        PaymentActivity payment = start(PaymentActivity.class, new Intent());
        payment.backArrowButton.performClick();
        assertTrue(payment.isFinishing());
    }

    /**
     * A request written straight under withdraw/<number>/data shows as total 30 and status
     * Pending, with the no-history message hidden. A fresh user with no requests instead gets the
     * toast and sees the message.
     */
    @Test
    public void historyListsTheRequestsOrSaysThereAreNone() {
        String number = loggedInUser(100);
        Map<String, Object> request = new HashMap<>();
        request.put("paytm_number", number);
        request.put("balance", "30");
        request.put("status", "Pending");
        p.b().a("withdraw").a(number).a("data").b(request);
        HomeActivity home = homeShowing(R.id.homeHistoryBtn);
        assertEquals("30", text(home, R.id.TotalAmount));
        assertEquals("Pending", text(home, R.id.statusValue));
        assertEquals(View.GONE, home.findViewById(R.id.tvTransactionMsg).getVisibility());

        // A second, new user becomes the saved login, so the next Home shows that user's empty
        // history.
        loggedInUser(0);
        home = homeShowing(R.id.homeHistoryBtn);
        assertEquals("No History Available By This Account", toast());
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvTransactionMsg).getVisibility());
    }
}
