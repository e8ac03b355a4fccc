/*
 * Countdown timer for TimerActivity that writes the activity's shared count field into the timer
 * view on each tick, then increments it, and blanks the view when the timer finishes.
 */
package app.activity.callback;

import android.os.CountDownTimer;

import com.dorbenor.earn.work.app.activity.TimerActivity;

public class TimerCountDown extends CountDownTimer {

    public final TimerActivity activity;

    public TimerCountDown(TimerActivity activity, long millisInFuture, long countDownInterval)
    {
        super(millisInFuture, countDownInterval);

        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The value is shown before the increment, so a count starting at 0 displays 0, 1, 2 on
        // successive ticks; nothing here resets it.
        TimerActivity.getTimerView(activity).setText(String.valueOf(activity.count));
        activity.count++;
    }

    @Override
    public void onFinish()
    {
        TimerActivity.getTimerView(activity).setText("");
    }
}
