package com.landelix.db;

public class StatusOutletDB {

	public String id, statusoutlet, statusaktif;

	public StatusOutletDB() {
	}

	public StatusOutletDB(String id, String statusoutlet, String statusaktif) {
		this.id = id;
		this.statusoutlet = statusoutlet;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setstatusoutlet(String statusoutlet) { this.statusoutlet = statusoutlet; }
	public String getid() { return id; }
	public String getstatusoutlet() { return statusoutlet; }
	public String getstatusaktif() { return statusaktif; }
}
