package com.landelix.trace.company.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.landelix.location.GpsTracker;
import com.landelix.marker.CustomMakerOutlets;
import com.landelix.trace.R;

/** The device's last fix, and the map of it with the outlets (CustomMakerOutlets). */
public class LocationHomeTabFragment extends Fragment {
    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";

    public static LocationHomeTabFragment newInstance(String text) {
        LocationHomeTabFragment mFragment = new LocationHomeTabFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.locationtab, container, false);
        GpsTracker gps = new GpsTracker(getActivity(), getActivity());
        ((TextView) rootView.findViewById(R.id.txtKordinat)).setText("Latitude : " + gps.getLatitude()
                + "\nLongitude : " + gps.getLongitude());
        rootView.findViewById(R.id.btnMap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CustomMakerOutlets.class));
            }
        });
        return rootView;
    }
}
