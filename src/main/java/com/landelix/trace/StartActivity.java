/*
 * Shows the signed-in user's name, division and role, the device coordinates and the IMEI kept in
 * the session, and offers a button that moves on to LoadingDownloadData. Location arrives by two
 * paths. First, onResume and onConnected subscribe to the reactive provider's last known location,
 * which writes static fields and calls showDatas to render them. Second, the GoogleApiClient
 * callbacks request fused updates and keep readings in mBestReading and mCurrentLocations.
 * showDatas falls back to GpsTracker when a stored coordinate prints as "0.0", and onStop releases
 * the subscription made by the latest onResume or onConnected.
 */
package com.landelix.trace;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.session.SessionManager;
import com.landelix.sync.AuthLogin;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the connection callbacks and the fused LocationListener itself, so every
 * requestLocationUpdates call here passes this activity as the listener.
 */
public class StartActivity extends Activity implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    Button btnStartActivity;
    TextView txtWelcome,txtLatitude, txtLongitude, txtImeinya,txtstatusnya,txtasnya;
    ImageView logoFinal;
    /**
     * Static, so the last rendered name, role and division outlive this instance; showDatas
     * overwrites them on each run.
     */
    static String Nama_Lengkap, Jabatan, Divisi;
    /**
     * Written only by the last-known-location subscriber and static, so a new instance starts with
     * the previous coordinates. showDatas unboxes them through Double.toString, which is why only
     * the non-null branch of that subscriber calls it.
     */
    private static Double Latitude, Longtitude;
    /**
     * Fallback coordinate source used by showDatas when a stored value is zero.
     */
    GpsTracker Gps1;

    static Calendar todays;

    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";
    public static final String TAG = StartActivity.class.getSimpleName();
    private static final int REQUEST_CHECK_SETTINGS = 0;
    private String placeId;
    private AlertDialog dialog;
    private GoogleApiHelper client;
    String latitude, longitude, latitudenya, longitudenya;

    private ReactiveLocationProvider locationProvider;
    private Observable<Location> lastKnownLocationObservable;
    private static GoogleApiClient googleApinya;
    private static LocationServicesHelper locationServicesHelper;
    private LocationRequest mLocationRequest;
    private CompositeSubscription compositeSubscription;
    private Observable<Location> locationUpdatesObservable;
    private Observable<String> addressObservable;
    private Observable<ActivityRecognitionResult> activityObservable;
    private Set<LocationListener> locationListeners;

    private boolean mLocationPermissionGranted;
    private static LocationListener locationListener = null;
    private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
    /**
     * mBestReading is overwritten on every connect and location callback; mCurrentLocations is set
     * only on the paths that reach a good-enough reading or in getLastKnownLocation1.
     */
    static Location mCurrentLocations,mBestReading;
    /**
     * 600,000 ms between updates for mLocationRequest; the next constant lets updates arrive as
     * often as every 300,000 ms.
     */
    private static final long INTERVAL = 1000 * 60 * 10; // Dalam satuan millisecond = 10 menit
    private static final long FASTEST_INTERVAL = 1000 * 60 *5; // Dalam satuan millisecond = 5 menit
    /**
     * Minimum movement in metres before mLocationRequest delivers a new reading.
     */
    private static final float SMALLEST_DISPLACEMENT = 0.05F;
    /**
     * Accuracy radius in metres; a reading passes only if getAccuracy() is at most 1.0, so a 12.5
     * m reading leads to another update request instead of being stored.
     */
    private static final float MIN_ACCURACY = 1.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startactivity);
        Gps1 = new GpsTracker(StartActivity.this,this);
        locationProvider = new ReactiveLocationProvider(getApplicationContext());
        // Rx observables are cold: this one and those built below do nothing until something
        // subscribes.
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();
        // Periodic request used by every FusedLocationApi.requestLocationUpdates call in this
        // class.
        mLocationRequest = LocationRequest.create()
                .setInterval(INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL)
                .setSmallestDisplacement(SMALLEST_DISPLACEMENT);
        // Separate high-accuracy request for the reactive pipelines: at most five readings, asked
        // for every 100 ms.
        final LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);

        // Checks device location settings against locationRequest first and only then switches to
        // its updates, so the settings dialog can appear before any reading is requested.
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
                        // Only RESOLUTION_REQUIRED opens the system dialog, whose result returns
                        // to this activity under REQUEST_CHECK_SETTINGS (0); other statuses go
                        // straight on to the update request.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(StartActivity.this,REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException th) {
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {
                        // Each settings result is replaced by a stream of up to five location
                        // readings.
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });

        // Turns each reading into one address string; reverse geocoding asks for at most one
        // result.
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
                        // A null or empty list becomes null, so AddressToStringFunc receives null
                        // when no address was found.
                        return addresses != null && !addresses.isEmpty() ? addresses.get(0) : null;
                    }
                })
                .map(new AddressToStringFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

         // Activity-recognition stream built with the argument 50; like the others it starts only
         // on subscription.
         activityObservable = locationProvider.getDetectedActivity(50);

        btnStartActivity = (Button) findViewById(R.id.buttonMenu);
        txtWelcome = (TextView) findViewById(R.id.txtWelcome);
        txtLatitude = (TextView) findViewById(R.id.txtLatitude);
        txtLongitude = (TextView) findViewById(R.id.txtLongitude);
        txtImeinya = (TextView) findViewById(R.id.txtImei);
        txtstatusnya = (TextView) findViewById(R.id.txtstatus);
        txtasnya = (TextView) findViewById(R.id.txtas);
        logoFinal = (ImageView) findViewById(R.id.logofinal);

        // Must run after the views are bound, because it dereferences btnStartActivity.
        eventRegister();
    }

    @Override
    public void onBackPressed() {
        // Finishing and then starting a new instance replaces the usual back behaviour: the screen
        // reloads instead of returning to the previous one.
        finish();
        Intent intent = new Intent(StartActivity.this,StartActivity.class);
        startActivity(intent);
    }

    public void eventRegister(){
        btnStartActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(StartActivity.this, LoadingDownloadData.class);
                startActivity(i);
        		// Finishing after startActivity removes this screen from the back stack, so going
        		// back from LoadingDownloadData does not return here.
        		StartActivity.this.finish();
            }
        });
    }

    /**
     * Called from onResume and onConnected; it performs no permission check itself and only
     * refreshes the last-known-location subscription.
     */
    protected void onLocationPermissionGranted() {
        // Each call releases the previous set before replacing the field with a new one.
        // The last set is released in onStop.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        compositeSubscription = new CompositeSubscription();
        //Subscribe last known location and add to the composite subscription.
        compositeSubscription.add(locationProvider.getLastKnownLocation().subscribe(new Action1<Location>() {
            @Override
            public void call(Location location) {
                // A null last location shows a toast and leaves the static coordinates and the
                // views as they were.
                if (location != null) {
                    Latitude = location.getLatitude();
                    Longtitude = location.getLongitude();
                    showDatas();
                } else {
                    toast("Lokasi Reset");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are only logged; the Rx stream ends and nothing retries until the next
                // onResume or onConnected.
                Log.e(TAG, "Error getting last known location", throwable);
            }
        }));
    }

    private void toast(String text) {
        Toast.makeText(getBaseContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds every label from AuthLogin, the static coordinates, GpsTracker and SessionManager,
     * so each call reflects whatever those hold at that moment.
     */
    public void showDatas(){

        //Nama, jabatan dan divisi user yang login
        if (AuthLogin.fullname_nya == null) {
            Nama_Lengkap = "";
        } else {
            Nama_Lengkap = "" + AuthLogin.fullname_nya.toString();
        }
        if (AuthLogin.jabatan_nya == null) {
            Jabatan = "";
        } else {
            Jabatan = "" + AuthLogin.jabatan_nya.toString();
        }
        if (AuthLogin.divisi_nya == null) {
            Divisi = "";
        } else {
            Divisi = "" + AuthLogin.divisi_nya.toString();
        }

        //Tampil TextView
        txtWelcome.setText(Html.fromHtml("Welcome"+" "+"<b><i><font color='#563c04'>" + Nama_Lengkap + "</font></i></b>" + " " + "to trace"));
        txtasnya.setText(Html.fromHtml("<b><i><font color='#563c04'>As</font></i></b>"));
        txtstatusnya.setText(Html.fromHtml("<b><i><font color='#563c04'>" + Divisi + " " + Jabatan + "</font></i></b>"));

        //Latitude dan Longtitude
        Log.i(TAG, "" + Latitude);
        Log.i(TAG, "" + Longtitude);

        // Comparing the printed form means only positive zero triggers the fallback: 0.0 prints
        // "0.0" and switches to Gps1, while -0.0 prints "-0.0" and is shown as is.
        if (Double.toString(Latitude).equals("0.0")) {
            latitude = Double.toString(Gps1.getLatitude());
        } else {
            latitude = Double.toString(Latitude);
        }

        if (Double.toString(Longtitude).equals("0.0")) {
            longitude = Double.toString(Gps1.getLongitude());
        } else {
            longitude = Double.toString(Longtitude);
        }

        Log.i(TAG, "SCheckOut : " + latitude);
        Log.i(TAG, "SCheckOut : " + longitude);


        //Langsung eksekusi sesuai lokasi yang ada
        if (latitude.equals("0.0")) {
            latitude = Double.toString(Gps1.getLatitude());
            txtLatitude.setText("Latitude : " + latitude);
        } else {
            txtLatitude.setText("Latitude : " + latitude);
        }
        if (longitude.equals("0.0")) {
            longitude = Double.toString(Gps1.getLongitude());
            txtLongitude.setText("Longitude : " + longitude);
        } else {
            txtLongitude.setText("Longitude : " + longitude);

        }
        // Read from SessionManager and rendered through Html.fromHtml with a leading space.
        String imeiAndroid = SessionManager.getUserAndroidImei();
        txtImeinya.setText(Html.fromHtml(" "+imeiAndroid));

    }

    @Override
    public void onResume() {
        // Subscribes before super.onResume, so each return to the foreground replaces the previous
        // subscription and re-renders once a last location arrives.
        onLocationPermissionGranted();
        super.onResume();
        if(dialog != null) dialog.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Releases the subscription from the most recent onLocationPermissionGranted call; the
        // next onResume creates a fresh one.
        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds a notification titled with methodName and the class's simple name:
     * "com.landelix.trace.StartActivity" split on dots ends with "StartActivity".
     */
    private void notify(String methodName) {
        String name = this.getClass().getName();
        String[] strings = name.split("\\.");
        Notification noti = null;
        // Notification.Builder.build() needs API 16 (JELLY_BEAN); below that noti stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name).build();
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The id is the current time in milliseconds truncated to int, so calls in different
        // milliseconds usually post separate notifications instead of replacing one.
        notificationManager.notify((int) System.currentTimeMillis(), noti);

    }

    /**
     * Sets mLocationPermissionGranted from the fine-location permission and, when the shared
     * client is already connected, starts fused updates and caches the last location in
     * mCurrentLocations.
     */
    public void getLastKnownLocation1(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mLocationPermissionGranted = true;
        } else {
            // requestPermissions is asynchronous, so during this call the flag keeps its earlier
            // value and the block below runs only if it was already true.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
        }

        // All three conditions must hold; with a null or disconnected client nothing is requested.
        if (googleApinya != null && googleApinya.isConnected() && mLocationPermissionGranted) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApinya, mLocationRequest, this);
            mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            Log.d("Location best last: ", "" + mCurrentLocations);
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.i(TAG, "Location services connected.");
        onLocationPermissionGranted();
        // Reads the cached fused location; a null or too-coarse reading leads to another update
        // request with this activity as listener.
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if(mBestReading==null){
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            // Example: a re-read reading at 3.0 m exceeds MIN_ACCURACY and only re-requests
            // updates, while one at 0.8 m moves on, and if the client is connected a fresh last
            // location is stored in mCurrentLocations.
            if(mBestReading == null || mBestReading.getAccuracy()>MIN_ACCURACY){
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            } else if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
                //response: punya accuracy bagusnya
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            } else {
                googleApinya.connect();
            }
        }else{
            // The same accuracy ladder as the null branch above, applied to the first reading.
            if(mBestReading.getAccuracy()>MIN_ACCURACY){
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            } else if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
                //response: punya accuracy bagusnya
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            } else {
                googleApinya.connect();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // stopLocationUpdates acts only while the client still reports connected; after that the
        // client is asked to connect again.
        stopLocationUpdates();
        // Every cause, including ones not listed, takes the same two steps: reconnect and restart
        // updates through locationServicesHelper.
        if ( i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED ) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        }
        else if ( i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST ) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        }
        else {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Updates are stopped before either resolving the error or retrying.
        stopLocationUpdates();
        // With a resolution, the error screen opens under request code 1000; for error code 13 the
        // method also logs, clears the shared client and constructs a new GoogleApiHelper with
        // this activity.
        if (connectionResult.hasResolution() && this != null) {
            try {
                // Start an activity that tries to resolve the error
                connectionResult.startResolutionForResult(this, 1000);
                if ((connectionResult.getErrorCode() == 13)) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    googleApinya = null;
                    if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates(googleApinya);
                    new GoogleApiHelper(this);
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed resolution launch is only printed; no retry follows.
                e.printStackTrace();
            }
        } else {
            // Without a resolution the shared client is reconnected and updates are requested
            // again.
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
        }
    }

    /**
     * Does nothing when the client is null or already disconnected, so every failure path can call
     * it first.
     */
    private void stopLocationUpdates() {
        if (googleApinya != null && googleApinya.isConnected()) {
            locationServicesHelper.stopLocationUpdates(googleApinya);
            googleApinya.disconnect();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, "Location services connected.");
        googleApinya.connect();
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if(mBestReading==null){
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            if(mBestReading == null || mBestReading.getAccuracy()>MIN_ACCURACY){
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            } else if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
                //response: punya accuracy bagusnya
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            } else {
                googleApinya.connect();
            }
        }else{
            if(mBestReading.getAccuracy()>MIN_ACCURACY){
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
            } else if (googleApinya.isConnected()) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya,mLocationRequest,this);
                //response: punya accuracy bagusnya
                mCurrentLocations = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            } else {
                googleApinya.connect();
            }
        }
    }
}
