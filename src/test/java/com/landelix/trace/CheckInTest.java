package com.landelix.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.landelix.StandIn;
import com.landelix.handler.DBHandler;
import com.landelix.sync.DataOutlet;
import com.landelix.sync.UpdateUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Check-in and check-out at a downloaded outlet, and the check-in report of a day. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
    private static final String TIME = "\\d\\d:\\d\\d:\\d\\d";
    private Application app;
    private LocationManager lm;

    @Before
    public void setUp() {
        StandIn.server();
        app = StandIn.device();
        lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // logged in and the day's outlets downloaded, as the start of day leaves the device
        ActivityLogin.username = "sales01";
        ActivityLogin.password = "rahasia";
        ActivityLogin.tmDevice = "358240051111110";
        UpdateUser.updateUser("sales01", "rahasia", app);
        new DataOutlet("sales01", app);
    }

    private static String day(Calendar c) {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(c.getTime());
    }

    /** The next screen the app started, passing over intents to the system (permission requests). */
    private static Intent next(Activity from) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) return i;
        }
        return null;
    }

    private void fix(double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis() + 1000);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** The battery level as the background job (AutoRuns) reads it. */
    private void battery(int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100));
        AutoRuns.simpanLokasi(app);
    }

    private static MenuUtama menu() {
        MenuUtama m = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        return m;
    }

    /** Taps the main menu's check-in button. */
    private static CheckIn openCheckIn() {
        MenuUtama m = menu();
        m.findViewById(R.id.btnsaveCheckIN).performClick();
        return Robolectric.buildActivity(CheckIn.class, next(m)).setup().get();
    }

    /** Picks the outlet's suggestion in the outlet field and taps Check In. */
    private static CheckIn checkIn(String outlet) {
        CheckIn c = openCheckIn();
        AutoCompleteTextView field = (AutoCompleteTextView) c.findViewById(R.id.list_item);
        ListAdapter a = field.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            if (a.getItem(i).toString().endsWith(outlet)) field.setText(a.getItem(i).toString());
        }
        c.findViewById(R.id.btnsaveCheckIN).performClick();
        return c;
    }

    /** The given checkin columns of an outlet's visit, joined by spaces; null if there is none. */
    private String visit(String outlet, String columns) {
        Cursor c = new DBHandler(app).getReadableDatabase().rawQuery(
                "SELECT " + columns + " FROM checkin WHERE trim(outletname) = ?", new String[]{outlet});
        StringBuilder v = c.moveToFirst() ? new StringBuilder() : null;
        for (int i = 0; v != null && i < c.getColumnCount(); i++) v.append(i > 0 ? " " : "").append(c.getString(i));
        c.close();
        return v == null ? null : v.toString();
    }

    private static String table(ReportCheckIn r) {
        StringBuilder s = new StringBuilder();
        ViewGroup t = (ViewGroup) r.findViewById(R.id.reportCheckINnya);
        for (int i = 0; i < t.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) t.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) s.append(((TextView) row.getChildAt(j)).getText()).append('|');
            s.append('\n');
        }
        return s.toString();
    }

    @Test
    public void checkInAtADownloadedOutletStoresAnOpenVisit() {
        battery(76);
        CheckIn c = checkIn("Toko Sinar Abadi");

        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuUtama.class.getName(), next(c).getComponent().getClassName());
        assertEquals("0.5071 101.4478 76 " + day(Calendar.getInstance()) + " 0",
                visit("Toko Sinar Abadi", "latitudein, longitudein, statusbateraiin, dateinput, statuscheckinout"));
        assertTrue(visit("Toko Sinar Abadi", "inputtime").matches(TIME));
    }

    @Test
    public void anOutletTypedWithoutPickingASuggestionIsCheckedInByItsName() {
        CheckIn c = openCheckIn();
        ((AutoCompleteTextView) c.findViewById(R.id.list_item)).setText("Toko Baru");
        c.findViewById(R.id.btnsaveCheckIN).performClick();

        assertEquals("Data saved", ShadowToast.getTextOfLatestToast());
        assertEquals("0", visit("Toko Baru", "statuscheckinout"));
    }

    @Test
    public void withLocationOffTheCheckInAsksForItAndStoresNothing() {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        CheckIn c = checkIn("Toko Sinar Abadi");

        assertEquals("Aktifkan Internet / Lokasi Anda", ShadowToast.getTextOfLatestToast());
        assertNull(next(c));
        assertNull(visit("Toko Sinar Abadi", "outletid"));
    }

    @Test
    public void withAnOpenVisitCheckInLeadsToCheckOutWhichClosesIt() {
        checkIn("Toko Sinar Abadi");
        fix(0.5333, 101.45);
        battery(64);

        Intent toCheckOut = next(openCheckIn());
        assertEquals(CheckOut.class.getName(), toCheckOut.getComponent().getClassName());
        CheckOut out = Robolectric.buildActivity(CheckOut.class, toCheckOut).setup().get();
        EditText outlet = (EditText) out.findViewById(R.id.txt_namaoutlet);
        assertTrue(outlet.getText().toString().contains("Toko Sinar Abadi"));
        assertFalse(outlet.isEnabled());

        out.findViewById(R.id.btnsaveCheckOUT).performClick();
        assertEquals(MenuUtama.class.getName(), next(out).getComponent().getClassName());
        assertEquals("1 0.5333 101.45 64 " + day(Calendar.getInstance()) + " 0", visit("Toko Sinar Abadi",
                "statuscheckinout, latitudeout, longitudeout, statusbateraiout, dateout, statusync"));
        assertTrue(visit("Toko Sinar Abadi", "outtime").matches(TIME));
        // the next visit starts with a check-in again
        assertEquals(View.VISIBLE, openCheckIn().findViewById(R.id.btnsaveCheckIN).getVisibility());
    }

    @Test
    public void reportListsTheVisitsOfTheChosenDay() {
        checkIn("Toko Sinar Abadi");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        new DBHandler(app).addNewCheckIN("C0002", "", "", "C0002", "Warung Bu Sari", "101", "0.5333", "101.45", "50",
                "SLP01", "358240051111110", day(yesterday), "09:15:00");

        MenuUtama m = menu();
        m.findViewById(R.id.btnrptCheckIN).performClick();
        ReportCheckIn r = Robolectric.buildActivity(ReportCheckIn.class, next(m)).setup().get();
        assertTrue(table(r).contains("Toko Sinar Abadi"));
        assertFalse(table(r).contains("Warung Bu Sari"));

        r.findViewById(R.id.etxtTanggal).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        r.findViewById(R.id.btnSearch).performClick();
        assertTrue(table(r).contains("C0002 - Warung Bu Sari|09:15:00|"));
        assertFalse(table(r).contains("Toko Sinar Abadi"));
    }
}
