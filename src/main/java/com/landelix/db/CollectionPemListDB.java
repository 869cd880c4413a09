package com.landelix.db;

public class CollectionPemListDB {
	
	/**
	 * These three fields are static, so every instance shares one value. Constructing or setting
	 * any instance changes what all instances return, while otcode and otname stay per instance.
	 */
	public static String idpembayaran, date, totalbayar;
	public String otcode, otname;
	
	public CollectionPemListDB() {
		
    }
	
	/**
	 * Overwrites the shared static fields as well as setting this instance's outlet fields.
	 */
	public CollectionPemListDB(String idpembayaran, String otcode, String otname, String date, String totalbayar) {
        CollectionPemListDB.idpembayaran = idpembayaran;
        this.otcode = otcode;
        this.otname = otname;
        CollectionPemListDB.date = date;
        CollectionPemListDB.totalbayar = totalbayar;
    }
	
	public void setotname(String total) {
        this.otname = total;
    }
	
	public String getotname() {
        return otname;
    }
	
	public void setotcode(String total) {
        this.otcode = total;
    }
	
	public String getotcode() {
        return otcode;
    }
	
	public void setidpembayaran(String total) {
        CollectionPemListDB.idpembayaran = total;
    }
	
	public String getidpembayaran() {
        return idpembayaran;
    }
	
	public void settotalbayar(String total) {
        CollectionPemListDB.totalbayar = total;
    }
	
	public String gettotalbayar() {
        return totalbayar;
    }
	
	public void setdate(String total) {
        CollectionPemListDB.date = total;
    }
	
	public String getdate() {
        return date;
    }
	
    
}
