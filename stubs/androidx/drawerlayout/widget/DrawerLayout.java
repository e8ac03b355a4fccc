// Stand-in for the support library's DrawerLayout: its first child is the content, and the child laid out
// at the start edge is the drawer, hidden until e() opens it and a() closes it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int index = 1; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(GONE);
        }
    }

    /** Opens the drawer at the given edge. */
    public void e(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        // When no child sits at that edge nothing happens here, whereas DrawerLayout throws
        // IllegalArgumentException.
        for (int index = 1; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == edge) {
                child.setVisibility(VISIBLE);
            }
        }
    }

    /** Closes the given drawer. */
    public void a(View drawer) {
        drawer.setVisibility(GONE);
    }
}
