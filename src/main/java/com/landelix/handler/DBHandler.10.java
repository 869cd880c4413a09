package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.landelix.db.CheckInDB;
import com.landelix.db.OutletDB;
import java.util.ArrayList;

/**
 * Shared static string fields and database helpers for reading and updating
 * outlet, check-in, user and sync data in SQLite.
 */
public class DBHandler extends SQLiteOpenHelper {

    // common field value
	
	public static String KelurahanOutlet, UserID1, SlpCode, CountData, dateSync1, OutletIDCheckIN, OutletCodeCheckIN,
    	OutletNameCheckIN, TanggalInputCheckIN, TanggalInputCheckOUT, StatusCheckINOUTNYa, DistributorCheckIN, NameDistributor, 
    	ProdukUnggulan, FrekwensiKunjungan, SistimPembelian, LamaTOP, SistimPembayaran;
  
    
 // GET KELURAHAN OUTLET
    
    public String getKelurahan(String mido) {
        // mido goes through String.valueOf, so a null id becomes the text "null" and only matches
        // an id_OTMO that literally holds that text.
        String selectQuery = "SELECT kelurahan FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        // The result is returned and also left in the shared static field; clearing it first makes
        // a missing outlet give null instead of the last outlet's value.
        KelurahanOutlet = null;
        // Move to first row
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	// If several rows share the id, each pass overwrites the field, so the last row read
        	// wins.
        	do{
                 
                Log.i("KelurahanOutletDB", ""+Loginnya.getString(0));
                KelurahanOutlet = Loginnya.getString(0);
               Log.i("KelurahanOutletDB1", ""+ KelurahanOutlet);

            } while(Loginnya.moveToNext());
        	
        }
        db.close();// Closing database connection
		return KelurahanOutlet;
    }
    
    // GET BARANG UNGGULAN DARI OUTLET
    
    public String getProdukUnggulan(String mido) {
        String selectQuery = "SELECT produkunggulan FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        // Cleared before the query so an unknown id returns null, not a previous outlet's value.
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
		return ProdukUnggulan;
    }
    
    // GET FREKWENSI KUNJUNGAN OUTLET
    
	public String getFrekwensiKunjungan(String mido) {
        String selectQuery = "SELECT frewkwensikunjungan FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        // Cleared before the query so an unknown id returns null, not a previous outlet's value.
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
		return FrekwensiKunjungan;
    }
	
	public String getSistimPembelian(String mido) {
        String selectQuery = "SELECT sistimpembelian FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        // Cleared before the query so an unknown id returns null, not a previous outlet's value.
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
		return SistimPembelian;
    }
	
	public String getSistimPembayaran(String mido) {
        String selectQuery = "SELECT sistimpembayarantop FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        // Cleared before the query so an unknown id returns null, not a previous outlet's value.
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
		return SistimPembayaran;
    }
	
	public String getLamaTOP(String mido) {
        String selectQuery = "SELECT lamanyatop FROM  outlets WHERE id_OTMO = ?;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(mido)});
        // Cleared before the query so an unknown id returns null, not a previous outlet's value.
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
		return LamaTOP;
    }
	
	// Get Count All Outlets
	
	public String getCountData() {
        // COUNT(*) always returns exactly one row, so CountData is set on every call; an empty
        // table gives "0".
        String selectQuery = "SELECT COUNT(*) FROM  outlets ;";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor Loginnya = db.rawQuery(selectQuery, null);
        CountData = null;
        
        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
        	
        	do{
                 
                Log.i("CountData",""+Loginnya.getString(0));
                // The count is kept as text, e.g. "12" for twelve outlets.
                CountData = Loginnya.getString(0);
               Log.i("CountData1",""+ CountData);

            } while(Loginnya.moveToNext());
        }
        
        db.close();// Closing database connection
		return CountData;
    }

	
    
 // Get outlets flagged with broken sync, numbered in order
	
	public ArrayList<OutletDB> getStatusFoto() {
        // Always returns a list; it is empty when no outlet has syncbroken '1'.
        ArrayList<OutletDB> CardCodeListNya = new ArrayList<OutletDB>();
      
        SQLiteDatabase db = this.getReadableDatabase();

         String query = "SELECT  id_OTMO FROM outlets WHERE syncbroken='1';";
         
     Cursor cursor = db.rawQuery(query, null);
       
     // Numbering starts at 1: the first flagged outlet gets nourut "1", the third gets "3". The
     // query has no ORDER BY, so which outlet gets which number follows SQLite's row order.
     int no=0;
     
     // Move to first row
     if(cursor.getCount() > 0 && cursor.moveToFirst()) {
        	
        	do{

        	no=no+1;
          Log.i("CardCode", ""+cursor.getString(0));

          OutletDB CardCodeList = new OutletDB() ;
          
             CardCodeList.setid_OTMO(cursor.getString(0));
             // nourut is stored as text, built by string concatenation from the int counter.
             CardCodeList.setnourut(""+no);

            CardCodeListNya.add(CardCodeList);
         
        	}while(cursor.moveToNext());
     }

      cursor.close();
      
      db.close();// Closing database connection

      return CardCodeListNya;
    }
	
	public void updateSyncFoto(String idPO){
    	SQLiteDatabase db = getWritableDatabase();
    	
    
		// Resets the outlet to the state after the first sync: statsyncawal "1", and all upload,
		// add, update and broken flags back to "0".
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
	  * Sets only autosyncoutlets to "1" on outlets whose otcode contains idPO.
	  */
	 public void updateAutoSyncOutlet(String idPO){
	    	SQLiteDatabase db = getWritableDatabase();
	    	
	    
			ContentValues cv = new ContentValues();
		    cv.put("autosyncoutlets", "1");
		    	   
	   db.update("outlets", cv, "otcode like ?;", new String[]{"%"+idPO+"%"});
	   db.close(); // Closing database connection 
	    }
		
		/**
		 * Same as updateAutoSyncOutlet, but on the anoa table's autosyncanoa column.
		 */
		public void updateAutoSyncPO(String idPO){
	    	SQLiteDatabase db = getWritableDatabase();
	    	
	    
			ContentValues cv = new ContentValues();
		    cv.put("autosyncanoa", "1");
		   
	   db.update("anoa", cv, "otcode like ?;", new String[]{"%"+idPO+"%"});
	   db.close(); // Closing database connection 
	    }
    
    //update Data Outlet
    
    public void updateOutlets(String idOTMO) {
        SQLiteDatabase db = getWritableDatabase();
        String queryNya = "update outlets set syncbroken='', userid =?, outletslpcode =? where id_OTMO=id_OTMO;";
        String queryOutletsID = "update outlets set statsimgupload='1', statsadd='1', statsupdate='1', syncbroken='1' WHERE id_OTMO=?;";

        // Order matters: the first statement clears syncbroken and the second sets it back to '1'
        // for idOTMO, so swapping them would leave the target outlet with an empty flag.
        String[] states = new String[]{queryNya, queryOutletsID};
        // Values come from the static UserID1 and SlpCode, which must be set before this call;
        // String.valueOf turns a null field into the text "null", which is then stored.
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
        // An empty list, not null, is returned when no row matches.
        ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
        // Results come newest rowid first; cardcode only orders rows that share a rowid.
        String selectQuery = "SELECT cardcode, id_OTMO, otname, otaddress, verified  FROM outlets WHERE statusaktif = '1' and statsimgupload='1' AND statsadd='1' OR statsupdate='1' AND syncbroken='1' ORDER  BY rowid DESC, cardcode ASC ;";
        
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Move to first row
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
        	
        	do{
                OutletDB outlets = new OutletDB();
                // Only these five fields are filled; every other OutletDB field stays at its
                // default.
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
        cursor.close(); 
        return outletList;
    }
    
    
    /**
     * The same sync date is copied into datesync, datein, datenow and dateout of the user row with
     * iduser '3' only.
     */
    public void updateSyncOutletCekDate(String dateNyaSync){
    	SQLiteDatabase db = getWritableDatabase();
    	
		ContentValues cv = new ContentValues();
	    cv.put("datesync", dateNyaSync);
	    cv.put("datein", ""+dateNyaSync);
	    cv.put("datenow", ""+dateNyaSync);
	    cv.put("dateout", ""+dateNyaSync);
    // No selection arguments are passed; the user id is fixed inside the where text.
    db.update("users", cv, "iduser = '3'; ", null);
    db.close(); // Closing database connection 
    }
    
    /**
     * Marks an attendance check-in: absen_in "1" and absen_out "0" on user '3'.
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
     * Same flags as absenINCoy, plus DateIN written into datein, datenow and dateout in a single
     * update.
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
     * Sets both attendance flags to "0" on user '3'.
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
     * Blanks syncoutlets and datesync to empty strings on user '3'; the columns hold ''
     * afterwards, not null.
     */
    public void updateSyncOutletNULL(){
    	SQLiteDatabase db = getWritableDatabase();
    	
		ContentValues cv = new ContentValues();
	    cv.put("syncoutlets", "");
		cv.put("datesync", "");
    db.update("users", cv, "iduser = '3'; ", null);
    db.close(); // Closing database connection 
    }
    
    public void lihatDataCheckIN(){
    	
    	// Picks only the newest still-open check-in (statuscheckinout '0', highest rowid); LIMIT 1
    	// means the loop below runs at most once.
    	String selectQuerys = "SELECT outletid, outletcode, outletname, dateinput, dateout, statuscheckinout, cardcodedistributor, cardnamedistributor FROM checkin WHERE statuscheckinout='0' ORDER BY rowid DESC LIMIT 1;";

		
    	 SQLiteDatabase db = this.getWritableDatabase();
	        Cursor cursor = db.rawQuery(selectQuerys, null);
	        
	        // All eight static fields are reset first, so when there is no open check-in every one
	        // of them reads null instead of keeping the previous call's values.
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
	        	
	        	do{
	        		// Column indexes follow the SELECT order above, for example 5 is
	        		// statuscheckinout and 7 is cardnamedistributor.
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
	 * Nothing is returned; the result is read from the static dateSync1 after the call, and it is
	 * null when no user matches all three values.
	 */
	public void getDateSync(String Username, String Password, String MobileID){
    	
	    	String selectQuery = "SELECT  datesync FROM  users WHERE idusername = ? AND usrpassword = ? AND mobileid = ?;";
	        SQLiteDatabase db = this.getReadableDatabase();
	
	        Cursor Loginnya = db.rawQuery(selectQuery, new String[]{String.valueOf(Username), String.valueOf(Password), String.valueOf(MobileID)});
	         // Reset first so a failed match cannot leave the previous login's sync date behind.
	         dateSync1 = null;
	        // Move to first row
	        if (Loginnya.getCount() > 0 && Loginnya.moveToFirst()) {
	        	
	        	do{
	                 
	                Log.i("LoginDateSync", ""+Loginnya.getString(0));
	                
	                dateSync1 = Loginnya.getString(0);

	            } while(Loginnya.moveToNext());
	        	
	        }
	        db.close();// Closing database connection
	    }
	
	public void updateCheckIN1(String OutletMOBID, String LatitudeCheckOUT, String LongtitudeCheckOUT, String StatusBateraiCheckOUT, String OutDate, String OutTime){
    	SQLiteDatabase dbs = getWritableDatabase();
		 ContentValues values = new ContentValues();
		 // "1" in statuscheckinout marks the visit as checked out, which keeps it out of
		 // lihatDataCheckIN's query for status '0'.
		 String out = "1";
		 // statusync "0" marks the check-out data as not yet sent.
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
	
    
    public ArrayList<OutletDB> getAllOutletsSyncUlang(String idotmo) {
    // Holds every row with this id_OTMO; an unknown id gives an empty list.
    ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
    // Every setter below reads the column by its position in this SELECT, 0 to 42 across 43
    // columns; adding, removing or reordering a column here means renumbering every getString
    // index after it.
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
    
    public ArrayList<CheckInDB> getAllCheckInSync(String dateNya) {
        // Returns an empty list, never null, when no dateinput matches.
        ArrayList<CheckInDB> AllCheckIns  = new ArrayList<CheckInDB>();
        
        Log.i("datecheckin", ""+ dateNya );
         
      // DISTINCT compares all 19 selected columns, so two check-in rows drop to one only when
      // every one of these values is equal.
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
        // dateNya is wrapped in % on both sides, so any dateinput containing it as a substring is
        // returned, newest rowid first.
        Cursor cursor = dbs.rawQuery(selectQuerys, new String[]{"%"+dateNya+"%"});
    
    
        // looping through all rows and adding to list
        // Move to first row
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
        	
        	do{
        		 CheckInDB AllCheckIn = new CheckInDB();
        		 
        		 // Setter order mirrors the SELECT column order; index 15 is mobid and 16 is
        		 // outletmobid.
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

    
    public ArrayList<OutletDB> getFotoOutletsPastSyncUlang(String idotmo) {
        
         ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
         // Returns one OutletDB per matching row with only img_outlet, img_ID and fotohumans
         // filled; an unknown id gives an empty list, never null.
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
