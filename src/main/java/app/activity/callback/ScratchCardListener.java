package app.activity.callback;

import com.dorbenor.earn.work.app.activity.TimerActivity;
import com.cooltechworks.views.ScratchTextView;

public class ScratchCardListener implements ScratchTextView.a_2 {

    public ScratchCardListener(TimerActivity activity)
    {}

    @Override
    public void a(ScratchTextView tv, float percent) {

    }

    @Override
    public void a(ScratchTextView tv) {
        tv.setText("");
    }
}
