// Stand-in for the support library's fragment: a framework Fragment whose view comes from a(...),
// whose start and stop run F() and G().
package b.l.a;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class h extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** Creates the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final void onStart() {
        F();
    }

    @Override
    public final void onStop() {
        G();
    }

    /** Runs when the fragment starts. */
    public void F() {
        super.onStart();
    }

    /** Runs when the fragment stops. */
    public void G() {
        super.onStop();
    }

    /** Starts an activity. */
    public void a(Intent intent) {
        startActivity(intent);
    }

    /** A string resource. */
    public final String a(int resId) {
        return getString(resId);
    }
}
