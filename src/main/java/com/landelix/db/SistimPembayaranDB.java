package com.landelix.db;

public class SistimPembayaranDB {

	public String id, sistimpembayaran, statusaktif;

	public SistimPembayaranDB() {
	}

	public SistimPembayaranDB(String id, String sistimpembayaran, String statusaktif) {
		this.id = id;
		this.sistimpembayaran = sistimpembayaran;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setsistimpembayaran(String sistimpembayaran) { this.sistimpembayaran = sistimpembayaran; }
	public String getid() { return id; }
	public String getsistimpembayaran() { return sistimpembayaran; }
	public String getstatusaktif() { return statusaktif; }
}
