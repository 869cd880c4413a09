package com.landelix.db;

public class FrewkwensiPenjualanDB {

	public String id, frekwensipenjualan, statusaktif;

	public FrewkwensiPenjualanDB() {
	}

	public FrewkwensiPenjualanDB(String id, String frekwensipenjualan, String statusaktif) {
		this.id = id;
		this.frekwensipenjualan = frekwensipenjualan;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setfrekwensipenjualan(String frekwensipenjualan) { this.frekwensipenjualan = frekwensipenjualan; }
	public String getid() { return id; }
	public String getfrekwensipenjualan() { return frekwensipenjualan; }
	public String getstatusaktif() { return statusaktif; }
}
