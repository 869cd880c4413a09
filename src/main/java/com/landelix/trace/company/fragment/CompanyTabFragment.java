package com.landelix.trace.company.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landelix.trace.ChangeImage;
import com.landelix.trace.R;

/** The company's name and logo as ChooseCompany saved them (shown by ChangeImage, as on the launcher). */
public class CompanyTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.companytab, container, false);
        try {
            new ChangeImage().changeImage(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
}
