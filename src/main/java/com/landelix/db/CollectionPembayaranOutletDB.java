package com.landelix.db;

public class CollectionPembayaranOutletDB {
	
	/**
	 * Every field in this class is static, so all instances share one state. The last constructor
	 * call or setter wins for every reader.
	 */
	public static String sync, submit;
	public static String idpembayaran, idcoll, otcode, totalbayar, date, slpcode, usrid;
	/**
	 * These boxed Floats may be null. Unboxing a null from getutangbayar or getsisavalue into a
	 * float throws NullPointerException.
	 */
	public static Float sisavalue, utangbayar;
	
	public CollectionPembayaranOutletDB() {
		
    }
	
	/**
	 * utangbayar comes fourth and sisavalue last, and usrid precedes slpcode, unlike the field
	 * declarations. Match argument positions carefully at each call.
	 */
	public CollectionPembayaranOutletDB(String idpembayarans, String idcolls, String otcodes, Float utangbayar, String totalbayars, String dates, String syncs, String submits, String usrid, String slpcode, Float sisavalue) {
        CollectionPembayaranOutletDB.idpembayaran = idpembayarans;
        CollectionPembayaranOutletDB.idcoll = idcolls;
        CollectionPembayaranOutletDB.otcode = otcodes;
        CollectionPembayaranOutletDB.totalbayar = totalbayars;
        CollectionPembayaranOutletDB.date = dates;
        CollectionPembayaranOutletDB.sync = syncs;
        CollectionPembayaranOutletDB.submit = submits;
        CollectionPembayaranOutletDB.usrid = usrid;
        CollectionPembayaranOutletDB.slpcode = slpcode;
        CollectionPembayaranOutletDB.sisavalue = sisavalue;
        CollectionPembayaranOutletDB.utangbayar = utangbayar;
    }
	
	public void setutangbayar(Float total) {
        CollectionPembayaranOutletDB.utangbayar = total;
    }
	
	public Float getutangbayar() {
        return utangbayar;
    }
	
	public void setsisavalue(Float total) {
        CollectionPembayaranOutletDB.sisavalue = total;
    }
	
	public Float getsisavalue() {
        return sisavalue;
    }
	
	public void setusrid(String total) {
        CollectionPembayaranOutletDB.usrid = total;
    }
	
	public String getusrid() {
        return usrid;
    }
	
	public void setslpcode(String total) {
        CollectionPembayaranOutletDB.slpcode = total;
    }
	
	public String getslpcode() {
        return slpcode;
    }
	
	public void setidpembayaran(String total) {
        CollectionPembayaranOutletDB.idpembayaran = total;
    }
	
	public String getidpembayaran() {
        return idpembayaran;
    }
	
	public void setidcoll(String total) {
        CollectionPembayaranOutletDB.idcoll = total;
    }
	
	public String getidcoll() {
        return idcoll;
    }
	
	public void setotcode(String total) {
        CollectionPembayaranOutletDB.otcode = total;
    }
	
	public String getotcode() {
        return otcode;
    }
	
	public void settotalbayar(String total) {
        CollectionPembayaranOutletDB.totalbayar = total;
    }
	
	public String gettotalbayar() {
        return totalbayar;
    }
	
	public void setdate(String total) {
        CollectionPembayaranOutletDB.date = total;
    }
	
	public String getdate() {
        return date;
    }
	
	/**
	 * Named setsyncs, but it writes the static field sync; getsyncs reads the same field.
	 */
	public void setsyncs(String total) {
        CollectionPembayaranOutletDB.sync = total;
    }
	
	public String getsyncs() {
        return sync;
    }
	
	public void setsubmit(String total) {
        CollectionPembayaranOutletDB.submit = total;
    }
	
	public String getsubmit() {
        return submit;
    }
	
    
}
