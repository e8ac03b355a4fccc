// Stand-in for the second ad network's initializer: nothing to set up, as no ads are served here.
package c.e.b.a.g.a;

import android.content.Context;

public final class CZ {
    private static final CZ INSTANCE = new CZ();

    /** The shared initializer. */
    public static CZ a() {
        return INSTANCE;
    }

    /** Initializes the ads for the app id. */
    public void a(Context context, String appId, Object settings, Object listener) {
    }
}
