/*
 * Runnable that picks MainActivity's next screen from the saved session: HomeActivity when
 * getLoginData() is non-null, otherwise LoginActivity; MainActivity then finishes.
 */
package app.activity.callback;

import android.content.Intent;

import com.dorbenor.earn.work.app.activity.HomeActivity;
import com.dorbenor.earn.work.app.activity.LoginActivity;
import com.dorbenor.earn.work.app.activity.MainActivity;

public class SplashNavigator implements Runnable {
    public final MainActivity activity;

    public SplashNavigator(MainActivity mainActivity)
    {
        this.activity=mainActivity;
    }

    @Override
    public void run() {
        Intent intent;
            if (MainActivity.getSession(activity).getLoginData() != null) {
              intent = new Intent(activity, HomeActivity.class);
            } else {
                intent = new Intent(activity, LoginActivity.class);
              }
                activity.startActivity(intent);
                // Finishing MainActivity keeps the back button from returning to it.
                activity.finish();
        }
}
