package com.landelix.handler;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * SQLiteOpenHelper subclass whose onUpgrade rebuilds the users and outlets tables in place,
 * creates any missing local tables and then seeds the reference tables through the other handler
 * classes.
 */
public class DBHandler extends SQLiteOpenHelper {

    /**
     * Static, so every instance shares one Context; it is the Context handed to each seeding
     * helper at the end of onUpgrade.
     */
    static Context DBHandlerContext;

    /**
     * These public static values are not written by onUpgrade; the locals with the same names
     * further down hide them inside that block.
     */
    public static String LamaTOP;
    public static String StatusOutlet;
    public static String SistimPembayaran;
    public static String SistimPembelian;
    public static String ProdukUnggulan;
    public static String LokasiOutlet;


    //Upgrade Database: recreates and alters the local tables, then seeds the reference tables
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the requested version is higher than the
        // stored one, so this guard changes nothing when the helper calls it. SQLiteOpenHelper
        // runs onUpgrade inside a transaction, so any execSQL that throws rolls back every step
        // below and leaves the stored version unchanged.
        if ( oldVersion < newVersion)
        {
            Log.i("VERSION", ""+ newVersion);
            String ALTER_PRIMARY_KEY_USERS6 = "DELETE FROM users;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS6);
            // Leftover copies from an earlier run are dropped first, because ALTER TABLE RENAME
            // fails when the target name already exists.
            String ALTER_PRIMARY_KEY_USERS2 = "DROP TABLE IF EXISTS old_users;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS2);
            String ALTER_PRIMARY_KEY_USERS11 = "DROP TABLE IF EXISTS old_outlet;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS11);
            // Renaming keeps the existing rows aside and frees the name users for the CREATE
            // below; they are copied back into the new table near the end.
            String ALTER_PRIMARY_KEY_USERS = "ALTER TABLE users RENAME TO old_users;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS);
            // Every CREATE uses IF NOT EXISTS, so an existing table keeps its current columns
            // untouched. New columns on existing tables come only from the ALTER checks further
            // down.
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
            // This new users table has only six columns; slpcode, fullname, jabatan, divisi and
            // the other user columns are added by the checks below.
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
            db.execSQL(CREATE_LAMATOP_TABLE);

            //Alter Outlet Table
            boolean Check = columnExistsInTable(db, "outlets", "rt");
            if(!Check){
                String ALTER_OUTLETS_TABLE = "ALTER TABLE outlets ADD COLUMN rt TEXT";
                db.execSQL(ALTER_OUTLETS_TABLE);
            }

            boolean Check1 = columnExistsInTable(db, "outlets", "rw");
            if(!Check1){
                String ALTER_OUTLETS1_TABLE = "ALTER TABLE outlets ADD COLUMN rw TEXT";
                db.execSQL(ALTER_OUTLETS1_TABLE);
            }

            boolean Check2 = columnExistsInTable(db, "outlets", "kabupaten");
            if(!Check2){
                String ALTER_OUTLETS2_TABLE = "ALTER TABLE outlets ADD COLUMN kabupaten TEXT;";
                db.execSQL(ALTER_OUTLETS2_TABLE);

            }

            boolean Check3 = columnExistsInTable(db, "outlets", "kecamatan");
            if(!Check3){
                String ALTER_OUTLETS3_TABLE = "ALTER TABLE outlets ADD COLUMN kecamatan TEXT;";
                db.execSQL(ALTER_OUTLETS3_TABLE);

            }

            boolean Check4 = columnExistsInTable(db, "outlets", "kelurahan");
            if(!Check4){
                String ALTER_OUTLETS4_TABLE = "ALTER TABLE outlets ADD COLUMN kelurahan TEXT;";
                db.execSQL(ALTER_OUTLETS4_TABLE);

            }

            boolean Check5 = columnExistsInTable(db, "outlets", "propinsi");
            if(!Check5){
                String ALTER_OUTLETS5_TABLE = "ALTER TABLE outlets ADD COLUMN propinsi TEXT;";
                db.execSQL(ALTER_OUTLETS5_TABLE);

            }

            boolean Check6 = columnExistsInTable(db, "outlets", "lokasioutlet");
            if(!Check6){
                String ALTER_OUTLETS6_TABLE = "ALTER TABLE outlets ADD COLUMN lokasioutlet TEXT;";
                db.execSQL(ALTER_OUTLETS6_TABLE);

            }

            boolean Check7 = columnExistsInTable(db, "outlets", "statusoutlet");
            if(!Check7){
                String ALTER_OUTLETS7_TABLE = "ALTER TABLE outlets ADD COLUMN statusoutlet TEXT;";
                db.execSQL(ALTER_OUTLETS7_TABLE);

            }

            boolean Check8 = columnExistsInTable(db, "outlets", "produkunggulan");
            if(!Check8){
                String ALTER_OUTLETS8_TABLE = "ALTER TABLE outlets ADD COLUMN produkunggulan TEXT;";
                db.execSQL(ALTER_OUTLETS8_TABLE);

            }

            boolean Check9 = columnExistsInTable(db, "outlets", "jadwalkunjungansalesman");
            if(!Check9){
                String ALTER_OUTLETS9_TABLE = "ALTER TABLE outlets ADD COLUMN jadwalkunjungansalesman TEXT;";
                db.execSQL(ALTER_OUTLETS9_TABLE);

            }

            boolean Check10 = columnExistsInTable(db, "outlets", "frewkwensikunjungan");
            if(!Check10){
                String ALTER_OUTLETS10_TABLE = "ALTER TABLE outlets ADD COLUMN frewkwensikunjungan TEXT;";
                db.execSQL(ALTER_OUTLETS10_TABLE);

            }

            boolean Check11 = columnExistsInTable(db, "outlets", "fotohumans");
            if(!Check11){
                String ALTER_OUTLETS11_TABLE = "ALTER TABLE outlets ADD COLUMN fotohumans TEXT;";
                db.execSQL(ALTER_OUTLETS11_TABLE);

            }

            boolean Check12 = columnExistsInTable(db, "outlets", "sistimpembelian");
            if(!Check12){
                String ALTER_OUTLETS12_TABLE = "ALTER TABLE outlets ADD COLUMN sistimpembelian TEXT;";
                db.execSQL(ALTER_OUTLETS12_TABLE);

            }

            boolean Check14 = columnExistsInTable(db, "outlets", "sistimpembayarantop");
            if(!Check14){
                String ALTER_OUTLETS13_TABLE = "ALTER TABLE outlets ADD COLUMN sistimpembayarantop TEXT;";
                db.execSQL(ALTER_OUTLETS13_TABLE);

            }

            boolean Check15 = columnExistsInTable(db, "outlets", "lamanyatop");
            if(!Check15){
                String ALTER_OUTLETS14_TABLE = "ALTER TABLE outlets ADD COLUMN lamanyatop TEXT;";
                db.execSQL(ALTER_OUTLETS14_TABLE);

            }

            boolean Check16 = columnExistsInTable(db, "outlets", "statsupdate");
            if(!Check16){
                String ALTER_OUTLETS15_TABLE = "ALTER TABLE outlets ADD COLUMN statsupdate TEXT;";
                db.execSQL(ALTER_OUTLETS15_TABLE);

            }

            boolean Check17 = columnExistsInTable(db, "outlets", "statsadd");
            if(!Check17){
                String ALTER_OUTLETS16_TABLE = "ALTER TABLE outlets ADD COLUMN statsadd TEXT;";
                db.execSQL(ALTER_OUTLETS16_TABLE);

            }

            // These users checks run against the new users table created above, which lacks these
            // columns. slpcode, fullname, jabatan and divisi must exist before the copy from
            // old_users, which writes into them.
            boolean Check18 = columnExistsInTable(db, "users", "slpcode");
            if(!Check18){
                String ALTER_OUTLETS17_TABLE = "ALTER TABLE users ADD COLUMN slpcode TEXT;";
                db.execSQL(ALTER_OUTLETS17_TABLE);

            }

            boolean Check19 = columnExistsInTable(db, "users", "fullname");
            if(!Check19){
                String ALTER_OUTLETS18_TABLE = "ALTER TABLE users ADD COLUMN fullname TEXT;";
                db.execSQL(ALTER_OUTLETS18_TABLE);

            }

            boolean Check20 = columnExistsInTable(db, "users", "jabatan");
            if(!Check20){
                String ALTER_OUTLETS19_TABLE = "ALTER TABLE users ADD COLUMN jabatan TEXT;";
                db.execSQL(ALTER_OUTLETS19_TABLE);

            }

            boolean Check21 = columnExistsInTable(db, "users", "divisi");
            if(!Check21){
                String ALTER_OUTLETS20_TABLE = "ALTER TABLE users ADD COLUMN divisi TEXT;";
                db.execSQL(ALTER_OUTLETS20_TABLE);

            }

            boolean Check22 = columnExistsInTable(db, "outlets", "verified");
            if(!Check22){
                String ALTER_OUTLETS21_TABLE = "ALTER TABLE outlets ADD COLUMN verified TEXT;";
                db.execSQL(ALTER_OUTLETS21_TABLE);

            }

            boolean Check23 = columnExistsInTable(db, "users", "syncoutlets");
            if(!Check23){
                String ALTER_OUTLETS22_TABLE = "ALTER TABLE users ADD COLUMN syncoutlets TEXT; ";
                db.execSQL(ALTER_OUTLETS22_TABLE);

            }

            boolean Check24 = columnExistsInTable(db, "users", "datesync");
            if(!Check24){
                String ALTER_OUTLETS23_TABLE = "ALTER TABLE users ADD COLUMN datesync TEXT;";
                db.execSQL(ALTER_OUTLETS23_TABLE);

            }

            // itemorm is created above without note. When the CREATE has just made the table, this
            // check always adds the column.
            boolean Check25 = columnExistsInTable(db, "itemorm", "note");
            if(!Check25){
                String ALTER_OUTLETS24_TABLE = "ALTER TABLE itemorm ADD COLUMN note TEXT;";
                db.execSQL(ALTER_OUTLETS24_TABLE);

            }

            boolean Check26 = columnExistsInTable(db, "users", "datein");
            if(!Check26){
                String ALTER_OUTLETS25_TABLE = "ALTER TABLE users ADD COLUMN datein TEXT;";
                db.execSQL(ALTER_OUTLETS25_TABLE);

            }

            boolean Check27 = columnExistsInTable(db, "users", "dateout");
            if(!Check27){
                String ALTER_OUTLETS26_TABLE = "ALTER TABLE users ADD COLUMN dateout TEXT;";
                db.execSQL(ALTER_OUTLETS26_TABLE);

            }

            boolean Check28 = columnExistsInTable(db, "users", "datenow");
            if(!Check28){
                String ALTER_OUTLETS27_TABLE = "ALTER TABLE users ADD COLUMN datenow TEXT;";
                db.execSQL(ALTER_OUTLETS27_TABLE);

            }

            boolean Check29 = columnExistsInTable(db, "outlets", "statusimgid");
            if(!Check29){
                String ALTER_OUTLETS28_TABLE = "ALTER TABLE outlets ADD COLUMN statusimgid TEXT;";
                db.execSQL(ALTER_OUTLETS28_TABLE);

            }

            boolean Check30 = columnExistsInTable(db, "outlets", "statusimgoutlet");
            if(!Check30){
                String ALTER_OUTLETS29_TABLE = "ALTER TABLE outlets ADD COLUMN statusimgoutlet TEXT;";
                db.execSQL(ALTER_OUTLETS29_TABLE);

            }

            boolean Check31 = columnExistsInTable(db, "outlets", "statusimghumans");
            if(!Check31){
                String ALTER_OUTLETS30_TABLE = "ALTER TABLE outlets ADD COLUMN statusimghumans TEXT;";
                db.execSQL(ALTER_OUTLETS30_TABLE);

            }

            boolean Check32 = columnExistsInTable(db, "outlets", "outletslpcode");
            if(!Check32){
                String ALTER_OUTLETS31_TABLE = "ALTER TABLE outlets ADD COLUMN outletslpcode TEXT;";
                db.execSQL(ALTER_OUTLETS31_TABLE);

            }

            // distributor is created above without dslpcode. When the CREATE has just made the
            // table, this check always adds it.
            boolean Check33 = columnExistsInTable(db, "distributor", "dslpcode");
            if(!Check33){
                String ALTER_OUTLETS32_TABLE = "ALTER TABLE distributor ADD COLUMN dslpcode TEXT;";
                db.execSQL(ALTER_OUTLETS32_TABLE);

            }
            // anoa is created above without autosyncanoa. When the CREATE has just made the table,
            // this check always adds it.
            boolean Check35 = columnExistsInTable(db, "anoa", "autosyncanoa");
            if(!Check35){
                String ALTER_OUTLETS34_TABLE = "ALTER TABLE anoa ADD COLUMN autosyncanoa TEXT;";
                db.execSQL(ALTER_OUTLETS34_TABLE);

            }
            boolean Check37 = columnExistsInTable(db, "users", "idusermobile");
            if(!Check37){
                String ALTER_OUTLETS36_TABLE = "ALTER TABLE users ADD COLUMN idusermobile TEXT;";
                db.execSQL(ALTER_OUTLETS36_TABLE);

            }
            // old_users must have all nine selected columns, otherwise SQLite throws and the
            // upgrade rolls back. Columns not listed here (absen_out, syncoutlets, datesync,
            // datein, dateout, datenow, idusermobile) are NULL in the copied rows.
            String ALTER_PRIMARY_KEY_USERS1 = "INSERT  INTO users(iduser, idusername, usrpassword, mobileid, slpcode, fullname, jabatan, divisi, absen_in) SELECT iduser, idusername, usrpassword, mobileid, slpcode, fullname, jabatan, divisi, absen_in FROM old_users;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS1);
            // old_users is dropped only after the copy. The drop at the start of the method clears
            // it if a run stops between the rename and this point.
            String ALTER_PRIMARY_KEY_USERS3 = "DROP TABLE IF EXISTS old_users;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS3);
            // syncbroken must exist before the UPDATE below and before the copy, which both read
            // it.
            boolean Check36 = columnExistsInTable(db, "outlets", "syncbroken");
            if(!Check36){
                String ALTER_OUTLETS35_TABLE = "ALTER TABLE outlets ADD COLUMN syncbroken TEXT;";
                db.execSQL(ALTER_OUTLETS35_TABLE);

            }
            // id_OTMO=id_OTMO is true only where id_OTMO is not NULL, because NULL=NULL yields
            // NULL in SQL. For example, a row with id_OTMO NULL keeps syncbroken NULL, while a row
            // with id_OTMO 'A1' gets ''.
            String ALTER_PRIMARY_KEY_USERS4 = "UPDATE outlets SET syncbroken =''  WHERE id_OTMO=id_OTMO;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS4);
            // The rename comes after every ADD COLUMN on outlets, so old_outlet carries every
            // column the INSERT ... SELECT below reads.
            String ALTER_PRIMARY_KEY_USERS7 = "ALTER TABLE outlets RENAME TO old_outlet;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS7);
            // The rename freed the name, so this creates a new table with this exact column list
            // and order. The order differs from the old table, which is why the copy below names
            // its columns explicitly.
            String CREATE_OUTLET_TABLE ="CREATE TABLE IF NOT EXISTS outlets(mid TEXT, id_OTMO TEXT, userid TEXT, otcode TEXT,otname TEXT,otowner TEXT,owner_ID TEXT,otcontact TEXT,otaddress TEXT,CreditLimit TEXT,Payment TEXT,top TEXT,stat_building TEXT,stand_outlet TEXT,img_outlet TEXT,img_ID TEXT,latitude TEXT,longtitude TEXT,other_brand TEXT,otnote TEXT,statsyncawal TEXT,statsyncakhir TEXT,cardcode TEXT, statusaktif TEXT, statusapprove TEXT, lamaberdiri TEXT, date_input TEXT,time_input TEXT,date_update TEXT,time_update TEXT, statsimgupload TEXT, statsadd TEXT,statsupdate TEXT,lamanyatop TEXT, sistimpembayarantop TEXT, sistimpembelian TEXT, fotohumans TEXT, frewkwensikunjungan TEXT, jadwalkunjungansalesman TEXT, produkunggulan TEXT, statusoutlet TEXT, lokasioutlet TEXT, propinsi TEXT, kelurahan TEXT, kecamatan TEXT, kabupaten TEXT, rw TEXT, rt TEXT, verified TEXT, outletslpcode TEXT, autosyncoutlets TEXT, outletphone TEXT, statusimghumans TEXT, statusimgid TEXT, statusimgoutlet TEXT, syncbroken TEXT)";
            db.execSQL(CREATE_OUTLET_TABLE);
            // ORDER BY rowid DESC inserts the newest old row first, so the empty new table gives
            // it rowid 1. Old rowids 1, 2, 3 become 3, 2, 1, and anything that relies on rowid
            // order sees the outlets reversed. autosyncoutlets and outletphone are not in the
            // list, so they are NULL in every copied row.
            String ALTER_PRIMARY_KEY_USERS8 = "INSERT INTO outlets (mid ,id_OTMO ,userid ,otcode ,otname ,otowner ,owner_ID ,otcontact ,otaddress ,CreditLimit ,Payment ,top ,stat_building ,stand_outlet ,img_outlet ,img_ID ,latitude ,longtitude ,other_brand ,otnote ,statsyncawal ,statsyncakhir ,cardcode , statusaktif , statusapprove , lamaberdiri , date_input ,time_input ,date_update ,time_update , statsimgupload ,statsadd ,statsupdate ,lamanyatop , sistimpembayarantop , sistimpembelian , fotohumans , frewkwensikunjungan , jadwalkunjungansalesman , produkunggulan , statusoutlet , lokasioutlet , propinsi , kelurahan , kecamatan , kabupaten , rw , rt , verified , outletslpcode , statusimghumans , statusimgid, statusimgoutlet, syncbroken)  SELECT mid ,id_OTMO ,userid ,otcode ,otname ,otowner ,owner_ID ,otcontact ,otaddress ,CreditLimit ,Payment ,top ,stat_building ,stand_outlet ,img_outlet ,img_ID ,latitude ,longtitude ,other_brand ,otnote ,statsyncawal ,statsyncakhir ,cardcode , statusaktif , statusapprove , lamaberdiri , date_input ,time_input ,date_update ,time_update , statsimgupload ,statsadd ,statsupdate ,lamanyatop , sistimpembayarantop , sistimpembelian , fotohumans , frewkwensikunjungan , jadwalkunjungansalesman , produkunggulan , statusoutlet , lokasioutlet , propinsi , kelurahan , kecamatan , kabupaten , rw , rt , verified , outletslpcode , statusimghumans , statusimgid, statusimgoutlet, syncbroken FROM old_outlet ORDER BY rowid DESC;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS8);
            // The old table is dropped only after the copy has run. The drop at the start of the
            // method clears it if a run stops between the rename and here.
            String ALTER_PRIMARY_KEY_USERS10 = "DROP TABLE IF EXISTS old_outlet;";
            db.execSQL(ALTER_PRIMARY_KEY_USERS10);



            // Seeding runs last, so every table created above already exists. Each helper's
            // onCreate is passed db directly, so its statements run on the connection being
            // upgraded and inside the same upgrade transaction.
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

            // These local names hide the static fields of the same names for the rest of this
            // block; the static fields are not assigned here.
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
}
