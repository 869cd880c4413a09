/*
 * Holds one public colour icon name; ListIconDB is declared void, so it is an ordinary method, not
 * a constructor, and only sets that field.
 */
package com.landelix.db;

public class ListIconColorDB {
	
	public String txtNameColorIcon;
	
	public void ListIconDB(String txtNameColorIcon) {
        this.txtNameColorIcon = txtNameColorIcon;
    }
	
	public void settxtNameColorIcon(String total) {
        this.txtNameColorIcon = total;
    }
	
	public String gettxtNameColorIcon() {
        return txtNameColorIcon;
    }
	
    
}
