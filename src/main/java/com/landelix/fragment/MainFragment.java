/*
 * Builds the main menu screen: it inflates the layout, routes taps on three image buttons through
 * onClick, and fills two boom menus whose button index picks the next screen. Before the outlet
 * and check-in screens open, it clears stored photo values through SessionManager. Each time the
 * view is built, it also runs an attendance step in DBHandler and passes it the current date as a
 * month/day/year string. The fifth "other" boom button does not open a screen; it imports the
 * database file at pathNya instead.
 */
package com.landelix.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.BoomMenuButtonOthers;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.OnBoomListenerAdapter;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.AbsenDay;
import com.landelix.trace.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Main menu screen. Every button starts an activity by explicit class name in package
 * com.landelix.trace, so a renamed target class fails only at startActivity, with
 * ActivityNotFoundException.
 */
public class MainFragment extends Fragment implements View.OnClickListener {



    /**
     * Stores text in the arguments Bundle under TEXT_FRAGMENT rather than in a constructor
     * parameter, because the framework keeps arguments when it recreates the fragment and always
     * uses the no-argument constructor.
     */
    public static MainFragment newInstance(String text) {

        MainFragment mFragment = new MainFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);

        mFragment.setArguments(mBundle);

        return mFragment;
    }

    public static String userNameNya;
    public static String passwordNya;
    public static String MobIDNya;


    public ImageView btndasboardnya;
    public BoomMenuButton btnaddnewoutletnya;
    public BoomMenuButtonOthers btnothernya;
    public ImageView btnaddnewordernya;
    public ImageView btncollectionnya;
    public ImageView btndropordernya;

    public ImageView btnCheckIn;



    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";
    private static final String DATABASE_NAME = "TBS_MOBILE_DB.db";
    private ArrayList<Pair> piecesAndButtons = new ArrayList<Pair>();
    private static String DB_PATH = "/data/data/com.landelix.trace/databases/";
    private static String DB_PATH1 = "/data/data/com.landelix.trace/databases/";
    /**
     * Holds the full path handed to DBHandler.importDB by the last "other" menu button, joined
     * from the two constant strings when the fragment is constructed.
     */
    final String pathNya = DB_PATH + DATABASE_NAME;
    final String pathNya1 = DB_PATH1 + DATABASE_NAME;

    Activity mContext;
        ArrayAdapter adapter;
        private boolean mSearchCheck;

        Context context;

        AbsenDay EOD;

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {

        View rootView;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here too would give the view a second parent.
        rootView = inflater.inflate(R.layout.menu_utama, container, false);


        btndasboardnya = (ImageView) rootView.findViewById(R.id.btnreport);
        btnaddnewoutletnya = (BoomMenuButton)rootView.findViewById(R.id.btnanewoutlet);
        btnCheckIn = (ImageView) rootView.findViewById(R.id.btnsaveCheckIN);
        btnaddnewordernya = (ImageView) rootView.findViewById(R.id.btnaneworder);
        btncollectionnya = (ImageView) rootView.findViewById(R.id.btncollection);
        btndropordernya = (ImageView) rootView.findViewById(R.id.btndroporder);
        btnothernya = (BoomMenuButtonOthers)rootView.findViewById(R.id.btnother);


        // Only these three views are registered with onClick; the two boom menus report taps
        // through their own OnBoomListener below instead.
        btnaddnewordernya.setOnClickListener(this);
        btnCheckIn.setOnClickListener(this);
        btncollectionnya.setOnClickListener(this);




        mContext = getActivity();

        // These setters keep only the latest value, so the HAM_2 settings made further down are
        // the ones in force. They describe two buttons, matching the two builders added, and the
        // order the builders are added in gives the index passed to onClicked.
        btnaddnewoutletnya.setButtonEnum(ButtonEnum.Ham);
        btnaddnewoutletnya.setPiecePlaceEnum(PiecePlaceEnum.HAM_1);
        btnaddnewoutletnya.setButtonPlaceEnum(ButtonPlaceEnum.HAM_1);

        btnaddnewoutletnya.addBuilder(BuilderManager.getHamButtonBuilder());
        btnaddnewoutletnya.setButtonEnum(ButtonEnum.Ham);



        btnaddnewoutletnya.setPiecePlaceEnum(PiecePlaceEnum.HAM_2);
        btnaddnewoutletnya.setButtonPlaceEnum(ButtonPlaceEnum.HAM_2);
        btnaddnewoutletnya.addBuilder(BuilderManager.getHamButtonBuilder1());


        // Index 0, the first builder, opens the offline add-outlet screen; any other index, in
        // practice the second builder, opens the outlet report.
        btnaddnewoutletnya.setOnBoomListener(new OnBoomListenerAdapter() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                // Clears the stored outlet, KTP and owner photos before either outlet screen, so it
                // starts without photos from earlier use.
                SessionManager fotoOutletnya = new SessionManager();
                fotoOutletnya.setFotoOutlet(null);
                SessionManager fotoKTP = new SessionManager();
                fotoKTP.setFotoKTP(null);
                fotoKTP.setFotoHumans(null);
                if(index==0){

                    Intent intent = new Intent();
                    intent.setClassName("com.landelix.trace", "com.landelix.trace.AddOutletOffline");
                    startActivity(intent);
                }else{
                    Intent intent = new Intent();
                    intent.setClassName("com.landelix.trace", "com.landelix.trace.ReportOutlet");
                    startActivity(intent);

                }

            }

        });

        //      FUNGSI MENU OTHER
        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        // As with the first menu, only the DOT_5_4 and SC_5_4 settings made last stay in force,
        // covering the five builders added in order, which map to indices 0 to 4 in the listener
        // below.
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_1);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_1);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder());

        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_1);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_1);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder1());

        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_2);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_2);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder2());

        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);
        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_3);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_3);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder3());

        btnothernya.setButtonEnum(ButtonEnum.TextOutsideCircle);

        btnothernya.setPiecePlaceEnum(PiecePlaceEnum.DOT_5_4);
        btnothernya.setButtonPlaceEnum(ButtonPlaceEnum.SC_5_4);
        btnothernya.addBuilder(BuilderManager.getSquareTextOutsideCircleButtonBuilder4());


        // Indices 0 to 3 each open one download loading screen; any other index, here the fifth
        // builder, imports the database from pathNya and leaves the user on this screen.
        btnothernya.setOnBoomListener(new OnBoomListenerAdapter() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                if(index==0){
                    Intent intent = new Intent();
                    intent.setClassName("com.landelix.trace", "com.landelix.trace.LoadingDownloadOutlet");
                    startActivity(intent);
                }else if(index==1){
                    Intent intent = new Intent();
                    intent.setClassName("com.landelix.trace", "com.landelix.trace.LoadingDownloadDistributor");
                    startActivity(intent);
                }else if(index==2){
                    Intent intent = new Intent();
                    intent.setClassName("com.landelix.trace", "com.landelix.trace.LoadingDownloadItem");
                    startActivity(intent);
                }
                else if(index==3){
                    Intent intent = new Intent();
                    intent.setClassName("com.landelix.trace", "com.landelix.trace.LoadingDownloadCollect");
                    startActivity(intent);
                }
                else{

                            DBHandler.importDB(getActivity(),pathNya);

                }

            }

        });

        //get absen IN apa kagak
        Calendar c = Calendar.getInstance();
        // Reads the year, month and day from one Calendar instance, so all three parts come from
        // the same moment.
        int y_absenin = c.get(Calendar.YEAR);
        int m_absenin = c.get(Calendar.MONTH);
        int d_absenin = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, and "=+" is plain assignment of a unary-plus
        // expression, so this line only adds one.
        m_absenin=+ m_absenin + 1;
        // Builds the date without zero padding. For example, Calendar month 2 on day 5 becomes 3
        // and gives "3/5/" followed by the four-digit year.
        String kemarin_date = (m_absenin + "/" + d_absenin+"/" + y_absenin);
        // This runs on every onCreateView, so the attendance step repeats whenever the view is
        // rebuilt, such as when the fragment comes back from the back stack. absenINCoy is always
        // called before updateAbsenIN receives the date.
        DBHandler db1 = new DBHandler(getContext());
        db1.absenINCoy();
        db1.updateAbsenIN(kemarin_date);

        // Replaces the params that inflate derived from container with plain ones that fill the
        // parent in both directions.
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return rootView;


    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this call the fragment never receives onCreateOptionsMenu, and menu_main is not
        // added to the options menu.
        setHasOptionsMenu(true);
    }



    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    /**
     * Reports every item as handled without acting on it, so the selection goes no further once it
     * reaches this fragment.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }


    @Override
    public void onClick(View v) {
        // Routes by view id, so each case only runs for a view that has this fragment set as its
        // click listener.
        switch (v.getId()){


            case R.id.btnaneworder:
                addNewOrder();
                break;
            case R.id.btnsaveCheckIN:
                checkIN();
                break;
            case R.id.btncollection:
                Collection();
                break;
            case R.id.btnother:
                OtherMenu();
                break;
            case R.id.btnanewoutlet:
                addOutlet();
                break;

        }
    }

    /**
     * Clears the stored photo path first, so the check-in screen starts without a photo from an
     * earlier visit.
     */
    public void checkIN(){
        SessionManager pathFoto = new SessionManager();
        pathFoto.setpathFoto(null);
        Intent intent = new Intent();
        intent.setClassName("com.landelix.trace", "com.landelix.trace.CheckIn");
        startActivity(intent);

    }

    public void EODActivity(){
        // Opens LauncherActivity with an empty intent, carrying no extras or flags.
        Intent intent = new Intent();
        intent.setClassName("com.landelix.trace", "com.landelix.trace.LauncherActivity");
        startActivity(intent);
    }

    public void addOutlet(){
        SessionManager fotoOutletnya = new SessionManager();
        fotoOutletnya.setFotoOutlet(null);
        SessionManager fotoKTP = new SessionManager();
        fotoKTP.setFotoKTP(null);
        fotoKTP.setFotoHumans(null);
        Intent intent = new Intent();
        // This picks OutletPilihan, not the AddOutletOffline screen that the boom menu's first button
        // opens. Both paths clear the same three photos first.
        intent.setClassName("com.landelix.trace", "com.landelix.trace.OutletPilihan");
        startActivity(intent);

    }

    /**
     * Starts the named class with startActivity, so it must be declared in the manifest as an
     * Activity, whatever its name suggests.
     */
    public void Collection(){
        Intent intent = new Intent();
        intent.setClassName("com.landelix.trace", "com.landelix.trace.DetailCollectionFragment");
        startActivity(intent);
    }
    public void OtherMenu(){
        Intent intent = new Intent();
        intent.setClassName("com.landelix.trace", "com.landelix.trace.OtherActivity");
        startActivity(intent);
    }

    public void addNewOrder(){
        Intent intent = new Intent();
        intent.setClassName("com.landelix.trace", "com.landelix.trace.NewOrder");
        startActivity(intent);
    }


    /**
     * Both callbacks return false, which leaves SearchView to do its own default handling of
     * submitted and changed text.
     */
    private SearchView.OnQueryTextListener onQuerySearchView = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            return false;
        }
    };


    /**
     * These overrides only pass through to Fragment. The super calls must stay, because the
     * support Fragment throws SuperNotCalledException when a lifecycle override skips them.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
