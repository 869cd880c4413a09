/*
 * Holds one row of eleven public String fields, filled either all at once by the eleven-argument
 * constructor or one by one through paired setters and getters after the empty constructor. Every
 * value, including the balance, due and otoverdue amounts, is kept as text, so any parsing or
 * arithmetic happens outside this class.
 */
package com.landelix.db;

public class CollectionNewListDB {
	
	/**
	 * These fields are public, so callers may read or write them directly without the accessors,
	 * and any field left unset stays null.
	 */
	public String mid, idcoll, otcode, otname, otadress, otdue, otbalance, otoverdue14, otoverdue30, otoverdue60, otoverdue120;
	
	public CollectionNewListDB() {
		
	}
	
	/**
	 * The arguments do not follow field order: otadress is fifth, and the balance argument comes
	 * before the due argument, so a positional call that follows the field declaration order would
	 * swap otdue and otbalance.
	 */
	public CollectionNewListDB(String mids, String idcolls, String otcodes, String otnames, String otadress, String otbalances, String otdues, String otoverdue14s, String otoverdue30s, String otoverdue60s, String otoverdue120s) {
        this.mid = mids;
        this.idcoll = idcolls;
        this.otcode = otcodes;
        this.otname = otnames;
        this.otadress = otadress;
        this.otdue = otdues;
        this.otbalance = otbalances;
        this.otoverdue14 = otoverdue14s;
        this.otoverdue30 = otoverdue30s;
        this.otoverdue60 = otoverdue60s;
        this.otoverdue120 = otoverdue120s;
    }
	
	
	public void setotoverdue120(String total) {
        this.otoverdue120 = total;
    }
	
	/**
	 * Callers read otoverdue120 through getootoverdue120, and otoverdue30 and mid through
	 * getootoverdue30 and getumid, so calling code must use these exact spellings.
	 */
	public String getootoverdue120() {
        return otoverdue120;
    }
	
	public void setotoverdue60(String total) {
        this.otoverdue60 = total;
    }
	
	public String getotoverdue60() {
        return otoverdue60;
    }
	
	public void setotoverdue30(String total) {
        this.otoverdue30 = total;
    }
	
	public String getootoverdue30() {
        return otoverdue30;
    }
	
	public void setotoverdue14(String total) {
        this.otoverdue14 = total;
    }
	
	public String getotoverdue14() {
        return otoverdue14;
    }
	
	public void setotdue(String total) {
        this.otdue = total;
    }
	
	public String getotdue() {
        return otdue;
    }
	
	public void setotbalance(String total) {
        this.otbalance = total;
    }
	
	public String getotbalance() {
        return otbalance;
    }
	
	public void setotadress(String total) {
        this.otadress = total;
    }
	
	public String getotadress() {
        return otadress;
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
	
	public void setidcoll(String total) {
        this.idcoll = total;
    }
	
	public String getidcoll() {
        return idcoll;
    }
	
	public void setmid(String total) {
        this.mid = total;
    }
	
	public String getumid() {
        return mid;
    }
	
    
}
