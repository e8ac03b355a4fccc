// Stand-in for the second ad network's interstitial: its loader a reports loaded later on the main looper;
// showing draws nothing, as no ads are served here.
package c.e.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    /** The loader. */
    public final Loader a = new Loader();
    private b_2 listener;
    private boolean loaded;
    private String adUnitId;

    public h_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad has loaded and is not shown yet. */
    public boolean a() {
        return loaded;
    }

    public class Loader {

        /** Loads an ad for the request's parameters. */
        public void a(Bundle request) {
            if (adUnitId == null) {
                throw new IllegalStateException("The ad unit ID must be set before a load");
            }
            // Every load succeeds here, one looper turn later; a real ad load can also fail,
            // leaving no ad loaded.
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            });
        }

        /** Shows the loaded ad. */
        public void c() {
            loaded = false;
        }
    }
}
