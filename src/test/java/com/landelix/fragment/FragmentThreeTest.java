package com.landelix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.landelix.StandIn;
import com.landelix.handler.DBHandler;
import com.landelix.sync.AuthLogin;
import com.landelix.trace.AddOutletOffline;
import com.landelix.trace.LauncherEod;
import com.landelix.trace.ListSyncOutlets;
import com.landelix.trace.ListSyncUlangOutlets;
import com.landelix.trace.ListSyncUlangPO;
import com.landelix.trace.LoadingSendCollect;
import com.landelix.trace.LoadingSendOutlet1;
import com.landelix.trace.LoadingSendOutletSync;
import com.landelix.trace.LoadingSendPO;
import com.landelix.trace.MenuUtama;
import com.landelix.trace.R;
import com.landelix.xml.ReadXMLFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The sync tab (FragmentThree): outlet uploads, the end of day and the version update. */
@RunWith(RobolectricTestRunner.class)
public class FragmentThreeTest {
    private Application app;

    @Before
    public void setUp() {
        StandIn.server();
        app = StandIn.device();
        AuthLogin.authLoginUser("sales01", "rahasia", "IMEI-9", app);
    }

    /** MenuUtama turned to its third tab. */
    private static MenuUtama syncTab() {
        MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((ViewPager) menu.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        return menu;
    }

    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        return started(a);
    }

    private static Intent started(Activity a) {
        for (Intent next; (next = shadowOf(a).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private String one(String sql, String... args) {
        Cursor c = new DBHandler(app).getReadableDatabase().rawQuery(sql, args);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    private static List<Map<String, String>> stored(String call) {
        List<Map<String, String>> rows = StandIn.server().store().get(call);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    private static Map<String, String> storedWith(String call, String key, String value) {
        for (Map<String, String> r : stored(call)) {
            if (value.equals(r.get(key))) return r;
        }
        return null;
    }

    /** Registers an outlet with its three photos as the user does (MenuUtama → AddOutletOffline); gives its id_OTMO. */
    private String register(String name) throws Exception {
        Robolectric.setupContentProvider(com.landelix.trace.OutletTest.MediaProvider.class, MediaStore.AUTHORITY);
        MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        menu.findViewById(R.id.btnanewoutlet).performClick();
        ViewGroup boom = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) boom.getChildAt(0)).getChildAt(0).performClick();
        AddOutletOffline add = open(started(menu), AddOutletOffline.class);
        ShadowLooper.idleMainLooper();
        int[] fields = {R.id.txt_namaoutlet, R.id.txt_namapemilik, R.id.txt_alamat, R.id.txt_rt, R.id.txt_rw, R.id.txt_contact};
        String[] values = {name, "Joko Susilo", "Jl. Melati 3", "01", "02", "08123456"};
        for (int i = 0; i < fields.length; i++) ((EditText) add.findViewById(fields[i])).setText(values[i]);
        for (int button : new int[]{R.id.btn_addfotoktp, R.id.btn_addfotooutlet, R.id.btn_addfotoHumans}) {
            add.findViewById(button).performClick();
            Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
            File file = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            shadowOf(add).receiveResult(camera, Activity.RESULT_OK, null);
        }
        add.findViewById(R.id.btn_addoutlet).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return one("SELECT id_OTMO FROM outlets WHERE otname = ?", name);
    }

    private static ListView list(Activity a) {
        return a.findViewById(R.id.listSyncOutlet);
    }

    /** Clicks the sync icon of the list's row for this outlet. */
    private static Intent sendRow(Activity a, String id) {
        ListView view = list(a);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            android.view.View row = view.getAdapter().getView(i, null, view);
            if (id.equals(((TextView) row.findViewById(R.id.idOutlet)).getText().toString())) {
                row.findViewById(R.id.Edit_btn).performClick();
                return shadowOf(a).getNextStartedActivity();
            }
        }
        throw new AssertionError("no row for " + id);
    }

    @Test
    public void newOutletGoesUpWithItsPhotosAndLeavesThePendingList() throws Exception {
        String id = register("Toko Sinkron Satu");
        String[] photos = {one("SELECT img_outlet FROM outlets WHERE id_OTMO = ?", id),
                one("SELECT img_ID FROM outlets WHERE id_OTMO = ?", id), one("SELECT fotohumans FROM outlets WHERE id_OTMO = ?", id)};

        ListSyncOutlets pending = open(click(syncTab(), R.id.btnsyncoutlet), ListSyncOutlets.class);
        assertEquals(1, list(pending).getAdapter().getCount());
        Intent send = sendRow(pending, id);
        while (started(pending) != null) ; // what the screens before started
        LoadingSendOutlet1 loading = open(send, LoadingSendOutlet1.class);
        assertTrue(StandIn.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null, 20000));
        assertEquals(MenuUtama.class.getName(), started(loading).getComponent().getClassName());

        Map<String, String> outlet = storedWith("syncakhiroutletws", "wsoutletidmobile", id);
        assertEquals("Toko Sinkron Satu", outlet.get("wscardname"));
        assertEquals("Jl. Melati 3 01 02", outlet.get("wsalamatnya"));
        assertEquals("08123456", outlet.get("wstelp01"));
        assertEquals("17116 1 1 0 1", outlet.get("wskodepos") + " " + outlet.get("wsjenisoutletid") + " " + outlet.get("wstipeoutletid")
                + " " + outlet.get("wslimitpengajuan") + " " + outlet.get("wsbankid"));
        for (int i = 0; i < photos.length; i++) {
            String name = new File(photos[i]).getName();
            assertEquals(name, outlet.get("wsphoto0" + (i + 1)));
            assertTrue(name, StandIn.server().ftpHome().resolve("www/wsadmin/images/" + name).toFile().length() > 0);
            assertTrue(name, StandIn.server().ftpHome().resolve(name).toFile().length() > 0);
        }
        // the server marks the outlet's photos as arrived, the device marks the outlet synced
        assertEquals("1", outlet.get("statusfoto"));
        assertEquals("1|0|0", one("SELECT statsyncawal || '|' || statsadd || '|' || syncbroken FROM outlets WHERE id_OTMO = ?", id));
        assertEquals(0, list(open(click(syncTab(), R.id.btnsyncoutlet), ListSyncOutlets.class)).getAdapter().getCount());
    }

    @Test
    public void anOutletWithoutAnIdPhotoPathGoesUpToo() throws Exception {
        String id = register("Toko Sinkron Empat");
        new DBHandler(app).getWritableDatabase().execSQL("UPDATE outlets SET img_ID = NULL WHERE id_OTMO = ?", new Object[]{id});
        ListSyncOutlets pending = open(click(syncTab(), R.id.btnsyncoutlet), ListSyncOutlets.class);
        Intent send = sendRow(pending, id);
        while (started(pending) != null) ;
        LoadingSendOutlet1 loading = open(send, LoadingSendOutlet1.class);
        assertTrue(StandIn.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null, 20000));
        assertEquals("Toko Sinkron Empat", storedWith("syncakhiroutletws", "wsoutletidmobile", id).get("wscardname"));
    }

    @Test
    public void sendingOneOutletAgainSendsItAndItsThreePhotos() throws Exception {
        String id = register("Toko Sinkron Dua");
        ListSyncUlangOutlets all = open(click(syncTab(), R.id.btnsynculangoutlets), ListSyncUlangOutlets.class);
        Intent send = sendRow(all, id);
        while (started(all) != null) ;
        LoadingSendOutletSync loading = open(send, LoadingSendOutletSync.class);
        assertEquals(MenuUtama.class.getName(), started(loading).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the photos go 3 s later
        assertEquals("Toko Sinkron Dua", storedWith("sendDataOutletAkhir", "wsoutletidmobile", id).get("wscardname"));
        for (String call : new String[]{"sendDataFotoOutlet", "sendDataFotoKTP", "sendDataFotoHumans"}) {
            assertTrue(call, Integer.parseInt(storedWith(call, "wsmid", id).get("size")) > 0);
        }
        assertEquals("1|0", one("SELECT statsyncawal || '|' || syncbroken FROM outlets WHERE id_OTMO = ?", id));
    }

    @Test
    public void anOutletWhosePhotosDoNotArriveIsLeftToSendAgain() throws Exception {
        String id = register("Toko Sinkron Lima");
        ListSyncUlangOutlets all = open(click(syncTab(), R.id.btnsynculangoutlets), ListSyncUlangOutlets.class);
        Intent send = sendRow(all, id);
        while (started(all) != null) ;
        open(send, LoadingSendOutletSync.class);
        String server = System.getProperty("trace.server");
        System.setProperty("trace.server", "127.0.0.1:1:1"); // nothing answers when the photos follow
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        } finally {
            System.setProperty("trace.server", server);
        }
        assertEquals("1", one("SELECT syncbroken FROM outlets WHERE id_OTMO = ?", id));
    }

    @Test
    public void anOutletWithTwoPhotoFilesIsSentAgainToo() throws Exception {
        String id = register("Toko Sinkron Tiga");
        File[] xml = new ReadXMLFile().ReadXMLFileImagesBro(id).listFiles();
        assertTrue(xml[xml.length - 1].delete()); // as when the optional owner photo is not taken
        ListSyncUlangOutlets all = open(click(syncTab(), R.id.btnsynculangoutlets), ListSyncUlangOutlets.class);
        Intent send = sendRow(all, id);
        while (started(all) != null) ;
        open(send, LoadingSendOutletSync.class);
        assertEquals("Toko Sinkron Tiga", storedWith("sendDataOutletAkhir", "wsoutletidmobile", id).get("wscardname"));
    }

    @Test
    public void withNothingPendingTheUploadShowsTheNoticeAndSendsNothing() {
        int outlets = stored("syncakhiroutletws").size(), photos = stored("updatestatusphoto").size();
        LoadingSendOutlet1 loading = Robolectric.buildActivity(LoadingSendOutlet1.class).setup().get();
        assertTrue(StandIn.waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null, 20000));
        ShadowLooper.idleMainLooper();

        AlertDialog notice = null;
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) notice = (AlertDialog) d;
        }
        assertEquals("Tidak Ada Foto / Outlet yang di SYNC !!", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        assertEquals(outlets, stored("syncakhiroutletws").size());
        assertEquals(photos, stored("updatestatusphoto").size());
    }

    @Test
    public void endOfDaySendsTheAttendanceOutClosesTheDayAndOpensLauncherEod() {
        int before = stored("sendDataAbsen").size();
        assertEquals(LauncherEod.class.getName(), click(syncTab(), R.id.btnEOD).getComponent().getClassName());
        List<Map<String, String>> sent = stored("sendDataAbsen");
        assertEquals(before + 1, sent.size());
        assertEquals("1", sent.get(before).get("wsabsensimodeid"));
        assertEquals("101", sent.get(before).get("wsusrid"));
        assertEquals("0", one("SELECT count(*) FROM users"));
    }

    @Test
    public void aNewerVersionOnTheServerIsFetchedAndOfferedForInstall() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.6";
        MenuUtama menu = syncTab();
        menu.findViewById(R.id.btnUpdateVersion).performClick();
        assertEquals("APK FIle Di Terima", ShadowToast.getTextOfLatestToast());
        Intent install = shadowOf(menu).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(install.getAction())) install = shadowOf(menu).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(install.getData().getPath());
        assertTrue(apk.getName().startsWith("Trace_") && apk.length() > 0);
    }

    @Test
    public void versionsCompareByTheirPartsNotTheirDigits() {
        // "0.9.10" read as digits (0910) would pass the server's "1.0.7" (107)
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.9.10";
        syncTab().findViewById(R.id.btnUpdateVersion).performClick();
        assertEquals("APK FIle Di Terima", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSameVersionOnlyTellsTheVersion() {
        syncTab().findViewById(R.id.btnUpdateVersion).performClick();
        assertEquals("Version Trace Anda :1.0.7", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theOtherButtonsOpenTheirScreens() {
        MenuUtama menu = syncTab();
        assertEquals(MenuUtama.class.getName(), click(menu, R.id.syncCheck).getComponent().getClassName());
        assertEquals(LoadingSendPO.class.getName(), click(menu, R.id.btnSyncOrder).getComponent().getClassName());
        assertEquals(ListSyncUlangPO.class.getName(), click(menu, R.id.btnsynculangpo).getComponent().getClassName());
        assertEquals(LoadingSendCollect.class.getName(), click(menu, R.id.btnupdatecolect).getComponent().getClassName());
    }
}
