/*
 * Shows one task's progress and lets the user continue it in TimerActivity. onCreate loads the
 * user's balance, then acts on the launch extras: "view" resets the user's per-task counters for
 * the id in "id" and loads the task, while "taskId", sent back by TimerActivity, only loads the
 * task. Callback classes fill counts, targets and balance through the static helpers and start
 * further loads through requestTaskData, requestUser, requestWork and requestBalanceIncrement. The
 * go button compares the counts with the targets to decide whether to open the timer.
 */
package com.dorbenor.earn.work.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.s.O;

import app.activity.callback.TaskAdListener;
import app.activity.callback.TaskBalanceListener;
import app.activity.callback.TaskCompletionListener;
import app.activity.callback.TaskLoadListener;
import app.activity.callback.TaskNumberListener;
import app.activity.callback.ThankYouListener;
import app.prefs.PrefsStore;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.HashMap;
import java.util.Map;

public class TaskActivity extends Activity implements View.OnClickListener{

    /**
     * taskId starts as "" so it is never null; the two targets stay null until the task loads,
     * which onClick relies on.
     */
    public String taskId = "", downloadedTarget, completedTarget;
    /**
     * Compared one-for-one with the parsed targets in onClick.
     */
    public int downloadedCount, completedCount,balance;
    public TextView downloadValueView, impressionView;
    public Button goButton;
    public p database;

    //Ads
    public AdView topAdView;
    public LinearLayout topBannerContainer;
    public AdView bottomAdView;
    public LinearLayout bottomBannerContainer;

    //Prefs
    public PrefsStore prefsStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_task);

        database = p.b();

        // The ad SDK is initialized before any ad view below is created.
        AudienceNetworkAds.initialize(this);

        goButton = findViewById(R.id.goBtn);
        goButton.setOnClickListener(this);

        topBannerContainer =  findViewById(R.id.top_banner_container);
        bottomBannerContainer =  findViewById(R.id.bottom_banner_container);

        impressionView = findViewById(R.id.impressionView);
        downloadValueView = findViewById(R.id.downloadValue);

        //Prefs
        prefsStore = new PrefsStore(this);

        //load the user balance
        loadUser();

        // The "view" path sets "Completed" and "downloaded" to 0 under the user's entry for this
        // task, with TaskNumberListener; loadWork runs even when O.c is false and that reset is
        // skipped.
        if (getIntent() != null && getIntent().hasExtra("view")){
            taskId = getIntent().getStringExtra("id");
            if (O.c(this)){
                Map<String, Object> map = new HashMap<>();
                map.put("Completed", 0);
                map.put("downloaded", 0);

                database.a("user_data")
                        .a(prefsStore.getLoginData().userId)
                        .a("data")
                        .a(taskId)
                        .a(map)
                        .a(new TaskNumberListener(this));
            }

            loadWork();
        }


        // If both extras are present, taskId ends up with the "taskId" value and loadWork runs a
        // second time.
        if (getIntent() != null && getIntent().hasExtra("taskId")){
            taskId = getIntent().getStringExtra("taskId");
            loadWork();
        }



        //Ads
        topAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bottomAdView = new AdView(this,"YOUR_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        topBannerContainer.addView(topAdView);
        bottomBannerContainer.addView(bottomAdView);
        bottomAdView.setAdListener(new TaskAdListener(this));
        bottomAdView.loadAd();
        topAdView.loadAd();
    }

    /**
     * Reads the user's entry and passes it to TaskBalanceListener; nothing happens when O.c
     * returns false.
     */
    public final void loadUser(){
        if (O.c(this)){
            database.a("user_data")
                    .a(prefsStore.getLoginData().userId)
                    .a()
                    .a(new TaskBalanceListener(this));
        }
    }

    public final void loadWork(){
        if (O.c(this)){
            database.a("work")
                    .a(taskId)
                    .a()
                    .a(new TaskLoadListener(this));
        }
    }

    /**
     * Reads this user's counters for the current taskId; nothing in this class calls it except
     * requestTaskData.
     */
    public final void loadTaskData(){

        if (O.c(this)){
            database.a("user_data")
                    .a(prefsStore.getLoginData().userId)
                    .a("data")
                    .a(taskId)
                    .a()
                    .a(new TaskCompletionListener(this));
        }

    }

    /**
     * Returns the value it stores so a caller can use it inside an expression.
     */
    public static int setBalance(TaskActivity activity, int balance) {
        activity.balance = balance;
        return balance;
    }

    public static void requestTaskData(TaskActivity activity) {
        activity.loadTaskData();
    }

    public static TextView getImpressionView(TaskActivity activity) {
        return activity.impressionView;
    }

    public static void requestBalanceIncrement(TaskActivity activity, int balance) {
        activity.incrementBalance(balance);
    }

    public static TextView getDownloadValueView(TaskActivity activity) {
        return activity.downloadValueView;
    }

    public static void requestUser(TaskActivity activity) {
        activity.loadUser();
    }

    public static int getBalance(TaskActivity activity) {
        return activity.balance;
    }

    public static String getTaskId(TaskActivity activity) {
        return activity.taskId;
    }

    public static void requestWork(TaskActivity activity) {
        activity.loadWork();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.goBtn:

                // Before the task has loaded, a tap does nothing instead of failing in parseInt.
                if (downloadedTarget == null || completedTarget == null) {
                    break; // the work has not loaded yet
                }
                // Both counts must equal their targets exactly, e.g. 5 of 5 downloads but 3 of 10
                // views still opens the timer; parseInt throws if a target is not numeric text.
                if (downloadedCount == Integer.parseInt(downloadedTarget) && completedCount == Integer.parseInt(completedTarget)) {
                    O.a(this, "Task is completed");
                } else {
                    // finish ends this screen; TimerActivity's back handling starts a fresh
                    // TaskActivity with "taskId".
                    Intent intent = new Intent(this, TimerActivity.class);
                    intent.putExtra("id", taskId);
                    startActivity(intent);
                    finish();
                }
        }
    }

    @Override
    public void onDestroy() {
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView!=null){
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The pre-increment acts on the parameter, so the stored value is the given balance plus one,
     * e.g. 40 becomes 41; the balance field itself is not changed here.
     */
    public final void incrementBalance(int balance){
        if (O.c(this)){
            database.a("user_data")
                    .a(prefsStore.getLoginData().userId)
                    .a("balance", ++balance)
                    .a(new ThankYouListener(this));
        }
    }

}
