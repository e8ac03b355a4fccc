/*
 * Fragment that lets a user share a referral message: it shows two fixed links, prepares an
 * interstitial each time its view is created, and on the share button sends a long text through a
 * system chooser. The message embeds the address field of PrefsStore's login data, which
 * RegistrationManager stores as refer_code. userSession is created in onCreateView, so onClick
 * relies on the view having been created first.
 */
package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import c.e.b.a.a.d_2;
import c.e.b.a.a.h_2;

import app.prefs.PrefsStore;

import com.dorbenor.earn.work.app.R;

import java.util.regex.Pattern;

public class ShareFragment extends Fragment implements View.OnClickListener {

    public PrefsStore userSession;

    public TextView firstLinkView;
    public TextView secondLinkView;
    public Button shareButton;

    public Context context;

    public h_2 interstitialAd;

    public ShareFragment()
    {
    }

    public ShareFragment(Context context, Activity activity)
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
        View view = inflater.inflate(R.layout.share_fragment, container, false);

        this.firstLinkView = view.findViewById(R.id.shareFirstLink);
        this.secondLinkView = view.findViewById(R.id.shareSecondLink);


        this.shareButton = view.findViewById(R.id.shareBtn);
        this.shareButton.setOnClickListener(this);

        // Unlike BalanceFragment, the interstitial is built once per view creation rather than on
        // each click, and ShareAdCloseListener reads it back through interstitialAd.
        d_2 adRequest = new d_2.a_2().a();

        this.interstitialAd = new h_2(this.context);
        this.interstitialAd.a(getString(R.string.admob_interstitial_id));
        this.interstitialAd.a.a(adRequest.a);
        this.interstitialAd.a(new ShareAdCloseListener(this));

        // Must be set before any click, since onClick reads the refer code from it.
        this.userSession = new PrefsStore(this.context);

        this.firstLinkView.setLinkTextColor(Color.parseColor("#2f6699"));
        this.secondLinkView.setLinkTextColor(Color.parseColor("#2f6699"));

        String url1 = "https://t.me/example_channel";
        String url2 = "https://youtu.be/example_video";

        addLink(this.firstLinkView, url1);
        addLink(this.secondLinkView, url2);

        return view;
    }

    public final void addLink(TextView view, String url)
    {
        // The URL is compiled as a regex, so '.' and similar characters keep their regex meaning
        // rather than matching literally.
        Pattern pattern = Pattern.compile(url);

        Linkify.addLinks(view, pattern, "http://");

        String text = "<a href='" + url + "'>" + url + "</a>";

        // The anchor's href and visible text are both the URL, and it replaces whatever Linkify
        // scanned just before.
        view.setText(Html.fromHtml(text));
    }

    public void onClick(View v)
    {
        if (v.getId() == R.id.shareBtn) {
            // Apart from the user's refer code taken from getLoginData().address, every part of
            // this message is fixed text.
            String msg = "🍇🍇Jaldi Se Loot Lo Bahut Bda Loot Offer Hai🍇🍇\n\n👉App Name = Earn Task Work👈\n\nJoin Teligram 1- " +
                    "https://t.me/example_channel" + "\n\n" + "Join Teligram 2 - " +
                    "https://youtu.be/example_video" + "\n\n" + "👉 1 Per Refer = 👉10₹" + "\n\n"
                    + "👑10 Refer = 👉100Rs" + "\n\n" + "🎁 REFER करके अनलिमिटेड कमा सकते हो 🎁" +
                    "\n\n" + "😨Self Earnings = 👉10₹ Daily.." +
                    "\n\n" + "💉Minimum Reedm = 👉 20₹ Only💉" + "\n#(Instant Payment)#" + "\n\n"
                    + " http://play.google.com/store/apps/details?id=com.example.earn.work.app"
                    + "\n👉👉" + this.userSession.getLoginData().address
                    + "👉👉\n💯% Payment Milega.. Join Now And Share\n\n👍 मेरे रेफेर कोड से ज्वाइन करे "
                    + " पैसा की जिम्मेदारी मेरी ";


            // ACTION_SEND with type text/plain lets any app that accepts shared text receive the
            // message, and createChooser makes the system show a picker each time instead of a
            // remembered default.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, msg);
            share.setType("text/plain");
            startActivity(Intent.createChooser(share, "Share App"));
        }
    }
}
