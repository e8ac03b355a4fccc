/*
 * Two static helpers: a short Toast for a message, and a pass-through that hands a StringWriter
 * back typed as a plain Writer.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import java.io.StringWriter;
import java.io.Writer;

public class AppUtils {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // The writer that a JSON writer writes into
    public static Writer asWriter(StringWriter writer) {
        // Returns the same object, only widened to Writer; no copy or wrapper is made.
        return writer;
    }
}
