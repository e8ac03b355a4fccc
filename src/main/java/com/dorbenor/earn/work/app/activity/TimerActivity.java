/*
 * Timed scratch-card screen for one task. onCreate reads the task id from "id", attaches three
 * listeners to the user's task entry and to the task's "work" entry, loads an interstitial and two
 * banners, starts a countdown and attaches ScratchCardListener. The listeners fill the counts and
 * targets through the static setters, and the static update methods raise a counter by one unless
 * it already equals its target. Back returns to TaskActivity with "taskId", so the counters there
 * are not reset.
 */
package com.dorbenor.earn.work.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.s.O;

import app.activity.callback.GoodJobListener;
import app.activity.callback.ScratchCardListener;
import app.activity.callback.TimerBannerAdListener;
import app.activity.callback.TimerCompletedListener;
import app.activity.callback.TimerCountDown;
import app.activity.callback.TimerDoneListener;
import app.activity.callback.TimerDownloadListener;
import app.activity.callback.TimerGoodJobListener;
import app.activity.callback.TimerInterstitialAdListener;
import app.activity.callback.TimerStatsListener;
import app.prefs.PrefsStore;
import c.e.d.f.p;

import com.dorbenor.earn.work.app.R;
import com.cooltechworks.views.ScratchTextView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public class TimerActivity extends Activity {

    public ScratchTextView scratchView;
    public String taskId = "";
    public int count;
    /**
     * All start at 0 and are filled only through the setters; until then a count of 0 equals a
     * target of 0, so the update methods take the message branch and send nothing.
     */
    public int completedCount, downloadCount, workCompletedCount, viewTarget, downloadTarget,revealCount;
    public p database;
    public TextView timerView;

    //ADS
    public AdView topAdView;
    public LinearLayout topBannerContainer;
    public AdView bottomAdView;
    public LinearLayout bottomBannerContainer;

    //Interstitial AD
    public InterstitialAd interstitialAd;

    //Prefs
    public PrefsStore prefsStore;

    /**
     * Sends completedCount + 1 as "Completed" under the user's entry for the task, e.g. 2 with a
     * target of 5 sends 3, with TimerGoodJobListener. Only equality is tested, so a count already
     * past its target still increases.
     */
    public static void updateCompleted(TimerActivity activity) {
        if (activity.completedCount == activity.viewTarget) {
            O.a(activity, "Please Complete the download Task");
        } else {
            activity.database.a("user_data")
                    .a(activity.prefsStore.getLoginData().userId)
                    .a("data")
                    .a(activity.taskId)
                    .a("Completed", activity.completedCount + 1)
                    .a(new TimerGoodJobListener(activity));
        }
    }

    /**
     * Uses the task's overall count but the same viewTarget as the per-user count, and writes to
     * "work" rather than "user_data", with TimerDoneListener.
     */
    public static void updateWorkCompleted(TimerActivity activity) {
        if (activity.workCompletedCount == activity.viewTarget) {
            O.a(activity, "Please Complete the download Task");
        } else {
            activity.database.a("work")
                    .a(activity.taskId)
                    .a("Completed", activity.workCompletedCount + 1)
                    .a(new TimerDoneListener(activity));
        }
    }

    /**
     * Compares against downloadTarget and sends downloadCount + 1 as "downloaded", with
     * GoodJobListener.
     */
    public static void updateDownloaded(TimerActivity activity) {
        if (activity.downloadCount == activity.downloadTarget) {
            O.a(activity, "Please Complete the Impression View Task");
        } else {
            activity.database.a("user_data")
                    .a(activity.prefsStore.getLoginData().userId)
                    .a("data")
                    .a(activity.taskId)
                    .a("downloaded", activity.downloadCount + 1)
                    .a(new GoodJobListener(activity));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_timer);

        database = p.b();

        // The ad SDK is initialized before the ads below are created.
        AudienceNetworkAds.initialize(this);

        scratchView = findViewById(R.id.wrapper);
        timerView = findViewById(R.id.timmer);
        topBannerContainer =  findViewById(R.id.top_banner_container);
        bottomBannerContainer =  findViewById(R.id.bottom_banner_container);

        //Prefs
        prefsStore = new PrefsStore(this);

        // Without an "id" extra, taskId stays "" and none of the three listeners is attached.
        if (getIntent() != null && getIntent().hasExtra("id")){
            taskId = getIntent().getStringExtra("id");

            database.a("user_data")
                    .a(prefsStore.getLoginData().userId)
                    .a("data")
                    .a(taskId)
                    .a()
                    .a(new TimerDownloadListener(this));

            // TimerCompletedListener and TimerStatsListener are both attached to the same "work"
            // entry for the task.
            database.a("work")
                    .a(taskId)
                    .a()
                    .a(new TimerCompletedListener(this));

            database.a("work")
                    .a(taskId)
                    .a()
                    .a(new TimerStatsListener(this));
        }


        //Interstitial AD
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");

        //Ads
        topAdView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        bottomAdView = new AdView(this,"YOUR_BANNER_PLACEMENT_ID",AdSize.BANNER_HEIGHT_50);
        // The listener is set before loadAd so it receives the load events.
        interstitialAd.setAdListener(new TimerInterstitialAdListener(this));
        interstitialAd.loadAd();
        topBannerContainer.addView(topAdView);
        bottomBannerContainer.addView(bottomAdView);
        bottomAdView.setAdListener(new TimerBannerAdListener(this));
        bottomAdView.loadAd();
        topAdView.loadAd();

        // Passes a 16000 ms total and a 1000 ms step to TimerCountDown, which is given this
        // activity.
        new TimerCountDown(this,16000L, 1000L).start();

        scratchView.setRevealListener(new ScratchCardListener(this));

    }

    /**
     * Each setter returns the value it stores so a caller can use it inside an expression.
     */
    public static int setViewTarget(TimerActivity activity, int viewTarget) {
        activity.viewTarget = viewTarget;
        return viewTarget;
    }

    public static TextView getTimerView(TimerActivity activity) {
        return activity.timerView;
    }

    public static int setDownloadTarget(TimerActivity activity, int downloadTarget) {
        activity.downloadTarget = downloadTarget;
        return downloadTarget;
    }

    public static int setDownloadCount(TimerActivity activity, int downloadCount) {
        activity.downloadCount = downloadCount;
        return downloadCount;
    }

    public static int setCompletedCount(TimerActivity activity, int completedCount) {
        activity.completedCount = completedCount;
        return completedCount;
    }

    public static InterstitialAd getInterstitialAd(TimerActivity activity) {
        return activity.interstitialAd;
    }

    // Returns the given count unchanged; nothing is stored
    public static int passRevealCount(TimerActivity activity, int count) {
        return count;
    }

    public static int setWorkCompletedCount(TimerActivity activity, int workCompletedCount) {
        activity.workCompletedCount = workCompletedCount;
        return workCompletedCount;
    }


    /**
     * Opens TaskActivity with "taskId" rather than "view", so it reloads the task without
     * resetting the user's counters, then ends this screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, TaskActivity.class);
        intent.putExtra("taskId", taskId);

        startActivity(intent);

        finish();
    }


    /**
     * All three ad objects are destroyed before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (bottomAdView!=null){
            bottomAdView.destroy();
        }
        super.onDestroy();
    }

}
