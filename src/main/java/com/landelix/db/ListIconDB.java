/*
 * Holds one public icon name; the void ListIconDB method is an ordinary setter, not a constructor.
 */
package com.landelix.db;

public class ListIconDB {
	
	public String txtNameIcon;
	
	public void ListIconDB(String txtNameIcon) {
        this.txtNameIcon = txtNameIcon;
    }
	
	public void settxtNameIcon(String total) {
        this.txtNameIcon = total;
    }
	
	public String gettxtNameIcon() {
        return txtNameIcon;
    }
	
    
}
