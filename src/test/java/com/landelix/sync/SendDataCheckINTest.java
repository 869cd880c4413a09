package com.landelix.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.landelix.StandIn;
import com.landelix.handler.DBHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The day's visits go up to the server (as the sync tab calls it) and are marked synced. */
@RunWith(RobolectricTestRunner.class)
public class SendDataCheckINTest {
    private final String today = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(new Date());
    private Activity activity;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.device();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
    }

    /** A visit as CheckIn stores it and, if closed, as CheckOut closes it; the id is unique in the server's store. */
    private String visit(String outlet, boolean closed) {
        String id = "C" + System.nanoTime();
        DBHandler db = new DBHandler(activity);
        db.addNewCheckIN(id, "", "", id, outlet, "101", "0.5071", "101.4478", "76", "SLP01", "358240051111110", today, "09:00:00");
        if (closed) db.updateCheckIN(id, "0.5333", "101.45", "64", today, "09:30:00");
        return id;
    }

    private String statusync(String id) {
        Cursor c = new DBHandler(activity).getReadableDatabase()
                .rawQuery("SELECT statusync FROM checkin WHERE outletmobid = ?", new String[]{id});
        c.moveToFirst();
        String s = c.getString(0);
        c.close();
        return s;
    }

    private static List<Map<String, String>> received(String id) {
        List<Map<String, String>> out = new ArrayList<>();
        for (Map<String, String> r : StandIn.server().store().getOrDefault("sendDataCheckIN", new ArrayList<>())) {
            if (id.equals(r.get("wsoutletmobid"))) out.add(r);
        }
        return out;
    }

    @Test
    public void uploadSendsTheClosedVisitsAndMarksThemSynced() {
        String sinar = visit("Toko Sinar Abadi", true);
        String sari = visit("Warung Bu Sari", true);
        String open = visit("Toko Berkah", false);

        SendDataCheckIN.sendDataCheckIn(activity);

        Map<String, String> r = received(sinar).get(0);
        assertEquals("Toko Sinar Abadi SLP01 0.5071 0.5333 64 " + today + " 09:30:00", String.join(" ", r.get("wscardname"),
                r.get("wsslpcode"), r.get("wslatitudecheckin"), r.get("wslatitudecheckout"), r.get("wsstatusbateraiout"),
                r.get("wstanggaloutintrace"), r.get("wstimeinputouttrace")));
        assertEquals("Warung Bu Sari", received(sari).get(0).get("wscardname"));
        assertTrue(received(open).isEmpty());
        assertEquals("1", statusync(sinar));
        assertEquals("1", statusync(sari));
        assertNull(statusync(open));
    }

    @Test
    public void withNothingToSendOrNoConnectionNothingGoesUp() {
        SendDataCheckIN.sendDataCheckIn(activity);
        assertEquals("Data Yang Di Cari Tidak Ada", ShadowToast.getTextOfLatestToast());

        String id = visit("Toko Sinar Abadi", true);
        // the server can't be reached (the app pings it before sending)
        String address = System.getProperty("trace.server");
        System.setProperty("trace.server", "trace.invalid");
        try {
            SendDataCheckIN.sendDataCheckIn(activity);
        } finally {
            System.setProperty("trace.server", address);
        }
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cek Koneksi Internet Anda !!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertTrue(received(id).isEmpty());
        assertEquals("0", statusync(id));
    }
}
