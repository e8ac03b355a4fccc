/*
 * Static contact screen: onCreateView only inflates contact_fragment without attaching it to the
 * container, and neither constructor keeps its arguments, so the fragment holds no state of its
 * own.
 */
package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbenor.earn.work.app.R;

public class ContactFragment extends Fragment {

    public ContactFragment()
    {
    }

    public ContactFragment(Context context, Activity activity)
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment, container, false);
        return view;
    }
}
