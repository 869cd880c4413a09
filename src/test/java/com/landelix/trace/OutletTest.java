package com.landelix.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.landelix.StandIn;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.PropinsiDB;
import com.landelix.db.StatusBangunanDB;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.AuthLogin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Outlets registered, listed, edited and deleted, and the outlet, distributor and item downloads. */
@RunWith(RobolectricTestRunner.class)
public class OutletTest {

    @Before
    public void setUp() {
        StandIn.server();
        AuthLogin.authLoginUser("sales01", "rahasia", "IMEI-5", StandIn.device());
    }

    /** The screen MenuUtama's boom button opens at the given index. */
    private static Intent boom(int button, int index) {
        MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        menu.findViewById(button).performClick();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick();
        return started(menu);
    }

    private static Intent started(Activity from) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    private static String one(String sql, String... args) {
        Cursor c = new DBHandler(StandIn.device()).getReadableDatabase().rawQuery(sql, args);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The device's media provider: Android has it scan the file the camera is to write (apps aiming below API
     * 30) and hands the camera the URI it answers; this one answers the file's own URI.
     */
    public static class MediaProvider extends ContentProvider {
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Plays the camera: writes a picture where the app asked and returns the result. */
    private static void takePhoto(Activity a, int button) throws Exception {
        while (shadowOf(a).getNextStartedActivityForResult() != null) ;
        a.findViewById(button).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File file = new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    private static void waitOutSave() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    private static Object selected(Activity a, int spinner) {
        return ((Spinner) a.findViewById(spinner)).getSelectedItem();
    }

    /** The new-outlet form from the main menu, filled in, with the KTP and outlet photos taken. */
    private static AddOutletOffline newOutlet(String name) throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Intent intent = boom(R.id.btnanewoutlet, 0);
        assertEquals(AddOutletOffline.class.getName(), intent.getComponent().getClassName());
        AddOutletOffline add = Robolectric.buildActivity(AddOutletOffline.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        type(add, R.id.txt_namaoutlet, name);
        type(add, R.id.txt_namapemilik, "Joko Susilo");
        type(add, R.id.txt_alamat, "Jl. Melati 3");
        type(add, R.id.txt_rt, "01");
        type(add, R.id.txt_rw, "02");
        type(add, R.id.txt_contact, "08123456");
        takePhoto(add, R.id.btn_addfotoktp);
        takePhoto(add, R.id.btn_addfotooutlet);
        return add;
    }

    private static void save(AddOutletOffline add) {
        add.findViewById(R.id.btn_addoutlet).performClick();
        waitOutSave();
        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuUtama.class.getName(), started(add).getComponent().getClassName());
    }

    @Test
    public void newOutletWithThreePhotosIsSavedForUpload() throws Exception {
        AddOutletOffline add = newOutlet("Toko Baru Jaya");
        takePhoto(add, R.id.btn_addfotoHumans);
        save(add);

        String where = " FROM outlets WHERE otname = 'Toko Baru Jaya' AND statsadd = '1' AND syncbroken = '1' AND statusaktif = '1'";
        String id = one("SELECT id_OTMO" + where + " AND otowner = 'Joko Susilo' AND outletslpcode = 'SLP01'");
        assertEquals(((PropinsiDB) selected(add, R.id.spinPropinsi)).getid(), one("SELECT propinsi" + where));
        assertEquals(((KabupatenDB) selected(add, R.id.spinKabupatenKota)).getid(), one("SELECT kabupaten" + where));
        assertEquals(((KeluarahanDB) selected(add, R.id.spinKelurahan)).getid(), one("SELECT kelurahan" + where));
        assertEquals(((StatusBangunanDB) selected(add, R.id.spinBangunan)).getid(), one("SELECT stat_building" + where));
        assertTrue(one("SELECT img_ID" + where).endsWith("IMG_Toko_Baru_Jaya.jpg"));
        // the three photos wait as XML for the upload
        File xml = new File(android.os.Environment.getExternalStoragePublicDirectory("Trace"), "Images/XML/" + id);
        assertEquals(3, xml.list().length);
    }

    @Test
    public void theOwnerPhotoIsOptional() throws Exception {
        new SessionManager().setFotoHumans(Uri.parse("/sdcard/IMG_Rudi_Hartono_1.jpg")); // left from an earlier outlet
        save(newOutlet("Toko Tanpa Pemilik"));
        assertEquals("1.jpg", one("SELECT fotohumans FROM outlets WHERE otname = 'Toko Tanpa Pemilik'"));
    }

    @Test
    public void anEmptyFieldSavesNothing() {
        AddOutletOffline add = Robolectric.buildActivity(AddOutletOffline.class).setup().get();
        type(add, R.id.txt_namaoutlet, "Toko Kosong");
        add.findViewById(R.id.btn_addoutlet).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Data Tidak Lengkap", ShadowToast.getTextOfLatestToast());
        assertEquals("0", one("SELECT count(*) FROM outlets WHERE otname = 'Toko Kosong'"));
    }

    /** The outlet list as the user sees it, opened from the main menu. */
    private static ReportOutlet outletList() {
        Intent intent = boom(R.id.btnanewoutlet, 1);
        assertEquals(ReportOutlet.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ReportOutlet.class, intent).setup().get();
    }

    private static List<String> rows(ReportOutlet list) {
        ListView view = list.findViewById(R.id.listOutlet);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            rows.add(((TextView) view.getAdapter().getView(i, null, view).findViewById(R.id.cardCode)).getText().toString());
        }
        return rows;
    }

    private static View row(ReportOutlet list, int button) {
        ListView view = list.findViewById(R.id.listOutlet);
        return view.getAdapter().getView(0, null, view).findViewById(button);
    }

    /** A registered outlet waiting for upload, with its photos. */
    private static void registered(String id, String name) {
        new DBHandler(StandIn.device()).getWritableDatabase().execSQL("INSERT INTO outlets (id_OTMO, otname, otowner, otaddress,"
                + " otcontact, cardcode, statusaktif, img_outlet, img_ID, fotohumans, userid) VALUES (?, ?, 'Pemilik Lama', 'Jl. Mawar 1',"
                + " '0761', '', '1', ?, ?, '1.jpg', '101')", new Object[]{id, name, "/sdcard/IMG_" + id + ".jpg", "/sdcard/KTP_" + id + ".jpg"});
    }

    @Test
    public void theListShowsActiveOutletsAndTheFilterNarrowsIt() {
        new com.landelix.sync.DataOutlet("sales01", StandIn.device());
        ReportOutlet list = outletList();
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).contains("2. C0001 - Toko Sinar Abadi"));

        type(list, R.id.searchOutlet, "warung");
        assertTrue(StandIn.waitFor(() -> rows(list).size() == 1, 5000));
        assertEquals("1. C0002 - Warung Bu Sari", rows(list).get(0));
        // no match shows the whole list again
        type(list, R.id.searchOutlet, "zzz");
        assertTrue(StandIn.waitFor(() -> rows(list).size() == 2, 5000));
    }

    /** Opens the first row of the outlet list in EditOutlet, changes the owner and presses Update. */
    private static EditOutlet editFirst(String owner) {
        ReportOutlet list = outletList();
        row(list, R.id.Edit_btn).performClick();
        EditOutlet edit = Robolectric.buildActivity(EditOutlet.class, started(list)).setup().get();
        ShadowLooper.idleMainLooper();
        type(edit, R.id.txt_namapemilik, owner);
        edit.findViewById(R.id.btnupdate).performClick();
        waitOutSave();
        assertEquals("Data Update", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuUtama.class.getName(), started(edit).getComponent().getClassName());
        return edit;
    }

    @Test
    public void editingTheOwnerKeepsTheRestAndMarksTheOutletForUpload() {
        SQLiteDatabase db = new DBHandler(StandIn.device()).getWritableDatabase();
        db.execSQL("INSERT INTO propinsi VALUES ('13076', 'Sumatera Barat', '1'), ('14086', 'Riau', '1')");
        db.execSQL("INSERT INTO kabupaten VALUES ('1408601', '14086', 'Kota Pekanbaru', '1'), ('1408602', '14086', 'Kampar', '1')");
        db.execSQL("INSERT INTO kecamatan VALUES ('140860201', '1408602', 'Bangkinang', '1'), ('140860202', '1408602', 'Siak Hulu', '1')");
        db.execSQL("INSERT INTO kelurahan VALUES ('14086020201', '140860202', 'Pandau', '1'), ('14086020202', '140860202', 'Tarai', '1')");
        registered("OTMO-E1", "Toko Edit");
        db.execSQL("UPDATE outlets SET propinsi = '14086', kabupaten = '1408602', kecamatan = '140860202',"
                + " kelurahan = '14086020202', stat_building = '2' WHERE id_OTMO = 'OTMO-E1'");
        SessionManager earlier = new SessionManager(); // photos left from another outlet's capture
        earlier.setFotoOutlet(Uri.parse("/sdcard/IMG_Lain.jpg"));
        earlier.setFotoKTP(Uri.parse("/sdcard/KTP_Lain.jpg"));
        earlier.setFotoHumans(Uri.parse("/sdcard/IMG_Pemilik_Lain.jpg"));
        EditOutlet edit = editFirst("Pemilik Baru");
        assertEquals("SEWA / KONTRAK", ((StatusBangunanDB) selected(edit, R.id.spinBangunan)).getStatusbangunan());
        assertEquals("Pemilik Baru|1|1|0|14086|1408602|140860202|14086020202|2", one("SELECT otowner || '|' || statsupdate"
                + " || '|' || syncbroken || '|' || statsyncakhir || '|' || propinsi || '|' || kabupaten || '|' || kecamatan"
                + " || '|' || kelurahan || '|' || stat_building FROM outlets WHERE id_OTMO = 'OTMO-E1'"));
        assertEquals("/sdcard/IMG_OTMO-E1.jpg|/sdcard/KTP_OTMO-E1.jpg|1.jpg",
                one("SELECT img_outlet || '|' || img_ID || '|' || fotohumans FROM outlets WHERE id_OTMO = 'OTMO-E1'"));

        // a downloaded outlet has no owner photo stored: the update goes through all the same
        db.execSQL("DELETE FROM outlets");
        new com.landelix.sync.DataOutlet("sales01", StandIn.device());
        editFirst("Bu Sari Baru");
        assertEquals("Bu Sari Baru|2", one("SELECT otowner || '|' || stat_building FROM outlets WHERE cardcode = 'C0002'"));
    }

    @Test
    public void aCancelledOwnerPhotoLeavesTheStoredOne() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        registered("OTMO-BATAL", "Toko Batal");
        ReportOutlet list = outletList();
        row(list, R.id.Edit_btn).performClick();
        EditOutlet edit = Robolectric.buildActivity(EditOutlet.class, started(list)).setup().get();
        ShadowLooper.idleMainLooper();
        shadowOf((LocationManager) edit.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        while (shadowOf(edit).getNextStartedActivityForResult() != null) ;
        edit.findViewById(R.id.btn_addfotoHumans).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        edit.findViewById(R.id.btnupdate).performClick();
        waitOutSave();
        assertEquals("1.jpg", one("SELECT fotohumans FROM outlets WHERE id_OTMO = 'OTMO-BATAL'"));
    }

    @Test
    public void deletingSetsTheOutletInactiveAndItLeavesTheList() {
        registered("OTMO-D1", "Toko Hapus");
        ReportOutlet list = outletList();
        row(list, R.id.Delete_btn).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Delete Outlet Successfuly", ShadowToast.getTextOfLatestToast());
        assertEquals("0", one("SELECT statusaktif FROM outlets WHERE id_OTMO = 'OTMO-D1'"));
        assertTrue(rows(outletList()).isEmpty());
    }

    /** Runs the download screen MenuUtama's "other" boom button opens at the given index. */
    private static void download(int index, Class<? extends Activity> screen) {
        Intent intent = boom(R.id.btnother, index);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity loading = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MenuUtama.class.getName(), started(loading).getComponent().getClassName());
    }

    @Test
    public void outletDownloadFillsTheSalespersonsOutlets() {
        registered("OTMO-G1", "Toko Baru Satu"); registered("OTMO-G2", "Toko Baru Dua"); // no card code until the company gives one
        new SessionManager().setidOutlet("OTMO-G1"); Robolectric.buildActivity(LoadingSendOutletSync.class).setup(); // one is sent
        download(0, LoadingDownloadOutlet.class);
        assertEquals("Toko Baru Dua", one("SELECT otname FROM outlets WHERE id_OTMO = 'OTMO-G2'"));
        assertEquals("2", one("SELECT count(*) FROM outlets WHERE cardcode IN ('C0001', 'C0002') AND statusaktif = '1'"));
        assertEquals("0", one("SELECT count(*) FROM outlets WHERE cardcode = 'C0101'"));
        assertTrue(one("SELECT time_input FROM outlets WHERE cardcode = 'C0001'").matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void distributorDownloadFillsTheSalespersonsDistributors() {
        download(1, LoadingDownloadDistributor.class);
        assertEquals("CV Maju Jaya", one("SELECT cardnamem FROM distributor WHERE cardcodem = 'D0001' AND dslpcode = 'SLP01'"));
        assertEquals("0", one("SELECT count(*) FROM distributor WHERE cardcodem = 'D0002'"));
    }

    @Test
    public void itemDownloadFillsTheCatalogue() {
        download(2, LoadingDownloadItem.class);
        assertEquals("3", one("SELECT count(*) FROM itempo"));
        assertEquals("Roti Manis Keju|100|400", one("SELECT itemname || '|' || itemqtymax || '|' || itemqtyquota FROM itempo WHERE itemcode = 'RM003'"));
    }
}
