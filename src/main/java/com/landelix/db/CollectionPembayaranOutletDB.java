/*
 * Holds one record with sync and submit strings, several String identifiers, a String totalbayar
 * and date, and two boxed Float amounts. It is built either whole by the eleven-argument
 * constructor or piecemeal through the empty constructor and setters, each getter and setter pair
 * reading and writing one public field.
 */
package com.landelix.db;

public class CollectionPembayaranOutletDB {
	
	public String sync, submit;
	public String idpembayaran, idcoll, otcode, totalbayar, date, slpcode, usrid;
	/**
	 * These are boxed Float, not float, so they start as null, and code that unboxes them before
	 * they are set throws a NullPointerException.
	 */
	public Float sisavalue, utangbayar;
	
	public CollectionPembayaranOutletDB() {
		
    }
	
	/**
	 * The Float utangbayar sits fourth, between the String otcode and totalbayar, and the Float
	 * sisavalue comes last. The compiler catches a String and a Float placed in each other's
	 * slots, but two String arguments in the wrong order compile without complaint.
	 */
	public CollectionPembayaranOutletDB(String idpembayarans, String idcolls, String otcodes, Float utangbayar, String totalbayars, String dates, String syncs, String submits, String usrid, String slpcode, Float sisavalue) {
        this.idpembayaran = idpembayarans;
        this.idcoll = idcolls;
        this.otcode = otcodes;
        this.totalbayar = totalbayars;
        this.date = dates;
        this.sync = syncs;
        this.submit = submits;
        this.usrid = usrid;
        this.slpcode = slpcode;
        this.sisavalue = sisavalue;
        this.utangbayar = utangbayar;
    }
	
	public void setutangbayar(Float total) {
        this.utangbayar = total;
    }
	
	public Float getutangbayar() {
        return utangbayar;
    }
	
	public void setsisavalue(Float total) {
        this.sisavalue = total;
    }
	
	public Float getsisavalue() {
        return sisavalue;
    }
	
	public void setusrid(String total) {
        this.usrid = total;
    }
	
	public String getusrid() {
        return usrid;
    }
	
	public void setslpcode(String total) {
        this.slpcode = total;
    }
	
	public String getslpcode() {
        return slpcode;
    }
	
	public void setidpembayaran(String total) {
        this.idpembayaran = total;
    }
	
	public String getidpembayaran() {
        return idpembayaran;
    }
	
	public void setidcoll(String total) {
        this.idcoll = total;
    }
	
	public String getidcoll() {
        return idcoll;
    }
	
	public void setotcode(String total) {
        this.otcode = total;
    }
	
	public String getotcode() {
        return otcode;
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
	
	/**
	 * Named setsyncs, but it writes the field sync; getsyncs reads the same field.
	 */
	public void setsyncs(String total) {
        this.sync = total;
    }
	
	public String getsyncs() {
        return sync;
    }
	
	public void setsubmit(String total) {
        this.submit = total;
    }
	
	public String getsubmit() {
        return submit;
    }
	
    
}
