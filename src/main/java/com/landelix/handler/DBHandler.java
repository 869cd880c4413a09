package com.landelix.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.landelix.db.AnoaDB;
import com.landelix.db.AutoTenDB;
import com.landelix.db.CheckInDB;
import com.landelix.db.CollectionNewListDB;
import com.landelix.db.CollectionPemListDB;
import com.landelix.db.CollectionPembayaranOutletDB;
import com.landelix.db.DistributorDB;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.db.DistributorOrderPODB;
import com.landelix.db.EditOutletDB;
import com.landelix.db.FrewkwensiPenjualanDB;
import com.landelix.db.ImagesDBNya;
import com.landelix.db.ItemORMDB;
import com.landelix.db.ItemOrderDB;
import com.landelix.db.KabupatenDB;
import com.landelix.db.KecamatanDB;
import com.landelix.db.KeluarahanDB;
import com.landelix.db.LamaBerdiriDB;
import com.landelix.db.LamaTopDB;
import com.landelix.db.LokasiOutletDB;
import com.landelix.db.NewOrderDB;
import com.landelix.db.OutletDB;
import com.landelix.db.ProdukUnggulanDB;
import com.landelix.db.PropinsiDB;
import com.landelix.db.SearchItemDB;
import com.landelix.db.SistimPembayaranDB;
import com.landelix.db.SistimPembelianDB;
import com.landelix.db.StatusBangunanDB;
import com.landelix.db.StatusOutletDB;
import com.landelix.db.UsersDB;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The helper opens the file lazily. The first getWritableDatabase or getReadableDatabase on an
 * empty file runs onCreate, and one on a file stored at a lower version runs onUpgrade. Every data
 * method below opens, uses and closes its own connection before it returns, and no method returns
 * an open Cursor, so callers only ever receive lists, strings or values left in static fields.
 */
public class DBHandler extends SQLiteOpenHelper {

    private static final String TAG = DBHandler.class.getName();
    private static DBHandler mInstance = null;


    /**
     * Every instance uses the same file name and version, so any instance can trigger creation or
     * upgrade. The constructor also overwrites the shared static context on each call, so the
     * context of the most recently built instance is the one the helpers and getAllCheckIn will
     * use.
     */
    public DBHandler(Context context) {
        // Raising this number makes the next open run onUpgrade. The same literal is repeated in
        // each helper construction inside onCreate and onUpgrade, so all of them have to change
        // together.
        super(context, "TBS_MOBILE_DB.db", null, 114);
        DBHandlerContext = context;
    }

    /**
     * Name of the folder inside the public "Trace" directory that importDB writes the backup into
     * and restoreDB reads it back from. importDB also uses it as the log tag.
     */
    private static String DIRECTORYNAME="DB";
    /**
     * Static result slots shared across calls. exec holds deleteDB's last code, execData holds
     * deleteDataDB's, deletedData and deletedData1 hold what importDB and restoreDB got back, and
     * execRestore holds restoreDB's outcome. A later call replaces the earlier value.
     */
    private static String exec;
    private static String deletedData;
    private static String deletedData1;
    private static String execData;
    private static String execRestore;


    /**
     * Filled by getKecamatan and getLokasiOutlet respectively. getLokasiOutlet resets LokasiOutlet
     * to null before it queries. getKecamatan does not reset KecamatanOutlet, so when no outlet
     * matches it still holds the value from an earlier call.
     */
    public static String KecamatanOutlet;
    public static String LokasiOutlet;



    /**
     * Static and shared by every instance. The helpers built at the end of onCreate receive
     * whatever this holds, so it needs to be assigned before onCreate runs.
     * Static, so every instance shares one Context; it is the Context handed to each seeding
     * helper at the end of onUpgrade.
     * Also the Toast context in getAllCheckIn. It must be set before that method can find
     * no rows.
     */
    static Context DBHandlerContext;


    /**
     * Deletes dbName inside fileBackUpDB and returns a code: "1" when the file is not there, "2"
     * after delete() has been called, and "3" when an exception was thrown. importDB goes on only
     * for "1" or "2". Every branch shows a Toast, so the call must run on a thread with a Looper,
     * normally the main thread.
     */
    public static String deleteDB(Context context, File fileBackUpDB, String dbName) {
        try {
            // With a directory of Trace/DB and a name of TBS_MOBILE_DB.db, this points at
            // Trace/DB/TBS_MOBILE_DB.db.
            File fileDB = new File(fileBackUpDB, dbName);
            if (!fileDB.exists()) {
                Toast.makeText(context, "No Found Database", Toast.LENGTH_SHORT).show();
                exec = "1";

            } else {
                // The boolean that delete() returns is not read. Code "2" therefore means a delete
                // was tried, not that the file is gone.
                fileDB.delete();
                Toast.makeText(context, "Database Deleted successfully", Toast.LENGTH_SHORT).show();
                exec = "2";

            }

        } catch (Exception e) {
            // Runtime failures such as a SecurityException also land here and give code "3", which
            // makes importDB skip the copy.
            Toast.makeText(context, "No Found Database, " + e, Toast.LENGTH_SHORT).show();
            exec = "3";

        }
        // The value also stays in the static exec until the next call.
        return exec;
    }

    /**
     * Same codes as deleteDB ("1" missing, "2" delete attempted, "3" exception), but the result is
     * kept in execData. restoreDB uses it to clear the live database file before it copies the
     * backup over it.
     */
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

    /**
     * Copies Trace/DB/TBS_MOBILE_DB.db over the live database file. pathDatabase is appended to
     * the text of Environment.getDataDirectory(), so it has to start with a separator. For example
     * "/data/<package>/databases" resolves to "/data/data/<package>/databases". Nothing happens
     * when the backup folder cannot be read or holds no backup file.
     */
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
                //ONLY WHEN A BACKUP FILE EXISTS
                if (backupDB.exists()) {
                    // Removes the live file first. A result of "1" (no live file) or "2" (deleted)
                    // lets the copy go ahead, and "3" stops the restore.
                    deletedData1 = deleteDataDB(context, data, backupDBPath);
                    // java.util.Objects exists only from API 19 (KitKat), so the comparison is
                    // guarded. On older devices no copy is made and no Toast is shown.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Example: if deleteDataDB threw and returned "3", neither equality holds,
                        // this branch runs, and the live file is left untouched.
                        if ((!Objects.equals(deletedData1, "1")) && (!Objects.equals(deletedData1, "2"))) {
                            Toast.makeText(context, "No Restored Database", Toast.LENGTH_SHORT).show();
                            execRestore = "2";
                        } else {
                            // FileOutputStream creates currentDB again, or truncates it, before
                            // any bytes are written.
                            FileChannel src = new FileInputStream(backupDB).getChannel();
                            FileChannel dst = new FileOutputStream(currentDB).getChannel();
                            // A single transferFrom call from position 0, with the length of the
                            // backup file as the byte count.
                            dst.transferFrom(src, 0, src.size());
                            src.close();
                            dst.close();
                            // The Toast is shown only after both channels are closed.
                            Toast.makeText(context, "Database Restored successfully", Toast.LENGTH_SHORT).show();
                            execRestore = "1";
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any IOException, such as a missing or locked file, ends here with execRestore set to
            // "2".
            Toast.makeText(context, "No Restored Database, " + e, Toast.LENGTH_SHORT).show();
            execRestore = "2";
        }

    }

    /**
     * Backs up the database file at the full path PathDatabase into Trace/DB/TBS_MOBILE_DB.db.
     * Unlike restoreDB, the argument here is the file itself, not a folder below the data
     * directory. Any older backup is removed first.
     */
    public static void importDB(Context context, String PathDatabase) {
        try {
            // The same folder that restoreDB reads from, so a backup made here is exactly what
            // restoreDB copies back.
            File sd = new File(Environment.getExternalStoragePublicDirectory("Trace"), DIRECTORYNAME);
            // When mkdirs fails the only trace is a log line. sd.canWrite() is then false, so the
            // method ends without a Toast.
            if (!sd.exists()) {
                if (!sd.mkdirs())
                    Log.d(DIRECTORYNAME, "Oops! Failed create " + DIRECTORYNAME + " directory");
            }
            if (sd.canWrite()) {
                // Deletes the previous backup so that the copy below writes a fresh file. A result
                // of "3" stops the backup.
                deletedData = deleteDB(context, sd, "TBS_MOBILE_DB.db");

                // Guarded for the same reason as in restoreDB: java.util.Objects needs API 19.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if ((!Objects.equals(deletedData, "1")) && (!Objects.equals(deletedData, "2"))) {
                        Toast.makeText(context, "No Backup Database", Toast.LENGTH_SHORT).show();
                    } else {
                        File dbFile = new File(PathDatabase);
                        File currentDB = new File(sd, "TBS_MOBILE_DB.db");

                        // Reads from the live database file, which may be open at the same moment,
                        // and writes into the backup opened below.
                        FileChannel src = new FileInputStream(dbFile).getChannel();
                        FileChannel dst = new FileOutputStream(currentDB).getChannel();
                        // Copies src.size() bytes starting at offset 0, in one call.
                        dst.transferFrom(src, 0, src.size());
                        src.close();
                        dst.close();
                        Toast.makeText(context, "Backup Successful!", Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            // Covers a missing source file and any I/O error. The Toast shows the exception text.
            Toast.makeText(context, "No Backup Database, " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Table names as the SQL of this class spells them. The statements write the same names
     * directly as literals, so renaming a table means changing those strings as well.
     */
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

    /**
     * Name of the column in updateversion that holds a version string.
     */
    private static final String KEY_VERSIONUPDATE = "versionupdate";

    /**
     * Results of the user getters. getuserpassmobid resets and fills UserNamenya1, PasswordNya1,
     * MOBIDNya1 and UserID1. getuser, getpass, getmobid, getuserids and iduser each fill one of
     * these. dateNow fills tanggalHariIni. updateOutlets reads UserID1, so that value has to be
     * loaded before it runs.
     */
    public static String UserID1, idUSER1, UserNamenya1, MOBIDNya1, PasswordNya1, tanggalHariIni;
    /**
     * Set by getUserName to the idusername of the last users row. It is not cleared when the table
     * is empty.
     */
    public static String UserNameNya;
    /**
     * Filled by lihatDataCheckIN from the newest open check-in, together with the other *CheckIN
     * fields.
     */
    public static String TanggalInputCheckIN;
    /**
     * dateSync is written by getSyncOutlet, dateSync1 by getDateSync (reset to null first), and
     * TanggalInputCheckOUT by lihatDataCheckIN.
     */
    public static String dateSync, dateSync1, TanggalInputCheckOUT;
    /**
     * StatusCheckINOUTNYa, OutletIDCheckIN, OutletCodeCheckIN and OutletNameCheckIN are reset and
     * filled by lihatDataCheckIN. SyncOutlet is reset and filled by getSyncOutlet.
     */
    public static String StatusCheckINOUTNYa, SyncOutlet, OutletIDCheckIN, OutletCodeCheckIN, OutletNameCheckIN;
    /**
     * Written by getStatusOutlet. The local variable with this name in onCreate and onUpgrade does
     * not touch it.
     */
    public static String StatusOutlet;
    /**
     * Reset and filled by lihatDataCheckIN from cardnamedistributor of the newest open check-in.
     */
    public static String NameDistributor;

    /**
     * Written by getStatusBangunan, reset to null before each query.
     */
    public static String StatBuilding;


    /**
     * Written by getProdukUnggulan. The local variables with this name in onCreate and onUpgrade
     * hide it.
     */
    public static String ProdukUnggulan;


    /**
     * SistimPembelian, SistimPembayaran, LamaTOP and LamaBerdiriNya are each reset and then filled
     * by their matching outlet getter (getSistimPembelian, getSistimPembayaran, getLamaTOP,
     * getLamaBerdiri).
     */
    public static String SistimPembelian;
    public static String SistimPembayaran;
    public static String LamaTOP;
    public static String LamaBerdiriNya;
    /**
     * Written by getSlpCodeNya from the last users row and read by updateOutlets. It is not reset,
     * so an empty users table leaves the earlier value in place.
     */
    public static String SlpCode;
    /**
     * Set by getSlpCode to "1" when the credentials match at least one users row, and to null
     * otherwise. It is a match flag, not the code itself.
     */
    public static String SlpCodes;

    /**
     * Built by getNameOutletOrder in the form "cardcodem - cardnamem". It stays null when the
     * order's last row finds no distributor.
     */
    public static String OtCode;

    /**
     * PropinsiOutlet, KabupatenOutlet and KelurahanOutlet are filled by getPropinsi, getKabupaten
     * and getKelurahan. Only getKabupaten and getKelurahan reset their field before they query.
     */
    public static String PropinsiOutlet;
    public static String KabupatenOutlet;

    public static String KelurahanOutlet;

    /**
     * Result slot of LoginLocal: "1", "0" or "3".
     */
    public static String LoginLocalP;




    /**
     * Runs once, inside the transaction the helper opens, when the file has no version yet. Every
     * table uses CREATE TABLE IF NOT EXISTS with untyped TEXT or BLOB columns and no keys, so
     * uniqueness is kept only by the look-up-then-insert logic in the add methods. If any
     * statement throws, the whole creation rolls back and the next open tries again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The three BLOB columns are written with String values by addImagesOutlet and
        // updateImagesOutlet and read back with getBlob in getAllImages.
        String CREATE_TABLE_OUTLET_IAMGE = "CREATE TABLE IF NOT EXISTS outletimage(" +
                "outletmobid TEXT, " +
                "outletname TEXT, " +
                "nameimageoutlet TEXT, " +
                "nameimagektp TEXT, " +
                "nameimagehumans TEXT, " +
                "dataimageoutlet BLOB, " +
                "dataimagektp BLOB, " +
                "dataimagehumans BLOB " +
                ")";
        db.execSQL(CREATE_TABLE_OUTLET_IAMGE);
        //OUTLET DASHBOARD
        String CREATE_TABLE_OUTLET_DASHBOARD = "CREATE TABLE IF NOT EXISTS outletdashboard(" +
                "cardcode TEXT, " +
                "tanggalinput TEXT, " +
                "timeinput TEXT " +
                ")";
        // One row per dashboard visit, keyed only by cardcode. Nothing in this class reads or
        // writes it beyond creating it.
        db.execSQL(CREATE_TABLE_OUTLET_DASHBOARD);
        //PEMBAYARAN COLLECTION
        String CREATE_PEMBAYARANCOLLECTION_TABLE = "CREATE TABLE IF NOT EXISTS pembayarancol(" +
                "idpembayaran TEXT, " +
                "idcoll TEXT, " +
                "otcode TEXT, " +
                "totalbayar TEXT, " +
                "date TEXT, " +
                "slpcode TEXT, " +
                "totalvaluesisa TEXT, " +
                "hutangbayar TEXT, " +
                "sync TEXT, " +
                "submit TEXT " +
                ")";
        // addbayarcollection leaves sync as NULL. getAllPembayaranCollect treats NULL as "not yet
        // sent", and updateSyncCollectAkhir sets it to "1".
        db.execSQL(CREATE_PEMBAYARANCOLLECTION_TABLE);
        String CREATE_COLLECTION_TABLE = "CREATE TABLE IF NOT EXISTS collection(" +
                "mid TEXT, " +
                "idcoll TEXT, " +
                "otcode TEXT, " +
                "otname TEXT, " +
                "otadress TEXT, " +
                "otbalance TEXT, " +
                "otdue TEXT, " +
                "otoverdue14 TEXT, " +
                "otoverdue30 TEXT, " +
                "otoverdue60 TEXT, " +
                "otoverdue120 TEXT " +
                ")";
        // One row per outlet otcode. addOutletCollection and addNewCollection look up otcode
        // before inserting, and the schema itself does not enforce this.
        db.execSQL(CREATE_COLLECTION_TABLE);
//OUTLETS
        String CREATE_OUTLET_TABLE = "CREATE TABLE IF NOT EXISTS outlets(" +
                "mid TEXT," +
                "id_OTMO TEXT," +
                "userid TEXT," +
                "otcode TEXT," +
                "otname TEXT," +
                "otowner TEXT," +
                "owner_ID TEXT," +
                "otcontact TEXT," +

                "otaddress TEXT," +
                "CreditLimit TEXT," +
                "Payment TEXT," +
                "top TEXT," +
                "stat_building TEXT," +
                "stand_outlet TEXT," +

                "img_outlet TEXT," +
                "img_ID TEXT," +
                "latitude TEXT," +

                "longtitude TEXT," +
                "other_brand TEXT," +
                "otnote TEXT," +

                "statsyncawal TEXT," +
                "statsyncakhir TEXT," +

                "cardcode TEXT, " +
                "statusaktif TEXT, " +
                "statusapprove TEXT, " +

                "lamaberdiri TEXT, " +
                "date_input TEXT," +
                "time_input TEXT," +
                "date_update TEXT," +
                "time_update TEXT, " +
                "statsimgupload TEXT, " +
                "statsadd TEXT," +
                "statsupdate TEXT," +
                "lamanyatop TEXT, " +
                "sistimpembayarantop TEXT, " +
                "sistimpembelian TEXT, " +
                "fotohumans TEXT, " +
                "frewkwensikunjungan TEXT, " +
                "jadwalkunjungansalesman TEXT, " +
                "produkunggulan TEXT, " +
                "statusoutlet TEXT, " +
                "lokasioutlet TEXT, " +
                "propinsi TEXT, " +
                "kelurahan TEXT, " +
                "kecamatan TEXT, " +
                "kabupaten TEXT, " +
                "rw TEXT, " +
                "rt TEXT, " +
                "verified TEXT, " +
                "outletslpcode TEXT, " +
                "autosyncoutlets TEXT, " +
                "outletphone TEXT, " +
                "statusimghumans TEXT, " +
                "statusimgid TEXT, " +
                "statusimgoutlet TEXT, " +
                "syncbroken TEXT" +


                ")";

        // The column list already includes every outlets column that the checks below test for. On
        // a fresh file those checks therefore find each column and skip the ALTER.
        db.execSQL(CREATE_OUTLET_TABLE);

////lamaberdiris
        String CREATE_LAMABERDIRI_TABLE = "CREATE TABLE IF NOT EXISTS lamaberdiris(" +
                "idlamaberdiri TEXT, " +
                "lamaberdirinya TEXT," +
                "statusaktif TEXT " +
                ")";
        // This and the lookup tables that follow share one shape: an id, a label and statusaktif.
        // Each is filled by an add* upsert that keys on the id and is read by a getAll* method
        // returning id and label.
        db.execSQL(CREATE_LAMABERDIRI_TABLE);
//////statusbangunan
        String CREATE_STATUSBANGUNAN_TABLE = "CREATE TABLE IF NOT EXISTS statusbangunans(" +
                "idstatusbangunan TEXT, " +
                "statusbangunan TEXT, " +
                "statusaktif TEXT" +
                ")";
        db.execSQL(CREATE_STATUSBANGUNAN_TABLE);
        //STARTACTIVITY
        String CREATE_STARTUDAYS_TABLE = "CREATE TABLE IF NOT EXISTS startactivity(" +
                "idstartactivity TEXT, " +
                "startlongitude TEXT, " +
                "startlatitude TEXT, " +
                "starttimer TEXT " +
                ")";
        db.execSQL(CREATE_STARTUDAYS_TABLE);
//////STARTAUTOTEN
        String CREATE_STARTAUTOTEN_TABLE = "CREATE TABLE IF NOT EXISTS startautoten(" +
                "idautoten TEXT, " +
                "startlongitude TEXT, " +
                "startlatitude TEXT, " +
                "starttimer TEXT, " +
                "statsync TEXT, " +
                "statbattery TEXT " +
                ")";

        // Written by addAutoTen. getAllAutoTen reads the newest row with statsync '0', and
        // updateAutoTen marks it '1'.
        db.execSQL(CREATE_STARTAUTOTEN_TABLE);
///////USERS TABLE
        String CREATE_USERS_TABLE = "CREATE TABLE IF NOT EXISTS users(" +
                "iduser TEXT," +
                "idusername TEXT, " +
                "usrpassword TEXT, " +
                "mobileid TEXT, " +
                "absen_in TEXT, " +
                "absen_out TEXT, " +
                "slpcode TEXT, " +
                "fullname TEXT, " +
                "jabatan TEXT, " +
                "divisi TEXT, " +
                "syncoutlets TEXT, " +
                " datesync TEXT, " +
                " datein TEXT, " +
                " datenow TEXT, " +
                "idusermobile TEXT " +
                ")";


        // The app treats the row with iduser '3' as the signed-in user, and most user updates
        // below use that literal in their WHERE clause. dateout is missing here on purpose of the
        // checks below, which add it.
        db.execSQL(CREATE_USERS_TABLE);

////ANOA TABLE
        String CREATE_ANOA_TABLE = "CREATE TABLE IF NOT EXISTS anoa(" +
                "id_mid TEXT, " +
                "id_ormo TEXT, " +
                "userid TEXT, " +
                "id_otcode TEXT, " +
                "id_deldue TEXT, " +
                "id_anoaexpired TEXT, " +
                "dateinput TEXT, " +
                "statpo TEXT, " +
                "statsync TEXT " +
                ")";

        // Order headers. statpo '1' marks a submitted order (submitPO), statsync '1' marks one
        // that has been sent (updateSyncPOAkhir), and autosyncanoa is added by a check below.
        db.execSQL(CREATE_ANOA_TABLE);

///////DISTRIBUTOR TABLE
        String CREATE_DISTRIBUTOR_TABLE = "CREATE TABLE IF NOT EXISTS distributor(" +
                "iddistributorm TEXT, " +
                "cardcodem TEXT, " +
                "cardnamem TEXT, " +
                "topdm TEXT, " +
                "cldm TEXT " +
                ")";
        // Created without dslpcode. The ALTER check below appends it, which keeps SELECT * column
        // positions 0 to 4 unchanged for getAllDistributor.
        db.execSQL(CREATE_DISTRIBUTOR_TABLE);
///////ITEMPO TABLE
        String CREATE_ITEMPO_TABLE = "CREATE TABLE IF NOT EXISTS itempo(" +
                "itemcodem TEXT, " +
                "itemcode TEXT, " +
                "itemname TEXT, " +
                "itemqtymax TEXT, " +
                "itemqtyquota TEXT, " +
                "itemfrgnname TEXT " +
                ")";
        // Item catalogue, keyed in code by itemcode through addNewItemPO. itemqtymax here is the
        // catalogue maximum that editItemnya reads next to the ordered quantity.
        db.execSQL(CREATE_ITEMPO_TABLE);
///////ITEMORM TABLE
        String CREATE_ITEMPOORM_TABLE = "CREATE TABLE IF NOT EXISTS itemorm(" +
                "itemcodem TEXT, " +
                "idpoorm TEXT, " +
                "itemcode TEXT, " +
                "itemname TEXT, " +
                "itemqtymax TEXT " +
                ")";
        // Order lines. idpoorm holds the id_ormo of the anoa header the line belongs to, and
        // itemqtymax holds the ordered quantity. The note column is added by a check below.
        db.execSQL(CREATE_ITEMPOORM_TABLE);
////CHECKIN TABLE
        String CREATE_CHECKIN_TABLE = "CREATE TABLE IF NOT EXISTS checkin(" +
                "outletid TEXT, " +
                "outletcode TEXT, " +
                "cardcode TEXT, " +
                "outletname TEXT, " +
                "userid TEXT, " +
                "slpcode TEXT, " +
                "latitudein TEXT, " +

                "longitudein TEXT, " +
                "dateinput TEXT, " +
                "inputtime TEXT, " +
                "latitudeout TEXT, " +
                "longitudeout TEXT, " +
                "statusbateraiin TEXT, " +
                "statusbateraiout TEXT, " +
                "mobid TEXT, " +
                "outletmobid TEXT, " +
                "dateout TEXT, " +
                "outtime TEXT, " +
                "cardcodedistributor TEXT, " +
                "statuscheckinout TEXT, " +
                "statusync TEXT, " +
                "cardnamedistributor TEXT " +
                ")";
        // Lifecycle of a visit row: addNewCheckIN inserts it with statuscheckinout '0' and
        // statusync NULL, updateCheckIN sets '1' and '0', and updateSyncCheckINOut sets statusync
        // '1'.
        db.execSQL(CREATE_CHECKIN_TABLE);

        String CREATE_UPDATEVERSION_TABLE = "CREATE TABLE IF NOT EXISTS updateversion(" +
                "idupdate TEXT, " +
                "versionupdate TEXT, " +
                "url TEXT, " +
                "dateinput TEXT, " +
                "timeinput TEXT, " +
                "modedonlod TEXT " +

                ")";
        db.execSQL(CREATE_UPDATEVERSION_TABLE);

///PROPINSI///KABUPATEN///KECAMATAN////
        String CREATE_PROPINSI_TABLE = "CREATE TABLE IF NOT EXISTS propinsi(" +
                "idpropinsi TEXT, " +
                " propinsi TEXT, " +
                "statusaktif TEXT " +
                ")";
        // Region tables form a chain through their parent ids: kabupaten.idpropinsi,
        // kecamatan.idkabupaten and kelurahan.idkecamatan. getAllKabupaten, getAllKecamatan and
        // getAllKelurahan filter on those columns.
        db.execSQL(CREATE_PROPINSI_TABLE);

        String CREATE_KABUPATEN_TABLE = "CREATE TABLE IF NOT EXISTS kabupaten(" +
                "idkabupaten TEXT, " +
                " idpropinsi TEXT, " +
                "kabupaten TEXT, " +
                "statusaktif TEXT " +
                ")";
        db.execSQL(CREATE_KABUPATEN_TABLE);

        String CREATE_KECAMATAN_TABLE = "CREATE TABLE IF NOT EXISTS kecamatan(" +
                "idkecamatan TEXT, " +
                " idkabupaten TEXT, " +
                "kecamatan TEXT, " +
                "statusaktif TEXT " +
                ")";
        db.execSQL(CREATE_KECAMATAN_TABLE);

        String CREATE_KELURAHAN_TABLE = "CREATE TABLE IF NOT EXISTS kelurahan(" +
                "idkelurahan TEXT, " +
                "idkecamatan TEXT, " +
                "kelurahan TEXT, " +
                "statusaktif TEXT " +

                ")";
        db.execSQL(CREATE_KELURAHAN_TABLE);

        String CREATE_STATUSOUTLET_TABLE = "CREATE TABLE IF NOT EXISTS statusoutlet(" +
                "idstatusoutlet TEXT, " +
                " statusoutlet TEXT, " +
                "statusaktif TEXT " +
                ")";
        db.execSQL(CREATE_STATUSOUTLET_TABLE);

        String CREATE_LOKASIOUTLET_TABLE = "CREATE TABLE IF NOT EXISTS lokasioutlet(" +
                "idlokasioutlet TEXT, " +
                " lokasioutlet TEXT, " +
                "statusaktif TEXT " +
                ")";
        db.execSQL(CREATE_LOKASIOUTLET_TABLE);


        String CREATE_PRODUKUNGGULAN_TABLE = "CREATE TABLE IF NOT EXISTS produkunggulan(" +
                "idprodukunggulan TEXT, " +
                "produkunggulan TEXT," +
                "statusaktif TEXT" +
                ")";
        db.execSQL(CREATE_PRODUKUNGGULAN_TABLE);


        String CREATE_FREKWENSIKUNJUNGAN_TABLE = "CREATE TABLE IF NOT EXISTS frekwensikunjungan(" +
                "idfrekwensikunjungan TEXT, " +
                "frekwensikunjungan TEXT," +
                "statusaktif TEXT" +
                ")";
        db.execSQL(CREATE_FREKWENSIKUNJUNGAN_TABLE);

        String CREATE_SISTIMPEMBELIAN_TABLE = "CREATE TABLE IF NOT EXISTS sistimpembelian(" +
                "idsistimpembelian TEXT, " +
                "sistimpembelian TEXT," +
                "statusaktif TEXT" +
                ")";
        db.execSQL(CREATE_SISTIMPEMBELIAN_TABLE);

        String CREATE_SISTIMPEMBAYARAN_TABLE = "CREATE TABLE IF NOT EXISTS sistimpembayaran(" +
                "idsistimpembayaran TEXT, " +
                "sistimpembayaran TEXT," +
                "statusaktif TEXT" +
                ")";
        db.execSQL(CREATE_SISTIMPEMBAYARAN_TABLE);

        String CREATE_LAMATOP_TABLE = "CREATE TABLE IF NOT EXISTS lamatop(" +
                "idlamatop TEXT, " +
                "lamatop TEXT, " +
                "statusaktif TEXT" +
                ")";
        // Last lookup table. All tables exist from here on, so every columnExistsInTable call
        // below queries a real table and cannot take the exception path.
        db.execSQL(CREATE_LAMATOP_TABLE);

        // Add columns that are missing from tables created by older versions
        boolean Check = DBHandler.columnExistsInTable(db, "outlets", "rt");
        // columnExistsInTable runs a zero-row SELECT and looks up the column name. When rt is
        // already present it returns true, the ALTER is skipped, and running this block a second
        // time cannot fail with a duplicate-column error.
        if (!Check) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN rt TEXT");
        }
        boolean Check1 = DBHandler.columnExistsInTable(db, "outlets", "rw");
        if (!Check1) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN rw TEXT");
        }

        boolean Check2 = DBHandler.columnExistsInTable(db, "outlets", "kabupaten");
        // The ALTER statements carry a trailing semicolon. execSQL accepts it because this is
        // still a single statement.
        if (!Check2) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN kabupaten TEXT;");
        }
        boolean Check3 = DBHandler.columnExistsInTable(db, "outlets", "kecamatan");
        if (!Check3) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN kecamatan TEXT;");
        }
        boolean Check4 = DBHandler.columnExistsInTable(db, "outlets", "kelurahan");
        if (!Check4) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN kelurahan TEXT;");
        }
        boolean Check5 = DBHandler.columnExistsInTable(db, "outlets", "propinsi");
        if (!Check5) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN propinsi TEXT;");
        }

        boolean Check6 = DBHandler.columnExistsInTable(db, "outlets", "lokasioutlet");
        if (!Check6) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN lokasioutlet TEXT;");
        }
        boolean Check7 = DBHandler.columnExistsInTable(db, "outlets", "statusoutlet");
        if (!Check7) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN statusoutlet TEXT;");
        }
        boolean Check8 = DBHandler.columnExistsInTable(db, "outlets", "produkunggulan");
        if (!Check8) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN produkunggulan TEXT;");
        }

        boolean Check9 = DBHandler.columnExistsInTable(db, "outlets", "jadwalkunjungansalesman");
        if (!Check9) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN jadwalkunjungansalesman TEXT;");
        }
        boolean Check10 = DBHandler.columnExistsInTable(db, "outlets", "frewkwensikunjungan");
        if (!Check10) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN frewkwensikunjungan TEXT;");
        }
        boolean Check11 = DBHandler.columnExistsInTable(db, "outlets", "fotohumans");
        if (!Check11) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN fotohumans TEXT;");
        }
        boolean Check12 = DBHandler.columnExistsInTable(db, "outlets", "sistimpembelian");
        if (!Check12) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN sistimpembelian TEXT;");
        }
        boolean Check14 = DBHandler.columnExistsInTable(db, "outlets", "sistimpembayarantop");
        if (!Check14) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN sistimpembayarantop TEXT;");
        }
        boolean Check15 = DBHandler.columnExistsInTable(db, "outlets", "lamanyatop");
        if (!Check15) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN lamanyatop TEXT;");
        }
        boolean Check16 = DBHandler.columnExistsInTable(db, "outlets", "statsupdate");
        if (!Check16) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN statsupdate TEXT;");
        }

        // statsadd is set to '1' by addOutlets for new outlets, and statsupdate by
        // updateOutletOnenya for edited ones. Both are read by every outlet sync query below.
        boolean Check17 = DBHandler.columnExistsInTable(db, "outlets", "statsadd");
        if (!Check17) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN statsadd TEXT;");
        }

//NEW USERS


        boolean Check18 = DBHandler.columnExistsInTable(db, "users", "slpcode");
        // Same pattern for users.
        if (!Check18) {
            // This and the following users checks find their columns in the CREATE above on a
            // fresh file, except dateout.
            db.execSQL("ALTER TABLE users ADD COLUMN slpcode TEXT;");
        }
        boolean Check19 = DBHandler.columnExistsInTable(db, "users", "fullname");
        if (!Check19) {
            db.execSQL("ALTER TABLE users ADD COLUMN fullname TEXT;");
        }
        boolean Check20 = DBHandler.columnExistsInTable(db, "users", "jabatan");
        if (!Check20) {
            db.execSQL("ALTER TABLE users ADD COLUMN jabatan TEXT;");
        }
        boolean Check21 = DBHandler.columnExistsInTable(db, "users", "divisi");
        if (!Check21) {
            db.execSQL("ALTER TABLE users ADD COLUMN divisi TEXT;");
        }


        boolean Check22 = DBHandler.columnExistsInTable(db, "outlets", "verified");
        if (!Check22) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN verified TEXT;");
        }

        boolean Check23 = DBHandler.columnExistsInTable(db, "users", "syncoutlets");
        if (!Check23) {
            db.execSQL("ALTER TABLE users ADD COLUMN syncoutlets TEXT;");
        }

        boolean Check24 = DBHandler.columnExistsInTable(db, "users", "datesync");
        if (!Check24) {
            db.execSQL("ALTER TABLE users ADD COLUMN datesync TEXT;");
        }
        // itemorm is created without note, so on a fresh file this ALTER does run. addNewItemORM,
        // updateItemnya, editItemnya and the PO item queries all use note.
        boolean Check25 = DBHandler.columnExistsInTable(db, "itemorm", "note");
        if (!Check25) {
            db.execSQL("ALTER TABLE itemorm ADD COLUMN note TEXT;");
        }
        boolean Check26 = DBHandler.columnExistsInTable(db, "users", "datein");
        if (!Check26) {
            db.execSQL("ALTER TABLE users ADD COLUMN datein TEXT;");
        }
        // users has datein and datenow in its CREATE but not dateout, so this ALTER runs on a
        // fresh file. eodCoys, dateINSync, updateSyncOutletCekDate and dateOUTNya use the column.
        boolean Check27 = DBHandler.columnExistsInTable(db, "users", "dateout");
        if (!Check27) {
            db.execSQL("ALTER TABLE users ADD COLUMN dateout TEXT;");
        }
        boolean Check28 = DBHandler.columnExistsInTable(db, "users", "datenow");
        if (!Check28) {
            db.execSQL("ALTER TABLE users ADD COLUMN datenow TEXT;");
        }

        boolean Check29 = DBHandler.columnExistsInTable(db, "outlets", "statusimgid");
        if (!Check29) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN statusimgid TEXT;");
        }
        boolean Check30 = DBHandler.columnExistsInTable(db, "outlets", "statusimgoutlet");
        if (!Check30) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN statusimgoutlet TEXT;");
        }
        boolean Check31 = DBHandler.columnExistsInTable(db, "outlets", "statusimghumans");
        if (!Check31) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN statusimghumans TEXT;");
        }

        boolean Check32 = DBHandler.columnExistsInTable(db, "outlets", "outletslpcode");
        if (!Check32) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN outletslpcode TEXT;");
        }
        // Appended after cldm as column index 5, which is why SELECT * readers that stop at index
        // 4 are unaffected. addNewDistributor writes it and deleteDistributorNoSlpCode filters on
        // it.
        boolean Check33 = DBHandler.columnExistsInTable(db, "distributor", "dslpcode");
        if (!Check33) {
            db.execSQL("ALTER TABLE distributor ADD COLUMN dslpcode TEXT;");
        }
        boolean Check34 = DBHandler.columnExistsInTable(db, "outlets", "autosyncoutlets");
        if (!Check34) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN autosyncoutlets TEXT;");
        }
        // anoa is created without this column, so the ALTER always runs on a fresh file. A NULL
        // value marks orders that getAllOrderItemsPO and getAllOrderItemsPOPastSYNC still return.
        // updateAutoSyncPO sets it to "1".
        boolean Check35 = DBHandler.columnExistsInTable(db, "anoa", "autosyncanoa");
        if (!Check35) {
            db.execSQL("ALTER TABLE anoa ADD COLUMN autosyncanoa TEXT;");
        }

        boolean Check36 = DBHandler.columnExistsInTable(db, "outlets", "syncbroken");
        if (!Check36) {
            db.execSQL("ALTER TABLE outlets ADD COLUMN syncbroken TEXT;");
        }
        // id_OTMO=id_OTMO is true only where id_OTMO is not NULL, because NULL = NULL gives NULL.
        // Rows with an id get syncbroken set to an empty string, and rows whose id_OTMO is NULL
        // keep their previous value.
        db.execSQL("UPDATE outlets SET syncbroken ='' " +
                " WHERE id_OTMO=id_OTMO;");

        // Run the onCreate of the lookup table handlers on the same database
        DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        // Only onCreate of each helper is called, and it receives the connection already open
        // here. Their statements therefore run inside this creation transaction and roll back with
        // it. Each helper is constructed with the shared static context.
        InsertTo.onCreate(db);
        DBHandlerKabupatenKotaRiau KK = new DBHandlerKabupatenKotaRiau(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        KK.onCreate(db);
        DBHandlerKecamatanRiau as1 = new DBHandlerKecamatanRiau(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        as1.onCreate(db);
        DBHandlerKelurahanRiau Kelurahan = new DBHandlerKelurahanRiau(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        Kelurahan.onCreate(db);

        //FREKWENSIKUNJUNGAN
        DBHandlerFrewkewnsiKunjungan FrewkewnsiKunjungan = new DBHandlerFrewkewnsiKunjungan(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        FrewkewnsiKunjungan.onCreate(db);

        //LAMABERDIRI
        DBHandlerLamaBerdiri LamaBerdiri = new DBHandlerLamaBerdiri(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        LamaBerdiri.onCreate(db);

        //LAMATOP
        DBHandlerLamaTOP LamaTOP = new DBHandlerLamaTOP(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        // Local variables named LamaTOP, ProdukUnggulan, SistimPembayaran, SistimPembelian,
        // StatusOutlet and LokasiOutlet hide the static fields of the same names, so these lines
        // leave those fields unchanged.
        LamaTOP.onCreate(db);

        //PRODUKUNGGULAN
        DBHAndlerProdukUnggulan ProdukUnggulan = new DBHAndlerProdukUnggulan(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        ProdukUnggulan.onCreate(db);

        //SISTIMPEMBAYARAN
        DBHandlerSistimPembayaran SistimPembayaran = new DBHandlerSistimPembayaran(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        SistimPembayaran.onCreate(db);
        //SISTIMPEMBELIAN
        DBHandlerSistimPembelian SistimPembelian = new DBHandlerSistimPembelian(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        SistimPembelian.onCreate(db);
        //STATUSBANGUNAN
        DBHandlerStatusBangunan StatusBangunan = new DBHandlerStatusBangunan(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        StatusBangunan.onCreate(db);
        //STATUSOUTLET
        DBHandlerStatusOutlet StatusOutlet = new DBHandlerStatusOutlet(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        StatusOutlet.onCreate(db);
        //LOKASIOUTLET
        DBHandlerLokasiOutlet LokasiOutlet = new DBHandlerLokasiOutlet(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        LokasiOutlet.onCreate(db);
    }




    /*
     * LamaTOP, StatusOutlet, SistimPembayaran, SistimPembelian, ProdukUnggulan, LokasiOutlet:
     * These public static values are not written by onUpgrade; the locals with the same names
     * further down hide them inside that block.
     */
    //Upgrade Database: recreates and alters the local tables, then seeds the reference tables
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is below 114, so this test
        // holds on every call. The whole body runs in the helper's transaction, so a failing
        // statement rolls everything back and leaves the stored version as it was.
        if ( oldVersion < newVersion)
        {
            // Logs the target version only. oldVersion is not used to skip steps, so every upgrade
            // runs the full sequence.
            Log.i("VERSION", ""+ newVersion);
            // Empties users before the rename. old_users therefore holds no rows, the INSERT ...
            // SELECT further down copies none, and users stays empty until later inserts such as
            // addUsers.
            db.execSQL("DELETE FROM users;");
            // Clears leftover tables from an earlier run that stopped midway, so that neither
            // RENAME below collides with an existing name.
            db.execSQL("DROP TABLE IF EXISTS old_users;");
            db.execSQL("DROP TABLE IF EXISTS old_outlet;");
            // Requires users to exist. If it is missing, this statement throws and the whole
            // upgrade rolls back.
            db.execSQL("ALTER TABLE users RENAME TO old_users;");
            String CREATE_TABLE_OUTLET_IAMGE ="CREATE TABLE IF NOT EXISTS outletimage(" +
                    "outletmobid TEXT, " +
                    "outletname TEXT, " +
                    "nameimageoutlet TEXT, " +
                    "nameimagektp TEXT, " +
                    "nameimagehumans TEXT, " +
                    "dataimageoutlet BLOB, " +
                    "dataimagektp BLOB, " +
                    "dataimagehumans BLOB " +
                    ")";
            db.execSQL(CREATE_TABLE_OUTLET_IAMGE);
            String CREATE_TABLE_OUTLET_DASHBOARD ="CREATE TABLE IF NOT EXISTS outletdashboard(" +
                    "cardcode TEXT, " +
                    "tanggalinput TEXT, " +
                    "timeinput TEXT " +
                    ")";
            db.execSQL(CREATE_TABLE_OUTLET_DASHBOARD);
            String CREATE_PEMBAYARANCOLLECTION_TABLE ="CREATE TABLE IF NOT EXISTS pembayarancol(" +
                    "idpembayaran TEXT, " +
                    "idcoll TEXT, " +
                    "otcode TEXT, " +
                    "totalbayar TEXT, " +
                    "date TEXT, " +
                    "slpcode TEXT, " +
                    "totalvaluesisa TEXT, " +
                    "hutangbayar TEXT, " +
                    "sync TEXT, " +
                    "submit TEXT " +
                    ")";
            db.execSQL(CREATE_PEMBAYARANCOLLECTION_TABLE);
            String CREATE_COLLECTION_TABLE ="CREATE TABLE IF NOT EXISTS collection(" +
                    "mid TEXT, " +
                    "idcoll TEXT, " +
                    "otcode TEXT, " +
                    "otname TEXT, " +
                    "otadress TEXT, " +
                    "otbalance TEXT, " +
                    "otdue TEXT, " +
                    "otoverdue14 TEXT, " +
                    "otoverdue30 TEXT, " +
                    "otoverdue60 TEXT, " +
                    "otoverdue120 TEXT " +
                    ")";
            db.execSQL(CREATE_COLLECTION_TABLE);
            // Rebuilds users with only its first six columns. The checks below append slpcode,
            // fullname, jabatan, divisi, syncoutlets, datesync, datein, dateout, datenow and
            // idusermobile in that order.
            String CREATE_USERS_TABLE ="CREATE TABLE IF NOT EXISTS users(" +
                    "iduser TEXT," +
                    "idusername TEXT, " +
                    "usrpassword TEXT, " +
                    "mobileid TEXT, " +
                    "absen_in TEXT, " +
                    "absen_out TEXT " +
                    ")";
            db.execSQL(CREATE_USERS_TABLE);
            String CREATE_LAMABERDIRI_TABLE = "CREATE TABLE IF NOT EXISTS lamaberdiris(" +
                    "idlamaberdiri TEXT, " +
                    "lamaberdirinya TEXT," +
                    "statusaktif TEXT)";
            db.execSQL(CREATE_LAMABERDIRI_TABLE);
            String CREATE_STATUSBANGUNAN_TABLE = "CREATE TABLE IF NOT EXISTS statusbangunans(" +
                    "idstatusbangunan TEXT, " +
                    "statusbangunan TEXT," +
                    "statusaktif TEXT)";
            db.execSQL(CREATE_STATUSBANGUNAN_TABLE);
            String CREATE_STARTUDAYS_TABLE ="CREATE TABLE IF NOT EXISTS startactivity(" +
                    "idstartactivity TEXT, " +
                    "startlongitude TEXT, " +
                    "startlatitude TEXT, " +
                    "starttimer TEXT " +
                    ")";
            db.execSQL(CREATE_STARTUDAYS_TABLE);
            String CREATE_STARTAUTOTEN_TABLE ="CREATE TABLE IF NOT EXISTS startautoten(" +
                    "idautoten TEXT, " +
                    "startlongitude TEXT, " +
                    "startlatitude TEXT, " +
                    "starttimer TEXT, " +
                    "statsync TEXT, " +
                    "statbattery TEXT " +
                    ")";
            db.execSQL(CREATE_STARTAUTOTEN_TABLE);
            String CREATE_ANOA_TABLE ="CREATE TABLE IF NOT EXISTS anoa(" +
                    "id_mid TEXT, " +
                    "id_ormo TEXT, " +
                    "userid TEXT, " +
                    "id_otcode TEXT, " +
                    "id_deldue TEXT, " +
                    "id_anoaexpired TEXT, " +
                    "dateinput TEXT, " +
                    "statpo TEXT, " +
                    "statsync TEXT " +
                    ")";
            db.execSQL(CREATE_ANOA_TABLE);
            String CREATE_DISTRIBUTOR_TABLE ="CREATE TABLE IF NOT EXISTS distributor(" +
                    "iddistributorm TEXT, " +
                    "cardcodem TEXT, " +
                    "cardnamem TEXT, " +
                    "topdm TEXT, " +
                    "cldm TEXT " +
                    ")";
            db.execSQL(CREATE_DISTRIBUTOR_TABLE);
            String CREATE_ITEMPO_TABLE ="CREATE TABLE IF NOT EXISTS itempo(" +
                    "itemcodem TEXT, " +
                    "itemcode TEXT, " +
                    "itemname TEXT, " +
                    "itemqtymax TEXT, " +
                    "itemqtyquota TEXT, " +
                    "itemfrgnname TEXT " +
                    ")";
            db.execSQL(CREATE_ITEMPO_TABLE);
            String CREATE_ITEMPOORM_TABLE ="CREATE TABLE IF NOT EXISTS itemorm(" +
                    "itemcodem TEXT, " +
                    "idpoorm TEXT, " +
                    "itemcode TEXT, " +
                    "itemname TEXT, " +
                    "itemqtymax TEXT " +
                    ")";
            db.execSQL(CREATE_ITEMPOORM_TABLE);
            String CREATE_CHECKIN_TABLE ="CREATE TABLE IF NOT EXISTS checkin(" +
                    "outletid TEXT, " +
                    "outletcode TEXT, " +
                    "cardcode TEXT, " +
                    "outletname TEXT, " +
                    "userid TEXT, " +
                    "slpcode TEXT, " +
                    "latitudein TEXT, " +
                    "longitudein TEXT, " +
                    "dateinput TEXT, " +
                    "inputtime TEXT, " +
                    "latitudeout TEXT, " +
                    "longitudeout TEXT, " +
                    "statusbateraiin TEXT, " +
                    "statusbateraiout TEXT, " +
                    "mobid TEXT, " +
                    "outletmobid TEXT, " +
                    "dateout TEXT, " +
                    "outtime TEXT, " +
                    "cardcodedistributor TEXT, " +
                    "statuscheckinout TEXT, " +
                    "statusync TEXT, " +
                    "cardnamedistributor TEXT " +
                    ")";
            db.execSQL(CREATE_CHECKIN_TABLE);

            String CREATE_UPDATEVERSION_TABLE ="CREATE TABLE IF NOT EXISTS updateversion(" +
                    "idupdate TEXT, " +
                    "versionupdate TEXT, " +
                    "url TEXT, " +
                    "dateinput TEXT, " +
                    "timeinput TEXT, " +
                    "modedonlod TEXT " +
                    ")";
            db.execSQL(CREATE_UPDATEVERSION_TABLE);
            String CREATE_PROPINSI_TABLE ="CREATE TABLE IF NOT EXISTS propinsi(" +
                    "idpropinsi TEXT,  " +
                    "propinsi TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_PROPINSI_TABLE);
            String CREATE_KABUPATEN_TABLE ="CREATE TABLE IF NOT EXISTS kabupaten(" +
                    "idkabupaten TEXT,  " +
                    "idpropinsi TEXT, " +
                    "kabupaten TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_KABUPATEN_TABLE);
            String CREATE_KECAMATAN_TABLE ="CREATE TABLE IF NOT EXISTS kecamatan(" +
                    "idkecamatan TEXT,  " +
                    "idkabupaten TEXT, " +
                    "kecamatan TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_KECAMATAN_TABLE);
            String CREATE_KELURAHAN_TABLE ="CREATE TABLE IF NOT EXISTS kelurahan(" +
                    "idkelurahan TEXT, " +
                    "idkecamatan TEXT, " +
                    "kelurahan TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_KELURAHAN_TABLE);

            //FORM
            String CREATE_STATUSOUTLET_TABLE ="CREATE TABLE IF NOT EXISTS statusoutlet(" +
                    "idstatusoutlet TEXT,  " +
                    "statusoutlet TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_STATUSOUTLET_TABLE);
            String CREATE_LOKASIOUTLET_TABLE ="CREATE TABLE IF NOT EXISTS lokasioutlet(" +
                    "idlokasioutlet TEXT,  " +
                    "lokasioutlet TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_LOKASIOUTLET_TABLE);
            String CREATE_PRODUKUNGGULAN_TABLE ="CREATE TABLE IF NOT EXISTS produkunggulan(" +
                    "idprodukunggulan TEXT, " +
                    "produkunggulan TEXT," +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_PRODUKUNGGULAN_TABLE);
            String CREATE_FREKWENSIKUNJUNGAN_TABLE ="CREATE TABLE IF NOT EXISTS frekwensikunjungan(" +
                    "idfrekwensikunjungan TEXT, " +
                    "frekwensikunjungan TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            db.execSQL(CREATE_FREKWENSIKUNJUNGAN_TABLE);
            String CREATE_SISTIMPEMBELIAN_TABLE ="CREATE TABLE IF NOT EXISTS sistimpembelian(" +
                    "idsistimpembelian TEXT, " +
                    "sistimpembelian TEXT," +
                    "statusaktif TEXT" +
                    ")";
            db.execSQL(CREATE_SISTIMPEMBELIAN_TABLE);
            String CREATE_SISTIMPEMBAYARAN_TABLE ="CREATE TABLE IF NOT EXISTS sistimpembayaran(" +
                    "idsistimpembayaran TEXT, " +
                    "sistimpembayaran TEXT," +
                    "statusaktif TEXT" +
                    ")";
            db.execSQL(CREATE_SISTIMPEMBAYARAN_TABLE);
            String CREATE_LAMATOP_TABLE ="CREATE TABLE IF NOT EXISTS lamatop(" +
                    "idlamatop TEXT, " +
                    "lamatop TEXT, " +
                    "statusaktif TEXT " +
                    ")";
            // From here the statement list matches onCreate, except that these column checks run
            // against the outlets table that has not been rebuilt yet.
            db.execSQL(CREATE_LAMATOP_TABLE);

            //Alter Outlet Table
            boolean Check = columnExistsInTable(db, "outlets", "rt");
            // The outlets columns are added to the old table before it is renamed, because the
            // INSERT ... SELECT from old_outlet names rt, rw, syncbroken and the rest. A missing
            // column there would make the copy throw.
            if(!Check){
                db.execSQL("ALTER TABLE outlets ADD COLUMN rt TEXT");
            }

            boolean Check1 = columnExistsInTable(db, "outlets", "rw");
            if(!Check1){
                db.execSQL("ALTER TABLE outlets ADD COLUMN rw TEXT");
            }

            boolean Check2 = columnExistsInTable(db, "outlets", "kabupaten");
            if(!Check2){
                db.execSQL("ALTER TABLE outlets ADD COLUMN kabupaten TEXT;");

            }

            boolean Check3 = columnExistsInTable(db, "outlets", "kecamatan");
            if(!Check3){
                db.execSQL("ALTER TABLE outlets ADD COLUMN kecamatan TEXT;");

            }

            boolean Check4 = columnExistsInTable(db, "outlets", "kelurahan");
            if(!Check4){
                db.execSQL("ALTER TABLE outlets ADD COLUMN kelurahan TEXT;");

            }

            boolean Check5 = columnExistsInTable(db, "outlets", "propinsi");
            if(!Check5){
                db.execSQL("ALTER TABLE outlets ADD COLUMN propinsi TEXT;");

            }

            boolean Check6 = columnExistsInTable(db, "outlets", "lokasioutlet");
            if(!Check6){
                db.execSQL("ALTER TABLE outlets ADD COLUMN lokasioutlet TEXT;");

            }

            boolean Check7 = columnExistsInTable(db, "outlets", "statusoutlet");
            if(!Check7){
                db.execSQL("ALTER TABLE outlets ADD COLUMN statusoutlet TEXT;");

            }

            boolean Check8 = columnExistsInTable(db, "outlets", "produkunggulan");
            if(!Check8){
                db.execSQL("ALTER TABLE outlets ADD COLUMN produkunggulan TEXT;");

            }

            boolean Check9 = columnExistsInTable(db, "outlets", "jadwalkunjungansalesman");
            if(!Check9){
                db.execSQL("ALTER TABLE outlets ADD COLUMN jadwalkunjungansalesman TEXT;");

            }

            boolean Check10 = columnExistsInTable(db, "outlets", "frewkwensikunjungan");
            if(!Check10){
                db.execSQL("ALTER TABLE outlets ADD COLUMN frewkwensikunjungan TEXT;");

            }

            boolean Check11 = columnExistsInTable(db, "outlets", "fotohumans");
            if(!Check11){
                db.execSQL("ALTER TABLE outlets ADD COLUMN fotohumans TEXT;");

            }

            boolean Check12 = columnExistsInTable(db, "outlets", "sistimpembelian");
            if(!Check12){
                db.execSQL("ALTER TABLE outlets ADD COLUMN sistimpembelian TEXT;");

            }

            boolean Check14 = columnExistsInTable(db, "outlets", "sistimpembayarantop");
            if(!Check14){
                db.execSQL("ALTER TABLE outlets ADD COLUMN sistimpembayarantop TEXT;");

            }

            boolean Check15 = columnExistsInTable(db, "outlets", "lamanyatop");
            if(!Check15){
                db.execSQL("ALTER TABLE outlets ADD COLUMN lamanyatop TEXT;");

            }

            boolean Check16 = columnExistsInTable(db, "outlets", "statsupdate");
            if(!Check16){
                db.execSQL("ALTER TABLE outlets ADD COLUMN statsupdate TEXT;");

            }

            boolean Check17 = columnExistsInTable(db, "outlets", "statsadd");
            if(!Check17){
                db.execSQL("ALTER TABLE outlets ADD COLUMN statsadd TEXT;");

            }

            // These checks target the freshly rebuilt six-column users table, so on this path
            // every one of them does add its column.
            boolean Check18 = columnExistsInTable(db, "users", "slpcode");
            if(!Check18){
                db.execSQL("ALTER TABLE users ADD COLUMN slpcode TEXT;");

            }

            boolean Check19 = columnExistsInTable(db, "users", "fullname");
            if(!Check19){
                db.execSQL("ALTER TABLE users ADD COLUMN fullname TEXT;");

            }

            boolean Check20 = columnExistsInTable(db, "users", "jabatan");
            if(!Check20){
                db.execSQL("ALTER TABLE users ADD COLUMN jabatan TEXT;");

            }

            boolean Check21 = columnExistsInTable(db, "users", "divisi");
            if(!Check21){
                db.execSQL("ALTER TABLE users ADD COLUMN divisi TEXT;");

            }

            boolean Check22 = columnExistsInTable(db, "outlets", "verified");
            if(!Check22){
                db.execSQL("ALTER TABLE outlets ADD COLUMN verified TEXT;");

            }

            boolean Check23 = columnExistsInTable(db, "users", "syncoutlets");
            if(!Check23){
                db.execSQL("ALTER TABLE users ADD COLUMN syncoutlets TEXT; ");

            }

            boolean Check24 = columnExistsInTable(db, "users", "datesync");
            if(!Check24){
                db.execSQL("ALTER TABLE users ADD COLUMN datesync TEXT;");

            }

            boolean Check25 = columnExistsInTable(db, "itemorm", "note");
            if(!Check25){
                db.execSQL("ALTER TABLE itemorm ADD COLUMN note TEXT;");

            }

            boolean Check26 = columnExistsInTable(db, "users", "datein");
            if(!Check26){
                db.execSQL("ALTER TABLE users ADD COLUMN datein TEXT;");

            }

            boolean Check27 = columnExistsInTable(db, "users", "dateout");
            if(!Check27){
                db.execSQL("ALTER TABLE users ADD COLUMN dateout TEXT;");

            }

            boolean Check28 = columnExistsInTable(db, "users", "datenow");
            if(!Check28){
                db.execSQL("ALTER TABLE users ADD COLUMN datenow TEXT;");

            }

            boolean Check29 = columnExistsInTable(db, "outlets", "statusimgid");
            if(!Check29){
                db.execSQL("ALTER TABLE outlets ADD COLUMN statusimgid TEXT;");

            }

            boolean Check30 = columnExistsInTable(db, "outlets", "statusimgoutlet");
            if(!Check30){
                db.execSQL("ALTER TABLE outlets ADD COLUMN statusimgoutlet TEXT;");

            }

            boolean Check31 = columnExistsInTable(db, "outlets", "statusimghumans");
            if(!Check31){
                db.execSQL("ALTER TABLE outlets ADD COLUMN statusimghumans TEXT;");

            }

            boolean Check32 = columnExistsInTable(db, "outlets", "outletslpcode");
            if(!Check32){
                db.execSQL("ALTER TABLE outlets ADD COLUMN outletslpcode TEXT;");

            }

            // autosyncoutlets is not checked on outlets here. The copy below does not read it, and
            // the rebuilt outlets table declares it itself.
            boolean Check33 = columnExistsInTable(db, "distributor", "dslpcode");
            if(!Check33){
                db.execSQL("ALTER TABLE distributor ADD COLUMN dslpcode TEXT;");

            }
            boolean Check35 = columnExistsInTable(db, "anoa", "autosyncanoa");
            if(!Check35){
                db.execSQL("ALTER TABLE anoa ADD COLUMN autosyncanoa TEXT;");

            }
            // Only the upgrade adds idusermobile by a check. onCreate already declares it in
            // CREATE_USERS_TABLE.
            boolean Check37 = columnExistsInTable(db, "users", "idusermobile");
            if(!Check37){
                db.execSQL("ALTER TABLE users ADD COLUMN idusermobile TEXT;");

            }
            // Copies nine columns back. absen_out, syncoutlets, datesync, datein, dateout, datenow
            // and idusermobile would start NULL, and since users was emptied above no rows are
            // copied at all.
            db.execSQL("INSERT  INTO users(iduser, idusername, usrpassword, mobileid, slpcode, fullname, jabatan, divisi, absen_in) SELECT iduser, idusername, usrpassword, mobileid, slpcode, fullname, jabatan, divisi, absen_in FROM old_users;");
            db.execSQL("DROP TABLE IF EXISTS old_users;");
            // Has to exist before both the UPDATE and the copy below, which names syncbroken.
            boolean Check36 = columnExistsInTable(db, "outlets", "syncbroken");
            if(!Check36){
                db.execSQL("ALTER TABLE outlets ADD COLUMN syncbroken TEXT;");

            }
            // Same reset as in onCreate. Copied rows that have an id_OTMO start with an empty
            // syncbroken.
            db.execSQL("UPDATE outlets SET syncbroken =''  WHERE id_OTMO=id_OTMO;");
            // Renames the old table and rebuilds outlets with one fixed column order. The data is
            // moved across with an explicit column list, so differing old column orders do not
            // matter.
            db.execSQL("ALTER TABLE outlets RENAME TO old_outlet;");
            String CREATE_OUTLET_TABLE ="CREATE TABLE IF NOT EXISTS outlets(mid TEXT, id_OTMO TEXT, userid TEXT, otcode TEXT,otname TEXT,otowner TEXT,owner_ID TEXT,otcontact TEXT,otaddress TEXT,CreditLimit TEXT,Payment TEXT,top TEXT,stat_building TEXT,stand_outlet TEXT,img_outlet TEXT,img_ID TEXT,latitude TEXT,longtitude TEXT,other_brand TEXT,otnote TEXT,statsyncawal TEXT,statsyncakhir TEXT,cardcode TEXT, statusaktif TEXT, statusapprove TEXT, lamaberdiri TEXT, date_input TEXT,time_input TEXT,date_update TEXT,time_update TEXT, statsimgupload TEXT, statsadd TEXT,statsupdate TEXT,lamanyatop TEXT, sistimpembayarantop TEXT, sistimpembelian TEXT, fotohumans TEXT, frewkwensikunjungan TEXT, jadwalkunjungansalesman TEXT, produkunggulan TEXT, statusoutlet TEXT, lokasioutlet TEXT, propinsi TEXT, kelurahan TEXT, kecamatan TEXT, kabupaten TEXT, rw TEXT, rt TEXT, verified TEXT, outletslpcode TEXT, autosyncoutlets TEXT, outletphone TEXT, statusimghumans TEXT, statusimgid TEXT, statusimgoutlet TEXT, syncbroken TEXT)";
            db.execSQL(CREATE_OUTLET_TABLE);
            // Copies every column except autosyncoutlets and outletphone, which start NULL. ORDER
            // BY rowid DESC gives new rowids in reverse. Old rows with rowids 1, 2 and 3 are
            // inserted as 3, 2, 1, so old row 3 becomes rowid 1, and getNameAlamatOutlets' rowid
            // DESC order flips.
            db.execSQL("INSERT INTO outlets (mid ,id_OTMO ,userid ,otcode ,otname ,otowner ,owner_ID ,otcontact ,otaddress ,CreditLimit ,Payment ,top ,stat_building ,stand_outlet ,img_outlet ,img_ID ,latitude ,longtitude ,other_brand ,otnote ,statsyncawal ,statsyncakhir ,cardcode , statusaktif , statusapprove , lamaberdiri , date_input ,time_input ,date_update ,time_update , statsimgupload ,statsadd ,statsupdate ,lamanyatop , sistimpembayarantop , sistimpembelian , fotohumans , frewkwensikunjungan , jadwalkunjungansalesman , produkunggulan , statusoutlet , lokasioutlet , propinsi , kelurahan , kecamatan , kabupaten , rw , rt , verified , outletslpcode , statusimghumans , statusimgid, statusimgoutlet, syncbroken)  SELECT mid ,id_OTMO ,userid ,otcode ,otname ,otowner ,owner_ID ,otcontact ,otaddress ,CreditLimit ,Payment ,top ,stat_building ,stand_outlet ,img_outlet ,img_ID ,latitude ,longtitude ,other_brand ,otnote ,statsyncawal ,statsyncakhir ,cardcode , statusaktif , statusapprove , lamaberdiri , date_input ,time_input ,date_update ,time_update , statsimgupload ,statsadd ,statsupdate ,lamanyatop , sistimpembayarantop , sistimpembelian , fotohumans , frewkwensikunjungan , jadwalkunjungansalesman , produkunggulan , statusoutlet , lokasioutlet , propinsi , kelurahan , kecamatan , kabupaten , rw , rt , verified , outletslpcode , statusimghumans , statusimgid, statusimgoutlet, syncbroken FROM old_outlet ORDER BY rowid DESC;");
            // Dropped only after the copy has succeeded. An earlier failure rolls back the
            // transaction, including the rename.
            db.execSQL("DROP TABLE IF EXISTS old_outlet;");



            // Same helper sequence as the end of onCreate, run on this upgrade connection. The
            // existing comment above the method covers which statics stay untouched.
            DBHandler1 InsertTo = new DBHandler1(DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            InsertTo.onCreate(db);
            DBHandlerKabupatenKotaRiau KK = new DBHandlerKabupatenKotaRiau (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            KK.onCreate(db);
            DBHandlerKecamatanRiau as = new DBHandlerKecamatanRiau (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            as.onCreate(db);
            DBHandlerKelurahanRiau Kelurahan = new DBHandlerKelurahanRiau (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            Kelurahan.onCreate(db);
            DBHandlerFrewkewnsiKunjungan FrewkewnsiKunjungan = new DBHandlerFrewkewnsiKunjungan (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            FrewkewnsiKunjungan.onCreate(db);

            DBHandlerLamaBerdiri LamaBerdiri = new DBHandlerLamaBerdiri (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            LamaBerdiri.onCreate(db);

            DBHandlerLamaTOP LamaTOP = new DBHandlerLamaTOP (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            LamaTOP.onCreate(db);

            DBHAndlerProdukUnggulan ProdukUnggulan = new DBHAndlerProdukUnggulan (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            ProdukUnggulan.onCreate(db);

            DBHandlerSistimPembayaran SistimPembayaran = new DBHandlerSistimPembayaran (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            SistimPembayaran.onCreate(db);

            DBHandlerSistimPembelian SistimPembelian = new DBHandlerSistimPembelian (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            SistimPembelian.onCreate(db);

            DBHandlerStatusBangunan StatusBangunan = new DBHandlerStatusBangunan (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            StatusBangunan.onCreate(db);

            DBHandlerStatusOutlet StatusOutlet = new DBHandlerStatusOutlet (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            StatusOutlet.onCreate(db);

            DBHandlerLokasiOutlet LokasiOutlet = new DBHandlerLokasiOutlet (DBHandlerContext,"TBS_MOBILE_DB.db",null,114);
            LokasiOutlet.onCreate(db);

        }

    }




    /**
     * Set by getDateFromServer, which resets it to null before each query.
     */
    public static String tanggalSekarang;

    /**
     * Overriding with an empty body replaces the SQLiteOpenHelper default, which throws on a
     * version decrease. Opening an older app over a newer file therefore keeps the schema
     * unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Returns whether table has a column called columnToCheck, and false when the table does not
     * exist. The name is concatenated into the SQL, so it has to be a plain table identifier. Used
     * by onCreate and onUpgrade to make each ALTER run at most once.
     */
    public static boolean columnExistsInTable(SQLiteDatabase db, String table, String columnToCheck) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns the column names with no rows, so the check costs the same on an
            // empty or a large table.
            cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            // getColumnIndex gives -1 for an unknown name. The match follows the Cursor's column
            // naming, so the exact spelling used in the CREATE statement matters.
            return cursor != null && cursor.getColumnIndex(columnToCheck) != -1;

        } catch (SQLiteException Exp) {
            // A missing table raises SQLiteException at prepare time and is reported as "column
            // absent". The caller's ALTER would then fail on the missing table.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Sets statusimgid to "0" on every outlet whose id_OTMO contains idOTMO as a substring.
     * Example: "OT1" also matches "OT10" and "XOT1". The two methods below follow the same pattern
     * for the outlet and humans images.
     */
    public void updateStatusIMGID(String idOTMO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statusimgid", "0");
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%" + idOTMO + "%"});
        db.close();
    }

    public void updateStatusIMGOUTLET(String idOTMO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statusimgoutlet", "0");
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%" + idOTMO + "%"});
        db.close();
    }

    public void updateStatusIMGHumans(String idOTMO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statusimghumans", "0");
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%" + idOTMO + "%"});
        db.close();
    }

    /**
     * Returns datein from the last users row visited, or null when the table is empty. With
     * several users rows, only the final row's value survives the loop.
     */
    public String getDateFromServer() {
        String selectQuerys = "SELECT datein from users ;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null);
        tanggalSekarang = null;
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    tanggalSekarang = cursor.getString(0);
                    Log.i("getdateserver", "" + tanggalSekarang);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return tanggalSekarang;
    }

    /**
     * Lists check-ins whose dateinput contains dateNya and whose statusync is '0'. A visit becomes
     * visible here only after updateCheckIN has set statusync, because addNewCheckIN leaves it
     * NULL. An empty result shows a Toast through the shared static context, so the call must run
     * on a thread with a Looper.
     */
    public ArrayList<CheckInDB> getAllCheckIn(String dateNya) {
        ArrayList<CheckInDB> AllCheckIns = new ArrayList<>();
        Log.i("datecheckin",""+dateNya);
        // GROUP BY outletmobid collapses each visit to one row. The other selected columns come
        // from one row of the group, and the grouped rows are then sorted newest rowid first.
        String selectQuerys = "SELECT DISTINCT outletid, \n"+
                "outletcode, \n"+
                "outletname, \n"+
                "userid, \n"+
                "slpcode, \n"+
                "latitudein, \n"+
                "longitudein, \n"+
                "latitudeout, \n"+
                "longitudeout, \n"+
                "statusbateraiin, \n"+
                "statusbateraiout, \n"+
                "dateinput, \n"+
                "inputtime, \n"+
                "dateout, \n"+
                "outtime, \n"+
                "mobid, \n"+
                "outletmobid, \n"+
                "cardcodedistributor, \n"+
                "cardnamedistributor"+
                " from checkin " +
                " where  dateinput LIKE ? and statusync ='0' group by outletmobid"+
                " order by rowid desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        // A partial date works because of the % wildcards. An empty dateNya matches every row with
        // a non-null dateinput.
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + dateNya + "%"});
        // The Toast only reports an empty result. The empty list is still returned to the caller.
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CheckInDB AllCheckIn= new CheckInDB();
                    AllCheckIn.setoutletID(cursor.getString(0));
                    AllCheckIn.setoutletCode(cursor.getString(1));
                    AllCheckIn.setoutletName(cursor.getString(2));
                    AllCheckIn.setuserID(cursor.getString(3));
                    AllCheckIn.setMSlpCode(cursor.getString(4));
                    AllCheckIn.setlatitudeCheckIN(cursor.getString(5));
                    AllCheckIn.setlongitudeCheckIN(cursor.getString(6));
                    AllCheckIn.setlatitudeCheckOUT(cursor.getString(7));
                    AllCheckIn.setlongitudeCheckOUT(cursor.getString(8));
                    AllCheckIn.setstatusBateraiCheckIN(cursor.getString(9));
                    AllCheckIn.setstatusBateraiCheckOUT(cursor.getString(10));
                    AllCheckIn.setinputDate(cursor.getString(11));
                    AllCheckIn.setinputTime(cursor.getString(12));
                    AllCheckIn.setoutDate(cursor.getString(13));
                    AllCheckIn.setoutTime(cursor.getString(14));
                    AllCheckIn.setMOBID(cursor.getString(15));
                    AllCheckIn.setOutletMob(cursor.getString(16));
                    AllCheckIn.setcardcodeDistributor(cursor.getString(17));
                    AllCheckIn.setcardnameDistributor(cursor.getString(18));
                    AllCheckIns.add(AllCheckIn);
                } while (cursor.moveToNext());
            }
        }else{
            Toast.makeText(DBHandlerContext, "Data Yang Di Cari Tidak Ada", Toast.LENGTH_LONG).show();
        }
        cursor.close();
        dbs.close();
        return AllCheckIns;
    }

    /**
     * Opens a visit. IDOutlet becomes outletmobid, the key that updateCheckIN and
     * updateSyncCheckINOut use later. OutletID is stored as outletid, and the two distributor
     * values fill the distributor columns.
     */
    public void addNewCheckIN(String OutletID,
                             String CardCodeDistributor,
                             String CardNameDistributor,
                             String IDOutlet,
                             String nameOutlet,
                             String userid,
                             String latitude,
                             String longitude,
                             String level,
                             String SlpCode1,
                             String MOBID1,
                             String dateNow,
                             String timeNow
                             ){
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // The distributor columns are filled from CardCodeDistributor and CardNameDistributor.
        values.put("cardcodedistributor", CardCodeDistributor);
        values.put("cardnamedistributor", CardNameDistributor);
        values.put("outletid", OutletID);
        // Always stored as an empty string. The outlet code passed in is not written.
        values.put("outletcode", "");
        values.put("outletname", nameOutlet);
        values.put("userid", userid);
        values.put("latitudein", latitude);
        values.put("longitudein", longitude);
        values.put("statusbateraiin", level);
        values.put("slpcode", SlpCode1);
        values.put("mobid", MOBID1);
        values.put("outletmobid", IDOutlet);
        values.put("dateinput", dateNow);
        values.put("inputtime", timeNow);
        // "0" marks the visit as open. lihatDataCheckIN picks the newest row with this value as
        // the current check-in.
        values.put("statuscheckinout", "0");
        // statusync is not set, so it stays NULL until checkout. getAllCheckIn therefore does not
        // list the row yet.
        dbs.insert("checkin", null, values);
        dbs.close();
    }

    /**
     * Closes a visit. It writes the checkout position, battery level, date and time, sets
     * statuscheckinout to "1" and statusync to "0", which makes the visit show up in
     * getAllCheckIn.
     */
    public void updateCheckIN(
                             String OutletMOBID,
                             String LatitudeCheckOUT,
                             String LongtitudeCheckOUT,
                             String StatusBateraiCheckOUT,
                             String OutDate,
                             String OutTime
    ){
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String out = "1";
        String sync = "0";
        values.put("latitudeout", LatitudeCheckOUT);
        values.put("longitudeout", LongtitudeCheckOUT);
        values.put("statusbateraiout", StatusBateraiCheckOUT);
        values.put("dateout", OutDate);
        values.put("outtime", OutTime);
        values.put("statuscheckinout", out);
        values.put("statusync", sync);
        // Exact match, and every row with that outletmobid is updated. A visit inserted twice
        // under the same id is closed as a whole.
        dbs.update("checkin", values, "outletmobid = ?", new String[]{String.valueOf(OutletMOBID)});
        Log.i("checkoutidoutlet",""+OutletMOBID);
        dbs.close();
    }

    /**
     * Marks visits as sent by setting statusync to "1", which takes them out of getAllCheckIn.
     */
    public void updateSyncCheckINOut(
            String OutletMOBID
    ){
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String out = "1";
        values.put("statusync", out);
        // Substring match, so an id that is part of a longer id marks both. For example "M1" also
        // marks "M12".
        dbs.update("checkin", values, "outletmobid LIKE ?", new String[]{"%" + OutletMOBID + "%"});
        dbs.close();
    }


    /**
     * Returns the delivery date (id_deldue) and distributor name for the order whose id_ormo
     * equals idPO exactly. Orders whose id_otcode has no distributor with that cardcodem are
     * dropped by the inner join.
     */
    public ArrayList<DistributorOrderItemPODB> getdateName(String idPO) {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT a.id_deldue, b.cardnamem from anoa as a inner join distributor" +
                " as b " +
                "on b.cardcodem = a.id_otcode where id_ormo = ? ;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{String.valueOf(idPO)});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setDeliveryDue(cursor.getString(0));
                    AllsOrderPO.setCardName(cursor.getString(1));
                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Returns a one-element list when at least one order has statpo '1', and an empty list
     * otherwise. Callers can treat a non-empty result as "a submitted order exists".
     */
    public ArrayList<AnoaDB> disableEditPO() {
        ArrayList<AnoaDB> disableEditnya = new ArrayList<>();
        // LIMIT 1 stops at the first match, so the list never grows past one element whatever the
        // number of submitted orders.
        String Query =   "select statpo from anoa where statpo ='1' LIMIT 1;";

        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(Query, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    AnoaDB disableEditnyae = new AnoaDB();
                    disableEditnyae.setstatusPO(cursor.getString(0));
                    disableEditnya.add(disableEditnyae);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return disableEditnya;
    }

    /**
     * Sets statsync to "1", which removes the order from getOrderItemsPO, getAllOrderItemsPO and
     * getAllOrderItemsPOPastSYNC. The match is a substring one, so "P1" also hits "P10".
     */
    public void updateSyncPOAkhir(String idPO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statsync","1");
        db.update("anoa",cv,
                "id_ormo like ?", new String[]{"%" + idPO + "%"});
        db.close();
    }

    /**
     * Sets statpo to "1". This is the first condition every sync query checks, and it makes
     * disableEditPO return an element.
     */
    public void submitPO(String idPO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statpo","1");
        db.update("anoa",cv,
                "id_ormo like ?", new String[]{"%" + idPO + "%"});
        db.close();
    }

    /**
     * Returns the lines of every order whose idpoorm contains IdPO. Item code is stored through
     * setCardCode and item name through setCardName, with the quantity in setItemQty, so readers
     * must use those getters.
     */
    public ArrayList<DistributorOrderItemPODB> getAllItemsPO(String IdPO) {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT  c.itemcode, c.itemname, c.itemqtymax from  " +
                "itemorm as c where c.idpoorm like ? order by c.idpoorm asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + IdPO + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setCardCode(cursor.getString(0));
                    AllsOrderPO.setCardName(cursor.getString(1));
                    AllsOrderPO.setItemQty(cursor.getString(2));
                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Returns one row per order line for orders placed with distributor CardCode whose id_deldue
     * equals dateNya exactly, newest first. The flags are not checked, so submitted, unsubmitted,
     * sent and unsent orders all appear.
     */
    public ArrayList<DistributorOrderItemPODB> getOrderItemsPOUlang(String CardCode, String dateNya) {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT  a.id_deldue, a.id_anoaexpired,  a.id_otcode, a.id_ormo, " +
                " c.itemcode, c.itemqtymax, c.note from anoa"+
                " as a inner join itemorm as c on c.idpoorm = id_ormo"+
                " where a.id_otcode = ?" +
                " and a.id_deldue = ? order by  a.dateinput desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{String.valueOf(CardCode), String.valueOf(dateNya)});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setDeliveryDue(cursor.getString(0));
                    AllsOrderPO.setPOExpired(cursor.getString(1));
                    AllsOrderPO.setCardCode(cursor.getString(2));
                    AllsOrderPO.setIDORM(cursor.getString(3));
                    AllsOrderPO.setItemCode(cursor.getString(4));
                    AllsOrderPO.setItemQty(cursor.getString(5));
                    AllsOrderPO.setCatatanperItem(cursor.getString(6));

                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Lines of submitted but unsent orders (statpo '1', statsync '0') for one distributor, oldest
     * first. Unlike getAllOrderItemsPO, autosyncanoa is not checked.
     */
    public ArrayList<DistributorOrderItemPODB> getOrderItemsPO(String CardCode) {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT  a.id_deldue, a.id_anoaexpired,  a.id_otcode, a.id_ormo, " +
                " c.itemcode, c.itemqtymax, c.note from anoa"+
                " as a inner join itemorm as c on c.idpoorm = id_ormo"+
                " where a.statpo = '1' and a.statsync = '0'"+
                " and a.id_otcode = ? order by  a.dateinput asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{String.valueOf(CardCode)});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setDeliveryDue(cursor.getString(0));
                    AllsOrderPO.setPOExpired(cursor.getString(1));
                    AllsOrderPO.setCardCode(cursor.getString(2));
                    AllsOrderPO.setIDORM(cursor.getString(3));
                    AllsOrderPO.setItemCode(cursor.getString(4));
                    AllsOrderPO.setItemQty(cursor.getString(5));
                    AllsOrderPO.setCatatanperItem(cursor.getString(6));

                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Same headers as getAllOrderItemsPO (submitted, unsent, autosyncanoa NULL) but newest first,
     * with no item lines.
     */
    public ArrayList<DistributorOrderItemPODB> getAllOrderItemsPOPastSYNC() {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT a.id_deldue, a.id_anoaexpired,  a.id_otcode, a.id_ormo" +
                " from anoa"+
                " as a  where a.statpo = '1' and a.statsync = '0' and a.autosyncanoa IS NULL order by  a.dateinput desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null );
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setDeliveryDue(cursor.getString(0));
                    AllsOrderPO.setPOExpired(cursor.getString(1));
                    AllsOrderPO.setCardCode(cursor.getString(2));
                    AllsOrderPO.setIDORM(cursor.getString(3));

                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Every order whose id_otcode equals some outlet cardcode, newest first, whatever its flags.
     * Orders with no matching outlet are dropped, and an order matched by two outlets with the
     * same cardcode appears twice.
     */
    public ArrayList<DistributorOrderItemPODB> getAllOrderItemsPOPastSYNCName() {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT a.id_deldue, a.id_anoaexpired,  a.id_otcode, a.id_ormo, a.dateinput" +
                ", b.otname" +
                " from anoa"+
                " as a  INNER JOIN outlets as b ON b.cardcode = a.id_otcode order by  a.dateinput desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null );
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setDeliveryDue(cursor.getString(0));
                    AllsOrderPO.setPOExpired(cursor.getString(1));
                    AllsOrderPO.setCardCode(cursor.getString(2));
                    AllsOrderPO.setIDORM(cursor.getString(3));
                    AllsOrderPO.setDateInput(cursor.getString(4));
                    AllsOrderPO.setCardName(cursor.getString(5));

                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Header of one order, matched on id_ormo exactly. It returns a list with one element per
     * header row carrying that id.
     */
    public ArrayList<DistributorOrderItemPODB> getAllOrderItemsPOPastSYNCUlang(String IDORMO) {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT a.id_deldue, a.id_anoaexpired,  a.id_otcode, a.id_ormo" +
                " from anoa"+
                " as a  where a.id_ormo = ? order by  a.dateinput desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{String.valueOf(IDORMO)});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setDeliveryDue(cursor.getString(0));
                    AllsOrderPO.setPOExpired(cursor.getString(1));
                    AllsOrderPO.setCardCode(cursor.getString(2));
                    AllsOrderPO.setIDORM(cursor.getString(3));

                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Headers waiting for upload: statpo '1', statsync '0' and autosyncanoa NULL, oldest first.
     * Once updateSyncPOAkhir or updateAutoSyncPO runs, the order leaves this list.
     */
    public ArrayList<DistributorOrderItemPODB> getAllOrderItemsPO() {
        ArrayList<DistributorOrderItemPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT a.id_deldue, a.id_anoaexpired,  a.id_otcode, a.id_ormo" +
                " from anoa"+
                " as a  where a.statpo = '1' and a.statsync = '0' and a.autosyncanoa" +
                " IS NULL order by  a.dateinput asc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null );
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderItemPODB AllsOrderPO= new DistributorOrderItemPODB();
                    AllsOrderPO.setDeliveryDue(cursor.getString(0));
                    AllsOrderPO.setPOExpired(cursor.getString(1));
                    AllsOrderPO.setCardCode(cursor.getString(2));
                    AllsOrderPO.setIDORM(cursor.getString(3));

                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Order headers whose dateinput contains dateNya, with the distributor name from the inner
     * join. Orders without a matching distributor row are left out.
     */
    public ArrayList<DistributorOrderPODB> getAllOrderPO(String dateNya) {
        ArrayList<DistributorOrderPODB> AllOrderPO = new ArrayList<>();
        String selectQuerys = "SELECT a.dateinput, a.statpo, a.statsync, a.id_ormo, " +
                " b.cardnamem from anoa"+
                " as a inner join distributor as b on b.cardcodem = a.id_otcode" +
                "  WHERE a.dateinput LIKE ? order by a.dateinput desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + dateNya + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do{
                    DistributorOrderPODB AllsOrderPO= new DistributorOrderPODB();
                    AllsOrderPO.setDateInput(cursor.getString(0));
                    AllsOrderPO.setStatPO(cursor.getString(1));
                    AllsOrderPO.setStatSYNC(cursor.getString(2));
                    AllsOrderPO.setIDPO(cursor.getString(3));
                    AllsOrderPO.setCardName(cursor.getString(4));

                    AllOrderPO.add(AllsOrderPO);
                }while (cursor.moveToNext());
            }
        }
        cursor.close();
        dbs.close();
        return AllOrderPO;
    }

    /**
     * Searches itempo by itemcode substring but keeps only the first matching row, so the list has
     * at most one element. Columns 0 to 4 are itemcodem, itemcode, itemname, itemqtymax and
     * itemqtyquota in CREATE order.
     */
    public ArrayList<SearchItemDB> getitemsPO(String nameItemnya) {
        ArrayList<SearchItemDB> listitemsPOnya = new ArrayList<>();
        String selectQuerys = "select * from itempo WHERE itemcode like ?;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + nameItemnya + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                SearchItemDB listlistitemPOsnya = new SearchItemDB();
                listlistitemPOsnya.setidItem(cursor.getString(0));
                listlistitemPOsnya.setidItemCode(cursor.getString(1));
                listlistitemPOsnya.setnamaItem(cursor.getString(2));
                listlistitemPOsnya.setquantityMaxItem(cursor.getString(3));
                listlistitemPOsnya.setquantityQuotaItem(cursor.getString(4));
                listitemsPOnya.add(listlistitemPOsnya);
            }
        }
        cursor.close();
        dbs.close();
        return listitemsPOnya;
    }




    //get All Items PO LIST
    public ArrayList<SearchItemDB> getAllitemsPO(String itemName) {
        // Catalogue search by substring of itemname, sorted by itemcode. SELECT * positions 0 to 5
        // follow the itempo CREATE order and include itemfrgnname at 5. An empty itemName lists
        // every item that has a name.
        ArrayList<SearchItemDB> listitemsPO = new ArrayList<SearchItemDB>();
        String selectQuery = "SELECT * FROM itempo WHERE itemname LIKE ? ORDER BY  itemcode ASC; ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + itemName + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    SearchItemDB listlistitemPOs = new SearchItemDB();
                    listlistitemPOs.setidItem(cursor.getString(0));
                    listlistitemPOs.setidItemCode(cursor.getString(1));
                    listlistitemPOs.setnamaItem(cursor.getString(2));
                    listlistitemPOs.setquantityMaxItem(cursor.getString(3));
                    listlistitemPOs.setquantityQuotaItem(cursor.getString(4));
                    listlistitemPOs.setfrgnName(cursor.getString(5));

                    listitemsPO.add(listlistitemPOs);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return listitemsPO;
    }


    //Get distributor code and name of an order
    public String getNameOutletOrder(String idPO) {
        // For each order whose id_ormo contains idPO, looks up distributors whose cardcodem
        // contains the order's id_otcode and builds "code - name". OtCode is reset for every order
        // row, so the result comes from the last order row's last matching distributor. It is null
        // if that last order row finds none, even when earlier rows did.
        String selectQuery = "SELECT id_otcode FROM  anoa WHERE id_ormo LIKE ?;";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idPO + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    Log.i("OtCodeName", cursor.getString(0)+"");
                    String Query = "SELECT cardcodem, cardnamem FROM distributor WHERE cardcodem LIKE ?;";

                    // A second cursor runs on the same open connection while the outer cursor is
                    // still open. It is closed before the outer loop moves on.
                    Cursor dataNya = db.rawQuery(Query, new String[]{"%" + cursor.getString(0) + "%"});
                    OtCode = null;
                    if (dataNya.getCount() > 0) {
                        if (dataNya.moveToFirst()) {
                            do {
                                // Example: cardcodem "D01" and cardnamem "Toko A" give "D01 - Toko
                                // A".
                                OtCode = dataNya.getString(0)+" - "+dataNya.getString(1);
                                Log.i("OtCodeName1", OtCode+"");
                            } while (dataNya.moveToNext());
                        }
                    }
                    dataNya.close();
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return OtCode;
    }

    //get all ordered items of a PO
    public ArrayList<ItemORMDB> getAllitemOrderPO(String idPO) {
        // Order lines of every order whose idpoorm contains idPO, sorted by itemcode. Unlike
        // getAllItemsPO it also returns the order id and the note.
        ArrayList<ItemORMDB> listitemOrderPO = new ArrayList<ItemORMDB>();
        String selectQuery = "SELECT idpoorm"
                + ", itemcode"
                + ", itemname"
                + ", itemqtymax"
                + ", note FROM itemorm"
                + " WHERE idpoorm LIKE ?" + " ORDER BY  itemcode ASC; ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idPO + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    ItemORMDB listitemsOrderPO = new ItemORMDB();
                    listitemsOrderPO.setidpo(cursor.getString(0));
                    listitemsOrderPO.setidItemCode(cursor.getString(1));
                    listitemsOrderPO.setnamaItem(cursor.getString(2));
                    listitemsOrderPO.setquantityItem(cursor.getString(3));
                    listitemsOrderPO.setnoteNya(cursor.getString(4));

                    listitemOrderPO.add(listitemsOrderPO);
                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        db.close();
        return listitemOrderPO;
    }

    //update Item ORM
    public void updateItemnya(String idPO, String itemCode, String Qty, String Note){
        // Replaces quantity and note on every line whose order id contains idPO and whose item
        // code contains itemCode. Example: itemCode "A1" also updates an "A10" line in the same
        // order.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("itemqtymax", Qty);
        cv.put("note", Note);
        db.update("itemorm", cv, "idpoorm like ? and itemcode like ? ",
                new String[]{"%" + idPO + "%", "%" + itemCode + "%"});
        db.close();
    }

    //Edit item penjualan
    public ArrayList<ItemORMDB> editItemnya(String idPO, String mido){
        // Returns an order line together with the catalogue maximum for its item. Column 0 is
        // itempo.itemqtymax (setmaxQty) and column 3 is the ordered quantity itemorm.itemqtymax
        // (setquantityItem). Lines whose item is missing from itempo are dropped by the inner
        // join.
        ArrayList<ItemORMDB> listItemnya = new ArrayList<ItemORMDB>();
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "select " +
                "a.itemqtymax, "+
                "b.itemcode, " +
                "b.itemname, " +
                "b.itemqtymax, " +
                "b.note " +
                "from itemorm "+
                "as b inner join itempo as a on a.itemcode = "+
                "b.itemcode where "+
                "b.idpoorm like ? "+
                "AND b.itemcode LIKE ? ;";
        Cursor cursor = db.rawQuery(query, new String[]{"%" + idPO + "%", "%" + mido + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    ItemORMDB listItem = new ItemORMDB();
                    listItem.setmaxQty(cursor.getString(0));
                    listItem.setidItemCode(cursor.getString(1));
                    listItem.setnamaItem(cursor.getString(2));
                    listItem.setquantityItem(cursor.getString(3));
                    listItem.setnoteNya(cursor.getString(4));
                    listItemnya.add(listItem);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
        return listItemnya;
    }

    //delete Item PO berdasarkan Itemcode dan ID PO
    public void deleteItemnya(String mido, String idPOnya){
        // Exact match on both keys. The first argument is the item code and the second the order
        // id, the reverse of updateItemnya's order.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("itemorm", "itemcode = ? and idpoorm = ?",
                new String[]{String.valueOf(mido), String.valueOf(idPOnya)});
        db.close();
    }

    //Save New Item Order
    public void addNewItemORM(ItemORMDB itemORM, Context context){
        // Inserts an order line unless exactly one existing line matches by substring on both item
        // code and order id. In that case a Toast using the given context rejects the duplicate.
        // Two or more substring matches, for example "A1" matching both "A1" and "A10", count as
        // not exactly one and the insert goes ahead.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "select itemcode from itemorm where itemcode " +
                "like ? AND idpoorm like ? ;";
        Cursor IDnya = db.rawQuery(query,
                new String[]{"%" + itemORM.getidItemCode() + "%", "%" + itemORM.getidpo() + "%"});
        if (IDnya.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("itemcodem", itemORM.getidItem());
            values.put("idpoorm",itemORM.getidpo());
            values.put("itemcode", itemORM.getidItemCode());
            values.put("itemname", itemORM.getnamaItem());
            values.put("itemqtymax", itemORM.getquantityItem());
            values.put("note", itemORM.getnoteNya());

            db.insert("itemorm", null, values);
            // The connection is closed only on the insert path. The Toast path shows its message
            // and only closes the cursor.
            db.close();
        }else {
            Toast.makeText(context, "Maaf Item Yang Di input Tidak Boleh Sama", Toast.LENGTH_LONG).show();
        }
        IDnya.close();
    }


    //ADD NEW ITEM PO
    public void addNewItemPO (ItemOrderDB itempo) {
        // Upserts one catalogue item keyed on the trimmed item code. When the count is not exactly
        // one (none, or duplicates already present) a new row is inserted, and when it is one the
        // name, foreign name and quantities are updated.
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT itemcode FROM itempo WHERE itemcode = ?;";
        Cursor IDnya = db.rawQuery(IDQuery, new String[]{itempo.getidItemCode().trim()});
        if (IDnya.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("itemcodem", itempo.getidItem());
            // The code is stored as passed in, untrimmed, while the lookup and the update use the
            // trimmed value. A code with surrounding spaces will not be found by the next lookup.
            values.put("itemcode", itempo.getidItemCode());
            values.put("itemname", itempo.getnamaItem());
            values.put("itemqtymax", itempo.getquantityMaxItem());
            values.put("itemqtyquota", itempo.getquantityQuotaItem());
            values.put("itemfrgnname", itempo.getfrgnName());

            // insert row
            db.insert("itempo", null, values);
            db.close();
            IDnya.close();
        }else {
            ContentValues cv = new ContentValues();
            cv.put("itemname", itempo.getnamaItem());
            cv.put("itemfrgnname", itempo.getfrgnName());
            cv.put("itemqtymax", itempo.getquantityMaxItem());
            cv.put("itemqtyquota", itempo.getquantityQuotaItem());
            db.update("itempo", cv, "itemcode = ? ", new String[]{itempo.getidItemCode().trim()});
            db.close();
            IDnya.close();
        }
    }


    //delete outlets of other salespersons and duplicate outlets per otcode
    public void deleteOutletNoSlpCode(String oSlpCode, String CardName, String CardCode){
        // Deletes every outlet whose outletslpcode does not contain oSlpCode, plus all rows but
        // the highest id_OTMO per otcode. MAX compares id_OTMO as text, so "B2" beats "A7". Rows
        // with a NULL outletslpcode do not satisfy NOT LIKE. CardName and CardCode are not used.
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "DELETE FROM outlets WHERE outletslpcode NOT LIKE ? OR" +
                " id_OTMO NOT IN(SELECT MAX(id_OTMO) FROM outlets  GROUP BY otcode ) ;";
        db.execSQL(query, new Object[]{"%" + oSlpCode + "%"});
        db.close();
    }

    //delete distributors of other salespersons and duplicate distributors per cardcode
    public void deleteDistributorNoSlpCode(String oSlpCode, String CardName, String CardCode){
        // Same pruning as deleteOutletNoSlpCode, applied to distributors. It drops rows whose
        // dslpcode does not contain oSlpCode and keeps only the highest iddistributorm per
        // cardcodem, compared as text. CardName and CardCode are not used.
        SQLiteDatabase db = this.getWritableDatabase();

        String query = "DELETE FROM distributor WHERE "+
                "dslpcode NOT LIKE ? OR "+
                "iddistributorm"+
                " NOT IN(SELECT MAX(iddistributorm"+
                ") FROM " +
                "distributor" +
                " GROUP BY "+
                "cardcodem"+
                " ) ;";
        db.execSQL(query, new Object[]{"%" + oSlpCode + "%"});
        db.close();
    }


    //ADD DISTRIBUTOR
    public void addNewDistributor(DistributorDB distributor) {
        // Upserts a distributor. The lookup is a substring LIKE on cardcodem, while the update
        // below uses exact equality. With cardcodem "D1" and "D10" stored, looking up "D1" counts
        // two, so a third row is inserted instead of updating.
        SQLiteDatabase db = this.getWritableDatabase();

        String IDQuery = "SELECT cardcodem" +
                " FROM distributor" +
                " WHERE cardcodem LIKE ?;";
        Cursor IDnya = db.rawQuery(IDQuery, new String[]{"%" + distributor.getCardCode() + "%"});
        if (IDnya.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("iddistributorm", distributor.getidDistributorM());
            values.put("cardcodem", distributor.getCardCode());
            values.put("cardnamem", distributor.getCardName());
            values.put("topdm", distributor.gettops());
            values.put("cldm", distributor.getcl());
            values.put("dslpcode", distributor.getdSlpCode());

            db.insert("distributor", null, values);

        }else {
            ContentValues cv = new ContentValues();
            cv.put("cardnamem", distributor.getCardName());
            cv.put("topdm", distributor.gettops());
            cv.put("cldm", distributor.getcl());
            cv.put("dslpcode", distributor.getdSlpCode());
            // Exact match, so only the row whose cardcodem equals the code changes. Name, terms,
            // limit and dslpcode are refreshed, and iddistributorm stays as it was.
            db.update("distributor", cv, "cardcodem = ? ",
                    new String[]{String.valueOf(distributor.getCardCode())});
        }

        db.close();
        IDnya.close();
    }

    // GET LIST OUTLET
    public ArrayList<OutletDB> gettOutletFromDistributor(String CardCode) {
        // Returns cardcode and otname of outlets whose cardcode contains CardCode, sorted by
        // cardcode. statusaktif is not checked, so soft-deleted outlets are included.
        ArrayList<OutletDB> listOutlet = new ArrayList<OutletDB>();
        String selectQuery = "SELECT cardcode, otname"
                + " FROM outlets"
                + " WHERE cardcode"
                + " LIKE ?" + " ORDER BY cardcode ASC;";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + CardCode + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    OutletDB listOutlets = new OutletDB();
                    listOutlets.setCardCode(cursor.getString(0));
                    listOutlets.setotname(cursor.getString(1));

                    listOutlet.add(listOutlets);
                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        db.close();
        return listOutlet;
    }

    //get all distributors matching a name
    public ArrayList<DistributorDB> getAllDistributor(String namaOutlet) {
        // Distributors whose cardnamem contains namaOutlet, sorted by name. SELECT * positions 0
        // to 4 are iddistributorm, cardcodem, cardnamem, topdm and cldm. dslpcode at position 5 is
        // not read.
        ArrayList<DistributorDB> listDistributor = new ArrayList<DistributorDB>();
        String selectQuery = "SELECT * FROM distributor WHERE cardnamem LIKE ?" + " ORDER BY  cardnamem ASC; ";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + namaOutlet + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    DistributorDB listDistributors = new DistributorDB();
                    listDistributors.setidDistributorM(cursor.getString(0));
                    listDistributors.setCardCode(cursor.getString(1));
                    listDistributors.setCardName(cursor.getString(2));
                    listDistributors.setTops(cursor.getString(3));
                    listDistributors.setcl(cursor.getString(4));

                    listDistributor.add(listDistributors);
                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        db.close();
        return listDistributor;
    }



    //ADD NEW ORDER
    public void addNewOrder (NewOrderDB neworder) {
        // Inserts one order header exactly as given, with no duplicate check on id_ormo. The
        // statpo and statsync values chosen by the caller decide which sync queries pick it up.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put("id_mid", neworder.getmid());
        values.put("id_ormo", neworder.getIDPOMOB());
        values.put("userid", neworder.getUserID());
        values.put("id_otcode", neworder.getidDistributor());
        values.put("id_deldue", neworder.getfromDate());
        values.put("id_anoaexpired", neworder.gettoDate());
        values.put("dateinput", neworder.getdateInput());
        values.put("statpo", neworder.getstatusPO());
        values.put("statsync", neworder.getstatusSYNC());

        db.insert("anoa", null, values);
        db.close();
    }

    //get all orders
    public ArrayList<AnoaDB> getAllAnoa() {
        // Reads dateinput, otname, totalqty, totalprice and statpo from anoa in date order into
        // AnoaDB objects.
        ArrayList<AnoaDB> listOrder = new ArrayList<AnoaDB>();
        String selectQuery = "SELECT dateinput, otname" +
                ", totalqty, totalprice, statpo FROM anoa ORDER BY  dateinput ASC; ";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    AnoaDB listorders = new AnoaDB();
                    listorders.setdateInputPO(cursor.getString(0));
                    listorders.setoutletName(cursor.getString(1));
                    listorders.settotalQTY(cursor.getString(2));
                    listorders.settotalPRICE(cursor.getString(3));
                    listorders.setstatusPO(cursor.getString(4));

                    listOrder.add(listorders);
                } while (cursor.moveToNext());
            }
        }

        cursor.close();
        db.close();
        return listOrder;
    }


    //delete synced outlets that have no images
    public void deleteOutletOto(){
        // cardcode = cardcode excludes NULL cardcodes, as "is not null" already does. Outlets
        // added on the device carry the images in img_outlet, img_ID or fotohumans, so rows with
        // all three NULL are removed.
        SQLiteDatabase db = this.getWritableDatabase();

        String deleteQuery = "DELETE FROM outlets" +
                " where cardcode is not null " +
                "and cardcode = cardcode " +
                "and img_outlet is null " +
                "and img_ID IS NULL" +
                " and fotohumans IS NULL; ";

        db.execSQL(deleteQuery);
        db.close();
    }


   //ADD SYNC OUTLETS DATA
    public void addOutletsSync(OutletDB outlets) {
        // Upserts an outlet received from the server, keyed on exact cardcode. New rows get
        // statsimgupload "0", so they stay out of the upload queries that need '1'.
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT cardcode FROM outlets WHERE cardcode = ?;";
        Cursor IDnya = db.rawQuery(IDQuery, new String[]{String.valueOf(outlets.getCardCode())});
        if (IDnya.getCount() < 1) {
            ContentValues values = new ContentValues();
            values.put("mid", outlets.getMid());
            values.put("id_OTMO",outlets.getid_OTMO());
            values.put("userid", outlets.getuserid());
            values.put("otcode", outlets.getotcode());
            values.put("otname", outlets.getotname());
            values.put("otowner", outlets.getotowner());
            values.put("owner_ID", outlets.getowner_ID());
            // The otcontact value written here is replaced by the outletPhone put further down,
            // because a later put on the same key in ContentValues overwrites the earlier one.
            values.put("otcontact", outlets.getotcontact());
            values.put("otaddress", outlets.getotaddresst());
            values.put("CreditLimit", outlets.getCreditLimit());
            values.put("Payment", outlets.getPayment());
            values.put("top", outlets.gettop());
            values.put("stat_building", outlets.getstat_building());
            values.put("stand_outlet", outlets.getstand_outlet());
            values.put("img_outlet", outlets.getimg_outlet());
            values.put("img_ID", outlets.getimg_ID());
            values.put("latitude", outlets.getlatitude());
            values.put("longtitude", outlets.getlongtitude());
            values.put("other_brand", outlets.getother_brand());
            values.put("otnote", outlets.getotnote());
            values.put("statsyncawal", outlets.getstatsyncawal());
            values.put("statsyncakhir", outlets.getstatsyncakhir());
            values.put("cardcode", outlets.getCardCode());
            values.put("statusaktif", outlets.getstatusaktif());
            values.put("statusapprove", outlets.getStatusapprove());
            values.put("lamaberdiri", outlets.getLamaberdiri());
            values.put("date_input", outlets.getdate_input());
            values.put("time_input", outlets.gettime_input());
            // "0" keeps downloaded outlets out of getAllOutlets, getOutletsForSync and the photo
            // queries, all of which require '1'.
            values.put("statsimgupload", "0");
            values.put("verified", outlets.getverified());
            values.put("outletslpcode", outlets.getoutletslp());
            values.put("otcontact", outlets.getoutletPhone());
            db.insert("outlets", null, values);
            IDnya.close();
            db.close();
        }else {
            // Existing outlet: refreshes only server-owned fields. Local edits to the images,
            // region fields or flags stay as they are.
            ContentValues cv = new ContentValues();
            cv.put("otname", outlets.getotname());
            cv.put("verified", outlets.getverified());
            cv.put("CreditLimit", outlets.getCreditLimit());
            cv.put("Payment", outlets.getPayment());
            cv.put("top", outlets.gettop());
            cv.put("statusaktif", outlets.getstatusaktif());
            cv.put("statusapprove", outlets.getStatusapprove());
            cv.put("otcontact", outlets.getoutletPhone());
            cv.put("outletslpcode", outlets.getoutletslp());
            cv.put("otaddress", outlets.getotaddresst());
            db.update("outlets", cv, "cardcode = ? ",
                    new String[]{String.valueOf(outlets.getCardCode())});

            db.close();
        }
    }

    //add outlet images
    public void addImagesOutlet(String MobID, String nameOutlet, String nameImageOutlet, String namaImageKTP, String namaImageHumans ,
                                String dataImageOutlet, String dataImageKTP, String dataImageHumans){
        // Adds one image row per call, with no duplicate check on outletmobid. The three data
        // arguments are Strings stored into the BLOB columns, and updateImagesOutlet later
        // replaces them by substring match on the id.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("outletmobid", MobID);
        values.put("outletname", nameOutlet);
        values.put("nameimageoutlet", nameImageOutlet);
        values.put("nameimagektp", namaImageKTP);
        values.put("nameimagehumans", namaImageHumans);
        values.put("dataimageoutlet", dataImageOutlet);
        values.put("dataimagektp", dataImageKTP);
        values.put("dataimagehumans", dataImageHumans);
        db.insert("outletimage", null, values);
        db.close();
    }
   //ADD Outlets
    public void addOutlets(OutletDB outlets) {
        // Inserts an outlet created on the device, with statsimgupload, statsadd and syncbroken
        // set to "1". That combination puts it in getAllOutlets, getAllOutletsPastSYNC,
        // getOutletsForSync and the photo queries once statusaktif is '1'.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("mid", outlets.getMid());
        values.put("id_OTMO",outlets.getid_OTMO());
        values.put("userid", outlets.getuserid());
        values.put("otcode", outlets.getotcode());
        values.put("otname", outlets.getotname());
        values.put("otowner", outlets.getotowner());
        values.put("owner_ID", outlets.getowner_ID());
        values.put("otcontact", outlets.getotcontact());
        values.put("otaddress", outlets.getotaddresst());
        values.put("CreditLimit", outlets.getCreditLimit());
        values.put("Payment", outlets.getPayment());
        values.put("top", outlets.gettop());
        values.put("stat_building", outlets.getstat_building());
        values.put("stand_outlet", outlets.getstand_outlet());
        values.put("img_outlet", outlets.getimg_outlet());
        values.put("img_ID", outlets.getimg_ID());
        values.put("latitude", outlets.getlatitude());
        values.put("longtitude", outlets.getlongtitude());
        values.put("other_brand", outlets.getother_brand());
        values.put("otnote", outlets.getotnote());
        values.put("statsyncawal", outlets.getstatsyncawal());
        values.put("statsyncakhir", outlets.getstatsyncakhir());
        values.put("cardcode", outlets.getCardCode());
        values.put("statusaktif", outlets.getstatusaktif());
        values.put("statusapprove", outlets.getStatusapprove());
        values.put("lamaberdiri", outlets.getLamaberdiri());
        values.put("date_input", outlets.getdate_input());
        values.put("time_input", outlets.gettime_input());
        // Overrides the statsyncakhir value put earlier in this method, so a new outlet always
        // starts with "0" whatever the object carried.
        values.put("statsyncakhir", "0");
        values.put("statsimgupload", "1");
        values.put("rt", outlets.getrt());
        values.put("rw", outlets.getrw());
        values.put("propinsi", outlets.getPropinsi());
        values.put("kabupaten", outlets.getKabupaten());
        values.put("kecamatan", outlets.getKecamatan());
        values.put("kelurahan", outlets.getKelurahan());
        values.put("lokasioutlet", outlets.getlokasioutlet());
        values.put("statusoutlet", outlets.getstatusOutlet());
        values.put("produkunggulan", outlets.getprodukUnggulan());
        values.put("fotohumans", outlets.getfotoHumans());
        values.put("frewkwensikunjungan", outlets.getfrekwensikunjungan());
        values.put("jadwalkunjungansalesman", outlets.getjadwalkunjungan());
        values.put("sistimpembelian", outlets.getsistimpembelian());
        values.put("sistimpembayarantop", outlets.getsistimpembayaran());
        values.put("lamanyatop", outlets.getlamatop());
        values.put("statsadd", "1");
        values.put("syncbroken", "1");
        values.put("outletslpcode", outlets.getoutletslp());
        values.put("outletslpcode", outlets.getoutletslp());

        db.insert("outlets", null, values);
        db.close();
    }




	/**
	 * Every active outlet (statusaktif '1') with its 43 listed columns, whatever its sync flags.
	 * The getString indexes below follow the SELECT list position by position, so a column added
	 * to the list must be added at the same index.
	 */
	public ArrayList<OutletDB> getAllOutletsCheckIN() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, "
				+ "CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, "
				+ "img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, "
				+ "statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri, "
				+ "date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, "
				+ "lokasioutlet, statusoutlet, produkunggulan, fotohumans, "
				+ "frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop "
				+ "FROM outlets WHERE statusaktif  = '1' ; ";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));

				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));

				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));

				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));

				outlets.setlamatop(cursor.getString(42));
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return outletList;
	}

	/**
	 * Outlets waiting for upload: active, statsimgupload '1', and either statsupdate or statsadd
	 * '1'. Example: a row from addOutlets (statsadd "1", statsimgupload "1") qualifies until
	 * updateOutSYNCAKHIR or updateOutSYNCAKHIRPastSync sets statsimgupload to "0".
	 */
	public ArrayList<OutletDB> getAllOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		String selectQuery = "SELECT  mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, "
				+ "CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, "
				+ "img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, "
				+ "statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri, "
				+ "date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, "
				+ "lokasioutlet, statusoutlet, produkunggulan, fotohumans, "
				+ "frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop "
				+ "FROM outlets WHERE statusaktif  = '1' AND statsimgupload ='1' AND (statsupdate = '1' OR statsadd ='1') ; ";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));

				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));

				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));

				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));

				outlets.setlamatop(cursor.getString(42));
				outletList.add(outlets);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return outletList;
	}

	/**
	 * Image rows whose outletmobid contains Mid. moveToFirst returns false on an empty cursor, so
	 * no getCount check is needed and an empty list comes back.
	 */
	public ArrayList<ImagesDBNya> getAllImages(String Mid) {
		ArrayList<ImagesDBNya> imageList = new ArrayList<ImagesDBNya>();
		String selectQuery1 = "SELECT outletmobid, nameimageoutlet, nameimagektp, nameimagehumans, "
				+ "dataimageoutlet, dataimagektp, dataimagehumans FROM outletimage WHERE  outletmobid LIKE ?;";

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery1, new String[] { "%" + Mid + "%" });

		if (cursor.moveToFirst()) {

			do {

				ImagesDBNya fotos = new ImagesDBNya();
				fotos.setmid(cursor.getString(0));
				fotos.setnamaImagesOutlet(cursor.getString(1));
				fotos.setnamaImagesKTP(cursor.getString(2));
				fotos.setnamaImagesHumans(cursor.getString(3));
				// The data columns were written as Strings by addImagesOutlet and
				// updateImagesOutlet and are read here with getBlob.
				fotos.setdataImagesOutlet1(cursor.getBlob(4));
				fotos.setdataImagesKTP1(cursor.getBlob(5));
				fotos.setdataImagesHumans1(cursor.getBlob(6));
				imageList.add(fotos);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return imageList;
	}

	/**
	 * Same column set and upload filter as getAllOutlets, narrowed to rows with syncbroken '1'. A
	 * row leaves this list when updateOutSYNCAKHIRPastSync or updateSyncFoto sets syncbroken to
	 * "0", or when onCreate, onUpgrade or updateOutlets clears it to an empty string.
	 */
	public ArrayList<OutletDB> getAllOutletsPastSYNC() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, "
				+ "CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, "
				+ "img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, "
				+ "statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri, "
				+ "date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, "
				+ "lokasioutlet, statusoutlet, produkunggulan, fotohumans, "
				+ "frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop "
				+ "FROM outlets WHERE  syncbroken='1' AND statusaktif='1' "
				+ "AND statsimgupload ='1' AND (statsupdate ='1' OR statsadd ='1');";

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				OutletDB outlets = new OutletDB();
				outlets.setMid(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setuserid(cursor.getString(2));
				outlets.setotcode(cursor.getString(3));
				outlets.setotname(cursor.getString(4));
				outlets.setotowner(cursor.getString(5));
				outlets.setowner_ID(cursor.getString(6));
				outlets.setotcontact(cursor.getString(7));
				outlets.setotaddress(cursor.getString(8));
				outlets.setCreditLimit(cursor.getString(9));
				outlets.setPayment(cursor.getString(10));
				outlets.settop(cursor.getString(11));
				outlets.setstat_building(cursor.getString(12));
				outlets.setstand_outlet(cursor.getString(13));
				outlets.setimg_outlet(cursor.getString(14));
				outlets.setimg_ID(cursor.getString(15));
				outlets.setlatitude(cursor.getString(16));
				outlets.setlongtitude(cursor.getString(17));
				outlets.setother_brand(cursor.getString(18));
				outlets.setotnote(cursor.getString(19));
				outlets.setstatsyncawal(cursor.getString(20));
				outlets.setstatsyncakhir(cursor.getString(21));
				outlets.setCardCode(cursor.getString(22));
				outlets.setstatusaktif(cursor.getString(23));
				outlets.setStatusapprove(cursor.getString(24));
				outlets.setLamaberdiri(cursor.getString(25));
				outlets.setdate_input(cursor.getString(26));
				outlets.settime_input(cursor.getString(27));
				outlets.setrt(cursor.getString(28));
				outlets.setrw(cursor.getString(29));

				outlets.setPropinsi(cursor.getString(30));
				outlets.setKabupaten(cursor.getString(31));
				outlets.setKecamatan(cursor.getString(32));
				outlets.setKelurahan(cursor.getString(33));

				outlets.setlokasioutlet(cursor.getString(34));
				outlets.setstatusOutlet(cursor.getString(35));
				outlets.setprodukUnggulan(cursor.getString(36));
				outlets.setfotoHumans(cursor.getString(37));

				outlets.setfrekwensikunjungan(cursor.getString(38));
				outlets.setjadwalkunjungan(cursor.getString(39));
				outlets.setsistimpembelian(cursor.getString(40));
				outlets.setsistimpembayaran(cursor.getString(41));

				outlets.setlamatop(cursor.getString(42));
				outletList.add(outlets);

			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return outletList;
	}

	/**
	 * Reads the first outlet whose id_OTMO contains mid into a local EditOutletDB. The method
	 * returns nothing.
	 */
	public void getOutletEdit(String mid) {
		SQLiteDatabase db = this.getWritableDatabase();
		String selectQuery = "SELECT otname, otowner, otcontact, otaddress, img_outlet, img_ID, fotohumans, "
				+ "rt, rw, jadwalkunjungansalesman "
				+ "FROM outlets WHERE id_OTMO like ? ;";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + mid + "%" });

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {

			EditOutletDB outlets = new EditOutletDB();
			outlets.setotname(cursor.getString(0));
			outlets.setotowner(cursor.getString(1));
			outlets.setotcontact(cursor.getString(2));
			outlets.setotaddress(cursor.getString(3));
			outlets.setimg_outlet(cursor.getString(4));
			outlets.setimg_ID(cursor.getString(5));
			outlets.setfotoHumans(cursor.getString(6));
			outlets.setrt(cursor.getString(7));
			outlets.setrw(cursor.getString(8));
			outlets.setjadwalkunjungan(cursor.getString(9));

		}
		cursor.close();
		db.close();
	}

	/**
	 * Image file columns of outlets that match getAllOutletsPastSYNC's filter, so its rows line up
	 * with that method's rows when no writes happen between the two calls.
	 */
	public ArrayList<OutletDB> getFotoOutletsPastSyncS() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans "
				+ "FROM outlets "
				+ "WHERE syncbroken='1' AND statusaktif='1' "
				+ "AND statsimgupload = '1' "
				+ "AND ( statsupdate = '1' OR statsadd  = '1'); ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));

				outletList.add(outlets);
			} while (cursor.moveToNext());
		}

		db.close();
		cursor.close();
		return outletList;
	}

	/**
	 * Image columns for the same filter as getAllOutlets, without the syncbroken condition.
	 */
	public ArrayList<OutletDB> getFotoOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans "
				+ "FROM outlets "
				+ "WHERE statusaktif='1' "
				+ "AND statsimgupload = '1' "
				+ "AND ( statsupdate = '1' OR statsadd  = '1') ; ";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));

				outletList.add(outlets);
			} while (cursor.moveToNext());
		}

		db.close();
		cursor.close();
		return outletList;
	}

	/**
	 * Same query as getFotoOutletsPastSyncS, including the syncbroken '1' condition.
	 */
	public ArrayList<OutletDB> getFotoOutletsPastSync() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		String selectQuery = "SELECT img_outlet, img_ID, fotohumans "
				+ "FROM outlets "
				+ "WHERE syncbroken ='1' AND statusaktif='1' "
				+ "AND statsimgupload = '1' "
				+ "AND ( statsupdate = '1' OR statsadd  = '1');";
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				OutletDB outlets = new OutletDB();
				outlets.setimg_outlet(cursor.getString(0));
				outlets.setimg_ID(cursor.getString(1));
				outlets.setfotoHumans(cursor.getString(2));

				outletList.add(outlets);
			} while (cursor.moveToNext());
		}

		db.close();
		cursor.close();
		return outletList;
	}

	/**
	 * Active outlets for display, newest rowid first. After onUpgrade's reversed copy, outlets
	 * carried over from before the upgrade appear in the opposite order from before.
	 */
	public ArrayList<OutletDB> getNameAlamatOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		String selectQuery = "SELECT cardcode, id_OTMO, otname, otaddress, verified  FROM outlets WHERE statusaktif = '1'  ORDER  BY rowid DESC;";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.getCount() > 0 && cursor.moveToFirst()) {
			do {

				OutletDB outlets = new OutletDB();
				outlets.setCardCode(cursor.getString(0));
				outlets.setid_OTMO(cursor.getString(1));
				outlets.setotname(cursor.getString(2));
				outlets.setotaddress(cursor.getString(3));
				outlets.setverified(cursor.getString(4));

				outletList.add(outlets);
			} while (cursor.moveToNext());
		}

		db.close();
		cursor.close();
		return outletList;
	}

	/**
	 * Writes idusermobile on the iduser '3' row only. getuserpassmobid and getuserids read it
	 * back.
	 */
	public void insertUseridMobile(String UserID) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("idusermobile", UserID);
		db.update("users", cv, "iduser='3';", null);

		db.close(); // Closing database connection
	}

	/**
	 * Marks one outlet as fully sent. It sets statsyncawal to "1" and clears statsimgupload,
	 * statsadd, statsupdate and syncbroken to "0", which takes the row out of every upload query.
	 * The match is exact on id_OTMO.
	 */
	public void updateOutSYNCAKHIRPastSync(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("statsyncawal", "1");
		cv.put("statsyncakhir", "0");

		cv.put("statsimgupload", "0");
		cv.put("statsadd", "0");
		cv.put("statsupdate", "0");
		cv.put("syncbroken", "0");
		db.update("outlets", cv, "id_OTMO = ?", new String[] { String.valueOf(mido) });
		db.close();
	}

	/**
	 * Clears only statsimgupload. That alone takes the outlet out of every query requiring
	 * statsimgupload '1', while statsadd, statsupdate and syncbroken keep their values.
	 */
	public void updateOutSYNCAKHIR(String mido) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put("statsimgupload", "0");

		db.update("outlets", cv, "id_OTMO = ?", new String[] { String.valueOf(mido) });
		db.close();
	}

	// update image
	public void updateImagesOutlet(String MIDNya, String fotoOutlet64,
			String fotoKTP64, String fotoHumans64) {
		// Replaces the three image data columns on every image row whose outletmobid contains
		// MIDNya. File names are not changed.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put("dataimageoutlet", fotoOutlet64);
		cv.put("dataimagektp", fotoKTP64);
		cv.put("dataimagehumans", fotoHumans64);

		db.update("outletimage", cv, "outletmobid LIKE ?", new String[] { "%" + MIDNya + "%" });
		db.close();
	}

	/**
	 * Saves an edit to one outlet, matched exactly on id_OTMO. It sets statsimgupload, statsupdate
	 * and syncbroken to "1" and statsyncakhir to "0", which puts the row back into the upload
	 * queries. The mid argument here is the text stored in the mid column, while mido is the key.
	 */
	public void updateOutletOnenya(String MID, String Usridnya, String mido,
			String OName, String Owner, String Contact, String Alamat,
			String fotoOutlet, String fotoKtp, String latitude,
			String longitude, String idLamaBerdiri, String StatusBangunan,
			String TanggalNya, String WaktuNya, String rt, String rw,
			String Propinsi, String Kabupaten, String Kecamatan,
			String Kelurahan, String FotoHUmans, String JadwlaKunjungan,
			String FrekwensiKunjungan, String IDPembelian,
			String IDPembayaran, String IDLamaTOP, String IDStatusOutlet,
			String IDLokasiOutlet, String ProodukUnggulan) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put("mid", MID);
		cv.put("userid", Usridnya);
		cv.put("otname", OName);
		cv.put("otowner", Owner);
		cv.put("otcontact", Contact);
		cv.put("otaddress", Alamat);
		cv.put("img_outlet", fotoOutlet);
		cv.put("img_ID", fotoKtp);
		cv.put("latitude", latitude);
		cv.put("longtitude", longitude);
		cv.put("lamaberdiri", idLamaBerdiri);
		cv.put("stat_building", StatusBangunan);
		cv.put("date_update", TanggalNya);
		cv.put("time_update", WaktuNya);
		cv.put("statsyncakhir", "0");
		cv.put("statsimgupload", "1");

		cv.put("rt", rt);
		cv.put("rw", rw);
		cv.put("propinsi", Propinsi);
		cv.put("kabupaten", Kabupaten);
		cv.put("kecamatan", Kecamatan);
		cv.put("kelurahan", Kelurahan);
		cv.put("fotohumans", FotoHUmans);
		cv.put("jadwalkunjungansalesman", JadwlaKunjungan);
		cv.put("frewkwensikunjungan", FrekwensiKunjungan);
		cv.put("sistimpembelian", IDPembelian);
		cv.put("sistimpembayarantop", IDPembayaran);
		cv.put("lamanyatop", IDLamaTOP);
		cv.put("statusoutlet", IDStatusOutlet);
		cv.put("lokasioutlet", IDLokasiOutlet);
		cv.put("produkunggulan", ProodukUnggulan);

		cv.put("statsupdate", "1");
		cv.put("syncbroken", "1");

		// statusaktif and statsadd are not written, so a soft-deleted outlet stays out of the
		// upload queries even after this edit.
		db.update("outlets", cv, "id_OTMO = ?", new String[] { String.valueOf(mido) });
		db.close();
	}




    /**
     * Rows with statusaktif "0" drop out of every query that filters on statusaktif '1', while
     * image and flag columns stay as they were.
     */
    public void deleteOutletOne(String mido){
        // mark the outlet as inactive instead of removing the row
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("statusaktif", "0");
        db.update("outlets", cv, "id_OTMO = ?", new String[]{String.valueOf(mido)});
        db.close();
    }

    //                             Produk Unggulan
    public void addProdukUnggulan(ProdukUnggulanDB produkunggulan) {
        // Lookup upsert keyed on exact idprodukunggulan. When the count is not one (none, or
        // duplicates already present) a new row is inserted, and when it is one the label and
        // statusaktif are updated. The add methods for the other lookup tables below follow this
        // pattern.
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idprodukunggulan FROM produkunggulan WHERE idprodukunggulan = ?;";
        Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[]{String.valueOf(produkunggulan.getid())});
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
            ContentValues cv = new ContentValues();
            cv.put("produkunggulan",produkunggulan.getprodukunggulan());
            cv.put("statusaktif", produkunggulan.getstatusaktif());
            db.update("produkunggulan", cv, "idprodukunggulan = ?", new String[]{String.valueOf(produkunggulan.getid())});
            db.close();
            IDLamaBerdiri.close();
        }
    }

    /**
     * Returns id and label of every row, with no statusaktif filter and no ORDER BY, so inactive
     * entries are included in stored order.
     */
    public ArrayList<ProdukUnggulanDB> getAllProdukUnggulan() {
        ArrayList<ProdukUnggulanDB> produkunggulanList = new ArrayList<ProdukUnggulanDB>();
        // Select All Query
        String selectQuery = "SELECT idprodukunggulan, produkunggulan FROM produkunggulan";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                ProdukUnggulanDB produkunggulannya = new ProdukUnggulanDB();
                produkunggulannya.setid(cursor.getString(0));
                produkunggulannya.setprodukunggulan(cursor.getString(1));
                // Adding item to list
                produkunggulanList.add(produkunggulannya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return produkunggulanList;
    }
//                             End Produk Unggulan

//                           Lama Berdiri
    public void addLamaBerdiri(LamaBerdiriDB lamaberdiri) {
        // Same upsert as addProdukUnggulan on lamaberdiris, keyed on idlamaberdiri. The label is
        // stored in the lamaberdirinya column.
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idlamaberdiri FROM lamaberdiris WHERE idlamaberdiri = ?;";
        Cursor IDLamaBerdiri = db.rawQuery(IDQuery, new String[]{String.valueOf(lamaberdiri.getid())});
        if (IDLamaBerdiri.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idlamaberdiri", lamaberdiri.getid());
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
            db.update("lamaberdiris", cv, "idlamaberdiri = ?", new String[]{String.valueOf(lamaberdiri.getid())});
            db.close();
            IDLamaBerdiri.close();
        }
    }

    /**
     * Id and label from lamaberdiris, all rows, inactive included.
     */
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
        // Lists the kelurahan whose idkecamatan equals IDKecamatan exactly. String.valueOf turns a
        // null argument into the text "null", which matches no real id.
        ArrayList<KeluarahanDB> kelurahanList = new ArrayList<KeluarahanDB>();
        // Select the kelurahan of one kecamatan
        String selectQuery = "SELECT idkelurahan, kelurahan FROM kelurahan where idkecamatan = ?;";

        SQLiteDatabase db = this.getWritableDatabase();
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

    /**
     * Upsert keyed on idkelurahan. The update path changes only the label and statusaktif, so
     * idkecamatan keeps whatever the insert wrote.
     */
    public void addKelurahan(KeluarahanDB kelurahan) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idkelurahan FROM kelurahan WHERE idkelurahan = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(kelurahan.getid())});
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idkelurahan", kelurahan.getid());
            // Both id columns receive kelurahan.getid().
            values.put("idkecamatan", kelurahan.getid());
            values.put("kelurahan", kelurahan.getkelurahan());
            values.put("statusaktif", kelurahan.getstatusaktif());
            // Inserting Row
            db.insert("kelurahan", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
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
        // Kecamatan of one kabupaten, matched exactly on idkabupaten.
        ArrayList<KecamatanDB> kecamatanList = new ArrayList<KecamatanDB>();
        // Select the kecamatan of one kabupaten
        String selectQuery = "SELECT idkecamatan, kecamatan FROM kecamatan where idkabupaten = ?;";

        SQLiteDatabase db = this.getWritableDatabase();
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

    /**
     * Upsert keyed on idkecamatan. The update path changes only the label and statusaktif.
     */
    public void addKecamatan(KecamatanDB kecamatan) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idkecamatan FROM kecamatan WHERE idkecamatan = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(kecamatan.getid())});
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idkecamatan", kecamatan.getid());
            // Both id columns receive kecamatan.getid().
            values.put("idkabupaten", kecamatan.getid());
            values.put("kecamatan", kecamatan.getkecamatan());
            values.put("statusaktif", kecamatan.getstatusaktif());
            // Inserting Row
            db.insert("kecamatan", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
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
        // Kabupaten of one propinsi, matched exactly on idpropinsi.
        ArrayList<KabupatenDB> kabupatenList = new ArrayList<KabupatenDB>();
        // Select the kabupaten of one propinsi
        String selectQuery = "SELECT idkabupaten, kabupaten FROM kabupaten where idpropinsi = ?;";

        SQLiteDatabase db = this.getWritableDatabase();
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

    /**
     * Upsert keyed on idkabupaten. The insert stores the parent idpropinsi from getidpropinsi(),
     * and the update path changes only the label and statusaktif, so the parent is kept.
     */
    public void addKabupatenKota(KabupatenDB kabupatenkota) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idkabupaten FROM kabupaten WHERE idkabupaten = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(kabupatenkota.getid())});
        if (IDStatusiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idkabupaten", kabupatenkota.getid());
            values.put("idpropinsi", kabupatenkota.getidpropinsi());
            values.put("kabupaten", kabupatenkota.getkabupaten());
            values.put("statusaktif", kabupatenkota.getstatusaktif());
            // Inserting Row
            db.insert("kabupaten", null, values);
            IDStatusiOutlet.close();
            db.close(); // Closing database connection
        } else {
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
        // Every propinsi row, with no statusaktif filter. Its ids feed getAllKabupaten.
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

    /**
     * Upsert keyed on idpropinsi, following the same count-not-one insert rule as the other lookup
     * tables.
     */
    public void addPropinsi(PropinsiDB propinsi) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idpropinsi FROM propinsi WHERE idpropinsi = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(propinsi.getid())});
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
        // Id and label of every statusoutlet row.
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

    /**
     * Upsert keyed on idstatusoutlet.
     */
    public void addStatusOutlet(StatusOutletDB statusOutlet) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idstatusoutlet FROM statusoutlet WHERE idstatusoutlet = ?;";
        Cursor IDStatusiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(statusOutlet.getid())});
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
        // Id and label of every lokasioutlet row.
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

    /**
     * Upsert keyed on idlokasioutlet.
     */
    public void addLokasiOutlet(LokasiOutletDB lokasiOutlet) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idlokasioutlet FROM lokasioutlet WHERE idlokasioutlet = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(lokasiOutlet.getid())});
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
        // Id and label of every frekwensikunjungan row. The label is exposed through the
        // frekwensipenjualan setter.
        ArrayList<FrewkwensiPenjualanDB> fkunjunganList = new ArrayList<FrewkwensiPenjualanDB>();
        // Select All Query
        String selectQuery = "SELECT idfrekwensikunjungan, frekwensikunjungan FROM frekwensikunjungan";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                FrewkwensiPenjualanDB fkunjungannya = new FrewkwensiPenjualanDB();
                fkunjungannya.setid(cursor.getString(0));
                fkunjungannya.setfrekwensipenjualan(cursor.getString(1));
                // Adding item to list
                fkunjunganList.add(fkunjungannya);
            } while (cursor.moveToNext());
        }

        db.close();
        cursor.close();
        return fkunjunganList;
    }

    /**
     * Upsert keyed on idfrekwensikunjungan. The label comes from getfrekwensipenjualan().
     */
    public void addFrekwensiKunjungan(FrewkwensiPenjualanDB frekwensi) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idfrekwensikunjungan FROM frekwensikunjungan WHERE idfrekwensikunjungan = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(frekwensi.getid())});
        if (IDLokasiOutlet.getCount() != 1) {
            // Adding new data
            ContentValues values = new ContentValues();
            values.put("idfrekwensikunjungan", frekwensi.getid());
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
        // Id and label of every sistimpembelian row.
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

    /**
     * Upsert keyed on idsistimpembelian.
     */
    public void addSistimPembelian(SistimPembelianDB pembelian) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT idsistimpembelian FROM sistimpembelian WHERE idsistimpembelian = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(pembelian.getid())});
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
            cv.put("sistimpembelian",pembelian.getsistimpembelian());
            cv.put("statusaktif", pembelian.getstatusaktif());
            db.update("sistimpembelian", cv, "idsistimpembelian = ?", new String[]{String.valueOf(pembelian.getid())});
            db.close();
            IDLokasiOutlet.close();
        }
    }

//                         End Sistim Pembelian



    public  static String CardCodeCol, CardNameCol, totalInvoice, BayarInvoice;
    /**
     * Set by addUsers: "1" when the credentials were already present, "0" after a new row was
     * inserted.
     */
    public static String SudahTerdaftar;

    //ArrayList Untuk Menampung lama top
    public ArrayList<LamaTopDB> getAllLamaTop() {
        // Id and label of every lamatop row, with no statusaktif filter.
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
        db.close();
        cursor.close();
        return lamatopList;
    }

    //Update dan Menambahkan Lama TOP
    public void addLamaTOP(LamaTopDB lamatop) {
        // Upsert keyed on idlamatop, following the same count-not-one rule.
        SQLiteDatabase db = getWritableDatabase();
        String IDQuery = "SELECT idlamatop FROM lamatop WHERE idlamatop = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(lamatop.getid())});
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
        // Id and label of every sistimpembayaran row.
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
        // Upsert keyed on idsistimpembayaran.
        SQLiteDatabase db = getWritableDatabase();
        String IDQuery = "SELECT idsistimpembayaran FROM sistimpembayaran WHERE idsistimpembayaran = ?;";
        Cursor IDLokasiOutlet = db.rawQuery(IDQuery, new String[]{String.valueOf(pembayaran.getid())});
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
        // Upsert keyed on idstatusbangunan into the statusbangunans table.
        SQLiteDatabase db = getWritableDatabase();
        String IDQuery = "SELECT idstatusbangunan FROM statusbangunans WHERE idstatusbangunan = ?;";
        Cursor IDStatusBangunan = db.rawQuery(IDQuery, new String[]{String.valueOf(statusbangunan.getid())});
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
        // Id and label of every statusbangunans row.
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
        // Only iddistributorm of every distributor, in stored order. The other DistributorDB
        // fields stay unset.
        ArrayList<DistributorDB> statusbangunanList = new ArrayList<DistributorDB>();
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
        // All kabupaten, whatever their propinsi, with id and label.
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
        // All kelurahan, whatever their kecamatan.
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
        // All kecamatan, whatever their kabupaten.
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
        // Only idkabupaten of every row.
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
        // Appends one tracking point with no duplicate check. statsync comes from the object, and
        // only rows stored with "0" are ever returned by getAllAutoTen.
        SQLiteDatabase database = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("idautoten", autoten.getidautoten());
        values.put("startlongitude", autoten.getlongitude());
        values.put("startlatitude", autoten.getlatitude());
        values.put("starttimer", autoten.gettimes());
        values.put("statsync", autoten.getsyncStat());
        values.put("statbattery", autoten.getStatusnya());
        database.insert("startautoten", null, values);
        database.close();
    }

    //Untuk Mengambil Data Auto Ten Terakhir yang Belum di SYNC
    public ArrayList<AutoTenDB> getAllAutoTen() {
        // Returns at most one point: the newest unsent row with non-zero coordinates and battery.
        // The comparisons are on text, so a longitude stored as "0" differs from '0.0' and passes
        // the filter.
        ArrayList<AutoTenDB> AutoGpsList = new ArrayList<AutoTenDB>();
        String selectQuery = "SELECT startlatitude, startlongitude, starttimer, statbattery FROM startautoten WHERE statsync = '0' AND startlongitude <> '0.0' AND startlatitude <> '0.0' AND statbattery <> '0' ORDER BY rowid DESC LIMIT 1;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    AutoTenDB GpsTrackernya = new AutoTenDB();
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
        // Marks every row carrying this idautoten as sent, so getAllAutoTen moves on to the next
        // newest unsent row.
        SQLiteDatabase db = getWritableDatabase();
        String query = "UPDATE startautoten SET statsync = '1' WHERE idautoten = ?;";
        db.execSQL(query, new Object[]{String.valueOf(idstartAuto)});
        db.close();
    }

    //Untuk Menambahkan Users
    public void addUsers(UsersDB users) {
        // Registers a user. When a row already matches all three credentials, it updates the
        // iduser '3' row and sets SudahTerdaftar to "1". Otherwise it inserts a new row with the
        // given iduser and sets "0". The update targets row '3', not the matched row.
        SudahTerdaftar  = "0";
        SQLiteDatabase db = getWritableDatabase();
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
            // Writes only these five columns. absen_out, dates and the other columns of row '3'
            // keep their values.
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
        addNya.close();
    }

    //Untuk Mengupdate Data Users dan Passwordnya
    public void UpdateUserPassMob(String userName, String PassWord, String MobID) {
        // Overwrites the credentials of the iduser '3' row. The lookups by username, password and
        // mobile id will then match only the new values.
        ContentValues values = new ContentValues();
        SQLiteDatabase db = getWritableDatabase();
        values.put("idusername", userName);
        values.put("usrpassword", PassWord);
        values.put("mobileid", MobID);
        db.update("users", values, "iduser ='3'; ", null);
        db.close();
    }

    //Untuk Mengambil Data Add ke Table Payment Ter Local
    public void addbayarcollection(CollectionPembayaranOutletDB collectnya) {
        // Inserts one payment with submit "1" and sync NULL. It stays in getAllPembayaranCollect
        // until updateSyncCollectAkhir sets sync to "1".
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
        values.put("submit", "1");
        db.insert("pembayarancol", null, values);
        db.close();
    }

    //Untuk Mengambil Data Outlet Collection
    public void getOutlet(String IDCollection) {
        // Loads code, name and balance of the collection entry with this exact idcoll into
        // CardCodeCol, CardNameCol and totalInvoice. All three are reset first, so a miss leaves
        // them null.
        SQLiteDatabase db = getWritableDatabase();
        String Query = "SELECT otcode, otname, otbalance FROM  collection WHERE idcoll = ?;";
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(IDCollection)});
        CardCodeCol = null;
        CardNameCol = null;
        totalInvoice = null;
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    CardCodeCol = cursor.getString(0);
                    CardNameCol = cursor.getString(1);
                    totalInvoice = cursor.getString(2);
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        db.close();
    }

    //Untuk Mengambil Total Bayar Berdasarkan ID Pembayaran
    public void getAllPembayaranPerOutletNya(String idPembayaran) {
        // Puts the payment's totalbayar into BayarInvoice, or null when no row has this exact
        // idpembayaran.
        String Query = "SELECT totalbayar FROM pembayarancol WHERE idpembayaran = ?;";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery(Query, new String[]{String.valueOf(idPembayaran)});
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
        // Deletes payments whose idpembayaran equals the argument exactly. This works unlike
        // updateSyncCollectAkhir, which matches by substring.
        SQLiteDatabase db = getWritableDatabase();
        String deleteItemCollectNya = "DELETE FROM pembayarancol WHERE idpembayaran = ?;";
        db.execSQL(deleteItemCollectNya, new Object[]{String.valueOf(uuidCollect)});
        db.close();
    }

    //Untuk Mengambil Pembayaran Collection
    public ArrayList<CollectionPembayaranOutletDB> getAllPembayaranCollect() {
        // Unsent payments (sync IS NULL), newest date first. Dates are TEXT, so the ordering is by
        // string comparison.
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<CollectionPembayaranOutletDB>();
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
                    // getFloat converts the text value the SQLite way. A value that is not numeric
                    // becomes 0.0.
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
        // All payments of one collection entry, sent or not, with the sync flag included so
        // callers can tell the two apart.
        ArrayList<CollectionPembayaranOutletDB> PembayaranList = new ArrayList<CollectionPembayaranOutletDB>();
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
        // Marks every payment whose idpembayaran contains idCollect as sent. Example: "P1" also
        // marks "P12".
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("sync", "1");
        db.update("pembayarancol", cv, "idpembayaran LIKE ?;", new String[]{"%" + idCollect + "%"});
        db.close();
    }

    //Untuk Menapilkan Collection
    public ArrayList<CollectionPemListDB> getAllPembayaranCollection(String DateNya) {
        // Payments whose date contains DateNya, paired with outlet name through collection.otcode.
        // Because the add methods keep collection at one row per otcode, each payment appears at
        // most once.
        ArrayList<CollectionPemListDB> CollectionList = new ArrayList<CollectionPemListDB>();
        String Query = "SELECT a.idpembayaran, a.date, b.otcode, b.otname, a.totalbayar FROM pembayarancol AS a INNER JOIN collection AS b on b.otcode = a.otcode WHERE a.date LIKE ? ORDER BY a.date desc; ";
        SQLiteDatabase db = getWritableDatabase();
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
        // Every collection entry sorted by idcoll, compared as text, so "10" sorts before "9".
        ArrayList<CollectionNewListDB> CollectionList = new ArrayList<CollectionNewListDB>();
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


    /**
     * Static results of getAbsenIN, getAbsenOUT, dateOUTNya and getCountUser. None of them is
     * reset before its query, so a miss returns the earlier value.
     */
    public static String AbsenNya;
    public static String AbsenOUTNya;
    public static String DateOutNya1;
    public static String IDUserNya;

    /**
     * Inserts a collection entry only when its exact otcode is absent. An existing entry is left
     * untouched, balance included.
     */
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
            // The connection is closed only after an insert. When the otcode already exists, only
            // the cursor is closed.
            db.close(); // Closing database connection
        }
        addNya.close();
    }

    /**
     * Same insert as addOutletCollection, but an existing otcode refreshes otbalance. The refresh
     * is keyed on the incoming idcoll, so it hits the stored row only when that row carries the
     * same idcoll.
     */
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
        addNya.close();
    }

    /**
     * Checks the three credentials locally and returns "1" when the matched row has absen_in "1",
     * "0" for any other absen_in, and "3" when nothing matches. With several matches the last row
     * decides.
     */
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

        Loginnya.close();
        return LoginLocalP;
    }

    /**
     * Returns slpcode of the last users row and keeps it in the static SlpCode, which
     * updateOutlets reads. An empty table leaves the previous SlpCode in place.
     */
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
        Loginnya.close();
        return SlpCode;
    }

    /**
     * Returns "1" when the credentials match at least one row and null otherwise. The stored
     * slpcode value itself is not returned.
     */
    public String getSlpCode(String Username, String Password, String MobileID) {
        SlpCodes = null;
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
        Loginnya.close();
        return SlpCodes;
    }

    /**
     * Removes user rows with iduser '1' or '2' and keeps the '3' row that the rest of the class
     * updates. SQLite table names ignore case, so USERS is the users table.
     */
    public void deleteDataUsers() {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "DELETE FROM USERS WHERE iduser ='1' OR iduser ='2';";
        db.execSQL(query);
        db.close();
    }

    /**
     * Writes slpcode on row '3' only. getSlpCodeNya reads it back as long as no later users row
     * overrides it.
     */
    public void insertSlpCode(String SlpCodeNYa) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("slpcode", SlpCodeNYa);

        db.update("users", cv, "iduser " + "='" + "3" + "'; ", null);
        db.close(); // Closing database connection
    }


    /**
     * End of day: absen_in "0", absen_out "1" and dateout set on row '3'. LoginLocal then returns
     * "0" for these credentials.
     */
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

    /**
     * Start of day: absen_in "1", absen_out "0" and datenow set on row '3'. LoginLocal then
     * returns "1".
     */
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

    /**
     * Deletes every users row that has an iduser. Rows with a NULL iduser survive.
     */
    public void eodCoy() {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("users", "iduser " + "IS NOT NULL ", null);
        db.close();
    }

    /**
     * Blanks username, password, mobile id and datesync on row '3' without deleting it. Credential
     * lookups such as LoginLocal then stop matching and return "3".
     */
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

    /**
     * Deletes every users row with a non-null iduser and returns true when at least one row went.
     * The connection is not closed here.
     */
    public boolean deleteContact() {
        SQLiteDatabase db = this.getWritableDatabase();
        return db.delete("users", "iduser "
                + "IS NOT NULL;", null) > 0;
    }

    /**
     * Sets datein and datenow to the same value and marks the user checked in. The "" + prefix
     * turns a null argument into the text "null".
     */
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

    /**
     * Returns dateout for the credentials. A NULL dateout comes back as the text "null" because of
     * the "" + concatenation. On no match the earlier static DateOutNya1 is returned.
     */
    public String dateOUTNya(String Username, String Password, String MobileID) {
        SQLiteDatabase db = this.getReadableDatabase();
        String query = "SELECT dateout FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
        Cursor logXNya = db.rawQuery(query, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});

        if (logXNya.getCount() > 0 && logXNya.moveToFirst()) {
            DateOutNya1 = logXNya.getString(0);
            DateOutNya1 = "" + logXNya.getString(0);
            Log.i("DateOut1", "" + DateOutNya1);
            logXNya.close();
            return DateOutNya1;
        }
        db.close();
        logXNya.close();
        return DateOutNya1;
    }

    /**
     * Returns datenow of the last matching row as text, "null" for a NULL value, or the previous
     * static value when nothing matches.
     */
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
        Loginnya.close();
        return tanggalHariIni;
    }

    /**
     * Records on row '3' that outlets were synced, with syncoutlets "1" and the given datesync.
     * updateSyncOutletNULL clears both.
     */
    public void updateSyncOutlet(String dateNyaSync) {
        // Opening database for writing
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("syncoutlets", "1");
        cv.put("datesync", dateNyaSync);
        db.update("users", cv, "iduser " + "='" + "3" + "'; ", null);
        db.close();
    }

    /**
     * Returns syncoutlets for the credentials, or null when nothing matches. The matching datesync
     * goes into the static dateSync, which is not reset on a miss.
     */
    public String getSyncOutlet(String Username, String Password, String MobileID) {
        SyncOutlet = null;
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
        Loginnya.close();
        return SyncOutlet;
    }

    /**
     * absen_in for the credentials. On a miss the last value stays in AbsenNya and is returned.
     */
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
        Loginnya.close();
        return AbsenNya;
    }

    /**
     * absen_out for the credentials, with the same stale-on-miss behaviour through AbsenOUTNya.
     */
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
        Loginnya.close();
        return AbsenOUTNya;
    }


    /**
     * idusername of the last users row, or the earlier UserNameNya when the table is empty.
     */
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
        Loginnya.close();
        return UserNameNya;
    }

    /**
     * Resets, then fills, the four static credential fields from the last users row. It must run
     * before updateOutlets, which writes UserID1 into every outlet, or String.valueOf turns the
     * null into the text "null".
     */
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
        Loginnya.close();
    }

    /**
     * Returns "3" when row '3' exists. The integer 3 is compared with the TEXT column, so SQLite
     * converts it to '3' and it matches a stored '3'. On a miss the previous static value is
     * returned.
     */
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
        Loginnya.close();
        return idUSER1;
    }

    /**
     * Selects four columns but keeps only idusername of row '3' in UserNamenya1. That value is not
     * reset on a miss.
     */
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
        Loginnya.close();
        return UserNamenya1;
    }

    /**
     * Keeps only column 1, usrpassword, of row '3' in PasswordNya1.
     */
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
        Loginnya.close();
        return PasswordNya1;
    }

    /**
     * mobileid of row '3', kept in MOBIDNya1.
     */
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
        Loginnya.close();
        return MOBIDNya1;
    }

    /**
     * idusermobile of row '3', kept in UserID1, which is the value updateOutlets writes as userid.
     */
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
        Loginnya.close();
        return UserID1;
    }

    /**
     * iduser of the last row matching the credentials. IDUserNya keeps the previous value when
     * nothing matches.
     */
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
        Loginnya.close();
        return IDUserNya;
    }

    /**
     * stat_building of the outlet with exactly this id_OTMO, or null. The value is also left in
     * StatBuilding.
     */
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


        Loginnya.close();
        return StatBuilding;
    }

    /**
     * lamaberdiri of one outlet, reset to null before the query so that a miss returns null.
     */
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


        Loginnya.close();
        return LamaBerdiriNya;
    }

    /**
     * lokasioutlet of one outlet, left in the static LokasiOutlet.
     */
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

        Loginnya.close();
        return LokasiOutlet;
    }

    /**
     * statusoutlet of one outlet, reset to null first.
     */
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

        Loginnya.close();
        return StatusOutlet;
    }

    /**
     * propinsi of one outlet. PropinsiOutlet is not reset, so an unknown id returns the value from
     * the previous call.
     */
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

        Loginnya.close();
        return PropinsiOutlet;
    }

    /**
     * kabupaten of one outlet, reset to null first.
     */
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

        Loginnya.close();
        return KabupatenOutlet;
    }

    /**
     * kecamatan of one outlet. Like getPropinsi it does not reset its field, so KecamatanOutlet
     * can carry an older value.
     */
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

        Loginnya.close();
        return KecamatanOutlet;
    }



    /*
     * Shared static string fields and database helpers for reading and updating
     * outlet, check-in, user and sync data in SQLite.
     */

    // common field value
    public static String CountData, DistributorCheckIN, FrekwensiKunjungan;
  
    
 // GET KELURAHAN OUTLET
    
    public String getKelurahan(String mido) {
        // kelurahan of one outlet, exact id_OTMO match, reset to null first.
        String selectQuery = "SELECT kelurahan FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        KelurahanOutlet = null;
        // Move to first row
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("KelurahanOutletDB", ""+Loginnya.getString(0));
                KelurahanOutlet = Loginnya.getString(0);
               Log.i("KelurahanOutletDB1", ""+ KelurahanOutlet);

            } while(Loginnya.moveToNext());
        	
        }
        db.close();// Closing database connection
		Loginnya.close();
		return KelurahanOutlet;
    }
    
    // GET BARANG UNGGULAN DARI OUTLET
    
    public String getProdukUnggulan(String mido) {
        // produkunggulan of one outlet.
        String selectQuery = "SELECT produkunggulan FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        ProdukUnggulan = null;
        // Move to first row
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("ProdukUnggulan", ""+Loginnya.getString(0));
                ProdukUnggulan = Loginnya.getString(0);
               Log.i("ProdukUnggulan", ""+ ProdukUnggulan);

            } while(Loginnya.moveToNext());
        	
        }
        db.close();// Closing database connection
		Loginnya.close();
		return ProdukUnggulan;
    }
    
    // GET FREKWENSI KUNJUNGAN OUTLET
    
	public String getFrekwensiKunjungan(String mido) {
        // Reads the column spelled frewkwensikunjungan, the spelling used in the outlets CREATE.
        // The lookup table is spelled frekwensikunjungan.
        String selectQuery = "SELECT frewkwensikunjungan FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        FrekwensiKunjungan = null;
        // Move to first row
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("FrekwensiKunjungan", ""+Loginnya.getString(0));
                FrekwensiKunjungan = Loginnya.getString(0);
               Log.i("FrekwensiKunjungan", ""+ FrekwensiKunjungan);

            } while(Loginnya.moveToNext());
        	
        }
        db.close();// Closing database connection
		Loginnya.close();
		return FrekwensiKunjungan;
    }
	
	/**
	 * sistimpembelian of one outlet, reset to null first.
	 */
	public String getSistimPembelian(String mido) {
        String selectQuery = "SELECT sistimpembelian FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        SistimPembelian = null;
        // Move to first row
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("SistimPembelian", ""+Loginnya.getString(0));
                SistimPembelian = Loginnya.getString(0);
               Log.i("SistimPembelian", ""+ SistimPembelian);

            } while(Loginnya.moveToNext());
        	
        }
        db.close();// Closing database connection
		Loginnya.close();
		return SistimPembelian;
    }
	
	/**
	 * Reads the sistimpembayarantop column into SistimPembayaran.
	 */
	public String getSistimPembayaran(String mido) {
        String selectQuery = "SELECT sistimpembayarantop FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        SistimPembayaran = null;
        // Move to first row
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("SistimPembayaran", ""+Loginnya.getString(0));
                SistimPembayaran = Loginnya.getString(0);
               Log.i("SistimPembayaran", ""+ SistimPembayaran);

            } while(Loginnya.moveToNext());
        	
        }
        db.close();// Closing database connection
		Loginnya.close();
		return SistimPembayaran;
    }
	
	/**
	 * Reads lamanyatop into LamaTOP.
	 */
	public String getLamaTOP(String mido) {
        String selectQuery = "SELECT lamanyatop FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        LamaTOP = null;
        // Move to first row
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("LamaTOP", ""+Loginnya.getString(0));
                LamaTOP = Loginnya.getString(0);
               Log.i("LamaTOP", ""+ LamaTOP);

            } while(Loginnya.moveToNext());
        	
        }
        
        db.close();// Closing database connection
		Loginnya.close();
		return LamaTOP;
    }
	
	// Get Count All Outlets
	
	public String getCountData() {
        // COUNT(*) always returns exactly one row, so the result is the total as text, such as "0"
        // for an empty table. Inactive and downloaded outlets are counted too.
        String selectQuery = "SELECT COUNT(*) FROM  outlets ;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, null);
        CountData = null;
        
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("CountData",""+Loginnya.getString(0));
                CountData = Loginnya.getString(0);
               Log.i("CountData1",""+ CountData);

            } while(Loginnya.moveToNext());
        }
        
        db.close();// Closing database connection
		Loginnya.close();
		return CountData;
    }

	
    
 // Get outlets flagged with broken sync, numbered in order
	
	public ArrayList<OutletDB> getStatusFoto() {
        // Numbers each match from 1 upward in cursor order and stores the number as text in
        // nourut. With three flagged outlets the values are "1", "2" and "3".
        ArrayList<OutletDB> CardCodeListNya = new ArrayList<OutletDB>();
      
        SQLiteDatabase db = this.getReadableDatabase();

         String query = "SELECT  id_OTMO FROM outlets WHERE syncbroken='1';";
         
     Cursor cursor = db.rawQuery(query, null);
       
     int no=0;
     
     // Move to first row
     if(cursor.getCount() > 0 && cursor.moveToFirst()) {
        	
        	do{

        	no=no+1;
          Log.i("CardCode", ""+cursor.getString(0));

          OutletDB CardCodeList = new OutletDB() ;
          
             CardCodeList.setid_OTMO(cursor.getString(0));
             CardCodeList.setnourut(""+no);

            CardCodeListNya.add(CardCodeList);
         
        	}while(cursor.moveToNext());
     }

      cursor.close();
      
      db.close();// Closing database connection

      return CardCodeListNya;
    }
	
	/**
	 * Same flag reset as updateOutSYNCAKHIRPastSync, but the id is matched by substring, so "OT1"
	 * also resets "OT10".
	 */
	public void updateSyncFoto(String idPO){
    	SQLiteDatabase db = getWritableDatabase();
    	
    
		ContentValues cv = new ContentValues();
	    cv.put("statsyncawal", "1");
	    cv.put("statsyncakhir", "0");
	    cv.put("statsimgupload", "0");
	    cv.put("statsadd", "0");
	    cv.put("statsupdate", "0");
	    cv.put("syncbroken", "0");
	   
   db.update("outlets", cv, "id_OTMO like ?;", new String[]{"%"+idPO+"%"});
   db.close(); // Closing database connection 
    }
	
	 /**
	  * Sets autosyncoutlets to "1" on outlets whose otcode contains idPO.
	  */
	 public void updateAutoSyncOutlet(String idPO){
	    	SQLiteDatabase db = getWritableDatabase();
	    	
	    
			ContentValues cv = new ContentValues();
		    cv.put("autosyncoutlets", "1");
		    	   
	   db.update("outlets", cv, "otcode like ?;", new String[]{"%"+idPO+"%"});
	   db.close(); // Closing database connection 
	    }
		
		/**
		 * Sets autosyncanoa on orders whose distributor code contains idPO. Those orders then
		 * leave getAllOrderItemsPO and getAllOrderItemsPOPastSYNC, which need NULL there.
		 */
		public void updateAutoSyncPO(String idPO){
	    	SQLiteDatabase db = getWritableDatabase();
	    	
	    
			ContentValues cv = new ContentValues();
		    cv.put("autosyncanoa", "1");
		   
	   db.update("anoa", cv, "id_otcode like ?;", new String[]{"%"+idPO+"%"});
	   db.close(); // Closing database connection 
	    }
    
    //update Data Outlet
    
    public void updateOutlets(String idOTMO) {
        // First clears syncbroken and stamps userid and outletslpcode on every outlet with a
        // non-null id_OTMO, then re-flags just idOTMO for upload. Running the statements the other
        // way round would wipe the syncbroken '1' that the second one sets.
        SQLiteDatabase db = getWritableDatabase();
        String queryNya = "update outlets set syncbroken='', userid =?, outletslpcode =? where id_OTMO=id_OTMO;";
        String queryOutletsID = "update outlets set statsimgupload='1', statsadd='1', statsupdate='1', syncbroken='1' WHERE id_OTMO=?;";

        String[] states = new String[]{queryNya, queryOutletsID};
        // UserID1 and SlpCode come from getuserpassmobid or getuserids and from getSlpCodeNya. If
        // those have not run, String.valueOf writes the text "null".
        Object[][] stateArgs = new Object[][]{
                {String.valueOf(UserID1), String.valueOf(SlpCode)},
                {String.valueOf(idOTMO)}};
        for(int i = 0; i < states.length; i++) {
            db.execSQL(states[i], stateArgs[i]);
        }

        db.close();
    }
    
    // get outlets data untuk di sync  
    
    public ArrayList<OutletDB> getOutletsForSync() {
        // AND binds tighter than OR, so the filter reads statsadd='1' OR (statsupdate='1' AND
        // syncbroken='1'). A newly added outlet qualifies whatever its syncbroken value, while an
        // edited one needs syncbroken '1'.
        ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
        String selectQuery = "SELECT cardcode, id_OTMO, otname, otaddress, verified  FROM outlets WHERE statusaktif = '1' and statsimgupload='1' AND (statsadd='1' OR statsupdate='1' AND syncbroken='1') ORDER  BY rowid DESC, cardcode ASC ;";
        
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Move to first row
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
        	
        	do{
                OutletDB outlets = new OutletDB();
                outlets.setCardCode(cursor.getString(0));
                outlets.setid_OTMO(cursor.getString(1));
                outlets.setotname(cursor.getString(2));
                outlets.setotaddress(cursor.getString(3));
                outlets.setverified(cursor.getString(4));

                // Adding outlet to list
                outletList.add(outlets);

            } while(cursor.moveToNext());
        }

        // return outlet list
        db.close();
        // The database is closed before the cursor. The rows have already been copied into the
        // list at that point.
        cursor.close(); 
        return outletList;
    }
    
    
    /**
     * Sets datesync, datein, datenow and dateout of row '3' to the same value.
     */
    public void updateSyncOutletCekDate(String dateNyaSync){
    	SQLiteDatabase db = getWritableDatabase();
    	
		ContentValues cv = new ContentValues();
	    cv.put("datesync", dateNyaSync);
	    cv.put("datein", ""+dateNyaSync);
	    cv.put("datenow", ""+dateNyaSync);
	    cv.put("dateout", ""+dateNyaSync);
    db.update("users", cv, "iduser = '3'; ", null);
    db.close(); // Closing database connection 
    }
    
    /**
     * Marks row '3' checked in (absen_in "1", absen_out "0") without touching any date.
     */
    public void absenINCoy(){
    	SQLiteDatabase db = getWritableDatabase();
    	
		ContentValues cv = new ContentValues();
	    cv.put("absen_in", "1");
	    cv.put("absen_out", "0");
    db.update("users", cv, "iduser = '3' ", null);
    db.close(); // Closing database connection 
    }
    
    /**
     * Marks row '3' checked in and sets datein, datenow and dateout to DateIN.
     */
    public void dateINSync(String DateIN){
    	SQLiteDatabase db = getWritableDatabase();
    	
		ContentValues cv = new ContentValues();
	    cv.put("absen_in", "1");
	    cv.put("absen_out", "0");
	    cv.put("datein", DateIN);
	    cv.put("datenow", DateIN);
	    cv.put("dateout", DateIN);
    db.update("users", cv, "iduser = '3' ", null);
    db.close(); // Closing database connection 
    }
    
    /**
     * Clears both attendance flags on row '3'. LoginLocal then returns "0" for its credentials.
     */
    public void absenINCoys1(){
    	SQLiteDatabase db = getWritableDatabase();
    	
		ContentValues cv = new ContentValues();
	    cv.put("absen_in", "0");
	    cv.put("absen_out", "0");
    db.update("users", cv, "iduser = '3' ", null);
    db.close(); // Closing database connection 
    }
    
    /**
     * Empties syncoutlets and datesync on row '3', so getSyncOutlet returns an empty string
     * instead of "1".
     */
    public void updateSyncOutletNULL(){
    	SQLiteDatabase db = getWritableDatabase();
    	
		ContentValues cv = new ContentValues();
	    cv.put("syncoutlets", "");
		cv.put("datesync", "");
    db.update("users", cv, "iduser = '3'; ", null);
    db.close(); // Closing database connection 
    }
    
    /**
     * Loads the newest open visit (statuscheckinout '0') into the static *CheckIN fields and
     * NameDistributor. All of them are reset first, so they are null when no visit is open.
     */
    public void lihatDataCheckIN(){
    	
    	String selectQuerys = "SELECT outletid, outletcode, outletname, dateinput, dateout, statuscheckinout, cardcodedistributor, cardnamedistributor FROM checkin WHERE statuscheckinout='0' ORDER BY rowid DESC LIMIT 1;";

		
    	 SQLiteDatabase db = this.getWritableDatabase();
	        Cursor cursor = db.rawQuery(selectQuerys, null);
	        
	        OutletIDCheckIN = null;
	        OutletCodeCheckIN = null;
	        OutletNameCheckIN= null;
	        TanggalInputCheckIN = null;
	        TanggalInputCheckOUT = null;
	        StatusCheckINOUTNYa = null;
	        DistributorCheckIN = null;
	        NameDistributor = null;

	        // Move to first row
	        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
	        	
	        	// LIMIT 1 means this loop runs at most once.
	        	do{
	        		OutletIDCheckIN = cursor.getString(0);
	                OutletCodeCheckIN = cursor.getString(1);
	                OutletNameCheckIN= cursor.getString(2);
	                TanggalInputCheckIN = cursor.getString(3);
	                TanggalInputCheckOUT = cursor.getString(4);
	                StatusCheckINOUTNYa = cursor.getString(5);
	                Log.i("sttscheckinoutDBHandler", ""+ StatusCheckINOUTNYa);
	                DistributorCheckIN = cursor.getString(6);
	                NameDistributor = cursor.getString(7);
	              
	            } while(cursor.moveToNext());

	        }

	        db.close();
            cursor.close();
    }
	
	/**
	 * Puts datesync for the credentials into dateSync1, or null when nothing matches.
	 */
	public void getDateSync(String Username, String Password, String MobileID){
    	
	    	String selectQuery = "SELECT  datesync FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
	        SQLiteDatabase db = this.getReadableDatabase();
	
	        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
	         dateSync1 = null;
	        // Move to first row
	        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
	        	
	        	do{
	                 
	                Log.i("LoginDateSync", ""+Loginnya.getString(0));
	                
	                dateSync1 = Loginnya.getString(0);

	            } while(Loginnya.moveToNext());
	        	
	        }
	        db.close();// Closing database connection
	        Loginnya.close();
	    }
	
	/**
	 * Checkout writes like updateCheckIN, applied to every checkin row whose outletmobid is NULL.
	 * The OutletMOBID argument appears only in the log line.
	 */
	public void updateCheckIN1(String OutletMOBID, String LatitudeCheckOUT, String LongtitudeCheckOUT, String StatusBateraiCheckOUT, String OutDate, String OutTime){
    	SQLiteDatabase dbs = getWritableDatabase();
		 ContentValues values = new ContentValues();
		 String out = "1";
		 String sync = "0";
		 values.put("latitudeout", LatitudeCheckOUT);
         values.put("longitudeout", LongtitudeCheckOUT);
         values.put("statusbateraiout", StatusBateraiCheckOUT);
    
         values.put("dateout", OutDate);
 		 values.put("outtime", OutTime);
         values.put("statuscheckinout", out);
         values.put("statusync", sync);
      
 	dbs.update("checkin", values, "outletmobid is null; ", null);
 	Log.i("checkoutidoutlet", ""+ OutletMOBID );

      dbs.close(); // Closing database 
    }
	
    
    /**
     * All 43 listed columns of the one outlet whose id_OTMO equals idotmo, whatever its flags. The
     * indexes follow the SELECT list exactly, as in getAllOutletsCheckIN.
     */
    public ArrayList<OutletDB> getAllOutletsSyncUlang(String idotmo) {
    ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
    String selectQuery = "SELECT mid, id_OTMO, userid, otcode, otname, otowner, owner_ID, otcontact, otaddress, CreditLimit, Payment, top, stat_building, stand_outlet, img_outlet, img_ID, latitude, longtitude, other_brand, otnote, statsyncawal, statsyncakhir, cardcode, statusaktif, statusapprove, lamaberdiri, date_input, time_input, rt, rw, propinsi, kabupaten, kecamatan, kelurahan, lokasioutlet, statusoutlet, produkunggulan, fotohumans, frewkwensikunjungan, jadwalkunjungansalesman, sistimpembelian, sistimpembayarantop, lamanyatop FROM outlets WHERE id_OTMO = ? ;";

    SQLiteDatabase db = this.getReadableDatabase();
    Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(idotmo)});
    // looping through all rows and adding to list
    // Move to first row
    if (cursor.getCount() > 0 && cursor.moveToFirst()) {
    	
    	do{
            OutletDB outlets = new OutletDB();
            
            outlets.setMid(cursor.getString(0));
            outlets.setid_OTMO(cursor.getString(1));
            outlets.setuserid(cursor.getString(2));
            outlets.setotcode(cursor.getString(3));
            outlets.setotname(cursor.getString(4));
            outlets.setotowner(cursor.getString(5));
            outlets.setowner_ID(cursor.getString(6));
            outlets.setotcontact(cursor.getString(7));
            outlets.setotaddress(cursor.getString(8));
            outlets.setCreditLimit(cursor.getString(9));
            outlets.setPayment(cursor.getString(10));
            outlets.settop(cursor.getString(11));
            outlets.setstat_building(cursor.getString(12));
            outlets.setstand_outlet(cursor.getString(13));
            outlets.setimg_outlet(cursor.getString(14));
            outlets.setimg_ID(cursor.getString(15));
            outlets.setlatitude(cursor.getString(16));
            outlets.setlongtitude(cursor.getString(17));
            outlets.setother_brand(cursor.getString(18));
            outlets.setotnote(cursor.getString(19));
            outlets.setstatsyncawal(cursor.getString(20));
            outlets.setstatsyncakhir(cursor.getString(21));
            outlets.setCardCode(cursor.getString(22));
            outlets.setstatusaktif(cursor.getString(23));
            outlets.setStatusapprove(cursor.getString(24));
            outlets.setLamaberdiri(cursor.getString(25));
            outlets.setdate_input(cursor.getString(26));
            outlets.settime_input(cursor.getString(27));
            outlets.setrt(cursor.getString(28));
            outlets.setrw(cursor.getString(29));
            outlets.setPropinsi(cursor.getString(30));
            outlets.setKabupaten(cursor.getString(31));
            outlets.setKecamatan(cursor.getString(32));
            outlets.setKelurahan(cursor.getString(33));
            outlets.setlokasioutlet(cursor.getString(34));
            outlets.setstatusOutlet(cursor.getString(35));
            outlets.setprodukUnggulan(cursor.getString(36));
            outlets.setfotoHumans(cursor.getString(37));
            outlets.setfrekwensikunjungan(cursor.getString(38));
            outlets.setjadwalkunjungan(cursor.getString(39));
            outlets.setsistimpembelian(cursor.getString(40));
            outlets.setsistimpembayaran(cursor.getString(41));
            outlets.setlamatop(cursor.getString(42));
            
            
            
            
            // Adding outlet to list
            outletList.add(outlets);

        } while(cursor.moveToNext());
    }

    // return outlet list
    cursor.close(); 
   db.close();
    return outletList;
}
    
    /**
     * Every visit whose dateinput contains dateNya, newest rowid first. Unlike getAllCheckIn there
     * is no statusync filter and no grouping, and an empty result gives no Toast.
     */
    public ArrayList<CheckInDB> getAllCheckInSync(String dateNya) {
        ArrayList<CheckInDB> AllCheckIns  = new ArrayList<CheckInDB>();
        
        Log.i("datecheckin", ""+ dateNya );
         
      String selectQuerys = "SELECT DISTINCT outletid, " +
    		  				 "\noutletcode, " +
    	                     "\noutletname, " +
    	                     "\nuserid, " +
    	                     "\nslpcode, " +
    	                     "\nlatitudein, " +
    	                     "\nlongitudein, " +
    	                     "\nlatitudeout, " +
    	                     "\nlongitudeout, " +
    	                     "\nstatusbateraiin, " +
    	                     "\nstatusbateraiout, " +
    	                     "\ndateinput, " +
    	                     "\ninputtime, " +
    	                     "\ndateout, " +
    	                     "\nouttime, " +
    	                     "\nmobid, " +
    	                     "\noutletmobid, " +
    	                     "\ncardcodedistributor, " +
    	                     "\ncardnamedistributor" +
                " from checkin  where  dateinput LIKE ? order by rowid desc;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%"+dateNya+"%"});
    
    
        // looping through all rows and adding to list
        // Move to first row
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
        	
        	do{
        		 CheckInDB AllCheckIn = new CheckInDB();
        		 
        		 AllCheckIn.setoutletID(cursor.getString(0));
        		 AllCheckIn.setoutletCode(cursor.getString(1));
        		 AllCheckIn.setoutletName(cursor.getString(2));
        		 AllCheckIn.setuserID(cursor.getString(3)); 
        		 AllCheckIn.setMSlpCode(cursor.getString(4)); 
        		 AllCheckIn.setlatitudeCheckIN(cursor.getString(5));
        		 AllCheckIn.setlongitudeCheckIN(cursor.getString(6));
        		 AllCheckIn.setlatitudeCheckOUT(cursor.getString(7));
        		 AllCheckIn.setlongitudeCheckOUT(cursor.getString(8));        		 
        		 AllCheckIn.setstatusBateraiCheckIN(cursor.getString(9));
        		 AllCheckIn.setstatusBateraiCheckOUT(cursor.getString(10));
        		 AllCheckIn.setinputDate(cursor.getString(11));
        		 AllCheckIn.setinputTime(cursor.getString(12));
        		 AllCheckIn.setoutDate(cursor.getString(13));
        		 AllCheckIn.setoutTime(cursor.getString(14));
        		 AllCheckIn.setMOBID(cursor.getString(15));
        		 AllCheckIn.setOutletMob(cursor.getString(16));
        		 AllCheckIn.setcardcodeDistributor(cursor.getString(17));
        		 AllCheckIn.setcardnameDistributor(cursor.getString(18));
                
                // Adding check-in to list
                AllCheckIns.add(AllCheckIn);

            } while(cursor.moveToNext());
        }

        // return check-in list
        cursor.close(); 
       dbs.close();
        return AllCheckIns;
    }

    
    /**
     * Image file columns of one outlet by exact id_OTMO, whatever its sync flags. The list has one
     * element per matching row.
     */
    public ArrayList<OutletDB> getFotoOutletsPastSyncUlang(String idotmo) {
        
         ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
         String selectQuery = "SELECT img_outlet, img_ID, fotohumans FROM outlets WHERE id_OTMO =? ;";

         SQLiteDatabase db = this.getReadableDatabase();
         Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(idotmo)});
             
        
         if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                 

                 do{
                  OutletDB outlets = new OutletDB();
                 
                 outlets.setimg_outlet(cursor.getString(0));
                 outlets.setimg_ID(cursor.getString(1));
                 outlets.setfotoHumans(cursor.getString(2));
                 
                 // Adding outlet to list
                 outletList.add(outlets);
           
             } while(cursor.moveToNext());
         }

         // return outlet list
        db.close();
        cursor.close();
         return outletList;
     }
}
