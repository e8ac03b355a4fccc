// Stand-in for a support utility class: toasts, the network check, the mobile number check and a null check.
package b.s;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public final class O {
    private O() {
    }

    /** Shows a short toast. */
    public static void a(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Whether a network is connected. */
    public static boolean c(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the text is a ten-digit Indian mobile number. */
    public static boolean f(String number) {
        return number != null && number.matches("[6-9][0-9]{9}");
    }

    /** Throws NullPointerException with the message when the object is null. */
    public static <T> T c(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
