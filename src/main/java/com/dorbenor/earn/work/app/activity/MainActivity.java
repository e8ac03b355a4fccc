/*
 * Shows the splash layout and creates the session store. After 2000 ms it runs SplashNavigator on
 * the thread that created the Handler, and getSession lets that navigator read the stored session.
 */
package com.dorbenor.earn.work.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import app.activity.callback.SplashNavigator;
import app.prefs.PrefsStore;

import com.dorbenor.earn.work.app.R;

public class MainActivity extends Activity {

    public PrefsStore session;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        session = new PrefsStore(this);
        new Handler().postDelayed(new SplashNavigator(this), 2000);
    }

    public static PrefsStore getSession(MainActivity activity) {
        return activity.session;
    }
}
