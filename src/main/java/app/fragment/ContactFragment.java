package app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.a.a.m;
import b.l.a.h;

import com.dorbenor.earn.work.app.R;

public class ContactFragment extends h {

    public ContactFragment()
    {
    }

    public ContactFragment(Context context, m activity)
    {
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.contact_fragment, container, false);
        return view;
    }
}
