/*
 * A sync screen of eight image buttons. onCreateView inflates the layout, stores its Context in a
 * static field, creates two GPS helpers and registers this fragment as the click listener for
 * every button. onClick dispatches by view id. Most targets just start another activity. Check-in
 * sync and version update call their senders directly from the click handler. End of day records
 * attendance with coordinates and then opens LauncherEod. GpsLokasi reports fixes through
 * handleNewLocation into static fields, and endOfDay falls back to GpsTracker when those fields
 * are still 0.0. The static fields are shared by every instance of this fragment.
 */
package com.landelix.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.landelix.db.OutletDB;
import com.landelix.getversion.GetVersion;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsLokasi;
import com.landelix.location.GpsTracker;
import com.landelix.sync.AbsenDay;
import com.landelix.sync.SendDataCheckIN;
import com.landelix.sync.SendDataOutlet1;
import com.landelix.sync.SendDataPO;
import com.landelix.sync.UpdateVersion;
import com.landelix.trace.LauncherEod;
import com.landelix.trace.ListSyncOutlets;
import com.landelix.trace.ListSyncUlangOutlets;
import com.landelix.trace.ListSyncUlangPO;
import com.landelix.trace.LoadingSendCollect;
import com.landelix.trace.LoadingSendPO;
import com.landelix.trace.MenuUtama;
import com.landelix.trace.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class FragmentThree extends Fragment implements View.OnClickListener,
        GpsLokasi.LocationCallback {

    /**
     * Bundle key under which newInstance stores its text argument.
     */
    private static final String TEXT_FRAGMENT = "TEXT_FRAGMENT";
    public static final String IP_ADDRESS = "203.0.113.10";
    public static final String DIRECTORY_NAME = "/www/wsadmin/images/";

    private Activity mContext;
    static String TAG = FragmentThree.class.getSimpleName();
    static String responseString = null;
    public static int nilaiSize = 0;
    static int fileSize = 0;
    static int fileSizeOrder = 0;
    private boolean mSearchCheck;
    public static long sizeFile;
    /**
     * A Handler created with no Looper argument binds to the thread that constructs the fragment,
     * so runnables posted from the worker threads below run on that thread.
     */
    private Handler pDialogHandler = new Handler();
    static String[] PathImageOutlet1, Nilai;
    static File[] listFilenya, listFilenya1, listFilenya2;
    ImageView btnSyncOutlet, btnEODs, btnSyncOrders, btnUpdateVersion,
            btnSyncCollect, btnSyncUlangOutlets, syncCheckINOut,
            btnSyncUlangPO;
    /**
     * Written and read by the worker thread in syncOutlet, which is why it lives in a field rather
     * than a local.
     */
    static boolean senddataout;
    /**
     * Set by syncOrder before its worker thread starts; the thread only reads it.
     */
    boolean senddatapo;
    AbsenDay EOD;
    private static ArrayList<OutletDB> PathImageOutlet;
    /**
     * Static and set in onCreateView; every intent and toast below uses it, so these methods only
     * work after a view has been created.
     */
    public static Context context;
    public static ProgressDialog pDialogs;
    static File sourceFile;
    public static String MobIDNya, userNameNya, passwordNya;
    /**
     * currentLatitude is filled by handleNewLocation, while latitude holds the value endOfDay
     * actually sends. The same split holds for the longitude pair.
     */
    static double latitude, currentLatitude;
    static double longtitude, currentLongitude;
    public static ProgressBar progressBar;
    public static TextView txtPercentage;
    /**
     * Created in onCreateView with this fragment as its callback and connected in onResume.
     */
    GpsLokasi gps;
    public GpsTracker gps1;
    String cekUserInFile;
    int dataNya = 0;
    String[] line;
    /**
     * Both callbacks return false, telling the SearchView that the query is not handled here, so
     * its default behaviour applies.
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
     * Stores the text in the arguments Bundle rather than a field, so it survives when the
     * framework recreates the fragment.
     */
    public static FragmentThree newInstance(String text) {

        FragmentThree mFragment = new FragmentThree();
        Bundle mBundle = new Bundle();
        mBundle.putString(TEXT_FRAGMENT, text);

        mFragment.setArguments(mBundle);

        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.syncdata, container,
                false);
        btnSyncOutlet = (ImageView) rootView.findViewById(R.id.btnsyncoutlet);
        btnEODs = (ImageView) rootView.findViewById(R.id.btnEOD);
        btnSyncOrders = (ImageView) rootView.findViewById(R.id.btnSyncOrder);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
        btnUpdateVersion = (ImageView) rootView
                .findViewById(R.id.btnUpdateVersion);
        btnSyncCollect = (ImageView) rootView
                .findViewById(R.id.btnupdatecolect);

        btnSyncUlangOutlets = (ImageView) rootView.findViewById(R.id.btnsynculangoutlets);
        syncCheckINOut = (ImageView) rootView.findViewById(R.id.syncCheck);
        btnSyncUlangPO = (ImageView) rootView.findViewById(R.id.btnsynculangpo);

         /*Untuk membuka Contex*/
        mContext = getActivity();
        // The static context must be set before eventRegisters makes the buttons clickable,
        // because every click path reads it.
        context = rootView.getContext();


        rootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Passing this as the callback routes location updates into handleNewLocation.
        gps = new GpsLokasi(context, this);
        gps1 = new GpsTracker(mContext, context);

        // Event Listener
        eventRegisters();

        return rootView;

    }

    /**
     * Needs the button fields already assigned by onCreateView. One listener serves all eight
     * buttons, and onClick tells them apart by id.
     */
    public void eventRegisters() {
        btnSyncOutlet.setOnClickListener(this);
        btnEODs.setOnClickListener(this);
        btnSyncOrders.setOnClickListener(this);
        btnUpdateVersion.setOnClickListener(this);
        btnSyncCollect.setOnClickListener(this);
        btnSyncUlangOutlets.setOnClickListener(this);
        syncCheckINOut.setOnClickListener(this);
        btnSyncUlangPO.setOnClickListener(this);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Without this call, onCreateOptionsMenu below is never invoked for this fragment.
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item without acting on it, which marks each selection as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.btnsyncoutlet:
                syncOutlet1();
                break;
            case R.id.btnEOD:
                endOfDay();
                break;
            case R.id.btnSyncOrder:
                syncOrder1();
                break;

            case R.id.btnupdatecolect:
                syncCollectNya();
                break;
            case R.id.btnsynculangoutlets:
                syncUlangOutlets();
                break;
            case R.id.btnsynculangpo:
                syncUlangPO();
                break;
            case R.id.syncCheck:
                syncCheckInOut();
                break;
            case R.id.btnUpdateVersion:
                updateVersion();
                break;
        }
    }

    public void syncCollectNya() {
        Intent i = new Intent(context, LoadingSendCollect.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void syncUlangPO()
    {
        Intent i = new Intent(context, ListSyncUlangPO.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void syncCheckInOut() {
        // The constructed object is discarded; the static call does the sending. It runs inside
        // the click handler, and MenuUtama starts only after it returns.
        new SendDataCheckIN();
        SendDataCheckIN.sendDataCheckIn(context);

        Intent intent = new Intent(context, MenuUtama.class);
        startActivity(intent);
    }

    public void syncUlangOutlets() {
        Intent i = new Intent(context, ListSyncUlangOutlets.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);

    }

    /**
     * Opens the same activity as syncCollectNya but without FLAG_ACTIVITY_NEW_TASK.
     */
    public void syncCollect() {
        Intent i = new Intent(context, LoadingSendCollect.class);
        startActivity(i);

    }

    public void syncOutlet1() {
        Intent i = new Intent(context, ListSyncOutlets.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void syncOrder1() {
        Intent i = new Intent(context, LoadingSendPO.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);


    }

    public void syncOrder() {
        // The send finishes before the dialog even appears; the worker thread below only reports
        // the stored result.
        senddatapo = SendDataPO.SendDataPO(context);

        final ProgressDialog progressDialog = new ProgressDialog(getContext());

        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Sync Order....");
        progressDialog.setMax(100);

        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        progressDialog.show();

        Thread t = new Thread() {
            public void run() {
                // Looper.prepare lets Toast be created on this worker thread. Looper.loop at the
                // end keeps the thread processing its queue so the toasts can show.
                Looper.prepare();
                int jumpTime = 0;

                // jumpTime is never incremented, so the loop ends through the break after the
                // first uninterrupted one-second sleep. continue is reached only on interrupt.
                while (jumpTime < 100) {
                    try {
                        // Wait for 1 sec
                        sleep(1000);

                        if (senddatapo == false) {
                            progressDialog.dismiss();
                            Log.i("Transfer Data PO",
                                    "Data / Syntax error");
                            Toast.makeText(context, ""+SendDataPO.errormsg, Toast.LENGTH_LONG).show();

                        } else {
                            progressDialog.dismiss();
                            Log.i("Transfer Data PO", "Data / Syntax OK");

                             // Throws if statusxml_nya is null. When it is "1", the error message
                             // is toasted here, and the block after the loop toasts it again.
                             if (SendDataPO.statusxml_nya.equals("1")){
                                 Toast.makeText(context, ""+SendDataPO.errormsg, Toast.LENGTH_LONG).show();
                             }

                        }


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Update the progress bar and retry
                        final int finalJumpTime = jumpTime;
                        // The posted runnable runs on the Handler's thread. finalJumpTime is
                        // always 0 here because jumpTime never changes.
                        pDialogHandler.post(new Runnable() {
                            public void run() {
                                progressDialog.setProgress(finalJumpTime);
                            }
                        });
                        continue;
                    }
                    break;
                }

                // Runs after the loop for either outcome: it waits two more seconds, dismisses the
                // dialog again and shows a second toast.
                if (senddatapo == true) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    progressDialog.dismiss();
                    Log.i("Transfer Data PO", "Data / Syntax OK");

                    Toast.makeText(context, ""+SendDataPO.errormsg, Toast.LENGTH_LONG).show();

                } else {

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    progressDialog.dismiss();
                    Log.i("Transfer Data Out1", "Data / Syntax error");

                    Toast.makeText(context, "Transfer Error please try again...",
                            Toast.LENGTH_LONG).show();
                }
                Looper.loop();
            }
        };

        // Start the thread
        t.start();
    }

    public void updateVersion() {
        // Runs the server request synchronously in the click handler; the dialog is shown only
        // after it returns, so no progress is visible during the request.
        boolean sendDataSoftware = UpdateVersion.SendDataSoftware(this
                .getContext());

        ProgressDialog pDialog = new ProgressDialog(this.getContext());

        pDialog.setMax(100);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        pDialog.show();



        if (!sendDataSoftware) {
            Log.i("Transfer Data APK", "Data / Syntax error");
            pDialog.dismiss();
        } else {

            String FOLDER_DOWNLOAD = "DownloadLandelix";
            String VersionHP = new GetVersion(context).versionNames;
            String VersiServer = UpdateVersion.wsapkversion;


            // A negative result is treated as the server holding a newer version than the phone;
            // zero or positive shows the installed version instead.
            if (UpdateVersion.compareVersion(VersionHP, VersiServer) < 0) {

                Toast.makeText(this.getContext(), "APK FIle Di Terima", Toast.LENGTH_LONG).show();
            // The date stamp means the installer opens Trace_ plus today's yyyyMMdd date. A file
            // saved under another day's stamp would not be found by this path.
            String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());

                File APk_PATH = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), FOLDER_DOWNLOAD + File.separator + "Trace_"  + timeStamp + ".apk");
                    pDialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A file Uri with the package-archive MIME type lets ACTION_VIEW hand the file
                    // to the system package installer.
                    intent.setDataAndType(Uri.fromFile(APk_PATH), "application/vnd.android.package-archive");
                    startActivity(intent);
            }else{
                pDialog.dismiss();
                Toast.makeText(this.getContext(), "Version Trace Anda :"+(new GetVersion(this.getContext()).versionNames), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Unlike syncOrder, the send runs inside the worker thread after its first one-second sleep,
     * so the dialog is already visible while data is uploaded.
     */
    public void syncOutlet() {

        final ProgressDialog pDialog = new ProgressDialog(context);

        pDialog.setMessage("Upload Data Outlet");
        pDialog.setMax(100);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setCancelable(false);
        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        pDialog.show();

        Thread t = new Thread() {
            public void run() {
                Looper.prepare();
                int jumpTime = 0;

                while (jumpTime < 100) {
                    try {
                        // Wait for 1 sec
                        sleep(1000);
                        // Each successful pass writes the static flag that the block after the
                        // loop reads.
                        senddataout = SendDataOutlet1.SendDataOutlet(context);
                        if (senddataout == false) {
                            pDialog.dismiss();
                            Log.i("Transfer Data Out",
                                    "Data / Syntax error");
                            Toast.makeText(context, "Transfer Error please try again...",
                                    Toast.LENGTH_LONG).show();
                        } else {
                            Log.i("Transfer Data", "Data / Syntax OK");
                            pDialog.dismiss();
                            Toast.makeText(context, "Transfer Success", Toast.LENGTH_LONG)
                                    .show();
                        }


                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Update the progress bar and retry
                        final int finalJumpTime = jumpTime;
                        pDialogHandler.post(new Runnable() {
                            public void run() {
                                pDialog.setProgress(finalJumpTime);
                            }
                        });
                        continue;
                    }
                    break;
                }

                // As in syncOrder, this block follows the loop for either result. After two
                // seconds it dismisses the dialog and repeats the toast already shown inside the
                // loop.
                if (senddataout == true) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                    Log.i("Transfer Data1", "Data / Syntax OK");

                    Toast.makeText(context, "Transfer Success", Toast.LENGTH_LONG).show();

                } else {

                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    pDialog.dismiss();
                    Log.i("Transfer Data Out1", "Data / Syntax error");

                    Toast.makeText(context, "Transfer Error please try again...",
                            Toast.LENGTH_LONG).show();
                }
                Looper.loop();
            }
        };

        // Start the thread
        t.start();
    }

    public void endOfDay() {
        // Comparing the string form treats exactly 0.0 as "no fix yet" and switches to GpsTracker.
        // For example, 0.0 reads gps1, while -6.2 is used as is. -0.0 prints as "-0.0" and does
        // not match.
        if (Double.toString(FragmentThree.currentLatitude).equals("0.0")) {
            FragmentThree.latitude = gps1.getLatitude();
        } else {
            FragmentThree.latitude = FragmentThree.currentLatitude;
        }
        // Longitude is checked on its own, so one axis can come from GpsLokasi and the other from
        // GpsTracker.
        if (Double.toString(FragmentThree.currentLongitude).equals("0.0")) {
            FragmentThree.longtitude = gps1.getLongitude();
        } else {
            FragmentThree.longtitude = FragmentThree.currentLongitude;
        }

        String AbsensiModeID = "1";

        // Coordinates are passed as strings from Double.toString, so 106.8 arrives as "106.8".
        EOD = new AbsenDay(AbsensiModeID,
                Double.toString(FragmentThree.latitude),
                Double.toString(FragmentThree.longtitude), context);

        DBHandler eods = new DBHandler(context);
        // eodCoyNew runs before eodCoy, and both finish before LauncherEod starts.
        eods.eodCoyNew();
        eods.eodCoy();

        Intent i = new Intent(context, LauncherEod.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);


    }

    /**
     * Both selection callbacks are left empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {


    }

    @Override
    public void onNothingSelected(AdapterView<?> parent, int position) {

    }

    @Override
    public void handleNewLocation(Location location) {
        // Only stores the fix; endOfDay reads these statics when the user ends the day.
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reconnects on every resume, so location updates restart whenever the screen returns.
        gps.connect();
    }

}
