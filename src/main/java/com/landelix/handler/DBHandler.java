package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.Objects;

public class DBHandler extends SQLiteOpenHelper {

    private static final String TAG = DBHandler.class.getName();
    private static DBHandler mInstance = null;


    public DBHandler(Context context) {
        super(context, "TBS_MOBILE_DB.db", null, 114);
        DBHandlerContext = context;
    }

    private static String DIRECTORYNAME="DB";
    private static String exec;
    private static String deletedData;
    private static String deletedData1;
    private static String execData;
    private static String execRestore;


    public static String KecamatanOutlet;
    public static String LokasiOutlet;



    static Context DBHandlerContext;


    public static String deleteDB(Context context, File fileBackUpDB, String dbName) {
        try {
            File fileDB = new File(fileBackUpDB, dbName);
            if (!fileDB.exists()) {
                Toast.makeText(context, "No Found Database", Toast.LENGTH_SHORT).show();
                exec = "1";

            } else {
                fileDB.delete();
                Toast.makeText(context, "Database Deleted successfully", Toast.LENGTH_SHORT).show();
                exec = "2";

            }

        } catch (Exception e) {
            Toast.makeText(context, "No Found Database, " + e, Toast.LENGTH_SHORT).show();
            exec = "3";

        }
        return exec;
    }

    public static String deleteDataDB(Context context, File fileDataDB, String dbName) {

        try {
            File fileDB = new File(fileDataDB, dbName);
            if (!fileDB.exists()) {
                Toast.makeText(context, "No Found Database", Toast.LENGTH_SHORT).show();
                execData = "1";
            } else {
                fileDB.delete();
                Toast.makeText(context, "Database Deleted successfully", Toast.LENGTH_SHORT).show();
                execData = "2";
            }
        } catch (Exception e) {
            Toast.makeText(context, "No Found Database, " + e, Toast.LENGTH_SHORT).show();
            execData = "3";
        }
        return execData;

    }

    public static void restoreDB(Context context, String pathDatabase) {
        try {
            //SELECT DIRECTORY MEMORY
            File sd = new File(Environment.getExternalStoragePublicDirectory("Trace"), DIRECTORYNAME);
            //DIRECTORY NAME PACKAGE
            File data = new File(Environment.getDataDirectory() + pathDatabase);
            //CHECKING AVAILABLE SD
            if (sd.canRead()) {
                //NAME FILE BACKUP
                String backupDBPath = "TBS_MOBILE_DB.db";
                //SET NAME FILE(CURRENT PATH)
                File currentDB = new File(data, backupDBPath);
                //SET NAME FILE(BACKUP PATH)
                File backupDB = new File(sd, backupDBPath);
                //ALWAYS TRUE: CURRENT DB EXISTS OR NOT
                if ((!currentDB.exists()) || (currentDB.exists())) {
                    deletedData1 = deleteDataDB(context, data, backupDBPath);
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if ((!Objects.equals(deletedData1, "1")) && (!Objects.equals(deletedData1, "2"))) {
                            Toast.makeText(context, "No Restored Database", Toast.LENGTH_SHORT).show();
                            execRestore = "2";
                        } else {
                            FileChannel src = new FileInputStream(backupDB).getChannel();
                            FileChannel dst = new FileOutputStream(currentDB).getChannel();
                            dst.transferFrom(src, 0, src.size());
                            src.close();
                            dst.close();
                            Toast.makeText(context, "Database Restored successfully", Toast.LENGTH_SHORT).show();
                            execRestore = "1";
                        }
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, "No Restored Database, " + e, Toast.LENGTH_SHORT).show();
            execRestore = "2";
        }

    }

    public static void importDB(Context context, String PathDatabase) {
        try {
            File sd = new File(Environment.getExternalStoragePublicDirectory("Trace"), DIRECTORYNAME);
            if (!sd.exists()) {
                if (!sd.mkdirs())
                    Log.d(DIRECTORYNAME, "Oops! Failed create " + DIRECTORYNAME + " directory");
            }
            if (sd.canWrite()) {
                deletedData = deleteDB(context, sd, "TBS_MOBILE_DB.db");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if ((!Objects.equals(deletedData, "1")) && (!Objects.equals(deletedData, "2"))) {
                        Toast.makeText(context, "No Backup Database", Toast.LENGTH_SHORT).show();
                    } else {
                        File dbFile = new File(PathDatabase);
                        File currentDB = new File(sd, "TBS_MOBILE_DB.db");

                        FileChannel src = new FileInputStream(dbFile).getChannel();
                        FileChannel dst = new FileOutputStream(currentDB).getChannel();
                        dst.transferFrom(src, 0, src.size());
                        src.close();
                        dst.close();
                        Toast.makeText(context, "Backup Successful!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            Toast.makeText(context, "No Backup Database, " + e, Toast.LENGTH_SHORT).show();
        }
    }

    private static final String TABLE_USER = "users";

    private static final String TABLE_DISTRIBUTORS = "distributor";

    private static final String TABLE_CHECKIN = "checkin";

    private static final String TABLE_ITEMORM = "itemorm";

    private static final String TABLE_OUTLET = "outlets";

    private static final String TABLE_STATUSOUTLET = "statusoutlet";

    private static final String TABLE_OUTLET_IMAGE = "outletimage";

    private static final String TABLE_ADDNEWOUTLETFROMDISTRIBUTOR = "distributorforoutlet";

    private static final String TABLE_OUTLET_DASHBOARD = "outletdashboard";

    private static final String TABLE_PROPINSI = "propinsi";

    private static final String TABLE_KABUPATEN = "kabupaten";

    private static final String TABLE_STARTUDAYS = "startactivity";

    private static final String TABLE_KECAMATAN = "kecamatan";

    private static final String TABLE_KELURAHAN = "kelurahan";

    private static final String TABLE_FREKWENSIKUNJUNGAN = "frekwensikunjungan";

    private static final String TABLE_PRODUKUNGGULAN = "produkunggulan";

    private static final String TABLE_LOKASIOUTLET = "lokasioutlet";

    private static final String TABLE_LAMATOP = "lamatop";

    private static final String TABLE_SISTIMPEMBELIAN = "sistimpembelian";

    private static final String TABLE_SISTIMPEMBAYARAN = "sistimpembayaran";

    private static final String TABLE_COLLECTION = "collection";

    private static final String TABLE_ITEMPO = "itempo";

    private static final String TABLE_LAMBERDIRI = "lamaberdiris";

    private static final String TABLE_STATBANGUNAN = "statusbangunans";

    private static final String TABLE_PEMBAYARANCOL = "pembayarancol";

    private static final String TABLE_UPDATEVERSION = "updateversion";

    private static final String TABLE_STARAUTOTEN = "startautoten";

    private static final String TABLE_ANOA = "anoa";

    private static final String KEY_VERSIONUPDATE = "versionupdate";

    public static String UserID1, idUSER1, UserNamenya1, MOBIDNya1, PasswordNya1, tanggalHariIni;
    public static String UserNameNya;
    public static String TanggalInputCheckIN;
    public static String dateSync, dateSync1, TanggalInputCheckOUT;
    public static String totalInvoice, StatusCheckINOUTNYa, SyncOutlet, OutletIDCheckIN, OutletCodeCheckIN, OutletNameCheckIN, SudahTerdaftar, tanggalSekarang;
    public static String StatusOutlet;
    public static String NameDistributor;

    public static String StatBuilding;


    public static String ProdukUnggulan;


    public static String SistimPembelian;
    public static String SistimPembayaran;
    public static String LamaTOP;
    public static String LamaBerdiriNya;
    public static String SlpCode;
    public static String SlpCodes;

    public static String OtCode;

    public static String PropinsiOutlet;
    public static String KabupatenOutlet;

    public static String KelurahanOutlet;

    public static String LoginLocalP;

}
