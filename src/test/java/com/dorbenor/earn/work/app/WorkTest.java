/*
 * Robolectric tests that drive the work list, a task and the timer through their views, then check
 * what they show and the fields stored under work/<id>, user_data/<number> and
 * user_data/<number>/data/<id>. Each test sets up a logged-in user with a balance, plus work
 * entries, through the helpers below. It then starts an activity, clicks or touches views, calls
 * idle() before checking results that arrive later, and asserts on texts, toasts, stored fields
 * and the next started intent. A work entry holds a view target, a download target and a Completed
 * count. The user's progress for it holds Completed and downloaded, which the task shows as "done
 * | target". Rows and the task's Go button pass the work id in an "id" extra, and the timer goes
 * back to the task with "taskId".
 */
package com.dorbenor.earn.work.app;

import static com.dorbenor.earn.work.app.Fixtures.document;
import static com.dorbenor.earn.work.app.Fixtures.idle;
import static com.dorbenor.earn.work.app.Fixtures.loggedInUser;
import static com.dorbenor.earn.work.app.Fixtures.newNumber;
import static com.dorbenor.earn.work.app.Fixtures.next;
import static com.dorbenor.earn.work.app.Fixtures.start;
import static com.dorbenor.earn.work.app.Fixtures.text;
import static com.dorbenor.earn.work.app.Fixtures.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.activity.callback.TimerInterstitialAdListener;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.activity.HomeActivity;
import com.dorbenor.earn.work.app.activity.PaymentActivity;
import com.dorbenor.earn.work.app.activity.TaskActivity;
import com.dorbenor.earn.work.app.activity.TimerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The work list, a task, and the timer that counts ad views and clicks. */
@RunWith(RobolectricTestRunner.class)
public class WorkTest {

    /**
     * Keys and values alternate, so fields("view", 1) gives {view=1}. An odd number of arguments
     * throws ArrayIndexOutOfBoundsException, a non-String key throws ClassCastException, and a
     * repeated key keeps its last value.
     */
    private static Map<String, Object> fields(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int index = 0; index < pairs.length; index += 2) {
            map.put((String) pairs[index], pairs[index + 1]);
        }
        return map;
    }

    /**
     * The returned id is also the row's title on the work list, which is how titles, rowsOf and
     * rowOf find it. The downloaded field always starts at 0, whatever the arguments.
     */
    private static String putWork(int view, int download, int completed) {
        String id = "work" + newNumber();
        p.b().a("work").a(id).a(fields("view", view, "download", download, "Completed", completed, "downloaded", 0));
        return id;
    }

    private static void putProgress(String number, String id, int completed, int downloaded) {
        p.b().a("user_data").a(number).a("data").a(id).a(fields("Completed", completed, "downloaded", downloaded));
    }

    private static HomeActivity workScreen() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        home.findViewById(R.id.homeWorkBtn).performClick();
        idle();
        return home;
    }

    private static List<String> titles(HomeActivity home) {
        ViewGroup list = home.findViewById(R.id.workRecyclerView);
        List<String> titles = new ArrayList<>();
        for (int index = 0; index < list.getChildCount(); index++) {
            titles.add(((TextView) list.getChildAt(index).findViewById(R.id.workTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * Keeps only the given ids, in screen order, so rows from other work entries don't affect the
     * comparison. An assertEquals on the result checks both which rows appear and their order.
     */
    private static List<String> rowsOf(HomeActivity home, List<String> ids) {
        List<String> shown = titles(home);
        shown.retainAll(ids);
        return shown;
    }

    /**
     * Finds the row by its title's index. An id that is not on screen gives index -1,
     * getChildAt(-1) returns null, and the caller's click then fails with NullPointerException.
     */
    private static View rowOf(HomeActivity home, String id) {
        ViewGroup list = home.findViewById(R.id.workRecyclerView);
        return list.getChildAt(titles(home).indexOf(id));
    }

    private static TimerActivity timer(String id) {
        return start(TimerActivity.class, new Intent().putExtra("id", id));
    }

    @Test
    public void workListShowsBalanceAndLiveRowsByDownloadThatOpenTheirTask() {
        loggedInUser(10);
        // Inserted with downloads 3, 1, 2 so that insertion order differs from the expected one. A
        // list ordered by download ascending shows first, second, third.
        String third = putWork(1, 3, 0), first = putWork(1, 1, 0), second = putWork(1, 2, 0);
        HomeActivity home = workScreen();

        assertEquals("10", text(home, R.id.totalRupees));
        List<String> ids = new ArrayList<>(List.of(first, second, third));
        assertEquals(ids, rowsOf(home, ids));

        // Written while the screen stays open. With download 0 it must appear ahead of the other
        // three, so the list has to update itself and keep the order.
        String added = putWork(1, 0, 0);
        idle();
        ids.add(0, added);
        assertEquals(ids, rowsOf(home, ids));

        rowOf(home, second).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(TaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(second, opened.getStringExtra("id"));
    }

    @Test
    public void refreshReloadsBalanceAndSendToPaytmOpensPayment() {
        String number = loggedInUser(10);
        HomeActivity home = workScreen();

        // The balance is changed behind the open screen. Two different values, 25 then 30, show
        // that refreshLabel and refreshBtn each reload it.
        p.b().a("user_data").a(number).a("balance", 25);
        home.findViewById(R.id.refreshLabel).performClick();
        idle();
        assertEquals("25", text(home, R.id.totalRupees));
        p.b().a("user_data").a(number).a("balance", 30);
        home.findViewById(R.id.refreshBtn).performClick();
        idle();
        assertEquals("30", text(home, R.id.totalRupees));

        home.findViewById(R.id.sendToPaytmBtn).performClick();
        assertEquals(PaymentActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taskFromItsRowStartsProgressShowsCountsAndGoOpensTimer() {
        String number = loggedInUser(10);
        String id = putWork(2, 1, 0);
        HomeActivity home = workScreen();
        rowOf(home, id).performClick();
        TaskActivity task = next(home, TaskActivity.class);

        assertEquals(0, document("user_data/" + number + "/data/" + id).a("Completed"));
        assertEquals(0, document("user_data/" + number + "/data/" + id).a("downloaded"));
        // Read as done | target: Completed 0 of view 2, then downloaded 0 of download 1.
        assertEquals("0 | 2", text(task, R.id.impressionView));
        assertEquals("0 | 1", text(task, R.id.downloadValue));

        task.findViewById(R.id.goBtn).performClick();
        Intent timer = shadowOf(task).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), timer.getComponent().getClassName());
        assertEquals(id, timer.getStringExtra("id"));
    }

    @Test
    public void timerCountsShownAdAndClickTicksRevealsAndReturnsToTask() {
        String number = loggedInUser(10);
        String id = putWork(2, 1, 3);
        putProgress(number, id, 0, 0);
        TimerActivity timer = timer(id);

        // Opening the timer already counts one view. The work's Completed goes from 3 to 4, the
        // user's goes from 0 to 1, and a Good Job toast appears.
        assertEquals(4, document("work/" + id).a("Completed"));
        assertEquals(1, document("user_data/" + number + "/data/" + id).a("Completed"));
        assertEquals("Good Job", toast());

        // The start value is read rather than assumed; three seconds on the main looper must add
        // exactly 3, one per second.
        String before = text(timer, R.id.timmer);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Integer.parseInt(before) + 3, Integer.parseInt(text(timer, R.id.timmer)));

        new TimerInterstitialAdListener(timer).onAdClicked(timer.interstitialAd);
        idle();
        assertEquals(1, document("user_data/" + number + "/data/" + id).a("downloaded"));

        TextView card = timer.findViewById(R.id.wrapper);
        card.layout(0, 0, 80, 80);
        // One move lands at the centre of each 10-pixel cell in the top five rows of an 8-column
        // grid, 40 of the 64 cells. For example, cell 13 gives x = 13 % 8 * 10 + 5 = 55 and y = 13
        // / 8 * 10 + 5 = 15.
        for (int cell = 0; cell < 40; cell++) {
            float x = cell % 8 * 10 + 5, y = cell / 8 * 10 + 5;
            card.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
        }
        assertEquals("", card.getText().toString());

        timer.onBackPressed();
        TaskActivity task = next(timer, TaskActivity.class);
        assertEquals(id, task.getIntent().getStringExtra("taskId"));
        assertEquals("1 | 2", text(task, R.id.impressionView));
        assertEquals("1 | 1", text(task, R.id.downloadValue));
    }

    @Test
    public void timerRefusesViewAndClickAtTheirTargets() {
        String number = loggedInUser(10);
        String id = putWork(2, 1, 0);
        // Progress is already at both targets (2 of view 2, 1 of download 1), while the work's own
        // Completed is 0.
        putProgress(number, id, 2, 1);
        TimerActivity timer = timer(id);

        // At the view target no view is counted: the toast asks for the download task instead, and
        // Completed stays 2.
        assertTrue(ShadowToast.showedToast("Please Complete the download Task"));
        assertEquals(2, document("user_data/" + number + "/data/" + id).a("Completed"));

        new TimerInterstitialAdListener(timer).onAdClicked(timer.interstitialAd);
        idle();
        assertEquals("Please Complete the Impression View Task", toast());
        assertEquals(1, document("user_data/" + number + "/data/" + id).a("downloaded"));
    }

    @Test
    public void taskWithBothTargetsReachedCreditsBalanceAndGoOpensNoTimerThenOrBeforeItLoads() {
        String number = loggedInUser(10);
        String id = putWork(2, 1, 2);
        putProgress(number, id, 2, 1);
        TaskActivity task = start(TaskActivity.class, new Intent().putExtra("taskId", id));

        assertTrue(ShadowToast.showedToast("Task is completed"));
        assertEquals(11, document("user_data/" + number).a("balance"));

        // Clears the recorded toasts so the next assertion proves that the Go click shows the
        // message itself.
        ShadowToast.reset();
        task.findViewById(R.id.goBtn).performClick();
        assertEquals("Task is completed", toast());
        assertNull(shadowOf(task).getNextStartedActivity());

        // Without a taskId extra nothing is loaded, and Go must start no activity.
        TaskActivity unloaded = start(TaskActivity.class, new Intent());
        unloaded.findViewById(R.id.goBtn).performClick();
        assertNull(shadowOf(unloaded).getNextStartedActivity());
    }
}
