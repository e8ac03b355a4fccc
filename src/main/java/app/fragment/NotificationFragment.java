/*
 * Fragment that shows three clickable links: one to the app's store page built from the running
 * package name and two fixed external links. onCreateView finds the three text views, gives them
 * the same link color and passes each to addLink with its URL. context must be set before
 * onCreateView because the store URL reads the package name from it; onAttach ensures that even
 * after recreation through the no-argument constructor.
 */
package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorbenor.earn.work.app.R;

import java.util.regex.Pattern;

public class NotificationFragment extends Fragment {

    public Context context;

    public TextView appLinkView;
    public TextView linkView;
    public TextView telegramLinkView;


    public NotificationFragment()
    {
    }

    public NotificationFragment(Context context, Activity activity)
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
        View view = inflater.inflate(R.layout.notification_fragment, container, false);

        this.appLinkView = view.findViewById(R.id.notificationAppLink);
        this.linkView = view.findViewById(R.id.notificationLink);
        this.telegramLinkView = view.findViewById(R.id.notificationTelegramLink);


        this.appLinkView.setLinkTextColor(Color.parseColor("#2f6699"));
        this.linkView.setLinkTextColor(Color.parseColor("#2f6699"));
        this.telegramLinkView.setLinkTextColor(Color.parseColor("#2f6699"));

        // The store link follows the installed package, so a package named a.b gives the details
        // page for a.b.
        String appUrl = "http://play.google.com/store/apps/details?id=" + this.context.getPackageName();
        String url1 = "https://t.me/example_channel";
        String url2 = "https://youtu.be/example_video";

        addLink(this.appLinkView, appUrl);
        addLink(this.linkView, url1);
        addLink(this.telegramLinkView, url2);

        return view;
    }

    public final void addLink(TextView view, String url)
    {
        // The URL itself is compiled as a regex, so characters such as '.' and '?' keep their
        // regex meaning instead of matching literally.
        Pattern pattern = Pattern.compile(url);

        // Linkify works on the text the view holds at this moment, before the setText below
        // replaces it.
        Linkify.addLinks(view, pattern, "http://");

        String text = "<a href='" + url + "'>" + url + "</a>";

        // The displayed link comes from this anchor, whose href and visible text are both the URL;
        // it replaces any text the view had.
        view.setText(Html.fromHtml(text));
    }
}
