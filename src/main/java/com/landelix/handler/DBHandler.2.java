package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the app's local SQLite schema. Every column is declared TEXT, except the BLOB image
 * columns in outletimage. No table declares a primary key or unique constraint, so inserting the
 * same row twice stores two rows.
 */
public class DBHandler extends SQLiteOpenHelper {
    /**
     * Static and shared by every instance. The helpers built at the end of onCreate receive
     * whatever this holds, so it needs to be assigned before onCreate runs.
     */
    static Context DBHandlerContext;

    /**
     * SQLiteOpenHelper runs this inside a transaction. If any execSQL below throws, the whole
     * creation rolls back and the version is not recorded, so onCreate runs again on the next
     * open. Every CREATE uses IF NOT EXISTS and every ALTER is guarded, so running this against a
     * file that already holds some of these tables adds only what is missing.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // This table holds both the image names and the image bytes, so one row can be large. It
        // is the only table here with BLOB columns.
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
        // Amounts such as totalbayar and hutangbayar are TEXT. SQL comparisons and ORDER BY on
        // them are string comparisons unless cast, so '100' sorts before '20'.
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

        // On tables created before a column existed, ALTER TABLE ADD COLUMN appends that column at
        // the end. Column positions therefore differ between fresh and upgraded databases, and
        // rows must be read by column name, not by index.
        db.execSQL(CREATE_OUTLET_TABLE);

////lamaberdiris
        String CREATE_LAMABERDIRI_TABLE = "CREATE TABLE IF NOT EXISTS lamaberdiris(" +
                "idlamaberdiri TEXT, " +
                "lamaberdirinya TEXT," +
                "statusaktif TEXT " +
                ")";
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


        // This CREATE has no dateout column. That column exists only through the guarded ALTER
        // further down.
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

        // The autosyncanoa column is not in this CREATE. It is added only by the ALTER below.
        db.execSQL(CREATE_ANOA_TABLE);

///////DISTRIBUTOR TABLE
        String CREATE_DISTRIBUTOR_TABLE = "CREATE TABLE IF NOT EXISTS distributor(" +
                "iddistributorm TEXT, " +
                "cardcodem TEXT, " +
                "cardnamem TEXT, " +
                "topdm TEXT, " +
                "cldm TEXT " +
                ")";
        // The dslpcode column is not in this CREATE. It is added only by the ALTER below.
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
        db.execSQL(CREATE_ITEMPO_TABLE);
///////ITEMORM TABLE
        String CREATE_ITEMPOORM_TABLE = "CREATE TABLE IF NOT EXISTS itemorm(" +
                "itemcodem TEXT, " +
                "idpoorm TEXT, " +
                "itemcode TEXT, " +
                "itemname TEXT, " +
                "itemqtymax TEXT " +
                ")";
        // The note column is not in this CREATE. It is added only by the ALTER below, so removing
        // that ALTER drops the column from fresh databases too.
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
        db.execSQL(CREATE_LAMATOP_TABLE);

        // Add columns that are missing from tables created by older versions
        boolean Check = DBHandler.columnExistsInTable(db, "outlets", "rt");
        // SQLite rejects ADD COLUMN for a name the table already has. Without this check that
        // error would abort the whole onCreate transaction. Each block below follows the same
        // pattern for one table and one column.
        if (!Check) {
            String ALTER_OUTLETS_TABLE = "ALTER TABLE outlets ADD COLUMN rt TEXT";
            db.execSQL(ALTER_OUTLETS_TABLE);
        }
        boolean Check1 = DBHandler.columnExistsInTable(db, "outlets", "rw");
        if (!Check1) {
            String ALTER_OUTLETS1_TABLE = "ALTER TABLE outlets ADD COLUMN rw TEXT";
            db.execSQL(ALTER_OUTLETS1_TABLE);
        }

        boolean Check2 = DBHandler.columnExistsInTable(db, "outlets", "kabupaten");
        if (!Check2) {
            String ALTER_OUTLETS2_TABLE = "ALTER TABLE outlets ADD COLUMN kabupaten TEXT;";
            db.execSQL(ALTER_OUTLETS2_TABLE);
        }
        boolean Check3 = DBHandler.columnExistsInTable(db, "outlets", "kecamatan");
        if (!Check3) {
            String ALTER_OUTLETS3_TABLE = "ALTER TABLE outlets ADD COLUMN kecamatan TEXT;";
            db.execSQL(ALTER_OUTLETS3_TABLE);
        }
        boolean Check4 = DBHandler.columnExistsInTable(db, "outlets", "kelurahan");
        if (!Check4) {
            String ALTER_OUTLETS4_TABLE = "ALTER TABLE outlets ADD COLUMN kelurahan TEXT;";
            db.execSQL(ALTER_OUTLETS4_TABLE);
        }
        boolean Check5 = DBHandler.columnExistsInTable(db, "outlets", "propinsi");
        if (!Check5) {
            String ALTER_OUTLETS5_TABLE = "ALTER TABLE outlets ADD COLUMN propinsi TEXT;";
            db.execSQL(ALTER_OUTLETS5_TABLE);
        }

        boolean Check6 = DBHandler.columnExistsInTable(db, "outlets", "lokasioutlet");
        if (!Check6) {
            String ALTER_OUTLETS6_TABLE = "ALTER TABLE outlets ADD COLUMN lokasioutlet TEXT;";
            db.execSQL(ALTER_OUTLETS6_TABLE);
        }
        boolean Check7 = DBHandler.columnExistsInTable(db, "outlets", "statusoutlet");
        if (!Check7) {
            String ALTER_OUTLETS7_TABLE = "ALTER TABLE outlets ADD COLUMN statusoutlet TEXT;";
            db.execSQL(ALTER_OUTLETS7_TABLE);
        }
        boolean Check8 = DBHandler.columnExistsInTable(db, "outlets", "produkunggulan");
        if (!Check8) {
            String ALTER_OUTLETS8_TABLE = "ALTER TABLE outlets ADD COLUMN produkunggulan TEXT;";
            db.execSQL(ALTER_OUTLETS8_TABLE);
        }

        boolean Check9 = DBHandler.columnExistsInTable(db, "outlets", "jadwalkunjungansalesman");
        if (!Check9) {
            String ALTER_OUTLETS9_TABLE = "ALTER TABLE outlets ADD COLUMN jadwalkunjungansalesman TEXT;";
            db.execSQL(ALTER_OUTLETS9_TABLE);
        }
        boolean Check10 = DBHandler.columnExistsInTable(db, "outlets", "frewkwensikunjungan");
        if (!Check10) {
            String ALTER_OUTLETS10_TABLE = "ALTER TABLE outlets ADD COLUMN frewkwensikunjungan TEXT;";
            db.execSQL(ALTER_OUTLETS10_TABLE);
        }
        boolean Check11 = DBHandler.columnExistsInTable(db, "outlets", "fotohumans");
        if (!Check11) {
            String ALTER_OUTLETS11_TABLE = "ALTER TABLE outlets ADD COLUMN fotohumans TEXT;";
            db.execSQL(ALTER_OUTLETS11_TABLE);
        }
        boolean Check12 = DBHandler.columnExistsInTable(db, "outlets", "sistimpembelian");
        if (!Check12) {
            String ALTER_OUTLETS12_TABLE = "ALTER TABLE outlets ADD COLUMN sistimpembelian TEXT;";
            db.execSQL(ALTER_OUTLETS12_TABLE);
        }
        boolean Check14 = DBHandler.columnExistsInTable(db, "outlets", "sistimpembayarantop");
        if (!Check14) {
            String ALTER_OUTLETS13_TABLE = "ALTER TABLE outlets ADD COLUMN sistimpembayarantop TEXT;";
            db.execSQL(ALTER_OUTLETS13_TABLE);
        }
        boolean Check15 = DBHandler.columnExistsInTable(db, "outlets", "lamanyatop");
        if (!Check15) {
            String ALTER_OUTLETS14_TABLE = "ALTER TABLE outlets ADD COLUMN lamanyatop TEXT;";
            db.execSQL(ALTER_OUTLETS14_TABLE);
        }
        boolean Check16 = DBHandler.columnExistsInTable(db, "outlets", "statsupdate");
        if (!Check16) {
            String ALTER_OUTLETS15_TABLE = "ALTER TABLE outlets ADD COLUMN statsupdate TEXT;";
            db.execSQL(ALTER_OUTLETS15_TABLE);
        }

        boolean Check17 = DBHandler.columnExistsInTable(db, "outlets", "statsadd");
        if (!Check17) {
            String ALTER_OUTLETS16_TABLE = "ALTER TABLE outlets ADD COLUMN statsadd TEXT;";
            db.execSQL(ALTER_OUTLETS16_TABLE);
        }

//NEW USERS


        boolean Check18 = DBHandler.columnExistsInTable(db, "users", "slpcode");
        // Same pattern for users. The table name is in the SQL string, not in the variable name.
        if (!Check18) {
            String ALTER_OUTLETS17_TABLE = "ALTER TABLE users ADD COLUMN slpcode TEXT;";
            db.execSQL(ALTER_OUTLETS17_TABLE);
        }
        boolean Check19 = DBHandler.columnExistsInTable(db, "users", "fullname");
        if (!Check19) {
            String ALTER_OUTLETS18_TABLE = "ALTER TABLE users ADD COLUMN fullname TEXT;";
            db.execSQL(ALTER_OUTLETS18_TABLE);
        }
        boolean Check20 = DBHandler.columnExistsInTable(db, "users", "jabatan");
        if (!Check20) {
            String ALTER_OUTLETS19_TABLE = "ALTER TABLE users ADD COLUMN jabatan TEXT;";
            db.execSQL(ALTER_OUTLETS19_TABLE);
        }
        boolean Check21 = DBHandler.columnExistsInTable(db, "users", "divisi");
        if (!Check21) {
            String ALTER_OUTLETS20_TABLE = "ALTER TABLE users ADD COLUMN divisi TEXT;";
            db.execSQL(ALTER_OUTLETS20_TABLE);
        }


        boolean Check22 = DBHandler.columnExistsInTable(db, "outlets", "verified");
        if (!Check22) {
            String ALTER_OUTLETS21_TABLE = "ALTER TABLE outlets ADD COLUMN verified TEXT;";
            db.execSQL(ALTER_OUTLETS21_TABLE);
        }

        boolean Check23 = DBHandler.columnExistsInTable(db, "users", "syncoutlets");
        if (!Check23) {
            String ALTER_OUTLETS22_TABLE = "ALTER TABLE users ADD COLUMN syncoutlets TEXT;";
            db.execSQL(ALTER_OUTLETS22_TABLE);
        }

        boolean Check24 = DBHandler.columnExistsInTable(db, "users", "datesync");
        if (!Check24) {
            String ALTER_OUTLETS23_TABLE = "ALTER TABLE users ADD COLUMN datesync TEXT;";
            db.execSQL(ALTER_OUTLETS23_TABLE);
        }
        // The guard matters for itemorm even on a fresh database, because note is never part of
        // its CREATE statement.
        boolean Check25 = DBHandler.columnExistsInTable(db, "itemorm", "note");
        if (!Check25) {
            String ALTER_OUTLETS24_TABLE = "ALTER TABLE itemorm ADD COLUMN note TEXT;";
            db.execSQL(ALTER_OUTLETS24_TABLE);
        }
        boolean Check26 = DBHandler.columnExistsInTable(db, "users", "datein");
        if (!Check26) {
            String ALTER_OUTLETS25_TABLE = "ALTER TABLE users ADD COLUMN datein TEXT;";
            db.execSQL(ALTER_OUTLETS25_TABLE);
        }
        boolean Check27 = DBHandler.columnExistsInTable(db, "users", "dateout");
        if (!Check27) {
            String ALTER_OUTLETS26_TABLE = "ALTER TABLE users ADD COLUMN dateout TEXT;";
            db.execSQL(ALTER_OUTLETS26_TABLE);
        }
        boolean Check28 = DBHandler.columnExistsInTable(db, "users", "datenow");
        if (!Check28) {
            String ALTER_OUTLETS27_TABLE = "ALTER TABLE users ADD COLUMN datenow TEXT;";
            db.execSQL(ALTER_OUTLETS27_TABLE);
        }

        boolean Check29 = DBHandler.columnExistsInTable(db, "outlets", "statusimgid");
        if (!Check29) {
            String ALTER_OUTLETS28_TABLE = "ALTER TABLE outlets ADD COLUMN statusimgid TEXT;";
            db.execSQL(ALTER_OUTLETS28_TABLE);
        }
        boolean Check30 = DBHandler.columnExistsInTable(db, "outlets", "statusimgoutlet");
        if (!Check30) {
            String ALTER_OUTLETS29_TABLE = "ALTER TABLE outlets ADD COLUMN statusimgoutlet TEXT;";
            db.execSQL(ALTER_OUTLETS29_TABLE);
        }
        boolean Check31 = DBHandler.columnExistsInTable(db, "outlets", "statusimghumans");
        if (!Check31) {
            String ALTER_OUTLETS30_TABLE = "ALTER TABLE outlets ADD COLUMN statusimghumans TEXT;";
            db.execSQL(ALTER_OUTLETS30_TABLE);
        }

        boolean Check32 = DBHandler.columnExistsInTable(db, "outlets", "outletslpcode");
        if (!Check32) {
            String ALTER_OUTLETS31_TABLE = "ALTER TABLE outlets ADD COLUMN outletslpcode TEXT;";
            db.execSQL(ALTER_OUTLETS31_TABLE);
        }
        boolean Check33 = DBHandler.columnExistsInTable(db, "distributor", "dslpcode");
        if (!Check33) {
            String ALTER_OUTLETS32_TABLE = "ALTER TABLE distributor ADD COLUMN dslpcode TEXT;";
            db.execSQL(ALTER_OUTLETS32_TABLE);
        }
        boolean Check34 = DBHandler.columnExistsInTable(db, "outlets", "autosyncoutlets");
        if (!Check34) {
            String ALTER_OUTLETS33_TABLE = "ALTER TABLE outlets ADD COLUMN autosyncoutlets TEXT;";
            db.execSQL(ALTER_OUTLETS33_TABLE);
        }
        boolean Check35 = DBHandler.columnExistsInTable(db, "anoa", "autosyncanoa");
        if (!Check35) {
            String ALTER_OUTLETS34_TABLE = "ALTER TABLE anoa ADD COLUMN autosyncanoa TEXT;";
            db.execSQL(ALTER_OUTLETS34_TABLE);
        }

        // This column has to exist before the UPDATE that follows, so this block must stay ahead
        // of it.
        boolean Check36 = DBHandler.columnExistsInTable(db, "outlets", "syncbroken");
        if (!Check36) {
            String ALTER_OUTLETS35_TABLE = "ALTER TABLE outlets ADD COLUMN syncbroken TEXT;";
            db.execSQL(ALTER_OUTLETS35_TABLE);
        }
        // id_OTMO=id_OTMO is true for any non-NULL value and NULL otherwise, so only rows with a
        // non-NULL id_OTMO are reset. A row with id_OTMO 'A1' gets syncbroken = ''. A row whose
        // id_OTMO is NULL keeps its old syncbroken. This runs on every call, not only after the
        // column was added.
        String ALTER_PRIMARY_KEY_USERS4 = "UPDATE outlets SET syncbroken ='' " +
                " WHERE id_OTMO=id_OTMO;";
        db.execSQL(ALTER_PRIMARY_KEY_USERS4);

        // Run the onCreate of the lookup table handlers on the same database
        DBHandler1 InsertTo = new DBHandler1(DBHandlerContext, "TBS_MOBILE_DB.db", null, 114);
        // Building a SQLiteOpenHelper does not open a database, and the db passed in keeps these
        // statements in the same transaction as the ones above. The file name and version given
        // here only take effect if one of these helpers is later opened on its own. These calls
        // come after all CREATE and ALTER statements, so they see the full schema, including the
        // added columns.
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

}
