// Stand-in for the support library's alert dialog: a framework AlertDialog built from the params of its builder.
package b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class l extends AlertDialog {

    protected l(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.a_2 a = new AlertController.a_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the params. */
        public l a() {
            l dialog = new l(context);
            dialog.setMessage(a.h);
            dialog.setCancelable(a.r);
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.k);
            }
            if (a.l != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.l, a.n);
            }
            return dialog;
        }
    }
}
