/*
 * Records an outlet check-in. On creation it asks for runtime permissions, reads the current
 * check-in status from DBHandler to decide whether to stay or forward to CheckOut, shows a stored
 * photo thumbnail, and fills two outlet autocomplete fields from distributor records. Location
 * flows through shared state: onLocationPermissionGranted subscribes to the last known location,
 * stores it in the static Latitude and Longtitude fields, and getLocations turns them into the
 * latitude and longitude strings the save handler writes. The save handler joins the chosen
 * outlet, the user data from DBHandler, the coordinates and the current date and time into one
 * addNewCheckIN call, then opens MenuUtama.
 */
package com.landelix.trace;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.landelix.db.DistributorDB;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.session.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CheckIn extends Activity {
    public static final String TAG = CheckIn.class.getSimpleName();
    private Observable<Location> locationUpdatesObservable;
    private Observable<Location> lastKnownLocationObservable;
    private ReactiveLocationProvider locationProvider;
    private Observable<String> addressObservable;
    private Observable<ActivityRecognitionResult> activityObservable;
    private boolean mLocationPermissionGranted;

    private LocationRequest mLocationRequest;
    private static final int REQUEST_CHECK_SETTINGS = 0;

    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    Context ctx;
    private GoogleApiHelper client;
    private CompositeSubscription compositeSubscription;
    private static GoogleApiClient googleApinya;
    private static LocationServicesHelper locationServicesHelper;
    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private String placeId;
    private GpsTracker gpsOnOff;

    /**
     * 1000 * 60 * 10 = 600000 ms, which is ten minutes; FASTEST_INTERVAL below is 300000 ms, which
     * is five minutes.
     */
    private static final long INTERVAL = 1000 * 60 * 10;
    private static final long FASTEST_INTERVAL = 1000 * 60 * 5;
    private static final float SMALLEST_DISPLACEMENT = 0.05F;
    /**
     * Static and boxed, so these stay null until the first non-null last-known location arrives,
     * and they are shared by every instance of this activity.
     */
    private static Double Latitude;
    private static Double Longtitude;
    private static final float MIN_ACCURACY = 1.0f;
    Button btnSave;
    Button btnFoto;
    Button btnCheckOut;
    ImageView imgOutlet;
    private static Uri pathCoy;

    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    private static final int MEDIA_TYPE_IMAGE = 1;
    double currentLatitude;
    double currentLongitude;
    String latitude , longitude;

    private AlertDialog dialog;

    GpsTracker gps1;
    String[] separatedSave;
    String CurrentStringSave;

    public static String[] namaItemnya;
    public static String[] namaOutletNya;
    static String IDOutlet;
    public static String MobIDNya;
    public static String userNameNya;
    public static String passwordNya;
    static String nameOutlet;

    Spinner textOutlet;

    static ArrayAdapter<String> adapter;
    static ArrayAdapter<String> adapter1;

    public static AutoCompleteTextView acTextView;
    public static AutoCompleteTextView acTextView1;

    private EditText txtSearchnya;
    private EditText txtSearchnya1;

    private static Uri fileUri;

    static Location mCurrentLocations;
    static Location mBestReading;
    private Camera camera;
    private int cameraId = 0;

    private int rotation;
    private Set<LocationListener> locationListeners;
    private static LocationListener locationListener = null;


    /**
     * initialcontrols must run before eventRegisters, because it assigns btnSave, which
     * eventRegisters uses.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkin);

        // Both callbacks are empty, so onCreate goes on the same way whether or not the
        // permissions are granted.
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

            }

        };

        // check() starts the request, and onCreate does not wait on its answer before building the
        // screen below.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage(
                        "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.INTERNET,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.CAMERA, Manifest.permission.WAKE_LOCK,
                        Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED,Manifest.permission.BROADCAST_STICKY,
                        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW,Manifest.permission.NFC)
                .check();

        initialcontrols();
        eventRegisters();


        // Re-parses the stored photo's path into a Uri. The decoded image is only a preview and is
        // not saved anywhere.
        if (SessionManager.getpathFoto() !=null) {
            try {
                pathCoy = Uri.parse(SessionManager.getpathFoto().getPath());
                Log.i("urinya", pathCoy.getPath());
                final BitmapFactory.Options newOptions = new BitmapFactory.Options();
                // A sample size of 8 decodes every eighth pixel in each direction, so a 4000x3000
                // photo becomes a 500x375 bitmap with 1/64 of the memory.
                newOptions.inSampleSize = 8;
                final Bitmap secondImage = BitmapFactory.decodeFile(pathCoy.getPath(), newOptions);
                imgOutlet.setImageBitmap(secondImage);
            } catch (Exception e) {
                Log.e("Error reading file", e.toString());
            }
        }


        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        // High accuracy, at most five fixes, and a 100 ms interval. The same request is used by
        // both observable chains below.
        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

        // Only the chain is assembled here. RxJava observables do nothing until subscribed, so the
        // settings check runs only when something subscribes.
        locationUpdatesObservable = locationProvider.checkLocationSettings(
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(locationRequest)
                        .setAlwaysShow(true)
                        .build()
        )
                .doOnNext(new Action1<LocationSettingsResult>() {
                    @Override
                    public void call(LocationSettingsResult locationSettingsResult) {
                        Status status = locationSettingsResult.getStatus();
                        // If the settings can be fixed by the user, the system dialog opens and
                        // its result returns to this activity under request code
                        // REQUEST_CHECK_SETTINGS (0).
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(CheckIn.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException th) {
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    // Switches to location updates whatever the settings status was, so a check
                    // that is not resolved still lets updates be requested.
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });


        // Each location update is reverse geocoded to at most one address and turned into a string
        // by AddressToStringFunc. The work runs on the io scheduler and results arrive on the main
        // thread.
        addressObservable = locationProvider.getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        return locationProvider.getReverseGeocodeObservable(
                                location.getLatitude(), location.getLongitude(), 1);
                    }
                })
                .map(new Func1<List<Address>, Address>() {
                    @Override
                    public Address call(List<Address> addresses) {
                        // A null or empty geocoder result becomes a null Address, which goes on to
                        // AddressToStringFunc.
                        return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Requests activity detection with a 50 ms interval. Like the chains above, it stays idle
        // until subscribed.
        activityObservable = locationProvider.getDetectedActivity(50);
    }

    /**
     * It is called from onResume and on every save tap. Unsubscribing the previous composite first
     * means repeated calls leave only one pending last-known-location request. The callback can
     * arrive after this method returns.
     */
    protected void onLocationPermissionGranted() {
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(
                locationProvider.getLastKnownLocation()
                        .subscribe(new Action1<Location>() {
                            @Override
                            public void call(Location location) {
                                // Both static coordinates are set together before getLocations
                                // runs, so the unboxing there does not see a null. A null location
                                // keeps whatever values an earlier call stored.
                                if(location != null) {
                                    Latitude = location.getLatitude();
                                    Longtitude = location.getLongitude();
                                    getLocations();
                                }
                                else
                                {
                                    toast("Lokasi Reset");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are only logged, and latitude and longitude keep their
                                // previous values.
                                Log.e(TAG, "Error getting last known location", throwable);
                            }
                        })
        );
    }

    private void toast(final String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Exactly 0.0 prints as "0.0" and falls back to the GpsTracker reading. For example, Latitude
     * -6.2 prints "-6.2" and is kept, while 0.0 is replaced by gps1.getLatitude(). Each axis is
     * checked on its own, and -0.0 prints "-0.0", so it is not replaced.
     */
    public void getLocations() {
            Log.i(TAG, "" +Latitude);
            Log.i(TAG, "" +Longtitude);
            // fall back to the GPS tracker when the fused location has no fix
            if (Double.toString(Latitude).equals("0.0")){
                latitude = Double.toString(gps1.getLatitude());
            }else {
                latitude = Double.toString(Latitude);
            }

            if (Double.toString(Longtitude).equals("0.0")){
                longitude = Double.toString(gps1.getLongitude());
            }else {
                longitude = Double.toString(Longtitude);
            }

    }


    /**
     * Creates gps1, which getLocations later uses as its fallback, finds the views, and picks the
     * visible button from the stored check-in status.
     */
    public void initialcontrols()
    {
        gps1=new GpsTracker(this, this);


        imgOutlet = (ImageView) findViewById(R.id.imageViewOutlet);


        btnSave=(Button)findViewById(R.id.btnsaveCheckIN);
        btnCheckOut=(Button)findViewById(R.id.btnsaveCheckOUT);
        acTextView = (AutoCompleteTextView)findViewById(R.id.list_item);
        acTextView1 = (AutoCompleteTextView)findViewById(R.id.list_item1);
        txtSearchnya = (EditText)findViewById(R.id.textSearch);
        txtSearchnya1 = (EditText)findViewById(R.id.textSearch1);

        // DBHandler.TanggalInputCheckIN and DBHandler.StatusCheckINOUTNYa are read right after
        // these two calls.
        DBHandler lihatCheckIN = new DBHandler(this);
        lihatCheckIN.lihatDataCheckIN();
        lihatCheckIN.getDateFromServer();

        Log.i("tinputcheckin", "" +DBHandler.TanggalInputCheckIN);
        Log.i("sttscheckinoutmdl", "" + DBHandler.StatusCheckINOUTNYa);

        // A null status, an empty string, the text "null" or "1" shows the check-in button and
        // hides check-out.
        if (DBHandler.StatusCheckINOUTNYa == null || DBHandler.StatusCheckINOUTNYa.equals("") || DBHandler.StatusCheckINOUTNYa.equals("null") ){

            btnSave.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.INVISIBLE);

        }else if (DBHandler.StatusCheckINOUTNYa.equals("1")){
            btnSave.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.INVISIBLE);

        }else if (DBHandler.StatusCheckINOUTNYa == "1") {
            btnSave.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.INVISIBLE);

        }else if (DBHandler.StatusCheckINOUTNYa == "null") {
            btnSave.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.INVISIBLE);

        }else if (DBHandler.StatusCheckINOUTNYa == "") {
            btnSave.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.INVISIBLE);

        }else if (DBHandler.StatusCheckINOUTNYa.equals("0") || DBHandler.StatusCheckINOUTNYa =="0") {
            // already checked in: go straight to check-out
            Intent i = new Intent(CheckIn.this, CheckOut.class);
            // Status "0" forwards to CheckOut with FLAG_ACTIVITY_CLEAR_TOP and finishes this
            // activity. finish() does not return from the method, so the outlet lists below are
            // still built. Any status not matched keeps the buttons as the layout declares them.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        }

        // getText().toString() returns a non-null string, so the first test holds and this block
        // runs on every call.
        if(txtSearchnya.getText().toString() != null || txtSearchnya.getText().toString() != "" || txtSearchnya.getText().toString().length() > 1)
        {
                DBHandler getOutlets = new DBHandler(this);

                // Each entry is formatted "CardCode - CardName". For example, code C001 and name
                // Toko A give "C001 - Toko A", which the save handler later splits at the dash.
                ArrayList<DistributorDB> outletnya = getOutlets.getAllDistributor(txtSearchnya.getText().toString());
                namaItemnya = new String[outletnya.size()];

                for (int i = 0; i < outletnya.size(); i++) {
                    namaItemnya[i] = outletnya.get(i).getCardCode() + " - " + outletnya.get(i).getCardName();

                }

                // AutoCompleteTextView treats a threshold of 0 or less as 1, so suggestions show
                // after the first typed character.
                adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, namaItemnya);
                acTextView.setAdapter(adapter);
                acTextView.setThreshold(0);
                acTextView.requestFocus();
                acTextView.setFocusable(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Forces the soft keyboard open so typing can start in the focused field.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                String lookupValue = acTextView.getText().toString();
                String[] separated = lookupValue.split("-");

                DBHandler outletHandler = new DBHandler(this);

                ArrayList<DistributorDB> OutletNya = getOutlets.getAllDistributor(txtSearchnya.getText().toString());
                namaOutletNya = new String[OutletNya.size()];

                for (int i = 0; i < OutletNya.size(); i++) {
                    namaOutletNya[i] = OutletNya.get(i).getCardCode() + " - " + OutletNya.get(i).getCardName();

                }

                // The second field gets the same "CardCode - CardName" entries, read from the same
                // search text.
                adapter1 =new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice,namaOutletNya);
                acTextView1.setAdapter(adapter1);
                acTextView1.setThreshold(0);
        }
    }

    /**
     * Only the check-in button gets a listener here.
     */
    public void eventRegisters() {

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A new tracker on each tap reads the current provider state. Below KitKat the
                    // tap does nothing.
                    gpsOnOff=new GpsTracker(CheckIn.this, CheckIn.this);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Saving needs both the network and GPS providers enabled. Otherwise the
                        // else branch only shows a toast and asks for a location again.
                        if ((gpsOnOff.isNetworkEnabled && gpsOnOff.isGPSEnabled)) {

                            DBHandler checkins = new DBHandler(CheckIn.this);

                            DBHandler userNew = new DBHandler(CheckIn.this);
                            // getuserpassmobid fills DBHandler.UserNamenya1, PasswordNya1 and
                            // MOBIDNya1, which are copied into the static fields right after.
                            userNew.getuserpassmobid();
                            userNameNya = DBHandler.UserNamenya1;
                            passwordNya = DBHandler.PasswordNya1;
                            MobIDNya = DBHandler.MOBIDNya1;
                            userNew.getDateSync(userNameNya,passwordNya,MobIDNya);

                            // The time (HH:mm:ss, for example 14:05:09) and the date (MM/dd/yyyy)
                            // use Locale.ENGLISH, so their digits are ASCII.
                            String timeNow = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
                            Date c = Calendar.getInstance().getTime();
                            System.out.println("Current time => " + c);

                            // The date is formatted as a two-digit month, a two-digit day and a
                            // four-digit year, separated by slashes.
                            SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                            String dateNow = df.format(c);

                            CurrentStringSave = acTextView.getText().toString();
                            //separating string
                            if (CurrentStringSave.contains("-")) {
                                separatedSave = CurrentStringSave.split("-");

                            } else {
                                CurrentStringSave = "null - " + CurrentStringSave;
                                separatedSave = CurrentStringSave.split("-");
                            }

                            // A value longer than one character in acTextView1 takes priority for
                            // IDOutlet and nameOutlet. Text from either source with no dash gets
                            // the same "null - " prefix, so the split yields two parts.
                            if (acTextView1.getText().toString().length() > 1) {
                                String lookupValue1 = acTextView1.getText().toString();
                                String[] separated1 = (lookupValue1.contains("-") ? lookupValue1 : "null - " + lookupValue1).split("-");
                                // Nothing is trimmed. "C002 - Toko B" gives IDOutlet "C002 " and
                                // nameOutlet " Toko B", and these are written with their spaces.
                                IDOutlet = separated1[0];
                                nameOutlet = separated1[1];
                            } else {
                                CurrentStringSave = acTextView.getText().toString();
                                separatedSave = (CurrentStringSave.contains("-") ? CurrentStringSave : "null - " + CurrentStringSave).split("-");
                                IDOutlet = separatedSave[0];
                                nameOutlet = separatedSave[1];
                            }

                            // getSlpCodeNya fills DBHandler.SlpCode, and getuserpassmobid fills
                            // DBHandler.UserID1. Both go into the insert below.
                            DBHandler dataUser = new DBHandler(CheckIn.this);
                            dataUser.getSlpCodeNya();
                            dataUser.getuserpassmobid();
                            String userid = DBHandler.UserID1;
                            // Restarts the last-known-location request. Its callback may update
                            // latitude and longitude after this handler has already used them.
                            onLocationPermissionGranted();
                            // Until getLocations has run in this instance, the fix the tracker
                            // read on this tap is passed.
                            if (latitude == null) {
                                latitude = Double.toString(gpsOnOff.getLatitude());
                                longitude = Double.toString(gpsOnOff.getLongitude());
                            }
                            Log.i(TAG, "SCheckIN : " + latitude);
                            Log.i(TAG, "SCheckIN : " + longitude);
                            // IDOutlet fills the first and fourth arguments. When acTextView1 is
                            // short, IDOutlet equals separatedSave[0], so the same code appears
                            // three times. AutoRuns.level is stored as its string form.
                            checkins.addNewCheckIN(IDOutlet, separatedSave[0], separatedSave[1], IDOutlet, nameOutlet, userid, latitude, longitude, String.valueOf(AutoRuns.level), DBHandler.SlpCode, DBHandler.MOBIDNya1, dateNow, timeNow);
                            Toast.makeText(getBaseContext(), "Data saved", Toast.LENGTH_LONG).show();
                            // Disabling the button blocks a second tap before the switch to
                            // MenuUtama takes effect.
                            btnSave.setEnabled(false);

                            Intent i = new Intent(CheckIn.this, MenuUtama.class);
                            startActivity(i);
                            finish();
                        } else {
                            Toast.makeText(CheckIn.this, "Aktifkan Internet / Lokasi Anda", Toast.LENGTH_SHORT).show();

                            onLocationPermissionGranted();
                        }
                }
            }
        });



    }

    @Override
    public void onResume() {
        // Each resume replaces any earlier subscription with a fresh last-known-location request,
        // which then refreshes latitude and longitude through getLocations.
        onLocationPermissionGranted();
        super.onResume();
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back always leads to MenuUtama rather than the previous back-stack entry. Both finish
        // and startActivity take effect after this method returns.
        finish();
        Intent intent = new Intent(this,MenuUtama.class);
        startActivity(intent);
    }

    @Override
    protected void onStop() {
        // Releases the location subscription when the activity is no longer visible. onResume
        // creates a new one, and onDestroy makes the same call again.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        super.onDestroy();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Posts a notification titled with the method name and the simple class name. For example,
     * notify("onResume") gives "onResume CheckIn", with the full class name as its text.
     */
    private void notify(String methodName) {
        String name = this.getClass().getName();
        // split takes a regex, so the dot is escaped. "com.landelix.trace.CheckIn" gives
        // "CheckIn" as its last element.
        String[] strings = name.split("\\.");
        Notification noti = null;
        // Notification.Builder.build() needs API level 16, so the builder is used only from that
        // level up.
        if (Build.VERSION.SDK_INT >= 16) {

            noti = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name)
                    .build();
        }

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(NOTIFICATION_SERVICE);

        // The id is the current time in milliseconds cut to an int, so it usually differs between
        // calls. Each call then posts a new notification instead of replacing the last one.
        notificationManager.notify((int) System.currentTimeMillis(), noti);
    }
}
