package com.landelix.db;

/** The outlet being edited: DBHandler.getOutletEdit fills it, EditOutlet reads the static getters. */
public class EditOutletDB {

	public static String otname, otowner, otcontact, otaddress, rt, rw, jadwalkunjungan, img_outlet, img_ID, fotoHumans;

	public void setotname(String otname) { EditOutletDB.otname = otname; }
	public void setotowner(String otowner) { EditOutletDB.otowner = otowner; }
	public void setotcontact(String otcontact) { EditOutletDB.otcontact = otcontact; }
	public void setotaddress(String otaddress) { EditOutletDB.otaddress = otaddress; }
	public void setrt(String rt) { EditOutletDB.rt = rt; }
	public void setrw(String rw) { EditOutletDB.rw = rw; }
	public void setjadwalkunjungan(String jadwalkunjungan) { EditOutletDB.jadwalkunjungan = jadwalkunjungan; }
	public void setimg_outlet(String img_outlet) { EditOutletDB.img_outlet = img_outlet; }
	public void setimg_ID(String img_ID) { EditOutletDB.img_ID = img_ID; }
	public void setfotoHumans(String fotoHumans) { EditOutletDB.fotoHumans = fotoHumans; }
	public static String getotname() { return otname; }
	public static String getotowner() { return otowner; }
	public static String getotcontact() { return otcontact; }
	public static String getrt() { return rt; }
	public static String getrw() { return rw; }
	public static String getjadwalkunjungan() { return jadwalkunjungan; }
	public static String getimg_outlet() { return img_outlet; }
	public static String getimg_ID() { return img_ID; }
	public static String getfotoHumans() { return fotoHumans; }
	public static String getotaddresst() { return otaddress; }
}
