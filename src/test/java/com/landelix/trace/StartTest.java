package com.landelix.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.landelix.StandIn;
import com.landelix.handler.DBHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Launcher routing, login, start of day and the attendance stamp of the main menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.device();
    }

    /** The next screen the app started (intents to the system, such as a permission request, are passed over). */
    private static String started(Activity from) {
        for (Intent next; (next = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null) return next.getComponent().getClassName();
        }
        return null;
    }

    /** Launches the app and waits out its splash for the screen it routes to. */
    private static String launch() {
        while (shadowOf(StandIn.device()).getNextStartedActivity() != null) ;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        String[] next = new String[1];
        StandIn.waitFor(() -> (next[0] = started(launcher)) != null, 15000);
        return next[0];
    }

    /** Logs in through the login screen as the user does; returns the screen. */
    private static ActivityLogin logIn(String user, String password) {
        ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    private static String usersColumn(String column) {
        Cursor c = new DBHandler(StandIn.device()).getReadableDatabase()
                .rawQuery("SELECT " + column + " FROM users WHERE iduser = '3'", null);
        String value = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return value;
    }

    @Test
    public void launcherRoutesByTheStoredLogin() {
        assertEquals(ActivityLogin.class.getName(), launch());

        logIn("sales01", "rahasia");
        assertEquals(MenuUtama.class.getName(), launch());

        new DBHandler(StandIn.device()).updateSyncOutlet("1/1/2020");
        assertEquals(LauncherEod.class.getName(), launch());
        assertEquals(null, usersColumn("idusername"));
    }

    @Test
    public void withoutASyncDateTheLauncherAsksForTheLoginAndKeepsTheUser() {
        logIn("sales01", "rahasia");
        new DBHandler(StandIn.device()).getWritableDatabase().execSQL("UPDATE users SET datesync = NULL");
        assertEquals(ActivityLogin.class.getName(), launch());
        assertEquals("sales01", usersColumn("idusername"));
    }

    @Test
    public void loginStoresTheUserAndOpensTheStartOfDay() {
        ActivityLogin login = logIn("sales01", "rahasia");
        assertEquals(StartActivity.class.getName(), started(login));
        assertEquals("sales01", usersColumn("idusername"));
        assertEquals("SLP01", usersColumn("slpcode"));
    }

    @Test
    public void loginRefusesAWrongPasswordAndAnEmptyField() {
        ActivityLogin login = logIn("sales01", "salah");
        assertEquals("Login Gagal", ShadowToast.getTextOfLatestToast());
        assertEquals(null, started(login));
        assertEquals(null, usersColumn("idusername"));

        logIn("sales01", "");
        assertEquals("Username dan Password harus diisi", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void startOfDayGreetsAndDownloadsTheDayData() {
        Intent toStart = shadowOf(logIn("sales01", "rahasia")).getNextStartedActivity();
        StartActivity start = Robolectric.buildActivity(StartActivity.class, toStart).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) start.findViewById(R.id.txtWelcome)).getText().toString().contains("Budi Santoso"));

        start.findViewById(R.id.buttonMenu).performClick();
        Intent toLoading = shadowOf(start).getNextStartedActivity();
        LoadingDownloadData loading = Robolectric.buildActivity(LoadingDownloadData.class, toLoading).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(MenuUtama.class.getName(), started(loading));

        DBHandler db = new DBHandler(loading);
        assertTrue(db.getAllPropinsi().stream().anyMatch(p -> "Sumatera Barat".equals(p.getpropinsi())));
        Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT (SELECT count(*) FROM outlets WHERE cardcode = 'C0002'), (SELECT count(*) FROM distributor)", null);
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
        assertTrue(c.getInt(1) > 0);
        c.close();
    }

    @Test
    public void theLocationClientBuiltWhenTheUserCancelsTheFixIsReleasedWithTheStartOfDay() {
        Intent toStart = shadowOf(logIn("sales01", "rahasia")).getNextStartedActivity();
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, toStart).setup();
        PendingIntent resolution = PendingIntent.getActivity(start.get(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        start.get().onConnectionFailed(new ConnectionResult(ConnectionResult.CANCELED, resolution));
        assertTrue(GoogleApiClient.getAllClients().stream().anyMatch(GoogleApiClient::isConnecting));

        start.pause().stop().destroy();
        assertFalse(GoogleApiClient.getAllClients().stream().anyMatch(c -> c.isConnecting() || c.isConnected()));
    }

    @Test
    public void mainMenuStampsTodaysAttendance() {
        logIn("sales01", "rahasia");
        Robolectric.buildActivity(MenuUtama.class).setup();
        ShadowLooper.idleMainLooper();
        Calendar now = Calendar.getInstance();
        String today = (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DAY_OF_MONTH) + "/" + now.get(Calendar.YEAR);
        assertEquals("1", usersColumn("absen_in"));
        assertEquals(today, usersColumn("datein"));
        assertNotNull(usersColumn("slpcode"));
    }
}
