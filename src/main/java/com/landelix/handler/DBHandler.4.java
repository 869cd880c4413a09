package com.landelix.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.landelix.db.AnoaDB;
import com.landelix.db.CheckInDB;
import com.landelix.db.DistributorOrderItemPODB;
import com.landelix.db.DistributorOrderPODB;
import com.landelix.db.SearchItemDB;
import java.util.ArrayList;

/**
 * Keeps SQLite access for the app's tables. Each method opens the database, runs one statement,
 * and closes it before returning, so no cursor or handle outlives a call.
 */
public class DBHandler extends SQLiteOpenHelper{
    /**
     * Used only as the Toast context in getAllCheckIn. It must be set before that method can find
     * no rows.
     */
    static Context DBHandlerContext;

    /**
     * Holds the last value read by getDateFromServer. That method resets it to null at the start
     * of every call.
     */
    public static String tanggalSekarang;

    /**
     * The empty body stops SQLiteOpenHelper's default downgrade handling, which throws. An older
     * version number opens the existing schema unchanged.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reports whether a column exists by reading the result metadata, without fetching rows. The
     * table name is spliced into the SQL text because identifiers cannot be bound as parameters,
     * so it must be a plain table name.
     */
    public static boolean columnExistsInTable(SQLiteDatabase db, String table, String columnToCheck) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows but still gives the column list.
            cursor = db.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
            return cursor != null && cursor.getColumnIndex(columnToCheck) != -1;

        } catch (SQLiteException Exp) {
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    /**
     * Clears statusimgid on outlets rows. The LIKE with both wildcards is a substring match, so
     * every id containing idOTMO is updated, and an empty idOTMO updates every row.
     */
    public void updateStatusIMGID(String idOTMO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statusimgid", "0");
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%" + idOTMO + "%"});
        db.close();
    }

    /**
     * Same substring match as updateStatusIMGID, applied to statusimgoutlet.
     */
    public void updateStatusIMGOUTLET(String idOTMO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statusimgoutlet", "0");
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%" + idOTMO + "%"});
        db.close();
    }

    /**
     * Same substring match as updateStatusIMGID, applied to statusimghumans.
     */
    public void updateStatusIMGHumans(String idOTMO){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("statusimghumans", "0");
        db.update("outlets", cv, "id_OTMO like ?", new String[]{"%" + idOTMO + "%"});
        db.close();
    }

    /**
     * Returns datein from the last row the query yields, or null when users is empty. The value is
     * also left in tanggalSekarang.
     */
    public String getDateFromServer() {
        String selectQuerys = "SELECT datein from users ;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, null);
        tanggalSekarang = null;
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                // Every row overwrites the previous value, so with several users rows only the
                // last one read is kept.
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
     * Lists check-ins still waiting for sync (statusync = '0') whose dateinput contains dateNya.
     * The list is empty and a Toast is shown when nothing matches.
     */
    public ArrayList<CheckInDB> getAllCheckIn(String dateNya) {
        ArrayList<CheckInDB> AllCheckIns = new ArrayList<>();
        Log.i("datecheckin",""+dateNya);
        // GROUP BY outletmobid yields one row per outlet visit. The non-grouped columns come from
        // one row of that group that SQLite picks. The getString indexes below follow this select
        // list, so reordering it shifts every setter.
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
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + dateNya + "%"});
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
            // Needs DBHandlerContext set and a thread that can show a Toast.
            Toast.makeText(DBHandlerContext, "Data Yang Di Cari Tidak Ada", Toast.LENGTH_LONG).show();
        }
        cursor.close();
        dbs.close();
        return AllCheckIns;
    }

    /**
     * Inserts an open check-in with statuscheckinout "0". IDOutlet becomes outletmobid, the key
     * that updateCheckIN and updateSyncCheckINOut later match on.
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
        // The distributor columns are filled from OutletID and nameOutlet.
        values.put("cardcodedistributor", OutletID);
        values.put("cardnamedistributor", nameOutlet);
        values.put("outletid", OutletID);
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
        values.put("statuscheckinout", "0");
        dbs.insert("checkin", null, values);
        dbs.close();
    }

    /**
     * Completes a check-in. It matches outletmobid exactly, unlike the LIKE used in
     * updateSyncCheckINOut.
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
        // Resetting statusync to "0" makes the finished visit show up again in getAllCheckIn as
        // pending.
        values.put("statusync", sync);
        dbs.update("checkin", values, "outletmobid = ?", new String[]{String.valueOf(OutletMOBID)});
        Log.i("checkoutidoutlet",""+OutletMOBID);
        dbs.close();
    }

    /**
     * Marks a visit as synced, so getAllCheckIn no longer returns it. The match is by substring,
     * so outletmobid values containing OutletMOBID are marked too.
     */
    public void updateSyncCheckINOut(
            String OutletMOBID
    ){
        SQLiteDatabase dbs = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        String out = "1";
        values.put("statusync", out);
        dbs.update("checkin", values, "outletmobid LIKE ?", new String[]{"%" + OutletMOBID + "%"});
        dbs.close();
    }


    /**
     * Returns one entry per anoa row with this id_ormo. The inner join drops rows whose id_otcode
     * has no distributor.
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
     * The list holds at most one element because of LIMIT 1. Callers only need to know whether any
     * order has statpo = '1'.
     */
    public ArrayList<AnoaDB> disableEditPO() {
        ArrayList<AnoaDB> disableEditnya = new ArrayList<>();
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
     * Sets statsync to "1", which removes matching orders from the pending queries that filter on
     * statsync = '0'. The id is a substring match.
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
     * Sets statpo to "1", the state the pending queries require. The order stays pending until
     * updateSyncPOAkhir runs. The id is a substring match.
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
     * Item rows whose idpoorm contains IdPO. itemcode and itemname go into the card code and card
     * name fields.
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
     * One entry per item line, with the order header fields repeated on each. Both CardCode and
     * dateNya must match exactly, and the newest input comes first.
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
     * Item lines of submitted but unsynced orders for one distributor, oldest first. The header
     * fields repeat per item.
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
     * The same pending filter as getAllOrderItemsPO, newest first. Rows with any value in
     * autosyncanoa are left out.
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
     * All orders with no status filter, joined to outlets by cardcode. An order whose id_otcode
     * matches several outlets appears once per match, and one with no match is dropped.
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
     * Headers for an exact id_ormo.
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
     * Headers of submitted, unsynced orders not flagged by autosyncanoa, oldest first, giving the
     * order in which they are sent.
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
     * Orders whose dateinput contains dateNya, so a partial date matches every input that includes
     * it. The inner join hides orders without a distributor row.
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
     * SELECT * relies on itempo's column positions 0 to 4 matching the setters below.
     */
    public ArrayList<SearchItemDB> getitemsPO(String nameItemnya) {
        ArrayList<SearchItemDB> listitemsPOnya = new ArrayList<>();
        String selectQuerys = "select * from itempo WHERE itemcode like ?;";
        SQLiteDatabase dbs = this.getWritableDatabase();
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%" + nameItemnya + "%"});
        if (cursor.getCount() > 0) {
            // Only the first matching row is read, so the list holds zero or one item.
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

}
