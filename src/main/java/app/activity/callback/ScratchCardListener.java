/*
 * Reveal listener for a ScratchTextView: it ignores percentage updates, and once the card is
 * reported fully revealed it clears that view's text.
 */
package app.activity.callback;

import com.dorbenor.earn.work.app.activity.TimerActivity;
import com.cooltechworks.views.ScratchTextView;

public class ScratchCardListener implements ScratchTextView.IRevealListener {

    public ScratchCardListener(TimerActivity activity)
    {}

    @Override
    public void onRevealPercentChangedListener(ScratchTextView tv, float percent) {

    }

    @Override
    public void onRevealed(ScratchTextView tv) {
        tv.setText("");
    }
}
