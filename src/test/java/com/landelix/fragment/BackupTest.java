package com.landelix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.view.ViewGroup;

import com.landelix.StandIn;
import com.landelix.handler.DBHandler;
import com.landelix.trace.MenuUtama;
import com.landelix.trace.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** The main menu's last "other" button backs the database up to /Trace/DB. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
    /** Where the app's database lies on a device, the path MainFragment hands to importDB. */
    private final File deviceDb = new File("/data/data/com.landelix.trace/databases/TBS_MOBILE_DB.db");

    @After
    public void tearDown() {
        deviceDb.delete();
    }

    @Test
    public void backupButtonWritesTheCopy() throws Exception {
        StandIn.server();
        Context app = StandIn.device();
        new DBHandler(app).getWritableDatabase().close();
        deviceDb.getParentFile().mkdirs();
        Files.copy(app.getDatabasePath("TBS_MOBILE_DB.db").toPath(), deviceDb.toPath(), StandardCopyOption.REPLACE_EXISTING);

        MenuUtama menu = Robolectric.buildActivity(MenuUtama.class).setup().get();
        ShadowLooper.idleMainLooper();
        menu.findViewById(R.id.btnother).performClick();
        ViewGroup buttons = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(4).performClick();

        assertEquals("Backup Successful!", ShadowToast.getTextOfLatestToast());
        File copy = new File(Environment.getExternalStoragePublicDirectory("Trace"), "DB/TBS_MOBILE_DB.db");
        assertTrue(copy.exists());
        assertEquals(deviceDb.length(), copy.length());
    }
}
