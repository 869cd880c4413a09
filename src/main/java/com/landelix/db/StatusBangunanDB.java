package com.landelix.db;

public class StatusBangunanDB {

	public String id, statusbangunan, statusaktif;

	public StatusBangunanDB() {
	}

	public StatusBangunanDB(String id, String statusbangunan, String statusaktif) {
		this.id = id;
		this.statusbangunan = statusbangunan;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setstatusbangunan(String statusbangunan) { this.statusbangunan = statusbangunan; }
	public String getid() { return id; }
	public String getStatusbangunan() { return statusbangunan; }
	public String getstatusaktif() { return statusaktif; }
}
