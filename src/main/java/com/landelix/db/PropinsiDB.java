package com.landelix.db;

public class PropinsiDB {

	public String id, propinsi, statusaktif;

	public PropinsiDB() {
	}

	public PropinsiDB(String id, String propinsi, String statusaktif) {
		this.id = id;
		this.propinsi = propinsi;
		this.statusaktif = statusaktif;
	}

	public void setid(String id) { this.id = id; }
	public void setpropinsi(String propinsi) { this.propinsi = propinsi; }
	public String getid() { return id; }
	public String getpropinsi() { return propinsi; }
	public String getstatusaktif() { return statusaktif; }
}
