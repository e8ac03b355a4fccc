/*
 * Shows the forgotten-password screen with a fade transition and keeps the soft keyboard hidden
 * when it opens; it holds no state and wires no click listeners.
 */
package com.dorbenor.earn.work.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import com.dorbenor.earn.work.app.R;

public class ForgetPasswordActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

}
