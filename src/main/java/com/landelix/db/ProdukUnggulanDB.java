package com.landelix.db;

public class ProdukUnggulanDB {

	public String id, produkunggulan, statusaktif;

	public ProdukUnggulanDB() {
	}

	public ProdukUnggulanDB(String id, String produkunggulan, String statusaktif) {
		this.id = id;
		this.produkunggulan = produkunggulan;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setprodukunggulan(String produkunggulan) { this.produkunggulan = produkunggulan; }
	public String getid() { return id; }
	public String getprodukunggulan() { return produkunggulan; }
	public String getstatusaktif() { return statusaktif; }
}
