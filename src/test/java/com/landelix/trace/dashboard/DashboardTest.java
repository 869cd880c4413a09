package com.landelix.trace.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.landelix.StandIn;
import com.landelix.handler.DBHandler;
import com.landelix.session.SessionManager;
import com.landelix.sync.SendDataCheckIN;
import com.landelix.sync.SendDataCollectionJS;
import com.landelix.sync.SendDataOutletSync;
import com.landelix.sync.SendDataPO;
import com.landelix.trace.ActivityLogin;
import com.landelix.trace.MenuUtama;
import com.landelix.trace.R;
import com.landelix.trace.dashboard.fragment.ViewDashboardFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The drawer's dashboard item opens DashboardUser, whose tabs show the figures the server computes. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private Activity activity;
    private DBHandler db;

    @Before
    public void setUp() {
        StandIn.server().store().clear(); // this test's uploads only
        StandIn.device();
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText("sales01");
        ((EditText) login.findViewById(R.id.password)).setText("rahasia");
        login.findViewById(R.id.btnLogin).performClick();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        db = new DBHandler(activity);
    }

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date());
    }

    /** A closed visit of the salesperson today, as CheckIn and CheckOut store it. */
    private void visit(String slpCode) {
        String id = "V-" + System.nanoTime();
        db.addNewCheckIN(id, "", "", id, "Toko Sinar Abadi", "101", "0.5071", "101.4478", "76", slpCode, "358240051111110",
                today("MM/dd/yyyy"), "09:00:00");
        db.updateCheckIN(id, "0.5071", "101.4478", "70", today("MM/dd/yyyy"), "09:30:00");
    }

    /** A payment from Warung Bu Sari on the date, as CollectionPembayaran stores it, then its upload. */
    private void paid(String amount, String date) {
        db.getWritableDatabase().insert("pembayarancol", null, values("idpembayaran", "PAY-" + System.nanoTime(), "idcoll", "K2",
                "otcode", "C0002", "totalbayar", amount, "date", date, "slpcode", "SLP01", "hutangbayar", "0", "submit", "1"));
        SendDataCollectionJS.SendDataCollectionJS(activity);
    }

    /** Opens the dashboard as the main menu's drawer item does; returns the description of each tab. */
    private static List<String> dashboard() {
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        ListView drawer = (ListView) ((DrawerLayout) ((ViewGroup) m.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        drawer.performItemClick(null, 1 + drawer.getHeaderViewsCount(), 0);
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(DashboardUser.class.getName(), next.getComponent().getClassName());

        DashboardUser d = Robolectric.buildActivity(DashboardUser.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(d.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ViewDashboardFragment);
        ViewPager pager = (ViewPager) d.findViewById(R.id.viewpager);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            Fragment tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            tabs.add(pager.getAdapter().getPageTitle(i) + ": " + ((TextView) tab.getView().findViewById(R.id.title)).getText()
                    + " | " + ((TextView) tab.getView().findViewById(R.id.description)).getText());
        }
        return tabs;
    }

    private static String figure(String name, String n) {
        return name + ": " + n + " hari ini, " + n + " minggu ini, " + n + " bulan ini";
    }

    @Test
    public void theDrawerOpensTheDashboardAndWithNothingUploadedItsFiguresAreZero() {
        StandIn.server().store().clear(); // not even the login
        List<String> tabs = dashboard();
        assertEquals("Absensi: Absensi | " + figure("Hari hadir", "0"), tabs.get(0));
        assertEquals("Kunjungan: Kunjungan | " + figure("Check in", "0"), tabs.get(1));
        assertEquals("Collection: Collection | " + figure("Pembayaran", "0"), tabs.get(2));
        assertEquals("NOO: NOO | " + figure("Outlet baru", "0"), tabs.get(3));
        assertEquals("Sales: Sales | " + figure("PO", "0") + "\n" + figure("Qty", "0"), tabs.get(4));
    }

    @Test
    public void theFiguresCountWhatTheAppUploadedToday() throws IOException {
        visit("SLP01");
        visit("SLP01");
        SendDataCheckIN.sendDataCheckIn(activity);

        // A submitted PO of 6 loaves for Toko Sinar Abadi, then its upload.
        SQLiteDatabase w = db.getWritableDatabase();
        w.insert("anoa", null, values("id_ormo", "PO-1", "userid", "101", "id_otcode", "C0001", "id_deldue", today("yyyy/MM/dd"),
                "dateinput", today("yyyy/MM/dd"), "statpo", "1", "statsync", "0"));
        w.insert("itemorm", null, values("idpoorm", "PO-1", "itemcode", "RT001", "itemname", "Roti Tawar Kupas", "itemqtymax", "6", "note", "-"));
        SendDataPO.SendDataPO(activity);

        paid("100000", today("yyyy/MM/dd"));

        // A new outlet registered today with its three photos (as XML), then its upload.
        db.getWritableDatabase().insert("outlets", null, values("id_OTMO", "OTMO-1", "userid", "101", "otname", "Toko Baru",
                "cardcode", "", "img_outlet", "/Trace/IMG_1.jpg", "img_ID", "/Trace/IMG_KTP_1.jpg", "fotohumans", "/Trace/IMG_H_1.jpg",
                "statusaktif", "1", "date_input", today("yyyy/MM/dd"), "time_input", "10:00:00"));
        File xml = new File(Environment.getExternalStoragePublicDirectory("Trace"), "Images/XML/OTMO-1");
        assertTrue(xml.mkdirs());
        for (String name : new String[]{"IMG_1.xml", "IMG_KTP_1.xml", "IMG_H_1.xml"}) {
            try (FileWriter f = new FileWriter(new File(xml, name))) {
                f.write("<xmlimage><xmlimages>AAAA</xmlimages></xmlimage>");
            }
        }
        new SessionManager().setidOutlet("OTMO-1");
        SendDataOutletSync.SendDataOutlet(activity);

        List<String> tabs = dashboard();
        assertEquals("Absensi: Absensi | " + figure("Hari hadir", "1"), tabs.get(0)); // the login of setUp
        assertEquals("Kunjungan: Kunjungan | " + figure("Check in", "2"), tabs.get(1));
        assertEquals("Collection: Collection | " + figure("Pembayaran", "100000"), tabs.get(2));
        assertEquals("NOO: NOO | " + figure("Outlet baru", "1"), tabs.get(3));
        assertEquals("Sales: Sales | " + figure("PO", "1") + "\n" + figure("Qty", "6"), tabs.get(4));
    }

    @Test
    public void onlyTheSalespersonsOwnRowsOfThePeriodCountAndARowSentAgainCountsOnce() {
        visit("SLP01");
        visit("58"); // another salesperson's
        SendDataCheckIN.sendDataCheckIn(activity);
        SendDataCheckIN.sendDataCheckIn(activity); // the day's visits go up again
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -40);
        paid("75000", new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(c.getTime()));

        List<String> tabs = dashboard();
        assertEquals("Kunjungan: Kunjungan | " + figure("Check in", "1"), tabs.get(1));
        assertEquals("Collection: Collection | " + figure("Pembayaran", "0"), tabs.get(2));
    }

    @Test
    public void withoutAnAnswerTheDashboardKeepsTheFiguresItHad() {
        paid("100000", today("yyyy/MM/dd"));
        assertEquals("Collection: Collection | " + figure("Pembayaran", "100000"), dashboard().get(2));

        StandIn.server().store().clear();
        String server = System.getProperty("trace.server");
        System.setProperty("trace.server", "127.0.0.1:1:1"); // nothing answers there
        try {
            assertEquals("Collection: Collection | " + figure("Pembayaran", "100000"), dashboard().get(2));
        } finally {
            System.setProperty("trace.server", server);
        }
    }

    private static ContentValues values(String... kv) {
        ContentValues v = new ContentValues();
        for (int i = 0; i < kv.length; i += 2) v.put(kv[i], kv[i + 1]);
        return v;
    }
}
