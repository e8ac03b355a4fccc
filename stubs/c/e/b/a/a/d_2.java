// Stand-in for the second ad network's request, made by its builder a_2.
package c.e.b.a.a;

import android.os.Bundle;

public class d_2 {
    /** The request's parameters, handed to an interstitial's loader. */
    public final Bundle a;

    d_2(Bundle a) {
        this.a = a;
    }

    public static class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2(new Bundle());
        }
    }
}
