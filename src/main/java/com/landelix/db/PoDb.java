/*
 * Holds one record keyed by idpo, with otcode, otname, CardCode and tglpo, all as public Strings,
 * each with its own setter and getter.
 */
package com.landelix.db;

public class PoDb {
	
	public String idpo, otcode, otname, tglpo, CardCode;
	
	public PoDb() {
		
	}
	
	/**
	 * CardCode is the fourth argument and tglpo the fifth, the reverse of their declaration order,
	 * so a positional call must follow this signature or the two values are swapped.
	 */
	public PoDb(String idpo, String otcode, String otname, String CardCode, String tglpo) {
        this.idpo = idpo;
        this.otcode = otcode;
        this.otname = otname;
        this.tglpo = tglpo;
        this.CardCode = CardCode;
    }
	
	public void setCardCode(String total) {
        this.CardCode = total;
    }
	
	public String getCardCode() {
        return CardCode;
    }
	
	public void setidpo(String total) {
        this.idpo = total;
    }
	
	public String getidpo() {
        return idpo;
    }
	
	public void setotcode(String total) {
        this.otcode = total;
    }
	
	public String getotcode() {
        return otcode;
    }
	
	public void settglpo(String total) {
        this.tglpo = total;
    }
	
	public String gettglpo() {
        return tglpo;
    }
	
	public void setotname(String total) {
        this.otname = total;
    }
	
	public String getotname() {
        return otname;
    }
	
    
}
