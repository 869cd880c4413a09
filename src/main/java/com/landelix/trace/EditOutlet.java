/*
 * Edits one stored outlet record. The screen fills its spinners, text fields and photo previews
 * through DBHandler for the outlet id held by SessionManager, lets the user retake three photos
 * with the camera app, and writes the edited record back. The region spinners are chained:
 * choosing a propinsi reloads the kabupaten list, which reloads kecamatan and then kelurahan, and
 * each level reselects the id stored for the outlet. Photo URIs pass through SessionManager
 * between the capture methods, onActivityResult and updateOutlet, while spinner ids, coordinates
 * and form values sit in static fields that updateOutlet reads when the update button is pressed.
 * updateOutlet starts background compression of the photos and saves the row; after a fixed delay
 * it writes Base64 XML for the photos, calls DBHandler.importDB and opens MenuUtama. Coordinates
 * come from ReactiveLocationProvider's last known location, with GpsTracker used when a coordinate
 * is exactly zero.
 */
package com.landelix.trace;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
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
import com.landelix.adapter.SpinnerBangunan;
import com.landelix.adapter.SpinnerFrekwensiKunjungan;
import com.landelix.adapter.SpinnerKabupaten;
import com.landelix.adapter.SpinnerKecamatan;
import com.landelix.adapter.SpinnerKelurahan;
import com.landelix.adapter.SpinnerLamaBerdiri;
import com.landelix.adapter.SpinnerLamaTop;
import com.landelix.adapter.SpinnerLokasiOutlet;
import com.landelix.adapter.SpinnerProdukUnggulan;
import com.landelix.adapter.SpinnerPropinsi;
import com.landelix.adapter.SpinnerSistimPembayaran;
import com.landelix.adapter.SpinnerSistimPembelian;
import com.landelix.adapter.SpinnerStatusOutlet;
import com.landelix.aplikasi.FileUtil;
import com.landelix.convertimages.CoonvertImages;
import com.landelix.db.EditOutletDB;
import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaBerdiriDB;
import com.landelix.db.LamaTopDB;
import com.landelix.db.LokasiOutletDB;
import com.landelix.db.ProdukUnggulanDB;
import com.landelix.db.PropinsiDB;
import com.landelix.db.SistimPembayaranDB;
import com.landelix.db.SistimPembelianDB;
import com.landelix.db.StatusBangunanDB;
import com.landelix.db.StatusOutletDB;
import com.landelix.directory.CreateDirectory;
import com.landelix.directory.CreateFile;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.AddressToStringFunc;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.session.SessionManager;
import com.landelix.xml.WriteXMLFile;
import com.tbruyelle.rxpermissions.RxPermissions;

import fr.ganfra.materialspinner.MaterialSpinner;

import id.zelory.compressor.Compressor;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.ACCESS_WIFI_STATE;
import static android.Manifest.permission.BROADCAST_STICKY;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static android.Manifest.permission.NFC;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.RECEIVE_BOOT_COMPLETED;
import static android.Manifest.permission.SYSTEM_ALERT_WINDOW;
import static android.Manifest.permission.WAKE_LOCK;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Besides being the screen, the activity implements the GoogleApiClient connection callbacks and
 * the fused LocationListener. The methods at the end of the class therefore receive connection
 * events and location updates for the static googleApinya client.
 */
public class EditOutlet extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    private static final String DATABASE_NAME = "TBS_MOBILE_DB.db";
    private static String DB_PATH = "/data/data/com.landelix.trace/databases/";
    private static String DB_PATH1 = "/data/data/com.landelix.trace/databases/";
    /**
     * This is the full database file path, DB_PATH followed by DATABASE_NAME. The delayed step in
     * updateOutlet passes it to DBHandler.importDB after the row has been saved.
     */
    final String pathNya = DB_PATH + DATABASE_NAME;

    /**
     * These are the previews of the three photos. ImagetoBase64 also hands each view to
     * CoonvertImages together with the matching path, so a preview must stay bound to the same
     * photo as its path.
     */
    ImageView imgKTP, imgOutlet, imgHumans;
    private File pathDirectory;
    static EditText Edt_JdwlKunjungan;
    static EditText Edt_RT, Edt_RW, Edt_contact, Edt_namaoutlet;
    EditText Edt_namapemilik, Edt_alamat;
    Button btnFotoKTP, btnFotoOutlet, btnFotoHumans;
    AppCompatButton btn_updatenya;
    private static final String IMAGE_DIRECTORY_NAME = "Landelix";
    public static final int MEDIA_TYPE_IMAGE = 1;
    /**
     * The capture methods set these fields to the URI of the new camera file: fileUri for KTP,
     * fileUri1 for outlet and fileUri2 for owner. updateOutlet then reassigns them as outlet, KTP
     * and owner respectively before building the saved paths.
     */
    private Uri fileUri, fileUri1,fileUri2;
    /**
     * Owner photo URI the session held before the current capture, put back if it does not succeed.
     */
    private Uri fotoHumansSebelum;
    /**
     * The flag is true only between captureImageHumans and the next camera result.
     * onActivityResult reads it to decide whether fotoHumansSebelum must be written back, then
     * clears it.
     */
    private boolean fotoHumansDiambil;
    public static final String DEBUG_TAG = "Edit Outlet";
    private Camera camera;
    Context ctx;
    /**
     * This index is passed to Camera.open in onResume. The value 0 is the first camera the device
     * lists, which is not necessarily the front one.
     */
    private int cameraId = 0;
    /**
     * All three capture buttons share this request code. onActivityResult therefore cannot tell
     * which photo came back, and it redraws all three previews.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
    private Bitmap bitmap;
    private AlertDialog dialog;
    /**
     * These hold the session photo paths parsed in initialControls. They are used only when the
     * database has no stored path for that photo.
     */
    private Uri pathCoy, pathCoy1, pathCoy2;
    private GpsTracker gpsOnOff;
    /**
     * These are the coordinates as text. getLocations fills them and updateOutlet saves them with
     * the record. They stay null until a last known location has arrived, and a save before that
     * stores null coordinates.
     */
    String latitude, longitude;
    double currentLatitude, currentLongitude;
    static String rt, rw;
    static String outlet;
    static String namaPemilik;
    MaterialSpinner spinlokasioutlet, spinstatusoutlet, spinpropinsi, spinkabupaten, spinkecamatan, spinkelurahan, spinprodukunggulan, spinfrekwensikunjungan, spinsistimpebelian, spinsistimpembayaran, spinlamatop;
    MaterialSpinner Spinbangunannya, Spinlamanya;
    static Integer IDnya1;
    GpsTracker gps1;

    static String Contact, OutletName, OutletAlamat, MIDNya, Pemilik;
    /**
     * These region ids are copied from the selected spinner items and saved by updateOutlet. Each
     * stays null if its spinner never reported a selection.
     */
    static String OutletID, IDPropinai, IDKabupaten, IDKecamatan, IDKelurahan;
    static Integer IDnya2;
    private static File compressedImage;

    /**
     * These are the stored outlet, KTP and owner photo paths, read from EditOutletDB in
     * initialControls. A null means nothing is stored, so the session photo is shown and used
     * instead.
     */
    String photoPath, photoPath1, photoPath2;

    static String IDSpinBangunanya, IDLamaBerdirinya;

    DBHandler setIDnya, outlets;
    /**
     * ID holds the propinsi position and IDnya the kabupaten position; IDnya1 and IDnya2 hold the
     * kecamatan and kelurahan positions. getIndex computes all four, and the onNothingSelected
     * handlers return their spinners to these positions.
     */
    static Integer IDnya, ID;

    /**
     * The spinner listeners in initialControls copy the selected lookup ids into these fields.
     * updateOutlet then passes them straight into updateOutletOnenya.
     */
    static String IDProdukUnggulan, IDSistimPmbayran, IDSitimPembelian, IDFrekwensiJaringan, IDStatusOUtletnya, IDLokasiOutletnya, IDLamaTOP;

    /**
     * This is the user id saved with the record. It is the session's id when one is present,
     * otherwise DBHandler.UserID1 as read after getuserpassmobid.
     */
    public static String userIDnya;

    /**
     * updateOutlet builds these photo paths, with spaces turned into underscores. fotoHumans2 is
     * the owner value that is actually saved.
     */
    static String fotoKTP;
    static String fotoOutlet;
    static String fotoHumans, fotoHumans2;

    /**
     * ImagetoBase64 fills these with the Base64 text of each photo before it is written to XML.
     */
    static String fotoKTP64;
    static String fotoOutlet64;
    static String fotoHumans64;

    /**
     * This holds the file returned by FileUtil.from for the image being compressed. Because it is
     * static, each compressImage call overwrites the previous value.
     */
    private static File xactualImage;

    /**
     * onCreate builds the screen in a fixed order: permissions, views, lookup adapters, the stored
     * selections, the text fields and listeners, and finally the location streams.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; without it every lookup
        // returns null.
        setContentView(R.layout.editoutlet);

        PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
            }

        };

        // TedPermission asks for the listed permissions, shows the rationale, and after a denial
        // shows the denied message with a settings button. The listener ignores both outcomes, and
        // onCreate carries on without waiting for the answer.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage(
                        "If you reject permission,you can not use this service\n\n" +
                                "Please turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION,
                        ACCESS_COARSE_LOCATION, INTERNET, ACCESS_NETWORK_STATE, CAMERA, WAKE_LOCK,
                        READ_PHONE_STATE, RECEIVE_BOOT_COMPLETED, BROADCAST_STICKY, ACCESS_WIFI_STATE
                        ,SYSTEM_ALERT_WINDOW,NFC)
                .check();

        spinprodukunggulan = (MaterialSpinner) findViewById(R.id.spinprodukunggulan);
        spinpropinsi = (MaterialSpinner) findViewById(R.id.spinPropinsi);
        spinkabupaten = (MaterialSpinner) findViewById(R.id.spinKabupatenKota);
        spinkecamatan = (MaterialSpinner) findViewById(R.id.spinKecamatan);
        spinkelurahan = (MaterialSpinner) findViewById(R.id.spinKelurahan);
        spinstatusoutlet = (MaterialSpinner) findViewById(R.id.spinstatusoutlet);

        spinlokasioutlet = (MaterialSpinner) findViewById(R.id.spinlokasi);
        Spinbangunannya = (MaterialSpinner) findViewById(R.id.spinBangunan);
        Spinlamanya = (MaterialSpinner) findViewById(R.id.spinlama);

        spinfrekwensikunjungan = (MaterialSpinner) findViewById(R.id.spinfrekwensikunjungan);
        spinsistimpebelian = (MaterialSpinner) findViewById(R.id.spinsistimpembelian);
        spinsistimpembayaran = (MaterialSpinner) findViewById(R.id.spinsistimpembayaran);
        spinlamatop = (MaterialSpinner) findViewById(R.id.spinlamatop);

        Edt_JdwlKunjungan = (EditText) findViewById(R.id.txt_jdwlkunjungan);
        Edt_RT = (EditText) findViewById(R.id.txt_rt);
        Edt_RW = (EditText) findViewById(R.id.txt_rw);
        Edt_contact = (EditText) findViewById(R.id.txt_contact);
        Edt_namaoutlet = (EditText) findViewById(R.id.txt_namaoutlet);
        Edt_namapemilik = (EditText) findViewById(R.id.txt_namapemilik);
        Edt_alamat = (EditText) findViewById(R.id.txt_alamat);

        imgKTP = (ImageView) findViewById(R.id.imageViewKTP);
        imgOutlet = (ImageView) findViewById(R.id.imageViewOutlet);
        imgHumans = (ImageView) findViewById(R.id.imageViewHumans);

        gps1 = new GpsTracker(EditOutlet.this, this);

        btnFotoHumans = (Button) findViewById(R.id.btn_addfotoHumans);
        btnFotoOutlet = (Button) findViewById(R.id.btn_addfotooutlet);
        btnFotoKTP = (Button) findViewById(R.id.btn_addfotoktp);
        btn_updatenya = (AppCompatButton) findViewById(R.id.btnupdate);

        // Spinner Drop down elements
        outlets = new DBHandler(this);

        // Each lookup list comes from DBHandler and becomes the adapter of its spinner. getIndex
        // later reads the items back through their public id field, and the listeners read them
        // through getid().
        ArrayList<StatusBangunanDB> lables = outlets
                .getAllStatusbangunan();
        Spinbangunannya.setAdapter(new SpinnerBangunan(EditOutlet.this,
                R.layout.spinner_outlet, lables));

        ArrayList<LamaBerdiriDB> lables1 = outlets
                .getAllLamaBerdiri();
        Spinlamanya.setAdapter(new SpinnerLamaBerdiri(EditOutlet.this,
                R.layout.spinnerlamaberdiri, lables1));

        ArrayList<LokasiOutletDB> lables2 = outlets
                .getAllLokasiOutlet();
        spinlokasioutlet.setAdapter(new SpinnerLokasiOutlet(EditOutlet.this,
                R.layout.spinnerlokasioutlet, lables2));

        ArrayList<StatusOutletDB> lables3 = outlets
                .getAllStatusOutlet();
        spinstatusoutlet.setAdapter(new SpinnerStatusOutlet(EditOutlet.this,
                R.layout.spinnerstatusoutlet, lables3));

        ArrayList<PropinsiDB> lables4 = outlets
                .getAllPropinsi();
        spinpropinsi.setAdapter(new SpinnerPropinsi(EditOutlet.this,
                R.layout.spinnerpropinsi, lables4));

        ArrayList<ProdukUnggulanDB> lables8 = outlets
                .getAllProdukUnggulan();
        spinprodukunggulan.setAdapter(new SpinnerProdukUnggulan(EditOutlet.this,
                R.layout.spinnerprodukunggulan, lables8));

        ArrayList<FrewkwensiPenjualanDB> lables11 = outlets
                .getAllFrekwensiKunjungan();
        spinfrekwensikunjungan.setAdapter(new SpinnerFrekwensiKunjungan(EditOutlet.this,
                R.layout.spinnerfrekwensikunjungan, lables11));

        ArrayList<SistimPembelianDB> lables12 = outlets
                .getAllSistimPembelian();
        spinsistimpebelian.setAdapter(new SpinnerSistimPembelian(EditOutlet.this,
                R.layout.spinnersistimpembelian, lables12));

        ArrayList<SistimPembayaranDB> lables13 = outlets
                .getAllSistimPembayaran();
        spinsistimpembayaran.setAdapter(new SpinnerSistimPembayaran(EditOutlet.this,
                R.layout.spinnersistimpembayaran, lables13));

        ArrayList<LamaTopDB> lables14 = outlets
                .getAllLamaTop();
        spinlamatop.setAdapter(new SpinnerLamaTop(EditOutlet.this,
                R.layout.spinnerlamatop, lables14));

        // Each get... call on setIDnya looks up one value for the outlet whose id the session
        // holds. The code reads the result from DBHandler's static fields right after the call, so
        // every call must come before its matching read.
        setIDnya = new DBHandler(EditOutlet.this);
        setIDnya.getPropinsi(SessionManager.getidOutlet());
        setIDnya.getKabupaten(SessionManager.getidOutlet());
        // getAllKabupaten takes DBHandler.PropinsiOutlet, so at first only the kabupaten of the
        // stored propinsi are loaded. The stored propinsi must therefore be looked up first.
        ArrayList<KabupatenDB> lablesKabupaten = outlets
                .getAllKabupaten(DBHandler.PropinsiOutlet);
        spinkabupaten.setAdapter(new SpinnerKabupaten(EditOutlet.this,
                R.layout.spinnerkabupaten, lablesKabupaten));

        setIDnya.getKecamatan(SessionManager.getidOutlet());
        // Likewise, the kecamatan list is filtered by the stored kabupaten, and the kelurahan list
        // below is filtered by the stored kecamatan.
        ArrayList<KecamatanDB> lablesKecamatan = outlets
                .getAllKecamatan(DBHandler.KabupatenOutlet);
        spinkecamatan.setAdapter(new SpinnerKecamatan(EditOutlet.this,
                R.layout.spinnerkecamatan, lablesKecamatan));

        setIDnya.getKelurahan(SessionManager.getidOutlet());
        ArrayList<KeluarahanDB> lablesKelurahan = outlets
                .getAllKelurahan(DBHandler.KecamatanOutlet);
        spinkelurahan.setAdapter(new SpinnerKelurahan(EditOutlet.this,
                R.layout.spinnerkelurahan, lablesKelurahan));

        setIDnya.getStatusBangunan(SessionManager.getidOutlet());
        // A missing stored value selects the item whose id is 0. Because getIndex returns 0 when
        // nothing matches, the first entry is selected when no item has id 0. The same pattern
        // repeats for every lookup below.
        if (DBHandler.StatBuilding == null) {
            Spinbangunannya.setSelection(getIndex(Spinbangunannya, Long.parseLong("0")));
        } else {
            Spinbangunannya.setSelection(getIndex(Spinbangunannya, Long.parseLong(DBHandler.StatBuilding)));
        }

        setIDnya.getLamaBerdiri(SessionManager.getidOutlet());
        if (DBHandler.LamaBerdiriNya == null) {
            Spinlamanya.setSelection(getIndex(Spinlamanya, Long.parseLong("0")));
        } else {
            Spinlamanya.setSelection(getIndex(Spinlamanya, Long.parseLong(DBHandler.LamaBerdiriNya)));
        }

        setIDnya.getLokasiOutlet(SessionManager.getidOutlet());
        if (DBHandler.LokasiOutlet == null) {
            spinlokasioutlet.setSelection(getIndex(spinlokasioutlet, Long.parseLong("0")));
        } else {
            spinlokasioutlet.setSelection(getIndex(spinlokasioutlet, Long.parseLong(DBHandler.LokasiOutlet)));
        }

        setIDnya.getStatusOutlet(SessionManager.getidOutlet());
        if (DBHandler.StatusOutlet == null) {
            spinstatusoutlet.setSelection(getIndex(spinstatusoutlet, Long.parseLong("0")));
        } else {
            spinstatusoutlet.setSelection(getIndex(spinstatusoutlet, Long.parseLong(DBHandler.StatusOutlet)));
        }

        setIDnya.getProdukUnggulan(SessionManager.getidOutlet());
        if (DBHandler.ProdukUnggulan == null) {
            spinprodukunggulan.setSelection(getIndex(spinprodukunggulan, Long.parseLong("0")));
        } else {
            spinprodukunggulan.setSelection(getIndex(spinprodukunggulan, Long.parseLong(DBHandler.ProdukUnggulan)));
        }

        setIDnya.getFrekwensiKunjungan(SessionManager.getidOutlet());
        if (DBHandler.FrekwensiKunjungan == null) {
            spinfrekwensikunjungan.setSelection(getIndex(spinfrekwensikunjungan, Long.parseLong("0")));
        } else {
            spinfrekwensikunjungan.setSelection(getIndex(spinfrekwensikunjungan, Long.parseLong(DBHandler.FrekwensiKunjungan)));
        }

        setIDnya.getSistimPembelian(SessionManager.getidOutlet());
        if (DBHandler.SistimPembelian == null) {
            spinsistimpebelian.setSelection(getIndex(spinsistimpebelian, Long.parseLong("0")));
        } else {
            spinsistimpebelian.setSelection(getIndex(spinsistimpebelian, Long.parseLong(DBHandler.SistimPembelian)));
        }

        setIDnya.getSistimPembayaran(SessionManager.getidOutlet());
        if (DBHandler.SistimPembayaran == null) {
            spinsistimpembayaran.setSelection(getIndex(spinsistimpembayaran, Long.parseLong("0")));
        } else {
            spinsistimpembayaran.setSelection(getIndex(spinsistimpembayaran, Long.parseLong(DBHandler.SistimPembayaran)));
        }

        setIDnya.getLamaTOP(SessionManager.getidOutlet());
        if (DBHandler.LamaTOP == null) {
            spinlamatop.setSelection(getIndex(spinlamatop, Long.parseLong("0")));
        } else {
            spinlamatop.setSelection(getIndex(spinlamatop, Long.parseLong(DBHandler.LamaTOP)));
        }


        // Configuration.KEYBOARD_12KEY has the value 3, the same as InputType.TYPE_CLASS_PHONE.
        // RT, RW and contact therefore get a phone-style keypad.
        Edt_RT.setRawInputType(Configuration.KEYBOARD_12KEY);
        Edt_RW.setRawInputType(Configuration.KEYBOARD_12KEY);
        Edt_contact.setRawInputType(Configuration.KEYBOARD_12KEY);


        // initialControls must run after the adapters and lookups above. It selects the stored
        // regions by searching those adapters and installs the listeners that chain the region
        // spinners.
        initialControls();

        // This wires the three photo buttons and the update button.
        eventRegister();

        // We create a new location provider,
        // responsible for returning Location objects
        locationProvider = new ReactiveLocationProvider(getApplicationContext());

        //This observable emits the last known location, if known, on Android device.
        lastKnownLocationObservable = locationProvider.getLastKnownLocation();

        // creating our first observable that will emit location objects on subscription
        // based on LocationRequest
        final LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(5)
                .setInterval(100);
        //This code is detecting when the location services settings change,
        //and we extract the status from the LocationSettingsResult.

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
                        // Only RESOLUTION_REQUIRED opens the system dialog for turning location
                        // on, and its result comes back under REQUEST_CHECK_SETTINGS. Every other
                        // status code passes straight on to the flatMap.
                        if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                status.startResolutionForResult(EditOutlet.this, REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException th) {
                                // If the dialog cannot be opened, the error is logged and the
                                // stream still goes on to request updates.
                                Log.e("AutoRuns", "Error opening settings activity.", th);
                            }
                        }
                    }
                })
                .flatMap(new Func1<LocationSettingsResult, Observable<Location>>() {
                    @Override
                    public Observable<Location> call(LocationSettingsResult locationSettingsResult) {

                        // These requests fire without waiting. Each RxPermissions request answers
                        // asynchronously, and the method returns the update stream whatever the
                        // answers are. The same pattern appears in the other location callbacks.
                        if (ActivityCompat.checkSelfPermission(EditOutlet.this, Manifest.permission.ACCESS_FINE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED &&
                                ActivityCompat.checkSelfPermission(EditOutlet.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED) {
                            RxPermissions.getInstance(EditOutlet.this)
                                    .request(Manifest.permission.ACCESS_FINE_LOCATION)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            // A grant needs no action; only a refusal is reported,
                                            // with a short toast.
                                            if (granted) {
                                            } else {
                                                Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(EditOutlet.this)
                                    .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                            } else {
                                                Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(EditOutlet.this)
                                    .request(Manifest.permission.INTERNET)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                            } else {
                                                Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            RxPermissions.getInstance(EditOutlet.this)
                                    .request(Manifest.permission.ACCESS_NETWORK_STATE)
                                    .subscribe(new Action1<Boolean>() {
                                        @Override
                                        public void call(Boolean granted) {
                                            if (granted) {
                                            } else {
                                                Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                        }

                        // This switches to live readings built from locationRequest: high
                        // accuracy, at most 5 updates, one every 100 milliseconds.
                        return locationProvider.getUpdatedLocation(locationRequest);
                    }
                });

        //Our third Observable will trigger a reverse geocoding to find the address for a
        //given latitude and longitude.

        addressObservable = locationProvider.getUpdatedLocation(locationRequest)
                .flatMap(new Func1<Location, Observable<List<Address>>>() {
                    @Override
                    public Observable<List<Address>> call(Location location) {
                        // The geocoder is asked for at most one address at the reading's
                        // coordinates.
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

        // This is the activity recognition stream, with a detection interval of 50 milliseconds.
        activityObservable = locationProvider
                .getDetectedActivity(50);

        // This fetches the last known location, so latitude and longitude can be filled before the
        // user saves.
        onLocationPermissionGranted();
    }

    /**
     * getIndex returns the position of the item whose public id field, read by reflection and
     * parsed as a long, equals the given value. It returns 0 when nothing matches, which looks the
     * same as a match on the first item. For example, items with ids 3, 7 and 9 give 1 for a
     * target of 7 and 0 for a target of 5. An item class without a public id field is logged and
     * skipped. An id whose text is not a number throws NumberFormatException out of the method.
     */
    private int getIndex(Spinner spinner, Long MyString) {
        int index = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            Object searchArrayList = spinner.getItemAtPosition(i);
            Class c = searchArrayList.getClass();
            try {
                Field fields = c.getField("id");
                try {
                    Log.i("Object1", fields.get(searchArrayList) + "");
                    // MyString is unboxed for this comparison, so the test compares numeric values
                    // rather than Long objects. It also means a null argument would throw.
                    if (MyString == Long.parseLong(fields.get(searchArrayList).toString())) {
                        index = i;
                        break;
                    }
                    spinner.getCount();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return index;
    }


    /**
     * initialControls positions the region spinners, fills the text fields and previews from
     * EditOutletDB or the session, and installs every spinner listener. The first setSelection
     * calls run before the listeners exist. The listeners then record the ids once the spinners
     * report their selection.
     */
    @SuppressLint("SetTextI18n")
    private void initialControls() {

        Log.i("ID Propiinsi", DBHandler.PropinsiOutlet + "");
        // With no stored propinsi the first entry is selected. Otherwise getIndex maps the stored
        // id to a position, which is kept in ID for onNothingSelected.
        if (DBHandler.PropinsiOutlet == null ) {
            ID = 0;
            Log.i("Spin Propiinsi", ID + "");
            spinpropinsi.setSelection(ID);
        } else {
            ID = getIndex(spinpropinsi, Long.parseLong(DBHandler.PropinsiOutlet));
            Log.i("Spin Propiinsi", ID + "");
            spinpropinsi.setSelection(ID);
        }


        Log.i("ID KABUPATEN", DBHandler.KabupatenOutlet + "");
        if (DBHandler.KabupatenOutlet == null) {
            IDnya = 0;
            spinkabupaten.setSelection(IDnya);
        } else {
            IDnya = getIndex(spinkabupaten, Long.parseLong(DBHandler.KabupatenOutlet));
            Log.i("Spin KABUPATEN", IDnya + "");
            spinkabupaten.setSelection(IDnya);
        }

        Log.i("ID Kecamatan", DBHandler.KecamatanOutlet + "");
        if (DBHandler.KecamatanOutlet == null) {
            IDnya1 = 0;
            spinkecamatan.setSelection(IDnya1);
        } else {
            IDnya1 = getIndex(spinkecamatan, Long.parseLong(DBHandler.KecamatanOutlet));
            Log.i("Spin Kecamatan", IDnya1 + "");
            spinkecamatan.setSelection(IDnya1);
        }

        Log.i("ID Kelurahan", DBHandler.KelurahanOutlet + "");
        if (DBHandler.KelurahanOutlet == null) {
            IDnya2 = 0;
            spinkelurahan.setSelection(IDnya2);
        } else {
            IDnya2 = getIndex(spinkelurahan, Long.parseLong(DBHandler.KelurahanOutlet));
            Log.i("Spin Kelurahan", IDnya2 + "");
            spinkelurahan.setSelection(IDnya2);
        }


        // Objects.equals needs API level 19 (KITKAT). On older devices this whole block is
        // skipped, and the fields keep whatever text the layout gives them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A null value and the four-letter text "null" both show as an empty field. The same
            // rule applies to each field below.
            if ((EditOutletDB.getjadwalkunjungan() == null) |
                    Objects.equals(EditOutletDB.getjadwalkunjungan(), "null")) {
                Edt_JdwlKunjungan.setText("");
            } else {
                Edt_JdwlKunjungan.setText("" + EditOutletDB.getjadwalkunjungan());
            }

            if ((EditOutletDB.getrt() == null) |
                    Objects.equals(EditOutletDB.getrt(), "null")) {
                Edt_RT.setText("");
            } else {
                Edt_RT.setText("" + EditOutletDB.getrt());
            }

            if ((EditOutletDB.getrw() == null) |
                    Objects.equals(EditOutletDB.getrw(), "null")) {
                Edt_RW.setText("");
            } else {
                Edt_RW.setText("" + EditOutletDB.getrw());
            }

            if ((EditOutletDB.getotname() == null) |
                    Objects.equals(EditOutletDB.getotname(), "null")) {
                Edt_namaoutlet.setText("");
            } else {
                Edt_namaoutlet.setText("" + EditOutletDB.getotname());
            }

            if (EditOutletDB.getotowner() == null |
                    Objects.equals(EditOutletDB.getotowner(), "null")) {
                Edt_namapemilik.setText("");
            } else {
                Edt_namapemilik.setText("" + EditOutletDB.getotowner());
            }

            if (EditOutletDB.getotaddresst() == null |
                    Objects.equals(EditOutletDB.getotaddresst(), "null")) {
                Edt_alamat.setText("");
            } else {
                Edt_alamat.setText("" + EditOutletDB.getotaddresst());
            }

            if (EditOutletDB.getotcontact() == null |
                    Objects.equals(EditOutletDB.getotcontact(), "null")) {
                Edt_contact.setText("");
            } else {
                Edt_contact.setText("" + EditOutletDB.getotcontact());
            }
        }

        // The outlet name cannot be edited here. It is still read back by updateOutlet, and
        // getOutputMediaFile1 uses it to name the outlet photo file.
        Edt_namaoutlet.setEnabled(false);

        // The stored path takes priority. When the database holds none, the session photo is shown
        // instead; when neither exists, a toast says so and the preview stays empty.
        photoPath = EditOutletDB.getimg_outlet();

        if (photoPath == null) {
            if (SessionManager.getFotoOutlet() != null) {
                try {
                    pathCoy1 = Uri.parse(SessionManager.getFotoOutlet().getPath());
                    Log.i("urinya outlet", pathCoy1.getPath());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // An inSampleSize of 8 decodes at one eighth of each side. A 4000 by 3000
                    // photo becomes 500 by 375, using one sixty-fourth of the pixel memory.
                    options.inSampleSize = 8;
                    final Bitmap bitmap = BitmapFactory.decodeFile(pathCoy1.getPath(), options);
                    imgOutlet.setImageBitmap(bitmap);
                } catch (Exception ex) {
                    Log.e("Error reading file", ex.toString());
                }
            } else {
                Toast.makeText(EditOutlet.this, "session Outlet tidak ada", Toast.LENGTH_LONG).show();
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            // decodeFile returns null for a missing or unreadable file, and setting a null bitmap
            // leaves the preview empty.
            final Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);
            imgOutlet.setImageBitmap(bitmap);
        }


        photoPath1 = EditOutletDB.getimg_ID();
        if (photoPath1 == null) {

            if (SessionManager.getFotoKTP() != null) {
                try {
                    pathCoy = Uri.parse(SessionManager.getFotoKTP().getPath());
                    Log.i("urinya", pathCoy.getPath());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    final Bitmap bitmap = BitmapFactory.decodeFile(pathCoy.getPath(), options);
                    imgKTP.setImageBitmap(bitmap);
                } catch (Exception ex) {
                    Log.e("Error reading file", ex.toString());
                }
            } else {
                Toast.makeText(EditOutlet.this, "session KTP tidak ada", Toast.LENGTH_LONG).show();
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            final Bitmap bitmap = BitmapFactory.decodeFile(photoPath1, options);
            imgKTP.setImageBitmap(bitmap);
        }

        photoPath2 = EditOutletDB.getfotoHumans();
        if (photoPath2 == null) {

            if (SessionManager.getFotoHumans() != null) {
                try {
                    pathCoy2 = Uri.parse(SessionManager.getFotoHumans().getPath());
                    Log.i("urinya", pathCoy2.getPath());
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = 8;
                    final Bitmap bitmap = BitmapFactory.decodeFile(pathCoy2.getPath(), options);
                    imgHumans.setImageBitmap(bitmap);
                } catch (Exception ex) {
                    Log.e("Error reading file", ex.toString());
                }
            } else {
                Toast.makeText(EditOutlet.this, "session Foto Pemilik tidak ada", Toast.LENGTH_LONG).show();
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            final Bitmap bitmap = BitmapFactory.decodeFile(photoPath2, options);
            imgHumans.setImageBitmap(bitmap);
        }


        // Each lookup listener copies the selected item's id into its static field, which
        // updateOutlet saves. A spinner that never reports a selection leaves its field null.
        spinprodukunggulan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                ProdukUnggulanDB idnya = (ProdukUnggulanDB) parent.getSelectedItem();
                IDProdukUnggulan = idnya.getid();


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinlamatop.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                LamaTopDB idnya = (LamaTopDB) parent.getSelectedItem();
                IDLamaTOP = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinsistimpembayaran.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                SistimPembayaranDB idnya = (SistimPembayaranDB) parent.getSelectedItem();
                IDSistimPmbayran = idnya.getid();


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinsistimpebelian.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                SistimPembelianDB idnya = (SistimPembelianDB) parent.getSelectedItem();
                IDSitimPembelian = idnya.getid();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinfrekwensikunjungan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                FrewkwensiPenjualanDB idnya = (FrewkwensiPenjualanDB) parent.getSelectedItem();
                IDFrekwensiJaringan = idnya.getid();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinprodukunggulan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                ProdukUnggulanDB idnya = (ProdukUnggulanDB) parent.getSelectedItem();
                IDProdukUnggulan = idnya.getid();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinstatusoutlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                StatusOutletDB idnya = (StatusOutletDB) parent.getSelectedItem();
                IDStatusOUtletnya = idnya.getid();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        spinlokasioutlet.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                LokasiOutletDB idnya = (LokasiOutletDB) parent.getSelectedItem();
                IDLokasiOutletnya = idnya.getid();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        Spinbangunannya.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                StatusBangunanDB idnya = (StatusBangunanDB) parent.getSelectedItem();
                IDSpinBangunanya = idnya.getid();

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        Spinlamanya.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                LamaBerdiriDB idnya = (LamaBerdiriDB) parent.getSelectedItem();

                IDLamaBerdirinya = idnya.getid();

            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Choosing a propinsi reloads the kabupaten list for it and reselects the stored
        // kabupaten. That new selection reaches the kabupaten listener, which reloads kecamatan,
        // and the chain continues down to kelurahan.
        spinpropinsi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                PropinsiDB idnya = (PropinsiDB) parent.getSelectedItem();
                IDPropinai = idnya.getid();

                ArrayList<KabupatenDB> lables5 = outlets
                        .getAllKabupaten(IDPropinai);
                spinkabupaten.setAdapter(new SpinnerKabupaten(EditOutlet.this,
                        R.layout.spinnerkabupaten, lables5));

                Log.i("ID KABUPATEN", DBHandler.KabupatenOutlet + "");
                if (DBHandler.KabupatenOutlet == null) {
                    IDnya = 0;
                    spinkabupaten.setSelection(IDnya,true);
                } else {
                    // The stored kabupaten is searched for in the new list. After the user picks a
                    // different propinsi it is not there, so getIndex gives 0 and the first
                    // kabupaten is selected.
                    IDnya = getIndex(spinkabupaten, Long.parseLong(DBHandler.KabupatenOutlet));
                    Log.i("Spin KABUPATEN", IDnya + "");
                    spinkabupaten.setSelection(IDnya,true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // When nothing is selected, the spinner returns to the propinsi position computed
                // in initialControls.
                arg0.setSelection(ID);
            }
        });

        // This is the same step one level down: the chosen kabupaten reloads the kecamatan list,
        // then reselects the stored kecamatan, or the first one when the stored kecamatan is not
        // in the list.
        spinkabupaten.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                KabupatenDB idnya = (KabupatenDB) parent.getSelectedItem();
                IDKabupaten = idnya.getid();
                ArrayList<KecamatanDB> lables6 = outlets
                        .getAllKecamatan(IDKabupaten);
                spinkecamatan.setAdapter(new SpinnerKecamatan(EditOutlet.this,
                        R.layout.spinnerkecamatan, lables6));

                Log.i("ID Kecamatan", DBHandler.KecamatanOutlet + "");
                if (DBHandler.KecamatanOutlet == null) {
                    IDnya1 = 0;
                    spinkecamatan.setSelection(IDnya1,true);
                } else {
                    IDnya1 = getIndex(spinkecamatan, Long.parseLong(DBHandler.KecamatanOutlet));
                    Log.i("Spin Kecamatan", IDnya1 + "");
                    spinkecamatan.setSelection(IDnya1,true);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                arg0.setSelection(IDnya);
            }
        });

        // The chosen kecamatan reloads the kelurahan list and reselects the stored kelurahan,
        // falling back to position 0 in the same way.
        spinkecamatan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                KecamatanDB idnya = (KecamatanDB) parent.getSelectedItem();
                IDKecamatan = idnya.getid();

                ArrayList<KeluarahanDB> lables7 = outlets
                        .getAllKelurahan(IDKecamatan);
                spinkelurahan.setAdapter(new SpinnerKelurahan(EditOutlet.this,
                        R.layout.spinnerkelurahan, lables7));

                Log.i("ID Kelurahan", DBHandler.KelurahanOutlet + "");
                if (DBHandler.KelurahanOutlet == null) {
                    IDnya2 = 0;
                    spinkelurahan.setSelection(IDnya2,true);
                } else {
                    IDnya2 = getIndex(spinkelurahan, Long.parseLong(DBHandler.KelurahanOutlet));
                    Log.i("Spin Kelurahan", IDnya2 + "");
                    spinkelurahan.setSelection(IDnya2,true);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                arg0.setSelection(IDnya1);
            }
        });

        // This is the end of the chain: the chosen kelurahan only records its id, and nothing
        // below it is reloaded.
        spinkelurahan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                KeluarahanDB idnya = (KeluarahanDB) parent.getSelectedItem();
                IDKelurahan = idnya.getid();


            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                arg0.setSelection(IDnya2);
            }
        });
    }


    /**
     * This replaces any running location subscription with a fresh CompositeSubscription and asks
     * once for the last known location. It is called from onCreate, onResume, the photo buttons
     * when location is off, and both save branches. Dropping the old subscription first leaves at
     * most one lookup pending.
     */
    protected void onLocationPermissionGranted() {

        UnsubscribeIfPresent.unsubscribe(compositeSubscription);
        compositeSubscription = new CompositeSubscription();
        // Request last known location
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            {
                // When neither location permission is held, each permission is requested on its
                // own. The requests do not block, so the lookup below is subscribed straight away.
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.INTERNET)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_NETWORK_STATE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }
        // The subscription is added to compositeSubscription, so onStop and the next call to this
        // method can cancel it.
        compositeSubscription.add(locationProvider.getLastKnownLocation()
                .subscribe(
                        new Action1<Location>() {
                            @Override
                            public void call(Location location) {

                                // A non-null location is copied into the static Latitude and
                                // Longtitude and turned into text by getLocations. A null location
                                // only shows the "Lokasi Reset" toast, so the earlier text
                                // coordinates remain.
                                if (location != null) {
                                    Latitude = location.getLatitude();
                                    Longtitude = location.getLongitude();
                                    getLocations();

                                } else {

                                    toast("Lokasi Reset");
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors are logged under TAG and leave the coordinates unchanged.
                                Log.e(TAG, "Error getting last known location", throwable);
                            }
                        }));

    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * This holds the last reading from onLocationPermissionGranted and is null until one arrives.
     * Because it is static, it persists across instances of this screen in one process.
     */
    private static Double Latitude, Longtitude;

    /**
     * getLocations turns the last reading into text, falling back to GpsTracker for each
     * coordinate that is exactly 0.0. Double.toString(0.0) is "0.0", so a latitude of 0.0 reads
     * gps1.getLatitude() instead, while -0.0 prints as "-0.0" and is kept. Latitude and Longtitude
     * must already be set, since unboxing a null throws.
     */
    public void getLocations() {
        Log.i(TAG, "" + Latitude);
        Log.i(TAG, "" + Longtitude);

        if (Double.toString(Latitude).equals("0.0")) {
            latitude = Double.toString(gps1.getLatitude());
        } else {
            latitude = Double.toString(Latitude);

        }

        if (Double.toString(Longtitude).equals("0.0")) {
            longitude = Double.toString(gps1.getLongitude());

        } else {
            longitude = Double.toString(Longtitude);
        }
    }


    private void eventRegister() {

        btnFotoHumans.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gpsOnOff = new GpsTracker(EditOutlet.this, EditOutlet.this);
                // Both flags must be true. A device with only one of the network or GPS providers
                // enabled cannot take a photo from this screen.
                if (gpsOnOff.isNetworkEnabled && gpsOnOff.isGPSEnabled) {

                    captureImageHumans();
                } else {
                    Toast.makeText(EditOutlet.this, "Aktifkan Lokasi Anda", Toast.LENGTH_SHORT).show();
                    // Besides the toast, this asks again for the last known location, so
                    // coordinates can fill in once location is available.
                    onLocationPermissionGranted();

                }
            }
        });
        btnFotoKTP.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gpsOnOff = new GpsTracker(EditOutlet.this, EditOutlet.this);
                if (gpsOnOff.isNetworkEnabled && gpsOnOff.isGPSEnabled) {

                    captureImageKTP();
                } else {
                    Toast.makeText(EditOutlet.this, "Aktifkan Lokasi Anda", Toast.LENGTH_SHORT).show();
                    onLocationPermissionGranted();

                }
            }
        });

        btnFotoOutlet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gpsOnOff = new GpsTracker(EditOutlet.this, EditOutlet.this);
                if (gpsOnOff.isNetworkEnabled && gpsOnOff.isGPSEnabled) {

                    captureImageOutlet();
                } else {
                    Toast.makeText(EditOutlet.this, "Aktifkan Lokasi Anda", Toast.LENGTH_SHORT).show();
                    onLocationPermissionGranted();

                }
            }
        });

        btn_updatenya.setOnClickListener(new OnClickListener() {
            // RequiresApi is a lint annotation. Here it matches the same annotation on
            // updateOutlet, which this handler calls.
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {

                updateOutlet();

            }
        });
    }

    /**
     * updateOutlet reads the form, resolves the three photo paths, starts their compression and
     * saves the row with updateOutletOnenya. After a delay it writes the photo XML, calls importDB
     * and opens MenuUtama. Spinner ids, region ids and coordinates come from the static fields
     * filled by the listeners and getLocations, so any that were never set are saved as null.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void updateOutlet() {


        // This local DBHandler shadows the outlets field, and both save branches below go through
        // it.
        DBHandler outlets = new DBHandler(EditOutlet.this);
        OutletID = SessionManager.getidOutlet();
        // Underscores in the outlet name become spaces, so "A_B" is saved as "A B".
        OutletName = Edt_namaoutlet.getText().toString().replaceAll("_", " ");
        OutletAlamat = Edt_alamat.getText().toString();
        Contact = Edt_contact.getText().toString();

        Pemilik = Edt_namapemilik.getText().toString().replaceAll(" ", " ");


        rt = Edt_RT.getText().toString();
        rw = Edt_RW.getText().toString();
        Log.i("Outlet ID", OutletID + "");
        Log.i("photpath", photoPath + "");
        Log.i("photpath1", photoPath1 + "");

        // A photo taken in this session wins over the path stored for the outlet. Uri.parse throws
        // on a null string, so the save stops with a notice when the outlet or KTP photo has
        // neither.
        if (SessionManager.getFotoOutlet() == null) {
            if (photoPath == null) {
                Toast.makeText(getBaseContext(), "Data Tidak Lengkap", Toast.LENGTH_LONG).show();
                return;
            }
            fileUri = Uri.parse(photoPath);
        } else {
            fileUri = Uri.parse(SessionManager.getFotoOutlet().getPath());
        }
        if (SessionManager.getFotoKTP() == null) {
            if (photoPath1 == null) {
                Toast.makeText(getBaseContext(), "Data Tidak Lengkap", Toast.LENGTH_LONG).show();
                return;
            }
            fileUri1 = Uri.parse(photoPath1);
        } else {
            fileUri1 = Uri.parse(SessionManager.getFotoKTP().getPath());
        }

        // The owner photo is optional. With no session photo and no stored path, fileUri2 becomes
        // the relative URI "1.jpg", whose getPath() is also "1.jpg".
        if (SessionManager.getFotoHumans() == null) {
            if (photoPath2 == null || photoPath2.isEmpty()) {
                fileUri2 = Uri.parse("1.jpg");
                if (fileUri2 == null) {
                    fileUri2 = Uri.parse("1.jpg");
                }
            } else {
                fileUri2 = Uri.parse(photoPath2);
            }
        } else {
            fileUri2 = Uri.parse(SessionManager.getFotoHumans().getPath());
            if (fileUri2 == null) {
                fileUri2 = Uri.parse("1.jpg");
            }
        }

        // getPath() decodes the URI, and then spaces become underscores, so a path ending in
        // "IMG_A B.jpg" is saved as "IMG_A_B.jpg". Only the saved text changes; the file on disk
        // keeps its name.
        fotoOutlet = fileUri.getPath().replaceAll(" ", "_");
        fotoKTP = fileUri1.getPath().replaceAll(" ", "_");
        fotoHumans = fileUri2.getPath().replaceAll(" ", "_");

        if (fotoHumans == null) {
            fotoHumans2 = "1.jpg";
        } else {
            fotoHumans2 = fotoHumans;
        }
        if (fotoOutlet == null || fotoKTP == null || OutletName == null || OutletAlamat == null || Contact == null || Pemilik == null) {
            Toast.makeText(getBaseContext(), "Data Tidak Lengkap", Toast.LENGTH_LONG).show();
        } else {
            // The first branch runs when the session holds neither an outlet nor a KTP photo, so
            // both come from stored paths; the second covers any session photo. They differ in the
            // delay before the follow-up step, 5000 ms against 2000 ms. They also differ for an
            // empty owner path, which the first saves as "1.jpg" and the second keeps empty.
            if (SessionManager.getFotoOutlet() == null && SessionManager.getFotoKTP() == null) {
                fotoOutlet = fileUri.getPath().replaceAll(" ", "_");
                fotoKTP = fileUri1.getPath().replaceAll(" ", "_");
                fotoHumans = fileUri2.getPath().replaceAll(" ", "_");
                if (fotoHumans.toString().isEmpty()) {
                    fotoHumans2 = "1.jpg";
                } else {
                    fotoHumans2 = fotoHumans;
                }
                // This starts a fresh last-known-location lookup. Its result arrives later, so the
                // save below uses whatever latitude and longitude already hold.
                onLocationPermissionGranted();

                DBHandler usernya = new DBHandler(EditOutlet.this);
                // This call comes before DBHandler.UserID1 and DBHandler.MOBIDNya1 are read below.
                // The session's user id still takes priority when present.
                usernya.getuserpassmobid();

                if (SessionManager.getUserID() == null) {
                    userIDnya = DBHandler.UserID1;
                } else {
                    userIDnya = SessionManager.getUserID();
                }
                MIDNya = DBHandler.MOBIDNya1;

                // Date and time are formatted separately with the device locale. The date is a
                // four-digit year, month and day joined by slashes; the time is a 24-hour clock
                // with seconds.
                String dateStamp = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
                String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

                // mediaFile, mediaFile1 and mediaFile2 are the outlet, KTP and owner files made by
                // the last capture. Null means no capture since the class was loaded, so the
                // stored path is compressed instead; for the owner, the one fileUri2 holds ("1.jpg"
                // when none is stored). compressImage returns at once, and the compression
                // finishes on a background thread.
                if (mediaFile == null) {
                    File actualImage = new File(photoPath);
                    compressImage(actualImage);
                } else {
                    compressImage(mediaFile);
                }

                if (mediaFile1 == null) {
                    File actualImage1 = new File(photoPath1);
                    compressImage(actualImage1);
                } else {
                    compressImage(mediaFile1);
                }

                if (mediaFile2 == null) {
                    File actualImage2 = new File(fileUri2.getPath());
                    compressImage(actualImage2);
                } else {
                    compressImage(mediaFile2);
                }


                // Every field is saved in one call. The argument order must match the parameter
                // list of updateOutletOnenya exactly, because most arguments are Strings and a
                // swapped pair would still compile.
                outlets.updateOutletOnenya(MIDNya, userIDnya, OutletID, OutletName, Pemilik, Contact, OutletAlamat, fotoOutlet, fotoKTP, latitude, longitude, IDLamaBerdirinya, IDSpinBangunanya, dateStamp, timeStamp, rt, rw, IDPropinai, IDKabupaten, IDKecamatan, IDKelurahan, fotoHumans2, Edt_JdwlKunjungan.getText().toString(), IDFrekwensiJaringan, IDSitimPembelian, IDSistimPmbayran, IDLamaTOP, IDStatusOUtletnya, IDLokasiOutletnya, IDProdukUnggulan);

                // The Handler is bound to the main thread's looper, so the Runnable runs on the UI
                // thread 5000 ms later. It is not tied to the compressions started above, which
                // finish on their own schedule.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The paths are rebuilt from the URI fields when the Runnable runs, not
                        // when it is posted. They therefore reflect fileUri, fileUri1 and fileUri2
                        // as they are at that moment.
                        ImagetoBase64(OutletID, fileUri.getPath().replaceAll(" ", "_"), fileUri1.getPath().replaceAll(" ", "_"), fileUri2.getPath().replaceAll(" ", "_"));
                        DBHandler.importDB(getBaseContext(), pathNya);
                        // MenuUtama opens only after the XML and import steps have run.
                        Intent i = new Intent(EditOutlet.this, MenuUtama.class);
                        startActivity(i);
                        Toast.makeText(getBaseContext(), "Data Update", Toast.LENGTH_LONG).show();


                    }
                }, 5000);
            } else {

                fotoOutlet = fileUri.getPath().replaceAll(" ", "_");
                fotoKTP = fileUri1.getPath().replaceAll(" ", "_");
                fotoHumans = fileUri2.getPath().replaceAll(" ", "_");

                if (fotoHumans == null) {
                    fotoHumans2 = "1.jpg";
                } else {
                    fotoHumans2 = fotoHumans;
                }
                onLocationPermissionGranted();


                DBHandler usernya = new DBHandler(EditOutlet.this);
                usernya.getuserpassmobid();


                if (SessionManager.getUserID() == null) {
                    userIDnya = DBHandler.UserID1;
                } else {
                    userIDnya = SessionManager.getUserID();
                }
                MIDNya = DBHandler.MOBIDNya1;

                String dateStamp = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
                String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

                // The files to compress are chosen the same way as in the first branch.
                if (mediaFile == null) {
                    File actualImage = new File(photoPath);
                    compressImage(actualImage);
                } else {
                    compressImage(mediaFile);
                }

                if (mediaFile1 == null) {
                    File actualImage1 = new File(photoPath1);
                    compressImage(actualImage1);
                } else {
                    compressImage(mediaFile1);
                }
                if (mediaFile2 == null) {
                    File actualImage2 = new File(fileUri2.getPath());
                    compressImage(actualImage2);
                } else {
                    compressImage(mediaFile2);
                }


                outlets.updateOutletOnenya(MIDNya, userIDnya, OutletID, OutletName, Pemilik, Contact, OutletAlamat, fotoOutlet, fotoKTP, latitude, longitude, IDLamaBerdirinya, IDSpinBangunanya, dateStamp, timeStamp, rt, rw, IDPropinai, IDKabupaten, IDKecamatan, IDKelurahan, fotoHumans2, Edt_JdwlKunjungan.getText().toString(), IDFrekwensiJaringan, IDSitimPembelian, IDSistimPmbayran, IDLamaTOP, IDStatusOUtletnya, IDLokasiOutletnya, IDProdukUnggulan);

                final Handler handler = new Handler();
                // This is the same follow-up as in the first branch, posted to run 2000 ms later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImagetoBase64(OutletID, fileUri.getPath().replaceAll(" ", "_"), fileUri1.getPath().replaceAll(" ", "_"), fileUri2.getPath().replaceAll(" ", "_"));
                        DBHandler.importDB(getBaseContext(), pathNya);
                        Intent i = new Intent(EditOutlet.this, MenuUtama.class);
                        startActivity(i);
                        Toast.makeText(getBaseContext(), "Data Update", Toast.LENGTH_LONG).show();


                    }
                }, 2000);

            }
        }


    }

    /**
     * onResume refreshes the last known location, dismisses dialog if it is set, and opens the
     * first camera when the device has any.
     */
    @Override
    public void onResume() {
        onLocationPermissionGranted();

        super.onResume();
        if (dialog != null) {
            dialog.dismiss();
        }
        // Check for available cameras....
        int numCams = Camera.getNumberOfCameras();
        // Camera.open throws RuntimeException when the camera is in use or cannot be connected.
        // That case only shows camera_not_found, and camera stays null.
        if (numCams > 0) {
            try {
                camera = Camera.open(cameraId);
            } catch (RuntimeException ex) {
                Toast.makeText(EditOutlet.this, getString(R.string.camera_not_found), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * onPause releases the camera opened in onResume, so the camera app started by a capture can
     * open it. Setting the field to null makes the release happen only once.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * findFrontFacingCamera returns the index of the first front-facing camera, or -1 when there
     * is none. On a device that lists a back camera and then a front camera, it returns 1.
     */
    private int findFrontFacingCamera() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                Log.d(DEBUG_TAG, "Camera found");
                break;
            }
        }
        return cameraId;
    }

    /**
     * The camera writes the full image to fileUri2 through EXTRA_OUTPUT, so onActivityResult reads
     * the file rather than the intent data. The session records the URI before the camera returns.
     * A capture that does not succeed puts back the URI the session held before.
     */
    private void captureImageHumans() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri2 = getOutputMediaFileUri2(MEDIA_TYPE_IMAGE);
        // A null URI means getOutputMediaFile2 made no file, for example because the owner name is
        // empty and a toast has already said so. In that case no camera starts and the session is
        // left untouched.
        if (fileUri2 == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri2); // set the image file name

        fotoHumansSebelum = SessionManager.getFotoHumans();
        fotoHumansDiambil = true;
        SessionManager fotoHumans = new SessionManager();
        fotoHumans.setFotoHumans(fileUri2);


        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * This starts the camera for the KTP photo. getOutputMediaFile names the file after the owner
     * and stores it in mediaFile1. Its URI goes into fileUri and into the session as the KTP photo
     * before the camera app opens.
     */
    private void captureImageKTP() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
        // No file is made when the owner name is empty, so nothing starts and the session keeps
        // its previous KTP photo.
        if (fileUri == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri); // set the image file name

        SessionManager fotoKTP = new SessionManager();
        fotoKTP.setFotoKTP(fileUri);


        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * This starts the camera for the outlet photo. getOutputMediaFile1 names the file after the
     * outlet and stores it in mediaFile. Its URI goes into fileUri1 and into the session as the
     * outlet photo.
     */
    private void captureImageOutlet() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fileUri1 = getOutputMediaFileUri1(MEDIA_TYPE_IMAGE);
        if (fileUri1 == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri1); // set the image file name

        SessionManager fotoOutlet = new SessionManager();
        fotoOutlet.setFotoOutlet(fileUri1);


        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * The KTP file is wrapped as a file URI for EXTRA_OUTPUT; null is passed on when no file was
     * made.
     */
    public Uri getOutputMediaFileUri(int type) {
        File file = getOutputMediaFile(type);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * The outlet file is wrapped the same way, with the same null rule.
     */
    public Uri getOutputMediaFileUri1(int type) {
        File file = getOutputMediaFile1(type);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * The owner file is wrapped the same way, with the same null rule.
     */
    public Uri getOutputMediaFileUri2(int type) {
        File file = getOutputMediaFile2(type);
        return file == null ? null : Uri.fromFile(file);
    }

    /**
     * Only the getOutputMediaFile methods set these fields: mediaFile by the outlet one,
     * mediaFile1 by the KTP one and mediaFile2 by the owner one.
     */
    private static File mediaFile, mediaFile1, mediaFile2;

    /**
     * The outlet photo is named "IMG_" plus the outlet name, with spaces turned into underscores
     * and parentheses and commas removed. For example, "A (B), C" becomes "IMG_A_B_C". An empty
     * name only shows a toast and returns null, and any type other than MEDIA_TYPE_IMAGE also
     * returns null.
     */
    private File getOutputMediaFile1(int type) {
        if (Edt_namaoutlet.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Isi Nama Outlet Terlebih Dahulu", Toast.LENGTH_LONG).show();
        } else {
            if (type == MEDIA_TYPE_IMAGE) {
                outlet = "IMG_"
                        + Edt_namaoutlet.getText().toString().replaceAll(" ", "_");
                outlet = outlet.replaceAll("\\(", "");
                outlet = outlet.replaceAll("\\)", "");
                outlet = outlet.replaceAll(",", "");
                pathDirectory = new CreateDirectory().directoryImagesOutlet();
                mediaFile = new CreateFile().createFilePhoto(EditOutlet.this, pathDirectory, outlet);
            } else {
                return null;
            }

            return mediaFile;
        }
        return null;
    }

    /**
     * The KTP file is named by the same rules from the owner name, and the result is kept in
     * mediaFile1.
     */
    private File getOutputMediaFile(int type) {
        if (Edt_namapemilik.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Isi Nama Pemilik Terlebih Dahulu", Toast.LENGTH_LONG).show();
        } else {
            if (type == MEDIA_TYPE_IMAGE) {
                namaPemilik = "IMG_"
                        + Edt_namapemilik.getText().toString().replaceAll(" ", "_");
                namaPemilik = namaPemilik.replaceAll("\\(", "");
                namaPemilik = namaPemilik.replaceAll("\\)", "");
                namaPemilik = namaPemilik.replaceAll(",", "");
                pathDirectory = new CreateDirectory().directoryImagesOutlet();
                mediaFile1 = new CreateFile().createFilePhoto(EditOutlet.this, pathDirectory, namaPemilik);
            } else {
                return null;
            }

            return mediaFile1;
        }
        return null;
    }

    /**
     * The owner photo adds "_1_" to the owner-based name, so "A B" gives "IMG_A_B_1_". That
     * differs from the KTP file's "IMG_A_B", so the two captures do not share a base name.
     */
    private File getOutputMediaFile2(int type) {
        if (Edt_namapemilik.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Isi Nama Pemilik Terlebih Dahulu", Toast.LENGTH_LONG).show();
        } else {
            if (type == MEDIA_TYPE_IMAGE) {
                namaPemilik = "IMG_"
                        + Edt_namapemilik.getText().toString().replaceAll(" ", "_");
                namaPemilik = namaPemilik.replaceAll("\\(", "");
                namaPemilik = namaPemilik.replaceAll("\\)", "");
                namaPemilik = namaPemilik.replaceAll(",", "");
                pathDirectory = new CreateDirectory().directoryImagesOutlet();
                mediaFile2 = new CreateFile().createFilePhoto(EditOutlet.this, pathDirectory, namaPemilik + "_1_");
            } else {
                return null;
            }

            return mediaFile2;
        }
        return null;
    }

    /**
     * All three captures return here with request code 100. The owner flag is cleared on every
     * result, so a later KTP or outlet capture that fails does not restore the owner URI.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request we're responding to
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode != RESULT_OK && fotoHumansDiambil) {
                new SessionManager().setFotoHumans(fotoHumansSebelum);
            }
            fotoHumansDiambil = false;
            // All three previews are redrawn from the session URIs, because the result does not
            // say which photo was taken.
            if (resultCode == RESULT_OK) {
                // successfully captured the image
                previewCapturedImage();

                previewCapturedImage1();

                previewCapturedImage2();

            } else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * This redraws the outlet preview from the session URI at one eighth scale. If the session has
     * no outlet photo, getPath() throws NullPointerException, which is caught and logged.
     */
    private void previewCapturedImage1() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            final Bitmap bitmap = BitmapFactory.decodeFile(SessionManager.getFotoOutlet().getPath(), options);
            imgOutlet.setImageBitmap(bitmap);

        } catch (NullPointerException e) {
            e.printStackTrace();

        }
    }

    /**
     * This redraws the KTP preview the same way, with the same handling of a missing session
     * photo.
     */
    private void previewCapturedImage() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            final Bitmap bitmap = BitmapFactory.decodeFile(SessionManager.getFotoKTP().getPath(), options);
            imgKTP.setImageBitmap(bitmap);
        } catch (NullPointerException e) {
            e.printStackTrace();

        }


    }

    /**
     * This redraws the owner preview the same way, reading the URI that onActivityResult may just
     * have restored.
     */
    private void previewCapturedImage2() {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 8;
            final Bitmap bitmap = BitmapFactory.decodeFile(SessionManager.getFotoHumans().getPath(), options);
            imgHumans.setImageBitmap(bitmap);
        } catch (NullPointerException e) {
            e.printStackTrace();

        }

    }


    /**
     * compressImage copies the file through FileUtil.from and has Compressor write a compressed
     * copy into Trace/Images/Outlet under the public external storage directory. The work runs on
     * the io scheduler and reports on the main thread, so the method returns before the file
     * exists. An IOException from FileUtil.from is logged, and no compression starts.
     */
    public void compressImage(File actualImage) {
        try {
            xactualImage = FileUtil.from(this, actualImage);

            new Compressor(this)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory(
                            "/Trace/Images/Outlet/").getAbsolutePath())
                    .compressToFileAsFlowable(xactualImage)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            // The result goes into a static field, so after three calls in a row
                            // it holds whichever compression finished last.
                            compressedImage = file;
                            setCompressedImage();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            // A failure shows the throwable's message in a toast, and the other
                            // compressions carry on independently.
                            showError(throwable.getMessage());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This decodes the compressed file once and logs where it was saved.
     */
    private void setCompressedImage() {
        BitmapFactory.decodeFile(compressedImage.getAbsolutePath());
        Log.d("Compressor", "Compressed image save in " + compressedImage.getPath());
    }

    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * ImagetoBase64 converts each of the three photos to Base64 through CoonvertImages, using its
     * preview view and path. WriteXMLFile then writes each result under outletMID and the file's
     * name, in outlet, KTP, owner order. An IOException stops the remaining steps and is logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void ImagetoBase64(String outletMID, String pathOutletnya, String pathKTPnya, String pathHumansnya) {
        Log.i("Path Foto Outlet", pathOutletnya + "");
        Log.i("Path Foto KTP", pathKTPnya + "");
        Log.i("Path Foto Humans", pathHumansnya + "");


        try {

            File fOutlet = new File(pathOutletnya);
            File fKTP = new File(pathKTPnya);
            File fHumans = new File(pathHumansnya);

            fotoOutlet64 = CoonvertImages.ConvertImagesNyaLagi(EditOutlet.this, imgOutlet, pathOutletnya);
            fotoKTP64 = CoonvertImages.ConvertImagesNyaLagi(EditOutlet.this, imgKTP, pathKTPnya);
            fotoHumans64 = CoonvertImages.ConvertImagesNyaLagi(EditOutlet.this, imgHumans, pathHumansnya);


            WriteXMLFile imagesNya = new WriteXMLFile();
            // getName() keeps only the last path segment, so "/x/IMG_A_B.jpg" is written as
            // "IMG_A_B.jpg", and the owner value "1.jpg" stays "1.jpg".
            imagesNya.writeXMLImages(outletMID, fOutlet.getName(), fotoOutlet64);
            imagesNya.writeXMLImages(outletMID, fKTP.getName(), fotoKTP64);
            imagesNya.writeXMLImages(outletMID, fHumans.getName(), fotoHumans64);

        } catch (IOException e) {
            e.printStackTrace();

        }


    }


    /**
     * onBackPressed pops the fragment back stack when it has entries; otherwise it leaves the
     * screen the normal way.
     */
    @Override
    public void onBackPressed() {
        int count = getFragmentManager().getBackStackEntryCount();
        if (count == 0)
            super.onBackPressed();
        else
            getFragmentManager().popBackStack();
    }

    public void stopActivity() {
        onStop();
    }

    //Connect rxJava
    private CompositeSubscription compositeSubscription;

    /**
     * The provider is created once in onCreate from the application context. The location
     * observables and onLocationPermissionGranted all share it.
     */
    private ReactiveLocationProvider locationProvider;

    private Observable<Location> lastKnownLocationObservable;
    private Observable<String> addressObservable;
    private Observable<Location> locationUpdatesObservable;
    private Observable<ActivityRecognitionResult> activityObservable;

    /**
     * onStop cancels the last-known-location subscription, so its callback cannot run after the
     * screen stops. onResume starts a new one.
     */
    @Override
    protected void onStop() {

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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The title is the method name plus the simple class name. "com.landelix.trace.EditOutlet"
     * splits on "." and its last part is "EditOutlet", giving a title such as "onCreate
     * EditOutlet". The id is the current time cast to int, so separate calls post separate
     * notifications instead of replacing one.
     */
    private void notify(String methodName) {
        String name = this.getClass().getName();
        String[] strings = name.split("\\.");
        Notification noti = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name).build();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        notificationManager.notify((int) System.currentTimeMillis(), noti);
    }


    private static LocationListener locationListener = null;


    private static final long INTERVAL = 1000 * 60; //1 minute
    private static final long FASTEST_INTERVAL = 1000 * 60; //1 minute
    private static final float SMALLEST_DISPLACEMENT = 0.25F; //quarter of a meter
    static private GoogleApiClient googleApinya;
    static private LocationServicesHelper locationServicesHelper;
    /**
     * This is the accuracy limit in metres for the fused-location callbacks.
     * Location.getAccuracy() is a radius, so a reading of 40 exceeds the limit and leads to
     * another update request, while a reading of 10 is kept as mCurrentLocations.
     */
    private static final float MIN_ACCURACY = 25.0f;

    private LocationRequest mLocationRequest;
    private GoogleApiHelper client;
    private Location mCurrentLocations;
    /**
     * The location settings check in onCreate passes this request code to
     * startResolutionForResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 0;

    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";

    private Set<LocationListener> locationListeners;
    private Location mBestReading;
    /**
     * The value is the simple class name, "EditOutlet", and it is the log tag for the location
     * messages.
     */
    public static final String TAG = EditOutlet.class.getSimpleName();
    private String placeId;

    /**
     * onConnected requests any missing location permission without waiting, then reads the last
     * fused reading. A reading within MIN_ACCURACY becomes mCurrentLocations. A less accurate one
     * leads to reconnecting and requesting updates with this activity as listener, so
     * onLocationChanged repeats the check. When no reading is cached, updates are requested first,
     * and the reading is then read and tested again.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.i(TAG, "Location services connected.");

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            {
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.INTERNET)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_NETWORK_STATE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }
        // getLastLocation returns only what fused location has cached; it does not wait for a new
        // reading.
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if (mBestReading == null) {
            googleApinya.connect();
            //If the initial location was never previously requested, we use
            //FusedLocationApi.requestLocationUpdates to request a single location update
            //and then we use FusedLocationApi.getLastLocation to get the current location fix.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApinya, mLocationRequest, this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            // For example, a reading reporting 30 metres exceeds the 25-metre limit and triggers
            // another request, while one reporting 20 metres is kept.
            if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        googleApinya, mLocationRequest, this);
            } else {
                //If this location fix meets our requirements, we assign it as the current location.
                mCurrentLocations = mBestReading;
            }
        } else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
            //If we already have a location, but that location is not within acceptable
            //accuracy parameters, then we use FusedLocationApi.requestLocationUpdates
            //to request regular updates about the current location.
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApinya, mLocationRequest, this);
        } else {
            mCurrentLocations = mBestReading;
        }
    }


    /**
     * onConnectionSuspended stops updates, then reconnects and restarts them through
     * locationServicesHelper. Every cause, including CAUSE_SERVICE_DISCONNECTED and
     * CAUSE_NETWORK_LOST, takes the same steps.
     */
    @Override
    public void onConnectionSuspended(int i) {
        stopLocationUpdates();
        // The cause only decides which branch runs; all three branches do the same work.
        if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            googleApinya.connect();
            locationServicesHelper.startLocationUpdates(googleApinya);
        } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            googleApinya.connect();
            locationServicesHelper
                    .startLocationUpdates(googleApinya);

        } else {
            googleApinya.connect();
            locationServicesHelper
                    .startLocationUpdates(googleApinya);

        }
    }

    /**
     * onConnectionFailed stops updates first. When the failure has a resolution, Google Play
     * services shows it with request code 1000. Otherwise the client reconnects, requests any
     * missing location permission, and requests updates again.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Where we handle errors if the connection to the LocationServices API fails.
        stopLocationUpdates();
        if (connectionResult.hasResolution() && this != null) {
            try {
                connectionResult.startResolutionForResult(this, 1000);


                // A CANCELED error is logged, the shared client field is cleared, and a new
                // GoogleApiHelper is built for this activity.
                if (connectionResult.getErrorCode() == ConnectionResult.CANCELED) {
                    Log.i(TAG, "Location services connection failed with code " + connectionResult.getErrorCode());
                    googleApinya = null;
                    locationServicesHelper
                            .stopLocationUpdates(googleApinya);
                    new GoogleApiHelper(this);


                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else {
            // Without a resolution, the code reconnects before requesting permissions and updates,
            // so the update request goes to the same client.
            googleApinya.connect();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                {
                    RxPermissions.getInstance(EditOutlet.this)
                            .request(Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                    } else {
                                        Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    RxPermissions.getInstance(EditOutlet.this)
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                    } else {
                                        Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    RxPermissions.getInstance(EditOutlet.this)
                            .request(Manifest.permission.INTERNET)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                    } else {
                                        Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                    RxPermissions.getInstance(EditOutlet.this)
                            .request(Manifest.permission.ACCESS_NETWORK_STATE)
                            .subscribe(new Action1<Boolean>() {
                                @Override
                                public void call(Boolean granted) {
                                    if (granted) {
                                    } else {
                                        Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                }
            }
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApinya, mLocationRequest, this);
        }
    }

    /**
     * stopLocationUpdates acts only on a connected client: it stops updates through
     * locationServicesHelper and then disconnects. A null or already disconnected client is left
     * as it is.
     */
    private void stopLocationUpdates() {
        // stop location updates
        if (googleApinya != null && googleApinya.isConnected()) {
            locationServicesHelper
                    .stopLocationUpdates(googleApinya);
            googleApinya.disconnect();
        }
    }

    /**
     * onLocationChanged reads the last fused reading instead of the location passed in and repeats
     * the steps of onConnected. It reconnects, requests missing permissions, then keeps the
     * reading as mCurrentLocations when it is within MIN_ACCURACY or requests updates again.
     */
    @Override
    public void onLocationChanged(Location location) {
        Log.i(TAG, "Location services connected.");
        googleApinya.connect();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            {
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.INTERNET)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                RxPermissions.getInstance(EditOutlet.this)
                        .request(Manifest.permission.ACCESS_NETWORK_STATE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                } else {
                                    Toast.makeText(EditOutlet.this, "Sorry, without permission...", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        }
        // Each update triggers this read again, so mCurrentLocations changes only once a cached
        // reading meets the 25-metre limit.
        mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
        if (mBestReading == null) {

            googleApinya.connect();
            //If the initial location was never previously requested, we use
            //FusedLocationApi.requestLocationUpdates to request a single location update
            //and then we use FusedLocationApi.getLastLocation to get the current location fix.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApinya, mLocationRequest, this);
            mBestReading = LocationServices.FusedLocationApi.getLastLocation(googleApinya);
            // For example, a reading of 26 metres requests updates once more, while one of 25
            // metres is not greater than the limit and is kept.
            if (mBestReading.getAccuracy() > MIN_ACCURACY) {
                googleApinya.connect();
                LocationServices.FusedLocationApi.requestLocationUpdates(
                        googleApinya, mLocationRequest, this);
            } else {
                //If this location fix meets our requirements, we assign it as the current location.
                mCurrentLocations = mBestReading;
            }
        } else if (mBestReading.getAccuracy() > MIN_ACCURACY) {
            //If we already have a location, but that location is not within acceptable
            //accuracy parameters, then we use FusedLocationApi.requestLocationUpdates
            //to request regular updates about the current location.
            googleApinya.connect();
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    googleApinya, mLocationRequest, this);
        } else {
            //If this location fix meets our requirements, we assign it as the current location.
            mCurrentLocations = mBestReading;
        }


    }
}
