/*
 * Fragment with a single rate button that opens the store details page for the current package
 * through an ACTION_VIEW intent. The click handler is registered in onCreateView, and context
 * comes from the constructor or onAttach, so it is set before any click reads the package name.
 */
package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorbenor.earn.work.app.R;

public class RateUsFragment extends Fragment implements View.OnClickListener {

    public Button rateButton;

    public Context context;

    public RateUsFragment()
    {
    }

    public RateUsFragment(Context context, Activity activity)
    {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rate_us_fragment, container, false);

        this.rateButton = view.findViewById(R.id.ratingBtn);
        this.rateButton.setOnClickListener(this);

        return view;
    }

    public void onClick(View v)
    {
        if (v.getId() == R.id.ratingBtn) {
            // The package name is appended to the market details URI, so the page always matches
            // the installed package.
            String url = "market://details?id=" + this.context.getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // If no installed app handles the market scheme, startActivity throws
            // ActivityNotFoundException, which is not caught here.
            startActivity(i);
        }
    }
}
