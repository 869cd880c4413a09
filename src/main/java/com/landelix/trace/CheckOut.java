/*
 * Check-out screen for the outlet last checked into. It shows that outlet, keeps a location
 * reading current, and on the button tap writes the check-out record and returns to MenuUtama.
 * onResume and each tap call onLocationPermissionGranted, which replaces the CompositeSubscription
 * with a new last-known-location subscription. Its result goes into the static Latitude/Longtitude
 * and then, through getLocations, into the latitude and longitude strings. The tap handler reads
 * those strings, falls back to a fresh GpsTracker fix when they are still unset, and picks one of
 * two DBHandler update calls depending on whether the outlet id is missing.
 */
package com.landelix.trace;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CheckOut extends Activity {
    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    private static final int REQUEST_CHECK_SETTINGS = 0;
    private static final long INTERVAL = 1000 * 10 * 60;  /* 10 minutes */
    private static final long FASTEST_INTERVAL = 1000 * 5 * 60; /* 5 minutes */
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    private static LocationListener locationListener = null;

    private boolean mLocationPermissionGranted;
    private LocationRequest mLocationRequest;
    private static final float MIN_ACCURACY = 1f;
    private static final float SMALLEST_DISPLACEMENT = 0.05F;

    private static LocationServicesHelper locationServicesHelper;

    static Location mCurrentLocations;
    static Location mBestReading;

    private static GoogleApiClient googleApinya;


    public static final String TAG = CheckOut.class.getSimpleName();

    private GoogleApiHelper client;

    /**
     * Holds the current last-known-location subscription. onLocationPermissionGranted swaps it for
     * a new one, and onStop and onDestroy unsubscribe it, so earlier requests are cancelled before
     * a new one starts.
     */
    private CompositeSubscription compositeSubscription;
    private Set<LocationListener> locationListeners;
    /**
     * Created in onCreate and used by onLocationPermissionGranted, which onResume calls, so it is
     * set before its first use.
     */
    private ReactiveLocationProvider locationProvider;
    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<String> addressObservable;

    private Observable<ActivityRecognitionResult> activityObservable;


    Button btnCheckOut;

    private String placeId;
    static EditText edt_Distributor,edt_Outlet;
    /**
     * Outlet id of the current check-in, set in initialControls and read by the tap handler to
     * choose the update call. It may be null or the literal text "null".
     */
    static String IDOutlet;

    /**
     * Credentials and mobile id copied from DBHandler.getuserpassmobid on each tap and then passed
     * to getDateSync.
     */
    public static String userNameNya,passwordNya,MobIDNya;

    /**
     * Coordinates as text for the check-out record. getLocations sets them, or a tap fills them
     * from the tracker while they are still null; once set, the tap no longer reads the tracker.
     */
    String latitude;
    String longitude;
    /**
     * Raw last-known fix, written by the location subscription and read by getLocations. Being
     * static, it is shared by every instance of this screen.
     */
    private static Double  Latitude, Longtitude;
    /**
     * Recreated on each tap so its provider flags reflect the device state at that moment.
     */
    private GpsTracker gpsOnOff ;
    /**
     * Created in onCreate and used by getLocations as the fallback source when a coordinate is
     * exactly zero.
     */
    GpsTracker gps1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.checkout);
        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {

            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }
        };

        // onCreate does not wait on this listener, whose callbacks do nothing, so the rest of
        // setup runs whatever the user answers.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage(
                        "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WAKE_LOCK,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECEIVE_BOOT_COMPLETED,
                        Manifest.permission.BROADCAST_STICKY,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.NFC)
                .check();

        // Must exist before getLocations can run, because getLocations falls back to it.
        gps1 = new GpsTracker(CheckOut.this, CheckOut.this);
        btnCheckOut 	= (Button) findViewById(R.id.btnsaveCheckOUT);
        edt_Distributor	= (EditText) findViewById(R.id.txt_namadistributor);
        edt_Outlet 		= (EditText) findViewById(R.id.txt_namaoutlet);
        // Both fields only display the checked-in outlet; the user cannot edit them.
        edt_Distributor.setEnabled(false);
        edt_Outlet.setEnabled(false);

        // Must follow the findViewById calls, because initialControls writes into the two
        // EditTexts and eventRegister needs btnCheckOut.
        initialControls();
        eventRegister();
        // The provider is needed by onLocationPermissionGranted, which onResume calls after
        // onCreate.
        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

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
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                status.startResolutionForResult(CheckOut.this, REQUEST_CHECK_SETTINGS);

                            } catch (IntentSender.SendIntentException th) {
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });

        addressObservable = locationProvider.getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        return locationProvider.getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1);
                    }
                })
                .map(new Func1<List<Address>, Address>() {
                    @Override
                    public Address call(List<Address> addresses) {
                        return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        activityObservable = locationProvider.getDetectedActivity(50);


    }
    /**
     * Loads the current check-in through lihatDataCheckIN, which fills OutletIDCheckIN and
     * OutletNameCheckIN on that handler, then shows them as "id - name" in both fields. A null id
     * and name appear as "null - null", because string concatenation prints null that way.
     */
    public void initialControls(){


        DBHandler getOutlet = new DBHandler(this);
        getOutlet.lihatDataCheckIN();

        edt_Distributor.setText(getOutlet.OutletIDCheckIN +" - "+ getOutlet.OutletNameCheckIN);
        edt_Outlet.setText(getOutlet.OutletIDCheckIN +" - "+ getOutlet.OutletNameCheckIN);
        // Kept statically for the tap handler, which needs the raw value, possibly null, rather
        // than the joined display text.
        IDOutlet = getOutlet.OutletIDCheckIN;


    }



    /**
     * Wires the check-out button; all of the check-out work happens inside its click handler.
     */
    public void  eventRegister()
    {
        btnCheckOut.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {

                gpsOnOff = new GpsTracker(CheckOut.this, CheckOut.this);

                // The check-out runs only on API 19 or newer; on older versions the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= 19) {
                    // Both the network and GPS providers must be on. Otherwise the user gets a
                    // toast and a fresh location request, and no record is written.
                    if (gpsOnOff.isNetworkEnabled && gpsOnOff.isGPSEnabled) {
                        DBHandler checkins	 	=  new DBHandler(CheckOut.this);
                        DBHandler userNew = new DBHandler(CheckOut.this);

                        // getuserpassmobid fills UserNamenya1, PasswordNya1 and MOBIDNya1 on that
                        // handler. They are copied into the static fields before getDateSync uses
                        // them.
                        userNew.getuserpassmobid();
                        userNameNya = userNew.UserNamenya1;
                        passwordNya = userNew.PasswordNya1;
                        MobIDNya = userNew.MOBIDNya1;

                        // The latitude and longitude written below are those set by the most
                        // recent completed getLocations; until one has run, the fix the tracker
                        // read on this tap.
                        onLocationPermissionGranted();
                        // Applies only while no getLocations has set the strings, for example on a
                        // first tap before any last-known fix has arrived; the tracker's doubles
                        // are then stored as text.
                        if (latitude == null) {
                            latitude = Double.toString(gpsOnOff.getLatitude());
                            longitude = Double.toString(gpsOnOff.getLongitude());
                        }

                        Log.i(TAG, "SCheckOut : "+latitude);
                        Log.i(TAG, "SCheckOut : "+longitude);

                        userNew.getDateSync(userNameNya,passwordNya,MobIDNya);

                        // 24-hour time with English digits, e.g. 14:05:09.
                        String timeNow = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
                        String dateNow;

                        Date c = Calendar.getInstance().getTime();
                        System.out.println("Current time => " + c);

                        // Date as two-digit month, two-digit day and four-digit year separated by
                        // slashes, with English digits whatever the device locale.
                        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                        dateNow = df.format(c);
                        Intent i = null;
                        // Objects.equals accepts null, so value is false for a null IDOutlet, and
                        // the literal text "null" counts as a missing id as well.
                        boolean value = Objects.equals(IDOutlet, "null");
                        // Both sides are booleans that are already computed, so | gives the same
                        // result as ||. A missing id goes to updateCheckIN1 and any other id to
                        // updateCheckIN; either way MenuUtama opens and this screen finishes.
                        if (IDOutlet == null | value == true) {
                            checkins.updateCheckIN1(IDOutlet, latitude, longitude,  String.valueOf(AutoRuns.level),dateNow,timeNow);
                            i = new Intent(CheckOut.this, MenuUtama.class);
                            startActivity(i);
                            finish();
                        }
                        else {
                            checkins.updateCheckIN(IDOutlet, latitude, longitude,  String.valueOf(AutoRuns.level),dateNow,timeNow);
                            i = new Intent(CheckOut.this, MenuUtama.class);
                            startActivity(i);
                            finish();
                        }


                    } else {
                        Toast.makeText(CheckOut.this, "Aktifkan Internet / Lokasi Anda", Toast.LENGTH_SHORT).show();

                        // Restarts the last-known-location request so a reading is ready for the
                        // next tap.
                        onLocationPermissionGranted();

                    }
                }

            };

        });

    }

    /**
     * Starts a fresh location subscription each time the screen comes to the front; onStop cancels
     * it again.
     */
    @Override
    public void onResume() {
        onLocationPermissionGranted();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Must unsubscribe the subscription in onDestroy()
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);

        super.onDestroy();
    }

    @Override
    public void onStop() {
        // Must unsubscribe the subscription in onStop()
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);

        super.onStop();
    }


    /**
     * Back always finishes this screen and starts MenuUtama, instead of returning to whatever
     * screen was below.
     */
    @Override
    public void onBackPressed() {
        finish();
        Intent intent=new Intent(this, MenuUtama.class);
        startActivity(intent);
    }

    /**
     * Cancels any earlier subscription before creating a new CompositeSubscription, so repeated
     * calls from onResume and from taps do not stack requests. A non-null location sets the static
     * coordinates and runs getLocations. A null emission only shows a toast and leaves the
     * previous strings unchanged.
     */
    protected void onLocationPermissionGranted() {


        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        compositeSubscription = new CompositeSubscription();

        // LastKnownLocation
        compositeSubscription.add(locationProvider.getLastKnownLocation()
                        .subscribe(new Action1<Location>() {
                            @Override
                            public void call(Location location) {
                                if (location != null) {
                                    Latitude=location.getLatitude();
                                    Longtitude=location.getLongitude();
                                    getLocations();

                                } else {
                                    toast("Lokasi Reset");
                                }
                            }
                        })
        );



    }



    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }


    /**
     * Turns the static last-known coordinates into the text fields, choosing each coordinate's
     * source on its own.
     */
    public void getLocations() {


        Log.i(TAG, ""+Latitude);
        Log.i(TAG, ""+Longtitude);

        // Fall back to the GPS tracker when the last known location reports zero
        if(Double.toString(Latitude).equals("0.0") ){
            // Only an exact 0.0 triggers the fallback: Latitude 0.0 prints as "0.0" and uses gps1,
            // 1.5 prints as "1.5" and is kept, and -0.0 prints as "-0.0" and is also kept.
            latitude =  Double.toString(gps1.getLatitude());
        }
        else{
            latitude =  Double.toString(Latitude);
        }

        // Longitude is checked separately, so one coordinate may come from the tracker and the
        // other from the last known fix.
        if(Double.toString(Longtitude).equals("0.0") ){
            longitude =  Double.toString(gps1.getLongitude());
        }
        else{
            longitude =  Double.toString(Longtitude);
        }


    }



}
