/*
 * Collects a new outlet's details into the local database while offline, from text fields, lookup
 * spinners filled by DBHandler, and up to three camera photos. Each spinner listener copies the
 * selected item's id into a static field, and the propinsi, kabupaten and kecamatan spinners each
 * reload the next region list when a selection is made. Each capture method builds a target file
 * from a name field, records its Uri in SessionManager and starts the camera, and the previews and
 * the save handler read those Uris back. Saving validates the form, starts photo compression,
 * inserts one OutletDB row with coordinates "0.0", and five seconds later writes base64 XML image
 * entries, imports the database file and opens MenuUtama. Edt_namaoutlet must be filled before the
 * KTP photo and Edt_namapemilik before the other two, because their file names come from those
 * fields.
 */
package com.landelix.trace;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.landelix.adapter.MyCustomBaseAdapter;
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
import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaBerdiriDB;
import com.landelix.db.LamaTopDB;
import com.landelix.db.LokasiOutletDB;
import com.landelix.db.OutletDB;
import com.landelix.db.ProdukUnggulanDB;
import com.landelix.db.PropinsiDB;
import com.landelix.db.SistimPembayaranDB;
import com.landelix.db.SistimPembelianDB;
import com.landelix.db.StatusBangunanDB;
import com.landelix.db.StatusOutletDB;
import com.landelix.directory.CreateDirectory;
import com.landelix.directory.CreateFile;
import com.landelix.function.UniqueID;
import com.landelix.google.GoogleApiHelper;
import com.landelix.google.LocationServicesHelper;
import com.landelix.handler.DBHandler;
import com.landelix.location.GpsTracker;
import com.landelix.location.utils.UnsubscribeIfPresent;
import com.landelix.session.SessionManager;
import com.landelix.xml.WriteXMLFile;

import fr.ganfra.materialspinner.MaterialSpinner;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Most form state lives in static fields, so selected ids, photo files and encoded images outlive
 * one instance of the activity and carry over into the next one opened in the same process until
 * they are overwritten.
 */
public class AddOutletOffline extends AppCompatActivity {

    private static final String DATABASE_NAME = "TBS_MOBILE_DB.db";
    private static String DB_PATH = "/data/data/com.landelix.trace/databases/";
    /**
     * Full path of the local database file, DB_PATH joined with DATABASE_NAME; the delayed save
     * step passes it to DBHandler.importDB after the XML image entries are written.
     */
    final String pathNya = DB_PATH + DATABASE_NAME;
    private static String DB_PATH1 = "/data/data/com.landelix.trace/databases/";
    Button btnFotoHumans,btnFotoOutlet,btnFotoKTP;
    MaterialSpinner spinlokasioutlet,
            spinstatusoutlet,spinkelurahan,spinkecamatan,
            spinkabupaten,Spinbangunannya,Spinlamanya,
            spinpropinsi,spinprodukunggulan,spinfrekwensikunjungan,
            spinsistimpebelian,spinsistimpembayaran,spinlamatop;


    AppCompatButton btnoutletnya;
    DBHandler outlets;
    static  String MobileID;
    static String userid;
    static String Contact;
    static Bitmap RB;
    static String OutletName;
    static EditText Edt_contact,Edt_namaoutlet,Edt_RT,Edt_RW,Edt_JdwlKunjungan;
    /**
     * Each id is set only when its spinner reports a selection and is read as it stands by the
     * save handler, so a spinner never selected leaves null or the value kept from an earlier
     * form. fotoKTP holds the KTP photo path with spaces turned into underscores, and fotoKTP64
     * its converted form.
     */
    static String IDPropinai,IDKabupaten,IDKecamatan,IDKelurahan,IDStatusOUtletnya,IDLokasiOutletnya,IDProdukUnggulan,
            IDFrekwensiJaringan,IDSitimPembelian,IDSistimPmbayran,IDLamaTOP,fotoKTP,fotoKTP64;

    /**
     * Humans photo path written into the outlet record and later converted; it falls back to
     * "1.jpg" when SessionManager holds no Humans Uri.
     */
    public static String fotoHumans2;
    static String fotoHumans1,fotoHumans64;
    /**
     * fotoOutlet is the outlet photo path stored in the record; fotoOutlet64 is what
     * CoonvertImages returns for the path given as pathOutletnya in ImagetoBase64.
     */
    static String fotoOutlet,fotoOutlet64;
    static String IDSpinBangunanya,IDLamaBerdirinya;
    EditText Edt_alamat,Edt_namapemilik;
    private Camera camera;
    GpsTracker gps1;
    Context ctx;
    String latitude;
    String longitude;
    double currentLatitude;
    double currentLongitude;
    private AlertDialog dialog;
    private CompositeSubscription compositeSubscription;
    public static final String TAG = AddOutletOffline.class.getSimpleName();
    private static final long FASTEST_INTERVAL = 60000;
    private static final float SMALLEST_DISPLACEMENT = 0.25F; // 0.25 meter

    private static final String EXTRA_PLACE_ID = "EXTRA_PLACE_ID";

    private ReactiveLocationProvider locationProvider;
    private String placeId;
    private Observable<Location> lastKnownLocationObservable;
    private Observable<Location> locationUpdatesObservable;


    private Subscription lastKnownLocationSubscription;

    private Observable<ActivityRecognitionResult> activityObservable;

    private static LocationServicesHelper locationServicesHelper;

    private Observable<String> addressObservable;

    /**
     * One request code is shared by all three photo captures, so onActivityResult cannot tell
     * which photo came back and refreshes every preview.
     */
    private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;

    /**
     * fileUri targets the KTP photo, fileUri1 the outlet photo and fileUri2 the Humans photo; each
     * is recomputed on every tap of its button.
     */
    private Uri fileUri; // file url to store image
    private Uri fileUri1; // file url to store image
    private Uri fileUri2; // file url to store image
    private Uri pathCoy;
    private Uri pathCoy1;
    private Uri pathCoy2;

    private File pathDirectory;
    /**
     * Files created for the KTP, outlet and Humans photos respectively; the save handler
     * compresses all three, and the delayed step reads the names and paths of the first two.
     */
    static private File mediaFile;
    static private File mediaFile1;
    static private File mediaFile2;
    static private Double Latitude;
    static private Double Longtitude;

    public static final int MEDIA_TYPE_IMAGE = 1;

    private static final String IMAGE_DIRECTORY_NAME = "Landelix";

    private String namaFile;

    private GpsTracker gpsOnOff;
    MyCustomBaseAdapter adapter;

    public static final String DEBUG_TAG = "StartActivity";



    /**
     * Written by compressImage: the File returned by FileUtil.from and the latest file Compressor
     * produced. With three compressions running, compressedImage ends up as whichever successful
     * one finishes last.
     */
    static private File xactualImage;
    static private File compressedImage;

    ImageView imgKTP,imgOutlet,imgHumans;


    private Bitmap bitmap;

    private GoogleApiHelper client;

    private static GoogleApiClient googleApinya;

    private static final int REQUEST_CHECK_SETTINGS = 0;

    private LocationRequest mLocationRequest;

    private Location mCurrentLocations;

    private Location mBestReading;

    private static final float MIN_ACCURACY = 25.0f;

    private static final long INTERVAL = 1000 * 60 * 1; /* 1 min */

    private static LocationListener locationListener = null;

    private Set<LocationListener> locationListeners;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_outlet);

            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                }
            };

        // TedPermission asks for the listed permissions and shows its own rationale and denial
        // dialogs; both listener callbacks are empty, and the rest of onCreate runs without
        // waiting for the user's answer.
        TedPermission.with(this)
                .setPermissionListener(permissionlistener)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setDeniedTitle("Permission denied")
                .setDeniedMessage(
                        "If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                .setGotoSettingButtonText("Settings")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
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
                        Manifest.permission.NFC

                ).check();
        // initialize the new GpsTracker constructor

        gps1 = new GpsTracker(this, AddOutletOffline.this);

            // The EditText fields are static, so each new instance rebinds them to its own views
            // here.
            imgKTP = (ImageView)findViewById(R.id.imageViewKTP);
            imgOutlet = (ImageView)findViewById(R.id.imageViewOutlet);
            imgHumans = (ImageView)findViewById(R.id.imageViewHumans);
            Edt_contact = (EditText) findViewById(R.id.txt_contact);
            Edt_namaoutlet = (EditText) findViewById(R.id.txt_namaoutlet);
            Edt_RT = (EditText) findViewById(R.id.txt_rt);
            Edt_RW = (EditText) findViewById(R.id.txt_rw);
            Edt_JdwlKunjungan = (EditText) findViewById(R.id.txt_jdwlkunjungan);
            Edt_namapemilik = (EditText) findViewById(R.id.txt_namapemilik);
            Edt_alamat = (EditText) findViewById(R.id.txt_alamat);

            spinfrekwensikunjungan = (MaterialSpinner) findViewById(R.id.spinfrekwensikunjungan);
            spinsistimpebelian = (MaterialSpinner) findViewById(R.id.spinsistimpembelian);
            spinsistimpembayaran = (MaterialSpinner) findViewById(R.id.spinsistimpembayaran);
            spinlamatop = (MaterialSpinner) findViewById(R.id.spinlamatop);
            spinprodukunggulan = (MaterialSpinner) findViewById(R.id.spinprodukunggulan);

            spinpropinsi = (MaterialSpinner) findViewById(R.id.spinPropinsi);
            spinkabupaten = (MaterialSpinner) findViewById(R.id.spinKabupatenKota);
            spinkecamatan = (MaterialSpinner) findViewById(R.id.spinKecamatan);
            spinkelurahan = (MaterialSpinner) findViewById(R.id.spinKelurahan);
            spinstatusoutlet = (MaterialSpinner) findViewById(R.id.spinstatusoutlet);
            spinlokasioutlet = (MaterialSpinner) findViewById(R.id.spinlokasi);
            Spinbangunannya = (MaterialSpinner) findViewById(R.id.spinBangunan);
            Spinlamanya = (MaterialSpinner) findViewById(R.id.spinlama);

            btnFotoHumans = (Button) findViewById(R.id.btn_addfotoHumans);
            btnFotoOutlet = (Button) findViewById(R.id.btn_addfotooutlet);
            btnFotoKTP = (Button) findViewById(R.id.btn_addfotoktp);
            btnoutletnya = (AppCompatButton) findViewById(R.id.btn_addoutlet);
            // The handler must exist before initialControls runs, because the region listeners
            // query it each time a selection changes.
            outlets = new DBHandler(this);

            // Each lookup list is read from the local database on the main thread and bound to its
            // spinner with a row layout of its own. The kabupaten, kecamatan and kelurahan
            // spinners get no adapter here; they are filled by the selections above them.
            ArrayList<StatusBangunanDB> lables = outlets.getAllStatusbangunan();
            SpinnerBangunan adp = new SpinnerBangunan(this, R.layout.spinner_outlet, lables);
            Spinbangunannya.setAdapter(adp);


            ArrayList<LamaBerdiriDB> lables1 = outlets.getAllLamaBerdiri();
            SpinnerLamaBerdiri adp1 = new SpinnerLamaBerdiri(this, R.layout.spinnerlamaberdiri, lables1);
            Spinlamanya.setAdapter(adp1);

            ArrayList<LokasiOutletDB> lables2 = outlets.getAllLokasiOutlet();
            SpinnerLokasiOutlet adp2 = new SpinnerLokasiOutlet(this, R.layout.spinnerlokasioutlet, lables2);
            spinlokasioutlet.setAdapter(adp2);

            ArrayList<StatusOutletDB> lables3 = outlets.getAllStatusOutlet();
            SpinnerStatusOutlet adp3 = new SpinnerStatusOutlet(this, R.layout.spinnerstatusoutlet, lables3);
            spinstatusoutlet.setAdapter(adp3);

            // Propinsi is the only region level loaded at startup.
            ArrayList<PropinsiDB> lables4 = outlets.getAllPropinsi();
            SpinnerPropinsi adp4 = new SpinnerPropinsi(this, R.layout.spinnerpropinsi, lables4);
            spinpropinsi.setAdapter(adp4);


            ArrayList<ProdukUnggulanDB> lables8 = outlets.getAllProdukUnggulan();
            SpinnerProdukUnggulan adp8 = new SpinnerProdukUnggulan(this, R.layout.spinnerprodukunggulan, lables8);
            spinprodukunggulan.setAdapter(adp8);


            ArrayList<FrewkwensiPenjualanDB> lables11 = outlets.getAllFrekwensiKunjungan();
            SpinnerFrekwensiKunjungan adp11 = new SpinnerFrekwensiKunjungan(this, R.layout.spinnerfrekwensikunjungan, lables11);
            spinfrekwensikunjungan.setAdapter(adp11);


            ArrayList<SistimPembelianDB> lables12 = outlets.getAllSistimPembelian();
            SpinnerSistimPembelian adp12 = new SpinnerSistimPembelian(this, R.layout.spinnersistimpembelian, lables12);
            spinsistimpebelian.setAdapter(adp12);


            ArrayList<SistimPembayaranDB> lables13 = outlets.getAllSistimPembayaran();
            SpinnerSistimPembayaran adp13 = new SpinnerSistimPembayaran(this, R.layout.spinnersistimpembayaran, lables13);
            spinsistimpembayaran.setAdapter(adp13);

            ArrayList<LamaTopDB> lables14 = outlets.getAllLamaTop();
            SpinnerLamaTop adp14 = new SpinnerLamaTop(this, R.layout.spinnerlamatop, lables14);
            spinlamatop.setAdapter(adp14);

        // Configuration.KEYBOARD_12KEY has the same value as InputType.TYPE_CLASS_PHONE, so RT, RW
        // and contact open a phone-style keypad.
        Edt_RT.setRawInputType(Configuration.KEYBOARD_12KEY);
        Edt_RW.setRawInputType(Configuration.KEYBOARD_12KEY);
        Edt_contact.setRawInputType(Configuration.KEYBOARD_12KEY);
            // Listeners are attached after the adapters are set: initialControls links spinner
            // selections to the static id fields, and eventRegister links the four buttons.
            initialControls();
            eventRegister();



    }

    public  void cekIDUSER(){
        DBHandler cekiduser = new DBHandler(this);
        cekiduser.iduser();
        if (DBHandler.idUSER1 != null){
            DBHandler.idUSER1.equals("null");
        }



    }

    /**
     * Every listener follows one pattern: cast the selected item to its row type and copy its
     * getid() into the matching static field. The region listeners also rebuild the next spinner's
     * adapter from that id.
     */
    private void initialControls() {

        spinlamatop.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected item is the row object the adapter holds, so what is stored is the
                // value getid() returns, not the spinner position.
                LamaTopDB idnya = (LamaTopDB) parent.getSelectedItem();
                IDLamaTOP = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinsistimpembayaran.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SistimPembayaranDB idnya = (SistimPembayaranDB) parent.getSelectedItem();
                IDSistimPmbayran = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinsistimpebelian.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                SistimPembelianDB idnya = (SistimPembelianDB) parent.getSelectedItem();
                IDSitimPembelian = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinfrekwensikunjungan.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                FrewkwensiPenjualanDB idnya = (FrewkwensiPenjualanDB) parent.getSelectedItem();
                IDFrekwensiJaringan = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinprodukunggulan.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                ProdukUnggulanDB idnya = (ProdukUnggulanDB) parent.getSelectedItem();
                IDProdukUnggulan = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // Top of the region chain: picking a propinsi reloads the kabupaten list for that id, and
        // choices further down reload kecamatan and then kelurahan in the same way. Changing an
        // upper level does not clear the lower static ids; they change only when a new lower
        // selection is reported.
        spinpropinsi.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                PropinsiDB idnya = (PropinsiDB) parent.getSelectedItem();
                IDPropinai = idnya.getid();
                ArrayList<KabupatenDB> lables5 = outlets.getAllKabupaten(IDPropinai);
                SpinnerKabupaten adp5 = new SpinnerKabupaten(AddOutletOffline.this, R.layout.spinnerkabupaten, lables5);
                spinkabupaten.setAdapter(adp5);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // Second level: loads the kecamatan rows for the chosen kabupaten id.
        spinkabupaten.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                KabupatenDB idnya = (KabupatenDB) parent.getSelectedItem();
                IDKabupaten = idnya.getid();
                ArrayList<KecamatanDB> lables6 = outlets.getAllKecamatan(IDKabupaten);
                SpinnerKecamatan adp6 = new SpinnerKecamatan(AddOutletOffline.this, R.layout.spinnerkecamatan, lables6);
                spinkecamatan.setAdapter(adp6);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // Third level: loads the kelurahan rows for the chosen kecamatan id; kelurahan is the last
        // level and only records its id.
        spinkecamatan.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                KecamatanDB idnya = (KecamatanDB) parent.getSelectedItem();
                IDKecamatan = idnya.getid();
                ArrayList<KeluarahanDB> lables7 = outlets.getAllKelurahan(IDKecamatan);
                SpinnerKelurahan adp7 = new SpinnerKelurahan(AddOutletOffline.this, R.layout.spinnerkelurahan, lables7);
                spinkelurahan.setAdapter(adp7);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinkelurahan.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                KeluarahanDB idnya = (KeluarahanDB) parent.getSelectedItem();
                IDKelurahan = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        // The status, lokasi, bangunan and lama spinners only record their ids; no other control
        // depends on them.
        spinstatusoutlet.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                StatusOutletDB idnya = (StatusOutletDB) parent.getSelectedItem();
                IDStatusOUtletnya = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinlokasioutlet.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                LokasiOutletDB idnya = (LokasiOutletDB) parent.getSelectedItem();
                IDLokasiOutletnya = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        Spinbangunannya.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                StatusBangunanDB idnya = (StatusBangunanDB) parent.getSelectedItem();
                IDSpinBangunanya = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        Spinlamanya.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                LamaBerdiriDB idnya = (LamaBerdiriDB) parent.getSelectedItem();
                IDLamaBerdirinya = idnya.getid();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

    }

    private void eventRegister(){


        // Each photo button creates a new GpsTracker bound to this activity and then starts its
        // capture; the capture stops before the camera starts if its name field is empty.
        btnFotoHumans.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick (View view){

                gpsOnOff = new GpsTracker(AddOutletOffline.this, AddOutletOffline.this);
                captureImageHumans();
            }

        }

        );

        // The KTP photo takes its file name from Edt_namaoutlet, not from Edt_namapemilik.
        btnFotoKTP.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick (View view){

                gpsOnOff = new GpsTracker(AddOutletOffline.this, AddOutletOffline.this);
                captureImageKTP();
            }

        }

        );


        // The outlet photo is named from Edt_namapemilik, the same base name the Humans photo uses
        // with "_1" appended.
        btnFotoOutlet.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick (View view){

                gpsOnOff = new GpsTracker(AddOutletOffline.this, AddOutletOffline.this);
                captureImageOutlet();
            }

        }

        );

        // The save handler reads every field and static id at the moment of the click; a selection
        // made after tapping does not affect this save.
        btnoutletnya.setOnClickListener(new View.OnClickListener()

        {

            @Override
            public void onClick (View v){

                // This local handler shadows the outlets field, and it is the one that receives
                // addOutlets below.
                DBHandler outlets = new DBHandler(AddOutletOffline.this);
                // The outlet id is the random_string field of a new UniqueID; it is captured as
                // OutletID1 for the delayed task, so the XML entries carry the same id as the
                // record.
                UniqueID idnya = new UniqueID();
                final String OutletID = idnya.random_string;
                // The regex "_ " replaces each underscore followed by a space with a single space,
                // so "A_ B" becomes "A B"; other underscores stay.
                OutletName = Edt_namaoutlet.getText().toString().replaceAll("_ "," ");
                Contact = Edt_contact.getText().toString();
                String OutletAlamat = Edt_alamat.getText().toString();
                String Pemilik = Edt_namapemilik.getText().toString().replaceAll(" ", " ");
                // Spinner values come straight from the static ids and may be null for a spinner
                // never selected; the validation below does not check them.
                String StatBangunan = IDSpinBangunanya;
                String lamaBerdiri = IDLamaBerdirinya;
                String Propinsi = IDPropinai;
                String Kabupaten = IDKabupaten;
                String Kecamatan = IDKecamatan;
                String Kelurahan = IDKelurahan;
                String LokasiOutletnyas = IDLokasiOutletnya;
                String StatusOutletnyas = IDStatusOUtletnya;
                String ProdukUnggulannyas = IDProdukUnggulan;
                String RT = Edt_RT.getText().toString();
                String RW = Edt_RW.getText().toString();


                // Required are RT, RW, the outlet name, Edt_alamat, contact, Edt_namapemilik, and
                // recorded Uris for the outlet and KTP photos; the Humans photo is optional. If
                // any of these is missing, the toast is shown and nothing is saved.
                if (RT.length() == 0 || RW.length() == 0 || OutletName.length() == 0 || OutletAlamat.length() == 0 ||Contact.length() == 0 ||
                        Pemilik.length() == 0 || SessionManager.getFotoOutlet() == null || SessionManager.getFotoKTP() == null ) {

                    Toast.makeText(AddOutletOffline.this.getBaseContext(), "Data Tidak Lengkap", Toast.LENGTH_LONG).show();
                } else {

                   // Objects.equals needs API 19, hence the KitKat gate; on older versions the
                   // click passes validation and then does nothing.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                       // Rejects the literal text "null" as an outlet name as well as a null
                       // reference; that case shows the same toast as failed validation.
                       if(OutletName != null && !Objects.equals(OutletName, "null")) {
                   // Replace spaces with underscore
                       fotoOutlet = SessionManager.getFotoOutlet().getPath().replaceAll(" ", "_");

                        // The Uris are read back from SessionManager. A Uri is stored when the
                        // camera is launched, so it is set even if that capture was cancelled.
                        fotoKTP = SessionManager.getFotoKTP().getPath().replaceAll(" ", "_");
                        // Without a Humans Uri the record stores "1.jpg", and the delayed step
                        // passes that same relative name on for conversion.
                        if(SessionManager.getFotoHumans() == null){
                            fotoHumans2 = "1.jpg";
                        }
                        else {
                            fotoHumans1 = SessionManager.getFotoHumans().getPath().replaceAll(" ", "_");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // Objects.equals tolerates null, so comparing first is safe; an
                                // empty or null path falls back to "1.jpg".
                                if (!Objects.equals(fotoHumans1, "") && fotoHumans1 != null) {
                                    fotoHumans2 = fotoHumans1;
                                } else {
                                    fotoHumans2 = "1.jpg";
                                }
                            }
                          }


                // getSlpCodeNya, getmobid and getuserids run before the static DBHandler fields
                // SlpCode, MOBIDNya1 and UserID1 are read into the record; the log lines show what
                // those fields hold at that point.
                DBHandler userNew = new DBHandler(AddOutletOffline.this);

                userNew.getSlpCodeNya();


                // Date and time are formatted separately in the default locale as "yyyy/MM/dd" and
                // "HH:mm:ss", stored as two columns, and joined once more by a space for a later
                // column.
                String dateStamp = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date());
                String timeStamp = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(new Date());

                DBHandler usernya = new DBHandler(AddOutletOffline.this);
                usernya.getmobid();
                usernya.getuserids();
                Log.e("mobidnya ", "" + DBHandler.MOBIDNya1);
                Log.e("useridnya ", "" + DBHandler.UserID1);


                // Each compressImage call returns at once and compresses on an io thread. The
                // record below stores the paths taken from SessionManager, not the compressed
                // copies.
                compressImage(mediaFile);
                compressImage(mediaFile1);
                compressImage(mediaFile2);
                // Records saved here always get "0.0" for both coordinates; the GpsTracker
                // instances are not read in this handler.
                latitude = "0.0";
                longitude = "0.0";
                final String OutletID1 = OutletID;
                // Arguments are positional: MOBIDNya1, OutletID, UserID1, OutletName, Pemilik,
                // Contact, OutletAlamat, StatBangunan, fotoOutlet, fotoKTP, the coordinates,
                // lamaBerdiri, date and time, RT, RW, the four region ids, lokasi, status and
                // produk ids, fotoHumans2, the jadwal text, the frekwensi, pembelian, pembayaran
                // and TOP ids, the joined timestamp and SlpCode. Empty strings and literal flags
                // fill the remaining columns.
                outlets.addOutlets(new OutletDB(DBHandler.MOBIDNya1, "", "", OutletID, DBHandler.UserID1,
                        "", OutletName, Pemilik,
                        "", Contact, OutletAlamat,
                        "",
                        "", "", StatBangunan, "",
                        fotoOutlet, fotoKTP, latitude, longitude, "", "", "0", "1",
                        "", "1", "0", lamaBerdiri, dateStamp, timeStamp, RT, RW, Propinsi,
                        Kabupaten, Kecamatan, Kelurahan, LokasiOutletnyas, StatusOutletnyas,
                        ProdukUnggulannyas, fotoHumans2, Edt_JdwlKunjungan.getText().toString(),
                        IDFrekwensiJaringan, IDSitimPembelian, IDSistimPmbayran,
                        IDLamaTOP, "", "1", "1", dateStamp + " " + timeStamp, "", DBHandler.SlpCode, "0","", "", ""));

                // The save finishes on a 5000 ms (5 s) delay. Handler() is created on the main
                // thread, so the runnable also runs there, after addOutlets and the three
                // compressImage calls have already returned. At that point mediaFile and
                // mediaFile1 must be non-null, because their names and paths are read directly;
                // the owner photo is read from fotoHumans2 ("1.jpg" when none was taken).
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    public void run() {
                        ImagetoBase64(OutletID1, OutletName,mediaFile.getName(),mediaFile1.getName(),new File(fotoHumans2).getName(),mediaFile.getPath(),mediaFile1.getPath(),fotoHumans2);
                        // The database file is imported only after the three XML entries have been
                        // attempted.
                        DBHandler.importDB(getBaseContext(), pathNya);
                        Intent i = new Intent(AddOutletOffline.this, MenuUtama.class);
                        startActivity(i);
                        Toast.makeText(AddOutletOffline.this.getBaseContext(), "Data saved", Toast.LENGTH_LONG).show();

                    }
                }, 5000);


                       } else {

                           Toast.makeText(AddOutletOffline.this.getBaseContext(), "Data Tidak Lengkap", Toast.LENGTH_LONG).show();

                       }
                   }
                }

            }
        }

        );
    }

    /**
     * Converts three image files with CoonvertImages, passing each its ImageView, and writes each
     * result as an XML entry keyed by the outlet id and the file name. The caller passes
     * mediaFile's name and path in the first pair and mediaFile1's in the second. An IOException
     * from any conversion or write skips every later step, so entries already written stay and the
     * rest are not written.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void  ImagetoBase64(String  outletMID,String nameOutlet,String namaOutletnya,String namaKTPnya,String namaHumansnya,String pathOutletnya,String pathKTPnya,String pathHumansnya){

        Log.i("Path Foto Outlet",""+pathOutletnya);
        Log.i("Path Foto KTP",""+pathKTPnya);
        Log.i("Path Foto Humans",""+pathHumansnya);


        try {

            fotoOutlet64 = CoonvertImages.ConvertImagesNyaLagi(AddOutletOffline.this, imgOutlet, pathOutletnya);

            fotoKTP64 = CoonvertImages.ConvertImagesNyaLagi(AddOutletOffline.this, imgKTP, pathKTPnya);

            fotoHumans64 = CoonvertImages.ConvertImagesNyaLagi(AddOutletOffline.this, imgHumans, pathHumansnya);

            WriteXMLFile imagesNya = new WriteXMLFile();
            imagesNya.writeXMLImages(outletMID, namaOutletnya, fotoOutlet64);
            imagesNya.writeXMLImages(outletMID, namaKTPnya, fotoKTP64);
            imagesNya.writeXMLImages(outletMID, namaHumansnya, fotoHumans64);


        } catch (IOException e) {
            e.printStackTrace();
        }

    }
    @Override
    public void onResume() {
        super.onResume();


        // A dialog left open is dismissed when the activity comes back to the front.
        if (dialog != null) {
            dialog.dismiss();
        }

        // Open the default i.e. the first rear facing camera.
        int numCams = Camera.getNumberOfCameras();

        // Camera.open is tried only when the device reports at least one camera. If opening fails,
        // for example because the camera is in use, the RuntimeException shows a toast and leaves
        // camera null.
        if (numCams > 0) {
            try {
                // cameraId is 0 here. Holding the camera only while resumed matters: launching the
                // capture intent pauses this activity, onPause releases the camera, and the camera
                // app can then open it.
                camera = Camera.open(cameraId);
            } catch (RuntimeException ex) {
                Toast.makeText(AddOutletOffline.this, getString(R.string.camera_not_found), Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Because the Camera object is a shared resource, it's very
        // important to release it when the activity is paused.
        if (camera != null) {

            // The preview is stopped before release, and the field is cleared so the next onResume
            // opens a fresh instance and a second pause does not release it again.
            camera.stopPreview();

            camera.release();
            camera = null;
        }
    }

    /**
     * Field initializers run at construction, so this is 0 by the time onResume uses it, even
     * though it is declared below.
     */
    private int cameraId = 0;

    /**
     * Returns the index of the first front-facing camera, or -1 when there is none or no camera at
     * all; the loop stops at the first match.
     */
    private int findFrontFacingCamera() {
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                Log.d(DEBUG_TAG, "Camera found");
                cameraId = i;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Capturing Camera Image will lauch camera app requrest image capture
     */
    private void captureImageHumans() {
        // The Uri is stored in SessionManager before the camera starts. SessionManager's getters
        // are static, so the previews and the save handler read it back without this instance.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Save this image to a file, and pass that path to the intent.
        fileUri2 = getOutputMediaFileUri2(AddOutletOffline.MEDIA_TYPE_IMAGE);
        // A null Uri means Edt_namapemilik was empty; the toast has already been shown and no
        // intent is launched.
        if (fileUri2 == null) {
            return;
        }
        // EXTRA_OUTPUT asks the camera app to write the full-size image to this Uri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri2);

        SessionManager fotoHumans = new SessionManager();
        fotoHumans.setFotoHumans(fileUri2);
        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Same flow for the KTP photo, whose file name depends on Edt_namaoutlet.
     */
    private void captureImageKTP() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Save this image to a file, and pass that path to the intent.
        fileUri = getOutputMediaFileUri(AddOutletOffline.MEDIA_TYPE_IMAGE);
        if (fileUri == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);

        SessionManager fotoKTP = new SessionManager();
        fotoKTP.setFotoKTP(fileUri);
        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }
    /**
     * Same flow for the outlet photo, named from Edt_namapemilik.
     */
    private void captureImageOutlet() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Save this image to a file, and pass that path to the intent.
        fileUri1 = getOutputMediaFileUri1(AddOutletOffline.MEDIA_TYPE_IMAGE);
        if (fileUri1 == null) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri1);

        SessionManager fotoOutlet = new SessionManager();
        fotoOutlet.setFotoOutlet(fileUri1);
        // start the image capture Intent
        startActivityForResult(intent, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
    }

    /**
     * Creating file uri to store image/video
     */
    public Uri getOutputMediaFileUri(int type) {
            // Wraps the created file in a file-scheme Uri, or returns null when no file was
            // created.
            File file = getOutputMediaFile(type);
            return file == null ? null : Uri.fromFile(file);

    }

    public Uri getOutputMediaFileUri1(int type) {
        File file = getOutputMediaFile1(type);
        return file == null ? null : Uri.fromFile(file);

    }

    public Uri getOutputMediaFileUri2(int type) {
        File file = getOutputMediaFile2(type);
        return file == null ? null : Uri.fromFile(file);

    }

    /**
     * returning image / video
     */
    private File getOutputMediaFile(int type) {

    // Returns null with a toast when Edt_namaoutlet is empty, and also returns null for any type
    // other than MEDIA_TYPE_IMAGE.
    if(Edt_namaoutlet.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(),"Isi Nama Outlet Terlebih Dahulu", Toast.LENGTH_LONG).show();
            return  null;
        }
        else if (type == MEDIA_TYPE_IMAGE) {

            pathDirectory = new CreateDirectory().directoryImagesOutlet();

            // Spaces become underscores, so "A B" gives the base name "IMG_A_B"; the same text
            // always gives the same base name, so a retake targets that name again.
            namaFile = "IMG_"+Edt_namaoutlet.getText().toString().replaceAll(" ", "_");

            // The created file is also kept in the static mediaFile, which the save handler
            // compresses and reads later.
            mediaFile = new CreateFile().createFilePhoto(this, pathDirectory, namaFile);

            return mediaFile;

        } else {
            return null;
        }

    }

    private File getOutputMediaFile1(int type) {

        // The outlet and Humans photo builders both require Edt_namapemilik, with the same check
        // and toast.
        if(Edt_namapemilik.getText().toString().isEmpty()){
            Toast.makeText(getApplicationContext(),"Isi Nama Pemilik Terlebih Dahulu", Toast.LENGTH_LONG).show();
            return  null;
        }
        else if (type == MEDIA_TYPE_IMAGE) {

            pathDirectory = new CreateDirectory().directoryImagesOutlet();

            namaFile = "IMG_"+Edt_namapemilik.getText().toString().replaceAll(" ", "_");

            mediaFile1 = new CreateFile().createFilePhoto(this, pathDirectory, namaFile);

            return mediaFile1;

        } else {
            return null;
        }

    }

    private File getOutputMediaFile2(int type) {

        if(Edt_namapemilik.getText().toString().isEmpty()){
            Toast.makeText(getApplicationContext(),"Isi Nama Pemilik Terlebih Dahulu", Toast.LENGTH_LONG).show();
            return  null;
        }
        else if (type == MEDIA_TYPE_IMAGE) {

            pathDirectory = new CreateDirectory().directoryImagesOutlet();

            // The "_1" suffix keeps this file apart from the outlet photo built from the same
            // field: "A B" gives "IMG_A_B" for the outlet photo and "IMG_A_B_1" here.
            namaFile = "IMG_"+Edt_namapemilik.getText().toString().replaceAll(" ", "_")+"_1";

            mediaFile2 = new CreateFile().createFilePhoto(this, pathDirectory, namaFile);

            return mediaFile2;

        } else {
            return null;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On success all three previews are redrawn from their SessionManager Uris, because the
        // shared request code does not tell which photo was taken.
        if (requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // successfully captured the image
                // display it in image view
                previewCapturedImage();
                previewCapturedImage1();
                previewCapturedImage2();

            } else if (resultCode == RESULT_CANCELED) {
                // user cancelled Image capture
                Toast.makeText(getApplicationContext(),
                        "User cancelled image capture", Toast.LENGTH_SHORT)
                        .show();
            } else {
                // failed to capture image
                Toast.makeText(getApplicationContext(),
                        "Sorry! Failed to capture image", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    private void previewCapturedImage2() {
        try {
            // bitmap factory
            BitmapFactory.Options options = new BitmapFactory.Options();

            // down sizing image as it throws OutOfMemory Exception for larger
            // images
            options.inSampleSize = 8;
            // inSampleSize 8 decodes at one eighth of each side, so a 4000x3000 photo becomes
            // 500x375. If no Humans Uri is recorded, getPath throws a NullPointerException, which
            // is caught so the other previews still run.
            Bitmap bitmap = BitmapFactory.decodeFile(SessionManager.getFotoHumans().getPath(),
                    options);
            imgHumans.setImageBitmap(bitmap);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    private void previewCapturedImage1() {
        try {
            // bitmap factory
            BitmapFactory.Options options = new BitmapFactory.Options();

            // down sizing image as it throws OutOfMemory Exception for larger
            // images
            options.inSampleSize = 8;
            // Same downsampled preview for the outlet photo; a missing Uri is caught the same way.
            Bitmap bitmap = BitmapFactory.decodeFile(SessionManager.getFotoOutlet().getPath(),
                    options);
            imgOutlet.setImageBitmap(bitmap);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    private void previewCapturedImage() {
        try {
            // bitmap factory
            BitmapFactory.Options options = new BitmapFactory.Options();

            // down sizing image as it throws OutOfMemory Exception for larger
            // images
            options.inSampleSize = 8;
            // Same for the KTP photo; BitmapFactory returns null for a file it cannot decode,
            // which leaves the ImageView empty.
            Bitmap bitmap = BitmapFactory.decodeFile(SessionManager.getFotoKTP().getPath(),
                    options);
            imgKTP.setImageBitmap(bitmap);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // finish only marks the activity for closing, so the following startActivity still runs
        // and opens MenuUtama in its place.
        AddOutletOffline.this.finish();
        Intent intent = new Intent(AddOutletOffline.this, MenuUtama.class);
        startActivity(intent);
    }


    /**
     * Shrinks an image in place and returns the same File, or returns null on any exception. The
     * first pass reads only the dimensions; the second decodes at the chosen sample size and
     * overwrites the file as JPEG.
     */
    public File saveBitmapToFile(File file) {
        try {

            // This decoder decode bitmap to get the size of the bitmap

            BitmapFactory.Options o = new BitmapFactory.Options();
            // With inJustDecodeBounds no pixels are allocated, and outWidth and outHeight report
            // the unscaled image size.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 10;
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactory.decodeStream(inputStream, null, o);
            inputStream.close();

            // Find the correct scale value. It should be the power of 2.

            final int REQUIRED_SIZE =95;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                // Halves both sides while each half stays at least 95, doubling scale each time.
                // For 4000x3000: 2000x1500 gives scale 2, 1000x750 scale 4, 500x375 scale 8, and
                // 250x187 scale 16; the next half of 187 is 93, below 95, so scale stays 16.
                if (width_tmp / 2 < REQUIRED_SIZE
                        || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // decode with inSampleSize

            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The second decode applies the scale found above, so 16 reads about one sixteenth of
            // each side.
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);
            Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);

            inputStream.close();
            // createNewFile does nothing when the file already exists; the stream below truncates
            // and rewrites it.
            file.createNewFile();
            FileOutputStream outputStream = new FileOutputStream(file);
            // At quality 100 the size reduction comes from the sample size alone, and the file's
            // previous contents are replaced.
            selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            return file;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Starts an asynchronous compression and returns immediately: Compressor runs on the io
     * scheduler, and results arrive on the main thread. An IOException from FileUtil.from is only
     * printed, and no compression starts.
     */
    public void compressImage(File actualImage) {
        try {
            xactualImage = FileUtil.from(this, actualImage);
            // Compressed copies go to the public external folder "/Trace/Images/Outlet/".
            new Compressor(this)
                    .setDestinationDirectoryPath(Environment.getExternalStoragePublicDirectory("/Trace/Images/Outlet/").getAbsolutePath())
                    .compressToFileAsFlowable(xactualImage)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            // Each success overwrites compressedImage and then logs its location.
                            compressedImage = file;
                            setCompressedImage();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            // Failures are printed and shown as a short toast with the throwable's
                            // message.
                            showError(throwable.getMessage());
                        }
                    });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void setCompressedImage() {

        BitmapFactory.decodeFile(compressedImage.getAbsolutePath());
        Log.d("Compressor", "Compressed image save in " + compressedImage.getPath());
    }

    public void showError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStop() {
        // unsubscribe on stop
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

    /* Posts a notification naming the given method and this activity. */

    private void notify(String methodName) {

        String name = getClass().getName();
        // split takes a regex, so the dot is escaped. "com.landelix.trace.AddOutletOffline"
        // yields "AddOutletOffline" as its last part.
        String[] strings = name.split("\\.");
        Notification noti = null;
        // Notification.Builder.build needs API 16, hence the JELLY_BEAN gate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            noti = new Notification.Builder(this)
                    .setContentTitle(methodName + " " + strings[strings.length - 1]).setAutoCancel(true)
                    .setSmallIcon(R.drawable.ic_launcher)
                    .setContentText(name).build();
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The id is the current time in milliseconds cut to an int, so separate calls normally get
        // distinct ids and each notification stays instead of replacing the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), noti);
    }


}
