package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.landelix.db.CollectionNewListDB;

public class DBHandler extends SQLiteOpenHelper {
    public static String AbsenNya;
    public static String SlpCodes;
    public static String SlpCode;
    public static String LoginLocalP;
    public static String SyncOutlet;
    public static String AbsenOUTNya;
    public static String DateOutNya1;
    public static String tanggalHariIni;
    public static String dateSync;
    public static String UserNameNya;
    public static String UserNamenya1;
    public static String PasswordNya1;
    public static String MOBIDNya1;
    public static String UserID1;
    public static String IDUserNya;
    public static String idUSER1;

    public static String StatusOutlet;
    public static String PropinsiOutlet;
    public static String KabupatenOutlet;
    public static String KecamatanOutlet;

    public void addOutletCollection(CollectionNewListDB Collect) {
        String Query1 = "SELECT otcode FROM  collection WHERE otcode = ?;";
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor addNya = db.rawQuery(Query1, new String[]{String.valueOf(Collect.getotcode())});

        // Only insert outlets that are not registered yet
        if (addNya.getCount() <= 0) {
            ContentValues values = new ContentValues();
            values.put("mid", Collect.getumid());
            values.put("idcoll", Collect.getidcoll());
            values.put("otcode", Collect.getotcode());
            values.put("otname", Collect.getotname());
            values.put("otadress", Collect.getotadress());
            values.put("otbalance", Collect.getotbalance());
            values.put("otdue", Collect.getotdue());
            values.put("otoverdue14", Collect.getotoverdue14());
            values.put("otoverdue30", Collect.getootoverdue30());
            values.put("otoverdue60", Collect.getotoverdue60());
            values.put("otoverdue120", Collect.getootoverdue120());

            // Inserting Row
            db.insert("collection", null, values);
            db.close(); // Closing database connection
        }
    }

    public void addNewCollection(CollectionNewListDB collection) {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();

        String Query = "SELECT otcode FROM  collection WHERE otcode = ?;";
        Cursor addNya = db.rawQuery(Query, new String[]{String.valueOf(collection.getotcode())});

        if (addNya.getCount() > 0) {
            Log.i("COLLECTION", "COLLECTION Sudah Terdaftar");
            ContentValues cv = new ContentValues();
            cv.put("otbalance", collection.getotbalance());

            db.update("collection", cv, "idcoll = ?", new String[]{String.valueOf(collection.getidcoll())});
            db.close(); // Closing database connection
        } else {

            ContentValues values = new ContentValues();
            values.put("mid", collection.getumid());
            values.put("idcoll", collection.getidcoll());
            values.put("otcode", collection.getotcode());
            values.put("otname", collection.getotname());
            values.put("otadress", collection.getotadress());
            values.put("otbalance", collection.getotbalance());
            values.put("otdue", collection.getotdue());
            values.put("otoverdue14", collection.getotoverdue14());
            values.put("otoverdue30", collection.getootoverdue30());
            values.put("otoverdue60", collection.getotoverdue60());
            values.put("otoverdue120", collection.getootoverdue120());

            // Inserting Row
            db.insert("collection", null, values);
            db.close(); // Closing database connection
        }
    }

    public String LoginLocal(String Username, String Password, String MobileID) {
        LoginLocalP = "3";
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT absen_in FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginAbsenIN",Loginnya.getString(0) );
                    if (Loginnya.getString(0).equals("1")) {
                        LoginLocalP = "1";
                        db.close();
                    } else {
                        LoginLocalP = "0";
                        db.close();
                    }
                }
                while (Loginnya.moveToNext());
            }
        } else {
            LoginLocalP = "3";
            db.close();
        }

        return LoginLocalP;
    }

    public String getSlpCodeNya() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT slpcode FROM  users;";
        Cursor Loginnya = db.rawQuery(query, null);

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginSlpCode", "" + Loginnya.getString(0));
                    SlpCode = Loginnya.getString(0);
                    Log.i("SlpCodenya", "" + SlpCode);
                }
                while (Loginnya.moveToNext());
            }
        } else {
            db.close();
        }

        db.close();
        return SlpCode;
    }

    public String getSlpCode(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT slpcode FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginSlpCodes", "" + Loginnya.getString(0));
                    SlpCodes = "1";
                    Log.i("SlpCodesnya", "" + SlpCodes);
                }
                while (Loginnya.moveToNext());
            }
        } else {
            db.close();
        }

        db.close();
        return SlpCodes;
    }

    public void deleteDataUsers() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM USERS WHERE iduser ='1' OR iduser ='2';";
        db.execSQL(query);
        db.close();
    }

    public void insertSlpCode(String SlpCodeNYa) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("slpcode", SlpCodeNYa);

        db.update("users", cv, "iduser " + "='" + "3" + "'; ", null);
        db.close(); // Closing database connection
    }


    public void eodCoys(String DateOut) {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("absen_in", "0");
        cv.put("absen_out", "1");
        cv.put("dateout", DateOut);

        db.update("users", cv, "iduser " + "='" + "3" + "'; ", null);
        db.close();
    }

    public void dateINCoy(String DateIN) {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("absen_in", "1");
        cv.put("absen_out", "0");
        cv.put("datenow", DateIN);

        db.update("users", cv, "iduser " + "='" + "3" + "'; ", null);
        db.close();
    }

    public void eodCoy() {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("users", "iduser " + "IS NOT NULL ", null);
        db.close();
    }

    public void eodCoyNew() {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        String kosong = "";
        ContentValues cv = new ContentValues();

        cv.put("idusername", kosong);
        cv.put("usrpassword", kosong);
        cv.put("mobileid", kosong);
        cv.put("datesync", kosong);
        db.update("users", cv, "iduser" + "='" + "3" + "';", null);
        db.close();
    }

    public boolean deleteContact() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("users", "iduser "
                + "IS NOT NULL;", null) > 0;
    }

    public void updateAbsenIN(String DateNya) {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("datein", "" + DateNya);
        cv.put("datenow", "" + DateNya);
        cv.put("absen_in", "1");
        cv.put("absen_out", "0");
        db.update("users", cv, "iduser " + "= '" + "3" + "'; ", null);
        db.close();
    }

    public String dateOUTNya(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT dateout FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor logXNya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (logXNya.getCount() > 0 && logXNya.moveToFirst()) {
            DateOutNya1 = logXNya.getString(0);
            DateOutNya1 = "" + logXNya.getString(0);
            Log.i("DateOut1", "" + DateOutNya1);
            return DateOutNya1;
        }
        db.close();
        return DateOutNya1;
    }

    public String dateNow(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT datenow FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    tanggalHariIni = "" + Loginnya.getString(0);
                    Log.i("TanggalHariIni1", "" + tanggalHariIni);
                }
                while (Loginnya.moveToNext());

            }
        }
        db.close();
        return tanggalHariIni;
    }

    public void updateSyncOutlet(String dateNyaSync) {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("syncoutlets", "1");
        cv.put("datesync", dateNyaSync);
        db.update("users", cv, "iduser " + "='" + "3" + "'; ", null);
        db.close();
    }

    public String getSyncOutlet(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT syncoutlets, datesync FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginSyncOutlet", "" + Loginnya.getString(0));
                    SyncOutlet = Loginnya.getString(0);
                    dateSync = Loginnya.getString(1);
                    Log.i("SyncOutlet", "" + SyncOutlet);
                }
                while (Loginnya.moveToNext());

            }
        }
        db.close();
        return SyncOutlet;
    }

    public String getAbsenIN(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT absen_in FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginDB", "" + Loginnya.getString(0));
                    AbsenNya = Loginnya.getString(0);
                    Log.i("AbsenNyaIN", "" + AbsenNya);
                }
                while (Loginnya.moveToNext());

            }
        }
        db.close();
        return AbsenNya;
    }

    public String getAbsenOUT(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT absen_out FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginDBOut", "" + Loginnya.getString(0));
                    AbsenOUTNya = Loginnya.getString(0);
                    Log.i("AbsenNyaOUT", "" + AbsenOUTNya);
                }
                while (Loginnya.moveToNext());

            }
        }
        db.close();
        return AbsenOUTNya;
    }


    public String getUserName() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT idusername FROM  users;";
        Cursor Loginnya = db.rawQuery(query, null);

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("getUserName", "" + Loginnya.getString(0));
                    UserNameNya = Loginnya.getString(0);
                    Log.i("UserNameNya", "" + UserNameNya);
                }
                while (Loginnya.moveToNext());

            }
        }
        db.close();
        return UserNameNya;
    }

    public void getuserpassmobid() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT idusername, usrpassword, mobileid, idusermobile FROM  users ;";
        Cursor Loginnya = db.rawQuery(query, null);
        UserNamenya1 = null;
        PasswordNya1 = null;
        MOBIDNya1 = null;
        UserID1 = null;
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    UserNamenya1 = Loginnya.getString(0);
                    PasswordNya1 = Loginnya.getString(1);
                    MOBIDNya1 = Loginnya.getString(2);
                    UserID1 = Loginnya.getString(3);

                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();
    }

    public String iduser() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT iduser FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.moveToFirst()) {
            do {
                idUSER1 = Loginnya.getString(0);

            } while (Loginnya.moveToNext());
        }
        db.close();
        return idUSER1;
    }

    public String getuser() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT idusername, usrpassword, mobileid, idusermobile FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.moveToFirst()) {
            do {
                UserNamenya1 = Loginnya.getString(0);

            } while (Loginnya.moveToNext());
        }
        db.close();
        return UserNamenya1;
    }

    public String getpass() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT idusername, usrpassword, mobileid, idusermobile FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.moveToFirst()) {
            do {
                PasswordNya1 = Loginnya.getString(1);

            } while (Loginnya.moveToNext());
        }
        db.close();
        return PasswordNya1;
    }

    public String getmobid() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT mobileid FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.moveToFirst()) {
            do {
                MOBIDNya1 = Loginnya.getString(0);

            } while (Loginnya.moveToNext());
        }
        db.close();
        return MOBIDNya1;
    }

    public String getuserids() {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT idusermobile FROM  users WHERE iduser = 3 ;";
        Cursor Loginnya = db.rawQuery(query, null);
        if (Loginnya.moveToFirst()) {
            do {
                UserID1 = Loginnya.getString(0);

            } while (Loginnya.moveToNext());
        }
        db.close();
        return UserID1;
    }

    public String getCountUser(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT iduser FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LoginDB", "" + Loginnya.getString(0));
                    IDUserNya = Loginnya.getString(0);
                    Log.i("IDUserNya", "" + IDUserNya);
                }
                while (Loginnya.moveToNext());

            }
        }
        db.close();
        return IDUserNya;
    }

    public static String StatBuilding;

    public String getStatusBangunan(String mido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT stat_building FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        StatBuilding = null;
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("Status Bangunan", "" + Loginnya.getString(0));
                    StatBuilding = Loginnya.getString(0);
                    Log.i("Status Bangunan", "" + StatBuilding);

                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();


        return StatBuilding;
    }

    public static String LamaBerdiriNya;

    public String getLamaBerdiri(String mido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT lamaberdiri FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        LamaBerdiriNya = null;
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LamaBerdiriNya", "" + Loginnya.getString(0));
                    LamaBerdiriNya = Loginnya.getString(0);
                    Log.i("LamaBerdiriNya", "" + LamaBerdiriNya);

                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();


        return LamaBerdiriNya;
    }


    public static String LokasiOutlet;

    public String getLokasiOutlet(String mido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT lokasioutlet FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        LokasiOutlet = null;
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("LokasiOutlet", "" + Loginnya.getString(0));
                    LokasiOutlet = Loginnya.getString(0);
                    Log.i("LokasiOutlet", "" + LokasiOutlet);
                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();

        return LokasiOutlet;
    }

    public String getStatusOutlet(String mido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT statusoutlet FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        StatusOutlet = null;
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("StatusOutlet", "" + Loginnya.getString(0));
                    StatusOutlet = Loginnya.getString(0);
                    Log.i("StatusOutlet", "" + StatusOutlet);
                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();

        return StatusOutlet;
    }

    public String getPropinsi(String mido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT propinsi FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("PropinsiOutlet", "" + Loginnya.getString(0));
                    PropinsiOutlet = Loginnya.getString(0);
                    Log.i("PropinsiOutlet", "" + PropinsiOutlet);
                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();

        return PropinsiOutlet;
    }

    public String getKabupaten(String mido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT kabupaten FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});
        KabupatenOutlet = null;
        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("KabupatenOutletDB", "" + Loginnya.getString(0));
                    KabupatenOutlet = Loginnya.getString(0);
                    Log.i("KabupatenOutletDB1", "" + KabupatenOutlet);

                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();

        return KabupatenOutlet;
    }

    public String getKecamatan(String mido) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT kecamatan FROM  outlets WHERE id_OTMO = ?;";
        Cursor Loginnya = db.rawQuery(query, new String[]{String.valueOf(mido)});

        if (Loginnya.getCount() > 0) {
            if (Loginnya.moveToFirst()) {
                do {
                    Log.i("KecamatanOutletDB", "" + Loginnya.getString(0));
                    KecamatanOutlet = Loginnya.getString(0);
                    Log.i("KecamatanOutletDB1", "" + KecamatanOutlet);
                }
                while (Loginnya.moveToNext());
            }
        }
        db.close();

        return KecamatanOutlet;
    }
}
