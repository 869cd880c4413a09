/*
 * Runs the app's launch screen: it asks for runtime permissions, builds reactive location streams,
 * sets an alarm through BootComplete, and after six seconds decides where the user goes next. That
 * decision runs on a worker thread. checkForLocationSettings leads to eodAuto, which reads stored
 * credentials. eodAuto1 then compares today with the last sync date and either runs end of day and
 * opens LauncherEod, or continues through cekDataUserPassMob, loginLocal and cekDates to MenuUtama
 * or ActivityLogin. Each step passes results through static fields on DBHandler and on this class,
 * so each DBHandler query must run before its field is read. The GoogleApiClient callbacks stop
 * and restart location updates through LocationServicesHelper when a client is set.
 */
package com.landelix.trace;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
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
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.hypertrack.lib.HyperTrack;
import com.landelix.cekkoneksi.isNetworkAvailable;
import com.landelix.date.DateHelper;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsLokasi;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.sync.AuthLogin;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements the Play Services connection callbacks and the Play Services LocationListener, so
 * this activity can be registered directly with FusedLocationApi.requestLocationUpdates.
 */
public class LauncherActivity extends Activity implements GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,LocationListener {
  public static final String TAG = LauncherActivity.class.getSimpleName();

  private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";

  /**
   * Holds the last internet check made in cekDataUserPassMob. Being public static, the value
   * outlives this activity instance.
   */
  public static boolean autoCekSocket;
  public static String data ;
  public static String latitude;
  public static String longitude;
  private static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1;
  /**
   * MobIDNya, userNameNya and passwordNya are copied from DBHandler's static fields after
   * getuserpassmobid runs. loginLocal, cekDates, cekSyncDate, eodAuto and eodAuto1 reload them.
   * toHome, cekSyncUsers and cekSlpCodes read them as the caller left them.
   */
  public static String MobIDNya;
  public static String userNameNya;
  public static String passwordNya;
  private boolean mLocationPermissionGranted;

  static String DateToday1;

  private static final float SMALLEST_DISPLACEMENT = 0.0F;

  /**
   * The accuracy to update location. Default is 25m
   */
  private static final float MIN_ACCURACY = 25.0F;

  /**
   * The interval of location update in milliseconds. Default is 10 minutes
   */
  private static final long INTERVAL = 1000 * 60 * 10;
  BootComplete alarm;

  /**
   * 600000 ms divided by 6.0 gives 100000 ms, the value FASTEST_INTERVAL stores as a literal.
   * Changing this factor alone therefore does not change FASTEST_INTERVAL.
   */
  private static final double FASTEST_INTERVAL_FACTOR = 6.0;

  /**
   * The interval ceiling in milliseconds.
   * Default is {@link #INTERVAL} / {@link #FASTEST_INTERVAL_FACTOR}
   */
  private static final long FASTEST_INTERVAL = 100000;

  private static Double Latitude;
  private static Double Longtitude;

  private static LocationListener locationListener = null;

  /**
   * Request code passed with the location-settings resolution dialog opened inside
   * locationUpdatesObservable.
   */
  private static final int REQUEST_CHECK_SETTINGS = 0;

  private static String DB_PATH = "/data/" + "com.landelix.trace" + "/databases/";

  /**
   * Both are set in eodAuto1. hariIni is the current time, and dateSync is parsed from
   * DBHandler.dateSync1.
   */
  Calendar dateSync, hariIni;
  /**
   * Result of AuthLogin.authLoginUser in cekDates. It chooses between MenuUtama and ActivityLogin.
   */
  public static boolean statusAbsensi= false;
  GpsLokasi gps;
  GpsTracker gps1;
  /**
   * Static client shared by getLastKnownLocation1, stopLocationUpdates and the connection
   * callbacks. Each of them checks it for null before use, and onConnectionFailed may reset it to
   * null.
   */
  private static GoogleApiClient googleApinya;

  private static GoogleApiHelper client;
  private static String hasilRestore;
  private Observable<Location> lastKnownLocationObservable;
  /** Emits location updates. Uses the Play Services location APIs. */
  private Observable<Location> locationUpdatesObservable;
  /** Emits the most recent activity. Uses the Play Services Activity Recognition APIs. */
  private Observable<ActivityRecognitionResult> activityObservable;
  /** Emits the most recent address. Calls the Geocoder API. */
  private Observable<String> addressObservable;

  private ReactiveLocationProvider locationProvider;
  /**
   * Released in onStop through UnsubscribeIfPresent.
   */
  private CompositeSubscription compositeSubscription;
  private String placeId;
  private Set<LocationListener> locationListeners;

  private LocationRequest mLocationRequest;
  /**
   * mCurrentLocations holds the last location read in getLastKnownLocation1. getLocations logs it,
   * or shows a toast when it is null.
   */
  static Location mCurrentLocations, mBestReading;
  /**
   * Starts and stops updates on googleApinya. onConnectionSuspended returns early when it is null.
   */
  private static LocationServicesHelper locationServicesHelper;
  /**
   * Runs setup in a fixed order: content view, permission dialog, image change, GPS tracker,
   * location streams, alarm, and finally the splash thread. Only the splash thread moves the user
   * on. Nothing before it waits for the user's permission answers.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_launcher);

    // Both callbacks are empty, so granting or denying in this dialog does not change what
    // onCreate does next.
    PermissionListener permissionlistener = new PermissionListener() {
      @Override public void onPermissionGranted() {
      }

      @Override public void onPermissionDenied(ArrayList<String> deniedPermissions) {
      }
    };

    // Asks for fourteen permissions in one flow. The rationale texts come from string resources,
    // and the denied texts are the literals below.
    TedPermission.with(this)
        .setPermissionListener(permissionlistener)
        .setRationaleTitle(R.string.rationale_title)
        .setRationaleMessage(R.string.rationale_message)
        .setDeniedTitle("Permission denied")
        .setDeniedMessage(
            "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
        .setGotoSettingButtonText("Settings")
        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.CAMERA, Manifest.permission.WAKE_LOCK,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.BROADCAST_STICKY,
                        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW,
                        Manifest.permission.NFC)
        .check();

    // changeImageAll declares three checked exceptions: XML parser setup, I/O and SAX parsing.
    // Each one is only printed, so onCreate carries on after any failure.
    try {
      new ChangeImage().changeImageAll(this);
    } catch (ParserConfigurationException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (SAXException e) {
      e.printStackTrace();
    }

    gps1=new GpsTracker(this, this);

    locationProvider = new ReactiveLocationProvider(getApplicationContext());

    // Get last known recent location.
    lastKnownLocationObservable = locationProvider.getLastKnownLocation();

    // setNumUpdates(5) ends the stream after five fixes. setInterval is in milliseconds, so 100
    // asks for a fix about every tenth of a second. This request, not INTERVAL or
    // FASTEST_INTERVAL, drives both locationUpdatesObservable and addressObservable.
    LocationRequest locationRequest = LocationRequest.create() //standard GMS LocationRequest
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setNumUpdates(5)
        .setInterval(100);

    // A settings check comes before the updates. doOnNext may open the system resolution dialog,
    // and flatMap then switches to getUpdatedLocation with the same request. Being an Rx chain,
    // the check and the updates run once something subscribes.
    locationUpdatesObservable = locationProvider
        .checkLocationSettings(
            new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build()
        )
        .doOnNext(new Action1<LocationSettingsResult>() {
          @Override
          public void call(LocationSettingsResult locationSettingsResult) {
            Status status = locationSettingsResult.getStatus();
            // Only RESOLUTION_REQUIRED is acted on. Any other status passes unchanged to flatMap,
            // so updates are still requested when settings are not satisfied.
            if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
              try {
                // The user's answer comes back as an activity result tagged
                // REQUEST_CHECK_SETTINGS. A SendIntentException is logged under the AutoRuns tag,
                // and the stream continues.
                status.startResolutionForResult(LauncherActivity.this, REQUEST_CHECK_SETTINGS);
              } catch (IntentSender.SendIntentException th) {
                Log.e("AutoRuns", "Error opening settings activity.", th);
              }
            }
          }
        })
        .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
          @Override
          public Observable<Location> call(LocationSettingsResult locationSettingsResult) {

            // Runs only when neither fine nor coarse location is granted. Four separate requests
            // are then sent, and each callback only shows a toast on denial. The method does not
            // wait for them, so the return below happens in every case.
            if (ActivityCompat.checkSelfPermission(getBaseContext(),
                                                   Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getBaseContext(),
                                                   Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
              RxPermissions.getInstance(getApplicationContext())
                  .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                  .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                      if(granted){

                      }
                      else {
                        // A denial only shows this toast, and a grant runs the empty branch. The
                        // same holds for each request block in this class.
                        Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                      }
                    }
                  });

              RxPermissions.getInstance(getApplicationContext())
                  .request(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                  .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                      if(granted){

                      }
                      else {
                        Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                      }
                    }
                  });

              RxPermissions.getInstance(getApplicationContext())
                  .request(android.Manifest.permission.INTERNET)
                  .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                      if(granted){

                      }
                      else {
                        Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                      }
                    }
                  });

              RxPermissions.getInstance(getApplicationContext())
                  .request(android.Manifest.permission.ACCESS_NETWORK_STATE)
                  .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                      if(granted){

                      }
                      else {
                        Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                      }
                    }
                  });
            }
            // Returned whatever the permission requests above decide.
            return locationProvider.getUpdatedLocation(locationRequest);
          }
        });

    // The same four requests as inside the flatMap, but run at once in onCreate rather than when a
    // subscription starts.
    if (ActivityCompat.checkSelfPermission(getBaseContext(),
                                           Manifest.permission.ACCESS_FINE_LOCATION) !=
        PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(getBaseContext(),
                                           Manifest.permission.ACCESS_COARSE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) {
      RxPermissions.getInstance(getApplicationContext())
          .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
          .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
              if(granted){

              }
              else {
                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
              }
            }
          });

      RxPermissions.getInstance(getApplicationContext())
          .request(android.Manifest.permission.ACCESS_COARSE_LOCATION)
          .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
              if(granted){

              }
              else {
                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
              }
            }
          });

      RxPermissions.getInstance(getApplicationContext())
          .request(android.Manifest.permission.INTERNET)
          .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
              if(granted){

              }
              else {
                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
              }
            }
          });

      RxPermissions.getInstance(getApplicationContext())
          .request(android.Manifest.permission.ACCESS_NETWORK_STATE)
          .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
              if(granted){

              }
              else {
                Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
              }
            }
          });
    }

    // Set up address Observable; fetches the location updates with Play Services, passes them to a
    // Geocoder, produces a single formatted address String and makes sure it's run on the correct
    // Scheduler.
    addressObservable = locationProvider.getUpdatedLocation(locationRequest)
        .flatMap(new Func1<Location, Observable<List<Address>>>() {
          // Reverse-geocodes each fix, asking for at most one address.
          @Override public Observable<List<Address>> call(Location location) {
            return locationProvider.getReverseGeocodeObservable(location.getLatitude(),
                                                                location.getLongitude(), 1);
          }
        })
        .map(new Func1<List<Address>, Address>() {
          @Override public Address call(List<Address> addresses) {
            // A null or empty geocoder result becomes a null Address, which is passed on to
            // AddressToStringFunc.
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
          }
        })
        .map(new AddressToStringFunc())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());

    // Only include activities detected with 50% or more confidence.
    activityObservable = locationProvider.getDetectedActivity(50);

    // Set on every creation of this activity, before the splash delay.
    alarm = new BootComplete();
    alarm.setAlarm(LauncherActivity.this);
    // Sleeps six seconds off the main thread, then calls checkForLocationSettings from this same
    // worker thread. The finally block makes that call happen even if the sleep is interrupted, so
    // the whole login chain below runs on this thread. @TargetApi only tells lint the method may
    // use JELLY_BEAN APIs and does not gate anything at run time.
    Thread splashThread = new Thread() {
      @TargetApi(Build.VERSION_CODES.JELLY_BEAN) public void run() {
        try {
          sleep(6000);
        } catch (InterruptedException e) {
          e.printStackTrace();
        } finally {
          checkForLocationSettings();
        }
      }
    };
    splashThread.start();
  }


  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  /**
   * Stores the connectivity check in autoCekSocket and then calls loginLocal. Both branches are
   * identical, so the result does not change the path.
   */
  public void cekDataUserPassMob(){
    autoCekSocket = isNetworkAvailable.hasActiveInternetConnection(LauncherActivity.this);
    if(!autoCekSocket){
      loginLocal();
    }
    else {
      loginLocal();
    }
  }
  /**
   * getuserpassmobid fills DBHandler's static credential fields, so it must run before the three
   * reads that follow.
   */
  public void loginLocal(){
    DBHandler userNya=new DBHandler(this); userNya.getuserpassmobid();
    userNameNya = DBHandler.UserNamenya1;
    passwordNya = DBHandler.PasswordNya1;
    MobIDNya = DBHandler.MOBIDNya1;

    Log.d(TAG, "LoginLocal");
    Log.d(TAG, ""+userNameNya);
    Log.d(TAG, ""+MobIDNya);

    // Rejects a value that is null, empty, or the literal text "null". Example: with userNameNya
    // null, both equals tests are false, so their negations pass, but userNameNya != null fails
    // and loginUlang runs.
    if((!"null".equals(userNameNya) && !"null".equals(passwordNya) && !"null".equals(MobIDNya)) && (!"".equals(userNameNya) && !"".equals(passwordNya) && !"".equals(MobIDNya)) && (userNameNya != null) && (passwordNya != null) && (MobIDNya != null)){
      cekDates();
    }
    else{
      loginUlang();
    }
  }

  /**
   * Reloads credentials, then runs dateNow and getDateSync and logs DBHandler.tanggalHariIni. It
   * then authenticates through AuthLogin. Both outcomes call finish after startActivity, so Back
   * does not return to this screen.
   */
  public void cekDates(){
    Log.i("cekLogin", "CekDates");
    DBHandler userNew= new DBHandler(this);
    userNew.getuserpassmobid();
    userNameNya = DBHandler.UserNamenya1;
    passwordNya = DBHandler.PasswordNya1;
    MobIDNya = DBHandler.MOBIDNya1;

    userNew.dateNow(userNameNya, passwordNya, MobIDNya);
    userNew.getDateSync(userNameNya, passwordNya, MobIDNya);
    Log.i("cekLogin", ""+DBHandler.tanggalHariIni);

    statusAbsensi=AuthLogin.authLoginUser(userNameNya, passwordNya, MobIDNya, LauncherActivity.this);
    if(statusAbsensi){
      Intent i2=new Intent(LauncherActivity.this, MenuUtama.class);
      startActivity(i2);
      finish();
    } else {
      Intent i2=new Intent(LauncherActivity.this, ActivityLogin.class);
      startActivity(i2);
      finish();
    }
  }

  /**
   * Refreshes the credentials and both date fields, then goes to toHome. Neither parsed Calendar
   * is stored, so toHome does not depend on them.
   */
  public void cekSyncDate(){
    Log.i("cekLogin", "CekSyncDate");
    DBHandler userNew= new DBHandler(this);
    userNew.getuserpassmobid();
    userNameNya = DBHandler.UserNamenya1;
    passwordNya = DBHandler.PasswordNya1;
    MobIDNya = DBHandler.MOBIDNya1;

    userNew.dateNow(userNameNya, passwordNya, MobIDNya);
    userNew.getDateSync(userNameNya, passwordNya, MobIDNya);

    DateHelper.StringToCalendar(DBHandler.tanggalHariIni);
    DateHelper.StringToCalendar(DBHandler.dateSync1);

    toHome();
  }

  /**
   * The three queries fill the DBHandler statics read below, and they use the credentials left by
   * the caller. IDUserNya and LoginLocalP must be non-null, because equals is called on them.
   */
  public void toHome(){
    Log.d(TAG, "Home");
    DBHandler userNew= new DBHandler(this);
    userNew.LoginLocal(userNameNya, passwordNya, MobIDNya);
    userNew.getSlpCode(userNameNya, passwordNya, MobIDNya);
    userNew.getCountUser(userNameNya, passwordNya, MobIDNya);
    // An IDUserNya of "1" or "2" deletes the stored users before the login screen opens. Any other
    // value, say "3", goes on to the LoginLocalP test.
    if(DBHandler.IDUserNya.equals("2") || DBHandler.IDUserNya.equals("1")) {
      userNew.deleteDataUsers();
      Log.d(TAG, "Delete User");
      loginUlang();
    } else {
      Log.d(TAG, "Cek User Local");
      Log.d(TAG, "CekAbsenIN = " + DBHandler.LoginLocalP);
      // A LoginLocalP of "null" or "0" goes through the sync-outlet check first. Any other value,
      // for example "1", goes straight to cekSlpCodes.
      if (DBHandler.LoginLocalP.equals("null") || DBHandler.LoginLocalP.equals("0")) {
        cekSyncUsers();
      } else {
        cekSlpCodes();
      }
    }
  }

  /**
   * getSyncOutlet fills DBHandler.SyncOutlet. On either API path, a null or the text "null" sends
   * the user to login, and any other value continues to cekSlpCodes.
   */
  public void cekSyncUsers(){
    Log.i("cekLogin", "cekSyncUsers");
    DBHandler absenIn = new DBHandler(this);
    absenIn.getSyncOutlet(userNameNya, passwordNya, MobIDNya);
    // java.util.Objects exists only from API 19. Below KITKAT the same check uses a plain string
    // comparison.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // Objects.equals(null, "null") is false, so a null SyncOutlet is caught by the second test.
      if (Objects.equals(DBHandler.SyncOutlet, "null") || DBHandler.SyncOutlet == null) {
        loginUlang();
      } else {
        cekSlpCodes();
      }
    } else if ("null".equals(DBHandler.SyncOutlet) || DBHandler.SyncOutlet == null) {
      loginUlang();
    } else {
      cekSlpCodes();
    }
  }

  /**
   * Gates entry on the sales code. It then stamps the sync date onto the attendance and outlet
   * records and opens MenuUtama.
   */
  public void cekSlpCodes(){
    Log.i("cekLogin", "cekSlpCodes");
    DBHandler userNew= new DBHandler(this);
    userNew.getSlpCode(userNameNya, passwordNya, MobIDNya);
    Log.d(TAG, "Cek Slp Codes = "+DBHandler.SlpCodes);
    // Login is forced only when all three tests differ from "1". Example: with SlpCodes "0" and
    // SlpCode "1", the second test is false, so the else branch runs. SlpCode must be non-null
    // because toString is called on it.
    if(!DBHandler.SlpCodes.equals("1") && !DBHandler.SlpCode.toString().equals("1") && !"1".equals(DBHandler.SlpCode)) {
      loginUlang();
    } else {
      userNew.getDateSync(userNameNya, passwordNya, MobIDNya);
      // DateToday1 takes the stored sync date, not the device date. Both update calls below write
      // that value.
      DateToday1 = DBHandler.dateSync1;
      DBHandler absenIn = new DBHandler(this);
      absenIn.getSyncOutlet(userNameNya, passwordNya, MobIDNya);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        // The literal text "null" or a null reference sends the user back to login.
        if (Objects.equals(DBHandler.SyncOutlet, "null") || DBHandler.SyncOutlet == null) {
          loginUlang();
        } else {
          // absenINCoy runs before the two updates that use DateToday1.
          absenIn.absenINCoy();
          absenIn.updateSyncOutlet(DateToday1);
          absenIn.updateAbsenIN(DateToday1);
          finish();

          Intent i1 = new Intent(this, MenuUtama.class);
          startActivity(i1);
          finish();
        }
      }
    }
  }

  /**
   * When HyperTrack reports no location permission, it requests it and returns, so the login chain
   * does not start on this launch. Disabled location services are requested without waiting, and
   * eodAuto runs right after.
   */
  private void checkForLocationSettings() {

    if (!HyperTrack.checkLocationPermission(this)) {
      HyperTrack.requestPermissions(this);

      return;
    }

    if(!HyperTrack.checkLocationServices(this)){
      HyperTrack.requestLocationServices(this);
    }
    eodAuto();
  }
  /**
   * Returns normally after finish. Each caller in this class therefore calls it as the last step
   * of its branch.
   */
  public void loginUlang(){
    Log.i("cekLogin", "loginUlang");
    Intent intent = new Intent(LauncherActivity.this, ActivityLogin.class);
    startActivity(intent);
    finish();
  }

  /**
   * Applies the same credential test as loginLocal. Valid credentials go on to the date check in
   * eodAuto1, and anything else opens login.
   */
  public void eodAuto(){
    DBHandler userNew= new DBHandler(this);
    userNew.getuserpassmobid();
    userNameNya = DBHandler.UserNamenya1;
    passwordNya = DBHandler.PasswordNya1;
    MobIDNya = DBHandler.MOBIDNya1;

    Log.d(TAG, ""+userNameNya);
    Log.d(TAG, ""+MobIDNya);

    if((!"null".equals(userNameNya) && !"null".equals(passwordNya) && !"null".equals(MobIDNya)) && (!"".equals(userNameNya) && !"".equals(passwordNya) && !"".equals(MobIDNya)) && (userNameNya != null) && (passwordNya != null) && (MobIDNya != null)){
      eodAuto1();
    }
    else{
      loginUlang();
    }
  }

  public void eodAuto1(){
    DBHandler userNew= new DBHandler(this);
    userNew.getuserpassmobid();
    userNameNya = DBHandler.UserNamenya1;
    passwordNya = DBHandler.PasswordNya1;
    MobIDNya = DBHandler.MOBIDNya1;

    Log.d(TAG, ""+userNameNya);
    Log.d(TAG, ""+MobIDNya);

    userNew.getDateSync(userNameNya, passwordNya, MobIDNya);
    Log.d("datesync", ""+DBHandler.dateSync1);

    // The current device time is compared field by field with the stored sync date below.
    hariIni=Calendar.getInstance();
    // loginUlang only starts the login screen, so with a null sync date this method returns right
    // after it.
    if(DBHandler.dateSync1 != null){
      dateSync=DateHelper.StringToCalendar(DBHandler.dateSync1);
    }
    else{
      loginUlang();
      return;
    }

    Log.d(TAG, ""+hariIni);
    Log.d(TAG, ""+dateSync);
    int thn1=hariIni.get(Calendar.YEAR);
    // Calendar.MONTH counts from 0. Both sides are read the same way, so the comparison below is
    // consistent.
    int bln1=hariIni.get(Calendar.MONTH);
    int tgl1=hariIni.get(Calendar.DATE);
    Log.d("hrini", ""+thn1);
    Log.d("hrini", ""+bln1);
    Log.d("hrini", ""+tgl1);
    if(DBHandler.dateSync1 != null){
      DateHelper.StringToCalendar(DBHandler.dateSync1);
      int thn2=dateSync.get(Calendar.YEAR);
      DateHelper.StringToCalendar(DBHandler.dateSync1);
      int bln2=dateSync.get(Calendar.MONTH);
      DateHelper.StringToCalendar(DBHandler.dateSync1);
      int tgl2=dateSync.get(Calendar.DATE);
      Log.d("sync", ""+thn2);
      Log.d("sync", ""+bln2);
      Log.d("sync", ""+tgl2);

      // Any difference between today and the last sync date triggers end of day
      boolean flag= false;
      // The six tests together are true whenever year, month or day differ in either direction.
      // Example: with equal years and months, tgl1 = 5 and tgl2 = 4, only the third test sets
      // flag.
      flag |= thn1 > thn2 ? true : false;
      flag |= bln1 > bln2 ? true : false;
      flag |= tgl1 > tgl2 ? true : false;
      flag |= thn1 < thn2 ? true : false;
      flag |= bln1 < bln2 ? true : false;
      flag |= tgl1 < tgl2 ? true : false;

      // When the day differs, eodCoyNew runs before eodCoy and LauncherEod opens. On the same day,
      // the normal login path continues.
      if(flag) {
        DBHandler prdk= new DBHandler(this);
        prdk.eodCoyNew();
        prdk.eodCoy();
        refreshActivity();
      } else {
        cekDataUserPassMob();
      }
    } else {
      DBHandler prdk= new DBHandler(this);
      prdk.eodCoyNew();
      prdk.eodCoy();
      refreshActivity();
    }
  }

  /**
   * When permission is missing, the request leaves mLocationPermissionGranted as it was. The block
   * below then runs only if an earlier call has already set it. The block needs a client that is
   * already connected.
   */
  public void getLastKnownLocation1(){
    if (ContextCompat.checkSelfPermission(this,
                                          Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      mLocationPermissionGranted = true;
    } else {
      ActivityCompat.requestPermissions(this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
    }
    if(googleApinya != null && googleApinya.isConnected() && mLocationPermissionGranted){

      googleApinya.connect();
      locationServicesHelper.startLocationUpdates(googleApinya);
      // The posted runnable runs later on the main looper, so getLastLocation below is read before
      // these updates are registered.
      new Handler(Looper.getMainLooper()).post(new Runnable() {
        @Override
        public void run() {

          if (ActivityCompat.checkSelfPermission(getBaseContext(),
                                                 Manifest.permission.ACCESS_FINE_LOCATION) !=
              PackageManager.PERMISSION_GRANTED &&
              ActivityCompat.checkSelfPermission(getBaseContext(),
                                                 Manifest.permission.ACCESS_COARSE_LOCATION) !=
                  PackageManager.PERMISSION_GRANTED) {
            RxPermissions.getInstance(getApplicationContext())
                .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                  @Override
                  public void call(Boolean granted) {
                    if(granted){

                    }
                    else {
                      Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                    }
                  }
                });

            RxPermissions.getInstance(getApplicationContext())
                .request(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                  @Override
                  public void call(Boolean granted) {
                    if(granted){

                    }
                    else {
                      Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                    }
                  }
                });

            RxPermissions.getInstance(getApplicationContext())
                .request(android.Manifest.permission.INTERNET)
                .subscribe(new Action1<Boolean>() {
                  @Override
                  public void call(Boolean granted) {
                    if(granted){

                    }
                    else {
                      Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                    }
                  }
                });

            RxPermissions.getInstance(getApplicationContext())
                .request(android.Manifest.permission.ACCESS_NETWORK_STATE)
                .subscribe(new Action1<Boolean>() {
                  @Override
                  public void call(Boolean granted) {
                    if(granted){

                    }
                    else {
                      Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                    }
                  }
                });
          }
          // Registers this activity as the listener. Fixes then arrive in onLocationChanged.
          LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, (com.google.android.gms.location.LocationListener) LauncherActivity.this);

        }
      });

      // Reads the last fix straight from the fused provider. It may be null, a case getLocations
      // handles with a toast.
      mCurrentLocations= LocationServices.FusedLocationApi.getLastLocation(googleApinya);

      Log.d("Location best last: ", ""+mCurrentLocations);

    }
  }

  /**
   * Logs the stored fix, or shows a long toast when getLastKnownLocation1 found none.
   */
  public void getLocations(){
    if(mCurrentLocations != null){
      Log.i(TAG, ""+mCurrentLocations.getLatitude());
      Log.i(TAG, ""+mCurrentLocations.getLongitude());
    } else {
      Toast.makeText(this, "Not get Location", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Both overridePendingTransition(0, 0) calls suppress the transition animation around the switch
   * to LauncherEod. FLAG_ACTIVITY_NEW_TASK starts it as a new task, and finish removes this
   * screen.
   */
  public void refreshActivity() {
    Log.i("cekDateLauncher", "refreshActivity");
    Intent intent = new Intent(LauncherActivity.this, LauncherEod.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    overridePendingTransition(0, 0);
    startActivity(intent);
    overridePendingTransition(0, 0);
    finish();
  }

  /**
   * Unsubscribes before super.onStop.
   */
  @Override protected void onStop() {
    UnsubscribeIfPresent.unsubscribe(compositeSubscription);

    super.onStop();
  }

  @Override protected void onDestroy() {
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
   * Posts a notification naming the given method and this class.
   *
   * @param methodName the java method name
   */

  private void notify(String methodName) {
    // The full class name becomes the notification text, and its last segment goes into the title.
    String name = this.getClass().getName();
    // split takes a regex, so the dot is escaped. Example: com.landelix.trace.LauncherActivity
    // gives "LauncherActivity" as the last piece.
    String[] strings = name.split("\\.");
    Notification noti = null;

    if (Build.VERSION.SDK_INT >= 16) {
      // The title joins methodName and the short class name with a space, for example "onCreate
      // LauncherActivity". The notification is cancelled when tapped.
      noti = new Notification.Builder(this).setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true).setSmallIcon(R.drawable.ic_launcher)
          .setContentText(name).build();
    }
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    // The millisecond time cast to int becomes the id, so calls made in different milliseconds
    // post separate notifications rather than replacing one another.
    notificationManager.notify((int) System.currentTimeMillis(), noti);
  }

  /**
   * Only logs. Updates are started from getLastKnownLocation1 or the failure and suspension
   * handlers, not here.
   */
  @Override
  public void onConnected(@Nullable Bundle bundle) {
    Log.i(TAG, "Location services connected.");
  }

  /**
   * Stops and disconnects first, then reconnects and restarts updates when both the client and the
   * helper exist. All three switch cases do the same thing.
   */
  @Override public void onConnectionSuspended(int cause) {

    stopLocationUpdates();
    if (googleApinya == null || locationServicesHelper == null) {
      return;
    }
    switch (cause){
      case CAUSE_NETWORK_LOST:
        googleApinya.connect();
        locationServicesHelper.startLocationUpdates(googleApinya);
        break;
      case CAUSE_SERVICE_DISCONNECTED:
        googleApinya.connect();
        locationServicesHelper.startLocationUpdates(googleApinya);
        break;
      default:
        googleApinya.connect();
        locationServicesHelper.startLocationUpdates(googleApinya);
        break;
    }
  }

  /**
   * With a resolution available, it starts the resolution flow with request code 1000. When the
   * error is CANCELED, it also clears googleApinya and constructs a new GoogleApiHelper for this
   * activity.
   */
  @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    stopLocationUpdates();
    if(connectionResult.hasResolution() && this != null){
      try {
        connectionResult.startResolutionForResult(this, 1000);
        if (connectionResult.getErrorCode() == ConnectionResult.CANCELED){
          Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
          googleApinya = null;
          if (locationServicesHelper != null) locationServicesHelper.stopLocationUpdates(googleApinya);
          new GoogleApiHelper(this);
        }
      } catch (IntentSender.SendIntentException e) {
        e.printStackTrace();
      }
    } else if (googleApinya != null) {
      // With no resolution available and a client set, it reconnects at once and registers this
      // activity as the location listener.
      googleApinya.connect();
      // The same four permission requests as in onCreate. They do not block the
      // requestLocationUpdates call below.
      if (ActivityCompat.checkSelfPermission(getBaseContext(),
                                             Manifest.permission.ACCESS_FINE_LOCATION) !=
          PackageManager.PERMISSION_GRANTED &&
          ActivityCompat.checkSelfPermission(getBaseContext(),
                                             Manifest.permission.ACCESS_COARSE_LOCATION) !=
              PackageManager.PERMISSION_GRANTED) {
        RxPermissions.getInstance(getApplicationContext())
            .request(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean granted) {
                if(granted){

                }
                else {
                  Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                }
              }
            });

        RxPermissions.getInstance(getApplicationContext())
            .request(android.Manifest.permission.ACCESS_COARSE_LOCATION)
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean granted) {
                if(granted){

                }
                else {
                  Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                }
              }
            });

        RxPermissions.getInstance(getApplicationContext())
            .request(android.Manifest.permission.INTERNET)
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean granted) {
                if(granted){

                }
                else {
                  Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                }
              }
            });

        RxPermissions.getInstance(getApplicationContext())
            .request(android.Manifest.permission.ACCESS_NETWORK_STATE)
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean granted) {
                if(granted){

                }
                else {
                  Toast.makeText(getApplicationContext(), "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                }
              }
            });
      }
      LocationServices.FusedLocationApi.requestLocationUpdates(googleApinya, mLocationRequest, (com.google.android.gms.location.LocationListener) this);
    }

  }

  /**
   * Acts only on a connected client. The helper is stopped before disconnect, while the client is
   * still connected.
   */
  private void stopLocationUpdates() {
    if (googleApinya != null && googleApinya.isConnected()) {
      locationServicesHelper.stopLocationUpdates(googleApinya);
      googleApinya.disconnect();
    }
  }

  /**
   * Logs a fixed message and ignores the location argument, so fixes delivered here do not update
   * mCurrentLocations.
   */
  @Override
  public void onLocationChanged(Location location) {
    Log.i(TAG, "Location services connected.");
  }
}
