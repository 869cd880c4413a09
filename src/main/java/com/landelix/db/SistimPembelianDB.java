package com.landelix.db;

public class SistimPembelianDB {

	public String id, sistimpembelian, statusaktif;

	public SistimPembelianDB() {
	}

	public SistimPembelianDB(String id, String sistimpembelian, String statusaktif) {
		this.id = id;
		this.sistimpembelian = sistimpembelian;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setsistimpembelian(String sistimpembelian) { this.sistimpembelian = sistimpembelian; }
	public String getid() { return id; }
	public String getsistimpembelian() { return sistimpembelian; }
	public String getstatusaktif() { return statusaktif; }
}
