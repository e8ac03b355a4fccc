// Stand-in for the support library's AlertController: only its params, which b.a.a.l's builder reads.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class a_2 {
        /** The message. */
        public CharSequence h;
        /** Whether the dialog can be cancelled. */
        public boolean r = true;
        /** The positive button's text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        /** The negative button's text and listener. */
        public CharSequence l;
        public DialogInterface.OnClickListener n;
    }
}
