/*
 * Fragment showing two fixed external links, each given the same link color and set through
 * addLink. Neither constructor stores anything, and no context is needed because both URLs are
 * constants; the views are looked up in onCreateView and kept in fields.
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

public class TelegramFragment extends Fragment {

    public TextView firstLinkView;
    public TextView secondLinkView;


    public TelegramFragment() {
    }

    public TelegramFragment(Context context, Activity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.telegram_fragment, container, false);

        this.firstLinkView = view.findViewById(R.id.telegramLinks1);
        this.secondLinkView = view.findViewById(R.id.telegramLinks2);


        this.firstLinkView.setLinkTextColor(Color.parseColor("#2f6699"));
        this.secondLinkView.setLinkTextColor(Color.parseColor("#2f6699"));

        String url1 = "https://t.me/example_channel";
        String url2 = "https://youtu.be/example_video";

        addLink(this.firstLinkView, url1);
        addLink(this.secondLinkView, url2);

        return view;
    }

    /**
     * Compiles the URL as a regex for Linkify, then overwrites the view's text with an HTML anchor
     * whose href and label are both the URL, so the anchor is what the user sees.
     */
    public final void addLink(TextView view, String url)
    {
        Pattern pattern = Pattern.compile(url);

        Linkify.addLinks(view, pattern, "http://");

        String text = "<a href='" + url + "'>" + url + "</a>";

        view.setText(Html.fromHtml(text));
    }
}
