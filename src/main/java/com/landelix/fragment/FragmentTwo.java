/*
 * A report menu of four image buttons, each opening a report activity named by package and class
 * string rather than by class reference. Before the outlet report opens, its three session photo
 * values are cleared. A CekDate check runs with the host activity in onResume, onPause, onStop and
 * onDestroy, so it fires at each of those lifecycle transitions.
 */
package com.landelix.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.landelix.date.CekDate;
import com.landelix.session.SessionManager;
import com.landelix.trace.R;

public class FragmentTwo extends Fragment implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores its text argument.
     */
    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";
    Activity mContext;
    private boolean mSearchCheck;

    ImageView btnreportorders, btnreportoutlets, btnreportcheckin, btnreportcollect;
    /**
     * Public static, so any value written here is shared by all instances.
     */
    public static String MobIDNya, userNameNya, passwordNya;
    CekDate cd;
    /**
     * Both callbacks return false, leaving query handling to the SearchView defaults.
     */
    private SearchView.OnQueryTextListener onQuerySearchView = new SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }


        @Override
        public boolean onQueryTextChange(String query) {
            return false;
        }
    };


    /**
     * Puts the text in the arguments Bundle so it survives fragment recreation.
     */
    public static FragmentTwo newInstance(String text) {

        FragmentTwo mFragment = new FragmentTwo();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);

        mFragment.setArguments(mBundle);

        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself.
        final View rootView = inflater.inflate(R.layout.menu2, container, false);
        btnreportorders = (ImageView) rootView.findViewById(R.id.btnrptorder);

        btnreportoutlets = (ImageView) rootView.findViewById(R.id.btnrptoutlet);

        btnreportcheckin = (ImageView) rootView.findViewById(R.id.btnrptCheckIN);

        btnreportcollect = (ImageView) rootView.findViewById(R.id.btnrptCollect);


        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        /*Untuk membuka Contex*/
        mContext = getActivity();

        // Event Listener
        eventRegisters();
        // Created here, so the lifecycle methods that call cd depend on onCreateView having run
        // first.
        cd = new CekDate();

        return rootView;
    }


    /**
     * One listener serves all four buttons, and onClick dispatches by id.
     */
    public void eventRegisters() {
        btnreportorders.setOnClickListener(this);
        btnreportoutlets.setOnClickListener(this);

        btnreportcheckin.setOnClickListener(this);
        btnreportcollect.setOnClickListener(this);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Required for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Reports every menu item as handled without acting on it.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Unlisted ids do nothing.
        switch (v.getId()) {
            case R.id.btnrptorder:
                rptOrder();
                break;
            case R.id.btnrptoutlet:
                rptOutlet();
                break;
            case R.id.btnrptCheckIN:
                checkIN();
                break;
            case R.id.btnrptCollect:
                collectNya();
                break;
        }
    }

    public void collectNya() {
        Intent intent = new Intent();

        // The target is given as strings, so renaming or moving the activity class is not caught
        // at compile time; it fails when startActivity runs.
        intent.setClassName("com.landelix.trace",
                "com.landelix.trace.ReportCollect");
        startActivity(intent);
    }

    public void checkIN() {
        Intent intent = new Intent();

        intent.setClassName("com.landelix.trace",
                "com.landelix.trace.ReportCheckIn");
        startActivity(intent);
    }

    public void rptOutlet() {
        // Sets the outlet, identity-card and person photo values to null so the report starts
        // without photos left from earlier use; two separate SessionManager instances do the
        // clearing.
        SessionManager fotoOutlet = new SessionManager();
        fotoOutlet.setFotoOutlet(null);

        SessionManager fotoKTP = new SessionManager();
        fotoKTP.setFotoKTP(null);
        fotoKTP.setFotoHumans(null);

        Intent intent = new Intent();

        intent.setClassName("com.landelix.trace",
                "com.landelix.trace.ReportOutlet");
        startActivity(intent);

    }

    public void rptOrder() {
        Intent intent = new Intent();

        intent.setClassName("com.landelix.trace",
                "com.landelix.trace.ReportOrder");
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();

        // mContext is assigned in onCreateView, which always runs before onResume.
        cd.CekDate(mContext);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The same check repeats on pause, stop and destroy, so one visit can run it several
        // times.
        cd.CekDate(mContext);

    }

    @Override
    public void onStop() {
        super.onStop();

        cd.CekDate(mContext);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Still uses the activity stored at creation, since the field is never cleared.
        cd.CekDate(mContext);
    }
}
