// Stand-in for the scratch card view: a TextView that counts the cells of a grid the user's finger has
// crossed, tells its listener the scratched share, and tells it once when half is scratched open.
package com.cooltechworks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class ScratchTextView extends TextView {
    private static final int GRID = 8;
    private static final float REVEAL_SHARE = 0.5f;

    private final boolean[] scratched = new boolean[GRID * GRID];
    private int scratchedCount;
    private boolean revealed;
    private IRevealListener listener;

    public ScratchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRevealListener(IRevealListener listener) {
        this.listener = listener;
    }

    /**
     * Each event marks only the cell of the 8-by-8 grid under its point; the library instead
     * erases a drawn overlay along the finger's path.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return true;
        }
        int column = Math.min(GRID - 1, Math.max(0, (int) (event.getX() * GRID / getWidth())));
        int row = Math.min(GRID - 1, Math.max(0, (int) (event.getY() * GRID / getHeight())));
        if (!scratched[row * GRID + column]) {
            scratched[row * GRID + column] = true;
            scratchedCount++;
            float share = scratchedCount / (float) (GRID * GRID);
            if (listener != null) {
                listener.onRevealPercentChangedListener(this, share);
                if (!revealed && share >= REVEAL_SHARE) {
                    revealed = true;
                    listener.onRevealed(this);
                }
            }
        }
        return true;
    }

    /** Told how much has been scratched, and when the card is scratched open. */
    public interface IRevealListener {
        void onRevealPercentChangedListener(ScratchTextView view, float percent);

        void onRevealed(ScratchTextView view);
    }
}
