package com.landelix.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;

import com.landelix.StandIn;
import com.landelix.handler.DBHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The lookup lists of the outlet form come from the server. */
@RunWith(RobolectricTestRunner.class)
public class LookupDownloadTest {
    private Activity activity;

    @Before
    public void setUp() {
        StandIn.server();
        StandIn.device();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
    }

    private boolean has(String table, String column, String value) {
        Cursor c = new DBHandler(activity).getReadableDatabase()
                .rawQuery("SELECT count(*) FROM " + table + " WHERE " + column + " = ?", new String[]{value});
        c.moveToFirst();
        boolean found = c.getInt(0) > 0;
        c.close();
        return found;
    }

    @Test
    public void eachDownloadFillsItsTableAndSkipsRowsTheServerMarksInvalid() {
        new DataPropinsi(activity);
        new DataKabupatenKota(activity);
        new DataStatusOutlet(activity);
        new DataProdukUnggulan(activity);
        new DataSistimPembayaran(activity);
        new DataSistimPembelian(activity);
        new DataFrekwensiKunjungan(activity);
        new ComboStatusBangunan(activity);

        assertTrue(has("propinsi", "propinsi", "Sumatera Barat"));
        assertFalse(has("propinsi", "propinsi", "Propinsi Tidak Aktif"));
        assertTrue(has("kabupaten", "kabupaten", "Kabupaten Kampar"));
        assertFalse(has("kabupaten", "kabupaten", "Kabupaten Tidak Aktif"));
        assertTrue(has("statusoutlet", "statusoutlet", "Tidak Aktif"));
        assertTrue(has("produkunggulan", "produkunggulan", "Roti Manis"));
        assertTrue(has("sistimpembayaran", "sistimpembayaran", "Kredit 14 Hari"));
        assertTrue(has("sistimpembelian", "sistimpembelian", "Melalui Distributor"));
        assertTrue(has("frekwensikunjungan", "frekwensikunjungan", "Dua Mingguan"));
        assertTrue(has("statusbangunans", "statusbangunan", "Sewa"));
        // The kabupaten are stored under the province the form's cascade reads them by.
        assertTrue(new DBHandler(activity).getAllKabupaten("14086").stream()
                .anyMatch(k -> "Kabupaten Kampar".equals(k.getkabupaten())));
    }

    @Test
    public void withTheServerUnreachableTheDialogShowsAndNothingIsStored() {
        new DataPropinsi(); // its address is read once, when the class loads: load it with the real one
        String address = System.getProperty("trace.server");
        System.setProperty("trace.server", "trace.invalid"); // no such host: the ping before the call fails
        try {
            new DataPropinsi(activity);
        } finally {
            System.setProperty("trace.server", address);
        }

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Cek Koneksi Internet Anda !!",
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(has("propinsi", "propinsi", "Sumatera Barat"));
    }
}
