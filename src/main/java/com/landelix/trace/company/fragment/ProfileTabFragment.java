package com.landelix.trace.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landelix.sync.UpdateUser;
import com.landelix.trace.R;
import com.landelix.trace.company.view.Profile;

/** The user's data as the last login or update got it from the server, and the way to edit the profile. */
public class ProfileTabFragment extends Fragment {
    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";

    public static ProfileTabFragment newInstance(String text) {
        ProfileTabFragment mFragment = new ProfileTabFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profiletab, container, false);
        ((TextView) rootView.findViewById(R.id.txtProfileUser)).setText("Nama : " + UpdateUser.fullname_nya
                + "\nJabatan : " + UpdateUser.jabatan_nya + "\nDivisi : " + UpdateUser.divisi_nya
                + "\nEmail : " + UpdateUser.email_nya + "\nSlpCode : " + UpdateUser.usrslpcodes);
        rootView.findViewById(R.id.btnEditProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), Profile.class));
            }
        });
        return rootView;
    }
}
