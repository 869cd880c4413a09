/*
 * Carries one entry as five public String fields, set by the five-argument constructor or by the
 * setters after the empty one; date and totalbayar are kept as unparsed text.
 */
package com.landelix.db;

public class CollectionPemListDB {
	
	public String idpembayaran, date, totalbayar;
	public String otcode, otname;
	
	public CollectionPemListDB() {
		
    }
	
	/**
	 * Arguments run idpembayaran, otcode, otname, date, totalbayar, which is not the declaration
	 * order, so positional calls must follow this signature.
	 */
	public CollectionPemListDB(String idpembayaran, String otcode, String otname, String date, String totalbayar) {
        this.idpembayaran = idpembayaran;
        this.otcode = otcode;
        this.otname = otname;
        this.date = date;
        this.totalbayar = totalbayar;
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
        this.idpembayaran = total;
    }
	
	public String getidpembayaran() {
        return idpembayaran;
    }
	
	public void settotalbayar(String total) {
        this.totalbayar = total;
    }
	
	public String gettotalbayar() {
        return totalbayar;
    }
	
	public void setdate(String total) {
        this.date = total;
    }
	
	public String getdate() {
        return date;
    }
	
    
}
