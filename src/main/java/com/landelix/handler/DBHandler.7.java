package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaBerdiriDB;
import com.landelix.db.LokasiOutletDB;
import com.landelix.db.ProdukUnggulanDB;
import com.landelix.db.PropinsiDB;
import com.landelix.db.SistimPembelianDB;
import com.landelix.db.StatusOutletDB;
import java.util.ArrayList;

/**
 * Local SQLite store for outlet data and the option lists used to describe an outlet. Each add
 * method inserts or updates one row by id, and each getAll method returns id and name pairs.
 */
public class DBHandler extends SQLiteOpenHelper {

    public void deleteOutletOne(String mido){
        // mark the outlet as inactive instead of removing the row
        SQLiteDatabase db = this.getWritableDatabase();

        // The outlet row stays in the table with statusaktif "0". If no row has this id_OTMO, the
        // update touches nothing and raises no error.
        ContentValues cv = new ContentValues();
        cv.put("statusaktif", "0");
        // A null mido becomes the text "null" here, which matches no row unless an id is literally
        // that text.
        db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
        db.close();
    }

    //                             Produk Unggulan
    public void addProdukUnggulan(ProdukUnggulanDB produkunggulan) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idprodukunggulan FROM produkunggulan WHERE idprodukunggulan = ?;";
        // String.valueOf turns a null id into the text "null", so the bind argument is never null.
        // Such a call finds no row and inserts one.
        Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[]{String.valueOf(produkunggulan.getid())});
        // The update path runs only when exactly one row has this id. If no row has it, or the id
        // is already stored more than once, another row is inserted. Every add method below
        // follows the same rule.
        if (IDLamaBerdiri.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idprodukunggulan", produkunggulan.getid());
            values.put("produkunggulan", produkunggulan.getprodukunggulan());
            values.put("statusaktif", produkunggulan.getstatusaktif());
            // Inserting Row
            db.insert("produkunggulan", null, values);
            IDLamaBerdiri.close();
            db.close(); // Closing database connection
        } else {
            // The update rewrites only the name and statusaktif. The id column keeps the value
            // stored at insert.
            ContentValues cv = new ContentValues();
            cv.put("produkunggulan",produkunggulan.getprodukunggulan());
            cv.put("statusaktif", produkunggulan.getstatusaktif());
            db.update("produkunggulan", cv, "idprodukunggulan = ?", new String[]{String.valueOf(produkunggulan.getid())});
            db.close();
            IDLamaBerdiri.close();
        }
    }

    public ArrayList<ProdukUnggulanDB> getAllProdukUnggulan() {
        ArrayList<ProdukUnggulanDB> produkunggulanList = new ArrayList<ProdukUnggulanDB>();
        // Select All Query
        String selectQuery = "SELECT idprodukunggulan, produkunggulan FROM produkunggulan";

        SQLiteDatabase db = this.getWritableDatabase();
        // statusaktif is not selected, so rows come back whatever their status, and the returned
        // objects have no status set.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Both checks fail on an empty result, so an empty table gives an empty list, never null.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                ProdukUnggulanDB produkunggulannya = new ProdukUnggulanDB();
                // Columns are read by position, so indexes 0 and 1 must follow the column order in
                // the SELECT above.
                produkunggulannya.setid(cursor.getString(0));
                produkunggulannya.setprodukunggulan(cursor.getString(1));
                // Adding item to list
                produkunggulanList.add(produkunggulannya);
            } while (cursor.moveToNext());
        }

        // Each call closes the database before returning, so the next call reopens it through
        // getWritableDatabase.
        db.close();
        cursor.close();
        return produkunggulanList;
    }
//                             End Produk Unggulan

//                           Lama Berdiri
    public void addLamaBerdiri(LamaBerdiriDB lamaberdiri) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idlamaberdiri FROM lamaberdiris WHERE idlamaberdiri = ?;";
        Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[]{String.valueOf(lamaberdiri.getid())});
        if (IDLamaBerdiri.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idlamaberdiri", lamaberdiri.getid());
            // The lamaberdiri value is written to the column lamaberdirinya, which is the column
            // getAllLamaBerdiri reads back.
            values.put("lamaberdirinya", lamaberdiri.getlamaberdiri());
            values.put("statusaktif", lamaberdiri.getstatusaktif());
            // Inserting Row
            db.insert("lamaberdiris", null, values);
            IDLamaBerdiri.close();
            db.close(); // Closing database connection
        } else {
            ContentValues cv = new ContentValues();
            cv.put("lamaberdirinya",lamaberdiri.getlamaberdiri());
            cv.put("statusaktif", lamaberdiri.getstatusaktif());
            // As in addProdukUnggulan, only lamaberdirinya and statusaktif change here.
            db.update("lamaberdiris", cv, "idlamaberdiri = ?", new String[]{String.valueOf(lamaberdiri.getid())});
            db.close();
            IDLamaBerdiri.close();
        }
    }

    public ArrayList<LamaBerdiriDB> getAllLamaBerdiri() {
        ArrayList<LamaBerdiriDB> lamaberdiriList = new ArrayList<LamaBerdiriDB>();
        // Select All Query
        String selectQuery = "SELECT idlamaberdiri, lamaberdirinya FROM lamaberdiris";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                LamaBerdiriDB lamaberdirinya = new LamaBerdiriDB();
                lamaberdirinya.setid(cursor.getString(0));
                lamaberdirinya.setlamaberdiri(cursor.getString(1));
                // Adding item to list
                lamaberdiriList.add(lamaberdirinya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return lamaberdiriList;
    }
    //                         End Lama Berdiri

    //                           Kelurahan
    public ArrayList<KeluarahanDB> getAllKelurahan(String IDKecamatan) {
        ArrayList<KeluarahanDB> kelurahanList = new ArrayList<KeluarahanDB>();
        // Select the kelurahan of one kecamatan
        String selectQuery = "SELECT idkelurahan, kelurahan FROM kelurahan where idkecamatan = ?;";

        SQLiteDatabase db = this.getWritableDatabase();
        // A null IDKecamatan becomes "null", which matches no parent, so the result is an empty
        // list.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(IDKecamatan)});

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                KeluarahanDB kelurahannya = new KeluarahanDB();
                kelurahannya.setid(cursor.getString(0));
                kelurahannya.setkelurahan(cursor.getString(1));
                // Adding item to list
                kelurahanList.add(kelurahannya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return kelurahanList;
    }

    public void addKelurahan(KeluarahanDB kelurahan) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idkelurahan FROM kelurahan WHERE idkelurahan = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(kelurahan.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idkelurahan, inserts again.
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idkelurahan", kelurahan.getid());
            values.put("idkecamatan", kelurahan.getid());
            values.put("kelurahan", kelurahan.getkelurahan());
            values.put("statusaktif", kelurahan.getstatusaktif());
            // Inserting Row
            db.insert("kelurahan", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
            // Only the name and status are rewritten. idkecamatan keeps whatever was stored at
            // insert.
            ContentValues cv = new ContentValues();
            cv.put("kelurahan",kelurahan.getkelurahan());
            cv.put("statusaktif", kelurahan.getstatusaktif());
            db.update("kelurahan", cv, "idkelurahan = ?", new String[]{String.valueOf(kelurahan.getid())});
            db.close();
            IDStatusiOutlet.close();
        }
    }
    //                         End Kelurahan

    //                           Kecamatan
    public ArrayList<KecamatanDB> getAllKecamatan(String IDKabupaten) {
        ArrayList<KecamatanDB> kecamatanList = new ArrayList<KecamatanDB>();
        // Select the kecamatan of one kabupaten
        String selectQuery = "SELECT idkecamatan, kecamatan FROM kecamatan where idkabupaten = ?;";

        SQLiteDatabase db = this.getWritableDatabase();
        // A null IDKabupaten becomes "null" and yields an empty list.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(IDKabupaten)});

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                KecamatanDB kecamatannya = new KecamatanDB();
                kecamatannya.setid(cursor.getString(0));
                kecamatannya.setkecamatan(cursor.getString(1));
                // Adding item to list
                kecamatanList.add(kecamatannya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return kecamatanList;
    }

    public void addKecamatan(KecamatanDB kecamatan) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idkecamatan FROM kecamatan WHERE idkecamatan = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(kecamatan.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idkecamatan, inserts again.
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idkecamatan", kecamatan.getid());
            values.put("idkabupaten", kecamatan.getid());
            values.put("kecamatan", kecamatan.getkecamatan());
            values.put("statusaktif", kecamatan.getstatusaktif());
            // Inserting Row
            db.insert("kecamatan", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
            // Only the name and status are rewritten. idkabupaten keeps whatever was stored at
            // insert.
            ContentValues cv = new ContentValues();
            cv.put("kecamatan",kecamatan.getkecamatan());
            cv.put("statusaktif", kecamatan.getstatusaktif());
            db.update("kecamatan", cv, "idkecamatan = ?", new String[]{String.valueOf(kecamatan.getid())});
            db.close();
            IDStatusiOutlet.close();
        }
    }
    //                         End Kecamatan

    //                           Kabupaten
    public ArrayList<KabupatenDB> getAllKabupaten(String IDPropinsi) {
        ArrayList<KabupatenDB> kabupatenList = new ArrayList<KabupatenDB>();
        // Select the kabupaten of one propinsi
        String selectQuery = "SELECT idkabupaten, kabupaten FROM kabupaten where idpropinsi = ?;";

        SQLiteDatabase db = this.getWritableDatabase();
        // A null IDPropinsi becomes "null" and yields an empty list.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(IDPropinsi)});

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                KabupatenDB kabupatennya = new KabupatenDB();
                kabupatennya.setid(cursor.getString(0));
                kabupatennya.setkabupaten(cursor.getString(1));
                // Adding item to list
                kabupatenList.add(kabupatennya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return kabupatenList;
    }

    public void addKabupatenKota(KabupatenDB kabupatenkota) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idkabupaten FROM kabupaten WHERE idkabupaten = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(kabupatenkota.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idkabupaten, inserts again.
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idkabupaten", kabupatenkota.getid());
            values.put("idpropinsi", kabupatenkota.getid());
            values.put("kabupaten", kabupatenkota.getkabupaten());
            values.put("statusaktif", kabupatenkota.getstatusaktif());
            // Inserting Row
            db.insert("kabupaten", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
            // Only the name and status are rewritten. idpropinsi keeps whatever was stored at
            // insert.
            ContentValues cv = new ContentValues();
            cv.put("kabupaten",kabupatenkota.getkabupaten());
            cv.put("statusaktif", kabupatenkota.getstatusaktif());
            db.update("kabupaten", cv, "idkabupaten = ?", new String[]{String.valueOf(kabupatenkota.getid())});
            db.close();
            IDStatusiOutlet.close();
        }
    }
    //                         End Kabupaten

    //                           Propinsi
    public ArrayList<PropinsiDB> getAllPropinsi() {
        // Propinsi is the top of the region chain, so this list takes no parent id.
        ArrayList<PropinsiDB> propinsiList = new ArrayList<PropinsiDB>();
        // Select All Query
        String selectQuery = "SELECT idpropinsi, propinsi FROM propinsi";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                PropinsiDB propinsinya = new PropinsiDB();
                propinsinya.setid(cursor.getString(0));
                propinsinya.setpropinsi(cursor.getString(1));
                // Adding item to list
                propinsiList.add(propinsinya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return propinsiList;
    }

    public void addPropinsi(PropinsiDB propinsi) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idpropinsi FROM propinsi WHERE idpropinsi = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(propinsi.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idpropinsi, inserts again.
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idpropinsi", propinsi.getid());
            values.put("propinsi", propinsi.getpropinsi());
            values.put("statusaktif", propinsi.getstatusaktif());
            // Inserting Row
            db.insert("propinsi", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
            ContentValues cv = new ContentValues();
            cv.put("propinsi",propinsi.getpropinsi());
            cv.put("statusaktif", propinsi.getstatusaktif());
            db.update("propinsi", cv, "idpropinsi = ?", new String[]{String.valueOf(propinsi.getid())});
            db.close();
            IDStatusiOutlet.close();
        }
    }
    //                         End Propinsi


    //                           StatusOutlet
    public ArrayList<StatusOutletDB> getAllStatusOutlet() {
        ArrayList<StatusOutletDB> statusoutletList = new ArrayList<StatusOutletDB>();
        // Select All Query
        String selectQuery = "SELECT idstatusoutlet, statusoutlet FROM statusoutlet";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                StatusOutletDB statusoutletnya = new StatusOutletDB();
                statusoutletnya.setid(cursor.getString(0));
                statusoutletnya.setstatusoutlet(cursor.getString(1));
                // Adding item to list
                statusoutletList.add(statusoutletnya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return statusoutletList;
    }

    public void addStatusOutlet(StatusOutletDB statusOutlet) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idstatusoutlet FROM statusoutlet WHERE idstatusoutlet = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(statusOutlet.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idstatusoutlet, inserts again.
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idstatusoutlet", statusOutlet.getid());
            values.put("statusoutlet", statusOutlet.getstatusoutlet());
            values.put("statusaktif", statusOutlet.getstatusaktif());
            // Inserting Row
            db.insert("statusoutlet", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
            ContentValues cv = new ContentValues();
            cv.put("statusoutlet",statusOutlet.getstatusoutlet());
            cv.put("statusaktif", statusOutlet.getstatusaktif());
            db.update("statusoutlet", cv, "idstatusoutlet = ?", new String[]{String.valueOf(statusOutlet.getid())});
            db.close();
            IDStatusiOutlet.close();
        }
    }
    //                         End Status Outlet

    //                           Lokasi Outlet
    public ArrayList<LokasiOutletDB> getAllLokasiOutlet() {
        ArrayList<LokasiOutletDB> lokasioutletList = new ArrayList<LokasiOutletDB>();
        // Select All Query
        String selectQuery = "SELECT idlokasioutlet, lokasioutlet FROM lokasioutlet";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                LokasiOutletDB lokasioutletnya = new LokasiOutletDB();
                lokasioutletnya.setid(cursor.getString(0));
                lokasioutletnya.setlokasioutlet(cursor.getString(1));
                // Adding item to list
                lokasioutletList.add(lokasioutletnya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return lokasioutletList;
    }

    public void addLokasiOutlet(LokasiOutletDB lokasiOutlet) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idlokasioutlet FROM lokasioutlet WHERE idlokasioutlet = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(lokasiOutlet.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idlokasioutlet, inserts again.
        if (IDLokasiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idlokasioutlet", lokasiOutlet.getid());
            values.put("lokasioutlet", lokasiOutlet.getlokasioutlet());
            values.put("statusaktif", lokasiOutlet.getstatusaktif());
            // Inserting Row
            db.insert("lokasioutlet", null, values);
            IDLokasiOutlet.close();
            db.close(); // Closing database connection
        } else {
            ContentValues cv = new ContentValues();
            cv.put("lokasioutlet",lokasiOutlet.getlokasioutlet());
            cv.put("statusaktif", lokasiOutlet.getstatusaktif());
            db.update("lokasioutlet", cv, "idlokasioutlet = ?", new String[]{String.valueOf(lokasiOutlet.getid())});
            db.close();
            IDLokasiOutlet.close();
        }
    }
    //                         End Lokasi Outlet


    //                           Frekwensi Kunjungan
    public ArrayList<FrewkwensiPenjualanDB> getAllFrekwensiKunjungan() {
        // Rows of table frekwensikunjungan are returned as FrewkwensiPenjualanDB objects. The name
        // column goes into the frekwensipenjualan field.
        ArrayList<FrewkwensiPenjualanDB> fkunjunganList = new ArrayList<FrewkwensiPenjualanDB>();
        // Select All Query
        String selectQuery = "SELECT idfrekwensikunjungan, frekwensikunjungan FROM frekwensikunjungan";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                FrewkwensiPenjualanDB fkunjungannya = new FrewkwensiPenjualanDB();
                fkunjungannya.setid(cursor.getString(0));
                // Column 1 is frekwensikunjungan, stored through setfrekwensipenjualan.
                fkunjungannya.setfrekwensipenjualan(cursor.getString(1));
                // Adding item to list
                fkunjunganList.add(fkunjungannya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return fkunjunganList;
    }

    public void addFrekwensiKunjungan(FrewkwensiPenjualanDB frekwensi) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idfrekwensikunjungan FROM frekwensikunjungan WHERE idfrekwensikunjungan = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(frekwensi.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idfrekwensikunjungan, inserts
        // again.
        if (IDLokasiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idfrekwensikunjungan", frekwensi.getid());
            // getfrekwensipenjualan supplies the frekwensikunjungan column, the same pairing
            // getAllFrekwensiKunjungan reads back.
            values.put("frekwensikunjungan", frekwensi.getfrekwensipenjualan());
            values.put("statusaktif", frekwensi.getstatusaktif());
            // Inserting Row
            db.insert("frekwensikunjungan", null, values);
            IDLokasiOutlet.close();
            db.close(); // Closing database connection
        } else {
            ContentValues cv = new ContentValues();
            cv.put("frekwensikunjungan",frekwensi.getfrekwensipenjualan());
            cv.put("statusaktif", frekwensi.getstatusaktif());
            db.update("frekwensikunjungan", cv, "idfrekwensikunjungan = ?", new String[]{String.valueOf(frekwensi.getid())});
            db.close();
            IDLokasiOutlet.close();
        }
    }
    //                         End Frekwensi Kunjungan
    //                           Sistim Pembelian
    public ArrayList<SistimPembelianDB> getAllSistimPembelian() {
        ArrayList<SistimPembelianDB> spembelianList = new ArrayList<SistimPembelianDB>();
        // Select All Query
        String selectQuery = "SELECT idsistimpembelian, sistimpembelian FROM sistimpembelian";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                SistimPembelianDB spembeliannya = new SistimPembelianDB();
                spembeliannya.setid(cursor.getString(0));
                spembeliannya.setsistimpembelian(cursor.getString(1));
                // Adding item to list
                spembelianList.add(spembeliannya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return spembelianList;
    }

    public void addSistimPembelian(SistimPembelianDB pembelian) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idsistimpembelian FROM sistimpembelian WHERE idsistimpembelian = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(pembelian.getid())});
        // An exact count of one updates. Zero rows, or a duplicated idsistimpembelian, inserts
        // again.
        if (IDLokasiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idsistimpembelian", pembelian.getid());
            values.put("sistimpembelian", pembelian.getsistimpembelian());
            values.put("statusaktif", pembelian.getstatusaktif());
            // Inserting Row
            db.insert("sistimpembelian", null, values);
            IDLokasiOutlet.close();
            db.close(); // Closing database connection
        } else {
            ContentValues cv = new ContentValues();
            // Only sistimpembelian and statusaktif change. The id stays as inserted.
            cv.put("sistimpembelian",pembelian.getsistimpembelian());
            cv.put("statusaktif", pembelian.getstatusaktif());
            db.update("sistimpembelian", cv, "idsistimpembelian = ?", new String[]{String.valueOf(pembelian.getid())});
            db.close();
            IDLokasiOutlet.close();
        }
    }
//                         End Sistim Pembelian


}
