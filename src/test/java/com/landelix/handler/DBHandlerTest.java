package com.landelix.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.landelix.db.DistributorDB;
import com.landelix.db.NewOrderDB;
import com.landelix.db.OutletDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The database the app creates, upgrades and reads. */
@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    static OutletDB newOutlet(String id, String name) {
        String[] v = new String[55];
        Arrays.fill(v, "");
        v[3] = id; v[6] = name; v[10] = "Jl. Sudirman 1"; v[25] = "1"; v[32] = "14086";
        return new OutletDB(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13],
                v[14], v[15], v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28],
                v[29], v[30], v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43],
                v[44], v[45], v[46], v[47], v[48], v[49], v[50], v[51], v[52], v[53], v[54]);
    }

    private int count(SQLiteDatabase db, String sql) {
        Cursor c = db.rawQuery(sql, null);
        c.moveToFirst();
        int n = c.getInt(0);
        c.close();
        return n;
    }

    @Test
    public void newDatabaseHasEveryTableAndTheSeededReferenceRows() {
        DBHandler handler = new DBHandler(context);
        SQLiteDatabase db = handler.getReadableDatabase();
        for (String table : new String[]{"users", "outlets", "checkin", "anoa", "itempo", "distributor", "collection",
                "pembayarancol", "propinsi", "kabupaten", "kecamatan", "kelurahan", "statusoutlet", "produkunggulan",
                "lamaberdiris", "lamatop", "lokasioutlet", "sistimpembayaran", "sistimpembelian", "statusbangunans",
                "frekwensikunjungan", "startautoten"}) {
            assertEquals(table, 1, count(db, "SELECT count(*) FROM sqlite_master WHERE type='table' AND name='" + table + "'"));
        }
        for (String table : new String[]{"propinsi", "kabupaten", "kecamatan", "kelurahan", "statusoutlet",
                "produkunggulan", "lamaberdiris", "lamatop", "lokasioutlet", "sistimpembayaran", "sistimpembelian",
                "statusbangunans", "frekwensikunjungan"}) {
            assertTrue(table, count(db, "SELECT count(*) FROM " + table) > 0);
        }
        String propinsi = handler.getAllPropinsi().get(0).getid();
        assertFalse(handler.getAllKabupaten(propinsi).isEmpty());
        assertFalse(handler.getAllStatusbangunan().isEmpty());
    }

    @Test
    public void version113DatabaseIsUpgradedAndKeepsWorking() {
        SQLiteDatabase db = new DBHandler(context).getWritableDatabase();
        db.execSQL("INSERT INTO users (iduser, idusername) VALUES ('3', 'sales01')");
        db.setVersion(113);
        db.close();

        DBHandler handler = new DBHandler(context);
        db = handler.getWritableDatabase();
        assertEquals(114, db.getVersion());
        assertEquals(0, count(db, "SELECT count(*) FROM users"));
        handler.addOutlets(newOutlet("OT-1", "Toko Maju"));
        assertEquals(1, handler.getAllOutlets().size());
    }

    @Test
    public void outletGoesInAndComesBackPendingUpload() {
        DBHandler handler = new DBHandler(context);
        handler.addOutlets(newOutlet("OT-1", "Toko Maju"));
        OutletDB back = handler.getAllOutlets().get(0);
        assertEquals("OT-1", back.getid_OTMO());
        assertEquals("Toko Maju", back.getotname());
        assertEquals("Jl. Sudirman 1", back.getotaddresst());
    }

    @Test
    public void orderHeaderComesBackByItsDate() {
        DBHandler handler = new DBHandler(context);
        handler.addNewDistributor(new DistributorDB("D-1", "DIST01", "PT Distribusi", "0", "0", "SLP01"));
        handler.addNewOrder(new NewOrderDB("DIST01", "12/20/2026", "", "MID", "U1", "PO-1", "2026/12/17 10:00", "0", "0"));
        assertEquals("PO-1", handler.getAllOrderPO("2026/12/17").get(0).getIDPO());
        assertTrue(handler.getAllOrderPO("2026/12/18").isEmpty());
    }
}
