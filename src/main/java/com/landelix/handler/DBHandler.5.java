package com.landelix.handler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import com.landelix.db.AnoaDB;
import com.landelix.db.DistributorDB;
import com.landelix.db.ItemORMDB;
import com.landelix.db.ItemOrderDB;
import com.landelix.db.NewOrderDB;
import com.landelix.db.OutletDB;
import com.landelix.db.SearchItemDB;
import java.util.ArrayList;

/**
 * Each method opens the writable database, does one task and closes the handle before returning,
 * so no connection is kept between calls.
 */
public class DBHandler extends SQLiteOpenHelper {

    /**
     * This is static, so every DBHandler instance shares it. getNameOutletOrder overwrites it, and
     * the value stays after that call returns.
     */
    public static String OtCode;

    //get All Items PO LIST
    public ArrayList<SearchItemDB> getAllitemsPO(String itemName) {
        ArrayList<SearchItemDB> listitemsPO = new ArrayList<SearchItemDB>();
        // With SELECT *, the indexes 0 to 5 below depend on the column order of itempo.
        String selectQuery = "SELECT * FROM itempo WHERE itemname LIKE ? ORDER BY  itemcode ASC; ";

        SQLiteDatabase db = this.getWritableDatabase();
        // Concatenation turns a null argument into "%null%", and an empty string into "%%", which
        // matches every non-null itemname. SQLite LIKE also ignores case for ASCII letters.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + itemName + "%"});
        // An empty result skips the loop and returns an empty list, never null.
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
        String selectQuery = "SELECT id_otcode FROM  anoa WHERE id_ormo LIKE ?;";
        SQLiteDatabase db = this.getWritableDatabase();
        // The order id is matched as a substring, so several anoa rows can match one idPO.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + idPO + "%"});
        if (cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {
                    Log.i("OtCodeName", cursor.getString(0)+"");
                    String Query = "SELECT cardcodem, cardnamem FROM distributor WHERE cardcodem LIKE ?;";

                    // For each order row, a new cursor finds distributors whose cardcodem contains
                    // the order's otcode.
                    Cursor dataNya = db.rawQuery(Query, new String[]{"%" + cursor.getString(0) + "%"});
                    // This is reset for each anoa row, so the result comes from the last anoa row
                    // only. If that row has no matching distributor, null is returned even when
                    // earlier rows matched.
                    OtCode = null;
                    if (dataNya.getCount() > 0) {
                        if (dataNya.moveToFirst()) {
                            do {
                                // The last matching distributor row wins. For example, cardcodem
                                // "C001" and cardnamem "Toko" give "C001 - Toko".
                                OtCode = dataNya.getString(0)+" - "+dataNya.getString(1);
                                Log.i("OtCodeName1", OtCode+"");
                            } while (dataNya.moveToNext());
                        }
                    }
                } while (cursor.moveToNext());
            }
        }
        db.close();
        return OtCode;
    }

    //get all ordered items of a PO
    public ArrayList<ItemORMDB> getAllitemOrderPO(String idPO) {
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
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("itemqtymax", Qty);
        cv.put("note", Note);
        // Every itemorm row whose idpoorm and itemcode contain the given strings is updated, not
        // just one row.
        db.update("itemorm", cv, "idpoorm like ? and itemcode like ? ",
                new String[]{"%" + idPO + "%", "%" + itemCode + "%"});
        db.close();
    }

    //Edit item penjualan
    public ArrayList<ItemORMDB> editItemnya(String idPO, String mido){
        ArrayList<ItemORMDB> listItemnya = new ArrayList<ItemORMDB>();
        SQLiteDatabase db = this.getWritableDatabase();
        // itemorm is joined to itempo on itemcode. Column 0 is the item's maximum from itempo, and
        // column 3 is the ordered quantity from itemorm. Both are named itemqtymax, so they are
        // read by index.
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
        SQLiteDatabase db = this.getWritableDatabase();
        // This delete uses exact equality, unlike the LIKE filters elsewhere. String.valueOf(null)
        // yields the text "null", so a null argument matches only that literal value.
        db.delete("itemorm", "itemcode = ? and idpoorm = ?",
                new String[]{String.valueOf(mido), String.valueOf(idPOnya)});
        db.close();
    }

    //Save New Item Order
    public void addNewItemORM(ItemORMDB itemORM, Context context){
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "select itemcode from itemorm where itemcode " +
                "like ? AND idpoorm like ? ;";
        // The duplicate check matches item code and PO id by substring.
        Cursor IDnya = db.rawQuery(query,
                new String[]{"%" + itemORM.getidItemCode() + "%", "%" + itemORM.getidpo() + "%"});
        // The insert runs when the substring lookup finds zero or two or more rows. The duplicate
        // toast appears only when exactly one row matches.
        if (IDnya.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("itemcodem", itemORM.getidItem());
            values.put("idpoorm",itemORM.getidpo());
            values.put("itemcode", itemORM.getidItemCode());
            values.put("itemname", itemORM.getnamaItem());
            values.put("itemqtymax", itemORM.getquantityItem());
            values.put("note", itemORM.getnoteNya());

            db.insert("itemorm", null, values);
            db.close();
        }else {
            Toast.makeText(context, "Maaf Item Yang Di input Tidak Boleh Sama", Toast.LENGTH_LONG).show();
        }
    }


    //ADD NEW ITEM PO
    public void addNewItemPO (ItemOrderDB itempo) {
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT itemcode FROM itempo WHERE itemcode = ?;";
        Cursor IDnya = db.rawQuery(IDQuery, new String[]{itempo.getidItemCode().trim()});
        // The lookup is an exact match on the trimmed code, and a null code throws
        // NullPointerException here. When a match is found, itemcodem is left unchanged and only
        // the name, foreign name and quantities are updated.
        if (IDnya.getCount() != 1) {
            ContentValues values = new ContentValues();
            values.put("itemcodem", itempo.getidItem());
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
        SQLiteDatabase db = this.getWritableDatabase();

        // A row is deleted if its outletslpcode does not contain oSlpCode, or if it is not the
        // highest id_OTMO for its otcode. For example, otcode "A" rows with id_OTMO 3 and 7 keep
        // only 7. A NULL outletslpcode makes NOT LIKE yield NULL, so such rows go only through the
        // second test.
        String query = "DELETE FROM outlets WHERE outletslpcode NOT LIKE ? OR" +
                " id_OTMO NOT IN(SELECT MAX(id_OTMO) FROM outlets  GROUP BY otcode ) ;";
        db.execSQL(query, new Object[]{"%" + oSlpCode + "%"});
        db.close();
    }

    //delete distributors of other salespersons and duplicate distributors per cardcode
    public void deleteDistributorNoSlpCode(String oSlpCode, String CardName, String CardCode){
        SQLiteDatabase db = this.getWritableDatabase();

        // This uses the same rule as for outlets, keyed on cardcodem. Only the row with the
        // largest iddistributorm per cardcodem survives, and only if its dslpcode contains
        // oSlpCode.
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
        SQLiteDatabase db = this.getWritableDatabase();

        String IDQuery = "SELECT cardcodem" +
                " FROM distributor" +
                " WHERE cardcodem LIKE ?;";
        // cardcode is matched as a substring, so a code inside a longer code also counts.
        Cursor IDnya = db.rawQuery(IDQuery, new String[]{"%" + distributor.getCardCode() + "%"});
        // The insert runs when the substring lookup finds zero or several rows. Otherwise the
        // update matches cardcodem exactly, not by substring.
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
            db.update("distributor", cv, "cardcodem = ? ",
                    new String[]{String.valueOf(distributor.getCardCode())});
        }

        db.close();
        IDnya.close();
    }

    // GET LIST OUTLET
    public ArrayList<OutletDB> gettOutletFromDistributor(String CardCode) {
        // cardcode is matched as a substring, so related codes with a common part are listed
        // together.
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
        ArrayList<DistributorDB> listDistributor = new ArrayList<DistributorDB>();
        // With SELECT *, indexes 0 to 4 must follow the distributor column order: id, code, name,
        // top, credit limit.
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
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        // There is no duplicate check, so each call adds a new anoa row.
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
        ArrayList<AnoaDB> listOrder = new ArrayList<AnoaDB>();
        // Rows are sorted by dateinput as stored. Text values sort by character, not by date.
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
        SQLiteDatabase db = this.getWritableDatabase();

        // A row is deleted only when cardcode is set and all three image columns are NULL. A row
        // with any image stays.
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
        SQLiteDatabase db = this.getWritableDatabase();
        String IDQuery = "SELECT cardcode FROM outlets WHERE cardcode = ?;";
        Cursor IDnya = db.rawQuery(IDQuery, new String[]{String.valueOf(outlets.getCardCode())});
        // The insert happens only when no row has exactly this cardcode. The update path changes
        // only the listed fields, so image, location and sync columns keep their stored values.
        if (IDnya.getCount() < 1) {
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
            values.put("time_input", outlets.getdate_input());
            // Synced outlets start with statsimgupload "0". addOutlets sets "1" instead.
            values.put("statsimgupload", "0");
            values.put("verified", outlets.getverified());
            values.put("outletslpcode", outlets.getoutletslp());
            // otcontact is put twice. ContentValues keeps the last put, so the stored value is
            // outletPhone, not otcontact.
            values.put("otcontact", outlets.getoutletPhone());
            db.insert("outlets", null, values);
            IDnya.close();
            db.close();
        }else {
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
        // Each call inserts a new outletimage row, and repeated calls for one MobID keep every
        // row.
        db.insert("outletimage", null, values);
        db.close();
    }
   //ADD Outlets
    public void addOutlets(OutletDB outlets) {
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
        // This replaces the earlier statsyncakhir put, so a new outlet always stores "0" whatever
        // the object holds.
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
        // statsadd and syncbroken are both set to "1" on every outlet added here.
        values.put("statsadd", "1");
        values.put("syncbroken", "1");
        values.put("outletslpcode", outlets.getoutletslp());
        // A repeated put on the same key has no extra effect.
        values.put("outletslpcode", outlets.getoutletslp());

        db.insert("outlets", null, values);
        db.close();
    }

}
