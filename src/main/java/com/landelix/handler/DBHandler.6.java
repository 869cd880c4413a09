package com.landelix.handler;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.landelix.db.EditOutletDB;
import com.landelix.db.ImagesDBNya;
import com.landelix.db.OutletDB;
import java.util.ArrayList;

/**
 * Opens the app's local outlet database. Each method opens the database, runs one statement and
 * closes it again before returning, so callers never hold a connection. Later calls reopen it
 * through the helper.
 */
public class DBHandler extends SQLiteOpenHelper {

	/**
	 * Lists every active outlet (statusaktif '1') whatever its upload or sync flags, unlike
	 * getAllOutlets. An empty result gives an empty list, never null.
	 */
	public ArrayList<OutletDB> getAllOutletsCheckIN() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		// The setters below read by position, so this column list and the getString indexes must
		// change together. Moving or adding a column shifts every index after it. Column names
		// keep the table's own spelling, such as longtitude and frewkwensikunjungan.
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

		// With no rows the loop is skipped and the empty list is returned.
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
	 * Lists active outlets still waiting to be sent: statsimgupload '1' and either statsupdate or
	 * statsadd '1'. updateOutletOnenya sets both flags that put a row here, and either clearing
	 * method drops it out.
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
	 * Reads image rows whose outletmobid contains Mid anywhere, not only rows equal to it. For
	 * example, Mid "12" also matches "112" and "1203". A '%' or '_' inside Mid also acts as a
	 * wildcard.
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
				// Columns 4 to 6 are read as blobs; the three name columns before them are read as
				// text.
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
	 * Same filter as getAllOutlets, plus syncbroken '1'. Only rows last changed by
	 * updateOutletOnenya and not yet cleared by updateOutSYNCAKHIRPastSync qualify.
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
	 * Reads only the first row whose id_OTMO contains mid. Any further matches are ignored.
	 */
	public void getOutletEdit(String mid) {
		SQLiteDatabase db = this.getWritableDatabase();
		String selectQuery = "SELECT otname, otowner, otcontact, otaddress, img_outlet, img_ID, fotohumans, "
				+ "rt, rw, jadwalkunjungansalesman "
				+ "FROM outlets WHERE id_OTMO like ? ;";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { "%" + mid + "%" });

		// If nothing matches, no object is built and the method just closes the cursor.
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
	 * Fills only the three photo fields of each OutletDB. All other fields keep whatever the
	 * OutletDB constructor sets.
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
	 * Photo fields for the same rows getAllOutlets returns, without the syncbroken condition.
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
	 * Same row filter as getFotoOutletsPastSyncS.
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

	public ArrayList<OutletDB> getNameAlamatOutlets() {
		ArrayList<OutletDB> outletList = new ArrayList<OutletDB>();
		// The highest rowid comes first, so the most recently inserted rows usually lead the list.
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
	 * Writes only to the users row whose iduser is '3'. If that row does not exist, nothing is
	 * stored and no error is raised.
	 */
	public void insertUseridMobile(String UserID) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();
		cv.put("idusermobile", UserID);
		db.update("users", cv, "iduser='3';", null);

		db.close(); // Closing database connection
	}

	/**
	 * Resets every pending flag on one outlet. After this the row no longer meets any of the
	 * statsimgupload, statsupdate/statsadd or syncbroken filters above, though
	 * getAllOutletsCheckIN still lists it while it is active.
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
		// The match on id_OTMO is exact. A null mido becomes the text "null" through
		// String.valueOf, so only a row with that literal id would change.
		db.update("outlets", cv, "id_OTMO = ?", new String[] { String.valueOf(mido) });
		db.close();
	}

	/**
	 * Clears only statsimgupload. That alone removes the row from every query that needs
	 * statsimgupload '1', while statsupdate and syncbroken keep their values.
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
		// Stores the three photos as text values in every outletimage row whose outletmobid
		// contains MIDNya. The same substring matching as getAllImages applies, so more than one
		// row can change.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues cv = new ContentValues();

		cv.put("dataimageoutlet", fotoOutlet64);
		cv.put("dataimagektp", fotoKTP64);
		cv.put("dataimagehumans", fotoHumans64);

		db.update("outletimage", cv, "outletmobid LIKE ?", new String[] { "%" + MIDNya + "%" });
		db.close();
	}

	/**
	 * Saves an edited outlet and flags it for sending. statsimgupload, statsupdate and syncbroken
	 * all become '1', so the row then appears in getAllOutlets, getAllOutletsPastSYNC and the
	 * photo queries, as long as statusaktif is '1'.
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

		// mid is overwritten too; the row itself is found by id_OTMO (mido), not by mid.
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
		// The edit time goes to date_update and time_update. The date_input and time_input columns
		// read by the list queries are left unchanged.
		cv.put("date_update", TanggalNya);
		cv.put("time_update", WaktuNya);
		// The flags are written as the text "1" and "0" to match the quoted '1' comparisons in the
		// queries above.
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

		db.update("outlets", cv, "id_OTMO = ?", new String[] { String.valueOf(mido) });
		db.close();
	}

}
