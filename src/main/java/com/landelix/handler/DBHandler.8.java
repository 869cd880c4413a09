package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.landelix.db.AutoTenDB;
import com.landelix.db.CollectionNewListDB;
import com.landelix.db.CollectionPemListDB;
import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.db.DistributorDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaTopDB;
import com.landelix.db.SistimPembayaranDB;
import com.landelix.db.StatusBangunanDB;
import com.landelix.db.UsersDB;
import java.util.ArrayList;

public class DBHandler extends SQLiteOpenHelper {

    /**
     * Static result slots shared by every DBHandler instance, filled by getOutlet and
     * getAllPembayaranPerOutletNya and read by callers afterwards.
     */
    public  static String CardCodeCol, CardNameCol, totalInvoice, BayarInvoice;
    /**
     * Set by addUsers to "1" when the user already existed and "0" after a new insert.
     */
    public static String SudahTerdaftar;

    //ArrayList Untuk Menampung lama top
    public ArrayList<LamaTopDB> getAllLamaTop() {
        // Returns an empty list when the table has no rows; never null.
        ArrayList<LamaTopDB> lamatopList = new ArrayList<LamaTopDB>();
        String selectQuery = "SELECT idlamatop, lamatop FROM lamatop";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    LamaTopDB lamatopnya = new LamaTopDB();
                    lamatopnya.setid(cursor.getString(0));
                    lamatopnya.setlamatop(cursor.getString(1));

                    lamatopList.add(lamatopnya);
                } while (cursor.moveToNext());
            }
        }
        // The database is closed after every call, so each method reopens it through
        // getWritableDatabase.
        db.close();
        cursor.close();
        return lamatopList;
    }

    //Update dan Menambahkan Lama TOP
    public void addLamaTOP(LamaTopDB lamatop) {
        SQLiteDatabase db = getWritableDatabase();
        String IDQuery = "SELECT idlamatop FROM lamatop WHERE idlamatop = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(lamatop.getid())});
        // Inserts when zero or more than one row matches; only exactly one match is updated in
        // place, and statusaktif is written in both branches.
        if (IDLokasiOutlet.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("idlamatop", lamatop.getid());
            values.put("lamatop", lamatop.getlamatop());
            values.put("statusaktif", lamatop.getstatusaktif());
            db.insert("lamatop", null, values);
            IDLokasiOutlet.close();
            db.close();
        } else {
            ContentValues cv = new ContentValues();
            cv.put("lamatop", lamatop.getlamatop());
            cv.put("statusaktif", lamatop.getstatusaktif());
            db.update("lamatop", cv, "idlamatop = ? ", new String[]{String.valueOf(lamatop.getid())});
            db.close();
            IDLokasiOutlet.close();
        }
    }

    //List Untuk Sistim Pembayaran
    public ArrayList<SistimPembayaranDB> getAllSistimPembayaran() {
        ArrayList<SistimPembayaranDB> spembayaranList = new ArrayList<SistimPembayaranDB>();
        String selectQuery = "SELECT idsistimpembayaran, sistimpembayaran FROM sistimpembayaran";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SistimPembayaranDB spembayarannya = new SistimPembayaranDB();
                    spembayarannya.setid(cursor.getString(0));
                    spembayarannya.setsistimpembayaran(cursor.getString(1));

                    spembayaranList.add(spembayarannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return spembayaranList;
    }

    //Update dan Menambahkan Sistim Pembayaran
    public void addSistimPembayaran(SistimPembayaranDB pembayaran) {
        SQLiteDatabase db = getWritableDatabase();
        String IDQuery = "SELECT idsistimpembayaran FROM sistimpembayaran WHERE idsistimpembayaran = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(pembayaran.getid())});
        // Same rule as addLamaTOP: exactly one existing row is updated, any other count leads to
        // an insert.
        if (IDLokasiOutlet.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("idsistimpembayaran", pembayaran.getid());
            values.put("sistimpembayaran", pembayaran.getsistimpembayaran());
            values.put("statusaktif", pembayaran.getstatusaktif());
            db.insert("sistimpembayaran", null, values);
            IDLokasiOutlet.close();
            db.close();
        } else {
            ContentValues cv = new ContentValues();
            cv.put("sistimpembayaran", pembayaran.getsistimpembayaran());
            cv.put("statusaktif", pembayaran.getstatusaktif());
            db.update("sistimpembayaran", cv, "idsistimpembayaran = ? ", new String[]{String.valueOf(pembayaran.getid())});
            db.close();
            IDLokasiOutlet.close();
        }
    }

    //Menambahkan Status Bangunan
    public void addStatusBangunan(StatusBangunanDB statusbangunan) {
        SQLiteDatabase db = getWritableDatabase();
        String IDQuery = "SELECT idstatusbangunan FROM statusbangunans WHERE idstatusbangunan = ?;";
        Cursor IDStatusBangunan = db.rawQuery(IDQuery, new String[]{String.valueOf(statusbangunan.getid())});
        // Same rule as addLamaTOP: exactly one existing row is updated, any other count leads to
        // an insert.
        if (IDStatusBangunan.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("idstatusbangunan", statusbangunan.getid());
            values.put("statusbangunan", statusbangunan.getStatusbangunan());
            values.put("statusaktif", statusbangunan.getstatusaktif());
            db.insert("statusbangunans", null, values);
            IDStatusBangunan.close();
            db.close();
        } else {
            ContentValues cv = new ContentValues();
            cv.put("statusbangunan", statusbangunan.getStatusbangunan());
            cv.put("statusaktif", statusbangunan.getstatusaktif());
            db.update("statusbangunans", cv, "idstatusbangunan = ? ", new String[]{String.valueOf(statusbangunan.getid())});
            db.close();
            IDStatusBangunan.close();
        }
    }

    //Untuk List Status Bangunan
    public ArrayList<StatusBangunanDB> getAllStatusbangunan() {
        ArrayList<StatusBangunanDB> statusbangunanList = new ArrayList<StatusBangunanDB>();
        String selectQuery = "SELECT idstatusbangunan, statusbangunan FROM statusbangunans";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    StatusBangunanDB statusbangunannya = new StatusBangunanDB();
                    statusbangunannya.setid(cursor.getString(0));
                    statusbangunannya.setstatusbangunan(cursor.getString(1));
                    statusbangunanList.add(statusbangunannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return statusbangunanList;
    }

    //List Untuk ID Distributor
    public ArrayList<DistributorDB> getAllDistributorID() {
        ArrayList<DistributorDB> statusbangunanList = new ArrayList<DistributorDB>();
        // Only the iddistributorm column is read, so each DistributorDB carries just that id.
        String selectQuery = "SELECT iddistributorm FROM distributor";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    DistributorDB statusbangunannya = new DistributorDB();
                    statusbangunannya.setidDistributorM(cursor.getString(0));
                    statusbangunanList.add(statusbangunannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return statusbangunanList;
    }

    //List Untuk ID Kabupaten
    public ArrayList<KabupatenDB> getAllKabupatenID() {
        ArrayList<KabupatenDB> kabupatenList = new ArrayList<KabupatenDB>();
        String selectQuery = "SELECT idkabupaten, kabupaten FROM kabupaten;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KabupatenDB kabupatennya = new KabupatenDB();
                    kabupatennya.setid(cursor.getString(0));
                    kabupatennya.setkabupaten(cursor.getString(1));
                    kabupatenList.add(kabupatennya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return kabupatenList;
    }

    //List Untuk ID Kelurahan
    public ArrayList<KeluarahanDB> getAllKelurahanID() {
        ArrayList<KeluarahanDB> kelurahanList = new ArrayList<KeluarahanDB>();
        String selectQuery = "SELECT idkelurahan, kelurahan FROM kelurahan;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KeluarahanDB kelurahannya = new KeluarahanDB();
                    kelurahannya.setid(cursor.getString(0));
                    kelurahannya.setkelurahan(cursor.getString(1));
                    kelurahanList.add(kelurahannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return kelurahanList;
    }

    //Untuk Mendapatkan ID Kecamatan
    public ArrayList<KecamatanDB> getAllKecamatanID() {
        ArrayList<KecamatanDB> kecamatanList = new ArrayList<KecamatanDB>();
        String selectQuery = "SELECT idkecamatan, kecamatan FROM kecamatan;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KecamatanDB kecamatannya = new KecamatanDB();
                    kecamatannya.setid(cursor.getString(0));
                    kecamatannya.setkecamatan(cursor.getString(1));
                    kecamatanList.add(kecamatannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return kecamatanList;
    }

    //List Untuk ID Kabupaten saja
    public ArrayList<KabupatenDB> getAllkokabid() {
        ArrayList<KabupatenDB> statusbangunanList = new ArrayList<KabupatenDB>();
        String selectQuery = "SELECT idkabupaten FROM kabupaten";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    KabupatenDB statusbangunannya = new KabupatenDB();
                    statusbangunannya.setid(cursor.getString(0));
                    statusbangunanList.add(statusbangunannya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return statusbangunanList;
    }

    //Untuk Auto Ten
    public void addAutoTen(AutoTenDB autoten) {
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idautoten", autoten.getidautoten());
        values.put("startlongitude", autoten.getlongitude());
        values.put("startlatitude", autoten.getlatitude());
        values.put("starttimer", autoten.gettimes());
        values.put("statsync", autoten.getsyncStat());
        values.put("statbattery", autoten.getStatusnya());
        // Every call adds a new row; nothing here checks for an existing idautoten.
        database.insert("startautoten", null, values);
        database.close();
    }

    //Untuk Mengambil Data Auto Ten Terakhir yang Belum di SYNC
    public ArrayList<AutoTenDB> getAllAutoTen() {
        ArrayList<AutoTenDB> AutoGpsList = new ArrayList<AutoTenDB>();
        // LIMIT 1 with rowid DESC returns at most the single newest unsynced row, skipping rows
        // with a zero position or a battery status of '0'.
        String selectQuery = "SELECT startlatitude, startlongitude, starttimer, statbattery FROM startautoten WHERE statsync = '0' AND startlongitude <> '0.0' AND startlatitude <> '0.0' AND statbattery <> '0' ORDER BY rowid DESC LIMIT 1;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    AutoTenDB GpsTrackernya = new AutoTenDB();
                    // Latitude is column 0 and longitude column 1 here, the reverse of the order
                    // addAutoTen writes them.
                    GpsTrackernya.setlatitude(cursor.getString(0));
                    GpsTrackernya.setlongitude(cursor.getString(1));
                    GpsTrackernya.settimes(cursor.getString(2));
                    GpsTrackernya.setStatusnya(cursor.getString(3));
                    AutoGpsList.add(GpsTrackernya);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return AutoGpsList;
    }

    //Update Data Set Timer yang telah berhasil di SYNC
    public void updateAutoTen(String idstartAuto) {
        SQLiteDatabase db = getWritableDatabase();
        String query = "UPDATE startautoten SET statsync = '1' WHERE idautoten = ?;";
        // String.valueOf on a null id yields the text "null", which then matches only a row stored
        // with that literal id.
        db.execSQL(query, new Object[]{String.valueOf(idstartAuto)});
        db.close();
    }

    //Untuk Menambahkan Users
    public void addUsers(UsersDB users) {
        // SudahTerdaftar is reset first so callers read "1" only when this call found a matching
        // user, and "0" after an insert.
        SudahTerdaftar  = "0";
        SQLiteDatabase db = getWritableDatabase();
        // A user counts as registered only when username, password and mobile id all match one
        // row; a change in any one of them takes the insert path instead.
        String Query = "SELECT absen_in FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor addNya = db.rawQuery(Query, new String[]{String.valueOf(users.getidusername()),
                String.valueOf(users.getusrpassword()), String.valueOf(users.getmobileid())});
        if (addNya.getCount() > 0) {
            Log.i("USER", "User Sudah Terdaftar");
            SudahTerdaftar = "1";
            ContentValues cv = new ContentValues();
            cv.put("idusername", users.getidusername());
            cv.put("usrpassword", users.getusrpassword());
            cv.put("mobileid", users.getmobileid());
            cv.put("absen_in", users.getabsenIn());
            cv.put("slpcode", users.getslpCode());
            // This update touches only the row whose iduser is '3', not the row the credential
            // lookup matched, and leaves absen_out and iduser unchanged.
            db.update("users", cv, "iduser ='3' ", null);
            db.close();
        } else {
            ContentValues values = new ContentValues();
            values.put("iduser", users.getiduser());
            values.put("idusername", users.getidusername());
            values.put("usrpassword", users.getusrpassword());
            values.put("mobileid", users.getmobileid());
            values.put("absen_in", users.getabsenIn());
            values.put("absen_out", users.getabsenOut());
            values.put("slpcode", users.getslpCode());
            db.insert("users", null, values);
            db.close();
            SudahTerdaftar =  "0";
        }
    }

    //Untuk Mengupdate Data Users dan Passwordnya
    public void UpdateUserPassMob(String userName, String PassWord, String MobID) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = getWritableDatabase();
        values.put("idusername", userName);
        values.put("usrpassword", PassWord);
        values.put("mobileid", MobID);
        // Like the update in addUsers, this always writes to the row whose iduser is '3', whatever
        // the current username.
        db.update("users", values, "iduser ='3'; ", null);
        db.close();
    }

    //Untuk Mengambil Data Add ke Table Payment Ter Local
    public void addbayarcollection(CollectionPembayaranOutletDB collectnya) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idpembayaran", collectnya.getidpembayaran());
        values.put("idcoll", collectnya.getidcoll());
        values.put("otcode", collectnya.getotcode());
        values.put("slpcode", collectnya.getslpcode());
        values.put("hutangbayar", collectnya.getutangbayar());
        values.put("totalvaluesisa", collectnya.getsisavalue());
        values.put("date", collectnya.getdate());
        values.put("totalbayar", collectnya.gettotalbayar());
        // submit is always "1" and sync is not set, so a new payment stays NULL on sync and
        // appears in getAllPembayaranCollect until updateSyncCollectAkhir marks it.
        values.put("submit", "1");
        db.insert("pembayarancol", null, values);
        db.close();
    }

    //Untuk Mengambil Data Outlet Collection
    public void getOutlet(String IDCollection) {
        SQLiteDatabase db = getWritableDatabase();
        String Query = "SELECT otcode, otname, otbalance FROM  collection WHERE idcoll = ?;";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(IDCollection)});
        // Results go into static fields rather than a return value; all three are null when no row
        // matches.
        CardCodeCol = null;
        CardNameCol = null;
        totalInvoice = null;
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    // With several matching rows the loop keeps overwriting, so the last row read
                    // wins.
                    CardCodeCol = cursor.getString(0);
                    CardNameCol = cursor.getString(1);
                    totalInvoice = cursor.getString(2);
                } while (cursor.moveToNext());
            }
        }
    }

    //Untuk Mengambil Total Bayar Berdasarkan ID Pembayaran
    public void getAllPembayaranPerOutletNya(String idPembayaran) {
        String Query = "SELECT totalbayar FROM pembayarancol WHERE idpembayaran = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(idPembayaran)});
        // BayarInvoice stays null when the payment id is not found; with duplicates the last row's
        // total remains.
        BayarInvoice = null;
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    BayarInvoice = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
    }

    //Untuk Delete Data Pembayaran Berdasarkan ID Transaksinya
    public void deleteitemcollect(String uuidCollect) {
        SQLiteDatabase db = getWritableDatabase();
        String deleteItemCollectNya = "DELETE FROM pembayarancol WHERE idpembayaran = ?;";
        // Unlike updateSyncCollectAkhir, this delete matches the id exactly.
        db.execSQL(deleteItemCollectNya, new Object[]{String.valueOf(uuidCollect)});
        db.close();
    }

    //Untuk Mengambil Pembayaran Collection
    public ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect() {
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<CollectionPembayaranOutletDB>();
        // Only payments not yet synced are returned, newest date first by text order of the date
        // column.
        String Query2 = "SELECT totalbayar, otcode, date, idpembayaran, hutangbayar FROM pembayarancol WHERE sync IS NULL ORDER BY date DESC;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query2, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CollectionPembayaranOutletDB pembayaranListNya = new CollectionPembayaranOutletDB();
                    pembayaranListNya.settotalbayar(cursor.getString(0));
                    pembayaranListNya.setotcode(cursor.getString(1));
                    pembayaranListNya.setdate(cursor.getString(2));
                    pembayaranListNya.setidpembayaran(cursor.getString(3));
                    // hutangbayar is read as a float, unlike the text columns around it.
                    pembayaranListNya.setutangbayar(cursor.getFloat(4));
                    PembayaranList.add(pembayaranListNya);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return PembayaranList;
    }

    //Untuk Mengambil List Pembayaran per Outlet Berdasarkan ID Collection
    public ArrayList<CollectionPembayaranOutletDB> getAllPembayaranPerOutlet(String IDCollect) {
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<CollectionPembayaranOutletDB>();
        // The sync column is copied through, so the caller can tell synced payments ("1") from
        // pending ones (null).
        String Query = "SELECT pembayarancol.totalbayar, pembayarancol.date, pembayarancol.idpembayaran, pembayarancol.sync FROM pembayarancol  WHERE pembayarancol.idcoll = ? ORDER BY pembayarancol.date DESC;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(IDCollect)});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CollectionPembayaranOutletDB pembayaranListNya = new CollectionPembayaranOutletDB();
                    pembayaranListNya.settotalbayar(cursor.getString(0));
                    pembayaranListNya.setdate(cursor.getString(1));
                    pembayaranListNya.setidpembayaran(cursor.getString(2));
                    pembayaranListNya.setsyncs(cursor.getString(3));
                    PembayaranList.add(pembayaranListNya);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return PembayaranList;
    }

    //Untuk Menambahkan Sync Telah berhasil SYNC
    public void updateSyncCollectAkhir(String idCollect) {
        // Setting sync to "1" removes these rows from getAllPembayaranCollect, which lists only
        // rows whose sync is NULL.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sync", "1");
        // The id is wrapped in % wildcards, so every idpembayaran that contains idCollect as a
        // substring is marked synced, and any % or _ inside idCollect also acts as a wildcard.
        db.update("pembayarancol", cv, "idpembayaran LIKE ?;", new String[]{"%" + idCollect + "%"});
        db.close();
    }

    //Untuk Menapilkan Collection
    public ArrayList<CollectionPemListDB> getAllPembayaranCollection(String DateNya) {
        ArrayList<CollectionPemListDB> CollectionList = new ArrayList<CollectionPemListDB>();
        // The inner join drops payments whose otcode has no collection row, and repeats a payment
        // once per collection row sharing its otcode.
        String Query = "SELECT a.idpembayaran, a.date, b.otcode, b.otname, a.totalbayar FROM pembayarancol AS a INNER JOIN collection AS b on b.otcode = a.otcode WHERE a.date LIKE ? ORDER BY a.date desc; ";
        SQLiteDatabase db = getWritableDatabase();
        // The date filter is a substring match, so a partial date string returns every payment
        // whose date contains it.
        Cursor cursor = db.rawQuery(Query, new String[]{"%" + DateNya + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CollectionPemListDB CollectionListNya = new CollectionPemListDB();
                    CollectionListNya.setidpembayaran(cursor.getString(0));
                    CollectionListNya.setdate(cursor.getString(1));
                    CollectionListNya.setotcode(cursor.getString(2));
                    CollectionListNya.setotname(cursor.getString(3));
                    CollectionListNya.settotalbayar(cursor.getString(4));
                    CollectionList.add(CollectionListNya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return CollectionList;
    }

    //Untuk Get all Collection
    public ArrayList<CollectionNewListDB> getAllCollection() {
        ArrayList<CollectionNewListDB> CollectionList = new ArrayList<CollectionNewListDB>();
        // Ordered by idcoll as text, so ids of different length sort character by character.
        String Query = "SELECT idcoll, otcode, otname, otbalance FROM collection ORDER BY idcoll ASC;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CollectionNewListDB CollectionListNya = new CollectionNewListDB();
                    CollectionListNya.setidcoll(cursor.getString(0));
                    CollectionListNya.setotcode(cursor.getString(1));
                    CollectionListNya.setotname(cursor.getString(2));
                    CollectionListNya.setotbalance(cursor.getString(3));
                    CollectionList.add(CollectionListNya);
                } while (cursor.moveToNext());
            }
        }
        db.close();
        cursor.close();
        return CollectionList;
    }

}
